/*
 * Runs the bunker-entrance screen: a background, a message actor and three action buttons. One
 * opens the door to SanitarnayaZona only when game.getDorBunker() is true, one slides in a tablet
 * view, and one takes a card by setting the cart flag on game. The tablet (Plansh) and its close
 * button share a group that starts hidden at x=854 and moves to 0,0 when inspected. A home flag
 * button switches to LvlSelect after a 0.2-second Timer delay, and the disposed field keeps that
 * delayed task from acting on a screen that has already been freed.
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
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.LvlSelect;

public class VhodBunker implements Screen {
    private ButtonGame SanitarnayaZona, osmotrPlansh, takeCart;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg, planshet;
    /**
     * Set at the end of dispose and read by the home button's timer task.
     */
    private boolean disposed;
    private BackGround backGround;
    private Sound doropen, doorLock;
    private Invent slot1;
    private Invent2 slot2;
    private Plansh plansh;
    private ButtonGame close;
    private Group group;
    private ButtoanFlag home;

    public VhodBunker(final EscapeFromZona game) {
        this.game = game;
        this.gamecam = new OrthographicCamera();
        this.gameport = new StretchViewport(854, 480, gamecam);
        this.gameStage = new Stage(gameport);
        this.pechater = new Pechater(game, game.myBundle.get("Podzemka"));
        pechater.textPosition = "location";
        // The first stage is disposed at once, and a second camera, viewport and stage replace it.
        // Every actor, including the pechater made above, is added to the second stage.
        gameStage.dispose();
        this.gamecam = new OrthographicCamera();
        this.gameport = new StretchViewport(854, 480, gamecam);
        this.gameStage = new Stage(gameport);
        this.animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/podzemka2.jpg");
        this.backGround = new BackGround(bg);

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        this.slot1 = new Invent(game, 20, 380);
        this.slot2 = new Invent2(game, 20, 285);
        ObjectPodval objectPodval = new ObjectPodval();
        // Drawn by Plansh and freed in dispose.
        planshet = new Texture("plansh.png");
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        plansh = new Plansh();
        close = new ButtonGame(game.iExit, 570, 370, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(0);
        close.addAction(Actions.moveTo(570, 370, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                // Closing hides the tablet by moving its group off screen, then restores the
                // opening "Podzemka" message.
                group.setPosition(854, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Podzemka"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }

        });
        // The tablet view starts off-screen and slides in when inspected
        group = new Group();
        group.setPosition(854, 0);
        // Plansh and the close button are children of the group, so moving the group moves both.
        group.addActor(plansh);
        group.addActor(close);
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        navigationRight();


        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        // The group is added after the inventory slots, so the open tablet draws over them. The
        // home button is added later still and sits on top.
        gameStage.addActor(group);
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                // The flag's state goes false on touch and back to true when the timer fires.
                home.state = false;

                float delay = 0.2f;

                // Each touch schedules its own task. The first task to run frees the screen and
                // sets disposed, so any later tasks return without switching screens again. The
                // check also covers leaving through the door before the delay ends.
                Timer.schedule(new Timer.Task() {
                                   @Override
                                   public void run() {
                                       if (disposed) return;
                                       home.state = true;
                                       dispose();
                                       game.setScreen(new LvlSelect(game));
                                   }
                               }
                        , delay);
                return false;
            }

        });
        gameStage.addActor(home);
    }

    public void navigationRight() {
        SanitarnayaZona = new ButtonGame(game.iArrow, 350, 150, game);
        SanitarnayaZona.setOrigin(SanitarnayaZona.getWidth() / 2, SanitarnayaZona.getHeight() / 2);
        SanitarnayaZona.setRotation(180);
        // Over 9.9 seconds with bounceIn easing, the arrow drops from y=150 to 130.
        SanitarnayaZona.addAction(Actions.moveTo(350, 130, 9.9f, Interpolation.bounceIn));
        SanitarnayaZona.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {

                // The door state is read from game on each touch, so opening it elsewhere takes
                // effect without rebuilding this screen.
                if (game.getDorBunker()) {
                    doropen.play();
                    dispose();
                    game.setScreen(new SanitarnayaZona(game));
                } else {
                    doorLock.play();

                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }


                return false;
            }

        });
        osmotrPlansh = new ButtonGame(game.iLoopa, 550, 50, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(20);
        osmotrPlansh.addAction(Actions.moveTo(550, 40, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Otch"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Moves the tablet group from x=854 to 0,0, showing it.
                group.setPosition(0, 0);

                return false;
            }

        });

        takeCart = new ButtonGame(game.iTake, 610, 50, game);
        takeCart.setOrigin(takeCart.getWidth() / 2, takeCart.getHeight() / 2);
        takeCart.setRotation(-20);
        // Drifts from (610,50) to (630,30) over 9.9 seconds.
        takeCart.addAction(Actions.moveTo(630, 30, 9.9f, Interpolation.bounceIn));
        takeCart.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Vzcart"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // The flag on game persists, and the check below reads it when the buttons are
                // built. A later visit to this screen therefore does not add the take button
                // again.
                game.setStateCart(true);
                takeCart.remove();
                return false;
            }

        });


        gameStage.addActor(SanitarnayaZona);
        gameStage.addActor(osmotrPlansh);

        if (!game.getStateCart()) {
            gameStage.addActor(takeCart);
        }
    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Vhod v bunker");
        Gdx.input.setCatchBackKey(true);
        // Gives the stage the touch input that drives every listener on this screen.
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
        // Frees textures, sounds and the stage. Runs before the door or home handlers set a new
        // screen, and sets disposed last for the timer task to read.
        bg.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        slot1.remove();
        slot2.remove();
        gameStage.dispose();
        doropen.dispose();
        doorLock.dispose();
        home.remove();
        planshet.dispose();
        disposed = true;
    }

    /**
     * Draws only game.invent at a fixed 10,280. It is added before the inventory slots, so it
     * appears behind them.
     */
    private class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (!game.getStateCart2()) {
            }

            batch.draw(game.invent, 10, 280);
        }
    }

    /**
     * Tablet view. Its coordinates are relative to the enclosing group, so moving the group to
     * x=854 carries the image and text off screen. The texture is drawn 300 units right of the
     * actor, and two centred, wrapped text blocks 300 units wide start at x+310. The second block
     * appends game.getPreparat() to the "Soobsh" string.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            game.font3.draw(batch, game.myBundle.get("IslP"), getX() + 310, 370 + getY(),
                    300, Align.center, true);
            game.font3.draw(batch, game.myBundle.get("Soobsh") + game.getPreparat(), getX() + 310,
                    300 + getY(), 300, Align.center, true);
        }
    }
}
