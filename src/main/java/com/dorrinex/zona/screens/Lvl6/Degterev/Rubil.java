/*
 * Shows the first switch panel: four switch actors in a row, each toggling one of the game's
 * switch flags 1 to 4 and playing a click sound. The flags live on the game object, so they keep
 * their values after the screen is left. A close button disposes this screen and opens BroCeh. A
 * small actor labels the panel with the number 1.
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Rubr;

/**
 * Shares its layout and lifecycle with Rubil2; only the switch indices, the label text and the
 * screen the close button opens differ.
 */
public class Rubil implements Screen {

    private EscapeFromZona game;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private Sound rubilnik;
    private BackGround backGround;
    private AnimObj animObj;


    private Rubr ru1;
    private Rubr ru2;
    private Rubr ru3;
    private Rubr ru4;

    private ButtonGame close;

    /**
     * Draws the panel number; it has no size or texture of its own.
     */
    private Cfr cfr;

    public Rubil(EscapeFromZona app) {
        game=app;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("rub"));
        pechater.textPosition = "location";

        bg = new Texture("levels/lvl6/degt/sten.jpg");
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));

        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // Switch 1 of four, placed at x = 217, 327, 437, 547 (110 units apart) and y=190; Rubr
        // also gets the game object and its index.
        ru1 = new Rubr(app,1,217, 190);
        ru1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Flips the stored flag by reading it and writing its negation, so each tap
                // alternates true and false.
                app.setRubD1(!app.isRubD1());
                return false;
            }
        });
        ru2 = new Rubr(app,2,327, 190);
        ru2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                app.setRubD2(!app.isRubD2());
                return false;
            }
        });
        ru3 = new Rubr(app,3,437, 190);
        ru3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                app.setRubD3(!app.isRubD3());
                return false;
            }
        });
        ru4 = new Rubr(app,4,547, 190);
        ru4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                app.setRubD4(!app.isRubD4());
                return false;
            }
        });

        // Rotated 180 degrees about its center so the exit icon points the other way.
        close = new ButtonGame(game.iExit, 740, 350, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Disposed before the next screen is built so the stage and sound are released
                // first.
                dispose();
                game.setScreen(new BroCeh(game));
                return false;
            }
        });

        cfr = new Cfr();

        // Stage draws in add order: background, caption, switches, close button, label, then the
        // animated overlay on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);

        gameStage.addActor(ru1);
        gameStage.addActor(ru2);
        gameStage.addActor(ru3);
        gameStage.addActor(ru4);

        gameStage.addActor(close);
        gameStage.addActor(cfr);
        gameStage.addActor(animObj);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Rubil");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The delta argument is not used; the frame time comes from Gdx.graphics.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Stretches the fixed 854x480 world to the window.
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

    public void dispose() {
        // Releases the stage, the background texture and the click sound, and detaches the actors.
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        backGround.remove();
        close.remove();
        pechater.remove();
        ru1.remove();
        ru2.remove();
        ru3.remove();
        ru4.remove();
        cfr.remove();
        rubilnik.dispose();
    }

    private class Cfr extends Actor{

        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Writes "1" centered (halign 1) in a 50-unit box whose left edge is at x=380, so it
            // spans x 380 to 430 at y=410, with wrapping on.
            game.font6.draw(batch, "1", 380 + getX(), 410 + getY(), 50, 1, true);
        }
    }
}
