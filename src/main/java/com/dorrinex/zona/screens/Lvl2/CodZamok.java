/*
 * Shows a four-digit keypad lock screen on a 854x480 stretched stage: ten digit buttons, an exit
 * arrow, a background, an animated overlay and a text actor for messages. Each digit press plays a
 * click and, after a 0.4 second delay, writes that digit into the next of the slots z1 to z4, with
 * zaC tracking which slot is next. After the fourth digit the slots are compared with the code
 * from game.getC1() to getC4(). A match removes the exit arrow, shows the "Kostum" text and
 * returns to SanitarnayaZona six seconds later with setStateKostum(false); a mismatch shows
 * "NevernKod" and the next press starts a new entry. The stateBut flag and a screen-owned Timer
 * keep presses one at a time, and dispose() clears that timer before the stage is freed.
 */
package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButZamok;
import com.dorrinex.zona.background.ButtonGame;

public class CodZamok implements Screen {
    /**
     * Exit control to SanitarnayaZona; it is taken off the stage as soon as the right code is
     * entered, so the player cannot leave during the six second success message.
     */
    private ButtonGame arrowExit;
    /**
     * Digit keys; each one's listener writes its own digit into whichever slot zaC points at, so
     * the ten listeners differ only in that digit and their button.
     */
    private ButZamok but0;
    private ButZamok but1;
    private ButZamok but2;
    private ButZamok but3;
    private ButZamok but4;
    private ButZamok but5;
    private ButZamok but6;
    private ButZamok but7;
    private ButZamok but8;
    private ButZamok but9;
    private TextureRegion butt;
    /**
     * True from the moment any key is touched until its delayed task ends; while it is true,
     * touchDown schedules nothing, so only one digit is processed per 0.4 second window, whichever
     * key was touched.
     */
    boolean stateBut;
    /**
     * Entered digits, one per slot; they start at 0 and keep their old values between attempts
     * until overwritten, and they are compared with the game's code only when the fourth slot is
     * filled.
     */
    int z1, z2, z3, z4;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    /**
     * Next slot to fill, 1 to 4; 5 means four digits were entered and checked, and the next press
     * resets it to 1 before scheduling its task.
     */
    int zaC;
    private Sound doorLock;
    private Sound click;
    private Sound lock;
    private TextureAtlas zamok;
    /**
     * Per-digit regions from the zamok atlas; each ButZamok gets the plain region first and the
     * doubled-name region second.
     */
    private TextureRegion butt1, butt2, butt3, butt4, butt5, butt6, butt7, butt8, butt9, butt0;
    private TextureRegion butt11, butt22, butt33, butt44, butt55, butt66, butt77, butt88, butt99, butt00;
    /**
     * Owned by this screen alone, so timer.clear() in dispose() cancels only this screen's pending
     * digit and transition tasks; libGDX runs Timer tasks on the application thread, so they can
     * change the stage directly.
     */
    private final Timer timer = new Timer();

