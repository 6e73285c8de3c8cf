package com.dorrinex.zona.screens.Lvl6;

import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Titri;
import com.dorrinex.zona.screens.Lvl6.Alternative.*;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static com.dorrinex.zona.GameRunner.*;
import static org.junit.Assert.*;

/** Chapter 6, Alternative branch: played by taps and drags from Reshenie to the credits; then its deaths. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AlternativeTest {
    static EscapeFromZona game;

    @BeforeClass
    public static void startGame() throws Exception {
        game = start();
    }

    /** Taps the centre of a 50x50 button whose corner starts at x,y (it may drift 10 down or turn). */
    private static void press(float x, float y) throws Exception {
        tap(x + 25, y + 25);
    }

    /** Enters a four-digit code on a terminal keypad (digits start at 0, cursor on the first). */
    private static void code(int... digits) throws Exception {
        for (int d : digits) {
            for (int i = 0; i < d; i++) press(670, 350);
            press(710, 300);
        }
        press(600, 215);
    }

    @Test
    public void a_alternativeBranch_reachesTheCredits() throws Exception {
        waitScreen(LvlSelect.class, 10);
        run(() -> {
            game.setLvl(6);
            game.ResetParam();
            game.setScreen(new Reshenie(game));
        });
        waitScreen(Reshenie.class, 5);
        for (int i = 0; i < 11; i++) tap(400, 240);
        sleep(0.5f);
        tap(251 + 176, 215 + 50);
        sleep(0.5f);
        tap(400, 240);
        waitScreen(Otsek1.class, 5);

        press(710, 140);
        waitScreen(TermAlt1.class, 5);
        code(4, 2, 6, 9);
        press(600, 100);
        waitScreen(Otsek1.class, 5);
        press(570, 90);
        waitScreen(Otsek2.class, 5);
        press(380, 260);
        waitScreen(TermAlt2.class, 5);
        code(5, 3, 7, 1);
        press(600, 100);
        waitScreen(Otsek2.class, 5);
        press(660, 140);
        waitScreen(Otsek3.class, 5);

        // The board code is the one Otsek2 shows for each switch position.
        press(540, 310);
        waitScreen(TermAlt3.class, 5);
        code(call(game::getTabl1), call(game::getTabl2), call(game::getTabl3), call(game::getTabl4));
        press(600, 100);
        waitScreen(Otsek3.class, 5);
        assertTrue(call(game::isDor3));

        // The safe (7354, from the log on Otsek1): the jumpers.
        press(20, 110);
        waitScreen(SefAlt.class, 5);
        for (float[] k : new float[][]{{288, 129}, {354, 247}, {483, 247}, {419, 247}}) {
            tap(k[0] + 30, k[1] + 50);
            sleep(0.6f);
        }
        waitScreen(Otsek3.class, 6);
        assertTrue(call(game::isPeremInv));

        press(660, 140);
        waitScreen(Otsek4.class, 5);
        drag(30, 400, 400, 240);
        assertTrue(call(game::isStMicrosx));
        press(740, 160);
        waitScreen(Microsxem.class, 5);
        // Two jumpers on each line and each ring: the corner targets of slots 25, 26, 17, 18, 11, 12, 3, 4.
        int[][] corners = {{437, 458}, {437, 408}, {650, 235}, {604, 235}, {522, 318}, {482, 283}, {515, 162}, {482, 191}};
        for (int k = 0; k < 8; k++) drag(120, 80 + 45 * k, corners[k][0] + 20, corners[k][1] + 20);
        press(730, 50);
        waitScreen(Otsek4.class, 6);
        assertTrue(call(game::isDor4));
        press(550, 130);
        waitScreen(FinAlt.class, 5);
        for (int i = 0; i < 3; i++) tap(400, 240);
        waitScreen(Titri.class, 5);
        assertEquals(6, (int) call(game::getLvl));
    }

    @Test
    public void b_wrongTerminalCode_wrongJumperCount_end() throws Exception {
        run(() -> {
            game.ResetParam();
            game.setScreen(new TermAlt1(game));
        });
        code(1, 2, 3, 4);
        waitScreen(End.class, 5);
        run(() -> game.getScreen().dispose());

        run(() -> game.setScreen(new Microsxem(game)));
        drag(120, 80, 457, 478);
        press(730, 50);
        waitScreen(End.class, 5);
        run(() -> game.getScreen().dispose());
    }
}
