/*
 * Shows one game location on a scene2d stage of 854 by 480 world units, with a background, a text
 * actor, an animated overlay, two inventory slots and navigation buttons. The constructor loads
 * the textures and builds the actors, navigationRight adds the two arrow buttons, show sends input
 * to the stage, and render advances and draws the stage each frame. Every exit calls dispose
 * before game.setScreen. The disposed flag is shared by dispose and the home button's timer, so
 * teardown and a delayed exit each happen at most once.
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
import com.dorrinex.zona.screens.LvlSelect;

/**
 * Owns the textures bg and bomb and the stage; dispose removes the actors it created from the
 * stage.
 */
public class ObvalLeft implements Screen {


    ButtonGame arrowBunker;
    ButtonGame arrowTakeBomb;

    EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    private Texture bg;
    BackGround backGround;
    Invent slot1;
    Invent2 slot2;
    AnimObj animObj;
    Pechater pechater;
    Texture bomb;
    ObjectPodval objectPodval;

    private ButtoanFlag home;
    /**
     * Set by the first dispose call. Both dispose and the home timer task check it, so teardown
     * and the delayed navigation never run a second time.
     */
    private boolean disposed;

    public ObvalLeft(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // StretchViewport scales the fixed 854x480 world to fill the window without keeping the
        // aspect ratio. Every position in this class is a world coordinate in that range.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl1/zaval.jpg");

        backGround = new BackGround(bg);
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        pechater = new Pechater(game, game.myBundle.get("CloseSec"));
        pechater.textPosition = "location";
        bomb = new Texture("img/antirad.png");
        objectPodval = new ObjectPodval();
        // The stage draws actors in the order they are added. The background therefore goes first,
        // and later actors such as the slots, arrows and home button draw on top of it.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        navigationRight();

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        // 8 + 787 and 8 + 412 put the button at (795, 420), near the top-right of the 854x480
        // world.
        home.setPosition(8 + 787, 8 + 412);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is cleared at once, and the switch to LvlSelect waits 0.2 seconds on a
                // libGDX Timer task, which runs later on the render thread.
                home.state = false;
                float delay = 0.2f; // seconds
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // If another button already disposed this screen during the 0.2 second
                        // wait, the task stops here. It then neither disposes again nor replaces
                        // the screen that button opened.
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                // Returning false means this listener does not claim the touch, so it receives no
                // touchUp or drag events for it.
                return false;
            }
        });
        gameStage.addActor(home);
    }


    public void navigationRight() {
        arrowBunker = new ButtonGame(game.iArrow, 380, 10, game);
        // With the origin at the centre, setRotation turns the button around its middle.
        arrowBunker.setOrigin(arrowBunker.getWidth() / 2, arrowBunker.getHeight() / 2);
        arrowBunker.setRotation(0);

        arrowBunker.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose runs before setScreen, so this screen's stage is torn down before the
                // next screen is built.
                dispose();
                game.setScreen(new Koridor(game));
                return false;
            }
        });
        //логика видимости кнопки в разных локациях
        arrowTakeBomb = new ButtonGame(game.iLoopa, 560 + 10, 30 + 10, game);
        arrowTakeBomb.setOrigin(arrowTakeBomb.getWidth() / 2, arrowTakeBomb.getHeight() / 2);
        arrowTakeBomb.setRotation(120);
        // The button starts at (570, 40) and slides to (560, 40) over 9.9 seconds with bounceIn
        // easing, advanced each time the stage acts.
        MoveToAction action = Actions.moveTo(560, 40, 9.9f, Interpolation.bounceIn);
        arrowTakeBomb.addAction(action);
        arrowTakeBomb.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new CodObval(game));

                return false;
            }
        });
        gameStage.addActor(arrowBunker);
        // The button is shown only while getStateAntirad returns false. It is still created, so
        // dispose can call remove on it; remove does nothing on an actor that has no parent.
        if (!game.getStateAntirad())
            gameStage.addActor(arrowTakeBomb);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "ClosedSection");
        // Catches the Android back key so the system does not act on it, and routes touches to the
        // stage so the button listeners fire.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Runs actor actions, such as the arrow movement, with the Gdx.graphics frame time before
        // drawing.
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
        if (disposed) return;
        disposed = true;
        gamecam = null;
        gameport = null;
        bg.dispose();
        backGround.remove();
        animObj.remove();
        pechater.remove();
        arrowBunker.remove();
        arrowTakeBomb.remove();
        bomb.dispose();
        objectPodval.remove();
        slot1.remove();
        slot2.remove();
        gameStage.dispose();
        home.remove();
    }

    /**
     * Draws game.invent at (10, 280) every frame, at its place in the stage order between animObj
     * and the slots.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(game.invent, 10, 280);
        }
    }
}
