/*
 * Shows the opening of level 6: a backdrop under a dark panel with a portrait and localized text.
 * On the first touch these give way to a typed title, and five seconds later the screen moves on.
 * The screen is its own input processor, so only touchDown reacts, and butState limits that to
 * once. Subclasses pass other image paths and bundle keys through the protected constructor, and
 * nextScreen picks the successor, StartLock by default.
 */
package com.dorrinex.zona.screens.Lvl6;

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

/**
 * Начало 6 уровня
 */
public class VstuplenieLVL6 implements Screen, InputProcessor {
    private Pechater pechater;
    protected EscapeFromZona game;
    /**
     * True until the first touch. It is cleared at once so later touches cannot add another typer
     * or schedule a second transition.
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
    private int str;
    /**
     * Bundle keys: text fills the panel, and title is typed after the touch.
     */
    private String text, title;

    /**
     * Default opening with the vs1 backdrop, the major portrait and the degvs and gl5 bundle keys.
     */
    public VstuplenieLVL6(EscapeFromZona gameApp) {
        this(gameApp, "levels/lvl6/vs1.jpg", "img/major.png", "degvs", "gl5");
    }

    /**
     * Builds the screen from its backdrop, portrait, panel text key and typed title key. The
     * branch openings VstupDegterev and VstupSaharov pass theirs.
     */
    protected VstuplenieLVL6(EscapeFromZona gameApp, String fon, String portrait, String text, String title) {
        game = gameApp;
        butState = true;

        //* Настройка камеры и игрового pехполя
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);

        //* Сцена
        gameStage = new Stage(gameport);

        //        * Настройка камеры и игрового pехполя
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);

        //* Сцена
        gameStage.dispose();
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        //* Фон экрана
        bg = new Texture(fon);
        backGround = new BackGround(bg);

        //* Изображение дока
        dok = new Texture(portrait);
        dark = new Texture("dark.png");

        objectPodval = new ObjectPodval();

        str = 1;
        this.text = text;
        this.title = title;


        //        * Добавить все на сцену
        gameStage.addActor(backGround);
        // The panel goes above the background and below the animated overlay added next.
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
            butState = false;
            // With the panel and background gone, the typed title appears on the black clear
            // colour with only the animated overlay behind it.
            objectPodval.remove();
            backGround.remove();
            pechater = new Pechater(game, game.myBundle.get(title));
            pechater.textPosition = "dark";
            gameStage.addActor(pechater);
            float delay = 5;

            // After 5 seconds the screen frees itself and asks nextScreen for its successor, so an
            // override changes the target without repeating this timing.
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    dispose();
                    game.setScreen(nextScreen());

                }
            }, delay);
        }
        return false;

    }

    /** The screen that follows the typed title. */
    protected Screen nextScreen() {
        return new StartLock(game);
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
        Gdx.app.log("Set screen - ", getClass().getSimpleName());
        Gdx.input.setCatchBackKey(true);
        // Input goes to this screen, not the stage, so stage actors get no touches and touchDown
        // above handles them all.
        Gdx.input.setInputProcessor(this);


    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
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
        //* Удаление текстур
        bg.dispose();
        // The panel draws dok and dark, so it must not be drawn once these textures are freed.
        dok.dispose();
        dark.dispose();
        if (objectPodval != null) {
            objectPodval.remove();
        }

        gamecam = null;
        gameport = null;
        animObj.remove();

        if (backGround != null) {
            backGround.remove();
        }

        gameStage.dispose();
    }

    public class ObjectPodval extends Actor {
        //* Рисуем окно с текстом
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Stretches dark.png over the whole 854x480 world as a dimming layer, then draws the
            // portrait at its natural size at the bottom left.
            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            batch.draw(dok, 7, 0);
            // Panel text wraps inside a 550-wide box centred from x 270, with its top at y 330.
            // The Next prompt is right-aligned within 800 units from x 7, so it ends near x 807.
            // The actor's position offsets both but is never changed here.
            game.font4.draw(batch, game.myBundle.get(text), 270 + getX(), 330 + getY(), 550, Align.center, true);
            game.font4.draw(batch, game.myBundle.get("Next"), 7 + getX(), 50 + getY(), 800, Align.right, true);
        }
    }
}
