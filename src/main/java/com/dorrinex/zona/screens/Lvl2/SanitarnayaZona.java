/*
 * Builds and runs another scene2d location screen on the same 854x480 stretched-viewport layout as
 * Razvilca. The constructor loads the background, sounds, inventory panel and home flag, and
 * navigationRight adds four buttons whose listeners read door and item flags on the shared game
 * object. Three lead to neighbouring screens or show a locked-door message; the exit button picks
 * an End screen or FinalLVL2 from getButPrep and getStateKostum. show routes input to the stage,
 * render acts and draws it each frame, and dispose releases resources and sets the flag checked by
 * the home button's delayed task.
 */
package com.dorrinex.zona.screens.Lvl2;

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
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

public class SanitarnayaZona implements Screen {
    /**
     * Shared game object; its flags getDorRazv, getDorBunker, getDorExit, getButPrep and
     * getStateKostum drive every branch below.
     */
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    /**
     * Current message actor; listeners that show text remove it and add a new one, keeping one
     * message on the stage.
     */
    private Pechater pechater;
    private ButtonGame arrowPerekrestok, arrowVhodBunker, arrowZamok, butExit;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Sound doropen, doorLock;
    private Invent slot1;
    private Invent2 slot2;
    private ButtoanFlag home;
    /**
     * Set in dispose(); lets the home button's delayed task skip its work if an arrow already left
     * this screen.
     */
    private boolean disposed;

