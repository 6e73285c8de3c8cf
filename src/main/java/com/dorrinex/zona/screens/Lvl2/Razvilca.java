/*
 * Builds and runs one scene2d location screen. The constructor loads the background, sounds,
 * inventory actors and home flag into a Stage on an 854x480 stretched viewport, and
 * navigationRight adds arrow buttons whose touch listeners either switch to a neighbouring screen
 * or show a locked-door message. Each arrow reads a door flag from the shared game object, and the
 * take button writes setStateCart2(true), so that choice carries over to later visits. show routes
 * input to the stage, render acts and draws it every frame, and dispose releases the owned
 * resources and sets the flag the home button's delayed task checks.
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
import com.dorrinex.zona.screens.LvlSelect;

public class Razvilca implements Screen {
    /**
     * Shared game object; supplies bundle texts, fonts, button images and the door and item flags
     * that decide which branch each listener takes.
     */
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    /**
     * Owns every actor on this screen; it is replaced once in the constructor and disposed in
     * dispose().
     */
    private Stage gameStage;
    /**
     * Current message actor; each listener that shows text removes this one before adding a
     * replacement, so a single message is on the stage at a time.
     */
    private Pechater pechater;
    private ButtonGame arrowGenerator, arrowSanZona, arrowVR02, arrowTakePropusk;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Sound doropen, doorLock;
    private Invent slot1;
    private Invent2 slot2;
    private ButtoanFlag home;
    /**
     * Set at the end of dispose(); lets the home button's timer task do nothing if another
     * listener already disposed this screen during its 0.2 s delay.
     */
    private boolean disposed;

    public Razvilca(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // 854x480 are world units that StretchViewport scales to the window on both axes without
        // keeping the aspect ratio; every position below is in this space.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // The starting message uses the bundle key Razvilca; it is added to the second stage
        // created below, not to this one.
        pechater = new Pechater(game, game.myBundle.get("Razvilca"));
        pechater.textPosition = "location";


        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/propusknoy.jpg");
        backGround = new BackGround(bg);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        // Actors draw in the order they are added, so the background goes first and the arrows
        // from navigationRight, the inventory overlay, the slots and the home flag all draw over
        // it.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);


        //Стрелки для навигации
        navigationRight();

        //Звук
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        //Инвентарь
        slot1 = new Invent(game, 20,380);
        slot2 = new Invent2(game, 20,285);

        /**
         * Внешний вид инвентаря
         */
        class ObjectPodval extends Actor{
            @Override
            public void draw(Batch batch, float parentAlpha) {
                super.draw(batch, parentAlpha);
                if (game.getStateCart2()) {

                } else {
                }
                // The panel image is drawn at fixed stage coordinates (10,280), not offset by the
                // actor's own position.
                batch.draw(game.invent, 10, 280);
                // The overlay keeps the default Actor position (0,0), so getX() and getY() add
                // nothing and the two strings land at (545,93) and (515,90); getZ4() becomes text
                // by concatenation with an empty string.
                game.font3.draw(batch, "" + game.getZ4(), 545 + getX(), 93 + getY(), 50, 1, true);
                game.font3.draw(batch, "4", 515 + getX(), 90 + getY(), 50, 1, true);
            }
        }
        ObjectPodval objectPodval = new ObjectPodval();

        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        //Кнопка возврата к выбору уровня при помощи флага
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        // (795,420) puts the flag near the top-right corner of the 854x480 world.
        home.setPosition(795, 420);
        home.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // state stays false for the 0.2 s delay and is set back to true just before the
                // screen is disposed.
                home.state = false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // A navigation arrow may dispose this screen while the task is pending;
                        // without this guard dispose() would run a second time on released
                        // resources.
                        if (disposed) return;
                        home.state = true;
                        // dispose() is called by hand before switching because hide() here is
                        // empty, so nothing else releases this screen's stage, texture and sounds.
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay );
                // Returning false leaves the touch unhandled here, so this listener does not
                // receive the touchUp or drag events that follow for that pointer.
                return false;
            }

        } );
        gameStage.addActor(home);
    }

    /**
     * Переключение кнопками на соседние экраны
     */
    public void navigationRight() {
/**
 * Стрелка для перехода в санитарную зону
 */
        arrowSanZona = new ButtonGame(game.iArrow, 100, 80, game);
        // A centred origin makes the rotation turn the arrow about its middle rather than its
        // lower-left corner.
        arrowSanZona.setOrigin(arrowSanZona.getWidth()/2, arrowSanZona.getHeight()/2);
        arrowSanZona.setRotation(300);
        // Over 9.9 s the arrow eases with bounceIn to (90,70), 10 units left of and below the
        // (100,80) given to the constructor.
        arrowSanZona.addAction(Actions.moveTo(90,70,9.9f, Interpolation.bounceIn));
        arrowSanZona.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // getDorRazv decides the branch: true plays the door sound and opens
                // SanitarnayaZona, false plays the lock sound and swaps in the DorLocked message.
                if (game.getDorRazv()) {
                    doropen.play();
                    // This screen is disposed before the next one is constructed and set.
                    dispose();
                    game.setScreen(new SanitarnayaZona(game));
                } else {
                    doorLock.play();
                    // The old message is removed first so two texts never overlap; the new one is
                    // added last and so draws above every other actor.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });
/**
 * Стрелка для перехода в лабораторию
 */
        arrowVR02 = new ButtonGame(game.iArrow, 500, 140, game);
        arrowVR02.setOrigin(arrowVR02.getWidth()/2, arrowVR02.getHeight()/2);
        arrowVR02.setRotation(180);

        // At unchanged x=500 the arrow drops 10 units, from y=140 to y=130, over 9.9 s.
        arrowVR02.addAction(Actions.moveTo(500,130,9.9f, Interpolation.bounceIn));
        arrowVR02.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // getDorLab gates Lab1 with the same open-or-locked pattern as the first arrow.
                if (game.getDorLab()) {
                    doropen.play();
                    dispose();
                    game.setScreen(new Lab1(game));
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
 * Стрелка для перехода в генератор
 */
        arrowGenerator = new ButtonGame(game.iArrow, 730, 80, game);
        arrowGenerator.setOrigin(arrowGenerator.getWidth()/2, arrowGenerator.getHeight()/2);
        arrowGenerator.setRotation(220);
        // Drops from y=80 to y=70 at x=730 over the same 9.9 s.
        arrowGenerator.addAction(Actions.moveTo(730,70,9.9f, Interpolation.bounceIn));
        arrowGenerator.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // getDorGen gates the Generator screen; the locked branch shows the same DorLocked
                // text.
                if (game.getDorGen()) {
                    doropen.play();
                    dispose();
                    game.setScreen(new Generator(game));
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
 * Кнопка для поднятия пропуска
 */
        arrowTakePropusk = new ButtonGame(game.iTake, 310, 70, game);
        arrowTakePropusk.setOrigin(arrowTakePropusk.getWidth()/2, arrowTakePropusk.getHeight()/2);
        arrowTakePropusk.setRotation(0);
        // Moves 20 units on each axis, from (310,70) to (290,50).
        arrowTakePropusk.addAction(Actions.moveTo(290,50,9.9f, Interpolation.bounceIn));
        arrowTakePropusk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // No flag is checked here: every touch shows the Vzcart text, records the item
                    // on the shared game and removes this button.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("Vzcart"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                // Stored on the shared game, so the check below leaves the button off the stage
                // whenever this screen is built again.
                game.setStateCart2(true);
                arrowTakePropusk.remove();
                return false;
            }
        });


        // Added before the inventory overlay in the constructor, so the overlay and slots draw on
        // top of the arrows.
        gameStage.addActor(arrowSanZona);
        gameStage.addActor(arrowVR02);
        gameStage.addActor(arrowGenerator);
        if (!game.getStateCart2()){
            gameStage.addActor(arrowTakePropusk);
        }
    }




    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Razvilka");
        // Catching the back key stops the Android system from acting on it, such as leaving the
        // app.
        Gdx.input.setCatchBackKey(true);
        // Without this the stage receives no touches and none of the listeners fire.
        Gdx.input.setInputProcessor(gameStage);
    }




    @Override
    public void render(float delta) {
        // Clears to black with zero alpha before the stage draws.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act advances the 9.9 s moveTo actions and other actor updates before the frame is drawn.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretch scaling for the new window size; without it the 854x480 world
        // would not fill a resized window.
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


        // bg is the texture loaded in the constructor; the actors below are removed from the stage
        // before the stage itself is disposed.
        bg.dispose();
        gamecam = null;
        gameport = null;
        arrowSanZona.remove();
        arrowGenerator.remove();
        arrowVR02.remove();
        arrowTakePropusk.remove();
        animObj.remove();
        backGround.remove();
        pechater.remove();
        slot1.remove();
        slot2.remove();
        // Stage.dispose releases the stage's own rendering resources.
        gameStage.dispose();
        doropen.dispose();
        doorLock.dispose();
        home.remove();
        // Set last; the home button's timer task reads it to avoid running after disposal.
        disposed = true;
    }

}
