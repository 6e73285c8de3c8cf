/*
 * Builds a point-and-click scene on a scene2d Stage with an 854x480 stretched viewport: a
 * background, a narration text actor, an inventory strip, an animated overlay and tappable
 * hotspots. Tapping a hotspot either disposes this screen and switches to another one, or replaces
 * the narration actor with one showing a different bundle string. Two groups share the stage:
 * group holds the hotspots, and group2 holds a tablet panel with its close button. Opening the
 * panel moves group to x=854 and group2 to x=0, and closing it reverses this. Game flags decide
 * which branch a hotspot takes and whether the electrical hotspot exists at all.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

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
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvSah;
import com.dorrinex.zona.screens.LvlSelect;

public class CuStation implements Screen {

    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private ButtonGame goBezop, goOxlad, osmotrPlansh, electroUs, close1, terminal;
    private Music rust;
    private Texture planshet;
    private Plansh plansh;
    private Group group, group2;
    private InvSah invSah;
    private ButtoanFlag home;
    /**
     * Set at the end of dispose and read by the home button's delayed task, so a task that fires
     * after another hotspot has already left the screen does nothing.
     */
    private boolean disposed;


    public CuStation(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // All positions below are in these 854x480 world units whatever the window size;
        // StretchViewport scales both axes to fill the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, game.myBundle.get("custat"));
        pechater.textPosition = "location";
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);

        // The first stage is disposed and replaced by one bound to the second camera and viewport,
        // so the gameport that resize updates is the one the live stage uses.
        gameStage.dispose();
        gameStage = new Stage(gameport);
        bg = new Texture(Gdx.files.internal("levels/lvl6/sahar/s1-r.jpg"));
        backGround = new BackGround(bg);
        animObj = new  AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        planshet = new Texture(Gdx.files.internal("plansh.png"));
        plansh = new Plansh();
        invSah = new InvSah(game, 10,380);
        // Order of addActor is draw order: background first, then narration, inventory, both
        // hotspot groups, the animated overlay, and finally the home button on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(invSah);
        //группа действий
        navigationRight();


        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture(Gdx.files.internal("bh.png")),
                new Texture(Gdx.files.internal("bh1.png")), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                // Clearing state and waiting 0.2 s before leaving delays the screen switch; state
                // is set back to true just before dispose.
                float delay = 0.2f;
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Guards against disposing twice when another hotspot already switched
                        // screens inside the 0.2 s window.
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                // Returning false from touchDown means this listener gets no touchUp or drag for
                // the touch.
                return false;
            }
        });
        gameStage.addActor(home);
    }


    public void navigationRight() {
        //стрелка назад
        goBezop = new ButtonGame(game.iArrow, 740, 210, game);
        goBezop.setOrigin(goBezop.getWidth() / 2, goBezop.getHeight() / 2);
        // Rotating 180 degrees about the centre turns the shared arrow image to point the other
        // way; the moveTo runs once, drifting the arrow 10 units down over 9.9 s.
        goBezop.setRotation(180);
        goBezop.addAction(Actions.moveTo(740, 200, 9.9f, Interpolation.bounceIn));
        goBezop.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new CentrBezop(game));
                return false;
            }
        });
        //стрелка к системе охлаждения
        goOxlad = new ButtonGame(game.iArrow, 760, 40, game);
        goOxlad.setOrigin(goOxlad.getWidth() / 2, goOxlad.getHeight() / 2);
        goOxlad.setRotation(0);
        goOxlad.addAction(Actions.moveTo(760, 30, 9.9f, Interpolation.bounceIn));
        goOxlad.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When isGasSistoxl is true, going to the cooling system leads to the End screen
                // instead; the analytics event is sent only if appmetrikaState is on.
                if (!game.isGasSistoxl()) {
                    dispose();
                    game.setScreen(new CuSistOxl(game));
                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"СахарГазСисОхл\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),
                            game.myBundle.get("deadgg"), 15f));
                }

                return false;
            }
        });
        //лупа электроустановки
        electroUs = new ButtonGame(game.iLoopa, 530, 320, game);
        electroUs.setOrigin(electroUs.getWidth() / 2, electroUs.getHeight() / 2);
        electroUs.setRotation(50);
        electroUs.addAction(Actions.moveTo(520, 310, 9.9f, Interpolation.bounceIn));
        electroUs.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new ElectroPovorot(game));
                return false;
            }
        });

        //стрелка терминал
        terminal = new ButtonGame(game.iLoopa, 520, 220, game);
        terminal.setOrigin(terminal.getWidth() / 2, terminal.getHeight() / 2);
        terminal.setRotation(60);
        terminal.addAction(Actions.moveTo(520, 210, 9.9f, Interpolation.bounceIn));
        terminal.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Without the isElecrLvl6 flag the terminal stays closed and only the narration
                // text changes.
                if (game.isElecrLvl6()){
                    dispose();
                    game.setScreen(new TerminalCU(game));
                }else{
                    // The old narration actor is removed before its replacement is added, so only
                    // one is on stage; the new one is added last and therefore draws above every
                    // other actor, home included.
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("obes"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });


        //стрелка осмотр планшета
        osmotrPlansh = new ButtonGame(game.iLoopa, 300, 80, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(20);
        osmotrPlansh.addAction(Actions.moveTo(300, 70, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // 854 is the full viewport width, so the hotspot group leaves the visible area
                // entirely while the tablet panel slides in at x=0.
                group.setPosition(854, 0);
                group2.setPosition(0, 0);
                return false;
            }
        });
        close1 = new ButtonGame(game.iExit, 600, 400, game);
        close1.setOrigin(close1.getWidth() / 2, close1.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("ots1"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        group2 = new Group();
        // Parked at x=900, just past the 854-unit right edge, until the tablet is opened.
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);
        group = new Group();
        group.addActor(goBezop);
        group.addActor(goOxlad);

        group.addActor(terminal);
        group.addActor(osmotrPlansh);
        // When the electrical flag is already set, electroUs is never added to a group, and its
        // remove in dispose has no parent to detach from.
        if (!game.isElecrLvl6()) {
            group.addActor(electroUs);
        }
        gameStage.addActor(group);


    }

    /**
     * Draws the tablet image 300 units right of the actor's position and two centred, wrapped
     * 300-unit-wide text lines over it; as a child of group2 it moves with that group.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            // Each getSo value is appended after a string, so the values are joined as text rather
            // than added, e.g. 1, 2, 3, 4 gives "1234".
            game.font3.draw(batch, game.myBundle.get("infc") + " = " + game.getSo1() + game.getSo2() +
                            game.getSo3() + game.getSo4(),
                    getX() + 310, getY() + 300, 300, 1, true);
            game.font3.draw(batch, game.myBundle.get("cuoxl") + " = " + game.getSo5() + game.getSo6() +
                            game.getSo7() + game.getSo8(),
                    getX() + 310, 250 + getY(), 300, 1, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - " , "CuStation");
        // Catching the back key keeps Android's back button from passing to the system while this
        // screen is shown.
        Gdx.input.setCatchBackKey(true);
        // The stage must be the input processor, or none of the hotspot listeners receive touches.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advancing the stage runs the moveTo actions on the hotspots and the overlay animation.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }


    @Override
    public void resize(int width, int height) {
        // Remaps the fixed 854x480 world onto the new window size so hotspot touch coordinates
        // stay aligned with what is drawn.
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
        // Releases the stage, both textures and the music, and sets disposed, then detaches each
        // actor from its parent; every navigation handler calls this before setScreen.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        planshet.dispose();
        disposed = true;
        home.remove();
        group.remove();
        group2.remove();
        rust.dispose();
        plansh.remove();
        goBezop.remove();
        goOxlad.remove();
        electroUs.remove();
        osmotrPlansh.remove();
        close1.remove();
        terminal.remove();
        invSah.remove();
    }
}
