/*
 * Runs the second rooftop view: a scene2d stage on an 854 by 480 stretched viewport with the
 * background, an animation, an actor drawing the inventory image, two inventory slots, a back
 * arrow, an optional take button and a home button. The back arrow and the home button dispose
 * this screen and switch to Roof or LvlSelect, the home switch delayed by 0.2 s and guarded by the
 * disposed flag. The take button only puts a caption on the stage. Each frame render first checks
 * game.getKluchUse() and, once it is true, leaves for Roof before drawing anything.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.LvlSelect;

public class Roof2 implements Screen{

    EscapeFromZona game;

    // камера, вьюпорт и стэйдж
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;

    // картинки
    private Texture bg;
    BackGround backGround;
    Texture invent;
    Invent slot1;
    Invent2 slot2;

    AnimObj animObj;
    // Подписи
    Pechater pechater;
    ButtonGame arrowBunker, arrowKluchUse;

    // Объекты
    Texture bomb;

    ObjectPodval objectPodval;
    private ButtoanFlag home;
    /**
     * Set at the end of dispose and checked by the delayed home task, so a screen already left
     * another way is not disposed or replaced again.
     */
    private boolean disposed;

    public Roof2(EscapeFromZona game) {
        this.game = game;
        // Создаем камеру
        gamecam = new OrthographicCamera();
        // Создаем вьюпорт
        gameport = new StretchViewport(854, 480, gamecam);
        // Создаем сцену
        gameStage = new Stage(gameport);

        // Фон
        bg = new Texture("levels/lvl1/krisa2.jpg");
        backGround = new BackGround(bg);
        // Owned by this screen, drawn by ObjectPodval and released in dispose.
        invent = new Texture("object/invent.png");
        slot1 = new Invent(this.game, 20, 380);
        slot2 = new Invent2(this.game, 20, 285);

        //Анимации
        TextureAtlas atlas = new TextureAtlas("fonPack/fon.pack");
        animObj = new AnimObj(atlas, 0.25f);
        // Подпись текста
        pechater = new Pechater(this.game, this.game.myBundle.get("CloseSec"));
        pechater.textPosition = "location";

        bomb = new Texture("img/antirad.png");

        objectPodval = new ObjectPodval();

        //порядок добавления определяет очередность вывода
        gameStage.addActor(backGround);
        gameStage.addActor(animObj);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // Arrows go on the stage after the slots and before home, so home draws on top and
        // receives touches first.
        navigationRight();

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), this.game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                float delay = .2f; // seconds

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Another exit may have disposed this screen during the 0.2 s delay;
                        // without this check it would be disposed twice and the screen switched
                        // again.
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        Roof2.this.game.setScreen(new LvlSelect(Roof2.this.game));
                    }
                }, delay);
                return false;
            }
        });
        gameStage.addActor(home);
    }

    public void navigationRight() {
        // Returns to Roof without checking any flag; dispose runs before setScreen so this
        // screen's textures and stage are released first.
        arrowBunker = new ButtonGame(game.iArrow, 380, 10, game);
        arrowBunker.setOrigin(arrowBunker.getWidth() / 2, arrowBunker.getHeight() / 2);
        arrowBunker.setRotation(0);
        arrowBunker.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                dispose();
                game.setScreen(new Roof(game));
                return false;
            }
        });

        arrowKluchUse = new ButtonGame(game.iTake, 500, 320, game);
        arrowKluchUse.setOrigin(arrowKluchUse.getWidth() / 2, arrowKluchUse.getHeight() / 2);
        arrowKluchUse.setRotation(120);
        arrowKluchUse.addAction(Actions.moveTo(500, 320, 9.9f, Interpolation.bounceIn));
        arrowKluchUse.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The old caption is removed before a new one with the localized text is added, so
                // repeated taps keep a single caption actor; replacing the field lets dispose
                // remove the current one.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Zaklinelo"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        gameStage.addActor(arrowBunker);
        // The take button appears only while game.getStateKluch() is false; dispose still calls
        // remove on it, which does nothing for an actor with no parent.
        if (!game.getStateKluch()) gameStage.addActor(arrowKluchUse);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "ClosedSection");
        Gdx.input.setCatchBackKey( true );
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {

        // Polled every frame: once game.getKluchUse() is true this screen disposes itself and
        // opens Roof, and the return keeps render from using the disposed stage.
        if (game.getKluchUse()) {
            dispose();
            game.setScreen(new Roof(game));
            return;
        }
        Gdx.gl.glClearColor(0,0,0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            // добавить сюда сохранение игры
        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretched mapping of the 854 by 480 world onto the new window size
        // without recentring the camera.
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
        gamecam=null;
        gameport=null;
        bg.dispose();
        backGround.remove();
        animObj.remove();
        pechater.remove();
        arrowBunker.remove();
        arrowKluchUse.remove();
        bomb.dispose();
        invent.dispose();
        objectPodval.remove();
        slot1.remove();
        slot2.remove();
        gameStage.dispose();
        home.remove();
        disposed = true;
    }

    /**
     * Draws only the inventory texture at (10, 280); it is added after the animation and before
     * the two slots, so the slots appear over it.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(invent, 10, 280);
        }
    }
}
