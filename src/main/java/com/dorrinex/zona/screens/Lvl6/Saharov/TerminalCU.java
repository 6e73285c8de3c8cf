/*
 * Runs a terminal screen that is locked until game reports access, then reveals one action button
 * for the player's final choice. Until isDostTermCU is true, the button group sits just off the
 * right edge at x 854 and the screen shows access text. The first frame with access granted and
 * the card flag still false slides the group in, shows a message and sets the card flag on game,
 * so this happens only once. Pressing the action button checks three values held on game. A match
 * ends the chapter after a 4-second delay through FinSah; anything else opens the End screen.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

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
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvSah;

public class TerminalCU implements Screen {

    private EscapeFromZona game;
    private int position;
    /**
     * arrowTake5 leaves for CuStation; arrowTake2 is the single action button inside the sliding
     * group.
     */
    private ButtonGame  arrowTake5, arrowTake2;
    private Pechater pechater;
    private AnimObj animObj, chert;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Group group;
    private Texture bg;
    private Sound error, doropen;
    private BackGround backGround;
    private ObjectPodval objectPodval;
    private InvSah invSah;

    public TerminalCU(final EscapeFromZona game) {
        this.game = game;
        position = 1;
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f,298f);
        Cposition();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture ("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();
        // The InvSah actor is placed at (10, 380) in virtual coordinates and drawn above the
        // terminal text.
        invSah = new InvSah(game,10,380);



        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(invSah);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }
    /**
     * Same slot-to-marker mapping as the code terminal; position stays 1 here, so the marker never
     * leaves the first slot.
     */
    private void Cposition(){
        if (position == 1) {
            chert.setPosition(325.5f,298f);
        }
        if (position == 2) {
            chert.setPosition(350f,298f);
        }
        if (position == 3) {
            chert.setPosition(374.5f,298f);
        }
        if (position == 4) {
            chert.setPosition(398f,298f);
        }
    }
    public void navigationRight(){

        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2, arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                dispose();
                game.setScreen(new CuStation(game));
                return false;
            }
        });
        arrowTake2 = new ButtonGame(game.iUse, 660, 280, game);
        arrowTake2.setOrigin(arrowTake2.getWidth()/2, arrowTake2.getHeight()/2);
        arrowTake2.setRotation(270);
        arrowTake2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Succeeds only when the three values read from game are exactly 80, 60 and 90;
                // any other combination takes the else branch.
                if (game.getmB1() == 80 && game.getmB2() == 60 && game.getmB3() == 90){
                    // Both buttons are removed at once so no further press can trigger the choice
                    // again during the 4-second wait.
                    arrowTake5.remove();
                    arrowTake2.remove();
                    game.setFinalSah(true);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("siox"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // libGDX's Timer runs this task once after 4 seconds, which leaves time to
                    // read the message before the screen changes.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            dispose();
                            game.setScreen(new FinSah(game));

                        }
                    }, 4);
                } else {
                    dispose();
                    // An analytics death event is reported only when appmetrikaState is set.
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"СахТермНеправлПарОхл\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("dedoxl"), 15));
                }
                return false;
            }
        });
        // Parks the group just past the right edge of the 854-wide view, so its button is
        // off-screen until access is granted.
        group.setPosition(854,0);
        group.addActor(arrowTake2);
        // If access was already granted when the screen is built, the group starts in place and
        // the slide in render ends where it starts.
        if (game.isDostTermCU()) { group.setPosition(0,0); }
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TerminalCU");
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {
        // Checked every frame; setting the card flag on game at the end makes this block run once,
        // even if the screen is opened again later.
        if (game.isDostTermCU() && !game.isCartUseSah()){
            error.play(1);
        // Slides the group from its parked x of 854 to x 0 over one second with linear easing.
        group.addAction(Actions.moveTo(0,0,1, Interpolation.linear));
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("DostPoluch"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            game.setCartUseSah(true);
        }

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK));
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
        bg.dispose();
        pechater.remove();
        invSah.remove();
        // Guards against removing a button that was never assigned, since this can also run from
        // the timer task or the death branch.
        if (arrowTake5 != null) { arrowTake5.remove(); }
        if (arrowTake2 != null) { arrowTake2.remove(); }
        backGround.remove();
        animObj.remove();
        chert.remove();
        objectPodval.remove();
        gameStage.dispose();
        error.dispose();
        doropen.dispose();
    }

    public class ObjectPodval  extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Before access, only the access-required text is shown; after access, the cooling row
            // shows "On" until isFinalSah becomes true and "Of" after that, right-aligned on the
            // same line as the label.
            if (!game.isDostTermCU()) {
                game.font2.draw(batch, game.myBundle.get("DostTerm"), 160f + getX(), 380f + getY(), 400f, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("TermDost"), 160f + getX(), 320f + getY(), 400f, Align.center, true);
            } else if (game.isDostTermCU()) {
                game.font2.draw(batch, game.myBundle.get("cuoxl"), 170f + getX(), 320f + getY(), 400f, Align.left, true);
                if (game.isFinalSah()) { game.font2.draw(batch, game.myBundle.get("Of"), 160f + getX(), 320f + getY(), 400f, Align.right, true);}
                if (!game.isFinalSah()) { game.font2.draw(batch, game.myBundle.get("On"), 160f + getX(), 320f + getY(), 400f, Align.right, true);}
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), 160f+getX(), 140f +getY(), 400f, Align.right, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 350f +getY(), 400f, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 290f +getY(), 400f, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 230f +getY(), 400f, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 170f +getY(), 400f, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 110f +getY(), 400f, Align.left, true);
        }
    }
}
