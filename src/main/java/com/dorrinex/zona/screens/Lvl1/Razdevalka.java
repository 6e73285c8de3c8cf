/*
 * Shows a location whose content depends on flags kept on the game object. getStateZaval decides
 * whether the man animation and the two zombie buttons appear, and getStateKluch and
 * getStateKostum decide whether the key and costume pictures and their take buttons appear. The
 * constructor builds the stage and actors, and navigationRight wires each button. The inner
 * ObjectPodval draws the item pictures from the same getters every frame. Taking an item passes
 * false to its setter. The corridor, home and death buttons each call dispose before setting the
 * next screen.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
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
import com.dorrinex.zona.background.GameLocker;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

public class Razdevalka implements Screen {


    public Animation animation;
    EscapeFromZona game;
    AnimObj animObj, man;
    Pechater pechater;
    public GameLocker gameLocker;
    ButtonGame arrowKoridor;
    ButtonGame arrowLookZombie;
    ButtonGame arrowUseZombie;
    ButtonGame arrowTakeKluch;
    ButtonGame arrowTakeKostum;

    Invent slot1;
    Invent2 slot2;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    private Texture bg;
    private Texture zombie;
    private Texture kluch;
    private Texture kostum;
    BackGround backGround;
    private ButtoanFlag home;
    /**
     * Set at the end of dispose. The home timer task reads it and skips its own exit once another
     * button has already left this screen.
     */
    private boolean disposed;


    public Razdevalka(EscapeFromZona game) {
        this.game = game;
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        man = new AnimObj(new TextureAtlas("object/man.pack"), 0.05f);
        man.setPosition(550, 240);
        pechater = new Pechater(game, game.myBundle.get("lokRazdevalka"));
        pechater.textPosition = "location";

        gameLocker = new GameLocker(game);

        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl1/razdevalka.jpg");
        zombie = new Texture("img/zombie.png");
        kluch = new Texture("img/kluch.png");
        kostum = new Texture("img/kostum.png");

        backGround = new BackGround(bg);
        // Only the stage references this actor; Stage.dispose clears every remaining actor, this
        // one included.
        ObjectPodval objectPodval = new ObjectPodval();
        gameStage.addActor(backGround);
        gameStage.addActor(gameLocker);
        gameStage.addActor(pechater);
        // The man actor appears only when getStateZaval is true, the same condition that adds the
        // two zombie buttons in navigationRight.
        if (game.getStateZaval())
            gameStage.addActor(man);
        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);

        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // Runs after the slots are added and before home, so the buttons draw above the slots and
        // home draws above the buttons.
        navigationRight();

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(8 + 787, 8 + 412);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                float delay = 0.2f; // seconds
                // The same deferred exit as in ObvalLeft: after 0.2 seconds the task checks
                // disposed, then disposes this screen and opens LvlSelect.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                return false;
            }
        });
        gameStage.addActor(home);

    }

    public void navigationRight() {
        arrowKoridor = new ButtonGame(game.iArrow, 80, 100, game);
        arrowKoridor.setOrigin(arrowKoridor.getWidth() / 2, arrowKoridor.getHeight() / 2);
        arrowKoridor.setRotation(250);
        // The button slides from x = 80 to x = 50 at height 100 over 9.9 seconds. The 250 degree
        // rotation about its centre points the arrow.
        MoveToAction action0 = Actions.moveTo(50, 100, 9.9f, Interpolation.bounceIn);
        arrowKoridor.addAction(action0);
        arrowKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                dispose();
                game.setScreen(new Koridor(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
        });
        //логика видимости кнопки в разных локациях
        arrowLookZombie = new ButtonGame(game.iLoopa, 520, 200 + 10, game);
        arrowLookZombie.setOrigin(arrowLookZombie.getWidth() / 2, arrowLookZombie.getHeight() / 2);
        arrowLookZombie.setRotation(120);
        // Moves the button from y = 210 down to y = 190.
        MoveToAction action2 = Actions.moveTo(520, 190, 9.9f, Interpolation.bounceIn);
        arrowLookZombie.addAction(action2);
        arrowLookZombie.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Replaces the text actor rather than changing it. The old one is removed, and a
                // new one with the neVsebe text is built and added last, so it draws above every
                // other actor, home included.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("neVsebe"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        arrowUseZombie = new ButtonGame(game.iUse, 520, 340 + 10, game);
        arrowUseZombie.setOrigin(arrowUseZombie.getWidth() / 2, arrowUseZombie.getHeight() / 2);
        arrowUseZombie.setRotation(120);
        MoveToAction action3 = Actions.moveTo(520, 350, 9.9f, Interpolation.bounceIn);
        arrowUseZombie.addAction(action3);
        arrowUseZombie.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose runs before the End screen is built. The analytics event is sent only
                // when game.appmetrikaState is true.
                dispose();
                if (game.appmetrikaState)
                    game.actionResolver.yandexEvent("Смерть", "{\"Глава1\":\"Ученый\"}");
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("DeadZomby"), 17));
                return false;
            }
        });
        arrowTakeKluch = new ButtonGame(game.iTake, 420 + 10, 210 + 10, game);
        arrowTakeKluch.setOrigin(arrowTakeKluch.getWidth() / 2, arrowTakeKluch.getHeight() / 2);
        arrowTakeKluch.setRotation(120);
        MoveToAction action6 = Actions.moveTo(430, 220, 9.9f, Interpolation.bounceIn);
        arrowTakeKluch.addAction(action6);
        arrowTakeKluch.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // While getStateZaval is true, taking the key ends the game the same way as the
                // use button. Otherwise the button is removed and setStateKluch(false) is called,
                // so the button is left out the next time this screen is built if getStateKluch
                // then returns false.
                if (game.getStateZaval()) {
                    dispose();
                    if (game.appmetrikaState)
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава1\":\"Ученый\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("DeadZomby"), 17));
                } else {
                    arrowTakeKluch.remove();
                    game.setStateKluch(false);
                }

                return false;
            }
        });
        arrowTakeKostum = new ButtonGame(game.iTake, 620 + 10, 110 + 10, game);
        arrowTakeKostum.setOrigin(arrowTakeKostum.getWidth() / 2, arrowTakeKostum.getHeight() / 2);
        arrowTakeKostum.setRotation(120);
        MoveToAction action7 = Actions.moveTo(630, 120, 9.9f, Interpolation.bounceIn);
        arrowTakeKostum.addAction(action7);
        arrowTakeKostum.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Clears the costume flag, swaps in a text actor with the Kostum bundle text and
                // removes the button; unlike the key, there is no death branch.
                game.setStateKostum(false);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Kostum"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                arrowTakeKostum.remove();
                return false;
            }
        });

        // Only the corridor arrow is always added. The other buttons depend on flags read once
        // here, so a flag changed later takes effect only when the screen is built again; the take
        // buttons are the exception, since their handlers remove them directly.
        gameStage.addActor(arrowKoridor);

        if (game.getStateZaval()) {
            gameStage.addActor(arrowLookZombie);
            gameStage.addActor(arrowUseZombie);
        }

        if (game.getStateKluch()) {
            gameStage.addActor(arrowTakeKluch);
        }
        if (game.getStateKostum())
            gameStage.addActor(arrowTakeKostum);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions run with the Gdx.graphics frame time before the stage draws.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretched mapping from the 854x480 world to the new window size.
        gameport.update(width, height);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Bunker");
        Gdx.input.setCatchBackKey(true);
        // Touches go to the stage, which passes them to the button listeners.
        Gdx.input.setInputProcessor(gameStage);

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Disposes the four textures loaded in the constructor. Actors are removed whether or not
        // they were added; remove on an actor without a parent does nothing.
        bg.dispose();
        zombie.dispose();
        kluch.dispose();
        kostum.dispose();
        home.remove();
        gamecam = null;
        gameport = null;
        pechater.remove();
        animObj.remove();
        man.remove();
        arrowLookZombie.remove();
        arrowUseZombie.remove();
        arrowKoridor.remove();
        arrowTakeKluch.remove();
        arrowTakeKostum.remove();
        animation = null;
        arrowKoridor.remove();
        backGround.remove();
        slot1.remove();
        slot2.remove();
        gameLocker.remove();
        // Stage.dispose also clears the actors still attached, such as objectPodval, and releases
        // the batch the stage created.
        gameStage.dispose();
        disposed = true;
    }

    /**
     * Reads the game flags every frame rather than fields of this screen. The key at (460, 250)
     * and the costume at (660, 150) show only while getStateKluch and getStateKostum return true,
     * and game.invent at (10, 280) is always drawn.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (game.getStateKluch())
                batch.draw(kluch, 460, 250);
            if (game.getStateKostum())
                batch.draw(kostum, 660, 150);
            batch.draw(game.invent, 10, 280);
        }
    }
}
