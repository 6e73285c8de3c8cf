/*
 * Lab location screen: a stage holding the background, the message text, the animated overlay, the
 * code panel, two inventory slots and three controls. Shared game state drives it. getDorLab
 * decides whether the arrow leads back to Razvilca or only reports a locked door. getButPrep
 * decides whether the pickup button is built into the stage. getZ1 to getZ3 supply the digits
 * painted each frame. Every way out calls dispose before setScreen. The flag button's delayed task
 * checks the disposed field, so it does nothing if the screen has already been left another way.
 */
package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Gdx;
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
import com.dorrinex.zona.screens.LvlSelect;

/**
 * Laboratory, opened from Razvilca while the lab door (scheme 2) is open. The preparation is taken
 * here (setButPrep(false)), and the wall shows the first three digits of the exit code Z, the
 * fourth being on Razvilca's wall.
 */
public class Lab1 implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private ButtonGame arrowRazvilka, arrowTakePrep;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    /**
     * Both sounds belong to this screen and are freed in dispose.
     */
    private Sound doropen, doorLock;
    private Invent slot1;
    private Invent2 slot2;
    private ButtoanFlag home;
    /**
     * Set at the end of dispose and read by the home button's delayed task.
     */
    private boolean disposed;

    public Lab1(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // The first message names the location. Later messages replace this Pechater instead of
        // stacking on it.
        pechater = new Pechater(game, game.myBundle.get("Laborat"));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/lab.jpg");
        backGround = new BackGround(bg);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        // Add order is draw order: background first, then the message text, then the animated
        // overlay on top of both.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        //Стрелки для навигации
        navigationRight();

        //Инвентарь
        slot1 = new Invent(game, 20, 380);
        // The second slot sits 95 units below the first, inside the inventory panel drawn at (10,
        // 280).
        slot2 = new Invent2(game, 20, 285);

        /**
         * Внешний вид инвентаря и цифры кода на стене
         */
        class ObjectPodval extends Actor {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                batch.draw(game.invent, 10, 280);
                // Digits 1 to 3 of the Z code, each beside its place number, as Razvilca shows the
                // 4th.
                game.font3.draw(batch, "1", 315 + getX(), 90 + getY(), 50, 1, true);
                // Each digit is drawn 30 units right of and 3 units above its place number, and is
                // read again from game on every frame.
                game.font3.draw(batch, "" + game.getZ1(), 345 + getX(), 93 + getY(), 50, 1, true);
                game.font3.draw(batch, "2", 415 + getX(), 90 + getY(), 50, 1, true);
                game.font3.draw(batch, "" + game.getZ2(), 445 + getX(), 93 + getY(), 50, 1, true);
                game.font3.draw(batch, "3", 515 + getX(), 90 + getY(), 50, 1, true);
                game.font3.draw(batch, "" + game.getZ3(), 545 + getX(), 93 + getY(), 50, 1, true);
            }
        }
        ObjectPodval objectPodval = new ObjectPodval();

        // Added after the overlay so the panel and digits are not covered by it. The slots and the
        // home button come after, so they draw over the panel.
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        //Кнопка возврата к выбору уровня при помощи флага
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            // Switches to the pressed image, then waits 0.2 s before leaving so that image is
            // visible.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // False shows the second texture (bh1) as the pressed look.
                home.state = false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // If the arrow has already disposed this screen within the 0.2 s, the task
                        // must not dispose again or open a second LvlSelect.
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                // Returning false leaves the touch unhandled, so this listener gets no touchUp for
                // it.
                return false;
            }

        });
        gameStage.addActor(home);
    }

    /**
     * Переключение кнопками на соседние экраны
     */
    public void navigationRight() {
/**
 * Стрелка для перехода на развилку
 */
        arrowRazvilka = new ButtonGame(game.iArrow, 380, 20, game);
        // Centres the origin so any rotation or scale pivots on the middle of the icon.
        arrowRazvilka.setOrigin(arrowRazvilka.getWidth() / 2, arrowRazvilka.getHeight() / 2);
        arrowRazvilka.setRotation(0);
        // Over 9.9 s the arrow drops 10 units, from y 20 to y 10, with a bounce at the start.
        arrowRazvilka.addAction(Actions.moveTo(380, 10, 9.9f, Interpolation.bounceIn));
        arrowRazvilka.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The same door flag as Razvilca's arrow into the lab.
                if (game.getDorLab()) {
                    doropen.play();
                    // Disposing first frees the sounds and stage before Razvilca takes over.
                    // doropen.play has already been started just before this.
                    dispose();
                    game.setScreen(new Razvilca(game));
                } else {
                    doorLock.play();
                    // The old message leaves the stage. The new one is added last, so it draws
                    // above every other actor.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
/**
 * Кнопка для взятия препарата
 */
        arrowTakePrep = new ButtonGame(game.iTake, 600, 200, game);
        arrowTakePrep.setOrigin(arrowTakePrep.getWidth() / 2, arrowTakePrep.getHeight() / 2);
        arrowTakePrep.setRotation(0);
        // The same slow 10-unit drop as the arrow, from y 200 to y 190.
        arrowTakePrep.addAction(Actions.moveTo(600, 190, 9.9f, Interpolation.bounceIn));
        arrowTakePrep.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("VzPrep"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // SanitarnayaZona's exit lets the player out only once this is false.
                game.setButPrep(false);
                // The button leaves at once so the preparation cannot be taken twice. On later
                // visits getButPrep is false, so the button is never added.
                arrowTakePrep.remove();
                return false;
            }
        });

        gameStage.addActor(arrowRazvilka);
        // The pickup button is offered only while the preparation has not been taken.
        if (game.getButPrep()) {
            // When this is skipped, the button is still built, and its remove in dispose simply
            // finds no parent.
            gameStage.addActor(arrowTakePrep);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Lab1");
        Gdx.input.setCatchBackKey(true);
        // The stage must get input so that the actor listeners fire.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Keeps the 854 by 480 virtual area stretched over the new window size.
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
        // Only the background texture is freed here. The icon textures come from game and stay
        // alive for other screens.
        bg.dispose();
        gamecam = null;
        gameport = null;
        arrowRazvilka.remove();
        arrowTakePrep.remove();
        animObj.remove();
        backGround.remove();
        pechater.remove();
        slot1.remove();
        slot2.remove();
        // The stage is disposed after its actors have been taken off it; the sounds follow.
        gameStage.dispose();
        doropen.dispose();
        doorLock.dispose();
        home.remove();
        // Marked last so that a pending home task sees the screen as gone.
        disposed = true;
    }

}
