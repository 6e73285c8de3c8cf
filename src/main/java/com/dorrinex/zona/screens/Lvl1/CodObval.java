/*
 * Runs a ten-key combination lock screen that checks a four-digit entry against a fixed code. The
 * constructor loads textures and sounds, builds the stage and calls navigationRight, which places
 * the exit arrow and the digit keys and gives each one a touch listener. Every key shares the
 * fields zaC, z1 to z4 and stateBut: a press starts a 0.4 second timer task that stores the digit
 * at the current position and, on the fourth digit, shows a result message. A correct entry sets
 * two game flags and returns to ObvalLeft after five seconds, and dispose frees the assets and
 * stops the timer.
 */
package com.dorrinex.zona.screens.Lvl1;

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
 *
 * Screen of keypad safe lvl1
 */

public class CodObval implements Screen {


    /**
     * Shared game object; supplies the text bundle, the exit icon, the flag setters and setScreen.
     */
    private EscapeFromZona game;

    private OrthographicCamera gamecam;
    /**
     * Stretches a fixed 854 by 480 world to the window, so the hard-coded key positions in
     * navigationRight stay aligned with the background image.
     */
    private Viewport gameport;
    private Stage gameStage;
    /**
     * Text actor for the current message; whenever the message changes, the old instance is
     * removed from the stage and a new one is added, so this field always holds the one on screen
     * and dispose removes that one.
     */
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;

    /**
     * One actor per digit, each built from a pair of regions taken from the keypad atlas.
     */
    private ButZamok but1, but2, but3, but4, but5, but6, but7, but8, but9, but0;

    // true while a key press is being processed
    boolean stateBut;
    /**
     * zaC is the position, 1 to 4, that the next digit fills; after the fourth digit it reaches 5
     * and the next accepted press resets it to 1. z1 to z4 hold the digits entered at each
     * position and start at 0 as Java int fields.
     */
    int zaC, z1,z2,z3,z4;
    private Sound click;
    private Sound lock;
    private TextureAtlas zamok;
    /**
     * Single-digit region names give each key's first region and doubled names such as "11" give
     * its second; both come from the zamok atlas, so they are valid only until that atlas is
     * disposed.
     */
    private TextureRegion butt1, butt2, butt3, butt4, butt5, butt6
            , butt7, butt8, butt9, butt0, butt, butt11, butt22,
            butt33, butt44, butt55, butt66, butt77, butt88, butt99, butt00;
    private ButtonGame arrowExit;
    private Sound doorLock;
    /**
     * Runs the delayed digit handling and the five-second return; it belongs to this screen, so
     * clearing it in dispose drops only these tasks.
     */
    private final Timer timer = new Timer();



