/*
 * Builds and runs one warehouse scene as a libGDX Screen: a scene2d Stage holds the background,
 * three inventory slots, a moving gas-cloud animation, scene buttons and a text printer, all in an
 * 854x480 stretched viewport. The buttons live in three Groups (main scene, photo panel, formula
 * panel), and a panel is switched by moving groups between x=0 and a spot off the right edge. Each
 * action swaps the Pechater for one with a new bundle text. If the game reports no protective item
 * in the inventory, the scene actions end the game with a death screen. render() also steps the
 * gas-cloud loop and a one-time gas warning. dispose() releases the stage, textures and audio and
 * is called before every screen change.
 */
package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Formula;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;
import com.dorrinex.zona.screens.LvlSelect;

/**
 * Each field stays non-null after the constructor, and dispose() reads almost all of them, so any
 * new asset field should be released there too.
 */
public class SkladMIC implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Texture ft, krushka;
    private AnimObj gras;
    private Plansh plansh;
    private ObjZone objZone;
    private Music bub;
    private Sound rust;
    private Inv1 inv1;
    private Inv2 inv2;
    private Inv3 inv3;
    private Formula formula;
    private ButtonGame goKoridor, foto, close, close1, takeKrushka, osmotrFormul;
    private ButtoanFlag home;
    private Group group, group1, group2;


    public SkladMIC(EscapeFromZona gam) {
        game = gam;

        //Общие
        gamecam = new OrthographicCamera();
        // 854x480 is the fixed world size; the off-screen group positions (854 and 900) are chosen
        // relative to this width.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, game.myBundle.get("skladMIC"));
        pechater.textPosition = ("location");

        //animation btn
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        //Background
        bg = new Texture("levels/lvl4/sklad.jpg");
        backGround = new BackGround(bg);
        ft = new Texture("levels/lvl4/foto/podsk.png");
        krushka = new Texture("him/krush.png");

        rust = Gdx.audio.newSound(Gdx.files.internal("sound/rust.mp3"));

        //Анимация
        gras = new AnimObj(new TextureAtlas("effects/anomal/gras/gras.pack"), 0.1f);
        // Start X 600 must equal a waypoint used in render(), or the loop there never starts.
        gras.setPosition(600, 300);

        plansh = new Plansh();

        objZone = new ObjZone();

        bub = Gdx.audio.newMusic(Gdx.files.internal("sound/bub.mp3"));
        bub.setLooping(true);

        //inv
        inv1 = new Inv1(game, 10, 380);
        inv2 = new Inv2(game, 10, 280);
        inv3 = new Inv3(game, 10, 180);

        formula = new Formula(game, 1);

        // Add order is draw order: background first, then inventory, the object layer, the gas
        // cloud, the button groups, the printer, the animation and the home button on top.
        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);
        gameStage.addActor(objZone);
        gameStage.addActor(gras);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        // The home button sits in the top-right corner of the 854x480 world.
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                float delay = 0.2f;
                // The switch waits 0.2 s so the pressed look (state false) can show before the
                // screen changes.
                Timer.schedule(new Timer.Task() {
                                   @Override
                                   public void run() {
                                       home.state = true;
                                       // Already disposed by another tap meanwhile.
                                       if (gamecam == null) return;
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

    /**
     * Builds all scene buttons and sorts them into the three panel groups; it has to run before
     * the listeners fire, since they use group, group1 and group2.
     */
    public void navigationRight() {
        goKoridor = new ButtonGame(game.iArrow, 480, 20, game);
        goKoridor.setOrigin(goKoridor.getWidth() / 2, goKoridor.getHeight() / 2);
        goKoridor.setRotation(0);
        // The arrow bounces 10 px down (y 20 to 10) over 9.9 s; the other scene buttons use the
        // same drop.
        goKoridor.addAction(Actions.moveTo(480, 10, 9.9f, Interpolation.bounceIn));
        goKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new KoridorMIC(game));
                return false;
            }
        });

        takeKrushka = new ButtonGame(game.iTake, 210, 100, game);
        takeKrushka.setOrigin(takeKrushka.getWidth() / 2, takeKrushka.getHeight() / 2);
        takeKrushka.setRotation(90);
        takeKrushka.addAction(Actions.moveTo(210, 90, 9.9f, Interpolation.bounceIn));
        takeKrushka.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touching the lid with the protective item plays a sound and moves the lid from
                // the location to the inventory; setting the location flag false also stops
                // ObjZone drawing the lid texture.
                if (game.getProtivigInvent()) {
                    rust.play();
                    takeKrushka.remove();
                    game.setKrushkaLocat(false);
                    game.setKrushkaInvent(true);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("krushAl"));
                    pechater.textPosition = ("location");
                    // Re-adding the printer appends it after every other actor, so its text draws
                    // above all buttons and panels.
                    gameStage.addActor(pechater);
                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"СмертьОтГаза\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("gasSmert"), 15));
                }
                return false;
            }
        });

        foto = new ButtonGame(game.iLoopa, 280, 230, game);
        foto.setOrigin(foto.getWidth() / 2, foto.getHeight() / 2);
        foto.setRotation(30);
        foto.addAction(Actions.moveTo(280, 220, 9.9f, Interpolation.bounceIn));
        foto.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.getProtivigInvent()) {
                    // Opens the photo panel: the main group goes to x=854, just past the right
                    // edge, and group1 comes to x=0.
                    group.setPosition(854, 0);
                    group1.setPosition(0, 0);

                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("fotChas"));
                    pechater.textPosition = ("location");
                    gameStage.addActor(pechater);
                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"СмертьОтГаза\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("gasSmert"), 15));
                }
                return false;
            }
        });
        // Close of the photo panel; it has no moveTo action, so it stays still at (730, 400) in
        // group1's coordinates.
        close = new ButtonGame(game.iExit, 730, 400, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Reverses the photo swap, bringing the main buttons back and hiding the panel
                // off-screen.
                group1.setPosition(854, 0);
                group.setPosition(0, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("skladMIC"));
                pechater.textPosition = ("location");
                gameStage.addActor(pechater);

                return false;
            }
        });

        // Same as the photo button but opens group2, the formula panel, and shows the "formul"
        // text.
        osmotrFormul = new ButtonGame(game.iLoopa, 430, 230, game);
        osmotrFormul.setOrigin(osmotrFormul.getWidth() / 2, osmotrFormul.getHeight() / 2);
        osmotrFormul.setRotation(340);
        osmotrFormul.addAction(Actions.moveTo(430, 220, 9.9f, Interpolation.bounceIn));
        osmotrFormul.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.getProtivigInvent()) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("formul"));
                    pechater.textPosition = ("location");
                    gameStage.addActor(pechater);

                    group.setPosition(854, 0);
                    group2.setPosition(0, 0);
                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"СмертьОтГаза\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("gasSmert"), 15));
                }
                return false;
            }
        });

        close1 = new ButtonGame(game.iExit, 550, 320, game);
        close1.setOrigin(close1.getWidth() / 2, close.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // group2 goes back to x=900, the spot it was placed at first, not 854; both are
                // past the 854-wide view.
                group.setPosition(0, 0);
                group2.setPosition(900, 0);

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("skladMIC"));
                pechater.textPosition = ("location");
                gameStage.addActor(pechater);
                return false;
            }
        });

        // The main group starts at x=0, so its buttons are what the player first sees.
        group = new Group();
        group.addActor(goKoridor);
        group.addActor(foto);
        group.addActor(osmotrFormul);
        // The lid button is only added while the lid is still at the location, so coming back
        // after taking it shows no button.
        if (game.getKrushkaLocat()) {
            group.addActor(takeKrushka);
        }
        gameStage.addActor(group);
        // group1 and group2 start off-screen; clicks go only to visible actors, so their buttons
        // cannot be hit until moved in.
        group1 = new Group();
        group1.setPosition(854, 0);
        group1.addActor(plansh);
        group1.addActor(close);
        gameStage.addActor(group1);
        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(formula);
        group2.addActor(close1);
        gameStage.addActor(group2);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "SkladMIC");
        // Catching Back keeps the Android Back key from closing the app while this screen is
        // shown.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actions step before the waypoint checks below, so a move that just ended is seen in the
        // same frame.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // the gas anomaly loops along four waypoints
        if (gras.getX() == 600) {
            gras.addAction(Actions.moveTo(650, 270, 5, Interpolation.linear));
        }
        if (gras.getX() == 650) {
            gras.addAction(Actions.moveTo(550, 230, 5, Interpolation.linear));
        }
        if (gras.getX() == 550) {
            gras.addAction(Actions.moveTo(500, 250, 5, Interpolation.linear));
        }
        if (gras.getX() == 500) {
            gras.addAction(Actions.moveTo(600, 300, 5, Interpolation.linear));
        }
        // At count 40 the gas warning is shown once; setting the counter to 41 keeps it from
        // firing again next frame.
        if (game.getGasPod() == 40) {
            game.setGasPod(41);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("gas"));
            pechater.textPosition = ("location");
            gameStage.addActor(pechater);
        }

    }

    @Override
    public void resize(int width, int height) {
        // Only the viewport is updated; StretchViewport scales the 854x480 world to the window
        // with no letterboxing.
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
        // Stage disposal comes first; the remove() calls after it detach actors that the stage no
        // longer draws.
        gameStage.dispose();
        bg.dispose();
        // Setting gamecam to null also marks the screen as disposed for the home button's timer
        // task.
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        // The music is stopped before its dispose() further down.
        bub.stop();
        ft.dispose();
        krushka.dispose();
        gras.remove();
        goKoridor.remove();
        foto.remove();
        close.remove();
        if (takeKrushka != null) {
            takeKrushka.remove();
        }
        osmotrFormul.remove();
        close1.remove();
        plansh.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        objZone.remove();
        formula.remove();
        bub.dispose();
        rust.dispose();
        home.remove();
    }

    /**
     * Draws the photo texture 102 px right and 25 px up from its own position; since it sits in
     * group1, it moves on and off screen with that group.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(ft, getX() + 102, getY() + 25);
        }
    }

    /**
     * Object layer for the main scene; the lid is drawn at offset (255, 100) only while the game
     * says it is still at the location, so it vanishes as soon as it is taken.
     */
    private class ObjZone extends Actor {
        public ObjZone() {
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (game.getKrushkaLocat()) {
                batch.draw(krushka, getX() + 255, getY() + 100);
            }
        }
    }
}
