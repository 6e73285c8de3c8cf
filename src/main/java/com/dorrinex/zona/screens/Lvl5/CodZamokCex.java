package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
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
import com.dorrinex.zona.background.ButZamok;
import com.dorrinex.zona.background.ButtonGame;

/**
 * Code lock in Cech. The code 4862 is fixed here, and Cup's caption gives it. The right code
 * clears game.isStateCehBut(), so the lock's loupe leaves Cech, and sets game.isSkakSeif(), which
 * calms RoomSeif's teleport.
 */
public class CodZamokCex implements Screen {


    //camera
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private EscapeFromZona game;
    private Stage gameStage;

    //graphics
    private Pechater pechater;
    private AnimObj animObj;
    private BackGround backGround;

    private Texture bg;

    /**
     * This is the next code slot to fill, from 1 to 4. It is 5 once all four digits are in, and
     * the next press resets it to 1.
     */
    int zaC;

    /**
     * This is true while a press is being handled, and it blocks further digit input until the
     * delayed task clears it.
     */
    boolean stateBut;

    //inter
    private ButtonGame arrowExit;

    private ButZamok but1, but2, but3, but4, but5, but6, but7, but8, but9, but0;

    private Sound doorLock, click, lock;

    private TextureAtlas zamok;

    /**
     * These are the digits entered in slots 1 to 4. The check only runs after all four have been
     * written in this round.
     */
    int z1, z2, z3, z4;

    public CodZamokCex(EscapeFromZona game) {

        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas(Gdx.files.internal("fonPack/fon.pack")), 1 / 4f);

        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        zaC = 1;

        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        // Regions "1" to "0" and their doubled names "11" to "00" come from this atlas. The atlas
        // must stay loaded until dispose frees it.
        zamok = new TextureAtlas(Gdx.files.internal("object/zamok.pack"));

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        navigationRight();
    }



    /**
     * This builds the exit arrow and the ten digit buttons and adds them to the stage. The top row
     * at y 247 holds 1 to 5, and the bottom row at y 129 holds 6 to 9 and then 0. Both rows use
     * the same five x columns: 225, 288, 354, 419 and 483.
     */
    public void navigationRight(){

        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Cech(game));
                return false;
            }

        });

        but1 = digit(1, 225f, 247f);
        but2 = digit(2, 288f, 247f);
        but3 = digit(3, 354f, 247f);
        but4 = digit(4, 419f, 247f);
        but5 = digit(5, 483f, 247f);
        but6 = digit(6, 225f, 129f);
        but7 = digit(7, 288f, 129f);
        but8 = digit(8, 354f, 129f);
        but9 = digit(9, 419f, 129f);
        but0 = digit(0, 483f, 129f);

        // The arrow is added last, so it draws above the digit buttons.
        gameStage.addActor(arrowExit);
    }

    /**
     * Builds the button of digit d from its two atlas regions ("4" and "44") and adds it to the
     * stage. Every button works as the ones of Azbuk: a press is taken 0.4 s later, presses within
     * those 0.4 s are swallowed, and the fourth digit runs the check.
     */
    private ButZamok digit(final int d, float x, float y) {
        final ButZamok but = new ButZamok(new TextureRegion(zamok.findRegion("" + d)), new TextureRegion(zamok.findRegion("" + d + d)));
        but.setPosition(x, y);

        but.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                but.state = false;

                if (!stateBut) {

                    click.play();

                    if (zaC > 4)
                        zaC=1;

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {

                            but.state = true;

                            // The slots are tested from 4 down to 1 on purpose, so one press fills
                            // one slot only.
                            if (zaC==4) {
                                z4 = d;
                                zaC++;

                                //check
                                if (z1 == 4 && z2 == 8 && z3 == 6 && z4 == 2){

                                    // The exit arrow is removed first, so it cannot be pressed
                                    // during the five-second wait below.
                                    arrowExit.remove();

                                    lock.play(1);

                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("kodcex"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);

                                    game.setStateCehBut(false);
                                    game.setSkakSeif(true);

                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new Cech(game));
                                        }
                                    }, 5);

                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }

                            if (zaC==3){
                                z3 = d;
                                zaC++;
                            }

                            if (zaC==2){
                                z2 = d;
                                zaC++;
                            }

                            if (zaC==1){
                                z1 = d;
                                zaC++;
                            }

                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        gameStage.addActor(but);
        return but;
    }


    @Override
    public void show() {

        Gdx.app.log("Set screen - ", "CodZamokCex");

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

        }
    }


    @Override
    public void resize(int width, int height) {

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

    /**
     * This removes this screen's actors and frees the texture, atlas and sounds it created.
     */
    @Override
    public void dispose() {
        backGround.remove();
        animObj.remove();
        pechater.remove();

        bg.dispose();

        but1.remove();
        but2.remove();
        but3.remove();
        but4.remove();
        but5.remove();
        but6.remove();
        but7.remove();
        but8.remove();
        but9.remove();
        but0.remove();

        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();

    }
}
