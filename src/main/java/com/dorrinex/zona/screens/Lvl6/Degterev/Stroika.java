/*
 * Builds a location screen whose stage holds a main group of navigation buttons and two hidden
 * panels, each a drawn tablet image with its own close button. Tapping one of the two inspect
 * buttons moves the main group off to the right, brings a panel to x 0 and swaps the caption text;
 * that panel's close button reverses this. Other buttons dispose this screen and switch to Angar,
 * to Rubil3 or, when the game's StKodDegt flag is set, to SefDegt. The home button switches to
 * LvlSelect after a 0.2 second delay, and the disposed field lets that delayed task skip its work
 * if the screen was already disposed in the meantime.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv1;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv2;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv3;
import com.dorrinex.zona.screens.LvlSelect;

public class Stroika implements Screen {

    private ButtonGame close;
    private ButtonGame close1;
    private ButtonGame goAngar;
    private ButtonGame goRub;
    private ButtonGame goSefDegt;
    /**
     * Holds the navigation and inspect buttons. It moves to x 854 while a panel is open and back
     * to 0 when the panel closes.
     */
    private Group group;
    /**
     * Panel holding Plansh and close1. It is parked at x 900, past the right edge of the 854 wide
     * world, until it is shown.
     */
    private Group group2;
    /**
     * Panel holding Plansh2 and close, parked off screen at x 900 in the same way as group2.
     */
    private Group group3;
    private ButtonGame osmotrPlansh;
    private ButtonGame osmtrPl;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private DegInv1 degInv1;
    private DegInv2 degInv2;
    private DegInv3 degInv3;
    private Music rust;
    /**
     * Images drawn by the two inner panel actors. They are owned by this screen and disposed in
     * dispose, so the panels must not be drawn after that.
     */
    private Texture planshet, coordTexture, circleTexture;
    private Plansh plansh;
    private Plansh2 plansh2;
    private ButtoanFlag home;
    /**
     * Set first thing in dispose and checked by the home button's delayed task.
     */
    private boolean disposed;






    public Stroika(final EscapeFromZona game) {

        this.game = game;

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        gameStage.dispose();

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        // The "stroi" caption is the default text, and both close buttons restore it.
        pechater = new Pechater(game, game.myBundle.get("stroi"));
        pechater.textPosition = "location";
        bg =  new Texture("levels/lvl6/degt/d4-r.jpg");

        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas(Gdx.files.internal("fonPack/fon.pack")), 1 / 4f);
        degInv1 = new DegInv1(game, 10, 380);
        degInv2 = new DegInv2(game, 10, 280);
        degInv3 = new DegInv3(game, 10, 180);

        // Sound played whenever a panel is opened or closed.
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));

        planshet = new Texture(Gdx.files.internal("plansh.png"));
        coordTexture = new Texture(Gdx.files.internal("img/kordinat.png"));
        circleTexture = new Texture(Gdx.files.internal("img/krugg.png"));

        plansh = new Plansh();
        plansh2 = new Plansh2();



        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        // navigationRight creates and adds the three groups here. They therefore draw above the
        // background and caption but below the inventory actors, animObj and home.
        navigationRight();
        gameStage.addActor(degInv1);
        gameStage.addActor(degInv2);
        gameStage.addActor(degInv3);
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The button's state is cleared on touch and set again just before the screen
                // changes.
                home.state = false;
                float delay = 0.2f; // seconds

                // The switch runs 0.2 seconds later in a Timer task instead of in the handler. If
                // another button disposes the screen during that wait, the disposed check stops
                // the task from disposing twice and opening a second screen.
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


    public void navigationRight() {

        goAngar = new ButtonGame(game.iArrow, 370, 15, game);
        goAngar.setOrigin(goAngar.getWidth() / 2, goAngar.getHeight() / 2);
        goAngar.setRotation(0);
        // Over 9.9 seconds the button eases from y 15 to y 5 on a bounce-in curve, a 10 unit drop.
        // osmotrPlansh (60 to 50) and osmtrPl (80 to 70) get the same drop.
        goAngar.addAction(Actions.moveTo(370, 5, 9.9f, Interpolation.bounceIn));
        goAngar.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Disposal runs before the next screen is built, so this screen's resources are
                // released before Angar loads its own.
                dispose();
                game.setScreen(new Angar(game));
                return false;
            }
        });

        goRub = new ButtonGame(game.iLoopa, 715, 245, game);
        goRub.setOrigin(goRub.getWidth() / 2, goRub.getHeight() / 2);
        goRub.setRotation(70);
        goRub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();
                game.setScreen(new Rubil3(game));
                return false;
            }
        });

        goSefDegt = new ButtonGame(game.iLoopa, 335, 150, game);
        goSefDegt.setOrigin(goSefDegt.getWidth() / 2, goSefDegt.getHeight() / 2);
        goSefDegt.setRotation(30);
        goSefDegt.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();
                game.setScreen(new SefDegt(game));
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 530, 60, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(340);
        osmotrPlansh.addAction(Actions.moveTo(530, 50, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rust.play();

                // The caption is swapped by removing the old Pechater and adding a new one with
                // the "dyer" text. The new one is added last, so it draws above every other actor.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // The main group moves to x 854, just past the right edge, and group2 moves to 0,
                // which puts the tablet with the coordinate image on screen.
                group.setPosition(854, 0);
                group2.setPosition(0, 0);


                return false;
            }
        });

        // close1 and close share the same position and rotation. Each sits in its own panel group,
        // so only the button of the visible panel is on screen.
        close1 = new ButtonGame(game.iExit, 600, 400, game);
        close1.setOrigin(close1.getWidth() / 2, close1.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rust.play();
                group.setPosition(0, 0);
                // group2 goes back to 900, its starting spot. Like 854, that value is beyond the
                // right edge of the world.
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stroi"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        osmtrPl = new ButtonGame(game.iLoopa, 770, 80, game);
        osmtrPl.setOrigin(osmtrPl.getWidth() / 2, osmtrPl.getHeight() / 2);
        osmtrPl.setRotation(140);
        osmtrPl.addAction(Actions.moveTo(770, 70, 9.9f, Interpolation.bounceIn));
        osmtrPl.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rust.play();

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                group.setPosition(854, 0);


                // This button opens the second panel instead: group3, holding the tablet with the
                // circle image, moves to x 0.
                group3.setPosition(0, 0);
                return false;
            }
        });

        close = new ButtonGame(game.iExit, 600, 400, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rust.play();
                group.setPosition(0, 0);
                group3.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stroi"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        group = new Group();
        group.addActor(goAngar);
        group.addActor(goRub);
        group.addActor(osmotrPlansh);
        group.addActor(osmtrPl);

        // goSefDegt is always created but joins the group only if the flag is set when the screen
        // is built. A flag change made while this screen is open shows no button until the screen
        // is rebuilt.
        if (game.isStKodDegt()) {
            group.addActor(goSefDegt);
        }
        gameStage.addActor(group);

        group2 = new Group();
        // Both panels start off screen, so only the main group is visible and touchable at first.
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);

        group3 = new Group();
        group3.setPosition(900, 0);
        group3.addActor(plansh2);
        group3.addActor(close);
        gameStage.addActor(group3);

    }




    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Stroika");

        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);


    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0,  0,  0,  0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Each frame advances the button drop actions and animations and then draws every group at
        // its current position.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the viewport so the 854 by 480 world is stretched to fill the new window
        // size.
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


        // The flag is set before anything is released, so a home task that is already pending sees
        // it and returns.
        disposed = true;
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        // The three panel images are released here because this screen created them and the inner
        // panel actors only draw them.
        circleTexture.dispose();
        planshet.dispose();
        coordTexture.dispose();
        backGround.remove();
        pechater.remove();
        degInv1.remove();
        degInv2.remove();
        degInv3.remove();
        group.remove();
        group2.remove();
        group3.remove();
        goAngar.remove();
        goRub.remove();
        if(goSefDegt!=null){
            goSefDegt.remove();
        }
        osmotrPlansh.remove();
        close1.remove();
        osmtrPl.remove();
        close.remove();
        rust.dispose();
        plansh.remove();
        plansh2.remove();
        home.remove();

    }

    /**
     * Draws the tablet 300 units right of its position and the circle image at (370, 100) on top
     * of it. Because the actor sits inside group3, the group's position shifts both, so parking
     * the group at x 900 keeps them off screen.
     */
    private class Plansh2 extends Actor {


        public Plansh2() {

        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            batch.draw(circleTexture, getX() + 370, getY() + 100);
        }
    }

    /**
     * Same layout as Plansh2, but with the coordinate image at (370, 110) on the tablet. It is
     * shown and hidden through group2.
     */
    private class Plansh extends Actor {


        public Plansh() {

        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            batch.draw(coordTexture, getX() + 370, getY() + 110);
        }
    }



}
