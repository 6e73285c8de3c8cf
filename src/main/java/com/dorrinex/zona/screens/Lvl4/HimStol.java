/*
 * A lab-table scene: a wall, a table that shows a bottle, a row of ten reagent actors and two
 * buttons, with all input handled by the stage. The close button clears the ten per counters and
 * the attempt count, then returns to LaboratMIC. The take button waits off-screen until render
 * sees getSON4 or getARES2 set; it then moves into view and the close button is removed. Tapping
 * the take button puts the bottle in the inventory, clears the shelf flags and shows the text for
 * the outcome. Six seconds later the screen returns to LaboratMIC.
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
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Reaktive;

public class HimStol implements Screen {


    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;

    private AnimObj animObj;

    private Texture stolTex,butil;
    private Stol stol;

    private Sound rust;

    /**
     * Ten reagents sit in a row at y=240, with x rising from 90 in steps of 70. Black is at 90 and
     * yellow at 90+9*70=720, and each one is given its short code string.
     */
    private Reaktive black,blue,brown,fiol,green,orange,pink,red,white,yellow;

    /**
     * close leaves the table. takeBotl starts off-screen and is brought into view by render.
     */
    private ButtonGame close,takeBotl;

    public HimStol(EscapeFromZona game){
        this.game =game;

        gamecam =new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage= new Stage(gameport);

        // This first Pechater, with the stolReact text, is built before the stage is recreated. It
        // is added to the new stage at the end of the constructor.
        pechater = new Pechater(game,game.myBundle.get("stolReact"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam =new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage= new Stage(gameport);

        bg =new Texture("levels/lvl4/stena.jpg");
        backGround = new BackGround(bg);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        stolTex =new Texture("him/stol.png");
        butil =new Texture("him/butil.png");
        stol = new Stol();

        rust = Gdx.audio.newSound(Gdx.files.internal("sound/rust.mp3"));

        black = new Reaktive(game,"b",90,240);
        blue = new Reaktive(game,"bl",160,240);
        brown = new Reaktive(game,"br",230,240);
        fiol = new Reaktive(game,"f",300,240);
        green = new Reaktive(game,"g",370,240);
        orange = new Reaktive(game,"o",440,240);
        pink = new Reaktive(game,"p",510,240);
        red = new Reaktive(game,"r",580,240);
        white = new Reaktive(game,"w",650,240);
        yellow = new Reaktive(game,"y",720,240);


        // Placed near the top-right corner and turned 300 degrees about its centre.
        close = new ButtonGame(game.iExit,790,400,game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(300);
        close.addListener(
                new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event,float x,float y,int pointer,int button){
                        // Leaving resets all ten per counters and the attempt count to 0. The
                        // screen is then disposed before LaboratMIC is built.
                        game.setPer0(0);
                        game.setPer1(0);
                        game.setPer2(0);
                        game.setPer3(0);
                        game.setPer4(0);
                        game.setPer5(0);
                        game.setPer6(0);
                        game.setPer7(0);
                        game.setPer8(0);
                        game.setPer9(0);
                        game.setPopitka(0);
                        dispose();
                        game.setScreen(new LaboratMIC(game));
                        return false;
                    }
                }
        );

        // Starts at x=-100, left of the 854-wide view. render tests for this exact value, so it
        // moves the button only once.
        takeBotl = new ButtonGame(game.iTake,-100,100,game);
        takeBotl.setOrigin(close.getWidth()/2,close.getHeight()/2);
        takeBotl.setRotation(100);
        takeBotl.addListener(
                new InputListener(){
                    @Override
                    public boolean touchDown(InputEvent event,float x,float y,int pointer,int button){

                        // Taking the bottle puts it in the inventory, so Stol stops drawing it. It
                        // then plays the rustle once, removes both buttons and the current text,
                        // and clears the two shelf flags.
                        game.setButlInvent(true);
                        rust.play();
                        takeBotl.remove();
                        close.remove();
                        pechater.remove();
                        game.setButilPolka(false);
                        game.setReactivPolka(false);

                        // SON4 is checked first, so its text is shown when both flags are set.
                        if (game.getSON4()) {
                            pechater = new Pechater(game, game.myBundle.get("son4"));
                        } else if (game.getARES2()) {
                            pechater = new Pechater(game, game.myBundle.get("ares2"));
                            }
                        pechater.textPosition="location";
                        gameStage.addActor(pechater);

                            // The new text stays for 6 seconds. The screen then disposes itself
                            // and returns to LaboratMIC.
                            float delay = 6; // seconds
                            Timer.schedule(new Timer.Task() {
                                @Override
                                public void run() {
                                    dispose();
                                    game.setScreen(new LaboratMIC(game));
                                }
                            }, delay);
                        return false;
                    }
                }
        );

        // The order added sets the draw order: wall, table, reagents, buttons, text, and the
        // animated layer over everything.
        gameStage.addActor(backGround);
        gameStage.addActor(stol);
        gameStage.addActor(black);
        gameStage.addActor(blue);
        gameStage.addActor(brown);
        gameStage.addActor(fiol);
        gameStage.addActor(green);
        gameStage.addActor(orange);
        gameStage.addActor(pink);
        gameStage.addActor(red);
        gameStage.addActor(white);
        gameStage.addActor(yellow);
        gameStage.addActor(close);
        gameStage.addActor(takeBotl);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }



    @Override
    public void show() {
        Gdx.app.log("Set screen - ","HimStol");

        Gdx.input.setCatchBackKey(true);
        // Input goes to the stage, so listeners on actors, such as the two buttons, receive
        // touches.
        Gdx.input.setInputProcessor(gameStage);
        // Logs the ten react values after the label, joined with no separator.
        System.out.println("ФОРМУЛА = "+game.getReact0()+game.getReact1()+game.getReact2()+game.getReact3()+game.getReact4()+game.getReact5()+game.getReact6()+game.getReact7()+game.getReact8()+game.getReact9());
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0 , 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }

            // Fires each frame until the move takes effect. Once either flag is set, close is
            // removed and a moveTo with no duration is queued. The next act applies it, X is no
            // longer -100, and the block stops firing.
            if ((game.getSON4() || game.getARES2()) && takeBotl.getX()==-100){
            close.remove();
            takeBotl.addAction(Actions.moveTo(390,100));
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
        // The stage is disposed first. The table, wall and bottle textures and the rustle sound
        // are freed here.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();

        close.remove();
        takeBotl.remove();

        stolTex.dispose();
        bg.dispose();
        butil.dispose();
        rust.dispose();
        stol.remove();

        black.remove();
        blue.remove();
        brown.remove();
        fiol.remove();
        green.remove();
        orange.remove();
        pink.remove();
        red.remove();
        white.remove();
        yellow.remove();

    }
    /**
     * Draws the table offset by (49,46) from the actor. The bottle is drawn on it at (430,75) for
     * as long as getButlInvent is false.
     */
    private class Stol extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(stolTex,getX()+49, getY()+46);
            if (!game.getButlInvent()){
                batch.draw(butil,getX()+430, getY()+75);
            }
        }
    }
}
