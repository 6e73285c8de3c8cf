/*
 * Builds the chapter-select menu as a stage on a stretched 854x480 viewport. The stage holds a
 * backdrop, six chapter buttons, a heading printed by a Pechater, an animated layer, captions, and
 * a purchase button while the "full" preference is false. Chapters above the count from
 * game.getLvl() ignore taps. A tap on an open chapter sets the leaving flag and shows the pressed
 * state for 0.4 seconds. A timer task then records the chapter, resets game parameters, disposes
 * this screen and switches to that chapter's opening screen.
 */
package com.dorrinex.zona.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.actor.ReclamBut;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.screens.Lvl1.NewGame;
import com.dorrinex.zona.screens.Lvl2.Vstuplenie;
import com.dorrinex.zona.screens.Lvl3.VstuplenieLvl3;
import com.dorrinex.zona.screens.Lvl4.VstuplenieLVL4;
import com.dorrinex.zona.screens.Lvl5.VstuplenieLVL5;
import com.dorrinex.zona.screens.Lvl6.VstuplenieLVL6;

public class LvlSelect implements Screen {
    ButtoanFlag lvl1;
    ButtoanFlag lvl2;
    ButtoanFlag lvl3;
    ButtoanFlag lvl4;
    ButtoanFlag lvl5;
    ButtoanFlag lvl6;
    private ReclamBut sale;
    EscapeFromZona game;
    AnimObj animObj;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    private Texture bg;
    BackGround backGround;
    Pechater pechater;
    private Text text;
    /**
     * Set by the first accepted chapter tap and never cleared, so later taps are ignored and only
     * one switching task is ever scheduled; this also keeps dispose() from running twice.
     */
    private boolean leaving;

