/*
 * Runs the second compartment screen of the alternative level-six route on a stretched 854x480
 * Scene2D stage. It holds a caption printer, inventory, animated overlay and a home button that
 * shows level selection after 0.2 s. A Tablo actor prints one of four stored numbers chosen by
 * game.getPor(). Arrows lead back to Otsek1 and, only when isDor2 is set, forward to Otsek3. One
 * magnifier swaps the room group (moved to x=854) for a tablet panel (moved to x=0), and the
 * panel's exit button swaps them back. Every path out disposes the screen before calling
 * setScreen, and the disposed flag stops a pending home task afterwards.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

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
import com.badlogic.gdx.utils.Align;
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

public class Otsek2 implements Screen {
    private EscapeFromZona game;

    /**
     * Arrows to the neighbouring compartments.
     */
    private ButtonGame goOts3,goOts1;
    /**
     * The tablet magnifier, the exit button that closes the tablet panel, and the terminal button.
     */
    private ButtonGame  osmotrPlansh,close1,termin;
    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Tablo tablo;
    private Music rust;
    private Plansh plansh;
    private Texture planshet,sef;
    private  InvAlt invAlt;
    /**
     * group holds the room controls and group2 holds the tablet panel. The hidden one sits past
     * the right edge of the 854-wide world.
     */
    private Group group,group2;
    private ButtoanFlag home;
    /**
     * Set at the start of dispose and checked by the home task, so a screen left some other way
     * within the 0.2 s delay is not disposed again or replaced.
     */
    private boolean disposed;


    public Otsek2(final EscapeFromZona zonaGame) {

        game = zonaGame;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // Room caption keyed 'ots2'. The panel and door buttons replace it, and closing the tablet
        // restores it.
        pechater = new Pechater(game,game.myBundle.get("ots2"));
        pechater.textPosition = "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage( gameport);
        bg = new Texture("levels/lvl6/alt/kom2.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        tablo = new Tablo();
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        plansh = new Plansh();
        planshet = new Texture("plansh.png");
        sef = new Texture("img/cifr.png");
        invAlt = new InvAlt(zonaGame,10,380);


        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        // Tablo is added before the groups and outside them. It stays visible while the tablet is
        // open, and the groups and animation draw over it.
        gameStage.addActor(tablo);
        gameStage.addActor(invAlt);

        navigationRight();

        gameStage.addActor(animObj);


        home = new ButtoanFlag( new Texture("bh.png"), new Texture("bh1.png"),game);
        home.setPosition(795, 420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // state is cleared on press and restored just before the screen is disposed and
                // level selection is shown.
                home.state =false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task(){
                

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

    /**
     * Creates both arrows, the magnifier, the panel exit and the terminal button, then adds group2
     * and group to the stage. plansh and rust must already exist when it runs.
     */
    public void navigationRight() {
        goOts1 = new ButtonGame(game.iArrow,170,140,game);
        goOts1.setOrigin(goOts1.getWidth()/2,goOts1.getHeight()/2);
        goOts1.setRotation(200);
        // The arrow drops from y=140 to y=130 over 9.9 s with a bounce, and is rotated 200 degrees
        // about its center.
        goOts1.addAction(Actions.moveTo(170,130,9.9f, Interpolation.bounceIn));
        goOts1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Going back needs no flag, so the screen is always disposed and a new Otsek1 is
                // built.
                dispose();
                game.setScreen(new Otsek1(game));
                return false;
            }
        });






        goOts3 = new ButtonGame(game.iArrow,660,140,game);
        goOts3.setOrigin(goOts3.getWidth()/2,goOts3.getHeight()/2);
        goOts3.setRotation(180);
        goOts3.addAction(Actions.moveTo(660,130,9.9f, Interpolation.bounceIn));
        goOts3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When isDor2 is set, the screen moves on to Otsek3. Otherwise the caption is
                // replaced by the locked-door message, and the new printer is appended so it draws
                // above earlier actors.
                if(game.isDor2()) {
                    dispose();
                    game.setScreen(new Otsek3(game));
                }
                else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });


        osmotrPlansh = new ButtonGame(game.iLoopa, 360, 20, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(270);
        osmotrPlansh.addAction(Actions.moveTo(360, 10, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Plays the rustle sound and swaps the caption to the 'dyer' text before switching
                // panels.
                rust.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // move the room controls off-screen and slide the tablet panel in
                group.setPosition(854,0);
                group2.setPosition(0,0);
                return false;
            }
        });
        close1 = new ButtonGame(game.iExit,600,400,game);
        close1.setOrigin(close1.getWidth()/2,close1.getHeight()/2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                // Undoes the magnifier: the room controls return to x=0, the panel goes back to
                // x=900, and the caption returns to the room text.
                group.setPosition(0,0);
                group2.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("ots2"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });


        termin = new ButtonGame(game.iLoopa, 380, 260, game);
        termin.setOrigin(termin.getWidth() / 2, termin.getHeight() / 2);
        termin.setRotation(100);
        termin.addAction(Actions.moveTo(380, 260, 9.9f, Interpolation.bounceIn));
        termin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The terminal opens its own screen, so this one is disposed first.
                dispose();
                game.setScreen(new TermAlt2(game));
                return false;
            }
        });

        group2 = new Group();
        // With Plansh drawing at getX()+300, a panel at x=900 puts the tablet image at x=1200,
        // outside the view.
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);
        group = new Group();
        group.addActor(goOts1);
        group.addActor(goOts3);
        group.addActor(osmotrPlansh);
        // The terminal button reaches the stage only while isDor2 is false. Otherwise it is
        // created but never shown.
        if(!game.isDor2()) {
            group.addActor(termin);
        }
        gameStage.addActor(group);


    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Otsek2");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0 );
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage is advanced by Gdx.graphics' frame time rather than by the delta argument,
        // then drawn.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
    }


    @Override
    public void resize(int width, int height) {
        // Stretches the 854x480 world to the new window size.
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
        // The flag is set before anything is released, so a late home task returns early.
        disposed = true;
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        home.remove();
        goOts1.remove();
        goOts3.remove();
        group.remove();
        tablo.remove();
        planshet.dispose();
        sef.dispose();
        osmotrPlansh.remove();
        close1.remove();
        if(termin!=null) {
            termin.remove();
        }
        group2.remove();
        tablo.remove();
        rust.dispose();
        plansh.remove();
        invAlt.remove();

    }

    /**
     * Draws one stored number as text, centered in a 50-wide box at (438, 252) relative to the
     * actor. getPor() chooses which getter is used: for example, 3 shows getTabl3(), and any value
     * outside 1 to 4 draws nothing.
     */
    private class Tablo extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (game.getPor() == 1) {
                game.font4.draw(batch, game.getTabl1() + "", getX() + 438, getY() + 252, 50,
                        Align.center, true);
            }
            if (game.getPor() == 2) {
                game.font4.draw(batch, game.getTabl2() + "", getX() + 438, getY() + 252, 50,
                        Align.center, true);
            }
            if (game.getPor() == 3) {
                game.font4.draw(batch, game.getTabl3() + "", getX() + 438, getY() + 252, 50,
                        Align.center, true);
            }
            if (game.getPor() == 4) {
                game.font4.draw(batch, game.getTabl4() + "", getX() + 438, getY() + 252, 50,
                        Align.center, true);
            }
        }
    }
    /**
     * Tablet panel: the tablet image at x+300, with the cifr image 27 units further right and 200
     * up. The actor keeps the default zero size, so it takes no touches, and its group's position
     * decides where it shows.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());
            batch.draw(sef,getX()+327,getY()+200);
        }
    }
}
