/*
 * Builds the fourth compartment screen of the alternative route with the same fixed 854x480 stage,
 * background, message printer, inventory strip, overlay and home button as compartment 3. Its
 * buttons lead back to compartment 3, to the FinAlt screen once game.isDor4() is true, and to the
 * Microsxem screen once game.isStMicrosx() is true. When a condition is not met, the printer is
 * replaced with a message instead. The Microsxem button is only added when game.isMikro() is true
 * at build time. Each screen switch disposes this screen first, and the disposed flag keeps the
 * delayed home task from acting afterwards.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvAlt;
import com.dorrinex.zona.screens.LvlSelect;

/**
 * Класс четвертого отсека альтернативного пути
 */
public class Otsek4 implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private ButtoanFlag home;
    private ButtonGame goOts3, goFinalAlt, microsx;
    private Group group;
    private InvAlt invAlt;
    /**
     * Set first thing in dispose; the delayed home task reads it so it does nothing after another
     * button has already left this screen.
     */
    private boolean disposed;

    public Otsek4(final EscapeFromZona game) {
        this.game = game;

        // Камера
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);// Камера фикс 854х480
        gameStage = new Stage(gameport);
        // Built before the stage is replaced and added only to the second stage below.
        pechater = new Pechater(game, game.myBundle.get("ots4"));
        pechater.textPosition = "location";

        // The first stage is disposed and replaced here; all actors go onto this second stage,
        // whose viewport resize updates.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        //Фон
        bg = new Texture("levels/lvl6/alt/kom4.jpg");
        backGround = new BackGround(bg);
        // Объекты на фоне
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), .25f);

        invAlt = new InvAlt(game,10,380);
        // Добавление объекстов в игру
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        navigationRight();
        gameStage.addActor(invAlt);
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        // After 0.2 s the task restores home.state, disposes this screen and opens level
        // selection, unless dispose already ran.
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task(){
                                   public void run() {
                                       if (disposed) return;
                                       home.state = true;
                                       dispose();
                                       game.setScreen(new LvlSelect(game));
                                   }
                               },
                        delay
                );
                // Returning false does not claim the touch, so this listener gets no further
                // events for that pointer.
                return false;
            }
        });

        gameStage.addActor(home);
    }

    /**
     * Creates the three buttons, each rotated about its centre and sliding 10 units down from its
     * construction coordinates over 9.9 s with bounceIn.
     */
    public void navigationRight() {
        goOts3 = new ButtonGame(game.iArrow, 470, 10, game);
        goOts3.setOrigin(goOts3.getWidth() / 2, goOts3.getHeight() / 2);
        goOts3.setRotation(0);
        // Rotation 0 keeps this arrow unturned, unlike the other buttons.
        goOts3.addAction(Actions.moveTo(470, 0, 9.9f, Interpolation.bounceIn));
        goOts3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Otsek3(game));
                return false;
            }
        });

        goFinalAlt = new ButtonGame(game.iArrow, 550, 130, game);
        goFinalAlt.setOrigin(goFinalAlt.getWidth() / 2, goFinalAlt.getHeight() / 2);
        goFinalAlt.setRotation(180);
        goFinalAlt.addAction(Actions.moveTo(550, 120, 9.9f, Interpolation.bounceIn));
        goFinalAlt.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only with door 4 open does the screen switch to the final scene; otherwise the
                // printer shows the locked-door text.
                if(game.isDor4()) {
                    dispose();
                    // When the game's analytics flag is set, an event recording that chapter 6
                    // ended on the alternative route is sent through actionResolver before the
                    // switch.
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Прохождение", "{\"Глава6\":\"Альтернативная\"}");
                    }
                    game.setScreen(new FinAlt(game));
                }else {
                    // The old printer is removed before a new one is added, so messages do not
                    // stack.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        microsx = new ButtonGame(game.iLoopa, 740, 160, game);
        microsx.setOrigin(microsx.getWidth() / 2, microsx.getHeight() / 2);
        microsx.setRotation(200);
        microsx.addAction(Actions.moveTo(740, 150, 9.9f, Interpolation.bounceIn));
        microsx.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Opens the Microsxem screen only once isStMicrosx is true; until then the printer
                // shows the noperem text.
                if (game.isStMicrosx()) {
                    dispose();
                    game.setScreen(new Microsxem(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("noperem"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        group = new Group();
        group.addActor(goOts3);
        group.addActor(goFinalAlt);

        // The button is always created but is only put on screen when isMikro is true.
        if (game.isMikro()) group.addActor(microsx);
        gameStage.addActor(group);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Otsek4");
        Gdx.input.setCatchBackKey(true);// включить кнопку назад
        // Routes touches to this stage so the button listeners receive them.
        Gdx.input.setInputProcessor(gameStage);// настроить input в начале

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0); // очистка экрана чёрным цветом
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advancing the stage runs the button slides and overlay animation before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());// установить время в игровом акторе
        gameStage.draw();// прорисовка обьектов в game
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {//при нажатии кнопки назад
        }
    }

    @Override
    public void resize(int width, int height) {
        // Stretches the 854x480 world to the window size without keeping the aspect ratio.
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
        // Set before releasing anything so a pending home task returns without acting.
        disposed = true;
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        home.remove();
        goOts3.remove();
        goFinalAlt.remove();
    group.remove();
        // microsx is created by navigationRight in every case, so it can be removed here even when
        // it was never added to the group.
        microsx.remove();
        invAlt.remove();

    }
}
