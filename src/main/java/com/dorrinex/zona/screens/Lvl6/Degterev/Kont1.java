/*
 * Runs a libGDX screen with a panel of twenty lamps that must be pressed in one fixed order. Each
 * lamp's touch handler raises the shared counter por and turns its lamp on only when por equals
 * that lamp's step number; any other press calls Logic, which resets por and turns every lamp off.
 * The use button then checks all twenty states. All on updates game flags and returns to PromZona
 * after a four-second timer, while any lamp still off sends the player to the End screen. The
 * close button leaves for PromZona at once, and each of these exits calls dispose before
 * setScreen.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
 * Keeps its lamps, counter, sounds and textures as fields so the anonymous listeners built in the
 * constructor can read and change them.
 */
public class Kont1 implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;

    /**
     * Text actor shown at the location slot; on success it is replaced rather than edited, so this
     * field names whichever one is on the stage.
     */
    private Pechater pechater;

    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Sound rubilnik;
    private Sound doropen;
    private Texture lampG;
    private Texture lampR;

    /**
     * Number of correct presses so far, from 0 to 20. A handler increments it before comparing, so
     * the lamp with step n turns on only after exactly n-1 correct presses. A wrong press leaves
     * it at 0 through Logic.
     */
    private int por;
    /**
     * Label actor added after the lamps so its numbers are drawn over them.
     */
    private Cif cif;

    private int x;


    private ButtonGame close;
    private ButtonGame use;

    /**
     * One field per lamp: each listener refers to its own lamp, and Logic and the use check name
     * all twenty. state is the flag a correct press sets, and the use button requires it on every
     * lamp.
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

    public Kont1(final EscapeFromZona escapeGame) {
        this.game = escapeGame;
        gamecam = new OrthographicCamera();
        // StretchViewport maps a fixed 854 by 480 world onto any window by stretching, so every
        // position below is in those world units.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater =  new Pechater(game, game.myBundle.get("Zamok"));
        // pechater is created before the stage is rebuilt below and is added only to the final
        // stage further down.
        pechater.textPosition = "location";

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        // The first stage is disposed before it is replaced so the batch it created is released;
        // everything from here on goes onto the second stage, built on the new camera and
        // viewport.
        gameStage.dispose();
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl6/shitok.jpg");
        backGround = new BackGround(bg);
       animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        // No correct presses at the start; Logic sets it back to this same value.
        por = 0;

        cif = new Cif();

        close = new ButtonGame(game.iExit,780f, 370f, game);
        // Rotation turns around the origin, so setting it to the centre first makes the 180-degree
        // turn happen in place instead of swinging around a corner.
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(180);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // dispose runs before setScreen so this screen's stage, textures and sounds are
                // released before PromZona takes over. Returning false leaves the touch unhandled,
                // so no touchUp follows for it.
                dispose();
                escapeGame.setScreen(new PromZona(escapeGame));
                return false;
            }
        });

        use = new ButtonGame(game.iUse,90f, 350f, game);
        use.setOrigin(use.getWidth() / 2, use.getHeight() / 2);
        // Same centred origin as the close button, here for a 40-degree tilt.
        use.setRotation(40);
        use.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Each step number from 1 to 20 belongs to exactly one lamp, and a lamp turns on
                // only when por equals its step. So all twenty can be on only after the full order
                // has been pressed without a mistake.
                if (l1.state && l2.state && l3.state && l4.state && l5.state && l6.state && l7.state && l8.state &&
                        l9.state && l10.state && l11.state && l12.state && l13.state && l14.state && l15.state &&
                        l16.state && l17.state && l18.state && l19.state && l20.state) {
                    // Both buttons are removed first so neither can be pressed again during the
                    // wait. The lamps stay on the stage, but all are on, so their handlers ignore
                    // further taps.
                    close.remove();
                    use.remove();
                    doropen.play();
                    pechater.remove();
                    // The message is swapped rather than edited: the old actor is removed and a
                    // new one with another bundle text takes the same slot.
                    pechater = new Pechater(game, game.myBundle.get("vzbenz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // The two game flags are set now, at the press, even though the screen change
                    // itself is delayed.
                    escapeGame.setStKont1(false);
                    escapeGame.setKonisDInv(true);
                    // Delay in seconds for Timer.schedule; when it runs out, the task disposes
                    // this screen and shows PromZona.
                    float delay = 4;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            dispose();
                            game.setScreen(new PromZona(game));
                        }
                    },delay);
                } else {
                    // Failure path: any lamp still off gets here, and the screen is disposed
                    // before the End screen is built with a texture, a bundle text and the value
                    // 15.
                    dispose();
                    // Reporting through game.actionResolver is skipped when game.appmetrikaState
                    // is false; the switch to End happens either way.
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"Дег-Лампочки\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),
                            game.myBundle.get("tokded"), 15));
                }
                return false;
            }
        });

        // One pair of textures is shared by all twenty lamps, so dispose frees each of them once
        // rather than once per lamp.
        lampG = new Texture("img/g1.png");
        lampR = new Texture("img/r1.png");
        // Lamps form four columns at x 347, 402, 457 and 512 and five rows from y 327 down to 47
        // in steps of 70, numbered left to right, top to bottom. Across the twenty handlers the
        // required sequence by lamp number is 1, 5, 12, 8, 7, 14, 15, 13, 16, 11, 6, 3, 10, 17, 9,
        // 19, 20, 4, 2, 18.
        l1 =  new Lampoch(lampG, lampR, game);
        l1.setPosition(347f, 327f);
        l1.state = false;
        l1.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // A lamp that is already on ignores taps entirely: no sound and no change to por,
                // so tapping it twice is not a mistake.
                if (!l1.state) {
                    rubilnik.play();
                    // The counter is raised before the check, so it now holds the step number this
                    // press would be.
                    por++;
                    // Example: from a fresh start por goes from 0 to 1 and l1 turns on. Had l1
                    // been tapped after one correct press, por would become 2, the check would
                    // fail and Logic would reset everything.
                    if (por == 1) {
                        l1.state = true;
                    } else {
                        // A wrong press also turns off lamps that were already on, so the sequence
                        // must start again from l1.
                        Logic();
                    }
                }
                return false;
            }
        });

        l2 =  new Lampoch(lampG, lampR, game);
        l2.setPosition(402f, 327f);
        l2.state = false;
        l2.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l2.state) {
                    rubilnik.play();
                    por++;
                    // l2 is step 19, so it turns on only after eighteen correct presses. Tapped
                    // first, por becomes 1, the check fails and Logic runs with nothing on yet.
                    if (por == 19) {
                        l2.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l3 =  new Lampoch(lampG, lampR, game);
        l3.setPosition(457f, 327f);
        l3.state = false;
        l3.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l3.state) {
                    rubilnik.play();
                    por++;
                    if (por == 12) {
                        l3.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l4 =  new Lampoch(lampG, lampR, game);
        l4.setPosition(512f, 327f);
        l4.state = false;
        l4.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l4.state) {
                    rubilnik.play();
                    por++;
                    // l4 is step 18, pressed just before l2.
                    if (por == 18) {
                        l4.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l5 =  new Lampoch(lampG, lampR, game);
        l5.setPosition(347f, 257f);
        l5.state = false;
        l5.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l5.state) {
                    rubilnik.play();
                    por++;
                    // l5 is step 2: pressing it right after l1 raises por to 2 and turns it on.
                    if (por == 2) {
                        l5.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l6 =  new Lampoch(lampG, lampR, game);
        l6.setPosition(402f, 257f);
        l6.state = false;
        l6.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l6.state) {
                    rubilnik.play();
                    por++;
                    if (por == 11) {
                        l6.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l7 =  new Lampoch(lampG, lampR, game);
        l7.setPosition(457f, 257f);
        l7.state = false;
        l7.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l7.state) {
                    rubilnik.play();
                    por++;
                    if (por == 5) {
                        l7.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l8 =  new Lampoch(lampG, lampR, game);
        l8.setPosition(512f, 257f);
        l8.state = false;
        l8.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l8.state) {
                    rubilnik.play();
                    por++;
                    if (por == 4) {
                        l8.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l9 =  new Lampoch(lampG, lampR, game);
        l9.setPosition(347f, 187f);
        l9.state = false;
        l9.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l9.state) {
                    rubilnik.play();
                    por++;
                    if (por == 15) {
                        l9.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l10 =  new Lampoch(lampG, lampR, game);
        l10.setPosition(402f, 187f);
        l10.state = false;
        l10.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l10.state) {
                    rubilnik.play();
                    por++;
                    if (por == 13) {
                        l10.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l11 =  new Lampoch(lampG, lampR, game);
        l11.setPosition(457f, 187f);
        l11.state = false;
        l11.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l11.state) {
                    rubilnik.play();
                    por++;
                    if (por == 10) {
                        l11.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l12 =  new Lampoch(lampG, lampR, game);
        l12.setPosition(512f, 187f);
        l12.state = false;
        l12.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l12.state) {
                    rubilnik.play();
                    por++;
                    // l12 is step 3 and follows l5.
                    if (por == 3) {
                        l12.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l13 =  new Lampoch(lampG, lampR, game);
        l13.setPosition(347f, 117f);
        l13.state = false;
        l13.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l13.state) {
                    rubilnik.play();
                    por++;
                    if (por == 8) {
                        l13.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l14 =  new Lampoch(lampG, lampR, game);
        l14.setPosition(402f, 117f);
        l14.state = false;
        l14.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l14.state) {
                    rubilnik.play();
                    por++;
                    if (por == 6) {
                        l14.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l15 =  new Lampoch(lampG, lampR, game);
        l15.setPosition(457f, 117f);
        l15.state = false;
        l15.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l15.state) {
                    rubilnik.play();
                    por++;
                    if (por == 7) {
                        l15.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l16 =  new Lampoch(lampG, lampR, game);
        l16.setPosition(512f, 117f);
        l16.state = false;
        l16.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l16.state) {
                    rubilnik.play();
                    por++;
                    if (por == 9) {
                        l16.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l17 =  new Lampoch(lampG, lampR, game);
        l17.setPosition(347f, 47f);
        l17.state = false;
        l17.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l17.state) {
                    rubilnik.play();
                    por++;
                    if (por == 14) {
                        l17.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l18 =  new Lampoch(lampG, lampR, game);
        l18.setPosition(402f, 47f);
        l18.state = false;
        l18.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l18.state) {
                    rubilnik.play();
                    por++;
                    // l18 is step 20, the last one. Once it is on, every state is true and the use
                    // button takes the success path.
                    if (por == 20) {
                        l18.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l19 =  new Lampoch(lampG, lampR, game);
        l19.setPosition(457f, 47f);
        l19.state = false;
        l19.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l19.state) {
                    rubilnik.play();
                    por++;
                    if (por == 16) {
                        l19.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        l20 =  new Lampoch(lampG, lampR, game);
        l20.setPosition(512f, 47f);
        l20.state = false;
        l20.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!l20.state) {
                    rubilnik.play();
                    por++;
                    if (por == 17) {
                        l20.state = true;
                    } else {
                        Logic();
                    }
                }
                return false;
            }
        });

        // Actors are drawn in the order they are added, so the background is at the bottom and
        // animObj, added last, is drawn over the lamps, labels and buttons.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(l1);
        gameStage.addActor(l2);
        gameStage.addActor(l3);
        gameStage.addActor(l4);
        gameStage.addActor(l5);
        gameStage.addActor(l6);
        gameStage.addActor(l7);
        gameStage.addActor(l8);
        gameStage.addActor(l9);
        gameStage.addActor(l10);
        gameStage.addActor(l11);
        gameStage.addActor(l12);
        gameStage.addActor(l13);
        gameStage.addActor(l14);
        gameStage.addActor(l15);
        gameStage.addActor(l16);
        gameStage.addActor(l17);
        gameStage.addActor(l18);
        gameStage.addActor(l19);
        gameStage.addActor(l20);
        gameStage.addActor(close);
        gameStage.addActor(use);
        gameStage.addActor(cif);
        gameStage.addActor(animObj);
    }

    // Wrong order: reset the counter and switch every lamp off
    private void Logic(){
        // Every lamp handler calls this after it has already incremented por, so the reset leaves
        // por at 0 and the next tap is checked as step 1. Example: with l1 and l5 on (por 2),
        // tapping l8 makes por 3, which misses its step 4, and both lamps go off.
        por = 0;
        l1.state = false;
        l2.state = false;
        l3.state = false;
        l4.state = false;
        l5.state = false;
        l6.state = false;
        l7.state = false;
        l8.state = false;
        l9.state = false;
        l10.state = false;
        l11.state = false;
        l12.state = false;
        l13.state = false;
        l14.state = false;
        l15.state = false;
        l16.state = false;
        l17.state = false;
        l18.state = false;
        l19.state = false;
        l20.state = false;
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Kont1");
        // Catching the back key stops the system from acting on it while this screen is shown.
        Gdx.input.setCatchBackKey(true);
        // The stage receives input only from here on, so the listeners attached in the constructor
        // start working once this screen is set.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // Clears to black with zero alpha before the stage draws.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act advances every actor by the frame time before any of them is drawn.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passes the new window size to the viewport; with StretchViewport the 854 by 480 world
        // fills it without bars.
        gameport.update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // This is called from the touch handlers and the timer just before setScreen. It releases
        // the stage, the background texture, the lamp textures and both sounds, and detaches every
        // actor.
        gameStage.dispose();
        // Actors are detached from their parent after the stage has been disposed; none of them is
        // reused after this call.
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        lampG.dispose();
        lampR.dispose();
        // Once the sounds are disposed nothing may play them, so each exit path calls play before
        // it reaches dispose.
        rubilnik.dispose();
        close.remove();
        doropen.dispose();
        use.remove();
        l1.remove();
        l2.remove();
        l3.remove();
        l4.remove();
        l5.remove();
        l6.remove();
        l7.remove();
        l8.remove();
        l9.remove();
        l10.remove();
        l11.remove();
        l12.remove();
        l13.remove();
        l14.remove();
        l15.remove();
        l16.remove();
        l17.remove();
        l18.remove();
        l19.remove();
        l20.remove();
        cif.remove();
    }

    // Draws the number labels above the lamps
    private class Cif extends Actor{
        /**
         * Each label sits 5 units right of and 35 units above its lamp, centred (align 1) in a
         * 40-unit width with wrapping. The labels number lamps by layout, not by the order in
         * which they must be pressed. Offsets add the actor's own position, which is not set here
         * and so stays at 0,0.
         */
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Example: label "1" at 352,362 sits over l1 at 347,327; each label row is 70 units
            // lower, matching the lamp rows.
            game.font4.draw(batch, "1", getX() + 352f, 362f + getY(), 40f, 1, true);
            game.font4.draw(batch, "2", getX() + 407f, 362f + getY(), 40f, 1, true);
            game.font4.draw(batch, "3", getX() + 462f, 362f + getY(), 40f, 1, true);
            game.font4.draw(batch, "4", getX() + 517f, 362f + getY(), 40f, 1, true);

            game.font4.draw(batch, "5", getX() + 352f, 292f + getY(), 40f, 1, true);
            game.font4.draw(batch, "6", getX() + 407f, 292f + getY(), 40f, 1, true);
            game.font4.draw(batch, "7", getX() + 462f, 292f + getY(), 40f, 1, true);
            game.font4.draw(batch, "8", getX() + 517f, 292f + getY(), 40f, 1, true);

            game.font4.draw(batch, "9", getX() + 352f, 222f + getY(), 40f, 1, true);
            game.font4.draw(batch, "10", getX() + 407f, 222f + getY(), 40f, 1, true);
            game.font4.draw(batch, "11", getX() + 462f, 222f + getY(), 40f, 1, true);
            game.font4.draw(batch, "12", getX() + 517f, 222f + getY(), 40f, 1, true);

            game.font4.draw(batch, "13", getX() + 352f, 152f + getY(), 40f, 1, true);
            game.font4.draw(batch, "14", getX() + 407f, 152f + getY(), 40f, 1, true);
            game.font4.draw(batch, "15", getX() + 462f, 152f + getY(), 40f, 1, true);
            game.font4.draw(batch, "16", getX() + 517f, 152f + getY(), 40f, 1, true);

            game.font4.draw(batch, "17", getX() + 352f, 82f + getY(), 40f, 1, true);
            game.font4.draw(batch, "18", getX() + 407f, 82f + getY(), 40f, 1, true);
            game.font4.draw(batch, "19", getX() + 462f, 82f + getY(), 40f, 1, true);
            game.font4.draw(batch, "20", getX() + 517f, 82f + getY(), 40f, 1, true);
        }
    }
}
