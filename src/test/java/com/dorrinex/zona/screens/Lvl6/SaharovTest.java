/*
 * Plays chapter six from LvlSelect: the intro, the StartLock lamp board, choosing the Saharov
 * branch in Reshenie, the wire puzzle, the security centre, three energy terminals and TerminalCU,
 * then FinSah, the credits and LvlSelect again. Three death routes follow, each starting one
 * screen on ResetParam values with chosen flags and ending through leaveEnd, which disposes the
 * End screen. All tests share one game, and NAME_ASCENDING keeps the walkthrough first.
 */
package com.dorrinex.zona.screens.Lvl6;

import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Titri;
import com.dorrinex.zona.screens.Lvl6.Saharov.*;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static com.dorrinex.zona.GameRunner.*;
import static org.junit.Assert.*;

/** Chapter 6: the prologue and the Saharov branch, played by taps; then its death routes. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SaharovTest {
    static EscapeFromZona game;

    @BeforeClass
    public static void startGame() throws Exception {
        game = start();
    }

    /** Taps the middle of a 50x50 button whose corner is at x,y. */
    private static void press(float x, float y) throws Exception {
        // Adds 25 to x and 20 to y, e.g. press(90, 110) taps (115, 130).
        tap(x + 25, y + 20);
    }

    /** Enters a four-digit code on a terminal keypad (digits start at 0, cursor on the first). */
    private static void code(int... digits) throws Exception {
        // Each digit d takes d taps on the up key at (695, 370), then one on the right key;
        // code(2, 9, 1, 3) makes 15 ups, 4 rights and the OK, 20 taps in all.
        for (int d : digits) {
            for (int i = 0; i < d; i++) press(670, 350);
            press(710, 300);
        }
        press(600, 215);
    }

    /** Opens an energy terminal from CuSistOxl, enters its code, raises its level and leaves. */
    private static void energy(float x, Class<?> type, int ups, int... digits) throws Exception {
        // The three terminals sit at y 130, at x 220, 320 and 420 on CuSistOxl.
        press(x, 130);
        // The parameter is Class<?>, so asSubclass narrows it for waitScreen and throws
        // ClassCastException for a type that is not a Screen.
        waitScreen(type.asSubclass(com.badlogic.gdx.Screen.class), 5);
        code(digits);
        // Each tap at (695, 320) adds one to the terminal's level before leaving at press(600,
        // 100).
        for (int i = 0; i < ups; i++) press(670, 300);
        press(600, 100);
        waitScreen(CuSistOxl.class, 5);
    }

    /** Leaves a death screen before its timer opens LvlSelect. */
    private static void leaveEnd() throws Exception {
        waitScreen(End.class, 5);
        // Disposing End ends its run before its timer can open LvlSelect.
        run(() -> game.getScreen().dispose());
    }

    @Test
    public void a_prologueAndSaharovBranch_reachTheCreditsAndLvlSelect() throws Exception {
        waitScreen(LvlSelect.class, 10);
        run(() -> {
            game.setLvl(6);
            game.setScreen(new LvlSelect(game));
        });
        // Taps the chapter-six tile at (678, 140) on LvlSelect.
        tap(578 + 100, 60 + 80);
        waitScreen(VstuplenieLVL6.class, 5);
        tap(400, 240);
        waitScreen(StartLock.class, 8);
        press(90, 110);
        waitScreen(ShitAlt.class, 5);
        // Twenty-five lamps, each tapped once at 25 right and 30 along y from its corner; test b
        // shows that one lamp alone ends the game.
        int[][] lamps = {{402, 327}, {457, 327}, {639, 327}, {694, 327}, {222, 257}, {277, 257}, {402, 257},
                {457, 257}, {512, 257}, {222, 187}, {639, 187}, {112, 117}, {167, 117}, {222, 117}, {402, 117},
                {512, 117}, {584, 117}, {639, 117}, {694, 117}, {112, 47}, {222, 47}, {277, 47}, {347, 47},
                {457, 47}, {639, 47}};
        for (int[] l : lamps) tap(l[0] + 25, l[1] + 30);
        press(90, 350);
        waitScreen(StartLock.class, 6);
        press(270, 135);
        waitScreen(Reshenie.class, 5);
        for (int i = 0; i < 11; i++) tap(400, 240);
        sleep(0.5f);
        // The choice at y 130 picks the Saharov branch.
        tap(251 + 176, 80 + 50);
        sleep(0.5f);
        tap(400, 240);
        waitScreen(VstupSaharov.class, 5);
        tap(400, 240);
        waitScreen(CuStation.class, 8);

        // The wires: taps per tile from state 0.
        press(530, 315);
        waitScreen(ElectroPovorot.class, 5);
        // Each triple is a tile corner and its tap count from state 0, e.g. {220, 310, 3} taps
        // (255, 345) three times.
        int[][] wires = {{290, 310, 1}, {220, 310, 3}, {220, 240, 4}, {290, 240, 2}, {290, 170, 4}, {360, 170, 1},
                {360, 240, 1}, {360, 310, 3}, {430, 310, 2}, {500, 310, 3}, {570, 310, 2}, {570, 240, 1},
                {570, 170, 1}, {570, 100, 1}, {500, 100, 3}, {500, 240, 2}, {430, 240, 3}, {500, 170, 1},
                {430, 170, 3}, {430, 100, 1}, {360, 100, 2}, {290, 100, 2}, {220, 100, 4}, {220, 170, 2}};
        for (int[] w : wires) for (int i = 0; i < w[2]; i++) tap(w[0] + 35, w[1] + 35);
        press(730, 50);
        waitScreen(CuStation.class, 6);

        // The card, then the cooling-room code the tablet shows (so5..so8).
        press(740, 205);
        waitScreen(CentrBezop.class, 5);
        // Taking the card sets isCartInvSah, which the terminal path depends on; test d sets it
        // directly.
        press(300, 120);
        assertTrue(call(game::isCartInvSah));
        press(680, 245);
        waitScreen(TerminalBez.class, 5);
        // The code is read from the game at run time, since getSo5 to getSo8 supply it; entering
        // it leaves isGasSistoxl false.
        code(call(game::getSo5), call(game::getSo6), call(game::getSo7), call(game::getSo8));
        assertFalse(call(game::isGasSistoxl));
        press(600, 100);
        waitScreen(CentrBezop.class, 5);
        press(640, 15);
        waitScreen(CuStation.class, 5);
        press(760, 35);
        waitScreen(CuSistOxl.class, 5);

        // Levels 8, 6 and 9 are set on the three terminals; test d shows TerminalCU ends the game
        // on reset levels.
        energy(220, TerminalEn1.class, 8, 2, 9, 1, 3);
        energy(320, TerminalEn2.class, 6, 5, 3, 2, 9);
        energy(420, TerminalEn3.class, 9, 8, 4, 5, 9);
        press(120, 35);
        waitScreen(CuStation.class, 5);
        press(520, 215);
        waitScreen(TerminalCU.class, 5);
        // Dropping the card from the slot at (50, 420) onto the terminal grants access; the 1.5 s
        // pause comes before confirming at (685, 300).
        drag(50, 420, 400, 240);
        assertTrue(call(game::isDostTermCU));
        sleep(1.5f);
        press(660, 280);
        waitScreen(FinSah.class, 6);
        for (int i = 0; i < 3; i++) tap(400, 240);
        waitScreen(Titri.class, 5);
        // The credits get 63 seconds before a tap returns to LvlSelect.
        sleep(63);
        tap(400, 240);
        waitScreen(LvlSelect.class, 5);
        assertEquals(6, (int) call(game::getLvl));
    }

    @Test
    public void b_wrongLampPattern_end() throws Exception {
        run(() -> {
            game.ResetParam();
            game.setScreen(new ShitAlt(game));
        });
        // Only the first lamp of the walkthrough pattern is lit before confirming.
        tap(402 + 25, 327 + 30);
        press(90, 350);
        leaveEnd();
    }

    @Test
    public void c_wrongWireLayout_end() throws Exception {
        run(() -> {
            game.ResetParam();
            game.setScreen(new ElectroPovorot(game));
        });
        // One tap on the first tile, whose walkthrough count is also 1, leaves all the other tiles
        // at state 0.
        tap(290 + 35, 310 + 35);
        press(730, 50);
        leaveEnd();
    }

    @Test
    public void d_terminalCUConfirmWithWrongLevels_end() throws Exception {
        run(() -> {
            game.ResetParam();
            // The card and access are set as the walkthrough leaves them, but the energy levels
            // stay at their reset values.
            game.setCartInvSah(true);
            game.setDostTermCU(true);
            game.setScreen(new TerminalCU(game));
        });
        press(660, 280);
        leaveEnd();
    }
}
