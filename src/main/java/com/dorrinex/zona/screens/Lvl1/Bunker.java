/*
 * Runs one interactive room as a libGDX Screen. A Stage on an 854x480 stretched viewport holds the
 * background, a message actor, an animation, a prop layer, two inventory slots and a set of touch
 * buttons. The constructor loads the assets and then calls navigationRight. The listeners it
 * attaches read and write progress flags on the shared game object to decide whether to show a
 * message, change the music volume or switch screens. Every screen change calls dispose first and
 * then game.setScreen, and dispose sets the flag that the delayed home task checks before acting.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

public class Bunker implements Screen {

    EscapeFromZona game;
    AnimObj animObj;
    /**
     * The current message actor. Each handler that shows text removes it, creates a new instance
     * and adds that to the stage. So one message is on the stage at a time, and the newest one
     * draws above every actor added before it.
     */
    Pechater pechater;
    ButtonGame arrowKoridor;
    ButtonGame arrowCart;
    ButtonGame arrowLookMan;
    ButtonGame arrowKislota;
    ButtonGame arrowDeadDown;
    ButtonGame arrowRadio;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    private ButtoanFlag home;
    private Texture bg;
    BackGround backGround;
    Table table;
    private Texture radio;
    private Texture invent;
    Invent slot1;
    Invent2 slot2;
    private  Sound doorLock;
    /**
     * Set at the end of dispose so the home button's 0.2 s timer task can tell that this screen
     * has already been torn down and return without acting.
     */
    private boolean disposed;



    public Bunker(final EscapeFromZona game){
        this.game = game;
        //animation init
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        pechater = new Pechater(game, game.myBundle.get("locBunker"));
        pechater.textPosition = "location";

        gamecam = new OrthographicCamera();

        // All positions in this class are in this 854x480 world space; StretchViewport scales it
        // to fill the window without letterboxing, so the aspect ratio can distort.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl1/bunker.jpg");
        backGround = new BackGround(bg);
        table = new Table();
        radio = new Texture("img/radio.png");
        invent = new Texture("object/invent.png");
        this.slot1 = new Invent(game, 20,380);
        this.slot2 = new Invent2(game, 20, 285);

        ObjectPodval objectPodval = new ObjectPodval();

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        // Actors draw in the order they are added, so the background goes first and the prop layer
        // and slots land above the animation. The buttons added in navigationRight draw above all
        // of these.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        navigationRight();
    }


    public void navigationRight(){
        //to tyrnel
        arrowKoridor = new ButtonGame(game.iArrow, 690, 150, game);
        // The origin is moved to the centre before rotating so the 180-degree turn pivots in place
        // instead of swinging the arrow around its lower-left corner.
        arrowKoridor.setOrigin(arrowKoridor.getWidth() / 2, arrowKoridor.getHeight() / 2);
        arrowKoridor.setRotation(180);
        // A single bounce from y 150 down to 130 over 9.9 s; the action is not repeated, so the
        // arrow stays at 130 afterwards.
        arrowKoridor.addAction(Actions.moveTo(690, 130, 9.9f, Interpolation.bounceIn));
        arrowKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // While the door flag is false, a touch only plays the lock sound and swaps the
                // message; the open case is tested separately below.
                if (!game.getStateGlDor()) {
                    doorLock.play(1);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                if(game.getStateGlDor()) {
                    // dispose runs before setScreen, so this screen's stage, textures and sound
                    // are already released when the next screen is shown.
                    dispose();
                    game.setScreen(new Koridor(game));
                }
                return false;
            }
        });

        //в шлюз с кислотой
        arrowKislota = new ButtonGame(game.iArrow, 100, 150, game);
        arrowKislota.setOrigin(arrowKislota.getWidth() / 2, arrowKislota.getHeight() / 2);
        arrowKislota.setRotation(180);
        arrowKislota.addAction(Actions.moveTo(100, 130, 9.9f, Interpolation.bounceIn));
        arrowKislota.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!game.getStateDorSection()) {
                    doorLock.play(1);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                if(game.getStateDorSection()) {
                    // The two inner tests are exact complements. With neither suit flag set the
                    // player enters ClosedSection; with either flag set the End screen is shown
                    // with the DeadRad text. So exactly one branch runs after dispose.
                    if (!game.getStateKostum() && !game.getKostumUse()) {
                        dispose();
                        game.setScreen(new ClosedSection(game));
                    }
                    if (game.getStateKostum() || game.getKostumUse()) {
                        dispose();
                        // The analytics event is sent only when appmetrikaState is on; the End
                        // screen is created either way.
                        if (game.appmetrikaState == true) {
                            game.actionResolver.yandexEvent("Смерть", "{\"Глава1\":\"Кислота\"}");
                        }
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("DeadRad"),18));

                    }
                }
                return false;
            }
        });

