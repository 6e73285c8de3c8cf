/*
 * Shows a four-digit combination lock as a keypad of ten digit buttons and an exit arrow on an 854
 * by 480 stage. Each accepted press plays a click and, after a 0.4 second timer, writes its digit
 * into the next of four slots picked by digitStep, which runs from 1 to 4 and then sits at 5 after
 * a finished attempt. The shared flag stateBut is raised by every press and lowered only at the
 * end of that timer task, so only one press is pending at a time, and the exit arrow is ignored
 * while one is. A finished attempt shows a wrong-code message unless the 4 button completed a code
 * that codeOpens accepts. In that case input is cut off, the opening message and the opened()
 * flags are set, and after 4 seconds the screen disposes itself and switches to backScreen().
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
 * Screen run by the libGDX Game: show() hands input to the stage, render() acts and draws it each
 * frame, and both ways out of this screen call dispose() themselves before calling game.setScreen.
 */
public class SefDegt implements Screen{

    /**
     * Exit arrow back to backScreen(); removed from the stage when the lock opens, in the same
     * step that clears the input processor.
     */
    private ButtonGame arrowExit;
    /**
     * One button per digit, each built from a plain and a doubled-name region; its state is
     * cleared on an accepted press and set again when that press's timer task runs.
     */
    private ButZamok but0,but1,but2,but3,but4,but5,but6,but7,but8,but9;
    private TextureRegion butt;
    /**
     * Starts false; true from any digit press until the accepted press's timer task finishes, and
     * while true both further digit presses and the exit arrow are ignored.
     */
    boolean stateBut;
    /**
     * Slots of the current attempt, written in order by the timer tasks; they are never cleared,
     * but each new attempt overwrites all four before the fourth press checks them.
     */
    int firstDigit, secondDigit, thirdDigit, fourthDigit;

    protected EscapeFromZona game;
    private OrthographicCamera gamecam;
    /**
     * Stretch viewport: the 854 by 480 world always fills the window, so the button coordinates
     * below are world units that hold on any screen size, with the aspect ratio distorted to fit.
     */
    private Viewport gameport;
    private Stage gameStage;

    /**
     * Message actor; each new message removes the old actor and adds a new one, so this field
     * always points at the one on the stage, which dispose() removes.
     */
    private Pechater pechater;

    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;

    /**
     * Slot the next accepted press fills, 1 to 4, and 5 right after the fourth digit; a press that
     * finds it above 4 resets it to 1 before scheduling its task.
     */
    int digitStep;

    private Sound click;
    private Sound lock;
    private Sound doorLock;
    /**
     * Atlas holding every keypad region; the regions below are views into its texture, so it is
     * kept for the screen's whole life and disposed only in dispose().
     */
    private TextureAtlas zamok;
    private TextureRegion butt1,butt2,butt3,butt4,butt5,butt6,
    butt7,butt8, butt9,butt0,  butt11,butt22,butt33,butt44,
            butt55, butt66, butt77, butt88, butt99, butt00;



