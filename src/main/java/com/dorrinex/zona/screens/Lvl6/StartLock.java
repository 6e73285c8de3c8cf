/*
 * Shows a location with hotspot buttons. An arrow leads on to the Reshenie scene only when
 * game.isDoorStart() is true, and otherwise prints a locked-door message. One magnifier opens the
 * ShitAlt screen, and another opens a close-up of a tablet. The close-up swaps two groups on and
 * off screen instead of changing screens: group holds the location hotspots, and group2 holds the
 * Plansh actor and its close button. Each message replaces the previous Pechater actor so only one
 * text shows at a time, and the home button returns to level select after a short delay guarded by
 * the disposed flag.
 */
package com.dorrinex.zona.screens.Lvl6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.screens.LvlSelect;

public class StartLock implements Screen {

    private ButtonGame close1;
    private ButtonGame goVstup;
    private Group group;
    private Group group2;
    private ButtonGame osmotrPlansh;
    private ButtonGame shitok;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Music rust;
    private Plansh plansh;
    private Texture sef;
    private Texture planshet;
    private ButtoanFlag home;
    /**
     * Set first in dispose(), so the delayed home task does nothing if the screen was already left
     * another way.
     */
    private boolean disposed;



    public  StartLock (EscapeFromZona game1) {

        game = game1;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        pechater = new Pechater(game,game.myBundle.get("secr"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/vs1.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        plansh = new Plansh();
        sef = new Texture("img/hag.png");
        planshet = new Texture("plansh.png");

        // backGround and the first pechater are added before the hotspots and animObj, so they are
        // drawn beneath them; home is added last and drawn on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        navigationRight();
        gameStage.addActor(animObj);
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                // The switch waits 0.2 seconds; state stays false during the wait and is set back
                // just before leaving.
                float delay = .2f;

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Another button may already have disposed the screen during the delay;
                        // returning here avoids disposing it twice and setting a second screen.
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


    /**
     * Builds both hotspot groups and adds them to the stage. It must run after pechater and plansh
     * exist, because the listeners replace pechater and group2 adds plansh.
     */
    public void navigationRight() {

        goVstup = new ButtonGame(game.iArrow, 270, 140, game);

        goVstup.setOrigin(goVstup.getWidth() / 2, goVstup.getHeight() / 2); // Устанавливаем точку поворота
        goVstup.setRotation(230);
        // Each hotspot drops 10 units over 9.9 seconds with a bounce-in ease; here that is from y
        // 140 to 130.
        goVstup.addAction(Actions.moveTo(270, 130, 9.9f, Interpolation.bounceIn));

        goVstup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The door flag is read at tap time, so the arrow leads on as soon as the flag is
                // set.
                if (game.isDoorStart()) {
                    dispose();
                    game.setScreen((new Reshenie(game)));
                }

                else {
                    // The old message is removed before the new one is added, so texts do not
                    // stack on each other.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        shitok = new ButtonGame(game.iLoopa, 90, 110, game);
        shitok.setOrigin(shitok.getWidth() / 2, shitok.getHeight() / 2); // Устанавливаем точку поворота
        shitok.setRotation(180);
        shitok.addAction(Actions.moveTo(90, 100, 9.9f, Interpolation.bounceIn));
        shitok.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new ShitAlt(game));
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 540, 20, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2); // Устанавливаем точку поворота
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(Actions.moveTo(540, 10, 9.9f, Interpolation.bounceIn));

        osmotrPlansh.addListener (new InputListener (){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Moving group to x 854, just past the right edge, hides the location hotspots,
                // while group2 at 0 shows the tablet and its close button; close1 does the
                // reverse.
                group.setPosition(854,0);
                group2.setPosition(0,0);
                return false;
            }
        });


        close1 = new ButtonGame(game.iExit, 600, 400, game);
        close1.setOrigin(close1.getWidth() / 2, close1.getHeight() / 2); // Устанавливаем точку поворота
        close1.setRotation(300);
        close1.addListener (new InputListener (){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                group.setPosition(0,0);
                group2.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("ots1"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        group2 = new Group();
        group2.setPosition(900,0);
        group2.addActor(plansh);
        group2.addActor(close1);

        gameStage.addActor(group2);

        group = new Group();
        group.addActor(goVstup);
        group.addActor(osmotrPlansh);
        // The shitok hotspot is created in every case but only added, and so only reachable, while
        // the door flag is false.
        if (!game.isDoorStart()) group.addActor(shitok);


        gameStage.addActor(group);

    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ","StartLock");
        Gdx.input.setCatchBackKey(true);
        // The stage handles input directly, so all taps go to the actors' listeners.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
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
        disposed = true;
        gameStage.dispose();
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        goVstup.remove();
        if (shitok!=null) shitok.remove();
        group.remove();
        osmotrPlansh.remove();
        close1.remove();
        sef.dispose();
        plansh.remove();
        planshet.dispose();
        home.remove();
        rust.dispose();
    }

    /**
     * Draws the tablet close-up at offsets from group2's position, so it moves on and off screen
     * with that group. The second texture sits 25 units right and 110 up inside the first.
     */
    private class  Plansh extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300, getY());
            batch.draw(sef,getX()+325, getY()+110);
        }
    }
}
