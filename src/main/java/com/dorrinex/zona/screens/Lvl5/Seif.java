/*
 * Shows the fifth-level safe as a 4x4 grid of sixteen levers plus an exit and a use button, all on
 * one stage sized to an 854x480 world. The puzzle state is not held by this screen: each lever's
 * touch handler negates some of sixteen boolean flags stored on the shared game object, so lever
 * positions carry over when the player leaves and comes back. Lever n sits in row (n-1)/4 and
 * column (n-1)%4 and flips the seven flags of its own row and column. The use button checks that
 * all sixteen flags are true and either grants the item and returns to the safe room after five
 * seconds, or ends the game on a death screen. Every path away from this screen calls dispose
 * before switching.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Richag;

public class Seif implements Screen {


    /**
     * Shared game object; it stores the sixteen safe flags and the item and safe state, and
     * supplies the text bundle and the iExit and iUse values passed to the buttons.
     */
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    /**
     * StretchViewport maps the fixed 854x480 world onto any window size without letterboxing, so
     * every actor position in this class is in world units, not pixels.
     */
    private Viewport gameport;
    private Stage gameStage;

    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;
    /**
     * One sound played by all sixteen levers and by the use button; it is released in dispose.
     */
    private Sound rubilnik;

    /**
     * Levers 1 to 16 run left to right, top to bottom: x is 300, 405, 510 or 615 and y is 343,
     * 238, 133 or 28, a 105-unit step both ways, with y falling downward because the stage's
     * origin is its bottom-left corner.
     */
    private Richag r1;
    private Richag r2;
    private Richag r3;
    private Richag r4;
    private Richag r5;
    private Richag r6;
    private Richag r7;
    private Richag r8;
    private Richag r9;
    private Richag r10;
    private Richag r11;
    private Richag r12;
    private Richag r13;
    private Richag r14;
    private Richag r15;
    private Richag r16;

    private ButtonGame close;
    private ButtonGame take;




    public Seif(final EscapeFromZona escapeGame) {

        game = escapeGame;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("seif"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl5/fonSef.jpg");
        backGround = new BackGround(bg);

        TextureAtlas textureAtlas = new TextureAtlas("fonPack/fon.pack");
        animObj = new AnimObj(textureAtlas, 0.25f);

        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));

        // Lever 1 (row 1, column 1) flips flags 1 to 4 of its row and 5, 9 and 13 of its column.
        // Each flip is a plain negation, so the order of presses never matters and pressing the
        // same lever twice restores every flag it touched.
        r1 = new Richag(escapeGame, 1, 300, 343);
        r1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                // Worked example: starting with all sixteen flags false, one press of lever 1
                // leaves exactly flags 1, 2, 3, 4, 5, 9 and 13 true.
                escapeGame.setSf1(!escapeGame.isSf1());
                escapeGame.setSf2(!escapeGame.isSf2());
                escapeGame.setSf3(!escapeGame.isSf3());
                escapeGame.setSf4(!escapeGame.isSf4());
                escapeGame.setSf5(!escapeGame.isSf5());
                escapeGame.setSf9(!escapeGame.isSf9());
                escapeGame.setSf13(!escapeGame.isSf13());

                // Returning false means this listener does not claim the touch, so it receives no
                // touchUp or touchDragged for this press; the flip has already happened on
                // touchDown.
                return false;
            }
        });

        // Lever 2 flips the whole first row (1 to 4) plus the rest of column 2 (6, 10, 14).
        r2 = new Richag(escapeGame, 2, 405, 343);
        r2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf2(!escapeGame.isSf2());
                escapeGame.setSf1(!escapeGame.isSf1());
                escapeGame.setSf3(!escapeGame.isSf3());
                escapeGame.setSf4(!escapeGame.isSf4());
                escapeGame.setSf6(!escapeGame.isSf6());
                escapeGame.setSf10(!escapeGame.isSf10());
                escapeGame.setSf14(!escapeGame.isSf14());

                return false;
            }
        });

        r3 = new Richag(escapeGame, 3, 510, 343);
        r3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf3(!escapeGame.isSf3());
                escapeGame.setSf1(!escapeGame.isSf1());
                escapeGame.setSf2(!escapeGame.isSf2());
                escapeGame.setSf4(!escapeGame.isSf4());
                escapeGame.setSf7(!escapeGame.isSf7());
                escapeGame.setSf11(!escapeGame.isSf11());
                escapeGame.setSf15(!escapeGame.isSf15());

                return false;
            }
        });

        r4 = new Richag(escapeGame, 4, 615, 343);
        r4.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf4(!escapeGame.isSf4());
                escapeGame.setSf1(!escapeGame.isSf1());
                escapeGame.setSf2(!escapeGame.isSf2());
                escapeGame.setSf3(!escapeGame.isSf3());
                escapeGame.setSf8(!escapeGame.isSf8());
                escapeGame.setSf12(!escapeGame.isSf12());
                escapeGame.setSf16(!escapeGame.isSf16());

                return false;
            }
        });

        // Lever 5 starts row 2: it flips flags 5 to 8 and the rest of column 1 (1, 9, 13).
        r5 = new Richag(escapeGame, 5, 300, 238);
        r5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();
                escapeGame.setSf5(!escapeGame.isSf5());
                escapeGame.setSf1(!escapeGame.isSf1());
                escapeGame.setSf6(!escapeGame.isSf6());
                escapeGame.setSf7(!escapeGame.isSf7());
                escapeGame.setSf8(!escapeGame.isSf8());
                escapeGame.setSf9(!escapeGame.isSf9());
                escapeGame.setSf13(!escapeGame.isSf13());

                return false;
            }
        });

        // Lever 6 flips row 2 (5 to 8) and column 2 (2, 10, 14); from all false, one press leaves
        // flags 2, 5, 6, 7, 8, 10 and 14 true.
        r6 = new Richag(escapeGame, 6, 405, 238);
        r6.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf6(!escapeGame.isSf6());
                escapeGame.setSf2(!escapeGame.isSf2());
                escapeGame.setSf5(!escapeGame.isSf5());
                escapeGame.setSf7(!escapeGame.isSf7());
                escapeGame.setSf8(!escapeGame.isSf8());
                escapeGame.setSf10(!escapeGame.isSf10());
                escapeGame.setSf14(!escapeGame.isSf14());


                return false;
            }
        });

        r7 = new Richag(escapeGame, 7, 510, 238);
        r7.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf7(!escapeGame.isSf7());
                escapeGame.setSf3(!escapeGame.isSf3());
                escapeGame.setSf5(!escapeGame.isSf5());
                escapeGame.setSf6(!escapeGame.isSf6());
                escapeGame.setSf8(!escapeGame.isSf8());
                escapeGame.setSf11(!escapeGame.isSf11());
                escapeGame.setSf15(!escapeGame.isSf15());

                return false;
            }
        });

        r8 = new Richag(escapeGame, 8, 615, 238);
        r8.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf8(!escapeGame.isSf8());
                escapeGame.setSf4(!escapeGame.isSf4());
                escapeGame.setSf5(!escapeGame.isSf5());
                escapeGame.setSf6(!escapeGame.isSf6());
                escapeGame.setSf7(!escapeGame.isSf7());
                escapeGame.setSf12(!escapeGame.isSf12());
                escapeGame.setSf16(!escapeGame.isSf16());

                return false;
            }
        });

        // Lever 9 starts row 3: it flips flags 9 to 12 and the rest of column 1 (1, 5, 13).
        r9 = new Richag(escapeGame, 9, 300, 133);
        r9.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf9(!escapeGame.isSf9());
                escapeGame.setSf1(!escapeGame.isSf1());
                escapeGame.setSf5(!escapeGame.isSf5());
                escapeGame.setSf13(!escapeGame.isSf13());
                escapeGame.setSf10(!escapeGame.isSf10());
                escapeGame.setSf11(!escapeGame.isSf11());
                escapeGame.setSf12(!escapeGame.isSf12());


                return false;
            }
        });

        r10 = new Richag(escapeGame, 10, 405, 133);
        r10.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf10(!escapeGame.isSf10());
                escapeGame.setSf2(!escapeGame.isSf2());
                escapeGame.setSf6(!escapeGame.isSf6());
                escapeGame.setSf14(!escapeGame.isSf14());
                escapeGame.setSf9(!escapeGame.isSf9());
                escapeGame.setSf11(!escapeGame.isSf11());
                escapeGame.setSf12(!escapeGame.isSf12());


                return false;
            }
        });

        r11 = new Richag(escapeGame, 11, 510, 133);
        r11.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf11(!escapeGame.isSf11());
                escapeGame.setSf3(!escapeGame.isSf3());
                escapeGame.setSf7(!escapeGame.isSf7());
                escapeGame.setSf15(!escapeGame.isSf15());
                escapeGame.setSf9(!escapeGame.isSf9());
                escapeGame.setSf10(!escapeGame.isSf10());
                escapeGame.setSf12(!escapeGame.isSf12());


                return false;
            }
        });

        r12 = new Richag(escapeGame, 12, 615, 133);
        r12.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf12(!escapeGame.isSf12());
                escapeGame.setSf4(!escapeGame.isSf4());
                escapeGame.setSf8(!escapeGame.isSf8());
                escapeGame.setSf16(!escapeGame.isSf16());
                escapeGame.setSf9(!escapeGame.isSf9());
                escapeGame.setSf10(!escapeGame.isSf10());
                escapeGame.setSf11(!escapeGame.isSf11());


                return false;
            }
        });

        // Lever 13 starts row 4: it flips flags 13 to 16 and the rest of column 1 (1, 5, 9). Any
        // one flag can be flipped alone by pressing the seven levers of its row and column: that
        // flag is flipped 7 times (odd), each other flag in its row or column 4 times, and every
        // remaining flag twice, so only the target changes.
        r13 = new Richag(escapeGame, 13, 300, 28);
        r13.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf13(!escapeGame.isSf13());
                escapeGame.setSf1(!escapeGame.isSf1());
                escapeGame.setSf5(!escapeGame.isSf5());
                escapeGame.setSf9(!escapeGame.isSf9());
                escapeGame.setSf14(!escapeGame.isSf14());
                escapeGame.setSf15(!escapeGame.isSf15());
                escapeGame.setSf16(!escapeGame.isSf16());

                return false;
            }
        });

        r14 = new Richag(escapeGame, 14, 405, 28);
        r14.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf14(!escapeGame.isSf14());
                escapeGame.setSf13(!escapeGame.isSf13());
                escapeGame.setSf15(!escapeGame.isSf15());
                escapeGame.setSf16(!escapeGame.isSf16());
                escapeGame.setSf2(!escapeGame.isSf2());
                escapeGame.setSf6(!escapeGame.isSf6());
                escapeGame.setSf10(!escapeGame.isSf10());


                return false;
            }
        });

        r15 = new Richag(escapeGame, 15, 510, 28);
        r15.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf15(!escapeGame.isSf15());
                escapeGame.setSf13(!escapeGame.isSf13());
                escapeGame.setSf14(!escapeGame.isSf14());
                escapeGame.setSf16(!escapeGame.isSf16());
                escapeGame.setSf3(!escapeGame.isSf3());
                escapeGame.setSf7(!escapeGame.isSf7());
                escapeGame.setSf11(!escapeGame.isSf11());


                return false;
            }
        });

        // Lever 16 flips row 4 (13 to 16) and column 4 (4, 8, 12), mirroring lever 1 from the
        // opposite corner.
        r16 = new Richag(escapeGame, 16, 615, 28);
        r16.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                rubilnik.play();

                escapeGame.setSf16(!escapeGame.isSf16());
                escapeGame.setSf13(!escapeGame.isSf13());
                escapeGame.setSf14(!escapeGame.isSf14());
                escapeGame.setSf15(!escapeGame.isSf15());
                escapeGame.setSf4(!escapeGame.isSf4());
                escapeGame.setSf8(!escapeGame.isSf8());
                escapeGame.setSf12(!escapeGame.isSf12());

                return false;
            }
        });

        // Exit button at the top right; the origin is set to its centre so the 300-degree rotation
        // turns it in place instead of around its bottom-left corner.
        close = new ButtonGame(game.iExit,  790, 400, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose runs before setScreen; the new RoomSeif receives the same game object,
                // so the lever flags set here are still there when the safe is reopened.
                dispose();
                escapeGame.setScreen(new RoomSeif(escapeGame));
                return false;
            }
        });

        // Use button on the left at (140, 250), rotated 60 degrees about its own centre like the
        // exit button.
        take = new ButtonGame(game.iUse,  140, 250, game);
        take.setOrigin(take.getWidth() / 2, take.getHeight() / 2);
        take.setRotation(60);
        take.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                rubilnik.play();

                // Passes only when all sixteen flags are true; a single false flag leads to the
                // death branch. Each flag is flipped by exactly seven levers (four in its row,
                // four in its column, itself counted once), so if all flags start false, pressing
                // every lever once flips each flag seven times and lights the whole grid.
                if (escapeGame.isSf1() && escapeGame.isSf2() && escapeGame.isSf3() && escapeGame.isSf4()
                    && escapeGame.isSf5() && escapeGame.isSf6() && escapeGame.isSf7() && escapeGame.isSf8()
                        && escapeGame.isSf9() && escapeGame.isSf10() && escapeGame.isSf11() && escapeGame.isSf12()
                        && escapeGame.isSf13() && escapeGame.isSf14() && escapeGame.isSf15() && escapeGame.isSf16()){
                    // Both buttons leave the stage so neither can be pressed again during the
                    // five-second wait before the scheduled switch.
                    close.remove();
                    take.remove();
                    // Records that the item was taken and the safe is no longer open; both values
                    // are kept on the shared game object rather than on this screen.
                    escapeGame.setPredInv(true);
                    escapeGame.setStateSeif(false);

                    // The location text is replaced by the vzatpred message: the old actor is
                    // removed and a new one added, which draws above everything else because it is
                    // the last actor added.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("vzatpred"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                    // Runs once, 5 seconds from now, while this screen keeps rendering the
                    // message; the task then disposes this screen and opens RoomSeif with the same
                    // game object.
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                           dispose();
                           escapeGame.setScreen(new RoomSeif(escapeGame));
                        }
                    }, 5);

                } else {
                    // Failure path: the screen is disposed first, then, only when analytics is
                    // enabled, a fixed death event with a JSON payload is sent before the End
                    // screen is shown.
                    dispose();
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть","{\"Глава5\":\"СейфГаз\"}");
                    }
                    // A new death texture is created here and handed to End along with the seidead
                    // text; this screen keeps no reference to it.
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("seidead"), 15));
                }
                return false;
            }
        });

        // Add order is draw order: background first, then the text, the sixteen levers and both
        // buttons, with animObj last so it is drawn over all of them. Stage hit testing runs the
        // other way, checking the last-added actor first.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(r1);
        gameStage.addActor(r2);
        gameStage.addActor(r3);
        gameStage.addActor(r4);
        gameStage.addActor(r5);
        gameStage.addActor(r6);
        gameStage.addActor(r7);
        gameStage.addActor(r8);
        gameStage.addActor(r9);
        gameStage.addActor(r10);
        gameStage.addActor(r11);
        gameStage.addActor(r12);
        gameStage.addActor(r13);
        gameStage.addActor(r14);
        gameStage.addActor(r15);
        gameStage.addActor(r16);
        gameStage.addActor(close);
        gameStage.addActor(take);
        gameStage.addActor(animObj);
    }



    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Seif");
        // Catching the back key keeps the Android back button from leaving the app; routing input
        // to this stage is what lets the lever and button listeners receive touches at all.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // Clears to black each frame; act runs before draw so every actor is updated with this
        // frame's time step before it is drawn.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){


        }

    }

    @Override
    public void resize(int width, int height) {
        // Must run on every resize so the viewport recomputes its screen mapping; otherwise
        // touches would be converted to the wrong world positions and hit the wrong lever.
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

    /**
     * Releases the stage, the background texture and the lever sound. It is called from the exit
     * handler and from the take handler on both outcomes. The framework's setScreen only calls
     * hide, which does nothing here.
     */
    @Override
    public void dispose() {

        // The stage is disposed first, which releases the sprite batch it created in the
        // constructor; the actors are then detached one by one.
        gameStage.dispose();
        // The camera and viewport references are cleared, so resize must not be called on this
        // screen once dispose has run.
        gamecam=null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        // The background texture is released here, so this screen cannot be shown again after
        // dispose; each exit path creates a fresh screen instead.
        bg.dispose();
        r1.remove();
        r2.remove();
        r3.remove();
        r4.remove();
        r5.remove();
        r6.remove();
        r7.remove();
        r8.remove();
        r9.remove();
        r10.remove();
        r11.remove();
        r12.remove();
        r13.remove();
        r14.remove();
        r15.remove();
        r16.remove();
        // Releases the sound shared by the seventeen listeners that play it: the sixteen levers
        // and the use button.
        rubilnik.dispose();
        close.remove();
        take.remove();


    }
}
