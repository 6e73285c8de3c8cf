/*
 * Plays chapter one in the real game. Test a walks the whole route from LvlSelect to FinalScreen
 * and checks game flags after each key step. The later tests reset the game and jump straight to
 * one screen to check a single losing or guarded branch. Every wait has a limit, so a wrong turn
 * fails the test instead of hanging it.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static com.dorrinex.zona.GameRunner.*;
import static org.junit.Assert.*;

/** Chapter one played from LvlSelect to FinalScreen, and the branches the walkthrough rests on. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChapterOneTest {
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

    /** Enters digits on a ButZamok keypad (rows y 247 and 129), 0.4 s lock-out between presses. */
    private static void code(int... digits) throws Exception {
        float[] xs = {225, 288, 354, 419, 483};
        for (int d : digits) {
            // Keys 1 to 5 sit on the top row and 6 to 9 then 0 on the bottom row, so 0 maps to
            // index 9. For the digit 7, i is 6, which gives the tap (318, 184).
            int i = d == 0 ? 9 : d - 1;
            tap(xs[i % 5] + 30, (i < 5 ? 247 : 129) + 55);
            // The 0.6 s pause clears the 0.4 s lock-out, so no press is dropped.
            sleep(0.6f);
        }
    }

    /** Pans Roof's camera right; the ladder arrow (world x 930) then sits at about screen x 730. */
    private static void roofDown(Class<? extends Screen> next) throws Exception {
        // The tap at (675, 140) pans the camera, and the one-second sleep lets the pan finish
        // before the arrow is tapped.
        tap(650 + 25, 120 + 20);
        sleep(1);
        button(735, 200, next);
    }

    /** Builds the screen on the render thread and shows it. */
    private static void skipTo(java.util.function.Supplier<Screen> screen) throws Exception {
        run(() -> game.setScreen(screen.get()));
    }

    @Test
    public void a_chapterOnePlaysToFinalScreenAndOpensChapterTwo() throws Exception {
        waitScreen(LvlSelect.class, 5);
        tap(26 + 125, 250 + 90);
        waitScreen(NewGame.class, 3);
        // Five taps on the same point come before button's sixth tap, which is expected to open
        // DarkScreen.
        for (int i = 0; i < 5; i++) tap(780 + 25, 50 + 25);
        button(780, 50, DarkScreen.class);
        waitScreen(Bunker.class, 20);

        tap(150 + 25, 50 + 25);
        assertTrue(call(game::getStateCart));
        button(300, 290, Monic.class);
        // Drags the item in the slot at (20, 380) from its centre to mid-screen. The 1.5 s pause
        // lets the screen react before its buttons are tapped.
        drag(20 + 40, 380 + 40, 400, 240);
        sleep(1.5f);
        tap(660 + 25, 340 + 25);
        tap(660 + 25, 280 + 25);
        assertTrue(call(() -> game.getStateDorSection() && game.getStateGlDor()));
        button(660, 100, Bunker.class);

        button(690, 140, Koridor.class);
        button(650, 110, Razdevalka.class);
        tap(630 + 25, 120 + 25);
        assertFalse(call(game::getStateKostum));
        tap(80 + 10, 100 + 25);
        waitScreen(Koridor.class, 10);
        button(410, 70, Bunker.class);
        button(100, 140, ClosedSection.class);

        // The tablet (its picture gives 3975 and 8351), then the safe's lock.
        tap(720 + 25, 45 + 25);
        tap(600 + 25, 400 + 25);
        button(700, 165, CodSector.class);
        // Enters 3975, the first tablet code.
        code(3, 9, 7, 5);
        waitScreen(ClosedSection.class, 8);
        button(380, 10, Bunker.class);
        assertTrue(call(game::getKostumUse));

        // The bomb goes off while the player is back in the bunker: the rubble is gone.
        button(690, 140, Koridor.class);
        // The item dragged from the lower slot (y 285) in Koridor plants the bomb, and the 5.5 s
        // wait in Bunker lets it go off there.
        drag(20 + 40, 285 + 40, 400, 240);
        button(410, 70, Bunker.class);
        sleep(5.5f);
        assertFalse(call(game::getStateZaval));
        assertSame(Bunker.class, screen().getClass());

        button(690, 140, Koridor.class);
        button(650, 110, Razdevalka.class);
        tap(430 + 25, 220 + 25);
        assertFalse(call(game::getStateKluch));
        tap(80 + 10, 100 + 25);
        waitScreen(Koridor.class, 10);

        // Three switches in this order, then the control at (735, 55). The screen then returns to
        // Koridor by itself.
        button(770, 240, Shit.class);
        tap(25 + 70, 262 + 80);
        tap(355 + 70, 270 + 80);
        tap(355 + 70, 50 + 80);
        tap(710 + 25, 30 + 25);
        assertTrue(call(game::isStSklad));
        waitScreen(Koridor.class, 8);

        button(250, 150, ObvalLeft.class);
        button(565, 40, CodObval.class);
        code(8, 3, 5, 1);
        waitScreen(ObvalLeft.class, 8);
        assertTrue(call(game::getStateAntirad));
        button(380, 10, Koridor.class);

        button(410, 310, Roof.class);
        roofDown(Roof2.class);
        // Dropping the upper-slot item in Roof2 sends the player back to Roof with KluchUse set.
        drag(20 + 40, 380 + 40, 400, 240);
        waitScreen(Roof.class, 5);
        assertTrue(call(game::getKluchUse));
        roofDown(FinalScreen.class);
        // Fourteen taps page through FinalScreen, and finishing it raises the level to 2.
        for (int i = 0; i < 14; i++) tap(400, 240);
        waitScreen(LvlSelect.class, 3);
        assertEquals(2, (int) call(game::getLvl));
    }

    @Test
    public void b_aWrongCodeLeavesTheSafeShut() throws Exception {
        // Each later test leaves the previous screen for LvlSelect, resets the parameters and then
        // jumps straight to the screen under test.
        skipTo(() -> new LvlSelect(game));
        run(game::ResetParam);
        skipTo(() -> new CodSector(game));
        // 3974 and 1235 are both wrong. After 5.5 s the screen has not changed and StateBomb is
        // still set.
        code(3, 9, 7, 4);
        code(1, 2, 3, 5);
        sleep(5.5f);
        assertSame(CodSector.class, screen().getClass());
        assertTrue(call(game::getStateBomb));
    }

    @Test
    public void c_theBombGoingOffAwayFromTheBunkerKills() throws Exception {
        skipTo(() -> new LvlSelect(game));
        run(() -> {
            game.ResetParam();
            // Setting StateBomb to false right after the reset lets the drag from the lower slot
            // plant the bomb in Koridor. Walking on to Razdevalka must then end in End with Zaval
            // set.
            game.setStateBomb(false);
        });
        skipTo(() -> new Koridor(game));
        drag(20 + 40, 285 + 40, 400, 240);
        button(650, 110, Razdevalka.class);
        waitScreen(End.class, 8);
        assertTrue(call(game::getStateZaval));
        waitScreen(LvlSelect.class, 20);
    }

    @Test
    public void c_theBombDroppedAwayFromKoridorIsNotPlanted() throws Exception {
        skipTo(() -> new LvlSelect(game));
        run(() -> {
            game.ResetParam();
            game.setStateBomb(false);
        });
        skipTo(() -> new Bunker(game));
        drag(20 + 40, 285 + 40, 400, 240);
        assertFalse(call(game::getStateUseBomb));
    }

    @Test
    public void d_aWrongSwitchPatternKills() throws Exception {
        skipTo(() -> new LvlSelect(game));
        run(game::ResetParam);
        skipTo(() -> new Shit(game));
        tap(25 + 70, 262 + 80);
        tap(710 + 25, 30 + 25);
        waitScreen(End.class, 3);
        assertFalse(call(game::isStSklad));
        waitScreen(LvlSelect.class, 20);
    }

    @Test
    public void e_aDoubleTapOnHomeLeavesOnce() throws Exception {
        run(game::ResetParam);
        skipTo(() -> new Bunker(game));
        // Two taps on the home point (820, 445). LvlSelect must still be the screen 0.5 s later,
        // so the second tap did not act again.
        tap(820, 445);
        tap(820, 445);
        waitScreen(LvlSelect.class, 3);
        sleep(0.5f);
        assertSame(LvlSelect.class, screen().getClass());
    }
}
