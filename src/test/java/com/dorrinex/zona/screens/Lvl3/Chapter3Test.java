/*
 * Plays chapter three by simulated taps and drags at screen coordinates, waiting for each expected
 * screen class and reading game flags through call. All tests share one game started in startGame,
 * and NAME_ASCENDING runs the a_ walkthrough before the b_ to e_ death routes. Each death route
 * goes through open, which disposes the End left by the previous test, resets parameters, applies
 * its flags and only then sets its first screen.
 */
package com.dorrinex.zona.screens.Lvl3;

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

/** Chapter 3: the walkthrough to FinalLVL3, then its death routes. Hotspots are tapped near their centres. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Chapter3Test {
    /**
     * Shared by every test, so state carries from one to the next; the death routes rely on open
     * to reset it.
     */
    static EscapeFromZona game;

    @BeforeClass
    public static void startGame() throws Exception {
        game = start();
    }

    /** Leaves a finished End (cancelling its timer) and opens a branch's first screen on chapter-start values. */
    private static void open(Supplier<Screen> screen, Runnable flags) throws Exception {
        // Flags run after ResetParam so the reset does not wipe them, and the screen is built
        // last, after the values are in place.
        run(() -> {
            if (game.getScreen() instanceof End) game.getScreen().dispose();
            game.ResetParam();
            flags.run();
            game.setScreen(screen.get());
        });
    }

    /**
     * Taps 30 right and 55 along y from the key's corner, e.g. digit(483, 247) taps (513, 302),
     * then pauses half a second before the next key.
     */
    private static void digit(float x, float y) throws Exception {
        tap(x + 30, y + 55);
        sleep(0.5f);
    }

    @Test
    public void a_walkthroughOpensChapterFour() throws Exception {
        run(() -> {
            // Level 3 is set before LvlSelect is built, so the tap at (678, 330) can open the
            // chapter-three intro.
            game.setLvl(3);
            game.setScreen(new LvlSelect(game));
        });
        tap(678, 330);
        waitScreen(VstuplenieLvl3.class, 3);
        tap(427, 240);
        // The intro is given up to 15 seconds before VhodKanal must appear.
        waitScreen(VhodKanal.class, 15);

        tap(665, 245); // the container
        waitScreen(CodZamokKanal.class, 3);
        digit(483, 247); // 5
        digit(483, 129); // 0
        digit(288, 129); // 7
        digit(354, 247); // 3
        waitScreen(VhodKanal.class, 8);
        assertFalse(call(game::getStateKostum));
        assertFalse(call(game::getStateKontKan));

        tap(470, 160); // goKanal
        waitScreen(Kanal.class, 3);
        tap(615, 65); // the key
        tap(140, 170); // lever 6 up
        assertTrue(call(game::getKluchInvent) && call(game::getRub6));
        tap(425, 40); // goVodostok
        waitScreen(Vodostok.class, 3);
        tap(770, 70); // goExitKanal; lever 5 stays down
        waitScreen(ExitKanal.class, 3);
        tap(710, 200); // lever 4 up
        drag(60, 325, 100, 120); // the key onto the main lever
        assertTrue(call(game::getPolomRub) && call(game::getRub4));
        tap(390, 160); // goLaborat
        waitScreen(Laborator.class, 3);
        tap(100, 190); // lever 3 up
        assertTrue(call(game::getRub3));

        tap(675, 165); // terminal: 2 1 8 4
        waitScreen(TerminalLVL3.class, 3);
        // Taps at (695, 375) step the current digit and (735, 325) move right; the third digit is
        // reached by two taps at (695, 275), and the fourth gets four steps with no move right.
        tap(695, 375); tap(695, 375); tap(735, 325);
        tap(695, 375); tap(735, 325);
        tap(695, 275); tap(695, 275); tap(735, 325);
        for (int i = 0; i < 4; i++) tap(695, 375);
        tap(625, 240);
        // Confirming at (625, 240) sets the terminal state to 1.
        assertEquals(1, (int) call(game::getTermLVL3));
        tap(685, 185); // the "key" page
        assertEquals(5, (int) call(game::getTermLVL3));
        tap(625, 125);
        tap(625, 125);
        waitScreen(Laborator.class, 3);

        tap(430, 170); // goExitKanal; levers 1, 2 and 5 stay down
        waitScreen(ExitKanal.class, 3);
        tap(95, 115); // the main lever
        // Reached only after levers 3, 4 and 6 are up and the main lever is mended; test c pulls
        // it with the mend alone and gets End.
        waitScreen(FinalLVL3.class, 5);
        // Five taps page through the final scene before LvlSelect shows level 4.
        for (int i = 0; i < 5; i++) tap(427, 240);
        waitScreen(LvlSelect.class, 3);
        assertEquals(4, (int) call(game::getLvl));
    }

    @Test
    public void b_leavingTheEntranceWithoutTheSuitEnds() throws Exception {
        // No flags beyond the reset, so the suit is not worn when leaving.
        open(() -> new VhodKanal(game), () -> { });
        tap(95, 220); // goOtstoinik
        waitScreen(End.class, 3);
    }

    @Test
    public void c_theMainLeverInAWrongPatternEnds() throws Exception {
        // Only the mended lever is set; every pattern lever stays at its reset value.
        open(() -> new ExitKanal(game), () -> game.setPolomRub(true));
        tap(95, 115);
        waitScreen(End.class, 3);
    }

    @Test
    public void d_theMonstersPipeEndsWhileThePlayerStays() throws Exception {
        open(() -> new VhodKanal(game), () -> { });
        tap(200, 160); // takeTruba
        sleep(5);
        // Five seconds after taking the pipe the player is still on VhodKanal; End must follow
        // within the next 12.
        assertSame(VhodKanal.class, screen().getClass());
        waitScreen(End.class, 12);
    }

    @Test
    public void e_theMonsterFindsThePlayerWhoComesBackToThePipesRoom() throws Exception {
        // The suit is forced off before the pipe is taken and the player walks to Kanal and back.
        open(() -> new VhodKanal(game), () -> game.setStateKostum(false));
        tap(200, 160); // takeTruba
        tap(470, 160); // goKanal
        waitScreen(Kanal.class, 3);
        tap(435, 175); // goVhodKanal
        waitScreen(VhodKanal.class, 3);
        waitScreen(End.class, 14);
    }
}
