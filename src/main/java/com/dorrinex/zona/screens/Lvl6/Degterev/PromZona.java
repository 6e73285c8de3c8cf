/*
 * Builds the industrial-zone location screen in a fixed 854x480 world: a background, a caption,
 * three inventory slots, navigation buttons and a hidden tablet view, all on one stage. Tapping
 * buttons either leaves for another screen (hangar, the second switch panel, Kont1, level select)
 * after disposing this one, or swaps between the navigation layer and the tablet layer by moving
 * two groups on or off screen. The caption actor is replaced each time the layer changes. dispose
 * sets a flag that the delayed home-button task checks before acting.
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

public class PromZona implements Screen {

    private EscapeFromZona game;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Music rust;

    /**
     * Navigation layer; it sits at the origin while visible and is pushed to x=854, just past the
     * world's right edge, while the tablet is shown.
     */
    private Group group;
    /**
     * Tablet layer holding the Plansh drawing and its close button; it starts at x=900, off
     * screen, and is brought to the origin by the inspect button.
     */
    private Group group2;

    private DegInv1 degInv1;
    private DegInv2 degInv2;
    private DegInv3 degInv3;

    private Texture planshet,sef;
    /**
     * Set first thing in dispose so the home button's delayed task can tell the screen is already
     * gone.
     */
    private boolean disposed;
    private Plansh plansh;
    private ButtoanFlag home;

    public PromZona(EscapeFromZona app) {
        game=app;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);

        // Caption text comes from the game's resource bundle under the key "prom"; the inspect and
        // close buttons swap it between this key and "dyer".
        pechater  = new Pechater(game, game.myBundle.get("prom"));
        pechater.textPosition = "location";

        bg = new Texture("levels/lvl6/degt/d3-r.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));

        // Inventory slots stacked down the left edge, 100 units apart (y = 380, 280, 180).
        degInv1 = new DegInv1(app,10,380);
        degInv2 = new DegInv2(app,10,280);
        degInv3 = new DegInv3(app,10,180);

        planshet = new Texture("plansh.png");
        sef = new Texture("img/posled.png");
        // Plansh must exist before navigationRight runs, because that method adds it to group2.
        plansh = new Plansh();

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        // Stage draws actors in the order they were added, so both button groups end up above the
        // background and caption but below the inventory slots, the animated overlay and the home
        // button.
        navigationRight();
        gameStage.addActor(degInv1);
        gameStage.addActor(degInv2);
        gameStage.addActor(degInv3);
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            // Shows the pressed state at once, then switches to level select 0.2 seconds later
            // through a libGDX Timer task.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Another button may already have disposed this screen during the 0.2 s
                        // delay; without this check dispose and setScreen would run a second time.
                        if (disposed) return;
                        home.state=true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                // Returning false leaves the event unhandled, so this listener gets no touch focus
                // and no touchUp for this touch.
                return false;
            }
        });
        gameStage.addActor(home);
    }

    /**
     * Creates every button, wires its listener, and builds group and group2; the fields it assigns
     * are declared further down but are used by dispose, so this must run once in the constructor.
     */
    public void navigationRight(){

        goAngar = new ButtonGame(game.iArrow, 470, 15, game);
        goAngar.setOrigin(goAngar.getWidth() / 2, goAngar.getHeight() / 2);
        goAngar.setRotation(0);
        // Slides the arrow from y=15 down to y=5 over 9.9 seconds with a bounce-in curve.
        goAngar.addAction(Actions.moveTo(470,5 , 9.9f, Interpolation.bounceIn));
        goAngar.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The screen is disposed before the next one is built and set, so this stage no
                // longer receives input once the switch happens.
                dispose();
                game.setScreen(new Angar(game));
                return false;
            }
        });

        goRub = new ButtonGame(game.iLoopa, 175, 265, game);
        goRub.setOrigin(goRub.getWidth() / 2, goRub.getHeight() / 2);
        goRub.setRotation(250);
        goRub.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Rubil2(game));
                return false;
            }
        });

        goKont1 = new ButtonGame(game.iLoopa, 450, 225, game);
        goKont1.setOrigin(goKont1.getWidth() / 2, goKont1.getHeight() / 2);
        goKont1.setRotation(0);

        goKont1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Kont1(game));
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 690, 100, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(Actions.moveTo(690,90 , 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Opens the tablet: plays the sound, replaces the caption with the "dyer" text,
                // and moves the layers so only group2 is on screen.
                rust.play();
                pechater.remove();
                // The old caption is removed first and a new Pechater is built, rather than
                // updating the existing one, because the text is given to the constructor.
                pechater  = new Pechater(game, game.myBundle.get("dyer") );
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // 854 equals the world width, so group's children at x < 854 leave the visible
                // area.
                group.setPosition(854, 0);
                group2.setPosition(0, 0);

                return false;
            }
        });

        close1 = new ButtonGame(game.iExit, 600, 400, game);
        close1.setOrigin(close1.getWidth() / 2, close1.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Reverses the inspect button: group comes back to the origin, group2 returns to
                // x=900 and the caption goes back to the "prom" text.
                rust.play();
                group.setPosition(0, 0);
                group2.setPosition(900, 0);

                pechater.remove();
                pechater  = new Pechater(     game ,       game.myBundle.get("prom")          );
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        group = new Group();

        group.addActor(goAngar);
        group.addActor(goRub);
        group.addActor(osmotrPlansh);

        // goKont1 is always created above; only its presence in the navigation layer depends on
        // the game's Kont1 flag.
        if(game.isStKont1()){
            group.addActor(goKont1);
        }

        gameStage.addActor(group);

        group2 = new Group();
        // Set before anything is drawn so the tablet starts hidden.
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "PromZona");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Steps actions such as the button slides using the frame time from Gdx.graphics.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Stretches the fixed 854x480 world to the new window size without keeping the aspect
        // ratio.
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

    public void dispose() {
        // Set before anything is released so a pending home task stops at its check.
        disposed = true;
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        planshet.dispose();
        sef.dispose();
        backGround.remove();
        pechater.remove();
        group.remove();
        group2.remove();
        goAngar.remove();
        goRub.remove();
        if(goKont1!=null){
            goKont1.remove();
        }
        osmotrPlansh.remove();
        close1.remove();
        degInv1.remove();
        degInv2.remove();
        degInv3.remove();
        plansh.remove();
        // Releases the music used by the tablet open and close sounds.
        rust.dispose();
        home.remove();
    }

    private ButtonGame goAngar;
    private ButtonGame goRub;
    private ButtonGame goKont1;
    private ButtonGame osmotrPlansh;
    private ButtonGame close1;



    private class Plansh extends Actor{

        /**
         * Draws two textures offset from the actor's position, which is relative to group2, so
         * moving group2 moves both images; with group2 at the origin the tablet is at x=300 and
         * the image on it at (360, 70).
         */
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            batch.draw(sef, getX() + 360, getY() + 70);
        }
    }

}
