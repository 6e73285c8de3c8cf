/*
 * Shows a lock puzzle made of fourteen tile actors laid out in two rows of seven, with a framing
 * texture drawn over them and a close button back to BroCeh. Six tiles in alternating positions
 * step their value on each touch while game.isStCube() is true; the other eight get fixed values.
 * Each frame, render() checks the six stepping tiles against one target combination. On a match it
 * clears the stCube flag, grants a key flag, shows a message and, 4 seconds later, disposes the
 * screen and returns to BroCeh.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Pans;

public class Cube implements Screen {

    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private Texture ramTexture;
    private Sound rubilnik, doorLock;
    private BackGround backGround;
    private AnimObj animObj;
    /**
     * Draws ramTexture over the tile grid; it is added after the tiles, so it lies on top of them.
     */
    private Ram ram;
    /**
     * Tiles p2, p4, p6, p8, p10 and p12 can be changed by touch; p1, p3, p5, p7, p9, p11, p13 and
     * p14 keep the values set in the constructor.
     */
    private Pans p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14;
    private ButtonGame close;


    public Cube(final EscapeFromZona game1) {

        this.game = game1;

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";


        bg = new Texture("levels/lvl6/degt/fon.jpg");
        // Owned by this screen: the inner Ram class draws it, and dispose() releases it.
        ramTexture = new Texture("levels/lvl6/degt/ram.png");

        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        backGround = new BackGround(bg);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), .25f);

        ram = new Ram();

        // Top row at y=249 and bottom row at y=149, with columns every 100 units from x=87 to
        // x=687.
        p1 = new Pans(game1, 87, 249);
        // The fixed tiles take the values 15 to 22, which lie outside the 1 to 14 range the
        // touchable tiles step through.
        p1.setSt(15);
        p2 = new Pans(game1, 187, 249);
        p2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Touches change nothing once stCube is false, which is what keeps the solved
                // combination from being altered.
                if (game1.isStCube()) {

                    //звук
                    rubilnik.play();
                    // Steps the value and wraps after 14, so 13 becomes 14 and 14 becomes 1.
                    p2.setSt(p2.getSt()+1);
                    if (p2.getSt()>14) p2.setSt(1);

                    // Prints the new value to standard output on each step.
                    System.out.println(p2.getSt());

                }

                return false;
            }
        });
        p3 = new Pans(game1, 287, 249);
        p3.setSt(16);
        p4 = new Pans(game1, 387, 249);
        p4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game1.isStCube()) {

                    //звук
                    rubilnik.play();
                    p4.setSt(p4.getSt()+1);
                    if (p4.getSt()>14) p4.setSt(1);

                    System.out.println(p4.getSt());

                }

                return false;
            }
        });
        p5 = new Pans(game1, 487, 249);
        p5.setSt(17);
        p6 = new Pans(game1, 587, 249);
        p6.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game1.isStCube()) {

                    //звук
                    rubilnik.play();
                    p6.setSt(p6.getSt()+1);
                    if (p6.getSt()>14) p6.setSt(1);

                    System.out.println(p6.getSt());

                }

                return false;
            }
        });
        p7 = new Pans(game1, 687, 249);
        p7.setSt(21);
        p8 = new Pans(game1, 87, 149);
        p8.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game1.isStCube()) {

                    //звук
                    rubilnik.play();
                    p8.setSt(p8.getSt()+1);
                    if (p8.getSt()>14) p8.setSt(1);

                    System.out.println(p8.getSt());

                }

                return false;
            }
        });
        p9 = new Pans(game1, 187, 149);
        p9.setSt(18);
        p10 = new Pans(game1, 287, 149);
        p10.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game1.isStCube()) {

                    //звук
                    rubilnik.play();
                    p10.setSt(p10.getSt()+1);
                    if (p10.getSt()>14) p10.setSt(1);

                    System.out.println(p10.getSt());

                }

                return false;
            }
        });
        p11 = new Pans(game1, 387, 149);
        p11.setSt(19);
        p12 = new Pans(game1, 487, 149);
        p12.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game1.isStCube()) {

                    //звук
                    rubilnik.play();
                    p12.setSt(p12.getSt()+1);
                    if (p12.getSt()>14) p12.setSt(1);

                    System.out.println(p12.getSt());

                }

                return false;
            }
        });
        p13 = new Pans(game1, 587, 149);
        p13.setSt(20);
        p14 = new Pans(game1, 687, 149);
        p14.setSt(22);

        // Plays the switch sound and leaves for BroCeh without changing any game flag; it is
        // removed from the stage once the puzzle is solved.
        close = new ButtonGame(game.iExit, 740, 350, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                dispose();
                game.setScreen(new BroCeh(game));

                return false;
            }
        });

        gameStage.addActor(backGround);
        gameStage.addActor(p1);
        gameStage.addActor(p2);
        gameStage.addActor(p3);
        gameStage.addActor(p4);
        gameStage.addActor(p5);
        gameStage.addActor(p6);
        gameStage.addActor(p7);
        gameStage.addActor(p8);
        gameStage.addActor(p9);
        gameStage.addActor(p10);
        gameStage.addActor(p11);
        gameStage.addActor(p12);
        gameStage.addActor(p13);
        gameStage.addActor(p14);
        // Ram is added after all the tiles so its texture draws over them, and animObj is added
        // last so it draws above everything.
        gameStage.addActor(ram);
        gameStage.addActor(close);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Cube");

        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {


        } else if (game.isStCube()) {
            // The target reads 4, 12, 6, 8, 2, 10 for p2, p4, p6, p8, p10 and p12 in that order;
            // all six must match in the same frame.
            if (p2.getSt() == 4 && p4.getSt() == 12 && p6.getSt() == 6 && p8.getSt() == 8 && p10.getSt() == 2 && p12.getSt() == 10) {

                close.remove();
                // Clearing stCube here keeps this branch from running again on the following
                // frames, so the sound, the message and the timer are started only once.
                game.setStCube(false);
                // Grants the key flag on the shared game object.
                game.setKeyDInv(true);

                doorLock.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("vzcl"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                
                // The 4 s delay leaves time for the sound and the new message before the screen is
                // disposed and BroCeh is shown.
                Timer.schedule(new Timer.Task() {
                                   @Override
                                   public void run() {
                                       dispose();
                                       game.setScreen(new BroCeh(game));
                                   }
                               }

                        , 4.0f);

            }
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
        // Releases the stage, both textures and both sounds this screen created, and takes every
        // actor off its parent.
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        ramTexture.dispose();
        backGround.remove();
        ram.remove();
        pechater.remove();

        p1.remove();
        p2.remove();
        p3.remove();
        p4.remove();
        p5.remove();
        p6.remove();
        p7.remove();
        p8.remove();
        p9.remove();
        p10.remove();
        p11.remove();
        p12.remove();
        p13.remove();
        p14.remove();

        rubilnik.dispose();
        doorLock.dispose();
        close.remove();

    }




    /**
     * Has no size or input of its own; it only draws the shared ramTexture, so that texture must
     * stay loaded until the screen is disposed.
     */
    private class Ram extends Actor {

        public Ram() {



        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Drawn at a fixed spot (75.5, 139.5) that sits just below and left of the first tile
            // in the bottom row (87, 149).
            batch.draw(ramTexture, 75.5f, 139.5f);

        }
    }
}
