/*
 * Shows the second switch panel: four switch actors in a row, each toggling one of the game's
 * switch flags 5 to 8 and playing a click sound. The flags are stored on the game object, so their
 * values outlast the screen. The close button disposes this screen and returns to PromZona, which
 * is also where the way here starts. A small actor labels the panel with the number 2.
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
 * Same layout and lifecycle as Rubil; it differs in switch indices 5 to 8, the label "2" and the
 * screen it returns to.
 */
public class Rubil2 implements Screen {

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
     * Draws the panel number and has no size or texture of its own.
     */
    private Cfr cfr;

    public Rubil2(EscapeFromZona app) {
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

        // Switch 5, leftmost of four at x = 217, 327, 437, 547 and y=190; each Rubr is given the
        // game object and its index.
        ru1 = new Rubr(app,5,217, 190);
        ru1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Reads the stored flag and writes its negation, so repeated taps alternate
                // between true and false.
                app.setRubD5(!app.isRubD5());
                return false;
            }
        });
        ru2 = new Rubr(app,6,327, 190);
        ru2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                app.setRubD6(!app.isRubD6());
                return false;
            }
        });
        ru3 = new Rubr(app,7,437, 190);
        ru3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                app.setRubD7(!app.isRubD7());
                return false;
            }
        });
        ru4 = new Rubr(app,8,547, 190);
        ru4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                app.setRubD8(!app.isRubD8());
                return false;
            }
        });

        // Close button, rotated 180 degrees about its center.
        close = new ButtonGame(game.iExit, 740, 350, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Releases this screen's resources before a new PromZona is built and set.
                dispose();
                game.setScreen(new PromZona(game));
                return false;
            }
        });

        cfr = new Cfr();

        // Add order is draw order, so the animated overlay added last is drawn over everything
        // else.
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
        Gdx.app.log("Set screen - ", "Rubil2");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Uses the frame time from Gdx.graphics rather than the delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Maps the fixed 854x480 world onto the new window size, stretching if needed.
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
        // Frees the stage, the background texture and the click sound, and detaches each actor.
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
            // Centers "2" (halign 1) in a 50-unit box starting at x=380, so it spans x 380 to 430
            // at y=410, with wrapping enabled.
            game.font6.draw(batch, "2", 380 + getX(), 410 + getY(), 50, 1, true);
        }
    }
}
