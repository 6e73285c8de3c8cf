/*
 * Builds this location as an 854x480 scene2d Stage: background, caption, a navigation group, the
 * three Degterev inventory slots, an animated overlay and the home button. The constructor fills
 * the stage, show hands input to it, and render advances and draws it each frame. Each button
 * leaves by calling dispose and then game.setScreen. game.isStCube() is read once, when the group
 * is built, to decide whether the Cube loupe is offered. The disposed flag lets the delayed home
 * task skip its work once another button has already left the screen.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv1;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv2;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv3;
import com.dorrinex.zona.screens.LvlSelect;

/**
 * Location screen with buttons to Angar, the switch panel Rubil and the Cube lock. Rubil and Cube
 * both return here.
 */
public class BroCeh implements Screen {

    private EscapeFromZona game;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;

    private Group group;

    private DegInv1 degInv1;
    private DegInv2 degInv2;
    private DegInv3 degInv3;

    private ButtoanFlag home;
    /**
     * Set first thing in dispose and read by the home timer task, which returns early so a screen
     * already left through another button is neither disposed twice nor replaced.
     */
    private boolean disposed;

    public BroCeh(EscapeFromZona app) {
        game = app;

        gamecam = new OrthographicCamera();
        // All positions on this screen are in this 854x480 virtual space, stretched to the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("broceh"));
        pechater.textPosition = "location";

        bg = new Texture("levels/lvl6/degt/d2-r.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // Three inventory slots on the left edge at y=380, 280 and 180, 100 units apart; they are
        // given app, the same object as game.
        degInv1 = new DegInv1(app, 10, 380);
        degInv2 = new DegInv2(app, 10, 280);
        degInv3 = new DegInv3(app, 10, 180);

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        // The buttons sit above the background and text but below the inventory icons and
        // animObj.
        navigationRight();
        gameStage.addActor(degInv1);
        gameStage.addActor(degInv2);
        gameStage.addActor(degInv3);
        gameStage.addActor(animObj);

        // home is added last, so it is drawn above animObj and, where they overlap, is hit-tested
        // before the other actors.
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                float delay = 0.2f;
                // The 0.2 s delay lets the button's pressed state be seen before the screen is
                // left.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                // Returning false means this listener gets no touchUp for the press; the screen
                // change waits for the timer instead.
                return false;
            }
        });
        gameStage.addActor(home);
    }

    public void navigationRight() {

        goAngar = new ButtonGame(game.iArrow, 200, 15, game);
        goAngar.setOrigin(goAngar.getWidth() / 2, goAngar.getHeight() / 2);
        goAngar.setRotation(0);
        // Over 9.9 s the arrow eases from y=15 down to y=5 with a bounce.
        goAngar.addAction(Actions.moveTo(200, 5, 9.9f, Interpolation.bounceIn));
        goAngar.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose comes before setScreen so this screen's stage and texture are released
                // before Angar is built; the Rubil and Cube listeners keep the same order.
                dispose();
                game.setScreen(new Angar(game));
                return false;
            }
        });

        // goRub and goCube get no moveTo action, so unlike goAngar they stay where placed; the
        // centred origin makes goRub's 120-degree turn pivot in place.
        goRub = new ButtonGame(game.iLoopa, 300, 250, game);
        goRub.setOrigin(goRub.getWidth() / 2, goRub.getHeight() / 2);
        goRub.setRotation(120);
        goRub.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Rubil(game));
                return false;
            }
        });

        goCube = new ButtonGame(game.iLoopa, 550, 200, game);
        goCube.setOrigin(goCube.getWidth() / 2, goCube.getHeight() / 2);
        goCube.setRotation(0);
        goCube.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Cube(game));
                return false;
            }
        });

        // The buttons share one group, so they draw and take input as a single layer between the
        // caption and the inventory slots.
        group = new Group();

        group.addActor(goAngar);
        group.addActor(goRub);

        // The lock is offered only until it gives the key.
        if (game.isStCube()) {
            group.addActor(goCube);
        }

        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "BroCeh");
        Gdx.input.setCatchBackKey(true);
        // With the stage as input processor, touches reach the button listeners; catching Back
        // keeps the system from acting on that key while this screen is shown.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act advances goAngar's 9.9 s move by the frame time before draw renders the stage in its
        // add order.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Maps the window onto the 854x480 virtual space, stretching it to fill.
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
     * The Stage is disposed first, and the remaining actors are then detached one by one. The
     * background texture is released here.
     */
    public void dispose() {
        disposed = true;
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        backGround.remove();
        pechater.remove();
        // Removing group only detaches it from the stage; the buttons stay inside it until their
        // own remove calls below. goCube has no parent when isStCube() was false, and Actor.remove
        // then just returns false.
        group.remove();
        goAngar.remove();
        goRub.remove();
        goCube.remove();
        degInv1.remove();
        degInv2.remove();
        degInv3.remove();
        home.remove();
    }

    /**
     * Declared after the methods but set in navigationRight, which the constructor calls before
     * anything reads them.
     */
    private ButtonGame goAngar;
    private ButtonGame goRub;
    private ButtonGame goCube;
}
