/*
 * Builds the death screen from a texture the caller passes in; this screen takes ownership of that
 * texture and frees it in dispose. The scheduled task is the only way forward, since the screen
 * adds no listeners of its own. dispose cancels that task, so a screen disposed before the delay
 * runs out never switches itself.
 */
package com.dorrinex.zona.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimGameOver;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;

/**
 * Game over: the death picture, the game-over animation and the message typed by Pechater. After
 * the given seconds (longer for longer messages) the interstitial ad is asked for and the chapter
 * select opens.
 */
public class End implements Screen {
    EscapeFromZona game;
    Stage gameStage;
    private Texture bg;
    BackGround backGround;
    AnimGameOver animGameOver;
    Pechater pechater;
    private Timer.Task back;

    public End(final EscapeFromZona game, Texture dead, String text, float time) {
        this.game = game;
        // A fixed 854 by 480 virtual area stretched to the window, the same size the location
        // screens use.
        gameStage = new Stage(new StretchViewport(854, 480, new OrthographicCamera()));
        bg = dead;
        backGround = new BackGround(bg);
        animGameOver = new AnimGameOver(new TextureAtlas("effects/gameover.pack"), 0.05f);
        animGameOver.setPosition(227, 330);
        pechater = new Pechater(game, text);
        // Moved 120 units down, so the typed message sits lower than its default place.
        pechater.setY(-120);
        gameStage.addActor(backGround);
        gameStage.addActor(animGameOver);
        gameStage.addActor(pechater);

        // The delay is the time argument in seconds. libGDX Timer runs the task on the application
        // thread, so the task can switch screens directly.
        back = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                game.actionResolver.showOrLoadInterstital();
                // The screen frees itself before handing over to LvlSelect; the cancel inside
                // dispose is harmless here because the task is already running.
                dispose();
                game.setScreen(new LvlSelect(game));
            }
        }, time);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "End");
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(delta);
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        gameStage.getViewport().update(width, height);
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
        // Stops a switch that is still pending, so a screen disposed before the delay cannot later
        // open LvlSelect.
        back.cancel();
        gameStage.dispose();
        animGameOver.remove();
        pechater.remove();
        backGround.remove();
        // The caller's texture is freed here, because disposing the stage does not free the
        // textures its actors draw.
        bg.dispose();
    }
}
