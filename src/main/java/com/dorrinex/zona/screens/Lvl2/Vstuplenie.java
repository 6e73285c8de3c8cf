/*
 * Shows the level 2 intro: a dark overlay with a document picture and localized intro text over a
 * background image, with the AnimObj actor drawn on top. The first touch swaps that page for a
 * Pechater actor showing the "Gl2" bundle text. It then schedules a one-shot task that, six
 * seconds later, plays the alarm, calls TimerDeadLVL2, disposes this screen and opens VhodBunker.
 * show makes this screen the input processor, which is how touches reach touchDown, while render
 * acts and draws the stage every frame.
 */
package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;

public class Vstuplenie implements Screen, InputProcessor {

    private Pechater pechater;

    private EscapeFromZona game;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private AnimObj animObj;
    private Texture bg;
    private Texture dark;
    private BackGround backGround;
    private Vstup vstup;

    private Texture dok;

    private int go;
    /**
     * True until the first touch; because touchDown clears it, the page swap and the scheduled
     * transition happen once however many touches follow.
     */
    private boolean butState;

    public Vstuplenie(final EscapeFromZona game) {
        this.game = game;
        this.gamecam = new OrthographicCamera();
        // All drawing uses an 854x480 virtual space stretched to the window, so the fixed
        // coordinates in Vstup hold on any screen size.
        this.gameport = new StretchViewport(854.0f, 480.0f, this.gamecam);
        this.gameStage = new Stage(this.gameport);
        this.animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        this.bg = new Texture("levels/lvl2/podzemka2.jpg");
        this.dark = new Texture("dark.png");
        this.backGround = new BackGround(this.bg);
        this.vstup = new Vstup();
        this.dok = new Texture("img/doc.png");
        this.go = 0;
        this.butState = true;
        // Actors draw in the order they are added: background, then the Vstup overlay, then
        // animObj on top.
        this.gameStage.addActor(this.backGround);
        this.gameStage.addActor(this.vstup);
        this.gameStage.addActor(this.animObj);
    }

    public boolean keyDown(int keycode) {
        return false;
    }

    public boolean keyUp(int keycode) {
        return false;
    }

    public boolean keyTyped(char character) {
        return false;
    }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (this.butState) {
            // The background and overlay are removed so that only animObj and the new Pechater
            // remain on stage during the six-second wait.
            this.backGround.remove();
            this.butState = false;
            this.vstup.remove();
            this.pechater = new Pechater(this.game, this.game.myBundle.get("Gl2"));
            this.pechater.textPosition = "dark";
            this.gameStage.addActor(this.pechater);
            // libGDX Timer fires this task once, 6.0 seconds after the touch, not on every frame.
            Timer.schedule(new Timer.Task() {
                public void run() {
                    Vstuplenie.this.game.alarm.play();
                    Vstuplenie.this.game.TimerDeadLVL2();
                    // The screen frees its stage and textures before handing control to the next
                    // screen.
                    Vstuplenie.this.dispose();
                    Vstuplenie.this.game.setScreen(new VhodBunker(Vstuplenie.this.game));
                }
            }, 6.0f);
        }
        // Returning false leaves the touch marked as unhandled.
        return false;
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public void show() {
        Gdx.app.log("Set screen - ", "Vstuplenie");
        // Catching the Android back key stops it from closing the application while this screen is
        // shown.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
    }

    public void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.gameStage.act(Gdx.graphics.getDeltaTime());
        this.gameStage.draw();
        if (Gdx.input.isKeyPressed(4)) {
        }
    }

    public void resize(int width, int height) {
        this.gameport.update(width, height);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void hide() {
    }

    public void dispose() {
        this.gameStage.dispose();
        if (this.backGround != null) {
            this.backGround.remove();
        }
        this.dark.dispose();
        this.bg.dispose();
        this.dok.dispose();
        this.gamecam = null;
        this.gameport = null;
        this.animObj.clear();
        this.animObj.remove();
        this.pechater.clear();
        this.pechater.remove();
        this.vstup.clear();
        this.vstup.remove();
    }

    private class Vstup extends Actor {
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The region overload draws the dark texture from source origin (0,0) at 854x480,
            // covering the whole virtual screen.
            batch.draw(Vstuplenie.this.dark, 0.0f, 0.0f, 0, 0, 854, 480);
            // The document picture starts at x=563, right of the 550-unit text column used below.
            batch.draw(Vstuplenie.this.dok, 563.0f, 0.0f);
            // The text is centered (align 1) and wrapped within 550 units starting at x+7, so it
            // spans 7 to 557 and stays clear of the picture.
            Vstuplenie.this.game.font4.draw(batch, Vstuplenie.this.game.myBundle.get("Vstuplenie"), getX() + 7.0f, getY() + 470.0f, 550.0f, 1, true);
            // Align 16 is right alignment across an 854-wide box shifted 15 left, putting the
            // hint's right edge at x=839 near the bottom.
            Vstuplenie.this.game.font4.draw(batch, Vstuplenie.this.game.myBundle.get("Next"), getX() - 15.0f, getY() + 30.0f, 854.0f, 16, true);
        }
    }
}
