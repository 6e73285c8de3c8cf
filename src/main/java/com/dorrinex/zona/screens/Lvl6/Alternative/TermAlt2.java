/*
 * Shows a four-digit code terminal on a stretched 854×480 stage, where arrow buttons move a marker
 * between the digits and step each digit through 0 to 9. The constructor builds the actors and
 * sounds, then `navigationRight` adds the buttons, whose listeners share the fields `position` and
 * `k1`–`k4`. `ObjectPodval` reads those fields on every draw, so each change shows in the next
 * frame. Pressing Ok compares the digits with a fixed combination. A match sets a flag on the game
 * and swaps the message text; a mismatch disposes this screen and moves to an `End` screen.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

/**
 * Screen whose state lives only in its fields, so a fresh instance always starts with every digit
 * at zero and the marker on the first digit.
 */
public class TermAlt2 implements Screen {
    private EscapeFromZona game;
    private Pechater pechater;

    private ButtonGame arrowTake5;
    private ButtonGame arrowRight;
    private ButtonGame arrowLeft;
    private ButtonGame arrowVerh;
    private ButtonGame arrowNiz;
    private ButtonGame arrowOk;

    private AnimObj animObj;
    private AnimObj chert;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Group group;
    private Texture bg;
    private Sound doropen;
    private BackGround backGround;

    /**
     * Index of the selected digit, kept within 1..4 by the left and right listeners; `Cposition`
     * and the up/down listeners test it against exactly these four values.
     */
    private int position;
    private Boolean Usecart;
    private Sound error;
    private Sound doorLock;
    private ObjectPodval objectPodval;

    /**
     * Entered digits, each starting at the int default of 0 and kept within 0..9 by wrap-around in
     * the up/down listeners.
     */
    private  int k1, k2, k3, k4;

    public TermAlt2(EscapeFromZona game) {
        this.game = game;
        Usecart = false;
        position =1;

        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";


        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f, 298);
        // Places the marker for the initial position 1, which is x 325.5.
        Cposition();


        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        objectPodval = new ObjectPodval();

        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        // Called after the background and code panel are added and before `pechater` and
        // `animObj`; scene2d draws actors in the order they were added, so the buttons sit above
        // the panel and the text and animation sit above everything.
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }
    /**
     * Maps the selected digit to the marker's x, in steps of roughly 24 pixels, with y fixed at
     * 298. A value outside 1..4 matches no branch, so the marker stays where it was.
     */
    private void Cposition(){
        if (position==1)chert.setPosition(325.5f, 298);
        if (position==2)chert.setPosition(350f, 298);
        if (position==3)chert.setPosition(374.5f, 298);
        if (position==4)chert.setPosition(398, 298);
    }

    /**
     * Inner actor, so it can read `game` and the live digit fields of the enclosing screen; it has
     * no texture and only draws text relative to its own x and y.
     */
    public class ObjectPodval extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The alignment argument uses libGDX `Align` constants, here 1 for centre, within a
            // 400-pixel target width with wrapping on.
            game.font2.draw(batch, game.myBundle.get("VvedKod"), 170 + getX(), 380 + getY(),   400, 1, true);
            // Redrawn every frame from the current fields, so after pressing up once on the first
            // digit this reads "1 0 0 0".
            game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, 170 + getX(), 320 + getY(),   400, 1, true);
            // Alignment 16 right-aligns the label inside the 400-pixel box that starts at x 160.
            game.font2.draw(batch, game.myBundle.get("Prinat"), 160+ getX(), 260 + getY(),   400, 16, true);
            game.font2.draw(batch, game.myBundle.get("Exit"), 160+ getX(), 140 + getY(),   400, 16, true);
            // Alignment 8 left-aligns the separator rows, which sit 60 pixels apart between the
            // text lines.
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 350 + getY(),   400, 8, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 290 + getY(),   400, 8, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 230 + getY(),   400, 8, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 170 + getY(),   400, 8, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 110 + getY(),   400, 8, true);
        }
    }




    /**
     * Builds the six buttons and attaches their listeners. Each listener returns false, so scene2d
     * does not send the matching touchUp to that listener.
     */
    public void navigationRight() {
        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // The screen is disposed before the next screen is set, which releases its
                // textures, sounds and stage.
                dispose();
                game.setScreen(new Otsek2(game));
                return false;
            }
        });

        arrowLeft = new ButtonGame(game.iUse, 630, 300, game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Wraps left from the first digit to the fourth: position 1 becomes 0, which is
                // below 1, so it is reset to 4 and the marker moves to x 398.
                position--;
                if (position < 1) position = 4;
                Cposition();
                return false;
            }
        });

        arrowRight = new ButtonGame(game.iUse, 710, 300, game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Wraps right from the fourth digit back to the first: 4 becomes 5, so it is reset
                // to 1.
                position++;
                if (position > 4) position = 1;
                Cposition();
                return false;

            }
        });

        arrowVerh = new ButtonGame(game.iUse, 670, 350, game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Steps only the selected digit up, wrapping 9 to 10 and then to 0.
                if (position==1){
                    k1++;
                    if(k1>9)k1 = 0;
                }
                if (position==2){
                    k2++;
                    if(k2>9)k2 = 0;
                }
                if (position==3){
                    k3++;
                    if(k3>9)k3 = 0;
                }
                if (position==4){
                    k4++;
                    if(k4>9)k4 = 0;
                }
                return false;
            }
        });

        arrowNiz = new ButtonGame(game.iUse, 670, 250, game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Steps only the selected digit down, wrapping 0 to -1 and then to 9.
                if (position==1){
                    k1--;
                    if(k1<0)k1= 9;
                }
                if (position==2){
                    k2--;
                    if(k2<0)k2= 9;
                }
                if (position==3){
                    k3--;
                    if(k3<0)k3= 9;
                }
                if (position==4){
                    k4--;
                    if(k4<0)k4= 9;
                }
                return false;
            }
        });

        arrowOk = new ButtonGame(game.iUse, 600, 215, game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);

                // All four digits must match at once; there is no attempt counter, so a single
                // wrong entry takes the failure branch.
                if (k1 == 5 && k2 == 3 && k3 == 7 && k4 == 1) {
                    doropen.play();
                    game.setDor2(true);
                    // The old message actor is taken off the stage before a new one with the
                    // success text replaces it in the field, so `dispose` later removes the
                    // current one.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    // Disposes this screen first, then sends an analytics event through
                    // `actionResolver` only when `game.appmetrikaState` is set, then switches to
                    // the `End` screen with its own texture, text and a 15-second value.
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"Терминал2Альт\"}");
                    }
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("seidead"), 15f));

                    }


                return false;
            }
        });

        // Only the five code buttons go into the group; the exit button is added straight to the
        // stage after it.
        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0, 0);

        // The marker is added before the button group, so the buttons are drawn over it.
        gameStage.addActor(chert);

        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TermAlt2");
        // Routes touch input to this stage. Catching the back key stops the Android back button
        // from reaching the system while this screen is shown.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances actor animations by the frame time, then draws all actors in the order they
        // were added.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // The stretch viewport maps the fixed 854×480 world onto the new window size without
        // keeping the aspect ratio.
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

        // Removes each actor from the stage before disposing the stage itself, then releases the
        // three sounds created in the constructor.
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
}
