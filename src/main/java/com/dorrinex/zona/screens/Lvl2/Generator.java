/*
 * Shows the level-two generator room on an 854x480 stretched stage: a background, a message, two
 * inventory slots, navigation buttons and a home button, with the generator sound looping while
 * the room is open. Navigation depends on flags held by the game object. The Razvilca arrow needs
 * getDorGen, the Secur arrow needs getLv2rubilnik, and the use button to Shitok is offered only
 * while that second flag is false. A locked door plays a lock sound and swaps the message actor
 * for DorLocked text. Every route out disposes this screen first, and the disposed field lets the
 * delayed home task skip its work once that has happened.
 */
package com.dorrinex.zona.screens.Lvl2;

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
import com.dorrinex.zona.screens.LvlSelect;

public class Generator implements Screen {


    public Generator(final EscapeFromZona game) {

        this.game = game;
        gamecam = new OrthographicCamera(); // Orthographically correct 2D view
        gameport = new StretchViewport(854, 480, gamecam);
        generator = Gdx.audio.newSound(Gdx.files.internal("sound/generator.mp3"));
        // The loop starts as soon as the screen is built and runs until dispose stops it.
        generator.loop();

        gameStage = new Stage(gameport);


        pechater = new Pechater(game, game.myBundle.get("Generat"));
        pechater.textPosition = "location";


        // As in the constructor's first stage, the stage made above is released and rebuilt with a
        // new camera and viewport before any actor is attached.
        gameStage.dispose();
        gamecam = new OrthographicCamera(); // Orthographically correct 2D view
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);


        bg = new Texture("levels/lvl2/generator.jpg");
        backGround = new BackGround(bg);

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        slot1 = new Invent(game, 20, 380);
        slot2 =  new Invent2(game, 20, 285);

        // This is only a local variable. Being on the stage is enough for it to draw, and dispose
        // does not detach it separately.
        ObjectPodval objectPodval = new ObjectPodval();


        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));


        gameStage.addActor(backGround);

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // The arrows are added after the message and before the slots, so the slots and the
        // inventory picture draw above them.
        navigationRight();

        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        gameStage.addActor(objectPodval);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is cleared at once and set back 0.2 seconds later just before leaving,
                // so the button shows its other state for that short moment.
                home.state = false;
                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // If another button has already disposed this screen during the 0.2-second
                        // wait, the task returns without touching released resources or replacing
                        // the newer screen.
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));

                    }
                }, delay);
                return false;
            }
        });

        gameStage.addActor(home);
        // When lv2rubilnik is set, the sound is played once more on top of the loop started above.
        if(game.getLv2rubilnik()) generator.play();

    }

    private ButtonGame arrowRubilnik;
    private ButtonGame arrowRazvilka;
    private ButtonGame arrowOhrana;
    private EscapeFromZona game;
    private Sound generator;
    private Sound doorLock;
    private AnimObj animObj;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private Sound doropen;
    private Invent slot1;
    private Invent2 slot2;


    /**
     * Homebutton
     */
    private ButtoanFlag home;
    /**
     * Set only at the end of dispose and read only by the home timer task.
     */
    private boolean disposed;

    /**
     * Builds the three navigation buttons. Each drifts about ten units over 9.9 seconds on a
     * bounce-in curve; for example, the Razvilca arrow moves from (50, 80) to (40, 70).
     */
    public void navigationRight() {
        arrowRazvilka = new ButtonGame(game.iArrow, 50, 80, game);
        arrowRazvilka.setOrigin(arrowRazvilka.getWidth() / 2, arrowRazvilka.getHeight() / 2);
        arrowRazvilka.setRotation(290);
        arrowRazvilka.addAction(Actions.moveTo(40, 70, 9.9f, Interpolation.bounceIn));
        arrowRazvilka.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // getDorGen decides the outcome. True plays the open sound and leaves for
                // Razvilca, while false keeps this screen and replaces the message.
                if (game.getDorGen()) {
                    doropen.play();
                    dispose();
                    game.setScreen(new Razvilca(game));
                } else {
                    doorLock.play();
                    // The old message actor is detached before the new one is added, so repeated
                    // taps never stack messages.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });



        arrowOhrana = new ButtonGame(game.iArrow, 670, 200, game);
        arrowOhrana.setOrigin(arrowOhrana.getWidth() / 2, arrowOhrana.getHeight() / 2);
        arrowOhrana.setRotation(200);
        arrowOhrana.addAction(Actions.moveTo(660, 190, 9.9f, Interpolation.bounceIn));
        arrowOhrana.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same pattern, keyed on getLv2rubilnik and leading to Secur.
                if (game.getLv2rubilnik()) {
                    doropen.play();
                    dispose();
                    game.setScreen(new Secur(game));

                } else {
                    doorLock.play();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        arrowRubilnik = new ButtonGame(game.iUse, 450, 110, game);
        arrowRubilnik.setOrigin(arrowRubilnik.getWidth() / 2, arrowRubilnik.getHeight() / 2);
        arrowRubilnik.setRotation(220);
        arrowRubilnik.addAction(Actions.moveTo(450, 100, 9.9f, Interpolation.bounceIn));
        arrowRubilnik.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Shitok(game));
                return false;
            }
        });


        gameStage.addActor(arrowRazvilka);
        gameStage.addActor(arrowOhrana);
        // The use button to Shitok is built either way, but it is attached only while lv2rubilnik
        // is false.
        if (!game.getLv2rubilnik()) gameStage.addActor(arrowRubilnik);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Generator");
        Gdx.input.setCatchBackKey(true); //back button
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions, including the arrow drift, advance by the frame time read from Gdx.graphics.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {//if Android back button is pressed
        }
    }

    @Override
    public void resize(int width, int height) {
        // Keeps the 854x480 world stretched over the whole window, so the button coordinates hold
        // at any size.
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
        bg.dispose();
        // The looping sound is stopped before its Sound object is released.
        generator.stop();
        generator.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        slot1.remove();
        slot2.remove();
        gameStage.dispose();
        doropen.dispose();
        doorLock.dispose();
        home.remove();
        // Marked last, after everything is released, for the home task's check.
        disposed = true;

    }


    /**
     * An inner class, so it can read game.invent. It draws that texture at the fixed point (10,
     * 280) every frame regardless of its own position, and because it is added after the slots it
     * appears over them.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float alpha) {
            super.draw(batch, alpha);
            batch.draw(game.invent, 10, 280);
        }
    }

}
