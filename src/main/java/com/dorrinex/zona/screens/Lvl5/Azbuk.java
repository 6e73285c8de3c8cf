/*
 * Shows a four-digit keypad lock over a background and checks the code the player enters.
 * navigationRight builds ten digit keys. Each accepted press plays a click and schedules a
 * 0.4-second task that writes the digit into the next of z1..z4, as chosen by the slot counter
 * zaC. Meanwhile stateBut blocks further entry until that task has run. After the fourth digit the
 * screen shows a wrong-code message or, for 1, 3, 1, 0, sets two game flags and returns to IsledC
 * five seconds later. The exit arrow also returns to IsledC, and both exits call dispose first,
 * which cancels pending timer tasks and frees the sounds, the atlas and the stage.
 */
package com.dorrinex.zona.screens.Lvl5;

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

/**
 * As a libGDX Screen, input reaches the keys only after show makes the stage the input processor,
 * and actions and timer-driven changes appear through render.
 */
public class Azbuk implements Screen {


    //camera
    private OrthographicCamera gamecam;
    /**
     * Stretches an 854 by 480 world to the window, so every position used below is in these world
     * units whatever the screen size.
     */
    private Viewport gameport;
    /**
     * Supplies the text bundle, the exit icon, the screen switch and the two level flags written
     * on success.
     */
    private EscapeFromZona game;
    /**
     * Holds every actor of this screen; it is the second stage built in the constructor, the one
     * that is drawn and later disposed.
     */
    private Stage gameStage;

    //graphics
    private Pechater pechater;
    /**
     * Built from its own atlas and added after the text actor, so it draws above it.
     */
    private AnimObj animObj;
    private BackGround backGround;

    /**
     * Owned by this screen and disposed in dispose.
     */
    private Texture bg;

    /**
     * Slot counter: 1 to 4 names the z field the next digit fills, and it reaches 5 after the
     * fourth digit. The next accepted press resets it to 1, so each attempt takes exactly four
     * digits.
     */
    int zaC;

    /**
     * True from an accepted touch until its delayed task finishes; while true, touches on any key
     * are ignored apart from changing that key's state.
     */
    boolean stateBut;

    //inter
    private ButtonGame arrowExit;



    private TextureRegion butt;
    /**
     * Top row holds 1 to 5 at y 247 and bottom row 6 to 0 at y 129, with columns at x 225, 288,
     * 354, 419 and 483.
     */
    private ButZamok but1;
    private ButZamok but2;
    private ButZamok but3;
    private ButZamok but4;
    private ButZamok but5;
    private ButZamok but6;
    private ButZamok but7;
    private ButZamok but8;
    private ButZamok but9;
    private ButZamok but0;

    /**
     * click plays on each accepted press, doorLock whenever the message text is replaced, and lock
     * only on the correct code.
     */
    private Sound doorLock, click, lock;

    /**
     * Source of both region sets for the keys; disposed in dispose along with the sounds.
     */
    private TextureAtlas zamok;
    /**
     * A separate Timer instance, so clear and stop in dispose affect only the tasks this screen
     * scheduled.
     */
    private final Timer timer = new Timer();

    /**
     * First region for each key, taken from the atlas region named by its digit.
     */
    private TextureRegion butt1, butt2, butt3, butt4, butt5, butt6, butt7, butt8, butt9, butt0;
    /**
     * Second region for each key, taken from the region whose name repeats the digit twice.
     */
    private TextureRegion butt11, butt22, butt33, butt44, butt55, butt66, butt77, butt88, butt99, butt00;

    /**
     * Digits of the current attempt; they default to 0 and keep old values until overwritten, but
     * the check runs only once all four have been written in this attempt.
     */
    int z1, z2, z3, z4;