    public CodZamok(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // World size is fixed at 854x480; all button coordinates below are in these units and the
        // viewport stretches them to the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        // Starts with the "Zamok" text from the game's bundle; the digit handlers later replace
        // this actor with the result message.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        // The first stage is disposed and a new camera, viewport and stage are built here; every
        // actor below, including pechater, is added to this second stage, which is the one show()
        // routes input to and render() draws.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // The background texture is kept in bg so dispose() can free it; BackGround only wraps it.
        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        // Starting at 1 makes the first accepted press fill z1.
        zaC = 1;

        // Three sounds: click on every accepted press, doorLock on every checked code, and lock
        // only on a correct code.
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));

        // The atlas must stay loaded while the screen lives, because every digit region below
        // points into its textures; dispose() frees it.
        zamok = new TextureAtlas("object/zamok.pack");
        butt1 = new TextureRegion(zamok.findRegion("1"));
        butt2 = new TextureRegion(zamok.findRegion("2"));
        butt3 = new TextureRegion(zamok.findRegion("3"));
        butt4 = new TextureRegion(zamok.findRegion("4"));
        butt5 = new TextureRegion(zamok.findRegion("5"));
        butt6 = new TextureRegion(zamok.findRegion("6"));
        butt7 = new TextureRegion(zamok.findRegion("7"));
        butt8 = new TextureRegion(zamok.findRegion("8"));
        butt9 = new TextureRegion(zamok.findRegion("9"));
        butt0 = new TextureRegion(zamok.findRegion("0"));

        butt11 = new TextureRegion(zamok.findRegion("11"));
        butt22 = new TextureRegion(zamok.findRegion("22"));
        butt33 = new TextureRegion(zamok.findRegion("33"));
        butt44 = new TextureRegion(zamok.findRegion("44"));
        butt55 = new TextureRegion(zamok.findRegion("55"));
        butt66 = new TextureRegion(zamok.findRegion("66"));
        butt77 = new TextureRegion(zamok.findRegion("77"));
        butt88 = new TextureRegion(zamok.findRegion("88"));
        butt99 = new TextureRegion(zamok.findRegion("99"));
        butt00 = new TextureRegion(zamok.findRegion("00"));



        // Stage actors draw in the order they are added, so the background goes first and the keys
        // and arrow added in navigationRight() sit on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // Must run after the sounds and regions above exist, since it wraps the regions into
        // buttons and its listeners play the sounds.
        navigationRight();

    }

    /**
     * Builds the exit arrow and the ten digit keys with their listeners and adds them to the
     * stage; it is called once from the constructor, and calling it again would stack a second set
     * of keys and listeners.
     */
    public void navigationRight() {
        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        // Rotation happens around the origin, so centring it turns the arrow in place instead of
        // swinging it around its corner.
        arrowExit.setOrigin(arrowExit.getWidth()/2, arrowExit.getHeight()/2);
        arrowExit.setRotation(180);
        // Drifts the arrow from y 320 down to 310 over 9.9 seconds with a bounce-in curve; the
        // action runs once and is not repeated.
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9F, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Resources are freed before the next screen is created, and dispose() also
                // cancels any pending digit task so it cannot run against a disposed stage.
                dispose();
                game.setScreen(new SanitarnayaZona(game));
                // Returning false means this listener does not ask for the matching touchUp or
                // drag events.
                return false;
            }
        });

        // First of the ten keys, top row at y 247; the regions are wrapped in new TextureRegion
        // objects that still point into the zamok atlas.
        but1 = new ButZamok(new TextureRegion(butt1), new TextureRegion(butt11));
        but1.setPosition(225, 247);
        but1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Cleared on touch and set back to true only by the delayed task, so the key stays
                // in its other state for about 0.4 seconds.
                but1.state = false;
                // A press that arrives while another press's task is pending skips the click, the
                // slot update and the check.
                if (!stateBut) {
                    click.play();
                    // After a completed attempt zaC is 5; resetting here starts a new entry at z1.
                    // With z1 to z4 holding 1,2,3,4 and a new press of 7, z1 becomes 7 while z2 to
                    // z4 keep their old digits until overwritten.
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    // The slot update happens in the task, not here, so zaC changes 0.4 seconds
                    // after the touch.
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but1.state = true;
                            // The fourth slot is checked first, so after it moves zaC to 5 none of
                            // the lower checks below match in this same run.
                            if (zaC == 4) {
                                z4 = 1;
                                zaC++;
                                // All four slots must equal the game's code in order; for a code
                                // of 1,2,3,4 the presses 1,2,3,4 pass, while 4,3,2,1 fail at z1.
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    // The arrow leaves the stage so it cannot be touched during
                                    // the six second wait before the automatic screen change.
                                    arrowExit.remove();
                                    lock.play(1f);
                                    // The old message actor is removed before the field is
                                    // reassigned, otherwise both texts would stay on the stage.
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);

                                    // Six seconds lets the "Kostum" text and the sounds play out
                                    // before this screen is disposed.
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            // Disposing first cancels the timer and frees this
                                            // screen's assets; the game's costume state is then
                                            // set and SanitarnayaZona is opened.
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, 6);

                                } else {
                                    // A wrong code only swaps the message and plays doorLock; zaC
                                    // is already 5, so the next press restarts entry at the first
                                    // slot.
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // Slots are tested from 3 down to 1 because each match increments zaC;
                            // tested upward, zaC 1 would set z1, become 2 and then also set z2 in
                            // the same run. Downward, zaC 2 sets z2 and becomes 3 after the zaC 3
                            // test has already been passed.
                            if (zaC == 3) { z3 = 1; zaC++; }
                            if (zaC == 2) { z2 = 1; zaC++; }
                            if (zaC == 1) { z1 = 1; zaC++; }

                            // Releasing the gate here, after the slot update and check, is what
                            // lets the next touch schedule its own task.
                            stateBut = false;
                        }
                    }, delay);
                }
                // Set after the gate test on every touch, so a press made during a pending task
                // leaves the gate closed until that task clears it.
                stateBut = true;

                // The press is reported as not handled, so no touchUp comes back to this listener.
                return false;
            }
        });
        // Top row, second key; its flow is the same as but1 but it stores 2.
        but2 = new ButZamok(new TextureRegion(butt2), new TextureRegion(butt22));
        but2.setPosition(288, 247);
        but2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but2.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but2.state = true;
                            if (zaC == 4) {
                                // Stores 2 as the last digit; zaC moves to 5 before the
                                // comparison, so a wrong code still ends the attempt.
                                z4 = 2;
                                zaC++;
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // A local delay inside run(), separate from the 0.4 second
                                    // delay of touchDown; it gives the same six seconds used by
                                    // the other keys.
                                    float delay = 6f;
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // If zaC is 1, only the last of these three tests matches, so this
                            // press fills z1 alone and leaves zaC at 2.
                            if (zaC == 3) { z3 = 2; zaC++; }
                            if (zaC == 2) { z2 = 2; zaC++; }
                            if (zaC == 1) { z1 = 2; zaC++; }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;

                return false;
            }
        });
        // Top row, third key; the flow is unchanged and the stored digit is 3.
        but3 = new ButZamok(new TextureRegion(butt3), new TextureRegion(butt33));
        but3.setPosition(354, 247);
        but3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but3.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but3.state = true;
                            if (zaC == 4) {
                                z4 = 3;
                                zaC++;
                                // For a code 5,1,9,3, the presses 5,1,9 and then this key fill all
                                // four slots and pass the check.
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // With zaC at 3, z3 becomes 3 and zaC becomes 4; the later tests for 2
                            // and 1 do not match, and the next press fills the fourth slot and
                            // triggers the check.
                            if (zaC == 3) { z3 = 3; zaC++; }
                            if (zaC == 2) { z2 = 3; zaC++; }
                            if (zaC == 1) { z1 = 3; zaC++; }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;

                return false;
            }
        });
        // Top row, fourth key, storing 4.
        but4 = new ButZamok(new TextureRegion(butt4), new TextureRegion(butt44));
        but4.setPosition(419, 247);
        but4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but4.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but4.state = true;
                            if (zaC == 4) {
                                z4 = 4;
                                zaC++;
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // The literal 6 is the same six second wait the other keys
                                    // keep in a local variable.
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, 6);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            if (zaC == 3) { z3 = 4; zaC++; }
                            if (zaC == 2) { z2 = 4; zaC++; }
                            if (zaC == 1) { z1 = 4; zaC++; }

                            // The gate reopens only once this task has finished its slot and code
                            // work.
                            stateBut = false;
                        }
                    }, delay);

                }
                stateBut = true;

                return false;
            }
        });
        // Last key of the top row, storing 5; the top row holds keys 1 to 5 from left to right.
        but5 = new ButZamok(new TextureRegion(butt5), new TextureRegion(butt55));
        but5.setPosition(483, 247);
        but5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but5.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but5.state = true;
                            if (zaC == 4) {
                                // Like every key, it can finish the code when it is the fourth
                                // press.
                                z4 = 5;
                                zaC++;
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // The stored value is the plain int 5, the same kind of number the
                            // game's getters return for the comparison.
                            if (zaC == 3) { z3 = 5; zaC++; }
                            if (zaC == 2) { z2 = 5; zaC++; }
                            if (zaC == 1) { z1 = 5; zaC++; }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;

                return false;
            }
        });
        // First key of the bottom row at y 129; the bottom row holds 6 to 9 and then 0, at the
        // same x positions as the top row.
        but6 = new ButZamok(new TextureRegion(butt6), new TextureRegion(butt66));
        but6.setPosition(225, 129);
        but6.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but6.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but6.state = true;
                            if (zaC == 4) {
                                // Stores 6 as the fourth digit before the comparison runs.
                                z4 = 6;
                                zaC++;
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // Only one of these three tests can match in a given run, since each
                            // match raises zaC past the tests still ahead.
                            if (zaC == 3) { z3 = 6; zaC++; }
                            if (zaC == 2) { z2 = 6; zaC++; }
                            if (zaC == 1) { z1 = 6; zaC++; }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;

                return false;
            }
        });
        // Bottom row, second key, storing 7.
        but7 = new ButZamok(new TextureRegion(butt7), new TextureRegion(butt77));
        but7.setPosition(288, 129);
        but7.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but7.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but7.state = true;
                            if (zaC == 4) {
                                z4 = 7;
                                zaC++;
                                // Any key can finish the code, so every listener carries its own
                                // copy of the success and failure branches.
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // A press with zaC at 1 fills z1 with 7, and the following presses
                            // fill z2 to z4.
                            if (zaC == 3) { z3 = 7; zaC++; }
                            if (zaC == 2) { z2 = 7; zaC++; }
                            if (zaC == 1) { z1 = 7; zaC++; }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;

                return false;
            }
        });
        // Bottom row, third key, storing 8.
        but8 = new ButZamok(new TextureRegion(butt8), new TextureRegion(butt88));
        but8.setPosition(354, 129);
        but8.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but8.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but8.state = true;
                            if (zaC == 4) {
                                z4 = 8;
                                zaC++;
                                // A correct code starts the six second success path no matter
                                // which key completed it.
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // Descending order again keeps one slot per press.
                            if (zaC == 3) { z3 = 8; zaC++; }
                            if (zaC == 2) { z2 = 8; zaC++; }
                            if (zaC == 1) { z1 = 8; zaC++; }

                            stateBut = false;
                        }
                    }, delay);

                }
                stateBut = true;

                return false;
            }
        });
        // Bottom row, fourth key, storing 9.
        but9 = new ButZamok(new TextureRegion(butt9), new TextureRegion(butt99));
        but9.setPosition(419, 129);
        but9.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but9.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but9.state = true;
                            if (zaC == 4) {
                                z4 = 9;
                                zaC++;
                                // The comparison reads the game's code digits each time instead of
                                // keeping a copy.
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // With zaC at 2, z2 becomes 9 and zaC becomes 3, and the zaC 3 test
                            // above is already behind, so z3 stays unchanged in this run.
                            if (zaC == 3) { z3 = 9; zaC++; }
                            if (zaC == 2) { z2 = 9; zaC++; }
                            if (zaC == 1) { z1 = 9; zaC++; }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;

                return false;
            }
        });
        // Last key of the bottom row, at x 483; it stores 0.
        but0 = new ButZamok(new TextureRegion(butt0), new TextureRegion(butt00));
        but0.setPosition(483, 129);
        but0.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but0.state = false;
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but0.state = true;
                            if (zaC == 4) {
                                // Zero is a real digit here, and the slots also start at 0; a code
                                // with 0 in a slot can only be entered by this key or by a slot
                                // that was never written.
                                z4 = 0;
                                zaC++;
                                if (z1 == game.getC1() && z2 == game.getC2() && z3 == game.getC3() && z4 == game.getC4()){
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // The handler stores the number 0, so a code digit of 0 matches.
                            if (zaC == 3) { z3 = 0; zaC++; }
                            if (zaC == 2) { z2 = 0; zaC++; }
                            if (zaC == 1) { z1 = 0; zaC++; }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;

                return false;
            }
        });

        // Added after the background, text and overlay, so the keys and the arrow draw on top and
        // receive touches first where they overlap.
        gameStage.addActor(but1);
        gameStage.addActor(but2);
        gameStage.addActor(but3);
        gameStage.addActor(but4);
        gameStage.addActor(but5);
        gameStage.addActor(but6);
        gameStage.addActor(but7);
        gameStage.addActor(but8);
        gameStage.addActor(but9);
        gameStage.addActor(but0);
        gameStage.addActor(arrowExit);
    }

    /**
     * Routes input to the stage each time the screen is shown; without setInputProcessor the keys
     * and the arrow receive no touches.
     */
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "kodZamok");
        // Catches the Android back key so the system does not act on it while this screen is
        // shown.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // Clears to black each frame before the stage draws.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances the arrow's move action and any actor animations by the frame time, then draws
        // all actors in the order they were added.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Refits the fixed 854x480 world to the new window size so touches still map onto the
        // keys.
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

    /**
     * Called by the exit arrow and by the success task before they switch screens; it removes the
     * actors, frees the loaded assets and cancels the timer.
     */
    @Override
    public void dispose() {
        backGround.remove();
        animObj.remove();
        pechater.remove();

        // Frees the background texture loaded in the constructor; BackGround only held a reference
        // to it.
        bg.dispose();
        but1.remove();
        but2.remove();
        but3.remove();
        but4.remove();
        but5.remove();
        but6.remove();
        but7.remove();
        but8.remove();
        but9.remove();
        but0.remove();
        // Freeing the atlas also frees the textures behind all twenty digit regions, so the keys
        // must not be drawn after this.
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        // Clearing drops any pending digit or transition task, so nothing runs against this screen
        // after it is disposed.
        timer.clear();
        timer.stop();
        // The stage is freed last, after its actors have been removed.
        gameStage.dispose();
    }
}