    public LvlSelect(EscapeFromZona game){
        this.game=game;

        // Stops and empties both shared timers and silences music and alarm, so nothing started by
        // the previous screen keeps running under the menu.
        game.timerTest.stop();
        game.timerTest.clear();
        game.timerPrep.stop();
        game.timerPrep.clear();
        game.locationPlayer = "end";
        game.music.stop();
        game.alarm.stop();
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        gamecam = new OrthographicCamera();
        // The world is 854x480 whatever the window size; every position in this class is in these
        // units, and resize() stretches them to fit.
        gameport = new StretchViewport(854,480 ,gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("lanstart.png");
        backGround = new BackGround(bg);
        pechater = new Pechater(game, game.myBundle.get("SelectLVL"));
        pechater.textPosition = "location";
        text = new Text();
        // Order of addActor sets draw order: backdrop first, then the buttons and captions from
        // But(), then the heading, and the animated layer last on top.
        gameStage.addActor(backGround);
        But();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Creates the six chapter buttons in a 3x2 grid (x 26, 302, 578; y 250 for the top row, 60 for
     * the bottom) plus the purchase button, wires their touch listeners and adds them to the
     * stage, so it needs gameStage to exist already.
     */
    public void But(){


        lvl1 = new ButtoanFlag(new Texture("lvl1.png"), new Texture("lvl11.png"), game);
        lvl1.setPosition(26,250);
        lvl1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Chapter 1 is always open; leaving is its only guard.
                if (leaving) return false;
                leaving = true;
                lvl1.state=false;
                float delay = .4f; // seconds

                // The task runs after the delay so the pressed look (state false) stays visible
                // for a moment. dispose() comes before setScreen because libGDX's Game.setScreen
                // only hides the old screen, so this screen must free itself.
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        lvl1.state=true;
                        game.setLvlSel(1);
                        game.ResetParam();
                        dispose();
                        // When game.appmetrikaState is set, sends an event through
                        // game.actionResolver whose JSON string carries the chapter number.
                        if(game.appmetrikaState)game.actionResolver.yandexEvent("Игра", "{\"Глава\":\"1\"}");
                        game.setScreen(new NewGame(game));
                    }
                }, delay);
                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag events for it.
                return false;
            }
        });

        lvl2 = new ButtoanFlag(new Texture("lvl2.png"), new Texture("lvl22.png"), game);
        lvl2.setPosition(302,250);
        // Starts false and becomes true only once game.getLvl() is at least 2; for example, with
        // getLvl() = 3, chapters 2 and 3 are open and 4 to 6 stay false.
        lvl2.state = false;
        if(game.getLvl()>=2) lvl2.state = true;
        lvl2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Uses the same unlock test as the display state, so a tap on a locked chapter
                // neither changes its look nor sets leaving.
                if(game.getLvl()>=2 && !leaving) {
                    leaving = true;
                    lvl2.state = false;
                    float delay = .4f; // seconds
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl2.state = true;
                            game.setLvlSel(2);
                            game.ResetParam();
                            dispose();
                            if(game.appmetrikaState)game.actionResolver.yandexEvent("Игра", "{\"Глава\":\"2\"}");
                            game.setScreen(new Vstuplenie(game));
                        }
                    }, delay);
                }
                return false;
            }
        });

        lvl3 = new ButtoanFlag(new Texture("lvl3.png"), new Texture("lvl33.png"), game);
        lvl3.setPosition(578,250);
        lvl3.state = false;
        if(game.getLvl()>=3) lvl3.state = true;
        lvl3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same pattern as chapter 2, opened when game.getLvl() is 3 or more.
                if(game.getLvl()>=3 && !leaving) {
                    leaving = true;
                    lvl3.state = false;
                    float delay = .4f; // seconds
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl3.state = true;
                            game.setLvlSel(3);
                            game.ResetParam();
                            dispose();
                            if(game.appmetrikaState)game.actionResolver.yandexEvent("Игра", "{\"Глава\":\"3\"}");
                            game.setScreen(new VstuplenieLvl3(game));
                        }
                    }, delay);
                }
                return false;
            }
        });

        lvl4 = new ButtoanFlag(new Texture("lvl4.png"), new Texture("lvl44.png"), game);
        lvl4.setPosition(26,60);
        lvl4.state = false;
        if(game.getLvl()>=4) lvl4.state = true;
        lvl4.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same pattern, opened when game.getLvl() is 4 or more.
                if(game.getLvl()>=4 && !leaving) {
                    leaving = true;
                    lvl4.state = false;
                    float delay = .4f; // seconds
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl4.state = true;
                            game.setLvlSel(4);
                            game.ResetParam();
                            dispose();
                            if(game.appmetrikaState)game.actionResolver.yandexEvent("Игра", "{\"Глава\":\"4\"}");
                            game.setScreen(new VstuplenieLVL4(game));
                        }
                    }, delay);
                }
                return false;
            }
        });
        lvl5 = new ButtoanFlag(new Texture("lvl5.png"), new Texture("lvl55.png"), game);
        lvl5.setPosition(302,60);
        lvl5.state = false;
        if(game.getLvl()>=5) lvl5.state = true;
        lvl5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same pattern, opened when game.getLvl() is 5 or more.
                if(game.getLvl()>=5 && !leaving) {
                    leaving = true;
                    lvl5.state = false;
                    float delay = .4f; // seconds
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl5.state = true;
                            game.setLvlSel(5);
                            game.ResetParam();
                            dispose();
                            if(game.appmetrikaState)game.actionResolver.yandexEvent("Игра", "{\"Глава\":\"5\"}");
                            game.setScreen(new VstuplenieLVL5(game));
                        }
                    }, delay);
                }
                return false;
            }
        });
        lvl6 = new ButtoanFlag(new Texture("lvl6.png"), new Texture("lvl66.png"), game);
        lvl6.setPosition(578,60);
        lvl6.state = false;
        if(game.getLvl()>=6) lvl6.state = true;
        lvl6.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This test is an equality, so chapter 6 reacts to taps only when game.getLvl() is
                // exactly 6.
                if(game.getLvl()==6 && !leaving) {
                    leaving = true;
                    lvl6.state = false;
                    float delay = .4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl6.state = true;
                            game.setLvlSel(6);
                            game.ResetParam();
                            dispose();

                            if(game.appmetrikaState)game.actionResolver.yandexEvent("Игра", "{\"Глава\":\"6\"}");
                            game.setScreen(new VstuplenieLVL6(game));
                        }
                    }, delay);
                }
                return false;
            }
        });



        // The purchase button takes its label from the bundle key "podderh". Unlike the chapter
        // buttons it has no leaving guard, so each tap schedules its own task.
        sale = new ReclamBut(game.myBundle.get("podderh"), game);
        sale.setPosition(126, 420);
        sale.state = true;
        sale.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                sale.state=false;
                float delay = .2f;

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        sale.state = true;
                        // Asks the purchase manager to restore earlier purchases first. Then, if
                        // the "full" preference is still false, it requests the "full" purchase;
                        // any Throwable from that request is logged instead of ending the app.
                        game.getPlatformResolver().getPurchaseManager().purchaseRestore();
                        if (!game.getPrefs().getBoolean("full")) {
                            try {
                                game.getPlatformResolver().requestPurchase("full");
                            } catch (Throwable t) {
                                Gdx.app.log("Error", "" + t);
                            }
                        }
                    }
                }, delay);
                return false;
            }
        });

        gameStage.addActor(lvl1);
        gameStage.addActor(lvl2);
        gameStage.addActor(lvl3);
        gameStage.addActor(lvl4);
        gameStage.addActor(lvl5);
        gameStage.addActor(lvl6);
        // Whether the purchase button appears is decided once, when the screen is built, from the
        // "full" preference.
        if (!game.getPrefs().getBoolean("full")) gameStage.addActor(sale);
        gameStage.addActor(text);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "LVLSelect");
        // The stage must be the input processor for the button listeners to receive touches;
        // setting it in show() reapplies it each time this screen becomes current.
        Gdx.input.setInputProcessor(gameStage);

    }

    @Override
    public void render(float delta) {
        // Clears the frame to black before the stage acts and draws, so nothing from earlier
        // frames shows through.
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // Keeps the 854x480 world stretched over the new window size.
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
     * Called from the chapter task just before the screen switch. It disposes the stage, then
     * detaches each actor and clears its listeners and actions. bg, created by this screen, is
     * disposed here. sale.remove() just returns false when the button was never added, since it
     * then has no parent.
     */
    @Override
    public void dispose() {
        gameStage.dispose();
        gamecam =null;
        gameport=null;
        backGround.clear();
        backGround.remove();
        animObj.clear();
        animObj.remove();
        pechater.clear();
        pechater.remove();
        bg.dispose();
        lvl1.clear();
        lvl1.remove();
        lvl2.clear();
        lvl2.remove();
        lvl3.clear();
        lvl3.remove();
        lvl4.clear();
        lvl4.remove();
        lvl5.clear();
        lvl5.remove();
        lvl6.clear();
        lvl6.remove();
        text.clear();
        text.remove();
        sale.remove();
    }

    /**
     * Draws the six captions G1 to G6 from the bundle at the same x columns as the chapter buttons
     * and 80 units above each row (y 330 over 250, y 140 over 60). Each caption is wrapped to
     * width 250 and centred. The actor stays at 0,0, so the offsets act as absolute positions.
     */
    private class Text extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font1.draw(batch, game.myBundle.get("G1"), getX()+26, getY()+330, 250, Align.center, true);
            game.font1.draw(batch, game.myBundle.get("G2"), getX()+302, getY()+330, 250, Align.center, true);
            game.font1.draw(batch, game.myBundle.get("G3"), getX()+578, getY()+330, 250, Align.center, true);

            game.font1.draw(batch, game.myBundle.get("G4"), getX()+26, getY()+140, 250, Align.center, true);
            game.font1.draw(batch, game.myBundle.get("G5"), getX()+302, getY()+140, 250, Align.center, true);
            game.font1.draw(batch, game.myBundle.get("G6"), getX()+578, getY()+140, 250, Align.center, true);

        }
    }
}
