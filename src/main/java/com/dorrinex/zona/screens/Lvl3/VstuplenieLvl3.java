/*
 * Shows the level-three intro text over an animated backdrop and waits for a tap. The first tap
 * replaces the intro with a Pechater showing the GL3 text and plays one sound at once and a second
 * 1.5 seconds later. Ten seconds after that tap it disposes this screen and opens VhodKanal. The
 * screen is its own input processor, registered in show, so touches arrive at touchDown, and the
 * butState flag makes every later tap do nothing.
 */
package com.dorrinex.zona.screens.Lvl3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;

public class VstuplenieLvl3 implements Screen,InputProcessor {

    private Pechater pechater;

    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private AnimObj animObj;
    private Vstup vstup;
    private int go;
    /**
     * True until the first tap. touchDown clears it, so the timed sequence is scheduled only once.
     */
    private boolean butState;

    private Music scream,monstr;

    public VstuplenieLvl3(EscapeFromZona game){
        this.game = game;
        gamecam =new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage= new Stage(gameport);
        gameStage.dispose();
        gamecam= new OrthographicCamera();
        // Every position in this screen is in a fixed 854x480 world, which the StretchViewport
        // stretches to fit the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage= new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        vstup = new Vstup();
        go=0;
        butState =true;

        scream = Gdx.audio.newMusic(Gdx.files.internal("sound/screammen.mp3"));
        monstr = Gdx.audio.newMusic(Gdx.files.internal("sound/monstr.mp3"));

        // Actors are drawn in the order they are added: the intro text first, then the animated
        // layer over it. The Pechater added on tap comes after both, so it is drawn on top.
        gameStage.addActor(vstup);
        gameStage.addActor(animObj);

    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The flag is cleared before the timers are scheduled. Without this, a second tap during
        // the 10-second wait would start another pair of timers and a second screen switch.
        if (butState) {
            butState = false;
            // Removing the intro actor leaves only the animated layer and the new text on the
            // stage.
            vstup.remove();

            pechater = new Pechater(game, game.myBundle.get("GL3"));
            pechater.textPosition = "dark";
            gameStage.addActor(pechater);

            // scream starts on the tap and monstr starts 1.5 seconds later, so the two overlap if
            // scream runs longer than that.
            scream.play();


            //КОД РАБОТЫ СОБЫТИЙ
            float delay1 = 1.5f; // seconds
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    monstr.play();
                }
            }, delay1);
            float delay = 10; // seconds
            // After 10 seconds the screen frees its stage, actors and both Music objects before
            // switching screens. dispose expects pechater to exist, and this same tap has just
            // created it.
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    dispose();
                    game.setScreen(new VhodKanal(game));
                }
            }, delay);
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Draws the intro text wrapped and centred in an 840-wide box with its top near y=440. The
     * Next prompt is right-aligned near the bottom at y=50. Both are offset by the actor's
     * position, which stays at (0,0) unless moved.
     */
    private class Vstup extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
                game.font4.draw(batch,game.myBundle.get("vstupLvl3"),getX()+7,440+getY(),840, Align.center,true);

                game.font4.draw(batch,game.myBundle.get("Next"),getX(),getY()+50,840, Align.right,true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","VstuplenieLvl3");

        // The back key is caught, and this screen takes input directly rather than through the
        // stage.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0 , 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){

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
        // The stage is disposed before the actors are cleared and removed from it. Both Music
        // objects are released here as well.
        gameStage.dispose();
        gamecam =null;
        gameport=null;
        animObj.clear();
        animObj.remove();

        pechater.clear();
        pechater.remove();

        vstup.clear();
        vstup.remove();

        scream.dispose();
        monstr.dispose();

    }
}
