package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.LvlSelect;
import org.junit.Test;

import static com.dorrinex.zona.GameRunner.*;
import static org.junit.Assert.assertEquals;

/** Chapter five played from LvlSelect to FinalLVL5, which opens chapter six. */
public class ChapterFiveTest {

    /** Taps a ButtonGame built at (x, y): its middle, allowing for the 10 px drift down. */
    private static void button(float x, float y, Class<? extends Screen> next) throws Exception {
        tap(x + 25, y + 20);
        waitScreen(next, 10);
    }

    /** Enters a four-digit code on a ButZamok lock (rows y 247 and 129, columns 64 apart). */
    private static void code(int... digits) throws Exception {
        float[] xs = {225, 288, 354, 419, 483};
        for (int d : digits) {
            int i = d == 0 ? 9 : d - 1;
            tap(xs[i % 5] + 30, (i < 5 ? 247 : 129) + 55);
            sleep(0.5f);
        }
    }

    @Test
    public void chapterFivePlaysToFinalAndOpensChapterSix() throws Exception {
        EscapeFromZona game = start();
        run(() -> {
            game.setLvl(5);
            game.setScreen(new LvlSelect(game));
        });
        tap(302 + 125, 60 + 90);
        waitScreen(VstuplenieLVL5.class, 3);
        sleep(6.5f);
        tap(400, 240);
        waitScreen(GlDoor.class, 10);

        button(680, 300, Cup.class);
        button(680, 200, Cech.class);
        // Cup's caption gives the code of Cech's lock; it calms RoomSeif's teleport.
        button(450, 170, CodZamokCex.class);
        code(4, 8, 6, 2);
        waitScreen(Cech.class, 8);
        button(680, 200, IsledC.class);
        button(450, 170, Azbuk.class);
        code(1, 3, 1, 0);
        waitScreen(IsledC.class, 8);
        button(680, 200, ElectoUs.class);
        button(680, 200, RoomSeif.class);

        // Every lever once turns the all-false board all-true; the safe gives the fuses.
        button(260, 260, Seif.class);
        for (int x = 300; x <= 615; x += 105)
            for (int y = 28; y <= 343; y += 105) tap(x + 50, y + 50);
        tap(140 + 25, 250 + 25);
        waitScreen(RoomSeif.class, 8);

        button(680, 300, GlDoor.class);
        button(680, 300, Cup.class);
        button(680, 200, Cech.class);
        button(680, 200, IsledC.class);
        button(680, 200, ElectoUs.class);
        drag(10 + 20, 280 + 45, 400, 300);
        button(440, 170, Predohr.class);

        // Fuse k (40x90, at 200+50k, 380) lands centred on the finger; its corner picks the slot.
        float[][] slots = {{100, 245}, {200, 245}, {450, 245}, {620, 245}, {0, 105},
                {100, 105}, {250, 105}, {300, 105}, {450, 105}, {500, 105}};
        for (int k = 0; k < 10; k++) drag(200 + 50 * k + 20, 380 + 45, slots[k][0] + 45, slots[k][1]);
        tap(730 + 25, 100 + 25);
        waitScreen(ElectoUs.class, 10);

        button(680, 200, RoomSeif.class);
        button(680, 300, GlDoor.class);
        button(680, 300, Cup.class);
        button(440, 170, TerminalLVL5.class);
        drag(10 + 40, 380 + 40, 300, 300);
        sleep(1.5f);
        tap(660 + 25, 280 + 25);
        assertEquals(false, call(game::isSistZa));
        button(600, 100, Cup.class);

        button(680, 200, Cech.class);
        button(680, 200, IsledC.class);
        button(680, 200, ElectoUs.class);
        button(680, 200, RoomSeif.class);
        button(680, 300, GlDoor.class);
        button(420, 190, Kabinet.class);
        button(440, 170, TerminalSahar.class);

        // 1 0 2 0 2 2 2 0 with up (670,350), right (710,300) and OK (600,215).
        for (char c : "URRUURRUURUURUU".toCharArray()) tap(c == 'U' ? 695 : 735, c == 'U' ? 375 : 325);
        button(600, 215, FinalLVL5.class);
        for (int i = 0; i < 6; i++) tap(400, 240);
        waitScreen(LvlSelect.class, 3);
        assertEquals(6, (int) call(game::getLvl));
    }
}
