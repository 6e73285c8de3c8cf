/*
 * Plays an end-credits sequence. A Credits actor lays six background frames side by side, 854
 * pixels apart, with localized lines over them. Six Timer tasks scheduled in the constructor each
 * play a sound and slide the actor one frame width further left. An overlay texture and an
 * animation are stacked above the strip. The screen is its own InputProcessor: touches do nothing
 * until the last task sets state, after which a touch disposes the screen, sets fonM back to 0.5
 * and opens LvlSelect.
 */
package com.dorrinex.zona.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;

public class Titri implements Screen, InputProcessor {

    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Texture bg;
    /**
     * Becomes true only in the last scheduled task; touchDown ignores every touch until then.
     */
    private boolean state;
    private Sound plen;
    private Texture creditFrame1;
    private Texture creditFrame2;
    private Texture creditFrame3;
    private Texture creditFrame4;
    private Texture creditFrame5;
    private Texture creditFrame6;
    private BackGround backGround;
    private AnimObj animObj;
    private Credits credits;


    public Titri(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();
        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("filtr.png");
        state = false;
        plen = Gdx.audio.newSound(Gdx.files.internal("sound/plenka.mp3"));
        // fonM is raised to full volume for the credits and set back to 0.5 when the player leaves
        // in touchDown.
        game.fonM.setVolume(1f);

        creditFrame1 = new Texture("levels/lvl6/vs1.jpg");
        creditFrame2 = new Texture("levels/lvl2/vault.jpg");
        creditFrame3 = new Texture("levels/lvl3/podzemka.jpg");
        creditFrame4 = new Texture("levels/lvl4/registr.jpg");
        creditFrame5 = new Texture("levels/lvl1/razdevalka.jpg");
        creditFrame6 = new Texture("levels/lvl5/ceh.jpg");

        backGround = new BackGround(bg);
        //animation init
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);


        credits = new Credits();
        float delay = 2; // seconds
        // Each task starts a 10 s linear move one frame width (854) further left, 12 s after the
        // previous task, so each frame rests about 2 s after its slide ends. For example, the task
        // at 14 s moves the strip from -854 to -1708 by 24 s, bringing the third frame to x 0,
        // where it stays until the task at 26 s.
        Timer.schedule(new Timer.Task() {

            public void run() {
                //вторая строка
                plen.play();

                // The strip slides from 0 to -854, bringing the second frame into view.
                credits.addAction(Actions.moveTo(-854, 0, 10f, Interpolation.linear));

            }
        }, delay);

        float delay1 = 14; // seconds
        Timer.schedule(new Timer.Task() {

            public void run() {
                //третья строка

                plen.play();
                credits.addAction(Actions.moveTo(-1708, 0, 10f, Interpolation.linear));

            }
        }, delay1);

        float delay2 = 26; // seconds
        Timer.schedule(new Timer.Task() {

            public void run() {
                //четвертья строка

                plen.play();
                credits.addAction(Actions.moveTo(-2562, 0, 10f, Interpolation.linear));

            }
        }, delay2);

        float delay3 = 38; // seconds
        Timer.schedule(new Timer.Task() {

            public void run() {
                //пятая строка

                plen.play();
                credits.addAction(Actions.moveTo(-3416, 0, 10f, Interpolation.linear));

            }
        }, delay3);

        float delay4 = 50; // seconds
        Timer.schedule(new Timer.Task() {

            public void run() {
                //шестая строка

                plen.play();
                credits.addAction(Actions.moveTo(-4270, 0, 10f, Interpolation.linear));

            }
        }, delay4);

        float delay5 = 62; // seconds
        Timer.schedule(new Timer.Task() {

            public void run() {
                //седьмая строка

                plen.play();
                credits.addAction(Actions.moveTo(-5124, 0, 10f, Interpolation.linear));
                // state is set at the start of the final slide, so touches work from 62 s on while
                // the strip is still moving to -5124. That offset holds only the last two text
                // lines and no frame.
                state = true;

            }
        }, delay5);

        // Credits is added first, so the overlay made from filtr.png and the animation draw on top
        // of it.
        gameStage.addActor(credits);
        gameStage.addActor(backGround);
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

    /**
     * Since only the last task sets state, every scheduled move has already fired before this
     * branch can dispose the screen.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (this.state) {
            this.dispose();
            game.fonM.setVolume(0.5f);
            game.setScreen(new LvlSelect(game));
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


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Titri");

        Gdx.input.setCatchBackKey(true);
        // This screen, not the stage, receives input, so stage actors get no touch events here and
        // only touchDown acts.
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act advances the moveTo actions that the timer tasks queued on credits.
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
        // Releases the stage, the overlay texture, every frame texture and the sound.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();

        backGround.remove();
        bg.dispose();
        creditFrame1.dispose();
        creditFrame2.dispose();
        creditFrame3.dispose();
        creditFrame4.dispose();
        creditFrame5.dispose();
        creditFrame6.dispose();
        credits.remove();
        plen.dispose();
    }





    /**
     * Draws the whole strip relative to its own x, so a single moveTo on the actor scrolls every
     * frame and text line together.
     */
    private class Credits extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            //фон

            batch.draw(creditFrame1, getX(), getY());
            // font1.draw with a target width of 854, halign 1 (centre in libGDX Align) and
            // wrapping on centres each line across one frame. Lines sit at y offsets 320, 270 and
            // 220, 50 pixels apart.
            game.font1.draw(batch, game.myBundle.get("avt"),         getX(), getY() + 320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("acs"),     getX(), getY() + 270, 854, 1, true);

            batch.draw(creditFrame2, getX() + 854, getY());
            game.font1.draw(batch, game.myBundle.get("art"),        getX() + 854, getY() + 320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("snu"),         getX() + 854, getY() + 270, 854, 1, true);

            batch.draw(creditFrame3, getX() + 1708, getY());
            game.font1.draw(batch, game.myBundle.get("prog"),        getX() + 1708, getY() + 320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("snu"),         getX() + 1708, getY() + 270, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("acs"),     getX() + 1708, getY() + 220, 854, 1, true);

            batch.draw(creditFrame4,getX() + 2562, getY());
            game.font1.draw(batch, game.myBundle.get("golov"),     2562+getX(), getY() + 320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("acs"),     2562+getX(), getY() + 270, 854, 1, true);

            batch.draw(creditFrame5,getX() + 3416, getY());
            game.font1.draw(batch, game.myBundle.get("suh"),    3416+getX(), getY() + 320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("acs"),   3416+getX(), getY() + 270, 854, 1, true);

            batch.draw(creditFrame6,getX() + 4270, getY());
            game.font1.draw(batch, game.myBundle.get("red"),   4270+getX(), getY() + 320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("byv"),   4270+getX(), getY() + 270, 854, 1, true);
            // These two lines are placed at offset 5124, past the last frame, so the final stop at
            // -5124 shows them with no frame behind.
            game.font1.draw(batch, game.myBundle.get("razr"),   5124+getX(), getY() + 270, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("razr1"),    5124+getX(), getY() + 220, 854, 1, true);



        }
    }

}
