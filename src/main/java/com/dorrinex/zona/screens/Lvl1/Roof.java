/*
 * Runs the rooftop location as a libGDX screen: a scene2d stage on an 854 by 480 stretched
 * viewport stacks the background, a ladder and inventory actor, a locker, an animation, two
 * inventory slots, four arrow buttons, a caption and a home button. Most arrow listeners dispose
 * this screen and hand control to another screen, choosing the target from flags read off the
 * shared game object. The right arrow instead toggles posState, and render reads that state to pan
 * the camera sideways for a fixed number of frames. The disposed flag is shared with the delayed
 * home task so it cannot act on a screen already torn down.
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

public class Roof implements Screen {

    public Animation animation;
    ButtonGame arrowDown, arrowJump, arrowKoridor, arrowRight;
    /**
     * Frame counter for the camera pan; reset to 0 on each right-arrow tap and advanced in render
     * by delta plus 1 per frame, so it passes 20 after about 20 frames.
     */
    float timer = 0;

    EscapeFromZona game;
    /**
     * Pan state: "none" before the first right-arrow tap, then alternating between "right" and
     * "left"; render moves the camera only in the latter two.
     */
    String posState;
    Pechater pechater;

    AnimObj animObj;
    public GameLocker gameLocker;

    // камера, вьюпорт и стэйдж

    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;

    // картинки
    private Texture bg;
    private Texture lestnica;
    private Texture lestnica2;
    /**
     * Set at the end of dispose; the home button's delayed task checks it so a screen already left
     * through another button is not disposed or replaced a second time.
     */
    private boolean disposed;
    Invent slot1;
    Invent2 slot2;

    BackGround backGround;
    private ButtoanFlag home;

    public Roof(EscapeFromZona game) {
            this.game = game;

        posState = "none";

        // Caption actor with the localized location text; it is added after the arrows so it draws
        // over them.
        pechater = new Pechater(this.game, this.game.myBundle.get("lokKrisa"));
        pechater.textPosition = "location";

        TextureAtlas atlas = new TextureAtlas("fonPack/fon.pack");
        animObj = new AnimObj(atlas, 0.25f);

        gameLocker = new GameLocker(this.game);

        // Создаем камеру
        gamecam = new OrthographicCamera();
        // Создаем вьюпорт
        gameport = new StretchViewport(854, 480, gamecam);
        // Создаем сцену
        gameStage = new Stage(gameport);

        // Иницилизация изображений
        bg = new Texture("levels/lvl1/krisa.jpg");
        lestnica = new Texture("object/lestnica.png");
        lestnica2 = new Texture("object/lestnica2.png");
        slot1 = new Invent(this.game, 20, 380);
        slot2 = new Invent2(this.game, 20, 285);

        backGround = new BackGround(bg);
        // Inner actor, so at every draw it reads this screen's ladder textures and the current
        // game flags.
        ObjectPodval objectPodval = new ObjectPodval();

        //порядок добавления определяет очередность вывода
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(gameLocker);
        gameStage.addActor(animObj);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // Arrows are added here, before the caption and home button, so those two draw over the
        // arrows and are hit-tested before them.
        navigationRight();
        gameStage.addActor(pechater);
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), this.game);
        // Starts at x 795; the right-arrow listener moves it to 995 and back, matching the
        // 200-unit camera pan so the button keeps its place on screen.
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Clearing state shows the pressed image, and the 0.2 s delay keeps that look
                // visible before leaving; the task runs later on the libGDX Timer, not inside this
                // event.
                home.state = false;
                float delay = .2f; // seconds

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Another arrow may have disposed this screen during the delay; without
                        // this check the task would dispose it again and switch screens a second
                        // time.
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        Roof.this.game.setScreen(new LvlSelect(Roof.this.game));
                    }
                }, delay);
                // Returning false means this listener receives no touchUp or touchDragged for this
                // touch.
                return false;
            }
        });
        gameStage.addActor(home);
    }

    /**
     * Creates the four arrow buttons, attaches a listener to each and adds them to the stage;
     * called once from the constructor, after the background layers are on the stage.
     */
    public void navigationRight() {
            arrowJump = new ButtonGame(game.iArrow, 430, 270, game);
            arrowJump.setOrigin(arrowJump.getWidth() / 2, arrowJump.getHeight() / 2);
            // Rotated 160 degrees about the centre set just above; the moveTo action then drops it
            // from y 270 to 220 over 4.9 s with a bounce-in curve.
            arrowJump.setRotation(160);
            arrowJump.addAction(Actions.moveTo(430, 220, 4.9f, Interpolation.bounceIn));
            arrowJump.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Leads straight to the death screen: dispose runs first, an analytics event
                    // is sent only when game.appmetrikaState is true, then End is shown with the
                    // dead image and the localized text.
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", ""+
                                "{\"Глава1\":\"Разбился\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("Razbilsy"), 12));
                    return false;
                }
            });

            arrowRight = new ButtonGame(game.iArrow, 650, 120, game);
            arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
            arrowRight.setRotation(160);
            arrowRight.addAction(Actions.moveTo(650, 100, 9.9f, Interpolation.bounceIn));
            arrowRight.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    System.out.print(posState);
                    // A first tap (state "none") or a tap while "left" pans right; a tap while
                    // "right" pans back left. Resetting timer restarts the 20-frame pan in render.
                    if (posState.equals("none") || posState.equals("left")) {
                        posState = "right";
                        timer = 0;
                        home.setPosition(995, 420);
                    } else {
                        posState = "left";
                        timer = 0;
                        home.setPosition(795, 420);
                    }
                    System.out.print(posState);
                    return false;
                }
            });

            arrowKoridor = new ButtonGame(game.iArrow, 300, 120, game);
            arrowKoridor.setOrigin(arrowKoridor.getWidth() / 2, arrowKoridor.getHeight() / 2);
            arrowKoridor.setRotation(0);
            arrowKoridor.addAction(Actions.moveTo(300, 100, 9.9f, Interpolation.bounceIn));
            arrowKoridor.addListener(new InputListener(){
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
                {
                    Gdx.app.log("Example", "touch started at (" + x + ", " + y +") ");
                    // Starts game.music before leaving, then disposes this screen and opens
                    // Koridor.
                    game.music.play();
                    dispose();
                    game.setScreen(new Koridor(game));
                    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                    return false;
                }
            });
        arrowDown = new ButtonGame(game.iArrow, 930, 210, game);
        arrowDown.setOrigin(arrowDown.getWidth() / 2, arrowDown.getHeight() / 2);
        arrowDown.setRotation(180);
        arrowDown.addAction(Actions.moveTo(930, 190, 9.9f, Interpolation.bounceIn));
        arrowDown.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Three outcomes from two flags: both true stops the music and opens FinalScreen;
                // getKluchUse true with getStateAntirad false logs a death event and shows End;
                // getKluchUse false opens Roof2 whatever the second flag is.
                if (game.getKluchUse() && game.getStateAntirad()) {
                    game.music.stop();
                    dispose();
                    game.setScreen(new FinalScreen(game));
                } else if (game.getKluchUse() && !game.getStateAntirad()) {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", ""+
                                "{\"Глава1\":\"НеВзялПакетКрыша\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("NeVzl"), 12));
                } else {
                    dispose();
                    game.setScreen(new Roof2(game));
                }
                return false;
            }
        });

        gameStage.addActor(arrowKoridor);
        gameStage.addActor(arrowJump);
        gameStage.addActor(arrowDown);
        gameStage.addActor(arrowRight);
    }

    @Override
    public void render(float delta) {
        // The timer only advances while a pan direction is set, so in "none" the camera never
        // moves.
        if (posState.equals("left") || posState.equals("right")) {
            timer = timer + delta;
        }
        // Worked example after a right tap: frame 1 adds delta (about 0.016) then 1, giving about
        // 1.016, and moves the camera 10 units; each frame adds about 1.016, so frame 20 starts
        // near 19.3 and still moves, frame 21 starts near 20.3 and stops, giving 20 moves or 200
        // units.
        if (posState.equals("right") && timer < 20) {
            timer = timer + 1;
            gamecam.position.x = gamecam.position.x + 10;
        } else {
            // The else branches only reset zoom to 1; the camera position stays where the last pan
            // left it.
            gamecam.zoom = 1;
        }
        // Mirror of the right pan: 20 frames of 10 units back toward the left.
        if (posState.equals("left") && timer < 20) {
            timer = timer + 1;
            gamecam.position.x = gamecam.position.x - 10;
        } else {
            gamecam.zoom = 1;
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
        // Recomputes the stretched mapping of the 854 by 480 world onto the new window size; this
        // overload does not recentre the camera.
        gameport.update(width, height);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Bunker");
        // Catching the back key stops the system back action from closing the app, and making the
        // stage the input processor lets the buttons receive touches.
        Gdx.input.setCatchBackKey( true );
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
        // Called by every exit path just before setScreen: releases the three textures held in
        // fields, removes actors, disposes the stage, and sets disposed last for the pending home
        // task.
        bg.dispose();
        lestnica.dispose();
        lestnica2.dispose();
        gamecam=null;
        gameport=null;
        animObj.remove();
        gameLocker.remove();
        animation = null;

        arrowKoridor.remove();
        arrowJump.remove();
        backGround.remove();
        slot1.remove();
        slot2.remove();
        gameStage.dispose();
        home.remove();
        disposed = true;
    }

    /**
     * Drawn after the background and before the locker: the first ladder image at (800, 300) while
     * getKluchUse is false, otherwise the second at (840, 205); game.invent is drawn at (10, 280)
     * in both cases, under the two slots added later.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (!game.getKluchUse()) {
                batch.draw(lestnica, 800, 300);
            } else {
                batch.draw(lestnica2, 840, 205);
            }
            batch.draw(game.invent, 10, 280);
        }
    }
}
