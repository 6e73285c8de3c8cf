package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
import com.dorrinex.zona.background.GameLocker;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

/**
 * Screen for a corridor location: the constructor builds a scene2d Stage, navigationRight adds the
 * clickable arrows, and the listeners that leave the location dispose this screen before calling
 * game.setScreen with the next one.
 */
public class Koridor implements Screen {
    public Animation animation;
    /**
     * Created in navigationRight; lokShit uses the loupe icon instead of the arrow.
     */
    ButtonGame arrowBunker, arrowMedical, arrowRazdevalka, arrowRoof;
    ButtonGame lokShit;

    EscapeFromZona game;
    /**
     * The locked branch of arrowMedical replaces this printer, so the field always points to the
     * one currently on the stage, which is the one dispose removes.
     */
    Pechater pechater;
    AnimObj animObj;
    public GameLocker gameLocker;
    private OrthographicCamera gamecam; // камера
    private Viewport gameport; // область просмотра
    Stage gameStage;
    Invent slot1;
    Invent2 slot2;

    /**
     * Owned by this screen and freed in dispose.
     */
    private Texture
            bg,
            zaval,
            zaval2,
            bomb;

    BackGround backGround;

    private ButtoanFlag home;

    public Koridor(final EscapeFromZona game) {
        this.game = game;
        // Location text comes from the bundle key "Koridor".
        pechater = new Pechater(this.game, this.game.myBundle.get("Koridor"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25F);
        gameLocker = new GameLocker(game);
        gamecam = new OrthographicCamera();
        // Every actor position in this class is in this 854x480 virtual space, stretched to fill
        // the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        bg = new Texture("levels/lvl1/verhniy.jpg");
        zaval = new Texture("object/zaval.png");
        zaval2 = new Texture("object/zaval2.png");
        bomb = new Texture("img/bomb.png");

        backGround = new BackGround(bg);
        final ObjectPodval objectPodval = new ObjectPodval();
        // Actors draw in the order they are added, so the background is at the bottom and home,
        // added last, is on top; touch hit testing runs in reverse order, so home is checked
        // first.
        gameStage.addActor(backGround);
        gameStage.addActor(gameLocker);
        gameStage.addActor(animObj);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        gameStage.addActor(pechater);
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                // Disabling touch on the root blocks every other actor during the 0.2 s wait, so
                // no second navigation can start before the screen switch.
                gameStage.getRoot().setTouchable(Touchable.disabled);
                float delay = 0.2f; // seconds
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));

                    }
                }, delay);
                // Returning false means this listener does not ask for the touchUp or drag events
                // that follow; all listeners here do the same.
                return false;
            }
        });
        gameStage.addActor(home);
    }

    public void navigationRight() {

        arrowRazdevalka = new ButtonGame(game.iArrow, 650, 120, game);
        // Origin is the centre, so the following rotation turns the arrow in place.
        arrowRazdevalka.setOrigin(arrowRazdevalka.getWidth() / 2, arrowRazdevalka.getHeight() / 2);
        arrowRazdevalka.setRotation(160);
        // Over 9.9 s the arrow eases down 20 units, from y 120 to 100; the bunker and roof arrows
        // drift by the same 20 units.
        arrowRazdevalka.addAction(Actions.moveTo(650, 100, 9.9f, Interpolation.bounceIn));
        arrowRazdevalka.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") "); // логирование
                dispose();
                game.setScreen(new Razdevalka(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
        });
        arrowBunker = new ButtonGame(game.iArrow, 410, 80, game);
        arrowBunker.setOrigin(arrowBunker.getWidth() / 2, arrowBunker.getHeight() / 2);
        arrowBunker.setRotation(0);
        arrowBunker.addAction(Actions.moveTo(410, 60, 9.9f, Interpolation.bounceIn));
        arrowBunker.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Bunker(game));
                return false;
            }
        });

        arrowRoof = new ButtonGame(game.iArrow, 410, 320, game);
        arrowRoof.setOrigin(arrowRoof.getWidth() / 2, arrowRoof.getHeight() / 2);
        arrowRoof.setRotation(180);
        arrowRoof.addAction(Actions.moveTo(410, 300, 9.9f, Interpolation.bounceIn));
        arrowRoof.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") "); // логирование
                dispose();
                // Only this exit starts game.music before switching.
                game.music.play();
                game.setScreen(new Roof(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
        });
        arrowMedical = new ButtonGame(game.iArrow, 250, 150, game);
        arrowMedical.setOrigin(arrowMedical.getWidth() / 2, arrowMedical.getHeight() / 2);
        arrowMedical.setRotation(270);
        // No move action is added, so this arrow stays still.
        arrowMedical.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When isStSklad is true the screen is left: with the collapse flag set the player
                // gets the End screen (optional analytics event, crash sound, death image and
                // DeadObval text), otherwise ObvalLeft opens.
                if (game.isStSklad()) {
                    dispose();
                    if (game.getStateZaval()) {
                        if (game.appmetrikaState) {
                            game.actionResolver.yandexEvent("Смерть", "{\"Глава1\":\"Обвал\"}");
                        }
                        game.crash.play(1.0f);
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("DeadObval"), 15));
                    } else {
                        game.setScreen(new ObvalLeft(game));
                    }
                } else {
                    // When isStSklad is false the screen stays: the old printer is removed before
                    // the new one is added, so the locked-door text does not overlap the location
                    // text.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        lokShit = new ButtonGame(game.iLoopa, 770, 240, game);
        lokShit.setOrigin(lokShit.getWidth() / 2, lokShit.getHeight() / 2);
        lokShit.setRotation(220);
        lokShit.addListener(new InputListener() { //клинк на объект для анализа
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Shit(game));
                return false;
            }
        });
        gameStage.addActor(arrowBunker);
        gameStage.addActor(arrowRazdevalka);
        gameStage.addActor(arrowMedical);
        // Both flags are read once here, so a change in them shows up in which buttons appear only
        // when a new Koridor is built.
        if (!game.isStSklad()) {
            gameStage.addActor(lokShit);
        }

        if (!game.getStateZaval()) {
            gameStage.addActor(arrowRoof);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Bunker");
        // Keeps the Android back key from being handled by the system while this screen is shown.
        Gdx.input.setCatchBackKey(true);
        // The stage must be the input processor or none of the listeners receive touches.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act runs the arrow move actions by the frame time before the stage is drawn.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Maps the 854x480 virtual space onto the new window size.
        gameport.update(width, height);
    }

    /**
     * Draws from game flags on every frame, so collapse and bomb state changes appear without
     * rebuilding the stage.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (game.getStateZaval()) {
                // Collapse flag set: zaval at (310, 160); otherwise zaval2 at (250, 40).
                batch.draw(zaval, 310f, 160);
            } else {
                batch.draw(zaval2, 250f, 40);
            }
            // The bomb is drawn over the scene only after getStateUseBomb turns true.
            if (game.getStateUseBomb()) {
                batch.draw(bomb, 380f, 160);
            }

            // game.invent is drawn at (10, 280) on every frame, whatever the flags are.
            batch.draw(game.invent, 10f, 280);
        }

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
        // The four textures created in the constructor are freed here; actors are removed before
        // gameStage.dispose, which runs last.
        bg.dispose();
        zaval.dispose();
        zaval2.dispose();
        bomb.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        home.remove();
        arrowBunker.remove();
        arrowRazdevalka.remove();
        if (arrowRoof != null) {
            arrowRoof.remove();
        }
        arrowMedical.remove();
        pechater.remove();
        if (arrowRoof != null) {
            arrowRoof.remove();
        }
        slot1.remove();
        slot2.remove();
        backGround.remove();
        gameLocker.remove();
        gameStage.dispose();
    }
}
