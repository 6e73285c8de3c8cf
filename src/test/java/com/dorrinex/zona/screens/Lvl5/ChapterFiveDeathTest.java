package com.dorrinex.zona.screens.Lvl5;

import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import org.junit.BeforeClass;
import org.junit.Test;

import static com.dorrinex.zona.GameRunner.*;

/** Chapter five's death routes: a wrong fuse layout and the gas door while the system is on. */
public class ChapterFiveDeathTest {
    static EscapeFromZona game;

    @BeforeClass
    public static void startGame() throws Exception {
        game = start();
    }

    @Test
    public void wrongFuseLayoutInPredohrEnds() throws Exception {
        run(() -> {
            game.ResetParam();
            game.setScreen(new Predohr(game));
        });
        // The first fuse into the first upper slot, which is not one of the ten needed.
        drag(200 + 20, 380 + 45, 45, 245);
        tap(730 + 25, 100 + 25);
        waitScreen(End.class, 3);
    }

    @Test
    public void gasDoorWhileTheSystemIsOnEnds() throws Exception {
        run(() -> {
            game.ResetParam();
            game.setScreen(new GlDoor(game));
        });
        tap(420 + 25, 190 + 20);
        waitScreen(End.class, 3);
    }
}
