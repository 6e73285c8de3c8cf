package com.dorrinex.zona.screens.Lvl6.Saharov;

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
 * Начало ветки Сахарова
 */
public class VstupSaharov implements Screen, InputProcessor {
    private Pechater pechater;
    private EscapeFromZona game;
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

    public VstupSaharov(EscapeFromZona gameApp) {
        game = gameApp;
        butState = true;

        //* Настройка камеры и игрового pехполя
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);

        //* Сцена
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        //* Фон экрана
        bg = new Texture("levels/lvl6/sahar/s1-r.jpg");
        backGround = new BackGround(bg);

        //* Изображение Сахарова
        dok = new Texture("img/doc1.png");
        dark = new Texture("dark.png");

        objectPodval = new ObjectPodval();

        //        * Добавить все на сцену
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
        // Only the first touch acts: the panel goes, the title is typed and CuStation follows.
        if (butState) {
            butState = false;
            objectPodval.remove();
            backGround.remove();
            pechater = new Pechater(game, game.myBundle.get("sahgl"));
            pechater.textPosition = "dark";
            gameStage.addActor(pechater);
            float delay = 5;

            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    dispose();
                    game.setScreen(new CuStation(game));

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

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "VstupSaharov");
        Gdx.input.setCatchBackKey(true);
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
        dok.dispose();
        dark.dispose();
        objectPodval.remove();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        gameStage.dispose();
    }

    public class ObjectPodval extends Actor {
        //* Рисуем окно с текстом
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            batch.draw(dok, 7, 0);
            game.font4.draw(batch, game.myBundle.get("sahvs"), 270 + getX(), 330 + getY(), 550, Align.center, true);
            game.font4.draw(batch, game.myBundle.get("Next"), 7 + getX(), 50 + getY(), 800, Align.right, true);
        }
    }
}
