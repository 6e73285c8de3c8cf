/*
 * Shows a wall panel of 51 lamps on an 854 by 480 stretched viewport. Each lamp is tied to one
 * boolean flag on the shared EscapeFromZona object, read through isL1..isL51 and written through
 * setL1..setL51. The constructor builds every actor, copies each lamp's starting state from its
 * flag, and attaches touch listeners that flip the lamp and its flag together, so a later ShitAlt
 * starts from the same pattern. The use button compares all 51 flags with one fixed pattern. A
 * match sets the door flag, shows a message and returns to StartLock after four seconds; any other
 * pattern leads to the End screen. show must run before touches reach the stage, and dispose
 * releases the stage, sounds and textures.
 */
package com.dorrinex.zona.screens.Lvl6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Lampoch;

/**
 * A Screen whose setup all happens in the constructor; render and resize only forward to the stage
 * and viewport.
 */
public class ShitAlt implements Screen {
    /**
     * Shared game object. It holds the lamp flags, the text bundle, the button textures, the
     * appmetrikaState switch and actionResolver used below.
     */
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    /**
     * Text actor showing a bundle string. A matching pattern replaces it with a new one, so this
     * field always refers to the copy currently on the stage.
     */
    private Pechater pechater;
    /**
     * Background texture owned by this screen and released in dispose.
     */
    private Texture bg;
    private BackGround backGround;
    /**
     * Animated actor added to the stage last, so it draws above all lamps and buttons.
     */
    private AnimObj animObj;
    /**
     * Played on every lamp touch, and on every close and use touch.
     */
    private Sound rubilnik;
    /**
     * Played only when the use button finds the matching pattern.
     */
    private Sound doropen;
    /**
     * Shared by all 51 lamps, since each Lampoch receives both textures. Both are disposed once,
     * at the very end of dispose, after every lamp has been removed.
     */
    private Texture lampG;
    private Texture lampR;
    /**
     * Leaves for StartLock without checking the pattern.
     */
    private ButtonGame close;
    /**
     * Submits the current lamp pattern for the check.
     */
    private ButtonGame use;
    private int x;
    /**
     * One field per lamp. Field lN mirrors game flag LN, and the numbers run row by row from the
     * top-left of the panel, as set by the positions in the constructor.
     */
    private Lampoch l1;
    private Lampoch l2;
    private Lampoch l3;
    private Lampoch l4;
    private Lampoch l5;
    private Lampoch l6;
    private Lampoch l7;
    private Lampoch l8;
    private Lampoch l9;
    private Lampoch l10;
    private Lampoch l11;
    private Lampoch l12;
    private Lampoch l13;
    private Lampoch l14;
    private Lampoch l15;
    private Lampoch l16;
    private Lampoch l17;
    private Lampoch l18;
    private Lampoch l19;
    private Lampoch l20;
    private Lampoch l21;
    private Lampoch l22;
    private Lampoch l23;
    private Lampoch l24;
    private Lampoch l25;
    private Lampoch l26;
    private Lampoch l27;
    private Lampoch l28;
    private Lampoch l29;
    private Lampoch l30;
    private Lampoch l31;
    private Lampoch l32;
    private Lampoch l33;
    private Lampoch l34;
    private Lampoch l35;
    private Lampoch l36;
    private Lampoch l37;
    private Lampoch l38;
    private Lampoch l39;
    private Lampoch l40;
    private Lampoch l41;
    private Lampoch l42;
    private Lampoch l43;
    private Lampoch l44;
    private Lampoch l45;
    private Lampoch l46;
    private Lampoch l47;
    private Lampoch l48;
    private Lampoch l49;
    private Lampoch l50;
    private Lampoch l51;

