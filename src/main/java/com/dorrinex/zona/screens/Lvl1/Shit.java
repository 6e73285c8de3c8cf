/*
 * Shows a panel of five two-state switches with an exit button and a use button on an 854x480
 * stretched stage. Each switch tap flips a matching flag stored on the game object and also flips
 * the switch actor's own state, so the combination persists when the screen is built again. The
 * use button tests the combination. The one accepted pattern sets the game's StSklad flag, shows a
 * new message and returns to Koridor after five seconds. Any other pattern leads straight to the
 * End screen. Each exit calls dispose before setScreen, so an instance is not shown again after
 * leaving.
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
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

public class Shit implements Screen {

    /**
     * Every actor, sound and listener is built here, while show only hands input to the stage, so
     * each visit needs a fresh instance.
     */
    public Shit(final EscapeFromZona game) {

        this.game = game;
        gamecam = new OrthographicCamera(); // Orthographically correct 2D view
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // The starting message is read from the game's resource bundle under the key Electro. The
        // field is not final because the door-open branch replaces it.
        pechater = new Pechater(game, game.myBundle.get("Electro"));
        pechater.textPosition = "location";



        // The first stage is released, and a new camera, viewport and stage take its place before
        // any actor is added. The Pechater built above is attached later, to the new stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera(); // Orthographically correct 2D view
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        bg = new Texture("levels/lvl1/sh.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        // Gate for all five switch listeners. It starts true so the switches respond, and it is
        // cleared once the accepted pattern is found so the combination cannot change during the
        // five-second wait.
        but = true;

        switch1 = new ButtoanFlag(new Texture("img/g.png"), new Texture("img/r.png"), game);
        switch1.setPosition(25, 262);
        // The actor state is seeded from the persisted flag, so the later toggles, which flip both
        // together, keep them in step.
        if (game.isL1e1()) switch1.state = true;
        else switch1.state = false;
        switch1.addListener(new InputListener() {
            // Returning false leaves the touch unclaimed, so this listener gets no touchUp or drag
            // for it and the flip happens on touch down alone. Example: flag false and state
            // false, then one tap gives true and true.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (but) {
                    rubilnik.play();
                    game.setL1e1(!game.isL1e1());
                    switch1.state = (switch1.state ? false : true);
                }
                return false;
            }

        });


        // Switches two to five repeat the first switch's pattern, each bound to its own flag L1e2
        // to L1e5 and placed at its own position.
        switch2 = new ButtoanFlag(new Texture("img/g.png"), new Texture("img/r.png"), game);
        switch2.setPosition(355, 270);
        if (game.isL1e2()) switch2.state = true;
        else switch2.state = false;
        switch2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (but) {
                    rubilnik.play();
                    game.setL1e2(!game.isL1e2());
                    switch2.state = (switch2.state ? false : true);
                }
                return false;
            }

        });

        switch3 = new ButtoanFlag(new Texture("img/g.png"), new Texture("img/r.png"), game);
        switch3.setPosition(675, 271);
        if (game.isL1e3()) switch3.state = true;
        else switch3.state = false;
        switch3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (but) {
                    rubilnik.play();
                    game.setL1e3(!game.isL1e3());
                    switch3.state = (switch3.state ? false : true);
                }
                return false;
            }

        });

        switch4 = new ButtoanFlag(new Texture("img/g.png"), new Texture("img/r.png"), game);
        switch4.setPosition(30, 50);
        if (game.isL1e4()) switch4.state = true;
        else switch4.state = false;
        switch4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (but) {
                    rubilnik.play();
                    game.setL1e4(!game.isL1e4());
                    switch4.state = (switch4.state ? false : true);
                }
                return false;
            }

        });

        switch5 = new ButtoanFlag(new Texture("img/g.png"), new Texture("img/r.png"), game);
        switch5.setPosition(355, 50);
        if (game.isL1e5()) switch5.state = true;
        else switch5.state = false;
        switch5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (but) {
                    rubilnik.play();
                    game.setL1e5(!game.isL1e5());
                    switch5.state = (switch5.state ? false : true);
                }
                return false;
            }

        });




        /**                          Выход                                                            */

        close = new ButtonGame(game.iExit, 800, 400, game);
        // Rotation turns about the origin, so setting it to the centre first makes the 180-degree
        // turn happen in place rather than about the lower-left corner.
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Resources are released before switching. The switch flags live on the game
                // object, so the combination survives and the next instance restores it.
                dispose();
                game.setScreen(new Koridor(game));
                return false;
            }
        });

        activ = new ButtonGame(game.iUse, 710, 30, game);
        activ.setOrigin(activ.getWidth() / 2, activ.getHeight() / 2);
        activ.setRotation(180);
        activ.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The accepted combination is exactly switches 1, 2 and 5 on with 3 and 4 off.
                // Example: starting from all off, tapping 1, 2 and 5 passes, but tapping 3 as well
                // makes the check fail and ends the game.
                if (game.isL1e1() && game.isL1e2() && !game.isL1e3() && !game.isL1e4() && game.isL1e5()) {

                    // Clearing but freezes the switches, and removing both buttons leaves no
                    // control to press before the timer fires.
                    but = false;
                    doropen.play();
                    close.remove();
                    activ.remove();
                    game.setStSklad(true);


                    // The message actor is replaced rather than updated. The old one is detached
                    // and a new one with the DorOpen text is added last, so it draws above every
                    // earlier actor.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                    // After five seconds the task disposes this screen and moves to Koridor, and
                    // until then the DorOpen message stays on screen.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            dispose();
                            game.setScreen(new Koridor(game));
                        }
                    }, 5);
                } else {
                    dispose();
                    // Any mismatched pattern goes to End, passing a death image, the tokded bundle
                    // text and the value 15 as given.
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("tokded"), 15 ));
                }
                return false;
            }
        });


        // The stage draws actors in the order they are added, so the background goes first and
        // animObj last, on top of everything.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(switch1);
        gameStage.addActor(switch2);
        gameStage.addActor(switch3);
        gameStage.addActor(switch4);
        gameStage.addActor(switch5);
        gameStage.addActor(close);
        gameStage.addActor(activ);

        gameStage.addActor(animObj);



    }

    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Sound rubilnik;
    private Sound doropen;
    private Boolean but;
    private ButtoanFlag switch1;
    private ButtoanFlag switch2;
    private ButtoanFlag switch3;
    private ButtoanFlag switch4;
    private ButtoanFlag switch5;
    private ButtonGame close;
    private ButtonGame activ;


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Shit");
        // Catching the back key keeps Android from handling it itself. Making the stage the input
        // processor routes taps to the actor listeners.
        Gdx.input.setCatchBackKey(true); //back button
        Gdx.input.setInputProcessor(gameStage);

    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions and animations advance by the frame time read from Gdx.graphics rather than by
        // the delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {//if Android back button is pressed

        }
    }

    @Override
    public void resize(int width, int height) {
        // StretchViewport maps the fixed 854x480 world onto the whole window, stretching it if the
        // aspect ratio differs, so the button coordinates hold at any window size.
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
        // The stage, the background texture and the two sounds are released; the switches free
        // their own textures when removed. The other actors are only detached.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        switch1.remove();
        switch2.remove();
        switch3.remove();
        switch4.remove();
        switch5.remove();
        rubilnik.dispose();
        close.remove();
        activ.remove();
        doropen.dispose();



    }
}
