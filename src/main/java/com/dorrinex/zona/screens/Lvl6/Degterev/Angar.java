/*
 * Builds and runs a fixed 854x480 game location: a background, a text message actor, three
 * inventory actors, navigation arrows to three neighbouring screens, two "use" hotspots and a home
 * button, all on one Stage that receives input once show() runs. Hotspot listeners read and set
 * progress flags on the shared EscapeFromZona object; depending on those flags they either swap
 * the message actor for another bundle text or leave the location. Every screen change first calls
 * dispose(), which sets a flag checked by the home button's delayed task and releases the stage,
 * texture and sound this screen created.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv1;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv2;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv3;
import com.dorrinex.zona.screens.LvlSelect;

public class Angar implements Screen {

    private ButtonGame goBrceh, goPromz, goStroika, useAvto, vorota;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Group group;
    private Sound doropen;
    private DegInv1 degInv1;
    private DegInv2 degInv2;
    private DegInv3 degInv3;
    private ButtoanFlag home;
    /**
     * Set at the start of dispose() and read by the delayed home task, so a task that fires after
     * another button has already left this screen does nothing.
     */
    private boolean disposed;

    public Angar(final EscapeFromZona game1) {

        this.game = game1;

        gamecam = new OrthographicCamera();

        // Every coordinate in this class is in this 854x480 virtual space, which StretchViewport
        // scales to the real window without keeping the aspect ratio.
        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        gameStage.dispose();

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        // Replaced, never edited: the listeners below remove this actor and add a new Pechater
        // whenever a different message must be shown.
        pechater = new Pechater(game, game.myBundle.get("angar"));
        pechater.textPosition = "location";


        bg = new Texture("levels/lvl6/degt/d1-r.jpg");

        backGround = new BackGround(bg);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), .25f);

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        // The three inventory actors sit in one column at x=10, spaced 100 units apart (y 380,
        // 280, 180).
        degInv1 = new DegInv1(game1, 10, 380);
        degInv2 = new DegInv2(game1, 10, 280);
        degInv3 = new DegInv3(game1, 10, 180);

        // The order of addActor sets drawing order and touch priority: later actors draw on top
        // and are hit first, so the home button, added last, lies above animObj and everything
        // else.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        // Adds the group of arrows and hotspots here, so it draws above the message and below the
        // inventory actors.
        navigationRight();
        gameStage.addActor(degInv1);
        gameStage.addActor(degInv2);
        gameStage.addActor(degInv3);
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                // The 0.2 s delay keeps the button in its pressed state briefly before the screen
                // changes.
                float delay = 0.2f;
                Timer.schedule(new Timer.Task() {
                                   @Override
                                   public void run() {
                                       // Another button may have disposed the screen during the
                                       // delay; leaving then would dispose the stage twice and set
                                       // a second screen.
                                       if (disposed) return;
                                       home.state = true;
                                       dispose();
                                       game.setScreen(new LvlSelect(game));
                                   }
                               }
                        , delay);
                // Returning false means the stage will not route this touch's touchUp or drag
                // events to this listener.
                return false;
            }
        });
        gameStage.addActor(home);

    }




    /**
     * Creates the navigation arrows and the two hotspots, wires their touch listeners, and puts
     * them in one Group; it reads game.isVorota() once, so the gate hotspot's presence is fixed
     * for the life of this screen.
     */
    public void navigationRight() {

        goPromz = new ButtonGame(game.iArrow, 470, 15, game);
        goPromz.setOrigin(goPromz.getWidth() / 2, goPromz.getHeight() / 2);
        goPromz.setRotation(0);
        // Each arrow drops from y=15 to y=5 over 9.9 s with a bounce; the rotation above only sets
        // which way the arrow points.
        goPromz.addAction(Actions.moveTo(470, 5, 9.9f, Interpolation.bounceIn));
        goPromz.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose() runs before setScreen so this screen's stage and sound are released
                // before the next screen is built.
                dispose();
                game.setScreen(new PromZona(game));
                return false;
            }
        });

        goBrceh = new ButtonGame(game.iArrow, 640, 15, game);
        goBrceh.setOrigin(goBrceh.getWidth() / 2, goBrceh.getHeight() / 2);
        goBrceh.setRotation(30);
        goBrceh.addAction(Actions.moveTo(640, 5, 9.9f, Interpolation.bounceIn));
        goBrceh.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new BroCeh(game));
                return false;
            }
        });

        goStroika = new ButtonGame(game.iArrow, 780, 90, game);
        goStroika.setOrigin(goStroika.getWidth() / 2, goStroika.getHeight() / 2);
        goStroika.setRotation(90);
        goStroika.addAction(Actions.moveTo(780, 80, 9.9f, Interpolation.bounceIn));
        goStroika.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Stroika(game));
                return false;
            }
        });
        // Обслуживание авто *****************************************************************************************************
        useAvto = new ButtonGame(game.iUse, 350, 210, game);
        useAvto.setOrigin(useAvto.getWidth() / 2, useAvto.getHeight() / 2);
        useAvto.setRotation(270);
        useAvto.addAction(Actions.moveTo(350, 210, 9.9f, Interpolation.bounceIn));
        useAvto.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // All three items collected but the gate still closed only shows a message; all
                // three plus an open gate ends the location; any other combination shows a
                // different message.
                if (game.isKluch() && game.isBenz() && game.isAkomul() && !game.isVorota()) {
                    // The current message actor is taken off the stage before its replacement is
                    // added, so only one message is ever shown.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("vorotzak"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                } else if (game.isKluch() && game.isBenz() && game.isAkomul() && game.isVorota()) {
                    dispose();
                    game.setScreen(new FinDegt(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("mashne"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        vorota = new ButtonGame(game.iUse, 750, 210, game);
        vorota.setOrigin(vorota.getWidth() / 2, vorota.getHeight() / 2);
        vorota.setRotation(50);
        vorota.addAction(Actions.moveTo(750, 200, 9.9f, Interpolation.bounceIn));
        vorota.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The gate opens only for one exact pattern of twelve flags: 2, 3, 7, 9 and 10 on,
                // and 1, 4, 5, 6, 8, 11 and 12 off; any other pattern, including all off, takes
                // the else branch.
                if (!game.isRubD1() && game.isRubD2() && game.isRubD3() && !game.isRubD4() && !game.isRubD5() && !game.isRubD6() && game.isRubD7() && !game.isRubD8() && game.isRubD9() && game.isRubD10() && !game.isRubD11() && !game.isRubD12() ) {
                        doropen.play();
                        // Persists the open gate on the game object, which the car hotspot checks
                        // and which keeps this hotspot out of the group the next time the location
                        // is built.
                        game.setVorota(true);
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("vorot"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    } else {
                    // A wrong pattern leaves through the End screen; the screen is disposed first,
                    // as with every exit.
                    dispose();

                    // The analytics event is sent only when game.appmetrikaState is set.
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"Дег-ГлавныеВорота\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("devor"), 15f));
                    }
                return false;
            }
        });

        group = new Group();
        group.addActor(goPromz);
        group.addActor(goBrceh);
        group.addActor(goStroika);
        group.addActor(useAvto);
        // Once the gate is open the hotspot is never added, though the field is still created and
        // its listener attached.
        if (!game.isVorota()) group.addActor(vorota);

        gameStage.addActor(group);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Angar");

        Gdx.input.setCatchBackKey(true);
        // Gives this stage the touch input; until show() runs, no listener in this class receives
        // events.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {


        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Steps actions such as the arrow bounces with the frame time read from Gdx.graphics, not
        // with the delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {


        }

    }

    @Override
    public void resize(int width, int height) {
        // Without this update the viewport would keep its previous screen size after a window
        // resize.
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
        // Set before anything is released so a pending home task sees it and returns.
        disposed = true;
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        backGround.remove();
        pechater.remove();

        goPromz.remove();
        goBrceh.remove();
        goStroika.remove();
        useAvto.remove();
        if (vorota != null) vorota.remove();
        group.remove();

        degInv1.remove();
        degInv2.remove();
        degInv3.remove();

        home.remove();

        doropen.dispose();

    }


}
