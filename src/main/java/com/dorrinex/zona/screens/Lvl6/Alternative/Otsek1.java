/*
 * Runs the first compartment screen of the alternative level-six route on a Scene2D stage with a
 * stretched 854x480 viewport. The constructor builds the background, caption printer, inventory,
 * animated overlay and home button. navigationRight builds three groups: the room controls, plus
 * two tablet panels parked off-screen at x=900. A magnifier swaps a panel in by moving the room
 * group to x=854 and the panel group to x=0, and that panel's exit button reverses the swap. Every
 * way out calls dispose before setScreen, and the disposed flag stops the delayed home task from
 * acting on a screen already torn down.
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

public class Otsek1 implements Screen {

    /**
     * Shared game object. It supplies bundle strings, fonts, button textures and the isDor1 door
     * flag, which is read by the forward arrow and when deciding whether to place the terminal
     * button.
     */
    private EscapeFromZona game;

    private ButtonGame goOts2;
    /**
     * Magnifiers for the two tablets and the terminal, plus the exit buttons that close the
     * panels: close1 closes the plansh panel and close closes the plansh2 panel.
     */
    private ButtonGame  osmotrPlansh,osmtrPl,termin,close,close1;
    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Music rust;
    private Plansh plansh;
    private Plansh2 plansh2;
    private Texture planshet,sef;
    private  InvAlt invAlt;
    /**
     * group holds the room controls, while group2 and group3 each hold one tablet panel with its
     * exit button. Hidden groups sit at x=854 or x=900, past the right edge of the 854-wide world,
     * so only the group at x=0 is visible.
     */
    private Group group,group2,group3;
    private ButtoanFlag home;
    /**
     * Set at the start of dispose. The home button's timer task checks it, so a screen already
     * left through another button during the 0.2 s delay is not disposed again or replaced.
     */
    private boolean disposed;


    public Otsek1(final EscapeFromZona zonaGame) {

        game = zonaGame;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // Initial caption for the room, keyed 'ots1'. It is kept in a field because the panel and
        // door buttons replace it with a new printer.
        pechater = new Pechater(game,game.myBundle.get("ots1"));
        pechater.textPosition = "location";
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage.dispose();
        gameStage = new Stage( gameport);
        bg = new Texture("levels/lvl6/alt/kom1.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        plansh = new Plansh();
        plansh2 = new Plansh2();
        planshet = new Texture("plansh.png");
        sef = new Texture("img/chisl.png");
        invAlt = new InvAlt(zonaGame,10,380);

        // Actors draw in the order they are added. The background is at the bottom, and the
        // groups, inventory, animation and home button added afterwards draw over it.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);

        navigationRight();

        gameStage.addActor(invAlt);
        gameStage.addActor(animObj);


        // The home button is added last, so it draws on top and is hit-tested before the actors
        // beneath it.
        home = new ButtoanFlag( new Texture("bh.png"), new Texture("bh1.png"),game);
        home.setPosition(795, 420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // state is cleared on press and set back to true inside the task, just before the
                // screen is disposed and level selection is shown 0.2 s later.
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
                // Returning false means this listener asks for no further events, such as touchUp,
                // for this touch.
                return false;
            }
        });
        gameStage.addActor(home);


    }

    /**
     * Creates every room and tablet control, wires their listeners, and adds the three groups to
     * the stage. It must run after plansh, plansh2 and rust exist, because the groups take the
     * panels and the listeners use the sound.
     */
    public void navigationRight() {
        goOts2 = new ButtonGame(game.iArrow,570,90,game);
        goOts2.setOrigin(goOts2.getWidth()/2,goOts2.getHeight()/2);
        goOts2.setRotation(180);
        // Each control starts 10 units above its final spot and falls into place over 9.9 s with a
        // bounce. For example, goOts2 moves from y=90 to y=80.
        goOts2.addAction(Actions.moveTo(570,80,9.9f, Interpolation.bounceIn));
        goOts2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The door flag decides the outcome. When it is set, the screen is torn down and
                // Otsek2 is shown. Otherwise the caption becomes the locked-door message and the
                // screen stays.
                if(game.isDor1()) {
                    dispose();
                    game.setScreen(new Otsek2(game));
                }
                else {
                    // The old printer is removed before the new one is added, so only one caption
                    // is on stage. The new one is appended last, so it draws above every earlier
                    // actor.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                    return false;
            }
        });


        osmotrPlansh = new ButtonGame(game.iLoopa, 340, 20, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(Actions.moveTo(340, 10, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
                // Undoes the magnifier: the room controls return to x=0, the tablet panel goes
                // back off-screen to x=900, and the caption returns to the room text.
                group.setPosition(0,0);
                group2.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("ots1"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });


        osmtrPl = new ButtonGame(game.iLoopa, 460, 20, game);
        osmtrPl.setOrigin(osmtrPl.getWidth() / 2, osmtrPl.getHeight() / 2);
        osmtrPl.setRotation(300);
        osmtrPl.addAction(Actions.moveTo(460, 10, 9.9f, Interpolation.bounceIn));
        osmtrPl.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Same swap as the first magnifier, but it brings in group3 with the second
                // tablet.
                group.setPosition(854,0);
                group3.setPosition(0,0);
                return false;
            }
        });
        close = new ButtonGame(game.iExit,600,400,game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(300);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                group.setPosition(0,0);
                group3.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("ots1"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });





        termin = new ButtonGame(game.iLoopa, 710, 140, game);
        termin.setOrigin(termin.getWidth() / 2, termin.getHeight() / 2);
        termin.setRotation(150);
        termin.addAction(Actions.moveTo(710, 130, 9.9f, Interpolation.bounceIn));
        termin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The terminal has its own screen, so this one is disposed before switching.
                dispose();
                game.setScreen(new TermAlt1(game));
                return false;
            }
        });


        group2 = new Group();
        // Panels start at x=900. Plansh draws at getX()+300, so its tablet image lands at x=1200,
        // well outside the 854-wide view.
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);
        group3 = new Group();
        group3.setPosition(900,0);
        group3.addActor(plansh2);
        group3.addActor(close);
        gameStage.addActor(group3);
        group = new Group();
        group.addActor(goOts2);
        group.addActor(osmotrPlansh);
        group.addActor(osmtrPl);
        // The terminal button is placed only while isDor1 is false. When the flag is already set,
        // the button is still created but never reaches the stage.
        if(!game.isDor1()) {
            group.addActor(termin);
        }
        gameStage.addActor(group);


    }



    @Override
    public void show() {
            Gdx.app.log("Set screen - ","Otsek1");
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
        // The stretch viewport maps the fixed 854x480 world onto any window size, stretching the
        // aspect ratio when needed.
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
        // The flag is set before anything is released, so a home task that fires later returns
        // early.
        disposed = true;
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        home.remove();
        goOts2.remove();
        group.remove();
        planshet.dispose();
        sef.dispose();
        osmotrPlansh.remove();
        close1.remove();
        if(termin!=null) {
            termin.remove();
        }
        osmtrPl.remove();
        close.remove();
        group2.remove();
        group3.remove();
        rust.dispose();
        plansh.remove();
        plansh2.remove();
        invAlt.remove();
    }
    /**
     * Second tablet panel. It draws the tablet image 300 units right of the actor, then the bundle
     * texts 'ish' (right-aligned) and 'ishtex' (centered), each wrapped in a 300-wide box at y 370
     * and 340 relative to the actor.
     */
    private class Plansh2 extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());
            game.font3.draw(batch, game.myBundle.get("ish"), getX()+310, 370+getY(),
                    300, Align.right, true);
            game.font5.draw(batch, game.myBundle.get("ishtex"), getX()+310, 340+getY(),
                    300, Align.center, true);

        }
    }
    /**
     * First tablet panel: the tablet image at x+300, with the chisl image 17 units further right
     * and 50 up. The actor keeps the default zero size, so it catches no touches, and its group's
     * position alone decides where it appears.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());
            batch.draw(sef,getX()+317,getY()+50);
        }


    }



}