    /**
     * Builds the whole screen. No actor reaches the stage until the end, where the add order fixes
     * the draw order.
     */
    public ShitAlt(final EscapeFromZona game) {
        this.game = game;
        this.gamecam = new OrthographicCamera();
        // The world is 854 by 480 units. Every position below is in these units and is stretched
        // to fill the window.
        this.gameport = new StretchViewport(854.0F, 480.0F, this.gamecam);
        this.gameStage = new Stage(this.gameport);
        // Created before the stage is replaced and added to the second stage near the end of the
        // constructor, with textPosition set to "location" first.
        this.pechater = new Pechater(this.game, this.game.myBundle.get("elshit"));
        this.pechater.textPosition = "location";

        // The first stage is disposed, and a new camera, viewport and stage take over the fields.
        // Only this second stage ever receives actors and input.
        this.gameStage.dispose();
        this.gamecam = new OrthographicCamera();
        this.gameport = new StretchViewport(854.0F, 480.0F, this.gamecam);
        this.gameStage = new Stage(this.gameport);

        // Panel image, wrapped by BackGround and used as the bottom actor.
        this.bg = new Texture("levels/lvl6/shitok.jpg");
        this.backGround = new BackGround(this.bg);
        // Animated actor built from the fon.pack atlas, with 0.25F passed as its second argument.
        this.animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25F);
        // Both sounds are loaded once here and disposed in dispose.
        this.rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        this.doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        // Close button at (780, 370). Its origin is moved to its centre first, so the 180-degree
        // turn rotates it in place instead of swinging it around its lower-left corner.
        this.close = new ButtonGame(this.game.iExit, 780.0F, 370.0F, this.game);
        this.close.setOrigin(this.close.getWidth() / 2.0F, this.close.getHeight() / 2.0F);
        this.close.setRotation(180.0F);
        this.close.addListener(new InputListener() {
            // Plays the switch sound, disposes this screen and shows a new StartLock. The lamp
            // flags are left unchanged, so the pattern is kept. Returning false tells scene2d the
            // touch was not handled, so this listener gets no touchUp for it.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.dispose();
                game.setScreen(new StartLock(game));
                return false;
            }
        });
        // Use button at (90, 350), tilted 40 degrees around its centre by the same origin step.
        this.use = new ButtonGame(this.game.iUse, 90.0F, 350.0F, this.game);
        this.use.setOrigin(this.use.getWidth() / 2.0F, this.use.getHeight() / 2.0F);
        this.use.setRotation(40.0F);
        this.use.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The switch sound plays before the check, whatever the outcome.
                ShitAlt.this.rubilnik.play();
                // Exact-match check of all 51 flags. Lamps 2, 3, 6, 7, 10, 11, 13, 14, 15, 21, 28,
                // 30, 31, 32, 35, 37, 38, 39, 40, 41, 43, 44, 45, 47 and 50 must be on, and the
                // other 26 must be off. For example, the top row l1..l7 must read off, on, on,
                // off, off, on, on. A single wrong lamp sends control to the else branch.
                if (!game.isL1() && game.isL2() && game.isL3() && !game.isL4() && !game.isL5() && game.isL6() && game.isL7() && !game.isL8() && !game.isL9() && game.isL10() && game.isL11() && !game.isL12() && game.isL13() && game.isL14() && game.isL15() && !game.isL16() && !game.isL17() && !game.isL18() && !game.isL19() && !game.isL20() && game.isL21() && !game.isL22() && !game.isL23() && !game.isL24() && !game.isL25() && !game.isL26() && !game.isL27() && game.isL28() && !game.isL29() && game.isL30() && game.isL31() && game.isL32() && !game.isL33() && !game.isL34() && game.isL35() && !game.isL36() && game.isL37() && game.isL38() && game.isL39() && game.isL40() && game.isL41() && !game.isL42() && game.isL43() && game.isL44() && game.isL45() && !game.isL46() && game.isL47() && !game.isL48() && !game.isL49() && game.isL50() && !game.isL51()) {
                    // Both buttons leave the stage first, so no second use or close touch can run
                    // during the four-second wait.
                    ShitAlt.this.close.remove();
                    ShitAlt.this.use.remove();
                    ShitAlt.this.doropen.play();
                    // The old text actor is removed and a new one with the DorOpen key takes its
                    // place on the stage, using the same textPosition.
                    ShitAlt.this.pechater.remove();
                    ShitAlt.this.pechater = new Pechater(ShitAlt.this.game, ShitAlt.this.game.myBundle.get("DorOpen"));
                    ShitAlt.this.pechater.textPosition = "location";
                    ShitAlt.this.gameStage.addActor(ShitAlt.this.pechater);
                    // The door flag on the game object is set at once, before the delay, so it is
                    // already true when StartLock is built.
                    game.setDoorStart(true);
                    // Seconds to wait before leaving. The task runs later from the libGDX Timer,
                    // not inside this touch handler.
                    float delay = 4.0F;
                    Timer.schedule(new Timer.Task() {
                        public void run() {
                            // Disposes before switching screens, the same order used by the other
                            // two exits.
                            ShitAlt.this.dispose();
                            ShitAlt.this.game.setScreen(new StartLock(ShitAlt.this.game));
                        }
                    }, delay);
                } else {
                    // Wrong pattern: the screen is disposed before the End screen is built.
                    ShitAlt.this.dispose();
                    // An event is reported through actionResolver only when appmetrikaState is
                    // true.
                    if(ShitAlt.this.game.appmetrikaState) {
                        ShitAlt.this.game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"Щиток вступление\"}");
                    }
                    // End receives a freshly loaded dead texture, the tokded bundle string and
                    // 15.0F. The lamp flags are not reset on this path.
                    ShitAlt.this.game.setScreen(new End(ShitAlt.this.game, new Texture("Dead/dead.jpg"), ShitAlt.this.game.myBundle.get("tokded"), 15.0F));
                }

                // Returns false for both outcomes, as the other listeners do.
                return false;
            }
        });
        // Green and red lamp textures, loaded once and shared by every Lampoch below.
        this.lampG = new Texture("img/g1.png");
        this.lampR = new Texture("img/r1.png");
        // Lamp 1 is the first of seven in the top row, at (347, 327). The top row lines up with
        // columns 5 to 11 of the four lower rows. The solution needs this lamp off.
        this.l1 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l1.setPosition(347.0F, 327.0F);
        // The start state is copied from the game flag, so the panel shows the saved pattern
        // rather than a fixed default.
        if (!game.isL1()) {
            this.l1.state = false;
        } else {
            this.l1.state = true;
        }

        this.l1.addListener(new InputListener() {
            // Flips the lamp and its game flag together. Because both start equal in the
            // constructor, they stay equal after any number of touches. The println echoes the new
            // flag value to standard output.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l1.state = !ShitAlt.this.l1.state;
                game.setL1(!game.isL1());
                System.out.println(game.isL1());
                return false;
            }
        });
        // Lamp 2 sits 55 units right of lamp 1 at (402, 327). The solution needs it on.
        this.l2 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l2.setPosition(402.0F, 327.0F);
        if (!game.isL2()) {
            this.l2.state = false;
        } else {
            this.l2.state = true;
        }

        this.l2.addListener(new InputListener() {
            // Same toggle as lamp 1 without the print; every lamp listener below follows this
            // pattern.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l2.state = !ShitAlt.this.l2.state;
                game.setL2(!game.isL2());
                return false;
            }
        });
        // Lamp 3 is at (457, 327) and must be on.
        this.l3 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l3.setPosition(457.0F, 327.0F);
        if (!game.isL3()) {
            this.l3.state = false;
        } else {
            this.l3.state = true;
        }

        this.l3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l3.state = !ShitAlt.this.l3.state;
                game.setL3(!game.isL3());
                return false;
            }
        });
        // Lamp 4 is at (512, 327) and must be off.
        this.l4 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l4.setPosition(512.0F, 327.0F);
        if (!game.isL4()) {
            this.l4.state = false;
        } else {
            this.l4.state = true;
        }

        this.l4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l4.state = !ShitAlt.this.l4.state;
                game.setL4(!game.isL4());
                return false;
            }
        });
        // Lamp 5 is at (584, 327), after a 72-unit gap instead of the usual 55, matching column 9
        // of the lower rows. It must be off.
        this.l5 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l5.setPosition(584.0F, 327.0F);
        if (!game.isL5()) {
            this.l5.state = false;
        } else {
            this.l5.state = true;
        }

        this.l5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l5.state = !ShitAlt.this.l5.state;
                game.setL5(!game.isL5());
                return false;
            }
        });
        // Lamp 6 is at (639, 327) and must be on.
        this.l6 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l6.setPosition(639.0F, 327.0F);
        if (!game.isL6()) {
            this.l6.state = false;
        } else {
            this.l6.state = true;
        }

        this.l6.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l6.state = !ShitAlt.this.l6.state;
                game.setL6(!game.isL6());
                return false;
            }
        });
        // Lamp 7 ends the top row at (694, 327) and must be on.
        this.l7 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l7.setPosition(694.0F, 327.0F);
        if (!game.isL7()) {
            this.l7.state = false;
        } else {
            this.l7.state = true;
        }

        this.l7.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l7.state = !ShitAlt.this.l7.state;
                game.setL7(!game.isL7());
                return false;
            }
        });
        // Lamp 8 starts row two at (112, 257), 70 units below row one; this row and the three
        // below each hold eleven lamps. It must be off.
        this.l8 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l8.setPosition(112.0F, 257.0F);
        if (!game.isL8()) {
            this.l8.state = false;
        } else {
            this.l8.state = true;
        }

        this.l8.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l8.state = !ShitAlt.this.l8.state;
                game.setL8(!game.isL8());
                return false;
            }
        });
        // Lamp 9 is in row two, column 2, at (167, 257), and must be off.
        this.l9 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l9.setPosition(167.0F, 257.0F);
        if (!game.isL9()) {
            this.l9.state = false;
        } else {
            this.l9.state = true;
        }

        this.l9.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l9.state = !ShitAlt.this.l9.state;
                game.setL9(!game.isL9());
                return false;
            }
        });
        // Lamp 10 is in row two, column 3, at x 222, and must be on.
        this.l10 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l10.setPosition(222.0F, 257.0F);
        if (!game.isL10()) {
            this.l10.state = false;
        } else {
            this.l10.state = true;
        }

        this.l10.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l10.state = !ShitAlt.this.l10.state;
                game.setL10(!game.isL10());
                return false;
            }
        });
        // Lamp 11 is in row two, column 4, at x 277, and must be on.
        this.l11 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l11.setPosition(277.0F, 257.0F);
        if (!game.isL11()) {
            this.l11.state = false;
        } else {
            this.l11.state = true;
        }

        this.l11.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l11.state = !ShitAlt.this.l11.state;
                game.setL11(!game.isL11());
                return false;
            }
        });
        // Lamp 12 is in row two, column 5, at x 347, after a 70-unit gap that splits the row into
        // a left block and a right block. It must be off.
        this.l12 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l12.setPosition(347.0F, 257.0F);
        if (!game.isL12()) {
            this.l12.state = false;
        } else {
            this.l12.state = true;
        }

        this.l12.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l12.state = !ShitAlt.this.l12.state;
                game.setL12(!game.isL12());
                return false;
            }
        });
        // Lamp 13 is in row two, column 6, at x 402, and must be on.
        this.l13 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l13.setPosition(402.0F, 257.0F);
        if (!game.isL13()) {
            this.l13.state = false;
        } else {
            this.l13.state = true;
        }

        this.l13.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l13.state = !ShitAlt.this.l13.state;
                game.setL13(!game.isL13());
                return false;
            }
        });
        // Lamp 14 is in row two, column 7, at x 457, and must be on.
        this.l14 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l14.setPosition(457.0F, 257.0F);
        if (!game.isL14()) {
            this.l14.state = false;
        } else {
            this.l14.state = true;
        }

        this.l14.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l14.state = !ShitAlt.this.l14.state;
                game.setL14(!game.isL14());
                return false;
            }
        });
        // Lamp 15 is in row two, column 8, at x 512, and must be on.
        this.l15 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l15.setPosition(512.0F, 257.0F);
        if (!game.isL15()) {
            this.l15.state = false;
        } else {
            this.l15.state = true;
        }

        this.l15.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l15.state = !ShitAlt.this.l15.state;
                game.setL15(!game.isL15());
                return false;
            }
        });
        // Lamp 16 is in row two, column 9, at x 584, and must be off.
        this.l16 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l16.setPosition(584.0F, 257.0F);
        if (!game.isL16()) {
            this.l16.state = false;
        } else {
            this.l16.state = true;
        }

        this.l16.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l16.state = !ShitAlt.this.l16.state;
                game.setL16(!game.isL16());
                return false;
            }
        });
        // Lamp 17 is in row two, column 10, at x 639, and must be off.
        this.l17 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l17.setPosition(639.0F, 257.0F);
        if (!game.isL17()) {
            this.l17.state = false;
        } else {
            this.l17.state = true;
        }

        this.l17.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l17.state = !ShitAlt.this.l17.state;
                game.setL17(!game.isL17());
                return false;
            }
        });
        // Lamp 18 ends row two at x 694 and must be off.
        this.l18 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l18.setPosition(694.0F, 257.0F);
        if (!game.isL18()) {
            this.l18.state = false;
        } else {
            this.l18.state = true;
        }

        this.l18.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l18.state = !ShitAlt.this.l18.state;
                game.setL18(!game.isL18());
                return false;
            }
        });
        // Lamp 19 starts row three at (112, 187) and must be off.
        this.l19 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l19.setPosition(112.0F, 187.0F);
        if (!game.isL19()) {
            this.l19.state = false;
        } else {
            this.l19.state = true;
        }

        this.l19.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l19.state = !ShitAlt.this.l19.state;
                game.setL19(!game.isL19());
                return false;
            }
        });
        // Lamp 20 is in row three, column 2, at x 167, and must be off.
        this.l20 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l20.setPosition(167.0F, 187.0F);
        if (!game.isL20()) {
            this.l20.state = false;
        } else {
            this.l20.state = true;
        }

        this.l20.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l20.state = !ShitAlt.this.l20.state;
                game.setL20(!game.isL20());
                return false;
            }
        });
        // Lamp 21 is in row three, column 3, at x 222. It is the only lamp in row three's first
        // eight columns that must be on.
        this.l21 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l21.setPosition(222.0F, 187.0F);
        if (!game.isL21()) {
            this.l21.state = false;
        } else {
            this.l21.state = true;
        }

        this.l21.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l21.state = !ShitAlt.this.l21.state;
                game.setL21(!game.isL21());
                return false;
            }
        });
        // Lamp 22 is in row three, column 4, at x 277, and must be off.
        this.l22 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l22.setPosition(277.0F, 187.0F);
        if (!game.isL22()) {
            this.l22.state = false;
        } else {
            this.l22.state = true;
        }

        this.l22.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l22.state = !ShitAlt.this.l22.state;
                game.setL22(!game.isL22());
                return false;
            }
        });
        // Lamp 23 is in row three, column 5, at x 347, and must be off.
        this.l23 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l23.setPosition(347.0F, 187.0F);
        if (!game.isL23()) {
            this.l23.state = false;
        } else {
            this.l23.state = true;
        }

        this.l23.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l23.state = !ShitAlt.this.l23.state;
                game.setL23(!game.isL23());
                return false;
            }
        });
        // Lamp 24 is in row three, column 6, at x 402, and must be off.
        this.l24 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l24.setPosition(402.0F, 187.0F);
        if (!game.isL24()) {
            this.l24.state = false;
        } else {
            this.l24.state = true;
        }

        this.l24.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l24.state = !ShitAlt.this.l24.state;
                game.setL24(!game.isL24());
                return false;
            }
        });
        // Lamp 25 is in row three, column 7, at x 457, and must be off.
        this.l25 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l25.setPosition(457.0F, 187.0F);
        if (!game.isL25()) {
            this.l25.state = false;
        } else {
            this.l25.state = true;
        }

        this.l25.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l25.state = !ShitAlt.this.l25.state;
                game.setL25(!game.isL25());
                return false;
            }
        });
        // Lamp 26 is in row three, column 8, at x 512, and must be off.
        this.l26 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l26.setPosition(512.0F, 187.0F);
        if (!game.isL26()) {
            this.l26.state = false;
        } else {
            this.l26.state = true;
        }

        this.l26.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l26.state = !ShitAlt.this.l26.state;
                game.setL26(!game.isL26());
                return false;
            }
        });
        // Lamp 27 is in row three, column 9, at x 584, and must be off.
        this.l27 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l27.setPosition(584.0F, 187.0F);
        if (!game.isL27()) {
            this.l27.state = false;
        } else {
            this.l27.state = true;
        }

        this.l27.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l27.state = !ShitAlt.this.l27.state;
                game.setL27(!game.isL27());
                return false;
            }
        });
        // Lamp 28 is in row three, column 10, at x 639, and must be on.
        this.l28 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l28.setPosition(639.0F, 187.0F);
        if (!game.isL28()) {
            this.l28.state = false;
        } else {
            this.l28.state = true;
        }

        this.l28.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l28.state = !ShitAlt.this.l28.state;
                game.setL28(!game.isL28());
                return false;
            }
        });
        // Lamp 29 ends row three at x 694 and must be off.
        this.l29 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l29.setPosition(694.0F, 187.0F);
        if (!game.isL29()) {
            this.l29.state = false;
        } else {
            this.l29.state = true;
        }

        this.l29.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l29.state = !ShitAlt.this.l29.state;
                game.setL29(!game.isL29());
                return false;
            }
        });
        // Lamp 30 starts row four at (112, 117) and must be on.
        this.l30 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l30.setPosition(112.0F, 117.0F);
        if (!game.isL30()) {
            this.l30.state = false;
        } else {
            this.l30.state = true;
        }

        this.l30.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l30.state = !ShitAlt.this.l30.state;
                game.setL30(!game.isL30());
                return false;
            }
        });
        // Lamp 31 is in row four, column 2, at x 167, and must be on.
        this.l31 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l31.setPosition(167.0F, 117.0F);
        if (!game.isL31()) {
            this.l31.state = false;
        } else {
            this.l31.state = true;
        }

        this.l31.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l31.state = !ShitAlt.this.l31.state;
                game.setL31(!game.isL31());
                return false;
            }
        });
        // Lamp 32 is in row four, column 3, at x 222, and must be on.
        this.l32 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l32.setPosition(222.0F, 117.0F);
        if (!game.isL32()) {
            this.l32.state = false;
        } else {
            this.l32.state = true;
        }

        this.l32.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l32.state = !ShitAlt.this.l32.state;
                game.setL32(!game.isL32());
                return false;
            }
        });
        // Lamp 33 is in row four, column 4, at x 277, and must be off.
        this.l33 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l33.setPosition(277.0F, 117.0F);
        if (!game.isL33()) {
            this.l33.state = false;
        } else {
            this.l33.state = true;
        }

        this.l33.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l33.state = !ShitAlt.this.l33.state;
                game.setL33(!game.isL33());
                return false;
            }
        });
        // Lamp 34 is in row four, column 5, at x 347, and must be off.
        this.l34 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l34.setPosition(347.0F, 117.0F);
        if (!game.isL34()) {
            this.l34.state = false;
        } else {
            this.l34.state = true;
        }

        this.l34.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l34.state = !ShitAlt.this.l34.state;
                game.setL34(!game.isL34());
                return false;
            }
        });
        // Lamp 35 is in row four, column 6, at x 402, and must be on.
        this.l35 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l35.setPosition(402.0F, 117.0F);
        if (!game.isL35()) {
            this.l35.state = false;
        } else {
            this.l35.state = true;
        }

        this.l35.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l35.state = !ShitAlt.this.l35.state;
                game.setL35(!game.isL35());
                return false;
            }
        });
        // Lamp 36 is in row four, column 7, at x 457, and must be off.
        this.l36 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l36.setPosition(457.0F, 117.0F);
        if (!game.isL36()) {
            this.l36.state = false;
        } else {
            this.l36.state = true;
        }

        this.l36.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l36.state = !ShitAlt.this.l36.state;
                game.setL36(!game.isL36());
                return false;
            }
        });
        // Lamp 37 is in row four, column 8, at x 512, and must be on.
        this.l37 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l37.setPosition(512.0F, 117.0F);
        if (!game.isL37()) {
            this.l37.state = false;
        } else {
            this.l37.state = true;
        }

        this.l37.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l37.state = !ShitAlt.this.l37.state;
                game.setL37(!game.isL37());
                return false;
            }
        });
        // Lamp 38 is in row four, column 9, at x 584, and must be on.
        this.l38 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l38.setPosition(584.0F, 117.0F);
        if (!game.isL38()) {
            this.l38.state = false;
        } else {
            this.l38.state = true;
        }

        this.l38.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l38.state = !ShitAlt.this.l38.state;
                game.setL38(!game.isL38());
                return false;
            }
        });
        // Lamp 39 is in row four, column 10, at x 639, and must be on.
        this.l39 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l39.setPosition(639.0F, 117.0F);
        if (!game.isL39()) {
            this.l39.state = false;
        } else {
            this.l39.state = true;
        }

        this.l39.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l39.state = !ShitAlt.this.l39.state;
                game.setL39(!game.isL39());
                return false;
            }
        });
        // Lamp 40 ends row four at x 694 and must be on, so columns 8 to 11 of this row are all
        // on.
        this.l40 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l40.setPosition(694.0F, 117.0F);
        if (!game.isL40()) {
            this.l40.state = false;
        } else {
            this.l40.state = true;
        }

        this.l40.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l40.state = !ShitAlt.this.l40.state;
                game.setL40(!game.isL40());
                return false;
            }
        });
        // Lamp 41 starts the bottom row at (112, 47) and must be on.
        this.l41 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l41.setPosition(112.0F, 47.0F);
        if (!game.isL41()) {
            this.l41.state = false;
        } else {
            this.l41.state = true;
        }

        this.l41.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l41.state = !ShitAlt.this.l41.state;
                game.setL41(!game.isL41());
                return false;
            }
        });
        // Lamp 42 is in row five, column 2, at x 167, and must be off.
        this.l42 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l42.setPosition(167.0F, 47.0F);
        if (!game.isL42()) {
            this.l42.state = false;
        } else {
            this.l42.state = true;
        }

        this.l42.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l42.state = !ShitAlt.this.l42.state;
                game.setL42(!game.isL42());
                return false;
            }
        });
        // Lamp 43 is in row five, column 3, at x 222, and must be on.
        this.l43 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l43.setPosition(222.0F, 47.0F);
        if (!game.isL43()) {
            this.l43.state = false;
        } else {
            this.l43.state = true;
        }

        this.l43.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l43.state = !ShitAlt.this.l43.state;
                game.setL43(!game.isL43());
                return false;
            }
        });
        // Lamp 44 is in row five, column 4, at x 277, and must be on.
        this.l44 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l44.setPosition(277.0F, 47.0F);
        if (!game.isL44()) {
            this.l44.state = false;
        } else {
            this.l44.state = true;
        }

        this.l44.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l44.state = !ShitAlt.this.l44.state;
                game.setL44(!game.isL44());
                return false;
            }
        });
        // Lamp 45 is in row five, column 5, at x 347, and must be on.
        this.l45 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l45.setPosition(347.0F, 47.0F);
        if (!game.isL45()) {
            this.l45.state = false;
        } else {
            this.l45.state = true;
        }

        this.l45.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l45.state = !ShitAlt.this.l45.state;
                game.setL45(!game.isL45());
                return false;
            }
        });
        // Lamp 46 is in row five, column 6, at x 402, and must be off.
        this.l46 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l46.setPosition(402.0F, 47.0F);
        if (!game.isL46()) {
            this.l46.state = false;
        } else {
            this.l46.state = true;
        }

        this.l46.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l46.state = !ShitAlt.this.l46.state;
                game.setL46(!game.isL46());
                return false;
            }
        });
        // Lamp 47 is in row five, column 7, at x 457, and must be on.
        this.l47 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l47.setPosition(457.0F, 47.0F);
        if (!game.isL47()) {
            this.l47.state = false;
        } else {
            this.l47.state = true;
        }

        this.l47.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l47.state = !ShitAlt.this.l47.state;
                game.setL47(!game.isL47());
                return false;
            }
        });
        // Lamp 48 is in row five, column 8, at x 512, and must be off.
        this.l48 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l48.setPosition(512.0F, 47.0F);
        if (!game.isL48()) {
            this.l48.state = false;
        } else {
            this.l48.state = true;
        }

        this.l48.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l48.state = !ShitAlt.this.l48.state;
                game.setL48(!game.isL48());
                return false;
            }
        });
        // Lamp 49 is in row five, column 9, at x 584, and must be off.
        this.l49 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l49.setPosition(584.0F, 47.0F);
        if (!game.isL49()) {
            this.l49.state = false;
        } else {
            this.l49.state = true;
        }

        this.l49.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l49.state = !ShitAlt.this.l49.state;
                game.setL49(!game.isL49());
                return false;
            }
        });
        // Lamp 50 is in row five, column 10, at x 639, and must be on.
        this.l50 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l50.setPosition(639.0F, 47.0F);
        if (!game.isL50()) {
            this.l50.state = false;
        } else {
            this.l50.state = true;
        }

        this.l50.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l50.state = !ShitAlt.this.l50.state;
                game.setL50(!game.isL50());
                return false;
            }
        });
        // Lamp 51 ends the panel at (694, 47) and must be off.
        this.l51 = new Lampoch(this.lampG, this.lampR, this.game);
        this.l51.setPosition(694.0F, 47.0F);
        if (!game.isL51()) {
            this.l51.state = false;
        } else {
            this.l51.state = true;
        }

        this.l51.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ShitAlt.this.rubilnik.play();
                ShitAlt.this.l51.state = !ShitAlt.this.l51.state;
                game.setL51(!game.isL51());
                return false;
            }
        });
        // The stage draws actors in the order they are added: background first, then the text,
        // both buttons, the lamps, and animObj last on top.
        this.gameStage.addActor(this.backGround);
        // This is the text actor created before the stage swap, now placed on the second stage.
        this.gameStage.addActor(this.pechater);
        this.gameStage.addActor(this.close);
        this.gameStage.addActor(this.use);
        this.gameStage.addActor(this.l1);
        this.gameStage.addActor(this.l2);
        this.gameStage.addActor(this.l3);
        this.gameStage.addActor(this.l4);
        this.gameStage.addActor(this.l5);
        this.gameStage.addActor(this.l6);
        this.gameStage.addActor(this.l7);
        this.gameStage.addActor(this.l8);
        this.gameStage.addActor(this.l9);
        this.gameStage.addActor(this.l10);
        this.gameStage.addActor(this.l11);
        this.gameStage.addActor(this.l12);
        this.gameStage.addActor(this.l13);
        this.gameStage.addActor(this.l14);
        this.gameStage.addActor(this.l15);
        this.gameStage.addActor(this.l16);
        this.gameStage.addActor(this.l17);
        this.gameStage.addActor(this.l18);
        this.gameStage.addActor(this.l19);
        this.gameStage.addActor(this.l20);
        this.gameStage.addActor(this.l21);
        this.gameStage.addActor(this.l22);
        this.gameStage.addActor(this.l23);
        this.gameStage.addActor(this.l24);
        this.gameStage.addActor(this.l25);
        this.gameStage.addActor(this.l26);
        this.gameStage.addActor(this.l27);
        this.gameStage.addActor(this.l28);
        this.gameStage.addActor(this.l29);
        this.gameStage.addActor(this.l30);
        this.gameStage.addActor(this.l31);
        this.gameStage.addActor(this.l32);
        this.gameStage.addActor(this.l33);
        this.gameStage.addActor(this.l34);
        this.gameStage.addActor(this.l35);
        this.gameStage.addActor(this.l36);
        this.gameStage.addActor(this.l37);
        this.gameStage.addActor(this.l38);
        this.gameStage.addActor(this.l39);
        this.gameStage.addActor(this.l40);
        this.gameStage.addActor(this.l41);
        this.gameStage.addActor(this.l42);
        this.gameStage.addActor(this.l43);
        this.gameStage.addActor(this.l44);
        this.gameStage.addActor(this.l45);
        this.gameStage.addActor(this.l46);
        this.gameStage.addActor(this.l47);
        this.gameStage.addActor(this.l48);
        this.gameStage.addActor(this.l49);
        this.gameStage.addActor(this.l50);
        this.gameStage.addActor(this.l51);
        this.gameStage.addActor(this.animObj);
    }

    /**
     * Routes touches to the stage; until this runs, none of the listeners above fire. The back key
     * is caught so the platform does not handle it as a default exit.
     */
    public void show() {
        Gdx.app.log("Set screen - ", "ShitAlt");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this.gameStage);
    }

    /**
     * Clears to black, then advances every actor by the frame time and draws the stage once per
     * frame.
     */
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.gameStage.act(Gdx.graphics.getDeltaTime());
        this.gameStage.draw();
        if (Gdx.input.isKeyPressed(4)) {

        }

    }

    /**
     * Refits the 854 by 480 world to the new window size so drawing and touch coordinates follow
     * the window.
     */
    public void resize(int width, int height) {
        this.gameport.update(width, height);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void hide() {
    }

    /**
     * Called by each of this screen's own exits before setScreen. It disposes the stage and both
     * sounds, detaches every actor from its parent, and frees the background and lamp textures.
     */
    public void dispose() {
        this.gameStage.dispose();
        this.animObj.remove();
        this.backGround.remove();
        this.pechater.remove();
        this.bg.dispose();
        this.rubilnik.dispose();
        this.close.remove();
        this.doropen.dispose();
        this.use.remove();
        this.l1.remove();
        this.l2.remove();
        this.l3.remove();
        this.l4.remove();
        this.l5.remove();
        this.l6.remove();
        this.l7.remove();
        this.l8.remove();
        this.l9.remove();
        this.l10.remove();
        this.l11.remove();
        this.l12.remove();
        this.l13.remove();
        this.l14.remove();
        this.l15.remove();
        this.l16.remove();
        this.l17.remove();
        this.l18.remove();
        this.l19.remove();
        this.l20.remove();
        this.l21.remove();
        this.l22.remove();
        this.l23.remove();
        this.l24.remove();
        this.l25.remove();
        this.l26.remove();
        this.l27.remove();
        this.l28.remove();
        this.l29.remove();
        this.l30.remove();
        this.l31.remove();
        this.l32.remove();
        this.l33.remove();
        this.l34.remove();
        this.l35.remove();
        this.l36.remove();
        this.l37.remove();
        this.l38.remove();
        this.l39.remove();
        this.l40.remove();
        this.l41.remove();
        this.l42.remove();
        this.l43.remove();
        this.l44.remove();
        this.l45.remove();
        this.l46.remove();
        this.l47.remove();
        this.l48.remove();
        this.l49.remove();
        this.l50.remove();
        this.l51.remove();
        // The shared lamp textures are disposed once here rather than per lamp, after all 51 lamps
        // have been removed.
        this.lampG.dispose();
        this.lampR.dispose();
    }
}