//осмотр погибшего
        arrowLookMan = new ButtonGame(game.iLoopa, 300,300, game);
        arrowLookMan.setOrigin(arrowLookMan.getWidth()/2, arrowLookMan.getHeight()/2);
        arrowLookMan.setRotation(10);
        arrowLookMan.addAction(Actions.moveTo(300, 290, 19.9f, Interpolation.bounceIn));
        arrowLookMan.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                    // Unlike the door arrows, this button has no condition: every touch swaps the
                    // message, disposes the screen and opens Monic.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("manIsDead"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    dispose();
                    game.setScreen(new Monic(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");

                return false;
            }
        });



//для смерти от патронов
         arrowDeadDown = new ButtonGame(game.iArrow, 500,30, game);
        arrowDeadDown.setOrigin(arrowDeadDown.getWidth()/2, arrowDeadDown.getHeight()/2);
        arrowDeadDown.setRotation(10);
        arrowDeadDown.addAction(Actions.moveTo(500, 10, 9.9f, Interpolation.bounceIn));
        arrowDeadDown.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // Every touch on this arrow ends the run: the screen is disposed and End is shown
                // with the DeadFire text and 15 as its number argument.
                dispose();
                if (game.appmetrikaState == true) {
                    game.actionResolver.yandexEvent("Смерть", "{\"Глава1\":\"Огонь\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("DeadFire"),15));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")" );

                return false;
            }
        });







//радио
        arrowRadio = new ButtonGame(game.iUse, 530, 300, game);
        arrowRadio.setOrigin(arrowRadio.getWidth()/2, arrowRadio.getHeight()/2);
        arrowRadio.setRotation(10);
        arrowRadio.addAction(Actions.moveTo(530, 300, 19.9f, Interpolation.bounceIn));
        arrowRadio.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // Toggles the radio. From off it sets music volume 1 and the flag true; from on it
                // sets volume 0 and the flag false. The flag is kept on the game object, so the
                // next touch reads the state left by the last one.
                if(!game.getStateRadio()){
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("RadioOn"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.music.setVolume(1f);
                    game.setStateRadio(true);
                }else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("RadioOf"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.music.setVolume(0f);
                    game.setStateRadio(false);}
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");

                return false;
            }
        });






//карта
        arrowCart = new ButtonGame(game.iTake, 150, 50, game);
        arrowCart.setOrigin(arrowCart.getWidth()/2, arrowCart.getHeight()/2);
        arrowCart.setRotation(280);
        arrowCart.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Taking the map sets stateCart and removes this button from the stage. Because
                // the button is added below only while that flag is false, it is not added again
                // when the screen is rebuilt.
                game.setStateCart(true);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Vzcart"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                arrowCart.remove();
                return false;
            }
        });

        gameStage.addActor(arrowKoridor);
        gameStage.addActor(arrowDeadDown);
        gameStage.addActor(arrowLookMan);
        gameStage.addActor(arrowKislota);
        gameStage.addActor(arrowRadio);
        if(!game.getStateCart()){
            gameStage.addActor(arrowCart);
        }
        // touchDown sets the home button's state false at once and defers the switch to LvlSelect
        // by 0.2 s through libGDX's Timer, which runs the task on the application thread.
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        home.state = false;
                        float delay =0.2f; // seconds
                        Timer.schedule(new Timer.Task(){
                            @Override
                            public void run() {
                                // If another button already disposed this screen during the 0.2 s
                                // wait, the task returns without touching released resources or
                                // setting a second screen.
                                if (disposed) {
                                    return;
                                }
                                home.state = true;
                                dispose();
                                game.setScreen(new LvlSelect(game));

                            }
                        }, delay);
                        return false;
            }
        });
        gameStage.addActor(home);
    }


    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage is advanced by the frame time from Gdx.graphics, which drives the bounce
        // actions and the animation.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        gameport.update(width, height);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Bunker");
        // The stage becomes the input processor, so touches reach the button listeners while this
        // screen is shown; catching the back key stops Android from handling back by default.
        Gdx.input.setCatchBackKey(true);

        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // The textures this screen created are released directly; actors are removed before the
        // stage itself is disposed.
        bg.dispose();
        radio.dispose();
        invent.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        home.remove();
        arrowKoridor.remove();
        arrowDeadDown.remove();
        arrowKislota.remove();
        arrowLookMan.remove();
        arrowRadio.remove();
        if(arrowCart != null){
        arrowCart.remove();}
        slot1.remove();
        slot2.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();
        doorLock.dispose();
        // Becomes true only once every resource above has been released, which is what the pending
        // home task checks.
        disposed = true;



    }

    /**
     * Draws the radio and inventory props from the outer screen's textures at fixed world
     * positions. As an inner class it reads those fields directly, and it sits above the animation
     * because it is added after it.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(radio, 500, 270);
            if(!game.getStateCart()){
            }
            batch.draw(invent, 10, 280);



        }
    }
}