    public SanitarnayaZona(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // The first message uses the bundle key SanZona and ends up on the second stage created
        // below.
        pechater = new Pechater(game, game.myBundle.get("SanZona"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/vault.jpg");
        backGround = new BackGround(bg);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        //Звук
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        //Инвентарь
        slot1 = new Invent(game, 20,380);
        // Slot actors at x=20, at y=380 and y=285, beside the panel drawn at (10,280).
        slot2 = new Invent2(game, 20,285);

        /**
         * обработка изображения инвентаря
         */
        class ObjectPodval extends Actor{
            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                if (game.getStateCart2()) {

                } else {
                }
                // Only the panel image is drawn here, at fixed stage coordinates; this screen
                // shows no counter text on it.
                batch.draw(game.invent, 10, 280);
            }
        }
        ObjectPodval objectPodval = new ObjectPodval();

        // Add order is draw order: background, message, animation, then the buttons from
        // navigationRight, then panel, slots and home flag on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        //Стрелки для навигации
        navigationRight();
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        //Кнопка возврата к выбору уровня при помощи флага
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        // (795,420) puts the flag near the top-right corner of the 854x480 world.
        home.setPosition(795, 420);
        home.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // state stays false for the 0.2 s delay and is set back to true just before this
                // screen is disposed.
                home.state = false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // Prevents a second dispose() if an arrow switched screens during the
                        // delay.
                        if (disposed) return;
                        home.state = true;
                        // hide() is empty, so this manual dispose() is what frees the stage,
                        // texture and sounds before switching.
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay );
                // Returning false means this listener gets no touchUp or drag events for that
                // pointer.
                return false;
            }

        } );
        gameStage.addActor(home);
    }

    /**
     * Стрелки для переключения на другие нужны локации
     */
    public void navigationRight() {
        /**
         * Стрелка для перехода на развилку
         */
        arrowPerekrestok = new ButtonGame(game.iArrow, 330, 180, game);
        // A centred origin lets setRotation(180) flip the arrow about its middle.
        arrowPerekrestok.setOrigin(arrowPerekrestok.getWidth()/2, arrowPerekrestok.getHeight()/2);
        arrowPerekrestok.setRotation(180);
        // Drops 10 units, from (330,180) to (330,170), over 9.9 s with bounceIn easing.
        arrowPerekrestok.addAction(Actions.moveTo(330,170,9.9f, Interpolation.bounceIn));
        arrowPerekrestok.addListener( new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // getDorRazv is the same flag Razvilca checks for its arrow to this screen, so
                // both directions open or stay locked together.
                if (game.getDorRazv()) {
                    doropen.play();
                    dispose();
                    game.setScreen(new Razvilca(game));
                }else {
                    doorLock.play();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        /**
         *  Стрелка для перехода ко входу в бункер
         */
        arrowVhodBunker = new ButtonGame(game.iArrow, 330, 10, game);
        arrowVhodBunker.setOrigin(arrowVhodBunker.getWidth()/2, arrowVhodBunker.getHeight()/2);
        arrowVhodBunker.setRotation(0);
        // Moves from (330,10) to (330,0), ending on the bottom edge of the world.
        arrowVhodBunker.addAction(Actions.moveTo(330,0,9.9f, Interpolation.bounceIn));
        arrowVhodBunker.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // getDorBunker gates VhodBunker; when false the lock sound plays and the DorLocked
                // text replaces the current message.
                if (game.getDorBunker()) {
                    doropen.play();
                    dispose();
                    game.setScreen(new VhodBunker(game));
                }else {
                    doorLock.play();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        /**
         * Стрелка для перехода кодовый замок
         */
        arrowZamok = new ButtonGame(game.iUse, 560, 240, game);
        arrowZamok.setOrigin(arrowZamok.getWidth() / 2, arrowZamok.getHeight() / 2);
        arrowZamok.setRotation(160);
        // Uses the game.iUse image and moves 10 units on each axis, from (560,240) to (550,230).
        arrowZamok.addAction(Actions.moveTo(550, 230, 9.9f, Interpolation.bounceIn));
        arrowZamok.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // No door flag is checked here; this button is put on the stage only when
                    // getStateKostum is true, as tested at the end of this method.
                    dispose();
                    game.setScreen(new CodZamok(game));
                return false;
            }
        });
        /**
         * Стрелка выхода
         */
        butExit = new ButtonGame(game.iArrow, 140, 60, game);
        butExit.setOrigin(butExit.getWidth()/2, butExit.getHeight()/2);
        butExit.setRotation(40);
        butExit.addAction(Actions.moveTo(140,50,9.9f, Interpolation.bounceIn));
        butExit.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With getDorExit true the door sound plays and one of three screens follows:
                // getButPrep true gives an End screen with the NeUspel text, else getStateKostum
                // true gives one with DedKOstumnot, else FinalLVL2 opens.
                if (game.getDorExit()) {
                    doropen.play();
                    if (game.getButPrep()) {
                        dispose();
                        // When appmetrikaState is on, the outcome is also sent through
                        // actionResolver.yandexEvent as an event name plus a one-field JSON
                        // string.
                        if (game.appmetrikaState) {
                            game.actionResolver.yandexEvent("Смерть", "{\"Глава2\":\"ПрошелБезПрепарата\"}");
                        }
                        // End gets a freshly loaded Dead/dead.jpg texture, the bundle text and
                        // 17f; this screen is already disposed at this point.
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("NeUspel"), 17f));
                    }else {
                        if (game.getStateKostum()) {
                            dispose();
                            if (game.appmetrikaState) {
                                game.actionResolver.yandexEvent("Смерть", "{\"Глава2\":\"НеОделКостюм\"}");
                            }
                            game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("DedKOstumnot"), 17f));
                        }else {
                            // Reached only with getButPrep and getStateKostum both false, and this
                            // branch opens FinalLVL2.
                            if (!game.getStateKostum()||!game.getButPrep()){
                                dispose();
                                game.setScreen(new FinalLVL2(game));
                            };
                        }
                    }
                }else {
                    // Locked exit: same lock sound and DorLocked message swap as the other arrows.
                    doorLock.play();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        } );
        gameStage.addActor(arrowPerekrestok);
        gameStage.addActor(arrowVhodBunker);
        // arrowZamok is constructed on every call but added to the stage only when getStateKostum
        // is true.
        if (game.getStateKostum()) {
            gameStage.addActor(arrowZamok);
        }
        gameStage.addActor(butExit);
    }

    @Override
    public void show() {
        // Logging a tag and screen name lets screen changes be followed in the application log.
        Gdx.app.log("Set screen - ", "Sanitarnaya zona");
        // Catching the back key stops the Android system from acting on it.
        Gdx.input.setCatchBackKey(true);
        // Without this the stage receives no touches and no listener fires.
        Gdx.input.setInputProcessor(gameStage);
        // Prints getZ4() to standard output each time the screen is shown.
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {
        // Clears to black with zero alpha before drawing.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act advances the 9.9 s button moves before the stage draws.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretch scaling so the 854x480 world fills the resized window.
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
        // Frees the background texture, removes the actors, then disposes the stage and both
        // sounds.
        bg.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        slot1.remove();
        slot2.remove();
        arrowPerekrestok.remove();
        arrowVhodBunker.remove();
        if (arrowZamok != null) {
            arrowZamok.remove();
        }

        butExit.remove();
        gameStage.dispose();
        doropen.dispose();
        doorLock.dispose();
        home.remove();
        // Set last; read by the home button's timer task.
        disposed = true;
    }


}
