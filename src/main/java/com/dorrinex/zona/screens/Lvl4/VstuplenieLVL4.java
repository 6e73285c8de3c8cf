/*
 * Shows the level 4 intro. A stage stretched to an 854 by 480 world holds a background, a dark
 * overlay with a document image and intro text, and an animation layer on top. The first touch
 * anywhere swaps the overlay and background for a Pechater actor built from the "gl4" text. Six
 * seconds later the screen disposes itself and switches to KoridorMIC. The inner overlay actor
 * reads the screen's textures, fonts and the str counter, so the screen's resources must live as
 * long as the stage draws it.
 */
package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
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
import com.dorrinex.zona.background.BackGround;

public class VstuplenieLVL4 implements Screen, InputProcessor {

    //Стандартные переменные для screen
    private Pechater pechater;
    private EscapeFromZona game;
    /**
     * Gates touchDown so the transition runs only once; every later touch falls straight through
     * to return false.
     */
    private Boolean butState;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Texture dok;
    private Texture dark;
    private ObjectPodval objectPodval;
    /**
     * Page counter read by ObjectPodval: at 1 the intro paragraph is drawn, and the first touch
     * raises it to 2, which hides that paragraph.
     */
    private int str;

    public VstuplenieLVL4(final EscapeFromZona game){
        this.game = game;
        butState=true;
        gamecam= new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();
        gamecam= new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl3/final.jpg");
        backGround = new BackGround(bg);
        dok = new Texture("img/doc.png");
        dark = new Texture("dark.png");
        objectPodval = new ObjectPodval();

        str=1;

       // Add order is draw order: background first, then the overlay, then the animation above
       // both.
       gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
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
        if (butState) {
            // При нажатии на ЭКРАН переключаем до финального скрина
            butState = false;
            str++;
            if (str>1){
                // Overlay and background leave the stage while animObj stays, and the Pechater is
                // added last, so the new text draws above the remaining animation.
                objectPodval.remove();
                backGround.remove();
                pechater = new Pechater(game, game.myBundle.get("gl4"));
                pechater.textPosition = "dark";
                gameStage.addActor(pechater);
                float delay = 6; // seconds
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // Runs once the delay has passed: textures and stage are freed before the
                        // next screen takes over, so nothing may draw this stage afterwards.
                        dispose();
                        game.setScreen(new KoridorMIC(game));
                    }
                }, delay);

            }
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
        // The back key is caught so the system back action does not leave the app, and all input
        // is routed to this screen's touchDown.
        Gdx.app.log("Set screen - ","VstuplenieLVL4");
        // Включаем перехват кнопки экран. Кнопки back
        Gdx.input.setCatchBackKey(true);

        // Ввод обрабатывает этот экран
        Gdx.input.setInputProcessor(this);


    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);// Очищаем экран

        // Actors are updated with the frame time before drawing, which advances animObj's frames.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            //Кнопка back на телефоне

        }
    }


    @Override
    public void resize(int width, int height) {
        // Keeps the fixed 854 by 480 world mapped onto the whole window, stretching it rather than
        // adding bars, so the hard-coded coordinates below stay valid.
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

    /**
     * Called from the scheduled task. It frees the three textures, detaches the actors and
     * disposes the stage; because ObjectPodval draws dok and dark, the stage must not be drawn
     * after this.
     */
    @Override
    public void dispose() {
        //Обнуляем то что использовали в текущем screene
        bg.dispose();
        dok.dispose();
        dark.dispose();
        if(objectPodval!=null) {
            objectPodval.remove();
        }
        gamecam=null;
        gameport=null;
        animObj.remove();
        if(backGround!=null) {
            backGround.remove();
        }

        gameStage.dispose();
    }

    /**
     * Overlay drawn with the screen's own fields. It fills the 854 by 480 world with the dark
     * texture and places the document image at x 563. It writes the intro text near the top only
     * while str is 1, and always writes a right-aligned Next prompt near the bottom.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(dark,0,0, 0, 0, 854, 480);
            batch.draw(dok, 563, 0);
            if(str==1) {
                // Wrapped to a 550-unit box; the alignment value 1 is Align.center.
                game.font4.draw(batch, game.myBundle.get("gl4Vstup"), getX() + 7, 430 + getY(), 550, 1, true);
            }
            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, 50 + getY(), 550, Align.right, true);
        }

    }
}
