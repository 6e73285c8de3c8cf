/*
 * Runs a terminal screen whose behaviour depends on the game's getTermLVL4 value. In state 0 it
 * shows a four-digit keypad: a chert cursor marks the selected digit, and the digits k1..k4 are
 * checked against a code when OK is pressed. A correct code switches to state 1, where two buttons
 * toggle the game's Kislorod and GlVhod flags. The constructor builds the stage and then calls
 * navigationRight, which wires every button and picks which groups are visible. ObjectPodval
 * redraws the digits and flag states each frame from this shared state, so listeners only change
 * fields and never redraw text themselves.
 */
package com.dorrinex.zona.screens.Lvl4;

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

public class TerminalLVL4 implements Screen {

    private Texture bg;
    private AnimObj animObj, chert;
    private BackGround backGround;
    private ButtonGame arrowTake2, arrowTake5, arrowLeft, arrowRight, arrowVerh, arrowNiz, arrowOk, arrowTake1;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    /**
     * Each message replaces this actor: listeners remove the current Pechater from the stage and
     * add a new one built from a bundle key.
     */
    private Pechater pechater;
    private Stage gameStage;
    private ObjectPodval objectPodval;
    private Sound doropen;
    private Sound error;
    private EscapeFromZona game;
    private Boolean Usecart;
    /**
     * group holds the keypad buttons (left, right, up, down, OK), and group1 holds arrowTake1 and
     * arrowTake2; group1 is hidden by moving it to x 854, the viewport width, and shown by moving
     * it back to x 0.
     */
    private Group group, group1;
    /**
     * Selected digit slot, kept in 1..4 by the left and right listeners; it picks which of k1..k4
     * the up and down buttons change and where Cposition puts chert.
     */
    private int position;
    /**
     * Entered digits, each kept in 0..9 by wrapping; as int fields they start at 0, so the keypad
     * first shows 0 0 0 0.
     */
    private int k1, k2, k3, k4;

    public TerminalLVL4(final EscapeFromZona game) {
        this.game = game;
        Usecart = false;
        // Starts on the first slot, matching the chert position set just below.
        position=1;

        pechater = new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f,298f);
        Cposition();


        gamecam = new OrthographicCamera();
        // All button and text coordinates in this class are in this 854 by 480 virtual space,
        // stretched to the window.
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();

