/*
 * Builds and runs one location screen of level four in libGDX: a stretched 854x480 stage holding a
 * background, three inventory actors, a fog animation, a Pechater text actor, an AnimObj overlay
 * and a home button. navigationRight adds four buttons in a Group: two leave for other scenes, one
 * leads to a death screen, and one swaps the text. Every exit calls dispose before setScreen, and
 * dispose nulls gamecam. The home button's delayed task reads that null to avoid running a second
 * time.
 */
package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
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
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;
import com.dorrinex.zona.screens.LvlSelect;

public class RegistrMIC implements Screen {
    private ButtonGame goDead;
    private ButtonGame goKod;
    private ButtonGame goKoridor;
    private Group group;
    private ButtonGame osmotrTrup;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private AnimObj tuman;
    private Inv1 inv1;
    private Inv2 inv2;
    private Inv3 inv3;
    private ButtoanFlag home;

    /**
     * The first Stage only lives while the first Pechater is built. It is disposed and replaced by
     * a new camera, viewport and stage before any actor is added, so that Pechater joins only the
     * second stage at the addActor call further down.
     */
    public RegistrMIC(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(this.game, this.game.myBundle.get("registrMIC"));
        pechater.textPosition = "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 1 / 4f);
        bg = new Texture("levels/lvl4/registr.jpg");
        backGround = new BackGround(bg);

        tuman = new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"), 0.1f);
        tuman.setPosition(370, 300);
        inv1 = new Inv1(game, 10, 380);
        inv2 = new Inv2(game, 10, 280);
        inv3 = new Inv3(game, 10, 180);



        // Stage draws actors in insertion order, so this sequence fixes the layering. The
        // background is at the bottom, then inventory, the button group, fog, text and AnimObj,
        // with home on top.
        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);


        navigationRight();
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            // The button shows its pressed state at once. After 0.2 s the task restores it and
            // leaves for LvlSelect. Returning false means this listener gets no touchUp for the
            // touch.
            public boolean touchDown(InputEvent event, float posX, float posY, int pointer, int button) {
                home.state = false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        home.state = true;
                        // Already disposed by another exit tapped meanwhile.
                        if (gamecam == null) return;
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
     * Each button is rotated about its own centre, then slides 10 units down over 9.9 s with
     * bounceIn easing. For example, goKoridor starts at (480, 200) and ends at (480, 190).
     */
    public void navigationRight() {
        //condition back to previous screen
        goKoridor = new ButtonGame(game.iArrow, 480, 200, this.game);
        goKoridor.setOrigin(goKoridor.getWidth() / 2, goKoridor.getHeight() / 2);
        goKoridor.setRotation(120f);
        goKoridor.addAction(Actions.moveTo(480, 190, 9.9f, Interpolation.bounceIn));
        goKoridor.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float posX, float posY, int pointer, int button) {
                // The screen is disposed before the switch. Nothing of this screen may be used
                // after this point.
                dispose();
                game.setScreen(new KoridorMIC(game));
                return false;
            }

        });


        //arrow leading to death in the anomaly
        goDead = new ButtonGame(game.iArrow, 480, 400, this.game);
        goDead.setOrigin(goDead.getWidth() / 2, goDead.getHeight() / 2);
        goDead.setRotation(300f);
        goDead.addAction(Actions.moveTo(480, 390, 9.9f, Interpolation.bounceIn));
        goDead.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float posX, float posY, int pointer, int button) {
                dispose();

                // The analytics event is sent only when appmetrikaState is on. The death screen
                // follows either way.
                if (game.appmetrikaState) {
                    game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"АномалияВысота\"}");
                }

                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("anomDead"), 15));

                return false;
            }

        });
        osmotrTrup = new ButtonGame(game.iLoopa, 280, 90, this.game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth() / 2, osmotrTrup.getHeight() / 2);
        osmotrTrup.setRotation(320f);
        osmotrTrup.addAction(Actions.moveTo(280, 80, 9.9f, Interpolation.bounceIn));
        osmotrTrup.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float posX, float posY, int pointer, int button) {
                // getSON4 picks which bundle text replaces the current one. The old Pechater is
                // removed first so only one stays on stage. The field is reassigned so dispose
                // removes the current actor. Re-adding it puts it above the home button.
                if (game.getSON4()) {

                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("soldSlip"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                } else {

                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("soldDead"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        goKod = new ButtonGame(game.iUse, 330, 240, this.game);
        goKod.setOrigin(goKod.getWidth() / 2, goKod.getHeight() / 2);
        goKod.setRotation(140f);
        goKod.addAction(Actions.moveTo(330, 230, 9.9f, Interpolation.bounceIn));
        goKod.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float posX, float posY, int pointer, int button) {
                dispose();
                game.setScreen(new CodZamokLVL4(game));

                return false;
            }

        });
        // Grouping the four buttons lets navigationRight insert them into the stage as one layer,
        // between the inventory and the fog.
        group = new Group();
        group.addActor(goKoridor);
        group.addActor(osmotrTrup);
        group.addActor(goDead);
        group.addActor(goKod);
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "RegistrMIC");
        // Catching the back key keeps the platform from handling it, so Android back does not
        // close the app from this screen.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage is advanced by the frame time read from Gdx.graphics rather than by the delta
        // argument. Actions such as the button slides run here.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // The StretchViewport maps the fixed 854x480 world onto the full window, so aspect ratio
        // is not preserved.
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
        // Disposing the stage releases its batch. The background texture is owned by this screen,
        // so it is freed here too.
        gameStage.dispose();
        bg.dispose();
        // The null camera is the marker the home button's timer task checks before disposing.
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        tuman.remove();
        goKoridor.remove();
        osmotrTrup.remove();
        goDead.remove();
        goKod.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        home.remove();
    }
}
