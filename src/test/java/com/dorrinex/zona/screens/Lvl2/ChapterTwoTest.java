/*
 * Plays chapter two from start to end and checks three guarded branches. The walkthrough reads
 * each code straight from game state and enters it where the route needs it, so it does not depend
 * on the values: the preparation number V, Terminal2's digits C and the Z digits.
 */
package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.util.function.Supplier;

import static com.dorrinex.zona.GameRunner.*;
import static org.junit.Assert.*;

/** Chapter two played from LvlSelect to FinalLVL2, which opens chapter three, and its deaths. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChapterTwoTest {
    static EscapeFromZona game;

    @BeforeClass
    public static void startGame() throws Exception {
        game = start();
    }

    /** Taps the middle of a 50x50 ButtonGame built at (x, y) and waits for the next screen. */
    private static void button(float x, float y, Class<? extends Screen> next) throws Exception {
        tap(x + 25, y + 25);
        waitScreen(next, 10);
    }

    /** Sets Terminal1's four digits (from 0 0 0 0) with up and right, then presses OK. */
    private static void terminal(int... digits) throws Exception {
        for (int d : digits) {
            // Each digit is dialled by pressing up d times, then right moves to the next digit.
            // For 3 then 0 that is three ups and right, then right alone.
            for (int k = 0; k < d; k++) tap(670 + 25, 350 + 25);
            tap(710 + 25, 300 + 25);
        }
        tap(600 + 25, 215 + 25);
    }

    /** Builds the screen on the render thread and shows it. */
    private static void skipTo(Supplier<Screen> screen) throws Exception {
        run(() -> game.setScreen(screen.get()));
    }

    @Test
    public void a_chapterTwoPlaysToFinalLVL2AndOpensChapterThree() throws Exception {
        // Level 2 is set in the same render-thread step, before LvlSelect is built, so chapter
        // two's tile at (302, 250) is open.
        skipTo(() -> {
            game.setLvl(2);
            return new LvlSelect(game);
        });
        tap(302 + 125, 250 + 90);
        waitScreen(Vstuplenie.class, 3);
        tap(400, 240);
        waitScreen(VhodBunker.class, 10);

        // Card 1, and the tablet whose number is the lab code V.
        tap(620 + 25, 40 + 25);
        assertTrue(call(game::getStateCart));
        tap(550 + 25, 45 + 25);
        int prep = call(game::getPreparat);
        // Splits V into its four decimal digits: 4719 gives 4, 7, 1, 9, and a value under 1000
        // gets a leading 0.
        int[] v = {prep / 1000, prep / 100 % 10, prep / 10 % 10, prep % 10};
        tap(570 + 25, 370 + 25);
        button(350, 140, SanitarnayaZona.class);
        button(330, 175, Razvilca.class);
        tap(300 + 25, 60 + 25);
        assertTrue(call(game::getStateCart2));
        button(730, 75, Generator.class);

        button(450, 105, Shitok.class);
        // The four switches pressed in this order set Lv2rubilnik. Test b_ shows that a wrong
        // second switch kills.
        tap(275 + 30, 180 + 50);
        tap(425 + 30, 180 + 50);
        tap(500 + 30, 180 + 50);
        tap(350 + 30, 100 + 50);
        assertTrue(call(game::getLv2rubilnik));
        button(750, 315, Generator.class);
        button(665, 195, Secur.class);

        // Terminal2's report gives C; Terminal1 takes V: the lab opens.
        button(170, 205, Terminal2.class);
        // Drags the lower-slot item onto Terminal2. The reading then appears, and C1 to C4 are
        // taken from the game.
        drag(20 + 40, 285 + 40, 400, 240);
        sleep(1.5f);
        tap(660 + 25, 280 + 25);
        int[] c = call(() -> new int[]{game.getC1(), game.getC2(), game.getC3(), game.getC4()});
        // The same point is tapped here and again by button, which then waits for Secur.
        tap(660 + 25, 100 + 25);
        button(660, 100, Secur.class);
        button(470, 205, Terminal1.class);
        // The upper-slot item opens Terminal1, which then takes V and opens the lab.
        drag(20 + 40, 380 + 40, 400, 240);
        sleep(1.5f);
        terminal(v);
        assertTrue(call(game::getDorLab));
        button(600, 100, Secur.class);

        button(445, 15, Generator.class);
        button(45, 75, Razvilca.class);
        // Z4 is read while in Razvilca and Z1 to Z3 after the tap in Lab1. All four together make
        // the exit code.
        int z4 = call(game::getZ4);
        button(500, 135, Lab1.class);
        tap(600 + 25, 195 + 25);
        assertFalse(call(game::getButPrep));
        int[] z = call(() -> new int[]{game.getZ1(), game.getZ2(), game.getZ3(), z4});
        button(380, 15, Razvilca.class);
        button(730, 75, Generator.class);
        button(665, 195, Secur.class);
        button(470, 205, Terminal1.class);
        terminal(z);
        assertTrue(call(game::getDorExit));
        button(600, 100, Secur.class);

        button(445, 15, Generator.class);
        button(45, 75, Razvilca.class);
        button(95, 75, SanitarnayaZona.class);
        button(555, 235, CodZamok.class);
        float[] xs = {225, 288, 354, 419, 483};
        // Same keypad mapping as in chapter one: 0 is index 9 and 1 to 5 form the top row, with
        // 0.6 s between presses.
        for (int d : c) {
            int i = d == 0 ? 9 : d - 1;
            tap(xs[i % 5] + 30, (i < 5 ? 247 : 129) + 55);
            sleep(0.6f);
        }
        // The right code sends the player back to SanitarnayaZona. Leaving through (140, 55) then
        // finishes the chapter and raises the level to 3.
        waitScreen(SanitarnayaZona.class, 9);
        assertFalse(call(game::getStateKostum));
        button(140, 55, FinalLVL2.class);
        for (int i = 0; i < 3; i++) tap(400, 240);
        waitScreen(LvlSelect.class, 3);
        assertEquals(3, (int) call(game::getLvl));
    }

    @Test
    public void b_aWrongSwitchPatternKills() throws Exception {
        skipTo(() -> new LvlSelect(game));
        run(game::ResetParam);
        skipTo(() -> new Shitok(game));
        // Pressing the second switch out of order ends in End, and Lv2rubilnik stays false.
        tap(275 + 30, 180 + 50);
        tap(350 + 30, 100 + 50);
        waitScreen(End.class, 3);
        assertFalse(call(game::getLv2rubilnik));
        waitScreen(LvlSelect.class, 25);
    }

    @Test
    public void c_theExitWithoutThePreparationKills() throws Exception {
        skipTo(() -> new LvlSelect(game));
        run(() -> {
            game.ResetParam();
            // DorExit is forced open without the lab steps, so the exit leads straight to End.
            game.setDorExit(true);
        });
        skipTo(() -> new SanitarnayaZona(game));
        button(140, 55, End.class);
        waitScreen(LvlSelect.class, 25);
    }

    @Test
    public void d_theSecondPassDroppedOnTerminal1StillOpensTerminal2() throws Exception {
        skipTo(() -> new LvlSelect(game));
        run(() -> {
            game.ResetParam();
            game.setStateCart2(true);
        });
        skipTo(() -> new Terminal1(game));
        // Cart2 is dropped on the wrong terminal, yet Cart2Use is still set and Terminal2 grants
        // access.
        drag(20 + 40, 285 + 40, 400, 240);
        assertTrue(call(game::getCart2Use));
        button(600, 100, Secur.class);
        button(170, 205, Terminal2.class);
        sleep(0.5f);
        assertTrue(call(game::getStateDostupT2));
    }
}
