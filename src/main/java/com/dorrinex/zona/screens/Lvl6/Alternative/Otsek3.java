/*
 * Builds the third compartment screen of the alternative route: a fixed 854x480 stage holding the
 * background, a message printer, a counter display, the inventory strip, an animated overlay and
 * the navigation buttons. Touch listeners on the buttons either dispose this screen and switch the
 * game to another one, or change state shared through game. The switch button cycles the counter
 * kept by game.getPor/setPor, and Tablo reads that counter on every draw. Which buttons exist
 * depends on game flags read once while the screen is built. Every path that leaves the screen
 * calls dispose before setScreen, and the disposed flag stops the delayed home task from acting
 * after that.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
 * Класс третьего отсека альтернативного пути
 */
public class Otsek3 implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private ButtoanFlag home;
    /**
     * Set first thing in dispose; the delayed home task checks it so it does nothing if another
     * button already left this screen within the 0.2 s delay.
     */
    private boolean disposed;
    private ButtonGame goOts2, goOts4, perecl,termin,sef;
    private Group group;
    private Tablo tablo;
    /**
     * Played on each press of the switch button and freed in dispose together with the stage and
     * background texture.
     */
    private Sound rubilnik;
    private InvAlt invAlt;
    public Otsek3(final EscapeFromZona game) {
        this.game = game;

        // Камера
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);// Камера фикс 854х480
        gameStage = new Stage(gameport);
        // The printer is created before the stage below is replaced, and is only added to the
        // second stage, so it still shows.
        pechater = new Pechater(game, game.myBundle.get("ots3"));
        pechater.textPosition = "location";

        // The first stage is disposed here and a new camera, viewport and stage replace it; every
        // actor is added to this second stage, and resize updates this second viewport.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        //Фон
        bg = new Texture("levels/lvl6/alt/kom3.jpg");
        backGround = new BackGround(bg);
        // Объекты на фоне
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), .25f);
        tablo = new Tablo();
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        // Inventory strip placed near the top-left corner of the 854x480 world.
        invAlt = new InvAlt(game,10,380);

        // Добавление объекстов в игру
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(tablo);
        navigationRight();
        gameStage.addActor(invAlt);
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        // Pressing home clears home.state at once, then after 0.2 s sets it back, disposes this
        // screen and opens the level selection screen.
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
                // Returning false leaves the touch unhandled by this listener, so it gets no
                // touchUp or drag for that pointer.
                return false;
            }
        });

        gameStage.addActor(home);
    }

    /**
     * Creates the five buttons; each is rotated about its own centre and slides to a point 10
     * units below its construction coordinates over 9.9 s with bounceIn. They share one group, and
     * some are only added when game flags allow.
     */
    public void navigationRight() {
        goOts2 = new ButtonGame(game.iArrow, 220, 180, game);
        goOts2.setOrigin(goOts2.getWidth() / 2, goOts2.getHeight() / 2);
        goOts2.setRotation(200);
        goOts2.addAction(Actions.moveTo(220, 170, 9.9f, Interpolation.bounceIn));
        goOts2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Otsek2(game));

                return false;
            }
        });

        goOts4 = new ButtonGame(game.iArrow, 660, 140, game);
        goOts4.setOrigin(goOts4.getWidth() / 2, goOts4.getHeight() / 2);
        goOts4.setRotation(180);
        goOts4.addAction(Actions.moveTo(660, 130, 9.9f, Interpolation.bounceIn));
        goOts4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Door 3 open leads to compartment 4; otherwise the old printer is removed and a
                // new one shows the locked-door text, so only one message is on screen.
                if (game.isDor3()) {
                    dispose();
                    game.setScreen(new Otsek4(game));
                }else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        perecl = new ButtonGame(game.iUse, 440, 220, game);
        perecl.setOrigin(perecl.getWidth() / 2, perecl.getHeight() / 2);
        perecl.setRotation(180);
        perecl.addAction(Actions.moveTo(440, 210, 9.9f, Interpolation.bounceIn));
        perecl.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Cycles the counter through 1 to 4: a value of 4 becomes 5 and is reset to 1, a
                // value of 2 becomes 3. Tablo shows the new value on its next draw.
                game.setPor(game.getPor()+1);
                if (game.getPor()>4){
                    game.setPor(1);
                }



                return false;
            }
        });
        termin = new ButtonGame(game.iLoopa,540,310,game);
        termin.setOrigin(termin.getWidth() / 2, termin.getHeight() / 2);
        termin.setRotation(330);
        termin.addAction(Actions.moveTo(540, 300, 9.9f, Interpolation.bounceIn));
        termin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new TermAlt3(game));

                return false;
            }
        });

        sef=new ButtonGame(game.iLoopa,20,110,game);
        sef.setOrigin(sef.getWidth() / 2, sef.getHeight() / 2);
        sef.setRotation(170);
        sef.addAction(Actions.moveTo(20,100, 9.9f, Interpolation.bounceIn));
        sef.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new SefAlt(game));
                return false;
            }
        });


        group = new Group();
        group.addActor(goOts2);
        group.addActor(goOts4);
        group.addActor(perecl);
        // The safe button is shown only while both isStMicrosx and isPeremInv are false.
        if(!game.isStMicrosx()&&!game.isPeremInv())
            group.addActor(sef);
        // The terminal button is shown only while door 3 is still closed.
        if (!game.isDor3())
            group.addActor(termin);
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Otsek3");
        Gdx.input.setCatchBackKey(true);// включить кнопку назад
        // Routes touches to this stage so the button listeners receive them.
        Gdx.input.setInputProcessor(gameStage);// настроить input в начале

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0); // очистка экрана чёрным цветом
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advancing the stage runs the button slide actions and the overlay animation before
        // drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());// установить время в игровом акторе
        gameStage.draw();// прорисовка обьектов в game
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {//при нажатии кнопки назад
        }
    }

    @Override
    public void resize(int width, int height) {
        // StretchViewport maps the 854x480 world onto the whole window, stretching it if the
        // aspect ratio differs.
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
        // Set before anything is released so a pending home task sees it and returns.
        disposed = true;
        // Disposing the stage releases its own resources; the remove calls below detach the actors
        // from their parents.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        home.remove();
        goOts2.remove();
        goOts4.remove();
        group.remove();
        tablo.remove();
        rubilnik.dispose();
        perecl.remove();
        if (termin!=null) termin.remove();
        if (sef!=null)sef.remove();
        group.remove();
        tablo.remove();
        invAlt.remove();
    }

    /**
     * Draws the counter from game as text; with no position set the actor stays at 0,0, so the
     * text sits at y 306 in a 50-unit span from x 400. halign 1 centres it there, so a counter of
     * 3 is drawn around x 425.
     */
    private class Tablo extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font4.draw(batch, game.getPor()+"", 400+getX(), 306+getY(), 50, 1, true);
        }
    }
}