    /**
     * Loads all assets, builds the first three actors, then calls navigationRight to add the keys
     * and the exit arrow on top of them.
     */
    public Azbuk(EscapeFromZona game) {


        this.game = game;

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        // Shows the text stored under "Zamok" in the bundle as the starting message.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        // The stage built above is disposed and the camera, viewport and stage are rebuilt before
        // any actor is added, so every actor, including the text built just before, ends up on the
        // new stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        // This atlas is passed straight into the animation actor and is not kept in a field of
        // this screen.
        animObj = new AnimObj(new TextureAtlas(Gdx.files.internal("fonPack/fon.pack")), 1 / 4f);

        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        // Starting at 1 makes the first digit pressed land in z1.
        zaC = 1;

        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));


        // Every findRegion name used below must exist in this atlas, since each result is passed
        // to a TextureRegion copy constructor.
        zamok = new TextureAtlas(Gdx.files.internal("object/zamok.pack"));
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

        // Played when a new message replaces the old one, on both the wrong and the correct code.
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));


        // Stage order is draw order: the background goes first so it sits beneath the text, the
        // animation, the keys and the arrow.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // Must run after the stage exists, because it adds the keys and the arrow to it.
        navigationRight();
    }



    /**
     * Creates the exit arrow and the ten keys, wires their touch listeners to the shared fields
     * zaC, stateBut and z1..z4, and adds them to the stage.
     */
    public void navigationRight(){

        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        // Origin at the centre makes the 180-degree turn flip the icon in place instead of
        // swinging it around its corner.
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // Slides the arrow down 10 units, from y 320 to 310, over 9.9 seconds with bounce easing;
        // the action runs once.
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Disposing before the switch cancels pending tasks, so no digit task or success
                // task runs after the sounds and stage are freed.
                dispose();
                game.setScreen(new IsledC(game));

                // Returning false means the listener does not take the touch, so no touchUp or
                // drag events come back to it.
                return false;
            }

        });

        // 1
        but1 = new ButZamok(new TextureRegion(butt1), new TextureRegion(butt11));
        but1.setPosition(225f, 247f);

        but1.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Set on every touch, even an ignored one; only a task scheduled by this key's own
                // accepted press sets it back to true.
                but1.state = false;

                // Only the first touch in a 0.4-second window is accepted; touches on other keys
                // during that window add no digit.
                if (!stateBut) {

                    click.play();

                    // zaC is 5 right after a completed attempt, so this press begins a fresh one
                    // in z1.
                    if (zaC > 4)
                        zaC=1;

                    // The digit is stored only after this delay, in the scheduled task below.
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            // Runs when the delay ends, together with the slot update below.
                            but1.state = true;

                            // The checks run from slot 4 down to 1 so that one task fills exactly
                            // one slot. With zaC = 1, only the last block matches and leaves zaC
                            // at 2. Ascending checks would cascade 1 to 2 to 3 to 4 in a single
                            // press.
                            if (zaC==4) {
                                z4 = 1;
                                zaC++;
                                // A fourth digit other than 0 always ends in the wrong-code text,
                                // because only key 0 runs the code check.
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                // Added last, so the new message draws above the keys and the
                                // arrow.
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 1;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 1;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 1;
                                zaC++;
                            }

                            // Cleared only after the digit is stored, so the next press always
                            // sees the updated zaC.
                            stateBut = false;
                        }
                    }, delay);
                }
                // Set even when the press was ignored; a pending task clears it again after
                // storing its digit.
                stateBut = true;
                return false;
            }
        });


        // 2
        but2 = new ButZamok(new TextureRegion(butt2), new TextureRegion(butt22));
        // Second key in the top row; its handler differs from key 1 only in storing 2.
        but2.setPosition(288f, 247f);

        but2.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                but2.state = false;

                if (!stateBut) {

                    click.play();


                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but2.state = true;

                            if (zaC==4) {
                                z4 = 2;
                                zaC++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 2;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 2;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 2;
                                zaC++;
                            }


                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


        // 3
        but3 = new ButZamok(new TextureRegion(butt3), new TextureRegion(butt33));
        // Third key in the top row; its handler stores 3, the second digit of the accepted code.
        but3.setPosition(354f, 247f);

        but3.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but3.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but3.state = true;

                            if (zaC==4) {
                                z4 = 3;
                                zaC++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 3;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 3;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 3;
                                zaC++;
                            }


                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


        // 4
        but4 = new ButZamok(new TextureRegion(butt4), new TextureRegion(butt44));
        // Fourth key in the top row; its handler stores 4.
        but4.setPosition(419f, 247f);

        but4.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but4.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but4.state = true;

                            if (zaC==4) {
                                z4 = 4;
                                zaC++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 4;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 4;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 4;
                                zaC++;
                            }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });



        // 5
        but5 = new ButZamok(new TextureRegion(butt5), new TextureRegion(butt55));
        // Last key in the top row; its handler stores 5.
        but5.setPosition(483f, 247f);

        but5.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but5.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but5.state = true;

                            if (zaC==4) {
                                z4 = 5;
                                zaC++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 5;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 5;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 5;
                                zaC++;
                            }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


        // 6
        but6 = new ButZamok(new TextureRegion(butt6), new TextureRegion(butt66));
        // First key in the bottom row, under key 1; its handler stores 6.
        but6.setPosition(225f, 129f);

        but6.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but6.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but6.state = true;

                            if (zaC==4) {
                                z4 = 6;
                                zaC++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 6;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 6;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 6;
                                zaC++;
                            }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


        // 7
        but7 = new ButZamok(new TextureRegion(butt7), new TextureRegion(butt77));
        // Bottom row, under key 2; its handler stores 7.
        but7.setPosition(288f, 129f);

        but7.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but7.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but7.state = true;

                            if (zaC==4) {
                                z4 = 7;
                                zaC++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 7;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 7;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 7;
                                zaC++;
                            }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


        // 8
        but8 = new ButZamok(new TextureRegion(butt8), new TextureRegion(butt88));
        // Bottom row, under key 3; its handler stores 8.
        but8.setPosition(354f, 129f);

        but8.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but8.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but8.state = true;

                            if (zaC==4) {
                                z4 = 8;
                                zaC++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 8;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 8;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 8;
                                zaC++;
                            }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


        // 9
        but9 = new ButZamok(new TextureRegion(butt9), new TextureRegion(butt99));
        // Bottom row, under key 4; its handler stores 9.
        but9.setPosition(419f, 129f);

        but9.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but9.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but9.state = true;

                            if (zaC==4) {
                                z4 = 9;
                                zaC++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }

                            if (zaC==3){
                                z3 = 9;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 9;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 9;
                                zaC++;
                            }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


        // 0
        but0 = new ButZamok(new TextureRegion(butt0), new TextureRegion(butt00));
        // Last key in the bottom row, under key 5; it is the only key whose handler checks the
        // code.
        but0.setPosition(483f, 129f);

        but0.addListener(new InputListener() {


            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but0.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {

                            but0.state = true;

                            if (zaC==4) {
                                // Written before the check, so the comparison sees this press as
                                // the fourth digit.
                                z4 = 0;
                                zaC++;

                                //check
                                if (z1 == 1 && z2 == 3 && z3 == 1 && z4 == 0){

                                    // With the arrow gone, the only way off this screen after
                                    // success is the five-second task below.
                                    arrowExit.remove();

                                    // Plays the success sound at full volume, then doorLock as the
                                    // message changes.
                                    lock.play(1);

                                    pechater.remove();
                                    doorLock.play();
                                    // Success message taken from the bundle key "cart".
                                    pechater = new Pechater(game, game.myBundle.get("cart"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);

                                    // Records the result in the shared game object, where IsledC
                                    // and later screens can read it.
                                    game.setCardLVL5inv(true);
                                    game.setStateIsl(false);


                                    // Waits five seconds so the message can be read, then disposes
                                    // this screen and switches to IsledC.
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new IsledC(game));
                                        }
                                    }, 5);

                                } else {
                                    // Wrong code: the message is replaced as for the other keys;
                                    // zaC stays at 5, so the next press starts a new attempt.
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }

                            if (zaC==3){
                                // Key 0 in slots 1 to 3 just stores 0 like the other keys.
                                z3 = 0;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = 0;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = 0;
                                zaC++;
                            }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


        // Keys are added after the text and the animation and before the arrow, so the arrow draws
        // on top of them.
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


        // Added after the keys, so the arrow draws above them.
        gameStage.addActor(arrowExit);

    }


    @Override
    public void show() {

        Gdx.app.log("Set screen - ", "kodZamokLVL4");

        // Catches the Android back key so pressing it does not leave the app while this screen is
        // shown.
        Gdx.input.setCatchBackKey(true);

        // Without this, touches would never reach the key and arrow listeners.
        Gdx.input.setInputProcessor(gameStage);

    }



    @Override
    public void render(float delta) {

        // Clears to black before drawing each frame.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances actions, such as the arrow's slide, by the frame time before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }


    @Override
    public void resize(int width, int height) {
        // The third argument centres the camera, so the 854 by 480 world fills the resized window.
        gameport.update(width, height, true);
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
        // Detaches the actors from the stage before their textures and the stage itself are freed.
        backGround.remove();
        animObj.remove();
        pechater.remove();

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

        // Frees the key atlas and all three sounds; a task running after this point could play a
        // disposed sound.
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        // clear drops every scheduled task, including a pending digit or success switch, and stop
        // halts this timer.
        timer.clear();
        timer.stop();
        // Disposed last, after all its actors have been removed.
        gameStage.dispose();

    }
}
