/*
 * Runs a four-digit keypad lock on a scene2d stage. Ten digit buttons feed a shared slot counter
 * (zaC) and four slot fields, and a message actor (pechater) is swapped to show the result. Each
 * touch plays a click, then a 0.4 second Timer task stores the digit in the next slot; the
 * stateBut flag drops other touches until that task runs. When the fourth slot is filled, only the
 * digit-5 button compares the slots with 3, 9, 7, 5, and any other fourth digit or a mismatch
 * shows the wrong-code text. A match clears two game flags and moves to ClosedSection after five
 * seconds, which the exit arrow does at once.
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
 * libGDX Screen whose interaction all goes through gameStage, which show makes the input
 * processor.
 */
public class CodSector implements Screen {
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
     * True from a digit touch until that touch's delayed task runs. While it is true, further
     * digit touches store nothing and schedule nothing.
     */
    boolean stateBut;
    /**
     * Digits held in slots 1 to 4. They start at 0 and are written strictly in slot order, so
     * every four-digit attempt overwrites all of them before the slot-4 check reads them.
     */
    int z1, z2, z3, z4;
    private ButtonGame arrowExit;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    /**
     * 1-based index of the slot the next digit goes to. It runs from 1 to 5, where 5 means an
     * attempt is complete, and the next touch wraps it back to 1.
     */
    int zaC;
    private Sound click;
    private Sound lock;
    private TextureAtlas zamok;
    /**
     * First region for each digit, looked up in the zamok atlas by the digit's name; each is
     * wrapped in a new TextureRegion again when handed to its ButZamok.
     */
    private TextureRegion butt1,butt2,butt3,butt4,butt5,butt6,butt7,butt8,butt9,butt0;
    /**
     * Second region for each digit, named by the doubled digit in the atlas and passed to ButZamok
     * as its second texture.
     */
    private TextureRegion butt11,butt22,butt33,butt44,butt55,butt66,butt77,butt88,butt99,butt00;
    private Sound doorLock;
    /**
     * This screen's own Timer instance, so dispose can clear and stop only the digit and exit
     * tasks scheduled here.
     */
    private Timer timer = new Timer();

