package com.dorrinex.zona.screens.Lvl4;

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

/** Chapter 4: the walkthrough to FinalLVL4, then its death routes. Hotspots are tapped near their centres. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Chapter4Test {
    static EscapeFromZona game;
    /** x of the tube with each digit (w0 p1 bl2 b3 y4 g5 br6 r7 o8 f9); all stand at y 240. */
    static final int[] TUBE_X = {650, 510, 160, 90, 720, 370, 230, 580, 440, 300};

    @BeforeClass
    public static void startGame() throws Exception {
        game = start();
    }

    /** Leaves a finished End (cancelling its timer) and opens a branch's first screen on chapter-start values. */
    private static void open(Supplier<Screen> screen, Runnable flags) throws Exception {
        run(() -> {
            if (game.getScreen() instanceof End) game.getScreen().dispose();
            game.ResetParam();
            flags.run();
            game.setScreen(screen.get());
        });
    }

    /** Drops the tubes of the digits into the bowl, in order. */
    private static void brew(int[] digits) throws Exception {
        for (int d : digits) drag(TUBE_X[d] + 25, 300, 520, 100);
    }

    private static int[] react() throws Exception {
        return call(() -> new int[]{game.getReact0(), game.getReact1(), game.getReact2(), game.getReact3(),
                game.getReact4(), game.getReact5(), game.getReact6(), game.getReact7(), game.getReact8(), game.getReact9()});
    }

    /** The bottle from slot 3 released in the room. */
    private static void gas() throws Exception {
        drag(50, 220, 400, 300);
    }

    private static void digit(float x, float y) throws Exception {
        tap(x + 30, y + 55);
        sleep(0.5f);
    }

    @Test
    public void a_walkthroughOpensChapterFive() throws Exception {
        run(() -> {
            game.setLvl(4);
            game.setScreen(new LvlSelect(game));
        });
        tap(126, 140);
        waitScreen(VstuplenieLVL4.class, 3);
        tap(427, 240);
        waitScreen(KoridorMIC.class, 10);

        tap(600, 190); // goMorg: the gas mask
        waitScreen(MorgMIC.class, 3);
        tap(560, 240);
        tap(500, 40);
        waitScreen(KoridorMIC.class, 3);
        tap(200, 290); // goSklad: the lid
        waitScreen(SkladMIC.class, 3);
        tap(230, 120);
        tap(500, 40);
        waitScreen(KoridorMIC.class, 3);
        tap(150, 190); // goOprerac: the lid ends the lightning, then the reagent
        waitScreen(OperacMIC.class, 3);
        drag(50, 320, 400, 250);
        waitFor(() -> game.getLitingState() == 3, 2);
        tap(200, 270);
        assertTrue(call(game::getReactiveInvent));
        tap(500, 40);
        waitScreen(KoridorMIC.class, 3);

        tap(720, 130); // the terminal; its code as it reads it
        waitScreen(TerminalLVL4.class, 3);
        int[] code = call(() -> game.myBundle.getLocale().getLanguage().equals("ru")) ? new int[]{7, 3, 8, 5} : new int[]{8, 4, 8, 4};
        for (int k : code) {
            for (int i = 0; i < k; i++) tap(695, 375);
            tap(735, 325);
        }
        tap(625, 240);
        assertEquals(1, (int) call(game::getTermLVL4));
        tap(685, 365); // oxygen off: the sun dies
        tap(685, 365); // oxygen on
        tap(685, 305); // the door open
        assertTrue(call(game::getKislorod) && !call(game::getStateSolnc) && call(game::getGlVhod));
        tap(625, 125);
        waitScreen(KoridorMIC.class, 3);

        tap(370, 270); // goLab: the reagent on the shelf
        waitScreen(LaboratMIC.class, 3);
        drag(50, 220, 150, 400);
        assertTrue(call(game::getReactivPolka));
        tap(240, 360);
        waitScreen(HimStol.class, 3);
        brew(react());
        assertTrue(call(game::getSON4));
        tap(410, 125); // the bottle
        waitScreen(LaboratMIC.class, 8);

        tap(500, 40);
        waitScreen(KoridorMIC.class, 3);
        gas();
        tap(600, 190);
        waitScreen(MorgMIC.class, 3);
        gas();
        tap(500, 40);
        waitScreen(KoridorMIC.class, 3);
        tap(150, 190);
        waitScreen(OperacMIC.class, 3);
        gas();
        tap(500, 40);
        waitScreen(KoridorMIC.class, 3);
        tap(200, 290);
        waitScreen(SkladMIC.class, 3);
        gas();
        tap(500, 40);
        waitScreen(KoridorMIC.class, 3);

        tap(290, 270); // goRegis
        waitScreen(RegistrMIC.class, 3);
        tap(350, 260); // goKod: 6 1 9 4
        waitScreen(CodZamokLVL4.class, 3);
        digit(225, 129);
        digit(225, 247);
        digit(419, 129);
        digit(419, 247);
        waitScreen(FinalLVL4.class, 8);
        for (int i = 0; i < 6; i++) tap(427, 240);
        waitScreen(LvlSelect.class, 3);
        assertEquals(5, (int) call(game::getLvl));
    }

    @Test
    public void b_aWrongTubeOrderEnds() throws Exception {
        open(() -> new HimStol(game), () -> { });
        int[] order = react();
        int swap = order[0];
        order[0] = order[1];
        order[1] = swap;
        if (order[0] == 3 && order[1] == 2) order = new int[]{2, 3, 6, 9, 5, 8, 1, 7, 0, 4};
        brew(order);
        waitScreen(End.class, 3);
    }

    @Test
    public void c_theRegistryWithoutAllVentsEnds() throws Exception {
        open(() -> new KoridorMIC(game), () -> game.setGlVhod(true));
        tap(290, 270);
        waitScreen(End.class, 3);
    }

    @Test
    public void d_theAres2OrderEndsInFinalLVL4() throws Exception {
        open(() -> new HimStol(game), () -> { });
        brew(new int[]{3, 2, 6, 9, 5, 8, 1, 7, 0, 4});
        assertTrue(call(game::getARES2));
        run(() -> game.setScreen(new FinalLVL4(game)));
        tap(427, 240);
        tap(427, 240);
        waitScreen(End.class, 3);
    }
}
