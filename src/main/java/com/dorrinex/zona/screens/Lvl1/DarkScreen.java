/*
 * Plays a timed intro that takes no input: it starts the game music and shows one line of text.
 * After 10 s it swaps that text for a second line. At 15 s it plays the alarm, calls
 * game.TimerDead(), disposes and switches to Bunker. Both timer tasks are scheduled in the
 * constructor, so the clock runs from construction rather than from show.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;

public class DarkScreen implements Screen {
    EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    AnimObj animObj;
    Pechater pechater;

    public DarkScreen(EscapeFromZona game) {
        this.game=game;
        gamecam = new OrthographicCamera();
        gameport= new StretchViewport(854,480,gamecam);
        gameStage=new Stage(gameport);
        game.music.play();
        pechater = new Pechater(game, game.myBundle.get("ChernOp"));
        pechater.textPosition="dark";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // Timer delays are in seconds; the two tasks run 10 s and 15 s after construction.
        float delay = 10;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Gl1"));
				pechater.textPosition="dark";
				// This printer is added after animObj, so its text draws above the animation,
				// while the first printer was added before animObj and draws beneath it.
				gameStage.addActor(pechater);
            }
        }, delay);
		float delay1 = 15;
		Timer.schedule(new Timer.Task(){
						   @Override
						   public void run() {
							   game.alarm.play();
							   game.TimerDead();
							   // The screen is disposed before setScreen, so this stage is
							   // released before Bunker is built.
							   dispose();
							   game.setScreen(new Bunker(game));
						   }
					   },
				delay1);


        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "DarkScreen");
        Gdx.input.setCatchBackKey(true);
        // The stage receives input, though no actor here handles touches. Catching Back stops the
        // platform's default back action while the intro runs.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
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
        gamecam = null;
        gameport = null;
        pechater.remove();
        animObj.remove();
        gameStage.dispose();
    }
}