    /**
     * Loads every asset and builds every actor up front; after this, the only actors added to the
     * stage are replacement message actors from the timer tasks.
     */
    public SefDegt(final EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f,gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game,game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        // The first stage is disposed and replaced by a new one with a fresh camera and viewport;
        // only this second stage receives actors, input and resize updates.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f,gamecam);

        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 1f/4);

        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        // The first accepted press fills the first slot.
        digitStep = 1;

        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));
        zamok = new TextureAtlas("object/zamok.pack");
        // Each plain-digit region is paired with its doubled-name region when the buttons are
        // built; a name missing from the atlas makes findRegion return null and this construction
        // fail.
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


        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        // Stage draws in add order, so the background is at the bottom with message and animation
        // above it; navigationRight adds the buttons and the arrow last, on top of all three.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        navigationRight();
    }


    /**
     * Creates the exit arrow and the ten digit buttons, wires their listeners and adds them to the
     * stage; called once from the constructor, and each further call would add another full set of
     * actors.
     */
    public void navigationRight() {

        arrowExit = new ButtonGame(game.iExit, 750, 320,game);
        // Origin at the centre so the 180 degree turn flips the arrow in place instead of swinging
        // it about its corner.
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // Slides 10 units down over 9.9 seconds with bounce-in easing; render() advances it
        // through gameStage.act.
        arrowExit.addAction(Actions.moveTo(750, 310,9.9f, Interpolation.bounceIn));

        arrowExit.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // A pending digit press must run before the screen is freed.
                if (stateBut) {
                    return false;
                }
                // dispose() runs before setScreen, so this screen's stage, textures and sounds are
                // released before the next screen is shown.
                dispose();
                game.setScreen(backScreen() );

                // Returning false from touchDown means this listener receives no touchUp or drag
                // events for the touch.
                return false;
            }
        });


        // Keypad layout in world units: the top row at y 247 holds 1 to 5, the bottom row at y 129
        // holds 6 to 9 and 0, with columns from x 225 to 483.
        but1 = new ButZamok( new TextureRegion(butt1),  new TextureRegion(butt11));
        but1.setPosition(225,247);
        but1.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Accepted only when no other press is pending; otherwise the whole block is
                // skipped and the touch has no effect.
                if(!stateBut) {
                    // Set only for an accepted press. Only the delayed task below sets it
                    // back to true.
                    but1.state = false;
                    click.play(); //звук нажатия на кнопку

                    // Checked at press time, not in the task: after a finished attempt digitStep
                    // is 5, so the next accepted press starts a new attempt at slot 1.
                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    // The slot is written only after this delay, and stateBut stays raised for all
                    // of it.
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but1.state = true;
                            // The slot checks run from 4 down to 1 because each branch increments
                            // digitStep; checked upward, one press would fill every remaining
                            // slot. Example: at digitStep 2 the checks for 4 and 3 fail,
                            // secondDigit becomes 1 and digitStep becomes 3, then the checks for 2
                            // and 1 fail.
                            if (digitStep == 4) {
                                fourthDigit = 1;
                                digitStep++;

                                // A fourth digit of 1 never opens this lock, so finishing an
                                // attempt with this key always shows the wrong-code message.
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (digitStep == 3) {
                                thirdDigit = 1;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 1;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 1;
                                digitStep++;
                            }
                            // Lowered last, after the slot and digitStep are updated, so the next
                            // press sees the new step.
                            stateBut = false;
                        }
                    }, delay);

                }
                // Runs for rejected presses too, where stateBut is already true, so it never ends
                // a pending press early.
                stateBut = true;
                return false;
            }
        });

        // Same flow as the 1 key, writing 2; top row, second column.
        but2 =  new ButZamok( new TextureRegion(butt2),  new TextureRegion(butt22));
        but2.setPosition(288,247);
        but2.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but2.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but2.state = true;
                            if (digitStep == 4) {
                                // Ending an attempt on 2 always counts as wrong, since only the 4
                                // key's task checks the code.
                                fourthDigit = 2;
                                digitStep++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);

                            }
                            if (digitStep == 3) {
                                thirdDigit = 2;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 2;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 2;
                                digitStep++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });

        // Same flow, writing 3; top row, middle column.
        but3 =  new ButZamok( new TextureRegion(butt3),  new TextureRegion(butt33));
        but3.setPosition(354,247);
        but3.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but3.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but3.state = true;
                            // A completed attempt ending on 3 takes the wrong-code path
                            // unconditionally.
                            if (digitStep == 4) {
                                fourthDigit = 3;
                                digitStep++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (digitStep == 3) {
                                thirdDigit = 3;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 3;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 3;
                                digitStep++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });

        // Same flow, writing 4, but this is the only key whose task calls codeOpens, so an attempt
        // can open the lock only when its last digit is 4.
        but4 =  new ButZamok( new TextureRegion(butt4),  new TextureRegion(butt44));
        but4.setPosition(419,247);
        but4.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but4.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but4.state = true;
                            if (digitStep == 4) {
                                fourthDigit = 4;
                                digitStep++;

                                // Trace: accepted presses 6, 1, 9, 4 leave the slots at 6, 1, 9
                                // and 4, and codeOpens returns true; any other four slots fall to
                                // the else branch.
                                if (codeOpens(firstDigit, secondDigit, thirdDigit, fourthDigit)) {
                                    arrowExit.remove();
                                    // With the arrow gone and no input processor, no press or exit
                                    // can reach the stage during the 4 second wait, so nothing
                                    // changes digitStep or the message before dispose().
                                    Gdx.input.setInputProcessor(null);

                                    // Full volume, played together with doorLock below.
                                    lock.play(1);

                                    pechater.remove();
                                    doorLock.play();
                                    // The opening message comes from the openedKey() bundle key
                                    // instead of the wrong-code key.
                                    pechater = new Pechater(game,game.myBundle.get(openedKey()));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // What the lock gives is set once, only on a correct code.
                                    opened();

                                    // After 4 seconds the screen frees itself and moves on, the
                                    // same dispose-then-switch order the exit arrow uses.
                                    Timer.schedule(new Timer.Task(){
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(backScreen());
                                        }}, 4f);

                                } else {
                                    // Wrong code: the same message swap the other keys make on a
                                    // fourth digit.
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // Once the fourth digit is stored digitStep is 5, so none of the
                            // checks below match for that press.
                            if (digitStep == 3) {
                                thirdDigit = 4;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 4;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 4;
                                digitStep++;
                            }
                            // Still lowered after a correct code, but with the input processor
                            // cleared no further press can be accepted.
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });

        // Same flow, writing 5; top row, last column.
        but5 =  new ButZamok( new TextureRegion(butt5),  new TextureRegion(butt55));
        but5.setPosition(483,247);
        but5.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but5.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but5.state = true;
                            // A fourth digit of 5 gives the wrong-code message without any check.
                            if (digitStep == 4) {
                                fourthDigit = 5;
                                digitStep++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (digitStep == 3) {
                                thirdDigit = 5;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 5;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 5;
                                digitStep++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });

        // Same flow, writing 6, which is the first digit of the opening code; bottom row, first
        // column.
        but6 =  new ButZamok( new TextureRegion(butt6),  new TextureRegion(butt66));
        but6.setPosition(225,129);
        but6.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but6.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but6.state = true;
                            // Finishing on 6 is always wrong, as with every key except 4.
                            if (digitStep == 4) {
                                fourthDigit = 6;
                                digitStep++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (digitStep == 3) {
                                thirdDigit = 6;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 6;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 6;
                                digitStep++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });

        // Same flow, writing 7; bottom row, second column.
        but7 =  new ButZamok( new TextureRegion(butt7),  new TextureRegion(butt77));
        but7.setPosition(288,129);
        but7.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but7.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but7.state = true;
                            // A completed attempt ending on 7 shows the wrong-code message.
                            if (digitStep == 4) {
                                fourthDigit = 7;
                                digitStep++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (digitStep == 3) {
                                thirdDigit = 7;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 7;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 7;
                                digitStep++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });

        // Same flow, writing 8; bottom row, middle column.
        but8 =  new ButZamok( new TextureRegion(butt8),  new TextureRegion(butt88));
        but8.setPosition(354,129);
        but8.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but8.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but8.state = true;
                            // Finishing on 8 always gives the wrong-code message.
                            if (digitStep == 4) {
                                fourthDigit = 8;
                                digitStep++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (digitStep == 3) {
                                thirdDigit = 8;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 8;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 8;
                                digitStep++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });

        // Same flow, writing 9, the third digit of the opening code; bottom row, fourth column.
        but9 =  new ButZamok( new TextureRegion(butt9),  new TextureRegion(butt99));
        but9.setPosition(419,129);
        but9.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but9.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but9.state = true;
                            // A fourth digit of 9 shows the wrong-code message.
                            if (digitStep == 4) {
                                fourthDigit = 9;
                                digitStep++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (digitStep == 3) {
                                thirdDigit = 9;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 9;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 9;
                                digitStep++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });
        // Same flow, writing 0; bottom row, last column. Since 0 is also every slot's default, a
        // slot value alone cannot show whether it was ever written.
        but0 =  new ButZamok( new TextureRegion(butt0),  new TextureRegion(butt00));
        but0.setPosition(483,129);
        but0.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) {
                    but0.state = false;
                    click.play(); //звук нажатия на кнопку

                    if( digitStep > 4) {
                        digitStep = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but0.state = true;
                            // Ending on 0 always shows the wrong-code message.
                            if (digitStep == 4) {
                                fourthDigit = 0;
                                digitStep++;
                                pechater.remove();
                                doorLock.play();
                                pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (digitStep == 3) {
                                thirdDigit = 0;
                                digitStep++;
                            }
                            if (digitStep == 2) {
                                secondDigit = 0;
                                digitStep++;
                            }
                            if (digitStep == 1) {
                                firstDigit = 0;
                                digitStep++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }

                stateBut = true;
                return false;
            }
        });

        // Buttons are added after the background, message and animation, so they draw above them
        // and get touches first; the arrow is added last and sits on top.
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

    /** True for the code that opens this lock: 6, 1, 9, 4. */
    protected boolean codeOpens(int first, int second, int third, int fourth) {
        // Slots arrive in entry order, so 6, 1, 9, 4 must be entered in exactly that sequence; any
        // other order, such as 1, 6, 9, 4, returns false.
        return first == 6 && second == 1 && third == 9 && fourth == 4;
    }

    /** Bundle key of the message shown when the lock opens. */
    protected String openedKey() {
        // Looked up in game.myBundle, like the Zamok and NevernKod keys used elsewhere in this
        // screen.
        return "vzakomul";
    }

    /** These flags record the solved lock for other screens. */
    protected void opened() {
        // Both flags are stored on the game object, not on this screen, so they survive the
        // dispose() that follows 4 seconds later.
        game.setStKodDegt(false);
        game.setAkomDInv(true);
    }

    /** The screen the exit arrow and the opened lock lead back to. */
    protected Screen backScreen() {
        // Returns a new instance on every call; both callers dispose this screen before passing
        // the result to setScreen.
        return new Stroika(game);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", getClass().getSimpleName());
        // Keeps the platform's back key from triggering its default action while this screen is
        // shown.
        Gdx.input.setCatchBackKey(true);
        // Touches reach the buttons only once show() has run; building the screen alone does not
        // make the keypad respond.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {

        // Clears to black with zero alpha before each frame is drawn.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act advances the arrow's move action and the other actors by the frame time before
        // drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 854 by 480 world at every resize.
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

    /**
     * Removes the actors, then frees the texture, atlas, sounds and stage this screen created.
     * Both callers run it just before switching screens, and the stateBut guard keeps the exit
     * arrow from calling it while a digit task is still scheduled.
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
        doorLock.dispose();
        lock.dispose();
        // The stage goes last, after its actors have been removed above.
        gameStage.dispose();
    }
}
