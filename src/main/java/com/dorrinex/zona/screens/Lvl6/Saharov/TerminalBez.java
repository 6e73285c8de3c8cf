/*
 * Runs a code-entry terminal screen where the player dials a four-digit code, one digit at a time.
 * The left and right buttons move the selected slot (position 1 to 4), and Cposition slides the
 * chert marker above that slot. The up and down buttons cycle the selected digit k1..k4 through 0
 * to 9 with wraparound. ObjectPodval redraws the labels and current digits every frame. The OK
 * button compares the digits against two codes read from game, flips the gas flags one way or the
 * other, and swaps the message actor; the exit button disposes this screen and opens CentrBezop.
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
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;

public class TerminalBez implements Screen {

    private EscapeFromZona game;
    /**
     * position is the selected slot and always stays within 1..4; k1..k4 are the dialled digits,
     * start at 0 as int fields and stay within 0..9 through the wraparound checks below.
     */
    private int position,k1,k2,k3,k4;
    private ButtonGame arrowRight, arrowTake5, arrowLeft, arrowVerh, arrowNiz, arrowOk;
    private Pechater pechater;
    private AnimObj animObj, chert;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Group group;
    private Texture bg;
    private Sound error, doropen, doorLock;
    private BackGround backGround;
    private ObjectPodval objectPodval;

    public TerminalBez(final EscapeFromZona game) {
        this.game = game;
        position = 1;
        // pechater shows the bundle text for the given key; every later message change removes
        // this actor and adds a new one, so only one message is on the stage at a time.
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f,298f);
        // Snaps the marker to the slot for position 1, the same spot set just above, so marker and
        // state agree from the start.
        Cposition();
        gamecam = new OrthographicCamera();
        // All actor coordinates in this screen are in this 854x480 virtual space, which is
        // stretched to the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture ("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        objectPodval = new ObjectPodval();

        // Stage add order is draw order: background and text first, then marker and buttons from
        // navigationRight, with pechater and the animated overlay drawn last on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }
    /**
     * Maps the selected slot to the marker's x coordinate, for example position 3 gives x 374.5 at
     * y 298; any value outside 1..4 leaves the marker where it was.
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
    /**
     * Builds all six buttons, wires their listeners to the shared position and k1..k4 state, and
     * adds them to the stage; it must run after gameStage and group exist, which the constructor
     * ensures.
     */
    public void navigationRight(){
        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2, arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Releases this screen's resources before the next screen is built, since the game
                // only swaps screens here.
                dispose();
                game.setScreen(new CentrBezop(game));
                return false;
            }
        });
        arrowLeft = new ButtonGame(game.iUse, 630, 300, game);
        arrowLeft.setOrigin(arrowLeft.getWidth()/2, arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Moves the selection one slot left and wraps from 1 back to 4, for example 1
                // becomes 0 and then 4.
                position--;
                if (position < 1){
                    position = 4;
                }
                Cposition();
                return false;
            }
        });
        arrowRight = new ButtonGame(game.iUse, 710, 300, game);
        arrowRight.setOrigin(arrowRight.getWidth()/2, arrowRight.getHeight()/2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Moves the selection one slot right and wraps from 4 back to 1.
                position++;
                if (position > 4){
                    position = 1;
                }
                Cposition();
                return false;
            }
        });
        arrowVerh = new ButtonGame(game.iUse, 670, 350, game);
        arrowVerh.setOrigin(arrowVerh.getWidth()/2, arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Raises only the digit in the selected slot, wrapping 9 to 0; for example, with
                // position 2 and k2 at 9, k2 becomes 0.
                if (position == 1){
                    k1++;
                    if (k1 > 9){ k1 = 0; }
                }
                if (position == 2){
                    k2++;
                    if (k2 > 9){ k2 = 0; }
                }
                if (position == 3){
                    k3++;
                    if (k3 > 9){ k3 = 0; }
                }
                if (position == 4){
                    k4++;
                    if (k4 > 9){ k4 = 0; }
                }
                return false;
            }
        });
        arrowNiz = new ButtonGame(game.iUse, 670, 250, game);
        arrowNiz.setOrigin(arrowNiz.getWidth()/2, arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Lowers only the digit in the selected slot, wrapping 0 to 9.
                if (position == 1){
                    k1--;
                    if (k1 < 0){ k1 = 9; }
                }
                if (position == 2){
                    k2--;
                    if (k2 < 0){ k2 = 9; }
                }
                if (position == 3){
                    k3--;
                    if (k3 < 0){ k3 = 9; }
                }
                if (position == 4){
                    k4--;
                    if (k4 < 0){ k4 = 9; }
                }
                return false;
            }
        });
        arrowOk = new ButtonGame(game.iUse, 600, 215, game);
        arrowOk.setOrigin(arrowOk.getWidth()/2, arrowOk.getHeight()/2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // The first code switches the gas flags one way and the second code the other; if
                // both codes were equal, this first branch would always win.
                if (k1 == game.getSo1() && k2 == game.getSo2() && k3 == game.getSo3() && k4 == game.getSo4()){
                    game.setGasInform(false);
                    game.setGasSistoxl(true);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("ventact"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else if (k1 == game.getSo5() && k2 == game.getSo6() && k3 == game.getSo7() && k4 == game.getSo8()) {
                    game.setGasInform(true);
                    game.setGasSistoxl(false);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("ventact"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                // Returning false tells scene2d the touch was not handled, so this listener gets
                // no touchUp or drag events for it.
                return false;
            }
        });
        // The arrow and OK buttons are grouped, while the exit button and marker go directly onto
        // the stage; the group sits at the origin, so button coordinates are used as given.
        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0,0);
        gameStage.addActor(chert);
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TerminalBez");
        // The stage receives all input while this screen is shown, and the Android back key is
        // captured instead of closing the app.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK));
    }
    @Override
    public void resize(int width, int height) {
        // Keeps the stretched 854x480 mapping in step with the new window size.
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
        // Removes every actor from the stage, then frees the texture, the stage and all three
        // sounds; it is called from the exit listener before the screen switch.
        bg.dispose();
        pechater.remove();
        arrowLeft.remove();
        arrowRight.remove();
        arrowTake5.remove();
        arrowVerh.remove();
        arrowNiz.remove();
        arrowOk.remove();
        backGround.remove();
        animObj.remove();
        chert.remove();
        objectPodval.remove();
        gameStage.dispose();
        error.dispose();
        doropen.dispose();
        doorLock.dispose();
    }
    /**
     * Inner actor that reads game and k1..k4 directly from the enclosing screen; its text is
     * offset by the actor's own x and y, which stay at 0 here.
     */
    public class ObjectPodval  extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font2.draw(batch, game.myBundle.get("uprvint"), 170f+getX(), 380f +getY(), 400f, Align.center, true);
            // Shows the current code with spaces between digits, for example "3 0 9 1", redrawn
            // each frame so button presses appear at once.
            game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, 170f+getX(), 320f +getY(), 400f, Align.center, true);
            game.font2.draw(batch, game.myBundle.get("Prinat"), 160f+getX(), 260f +getY(), 400f, Align.right, true);
            game.font2.draw(batch, game.myBundle.get("Exit"), 160f+getX(), 140f +getY(), 400f, Align.right, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 350f +getY(), 400f, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 290f +getY(), 400f, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 230f +getY(), 400f, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 170f +getY(), 400f, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170f+getX(), 110f +getY(), 400f, Align.left, true);
        }
    }
}