        bg = new Texture("levels/lvl1/monic.jpg");
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));

        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();
        // Actors draw in the order they are added: background, then ObjectPodval's text, then the
        // buttons, chert and group added by navigationRight, then pechater and animObj on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);

        // Must run after gameStage and group exist, because it adds actors to both and its
        // listeners capture them.
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Maps slot 1..4 to chert x values 325.5, 350, 374.5 and 398 at a fixed y of 298. Any other
     * value leaves chert where it was.
     */
    private void Cposition() {
        if (position==1){
            chert.setPosition(325.5f, 298);
        }
        if (position==2){
            chert.setPosition(350f, 298);
        }
        if (position==3){
            chert.setPosition(374.5f, 298);
        }
        if (position==4){
            chert.setPosition(398f, 298);
        }
    }


    /**
     * Creates every button and its listener, fills group and group1, and places them according to
     * getTermLVL4 as it is when the screen is built. Each listener plays the error sound and
     * returns false, so it gets no touchUp or drag events for that touch.
     */
    public void navigationRight() {

        arrowTake1 = new ButtonGame(game.iUse, 660f, 340f, game);
        arrowTake1.setOrigin(arrowTake1.getWidth() / 2, arrowTake1.getHeight() / 2);
        arrowTake1.setRotation(270f);
        arrowTake1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                        // Toggles Kislorod. Turning it off also clears StateSolnc, but turning it
                        // on leaves StateSolnc unchanged.
                        if (game.getKislorod()){
                            game.setKislorod(false);
                            game.setStateSolnc(false);
                            pechater.remove();
                            pechater = new Pechater(game,game.myBundle.get("OtklKisl"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);
                        }else{
                            game.setKislorod(true);
                            pechater.remove();
                            pechater = new Pechater(game,game.myBundle.get("VklKisl"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);
                        }
                return false;
            }
        });

        arrowTake2 = new ButtonGame(game.iUse, 660f, 280, game);
        arrowTake2.setOrigin(arrowTake2.getWidth() / 2, arrowTake2.getHeight() / 2);
        arrowTake2.setRotation(270f);
        arrowTake2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // The flag is flipped first, so the branch below reads the new state and picks the
                // message to match; both branches play the same door sound.
                game.setGlVhod(!game.getGlVhod());
                        if (game.getGlVhod()){
                            doropen.play();
                            pechater.remove();
                            pechater = new Pechater(game,game.myBundle.get("DorOpen"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);
                        }else{
                            doropen.play();
                            pechater.remove();
                            pechater = new Pechater(game,game.myBundle.get("DorLocked"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);

                        }
                return false;
            }
        });

        arrowTake5 = new ButtonGame(game.iUse, 600f, 100f, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270f);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);

                // In state 0 or 1 this leaves for KoridorMIC. dispose runs first and frees this
                // screen's stage and sounds, so this instance must not be used again after the
                // switch. Any higher state is reset to 1 and the control buttons are brought back
                // on screen.
                if (game.getTermLVL4()==0||game.getTermLVL4()==1){
                    dispose();
                    game.setScreen(new KoridorMIC(game));
                }
                else{
                if (game.getTermLVL4()>1) {
                    game.setTermLVL4(1);
                    group1.setPosition(0,0);
                }
            }
                return false;
        }
        });
        arrowLeft = new ButtonGame(game.iUse, 630f, 300f, game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(270f);
        arrowLeft.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Steps the slot left, wrapping 1 to 4: from slot 1, position becomes 0, is reset
                // to 4, and chert moves to x 398.
                position--;
                    if (position<1){
                        position=4;
                    }
                    Cposition();
                return false;
            }
        });

        arrowRight = new ButtonGame(game.iUse, 710, 300f, game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
        arrowRight.setRotation(90f);
        arrowRight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Steps the slot right, wrapping 4 back to 1.
                position++;
                if (position>4){
                    position=1;
                }
                Cposition();
                return false;
            }
        });

        arrowVerh = new ButtonGame(game.iUse, 670f, 350f, game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180f);
        arrowVerh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Increments only the selected digit, wrapping 9 to 0; for example, with position
                // 2 and k2 at 9, k2 becomes 0.
                if (position==1){
                    k1++;
                    if (k1>9){
                        k1=0;
                    }
                }
                if (position==2){
                    k2++;
                    if (k2>9){
                        k2=0;
                    }
                }
                if (position==3){
                    k3++;
                    if (k3>9){
                        k3=0;
                    }
                }
                if (position==4){
                    k4++;
                    if (k4>9){
                        k4=0;
                    }
                }

                return false;
            }
        });

        arrowNiz = new ButtonGame(game.iUse, 670f, 250f, game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0f);
        arrowNiz.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Decrements only the selected digit, wrapping 0 to 9.
                if (position==1){
                    k1--;
                    if (k1<0){
                        k1=9;
                    }
                }
                if (position==2){
                    k2--;
                    if (k2<0){
                        k2=9;
                    }
                }
                if (position==3){
                    k3--;
                    if (k3<0){
                        k3=9;
                    }
                }
                if (position==4){
                    k4--;
                    if (k4<0){
                        k4=9;
                    }
                }

                return false;
            }
        });

        arrowOk = new ButtonGame(game.iUse, 600f, 215f, game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
        arrowOk.setRotation(270f);
        arrowOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // the accepted code depends on the locale
                if (game.myBundle.getLocale().getLanguage().equals("ru")) {
                    // On a match, the keypad group and chert are removed from the stage and the
                    // state is set to 1. group1 then slides to x 0, so the terminal switches to
                    // control mode without rebuilding the screen. On a mismatch, only the message
                    // changes and the digits keep their values.
                    if ((k1 == 7) && (k2 == 3) && (k3 == 8) && (k4 == 5)) {

                        pechater.remove();
                        pechater = new Pechater(game,game.myBundle.get("dost"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                        group.remove();
                        chert.remove();
                        game.setTermLVL4(1);
                        group1.setPosition(0,0);

                    }else{
                        pechater.remove();
                        pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    }
                }
                else {
                    // Other locales follow the same steps, checked against a different digit
                    // sequence.
                    if ((k1 == 8) && (k2 == 4) && (k3 == 8) && (k4 == 4)) {

                        pechater.remove();
                        pechater = new Pechater(game,game.myBundle.get("dost"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                        group.remove();
                        chert.remove();
                        game.setTermLVL4(1);
                        group1.setPosition(0,0);

                    }else{
                        pechater.remove();
                        pechater = new Pechater(game,game.myBundle.get("NevernKod"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    }
                }
                return false;
            }
        });
        // The keypad group becomes visible only if it is added to the stage below, which happens
        // in state 0.
        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0,0);

        group1 = new Group();
        group1.addActor(arrowTake1);
        group1.addActor(arrowTake2);
        // In state 1 the control buttons sit at the origin and neither the keypad nor chert is
        // added. In state 0 the keypad and chert are added and group1 is parked off screen until
        // the OK listener moves it. In any other state neither branch runs, so group1 keeps its
        // default origin position and the keypad is never added.
        if (game.getTermLVL4()==1){
            group1.setPosition(0,0);
        }
        if (game.getTermLVL4()==0){
            gameStage.addActor(chert);
            gameStage.addActor(group);
            group1.setPosition(854,0);
        }
        // arrowTake5 is added directly to the stage, outside both groups, so it stays reachable in
        // every state.
        gameStage.addActor(arrowTake5);
        gameStage.addActor(group1);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Terminal1");
        // Routes touches to the stage so the button listeners receive them; catching the back key
        // keeps it from being passed on to the system.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances actor animations, such as animObj and chert, before drawing, so each frame
        // shows the updated state.
        gameStage.act(Gdx.graphics.getDeltaTime());

        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretch from the 854 by 480 virtual space to the new window size.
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
        // Releases the background texture and removes the actors. It then disposes the stage and
        // both sounds, so nothing on this screen may play or draw afterwards.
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
    }

    /**
     * Draws the terminal's text with game.font2, offset by this actor's position, which stays at
     * the origin here. As an inner class it reads k1..k4 and game directly, so each frame reflects
     * the latest listener changes.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // In state 0 the digits are joined with spaces; for example, three up presses on slot
            // 2 from the start show 0 3 0 0.
            if (game.getTermLVL4()==0){
                game.font2.draw(batch, game.myBundle.get("VvedKod"), 170 + getX(), 380 + getY(), 400f, Align.center, true);
                game.font2.draw(batch, k1 + " " + k2 + " " + k3 + " " + k4, 170 + getX(), 320 + getY(), 400f, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), 160 + getX(), 260 + getY(), 400f, Align.right, true);
            }
            // In state 1 each row pairs a left-aligned label with a right-aligned status at the
            // same y: 380 for Kislorod and 320 for GlVhod. The two checks for each flag are exact
            // opposites, so exactly one status is drawn per row.
            if (game.getTermLVL4()==1){
                game.font2.draw(batch, game.myBundle.get("Lab"), 170 + getX(), 380 + getY(), 400f, Align.left, true);
                game.font2.draw(batch, game.myBundle.get("OtkrZakr"), 170 + getX(), 320 + getY(), 400f, Align.left, true);

                if (game.getKislorod()){
                    game.font2.draw(batch, game.myBundle.get("On"), 160 + getX(), 380 + getY(), 400f, Align.right, true);
                }
                if (!game.getKislorod()){
                    game.font2.draw(batch, game.myBundle.get("Of"), 160 + getX(), 380 + getY(), 400f, Align.right, true);
                }

                if (game.getGlVhod()){
                    game.font2.draw(batch, game.myBundle.get("OpenS"), 160 + getX(), 320 + getY(), 400f, Align.right, true);
                }
                if (!game.getGlVhod()){
                    game.font2.draw(batch, game.myBundle.get("CloseS"), 160 + getX(), 320 + getY(), 400f, Align.right, true);
                }
            }

            // The exit label is drawn in every state.
            game.font2.draw(batch, game.myBundle.get("Exit"), 160 + getX(), 140 + getY(), 400f, Align.right, true);
            // In states 0 and 1, separator lines are drawn every 60 units from y 350 down to 110,
            // between the text rows above.
            if (game.getTermLVL4()<2){
                game.font2.draw(batch, "---------------------------------", 170 + getX(), 350 + getY(), 400f, Align.left, true);
                game.font2.draw(batch, "---------------------------------", 170 + getX(), 290 + getY(), 400f, Align.left, true);
                game.font2.draw(batch, "---------------------------------", 170 + getX(), 230 + getY(), 400f, Align.left, true);
                game.font2.draw(batch, "---------------------------------", 170 + getX(), 170 + getY(), 400f, Align.left, true);
                game.font2.draw(batch, "---------------------------------", 170 + getX(), 110 + getY(), 400f, Align.left, true);
            }
        }
    }

}
