/*
 * Plays the Degterev branch of chapter six, from Reshenie through Angar's three side areas,
 * PromZona, Stroika and BroCeh, each yielding an item, then back to Angar, where the gate, the
 * three items dropped on the car and the car lead to FinDegt and the credits. The second test
 * checks that the car alone keeps Angar and that the gate on reset values ends the game. Both
 * tests share one game, and NAME_ASCENDING runs the walkthrough first. The Cube puzzle is solved
 * by reading its private panel fields through reflection.
 */
package com.dorrinex.zona.screens.Lvl6;

import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Titri;
import com.dorrinex.zona.screens.Lvl6.Degterev.*;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Pans;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.lang.reflect.Field;

import static com.dorrinex.zona.GameRunner.*;
import static org.junit.Assert.*;

/** Chapter 6, Degterev branch: played by taps and drags from Reshenie to the credits; then the car and gate cases. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DegterevTest {
    /**
     * Shared between the walkthrough and the car and gate test, which resets it with ResetParam.
     */
    static EscapeFromZona game;

    @BeforeClass
    public static void startGame() throws Exception {
        game = start();
    }

    /** Taps the centre of a 50x50 button whose corner starts at x,y (it may drift 10 down or turn). */
    private static void press(float x, float y) throws Exception {
        // Adds 25 to both coordinates, e.g. press(470, 15) taps (495, 40).
        tap(x + 25, y + 25);
    }

    /** Flips switches of a Rubil panel (100x100 each) and closes it. */
    private static void switches(Class<? extends com.badlogic.gdx.Screen> back, float... xs) throws Exception {
        // Each x taps that switch 50 to its right at y 240, e.g. 437 taps (487, 240); the panel
        // closes at (765, 375) and the given screen must come back.
        for (float x : xs) tap(x + 50, 240);
        press(740, 350);
        waitScreen(back, 5);
    }

    @Test
    public void a_degterevBranch_reachesTheCredits() throws Exception {
        waitScreen(LvlSelect.class, 10);
        run(() -> {
            game.setLvl(6);
            // ResetParam comes after setLvl, so Reshenie opens on chapter-start values at level 6.
            game.ResetParam();
            game.setScreen(new Reshenie(game));
        });
        waitScreen(Reshenie.class, 5);
        // Eleven taps page through Reshenie; the choice at y 400 picks Degterev, where the Saharov
        // test taps y 130.
        for (int i = 0; i < 11; i++) tap(400, 240);
        sleep(0.5f);
        tap(251 + 176, 350 + 50);
        sleep(0.5f);
        tap(400, 240);
        waitScreen(VstupDegterev.class, 5);
        tap(400, 240);
        waitScreen(Angar.class, 8);

        // PromZona: the canister from Kont1, switch 7 on Rubil2.
        press(470, 15);
        waitScreen(PromZona.class, 5);
        press(450, 225);
        waitScreen(Kont1.class, 5);
        // Twenty lamps, each tapped once at 25 right and 30 along y from its corner; confirming at
        // press(90, 350) returns to PromZona with the canister.
        int[][] lamps = {{347, 327}, {347, 257}, {512, 187}, {512, 257}, {457, 257}, {402, 117}, {457, 117},
                {347, 117}, {512, 117}, {457, 187}, {402, 257}, {457, 327}, {402, 187}, {347, 47}, {347, 187},
                {457, 47}, {512, 47}, {512, 327}, {402, 327}, {402, 47}};
        for (int[] l : lamps) tap(l[0] + 25, l[1] + 30);
        press(90, 350);
        waitScreen(PromZona.class, 6);
        assertTrue(call(game::isKonisDInv));
        press(175, 265);
        waitScreen(Rubil2.class, 5);
        switches(PromZona.class, 437);
        press(470, 15);
        waitScreen(Angar.class, 5);

        // Stroika: switches 9 and 10 on Rubil3, the accumulator from the safe (6194).
        press(780, 90);
        waitScreen(Stroika.class, 5);
        press(715, 245);
        waitScreen(Rubil3.class, 5);
        switches(Stroika.class, 217, 327);
        press(335, 150);
        waitScreen(SefDegt.class, 5);
        // The four keys are tapped at 30 right and 50 along y, with 0.6 s between presses; a
        // correct code returns to Stroika with the accumulator.
        for (float[] k : new float[][]{{225, 129}, {225, 247}, {419, 129}, {419, 247}}) {
            tap(k[0] + 30, k[1] + 50);
            sleep(0.6f);
        }
        waitScreen(Stroika.class, 6);
        assertTrue(call(game::isAkomDInv));
        press(370, 15);
        waitScreen(Angar.class, 5);

        // BroCeh: switches 2 and 3 on Rubil, the key from the Cube.
        press(640, 15);
        waitScreen(BroCeh.class, 5);
        press(300, 250);
        waitScreen(Rubil.class, 5);
        switches(BroCeh.class, 327, 437);
        press(550, 200);
        waitScreen(Cube.class, 5);
        // Each row is the field name, the panel corner and the state the panel must reach.
        Object[][] panels = {{"p2", 187, 249, 4}, {"p4", 387, 249, 12}, {"p6", 587, 249, 6},
                {"p8", 87, 149, 8}, {"p10", 287, 149, 2}, {"p12", 487, 149, 10}};
        for (Object[] p : panels) {
            // The panels are private Pans fields of Cube, so reflection reads the one on the live
            // screen.
            Field f = Cube.class.getDeclaredField((String) p[0]);
            f.setAccessible(true);
            Pans pans = (Pans) f.get(screen());
            while (call(pans::getSt) != (int) p[3] && call(game::isStCube)) tap((int) p[1] + 48, (int) p[2] + 48);
        }
        waitScreen(BroCeh.class, 6);
        assertTrue(call(game::isKeyDInv));
        press(200, 15);
        waitScreen(Angar.class, 5);

        // Angar: the gate, the three items dropped on the car, the car.
        press(750, 210);
        // The gate is opened first, then three drags move the inventory slots at y 420, 320 and
        // 220 onto the car at (375, 235).
        assertTrue(call(game::isVorota));
        drag(50, 420, 375, 235);
        drag(50, 320, 375, 235);
        drag(50, 220, 375, 235);
        assertTrue(call(() -> game.isKluch() && game.isBenz() && game.isAkomul()));
        press(350, 210);
        waitScreen(FinDegt.class, 5);
        for (int i = 0; i < 3; i++) tap(400, 240);
        waitScreen(Titri.class, 5);
        assertEquals(6, (int) call(game::getLvl));
    }

    @Test
    public void b_carWithoutItems_onlyMessage_wrongGate_end() throws Exception {
        run(() -> {
            game.ResetParam();
            game.setScreen(new Angar(game));
        });
        waitScreen(Angar.class, 5);
        // On reset values the car gives only a message, so Angar is still shown half a second
        // later.
        press(350, 210);
        sleep(0.5f);
        assertTrue(screen() instanceof Angar);

        press(750, 210);
        waitScreen(End.class, 5);
        // The End screen is disposed so it does not stay behind for later tests.
        run(() -> game.getScreen().dispose());
    }
}