    /**
     * Loads the sounds, the background texture and the keypad atlas that dispose later frees, then
     * builds the stage and its actors.
     */
    public CodObval(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // Starting message comes from the bundle key "Zamok"; it is added to the final stage
        // further down.
        pechater = new Pechater(game,game.myBundle.get("Zamok"));
        pechater.textPosition="location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        // Starts at position 1 so the first accepted press fills z1.
        zaC=1;
        click=Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock=Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));
        zamok=new TextureAtlas("object/zamok.pack");

        butt1= new TextureRegion(zamok.findRegion("1"));
        butt2= new TextureRegion(zamok.findRegion("2"));
        butt3= new TextureRegion(zamok.findRegion("3"));
        butt4= new TextureRegion(zamok.findRegion("4"));
        butt5= new TextureRegion(zamok.findRegion("5"));
        butt6= new TextureRegion(zamok.findRegion("6"));
        butt7= new TextureRegion(zamok.findRegion("7"));
        butt8= new TextureRegion(zamok.findRegion("8"));
        butt9= new TextureRegion(zamok.findRegion("9"));
        butt0= new TextureRegion(zamok.findRegion("0"));
        butt11= new TextureRegion(zamok.findRegion("11"));
        butt22= new TextureRegion(zamok.findRegion("22"));
        butt33= new TextureRegion(zamok.findRegion("33"));
        butt44 = new TextureRegion(zamok.findRegion("44"));
        butt55= new TextureRegion(zamok.findRegion("55"));
        butt66= new TextureRegion(zamok.findRegion("66"));
        butt77= new TextureRegion(zamok.findRegion("77"));
        butt88= new TextureRegion(zamok.findRegion("88"));
        butt99= new TextureRegion(zamok.findRegion("99"));
        butt00= new TextureRegion(zamok.findRegion("00"));
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        // Actors draw in the order they are added, so the background goes first and the text and
        // animation draw over it.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        // Adds the keys and the exit arrow last, so they draw above everything added before.
        navigationRight();
    }


    /**
     * Exit button back to the previous screen
     * and the keypad digit buttons
     */
    public void navigationRight() {
        // Exit arrow at (750, 320) in world units.
        arrowExit = new ButtonGame(game.iExit, 750f, 320f,
                game);
        // Centring the origin first makes the 180 degree turn happen in place rather than around
        // the bottom-left corner.
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // Drifts 10 units down over 9.9 seconds with a bounce-in easing.
        arrowExit.addAction(Actions.moveTo(750, 310f,9.9f, Interpolation.bounceIn));

        arrowExit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Frees this screen's resources before switching; returning false means this
                // listener gets no later events for the same touch.
                dispose();
                game.setScreen(new ObvalLeft(game));
                return false;
            }
        });

        // Digit 1, the only key whose fourth-position press compares the entry with the code.
        but1= new ButZamok(new TextureRegion(butt1),new TextureRegion(butt11));
        // Top row at y 247 holds 1 to 5 at x 225, 288, 354, 419 and 483; the bottom row at y 129
        // holds 6 to 9 and 0 at the same x values.
        but1.setPosition(225,247);
        but1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // state is cleared at once and set back to true when the delayed task runs.
                but1.state=false;
                // stateBut acts as a lock: a press is accepted only if no earlier press is still
                // waiting on its 0.4 second task.
                if(stateBut==false) {
                    click.play();
                    // After a full entry zaC is 5; this restarts at position 1 before the task
                    // reads it, so a new entry overwrites z1 to z4 in order.
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but1.state=true;
                            // Positions are tested from 4 down to 1 because each branch increments
                            // zaC; tested upward, a press at position 1 would fall through and
                            // fill every later position too. Example: zaC 2 fails the tests for 4
                            // and 3, sets z2, becomes 3, and the last test for 1 is false.
                            if(zaC==4){
                                z4=1;
                                zaC=zaC+1;
                                // Accepts only the entry 8, 3, 5, 1; since the check sits in the
                                // digit-1 listener, a fourth digit from any other key always gives
                                // the wrong-code message.
                                if(z1==8&&z2==3&&z3==5&&z4==1) {
                                    // Removing the arrow stops the player leaving during the
                                    // five-second message.
                                    arrowExit.remove();
                                    lock.play(1.0f);
                                    pechater.remove();
                                    doorLock.play();
                                    // Replaces the lock text with the bundle entry
                                    // "Antiradiation"; added last, it draws above the keys.
                                    pechater = new Pechater(game, game.myBundle.get("Antiradiation"));
                                    pechater.textPosition="location";
                                    gameStage.addActor(pechater);
                                    // Records the result in the shared game object, where later
                                    // screens can read it.
                                    game.setStateKostum(false);
                                    game.setStateAntirad(true);
                                    // After five seconds this screen frees itself and returns to
                                    // ObvalLeft; dispose clears this same timer while the task is
                                    // running.
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new ObvalLeft(game));
                                        }
                                    }, 5f);
                                }else{
                                    // Wrong code: swap in the "NevernKod" message; zaC is already
                                    // 5, so the next accepted press starts a new entry.
                                    pechater.remove();
                                    doorLock.play();
                                    pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                    pechater.textPosition="location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            if(zaC==3){
                                z3=1;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=1;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=1;
                                zaC=zaC+1;
                            }
                            // Released only after the digit is stored, so the next accepted press
                            // sees the updated zaC.
                            stateBut=false;
                        }
                    }, delay);
                }
                // Set after the check above, so it blocks every press for the next 0.4 seconds,
                // including the one just accepted.
                stateBut = true;
                return false;
            }
        });

        // Keys 2 to 0 repeat the digit-1 listener with their own value, except that a fourth digit
        // from any of them goes straight to the wrong-code message.
        but2= new ButZamok(new TextureRegion(butt2),new TextureRegion(butt22));
        but2.setPosition(288,247);
        but2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but2.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but2.state=true;
                            // No comparison here: an entry ending in 2 never matches.
                            if(zaC==4){
                                z4=2;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);

                            }
                            if(zaC==3){
                                z3=2;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=2;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=2;
                                zaC=zaC+1;
                            }
                            stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 3, the second digit of the accepted code when it fills position 2.
        but3= new ButZamok(new TextureRegion(butt3),new TextureRegion(butt33));
        but3.setPosition(354,247);
        but3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but3.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but3.state=true;
                            if(zaC==4){
                                z4=3;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);
                            }
                            if(zaC==3){
                                z3=3;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=3;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=3;
                                zaC=zaC+1;
                            }stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 4; same flow as digit 2.
        but4= new ButZamok(new TextureRegion(butt4),new TextureRegion(butt44));
        but4.setPosition(419,247);
        but4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but4.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but4.state=true;
                            if(zaC==4){
                                z4=4;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);
                            }
                            if(zaC==3){
                                z3=4;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=4;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=4;
                                zaC=zaC+1;
                            }
                            stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 5, the third digit of the accepted code when it fills position 3.
        but5= new ButZamok(new TextureRegion(butt5),new TextureRegion(butt55));
        but5.setPosition(483,247);
        but5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but5.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but5.state=true;
                            if(zaC==4){
                                z4=5;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);
                            }
                            if(zaC==3){
                                z3=5;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=5;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=5;
                                zaC=zaC+1;
                            }
                            stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 6, first key of the bottom row.
        but6= new ButZamok(new TextureRegion(butt6),new TextureRegion(butt66));
        but6.setPosition(225,129);
        but6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but6.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but6.state=true;
                            if(zaC==4){
                                z4=6;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);
                            }
                            if(zaC==3){
                                z3=6;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=6;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=6;
                                zaC=zaC+1;
                            }
                            stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 7; same flow as digit 2.
        but7= new ButZamok(new TextureRegion(butt7),new TextureRegion(butt77));
        but7.setPosition(288,129);
        but7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but7.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but7.state=true;
                            if(zaC==4){
                                z4=7;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);
                            }
                            if(zaC==3){
                                z3=7;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=7;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=7;
                                zaC=zaC+1;
                            }
                            stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 8, the first digit of the accepted code; like every key it stores its value at
        // whichever position zaC points to, not at a fixed one.
        but8= new ButZamok(new TextureRegion(butt8),new TextureRegion(butt88));
        but8.setPosition(354,129);
        but8.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but8.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but8.state=true;
                            if(zaC==4){
                                z4=8;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);
                            }
                            if(zaC==3){
                                z3=8;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=8;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=8;
                                zaC=zaC+1;
                            }stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 9; same flow as digit 2.
        but9= new ButZamok(new TextureRegion(butt9),new TextureRegion(butt99));
        but9.setPosition(419,129);
        but9.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but9.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but9.state=true;
                            if(zaC==4){
                                z4=9;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);
                            }
                            if(zaC==3){
                                z3=9;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=9;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=9;
                                zaC=zaC+1;
                            }
                            stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 0; its value matches the fields' starting value of 0.
        but0= new ButZamok(new TextureRegion(butt0),new TextureRegion(butt00));
        but0.setPosition(483,129);
        but0.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but0.state=false;
                if(stateBut==false) {
                    click.play();
                    if (zaC>4){
                        zaC=1;
                    }
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but0.state=true;
                            if(zaC==4){
                                z4=0;
                                zaC=zaC+1;
                                pechater.remove();
                                doorLock.play();
                                pechater=new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition="location";
                                gameStage.addActor(pechater);
                            }
                            if(zaC==3){
                                z3=0;
                                zaC=zaC+1;
                            }
                            if(zaC==2){
                                z2=0;
                                zaC=zaC+1;
                            }
                            if(zaC==1){
                                z1=0;
                                zaC=zaC+1;
                            }stateBut=false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });



        // Added after the background, text and animation, so the keys and the arrow draw on top
        // and are hit first by touches.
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


    @Override
    public void show() {
        // Log tag and message only; nothing reads them.
        Gdx.app.log("Set screen - ", "kodZamokLVL4");
        // Keeps the Android back key from closing the app and routes all input to the stage so the
        // key listeners receive touches.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);




    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances actor actions such as the arrow's move; the digit logic runs in the timer
        // tasks, not here.
        gameStage.act(Gdx.graphics.getDeltaTime());

        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

    }

    @Override
    public void resize(int width, int height) {
        // Rescales the 854 by 480 world to the new window; a stretch viewport fills it without
        // bars, so the picture can distort when the aspect ratio differs.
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
        // Called from this screen's own exit paths just before setScreen; it removes the actors
        // first, then releases assets and the stage.
        backGround.remove();
        animObj.remove();
        pechater.remove();
        // Frees the background texture; the BackGround actor must not be drawn after this.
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
        // Frees the keypad atlas, which also invalidates every butt region and the key actors
        // built from them.
        zamok.dispose();
        // Sounds are released after the actors are gone, so no listener can play them afterwards.
        click.dispose();
        lock.dispose();
        doorLock.dispose();
        // Clearing drops pending digit tasks and the five-second return, so none of them can reach
        // disposed sounds or the stage later.
        timer.clear();
        timer.stop();
        // Stage is disposed last, after its actors have been removed.
        gameStage.dispose();
    }
}