    /**
     * Loads the sounds, textures and atlases the keypad uses and builds the stage; the sounds, the
     * background texture and the zamok atlas are freed again in dispose.
     */
    public CodSector(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // StretchViewport scales the 854x480 world to the window without keeping the aspect ratio,
        // so every position below is in that 854x480 space.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // Opening message comes from the bundle key Zamok. The same field is later replaced by a
        // wrong-code or bomb message actor.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        // Camera, viewport and stage are built a second time. No actor was added to the first
        // stage before it is disposed, so everything added below lands on the second one.
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);
        // Starts entry at slot 1. With zaC left at 0, no slot branch would match and zaC would
        // never rise, so no digit would ever be stored.
        zaC=1;


        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));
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

        doorLock  = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        // The stage draws actors in the order they are added, so the background comes first, then
        // the message and the animation, and the keypad added in navigationRight ends up above
        // them.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // Builds the exit arrow and the ten digit buttons and puts them on the stage.
        navigationRight();


    }

    /**
     * Creates the exit arrow and the ten ButZamok digit buttons, attaches a touch listener to
     * each, then adds them all to gameStage; it is called once, from the constructor.
     */
    public void navigationRight() {
        arrowExit = new ButtonGame(game.iExit,750,320,game);
        // The origin must be set before rotating; otherwise the 180-degree turn pivots on the
        // bottom-left corner.
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // Slides the arrow 10 units down, from y 320 to y 310, over 9.9 seconds with a bounce-in
        // ease.
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                // Frees this screen before switching. setScreen then calls hide here, which does
                // nothing.
                dispose();
                game.setScreen(new ClosedSection(game));

                // Returning false means the listener does not claim the touch, so it receives no
                // touchUp or drag events for it.
                return false;
            }
        });
        // The top row holds digits 1 to 5 at y 247 and the bottom row holds 6 to 9 and 0 at y 129,
        // with about 64 units between them in x.
        but1 = new ButZamok(new TextureRegion(butt1),new TextureRegion(butt11));
        but1.setPosition(225,247);
        but1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Set false on every touch, even one the gate below ignores; the delayed task sets
                // it back to true.
                but1.state = false;
                if (!stateBut) {
                    click.play();
                    // After a finished attempt zaC is 5, and this touch wraps it to 1 so a new
                    // four-digit entry starts at slot 1.
                    if (zaC > 4) zaC = 1;
                    // The digit is stored 0.4 seconds later, not at once. While waiting, stateBut
                    // keeps other buttons from adding digits.
                    float delay = 0.4f;
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            but1.state = true;
                            // Slots are tested from 4 down to 1 because each branch raises zaC. In
                            // ascending order one touch would cascade: with zaC 1 it would set z1,
                            // move to 2, then set z2 as well, and so on.
                            if (zaC == 4) {
                                z4 = 1;
                                zaC++;
                                // A fourth digit other than 5 always ends as a wrong code. The
                                // current message actor comes off the stage and a new one with the
                                // NevernKod text is added.
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 1;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 1;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 1;
                                zaC++;
                            }
                            // Reopens the gate only after the digit is stored, so the next touch
                            // sees the updated zaC.
                            stateBut = false;
                        }
                    }, delay);
                }


                // Set after scheduling, so the touch that scheduled the task closes the gate.
                // Touches that arrive while it is closed set it again but change nothing else.
                stateBut = true;
                return false;
            }
        });
        // Same flow as digit 1, storing 2 in whichever slot zaC names.
        but2 = new ButZamok(new TextureRegion(butt2),new TextureRegion(butt22));
        but2.setPosition(288,247);
        but2.addListener(new InputListener() {
            @Override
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
                                z4 = 2;
                                zaC++;
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 2;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 2;
                                zaC++;
                            }
                            if (zaC == 1) {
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
        // Same flow as digit 1, storing 3; this is the first digit of the accepted code.
        but3 = new ButZamok(new TextureRegion(butt3),new TextureRegion(butt33));
        but3.setPosition(354,247);
        but3.addListener(new InputListener() {
            @Override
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
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 3;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 3;
                                zaC++;
                            }
                            if (zaC == 1) {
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
        // Same flow as digit 1, storing 4.
        but4 = new ButZamok(new TextureRegion(butt4),new TextureRegion(butt44));
        but4.setPosition(419,247);
        but4.addListener(new InputListener() {
            @Override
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
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 4;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 4;
                                zaC++;
                            }
                            if (zaC == 1) {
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
        // Digit 5 is the only button whose slot-4 branch checks the whole code.
        but5 = new ButZamok(new TextureRegion(butt5),new TextureRegion(butt55));
        but5.setPosition(483,247);
        but5.addListener(new InputListener() {
            @Override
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
                                z4 = 5;
                                zaC++;
                                // Trace of a success: touches 3, 9, 7, 5 give zaC 1→2 with z1 = 3,
                                // then 2→3 with z2 = 9, then 3→4 with z3 = 7, and here z4 = 5 and
                                // zaC = 5, so the test passes.
                                if(z1 == 3 && z2 == 9 && z3 == 7 && z4 == 5){


                                    // Taking the exit arrow off the stage leaves the scheduled
                                    // task below as the only way out of this screen during the
                                    // wait.
                                    arrowExit.remove();
                                    lock.play(1);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Bomb"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // Both flags live on the game object, so setting them false
                                    // here outlasts this screen.
                                    game.setStateKostum(false);
                                    game.setStateBomb(false);

                                    // After 5 seconds the task frees this screen and moves to
                                    // ClosedSection, the same target as the exit arrow.
                                    timer.scheduleTask(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new ClosedSection(game));

                                        }
                                    }, 5);




                                } else {

                                    // Any other four digits that end in 5, such as 1, 2, 3, 5,
                                    // land here and get the wrong-code text.
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

                            }
                            if (zaC == 3) {
                                z3 = 5;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 5;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 5;
                                zaC++;
                            }
                            // As in every handler, the gate reopens even after slot 4, so the next
                            // touch starts a fresh attempt.
                            stateBut = false;
                        }
                    }, delay);
                }


                stateBut = true;
                return false;
            }
        });
        // Bottom row starts here. Same flow as digit 1, storing 6.
        but6 = new ButZamok(new TextureRegion(butt6),new TextureRegion(butt66));
        but6.setPosition(225,129);
        but6.addListener(new InputListener() {
            @Override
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
                                z4 = 6;
                                zaC++;
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 6;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 6;
                                zaC++;
                            }
                            if (zaC == 1) {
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
        // Same flow as digit 1, storing 7; this is the third digit of the accepted code.
        but7 = new ButZamok(new TextureRegion(butt7),new TextureRegion(butt77));
        but7.setPosition(288,129);
        but7.addListener(new InputListener() {
            @Override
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
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 7;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 7;
                                zaC++;
                            }
                            if (zaC == 1) {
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
        // Same flow as digit 1, storing 8.
        but8 = new ButZamok(new TextureRegion(butt8),new TextureRegion(butt88));
        but8.setPosition(354,129);
        but8.addListener(new InputListener() {
            @Override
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
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 8;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 8;
                                zaC++;
                            }
                            if (zaC == 1) {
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
        // Same flow as digit 1, storing 9; this is the second digit of the accepted code.
        but9 = new ButZamok(new TextureRegion(butt9),new TextureRegion(butt99));
        but9.setPosition(419,129);
        but9.addListener(new InputListener() {
            @Override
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
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 9;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 9;
                                zaC++;
                            }
                            if (zaC == 1) {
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
        // Same flow as digit 1, storing 0.
        but0 = new ButZamok(new TextureRegion(butt0),new TextureRegion(butt00));
        but0.setPosition(483,129);
        but0.addListener(new InputListener() {
            @Override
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
                                // Stores 0, the same value each slot holds before any entry.
                                z4 = 0;
                                zaC++;
                                pechater.remove();

                                doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (zaC == 3) {
                                z3 = 0;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 0;
                                zaC++;
                            }
                            if (zaC == 1) {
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
        // The digit buttons go on after the background actors, and the arrow goes last, so it is
        // drawn on top of them.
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
        Gdx.app.log("Set screen - ", "kodZamokLVL4");
        // Catching the back key keeps Android from treating it as a system back while this screen
        // is shown.
        Gdx.input.setCatchBackKey(true);
        // Routes touches to gameStage; without this none of the button listeners would fire.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // Clears the frame to black before the stage draws.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances actor actions, such as the arrow's bounce, by the frame time from Gdx.graphics,
        // the same value render receives as delta.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }

    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretched 854x480 mapping for the new window size.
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
     * Frees the screen's resources. It is called directly by the exit arrow and by the success
     * task before each setScreen.
     */
    @Override
    public void dispose() {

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
        zamok.dispose();
        click.dispose();
        // Clearing and stopping the timer drops any pending digit or exit task, so none runs after
        // the lock sounds and the stage below are disposed.
        timer.clear();
        timer.stop();
        lock.dispose();
        doorLock.dispose();
        // The stage is disposed last, after its actors have been removed above.
        gameStage.dispose();

    }
}
