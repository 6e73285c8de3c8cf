/*
 * Checks chapter unlocking, the death and deadline routes into End, the paid flag and double taps,
 * all on the one game that GameRunner keeps per JVM. The tests share that game and its
 * preferences, so they run in name order, and each later test first builds a fresh LvlSelect or
 * calls ResetParam.
 */
package com.dorrinex.zona.screens;

import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.ReclamBut;
import com.dorrinex.zona.screens.Lvl1.Bunker;
import com.dorrinex.zona.screens.Lvl1.DarkScreen;
import com.dorrinex.zona.screens.Lvl1.NewGame;
import com.dorrinex.zona.screens.Lvl3.VstuplenieLvl3;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static com.dorrinex.zona.GameRunner.*;
import static org.junit.Assert.*;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameStartTest {
    static EscapeFromZona game;

    @BeforeClass
    public static void startGame() throws Exception {
        game = start();
    }

    /**
     * A new LvlSelect is built each time so that its lock states and sale button follow the
     * current level and preferences, not those of an earlier build.
     */
    private static LvlSelect select() throws Exception {
        return call(() -> {
            LvlSelect select = new LvlSelect(game);
            game.setScreen(select);
            return select;
        });
    }

    private static boolean saleShown(LvlSelect select) throws Exception {
        return call(() -> {
            for (Actor actor : select.gameStage.getActors()) if (actor instanceof ReclamBut) return true;
            return false;
        });
    }

    @Test
    public void a_freshStartOpensChapterOneOnly_aRaisedLevelOpensItsChapter() throws Exception {
        waitScreen(LvlSelect.class, 5);
        LvlSelect select = (LvlSelect) screen();
        assertEquals(1, (int) call(game::getLvl));
        assertTrue(select.lvl1.state);
        for (Boolean locked : new Boolean[]{select.lvl2.state, select.lvl3.state, select.lvl4.state,
                select.lvl5.state, select.lvl6.state}) assertFalse(locked);
        // The point (678, 330) is chapter three's tile. At level 1 it is locked, so 0.8 s later
        // the same LvlSelect must still be shown.
        tap(578 + 100, 250 + 80);
        sleep(0.8f);
        assertSame(select, screen());

        // Level 3 unlocks chapters two and three but not four, and the same tap now opens
        // VstuplenieLvl3.
        run(() -> game.setLvl(3));
        select = select();
        assertTrue(select.lvl2.state && select.lvl3.state);
        assertFalse(select.lvl4.state);
        tap(578 + 100, 250 + 80);
        waitScreen(VstuplenieLvl3.class, 3);
    }

    @Test
    public void b_deathRouteEndsInEndWhichReturnsToLvlSelect() throws Exception {
        run(() -> {
            game.ResetParam();
            game.setScreen(new Bunker(game));
        });
        tap(520, 35);
        waitScreen(End.class, 3);
        waitScreen(LvlSelect.class, 20);
    }

    @Test
    public void c_chapterOneDeadlineEndsInEnd() throws Exception {
        run(() -> {
            game.ResetParam();
            game.setScreen(new DarkScreen(game));
        });
        // DarkScreen passes to Bunker on its own. One second later the screen must still be
        // Bunker, which shows the deadline has not fired early.
        waitScreen(Bunker.class, 20);
        sleep(1);
        assertSame(Bunker.class, screen().getClass());
        run(() -> {
            // Brings the deadline forward; restarting wakes the timer's thread.
            game.timerTest.delay(-900_000);
            game.timerTest.stop();
            game.timerTest.start();
        });
        waitScreen(End.class, 3);
    }

    @Test
    public void d_supportIsAnsweredUnpaid_aPaidFullHidesIt() throws Exception {
        LvlSelect select = select();
        assertTrue(saleShown(select));
        tap(126 + 300, 420 + 30);
        sleep(1);
        // Tapping (426, 450) while unpaid leaves the full flag false and the sale button in place.
        assertFalse(call(() -> game.getPrefs().getBoolean("full")));
        assertTrue(saleShown(select()));

        // A transaction whose identifier is full, handed straight to the purchase observer, sets
        // the flag, and a fresh LvlSelect then shows no ReclamBut.
        Transaction paid = new Transaction();
        paid.setIdentifier("full");
        run(() -> game.purchaseObserver.handlePurchase(paid));
        assertTrue(call(() -> game.getPrefs().getBoolean("full")));
        assertFalse(saleShown(select()));
    }

    @Test
    public void e_aDoubleTapOnAChapterOpensItOnce() throws Exception {
        select();
        tap(26 + 125, 250 + 90);
        tap(26 + 125, 250 + 90);
        waitScreen(NewGame.class, 3);
        // The first NewGame instance is still shown 0.5 s later, so the second tap built no
        // further screen.
        Object opened = screen();
        sleep(0.5f);
        assertSame(opened, screen());
    }
}
