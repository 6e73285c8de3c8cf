/*
 * Builds the morgue location screen of level 4: a background scene with inventory slots and
 * tappable hint buttons, plus two overlay panels, a tablet of photo pages and a formula sheet. The
 * main buttons sit in one group and each panel in its own group, and a panel is shown or hidden by
 * moving its group between x 0 and an x past the right edge of the 854-wide stage. The photo
 * tablet is driven by the shared int step, which the arrow, magnifier and close buttons change and
 * Plansh.draw reads every frame to choose what to paint. Message text is replaced by removing the
 * current Pechater and adding a new one built from a bundle key. Leaving the screen disposes it
 * before the next screen is set, and dispose() clears gamecam, which the delayed home task checks.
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
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Formula;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;
import com.dorrinex.zona.screens.LvlSelect;

/**
 * A libGDX Screen whose stage also receives input once show() runs.
 */
public class MorgMIC  implements Screen  {

    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Sound rust;

    private Texture backgroundTexture;
    private BackGround backGround;

    /**
     * Each photo has a large Full image, painted when step is 10 or 12 to 18, and a Preview image,
     * painted on its page when step is 1 to 8.
     */
    private Texture planshet, grayPhotoFull, grayPhotoPreview, hokPhotoFull, hokPhotoPreview, ognPhotoFull, ognPhotoPreview,
            pilPhotoFull, pilPhotoPreview, sunPhotoFull, sunPhotoPreview, holodPhotoFull, holodPhotoPreview, skachPhotoFull,
            skachPhotoPreview, pinkPhotoFull, pinkPhotoPreview, protivogas;
    /**
     * Buttons never leave the stage while the screen lives; they are hidden by moving them to x
     * 900 or 954, beyond the 854-unit stage width.
     */
    private ButtonGame goKoridor, osmotrPlansh, close, foto, perelist, vozvrat, takeProtivogas, close1, osmotrFormul;
    private Plansh plansh;
    /**
     * 0 is the tablet cover, 1 to 8 are photo pages, and 10 and 12 to 18 are the enlarged photo
     * for a page; page 1 maps to 10 and pages 2 to 8 map to 10 plus the page, so 11 is never set.
     */
    private int step;
    /**
     * True while an enlarged photo is open; it decides which branch the close button takes.
     */
    private Boolean viewingItem;

    /**
     * group holds the main buttons, group1 the photo tablet and group2 the formula sheet.
     */
    private Group group, group1, group2;
    private Inv1 inv1;
    private Inv2 inv2;
    private Inv3 inv3;
    /**
     * Paints the gas mask in the scene while the game reports it is still lying here.
     */
    private ObjZone objZone;

    private Formula formula;

    private ButtoanFlag home;

    /**
     * Loads every texture and the sound for the screen, then builds the actors and adds them to
     * the stage, so all of them are owned here until dispose().
     */
    public MorgMIC(EscapeFromZona gameApp) {
        game=gameApp;

        gamecam = new OrthographicCamera();
        // The world is fixed at 854 by 480 units and stretched to the window, so every coordinate
        // in this class is in those units whatever the screen size.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // Opening message from the "morg" bundle key; the same key is shown again whenever a panel
        // is closed.
        pechater = new Pechater(game,game.myBundle.get("morg"));
        pechater.textPosition= "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        // Atlas frames are handed to AnimObj with a 0.25 value, and the actor is added after the
        // message so it is drawn above it.
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        rust = Gdx.audio.newSound(Gdx.files.internal("sound/rust.mp3"));

        backgroundTexture = new Texture("levels/lvl4/morg.jpg");
        backGround = new BackGround(backgroundTexture);
        planshet = new Texture("plansh.png");
        grayPhotoFull = new Texture("levels/lvl4/foto/gr1.png");
        grayPhotoPreview = new Texture("levels/lvl4/foto/gr2.png");
        hokPhotoFull = new Texture("levels/lvl4/foto/l1.png");
        hokPhotoPreview = new Texture("levels/lvl4/foto/l2.png");
        ognPhotoFull = new Texture("levels/lvl4/foto/og1.png");
        ognPhotoPreview = new Texture("levels/lvl4/foto/og2.png");
        pilPhotoFull = new Texture("levels/lvl4/foto/pil1.png");
        pilPhotoPreview = new Texture("levels/lvl4/foto/pil2.png");
        sunPhotoFull = new Texture("levels/lvl4/foto/su1.png");
        sunPhotoPreview = new Texture("levels/lvl4/foto/su2.png");
        holodPhotoFull = new Texture("levels/lvl4/foto/sz1.png");
        holodPhotoPreview = new Texture("levels/lvl4/foto/sz2.png");
        skachPhotoFull = new Texture("levels/lvl4/foto/tb1.png");
        skachPhotoPreview = new Texture("levels/lvl4/foto/tb2.png");
        pinkPhotoFull = new Texture("levels/lvl4/foto/tr1.png");
        pinkPhotoPreview = new Texture("levels/lvl4/foto/tr2.png");
        protivogas = new Texture("him/protivog.png");

        // plansh and formula must exist before navigationRight() runs, because it puts them into
        // its panel groups.
        plansh=new Plansh();
        step=0;
        viewingItem=false;
        // The three inventory slots are stacked down the left edge at y 380, 280 and 180, 100
        // units apart.
        inv1=new Inv1(gameApp, 10, 380);
        inv2=new Inv2(gameApp, 10 , 280);
        inv3=new Inv3(gameApp, 10 , 180);
        objZone=new ObjZone();
        formula =new Formula(gameApp, 2); //формулы

        // Stage draws actors in the order they were added, so the background goes in first and
        // stays behind everything else.
        gameStage.addActor(backGround);

        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);
        gameStage.addActor(objZone);
        // Builds all buttons and the three groups and adds the groups to the stage, above the
        // inventory and the gas mask.
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        //home
        home=new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"), game);
        // Top-right corner of the 854 by 480 world.
        home.setPosition(795, 420);

        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The flag drops to false on touch and goes back to true when the timer fires 0.2
                // seconds later.
                home.state = false;

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        home.state = true;
                        // Already disposed by another exit tapped meanwhile.
                        if (gamecam == null) return;
                        // Disposing first sets gamecam to null, which is what the check above sees
                        // if a second tap's task runs later.
                        dispose();
                        game.setScreen(new LvlSelect(game));
                        }
                }, delay);
                // Returning false means this listener does not ask for the touchUp of the same
                // touch.
                return false;
            }
        });

        gameStage.addActor(home);
    }


    /**
     * Creates the scene buttons, the tablet and formula panel buttons and the three groups; it
     * relies on game, pechater, plansh and formula already being set.
     */
    public void navigationRight(){
        goKoridor=new ButtonGame(game.iArrow, 480, 20,game);
        goKoridor.setOrigin(goKoridor.getWidth()/2,goKoridor.getHeight()/2); //  центр по активному элементу
        goKoridor.setRotation(0);
        // Arrow slides from y 20 to y 10 over 10 - 0.1 = 9.9 seconds with a bounce ease; the other
        // hint buttons use the same 10-unit drop.
        goKoridor.addAction(Actions.moveTo(480, 10, 10 - 0.1f, Interpolation.bounceIn));

        goKoridor.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The screen is disposed before the corridor screen is set, so its textures and
                // sound are released first.
                dispose();
                game.setScreen(new KoridorMIC(game));
                return false;
            }
        });
        // This button only joins the stage when the game still reports the mask in the location.
        takeProtivogas=new ButtonGame(game.iTake, 540, 220,game);
        takeProtivogas.setOrigin(takeProtivogas.getWidth()/2,takeProtivogas.getHeight()/2); //  центр по активному элементу
        takeProtivogas.setRotation(40);
        takeProtivogas.addAction(Actions.moveTo(540, 210, 10 - 0.1f, Interpolation.bounceIn));

        takeProtivogas.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Swapping the message follows one pattern everywhere: remove the old Pechater,
                // build a new one from a bundle key, set its position mode, and add it last so it
                // is drawn above the earlier actors.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("takeProtiv"));
                pechater.textPosition= "location";
                gameStage.addActor(pechater);
                rust.play();


                // Removing the button and clearing the location flag also stops ObjZone from
                // painting the mask, since it checks that flag each frame.
                takeProtivogas.remove();
                game.setProtivigLocat(false);
                game.setProtivigInvent(true);



                return false;
            }
        });


        // Magnifier over the tablet in the scene; tapping it opens the photo panel.
        osmotrPlansh = new ButtonGame(game.iLoopa, 700, 180,game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2,osmotrPlansh.getHeight()/2); //  центр по активному элементу
        osmotrPlansh.setRotation(220);
        osmotrPlansh.addAction(Actions.moveTo(700, 170, 10 - 0.1f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition= "location";
                gameStage.addActor(pechater);

                //плашет с фотками
                group.setPosition(854, 0);
                // Swaps panels by moving the main group off-screen to x 854 and bringing the
                // tablet group to the origin.
                group1.setPosition(0,0);
                // Returning to a photo page shows its magnifier; on the cover the magnifier and
                // back arrow are both moved out to x 900.
                if (step>0) foto.setPosition(230, 300);
                if (step==0){
                    vozvrat.setPosition(900, 0);
                    foto.setPosition(900, 0);
                }

                return false;
            }
        });

        // Close serves two cases: on a page it shuts the whole tablet, while over an enlarged
        // photo it only steps back to that photo's page.
        close = new ButtonGame(game.iExit, 600, 400,game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2); //  центр по активному элементу
        close.setRotation(300);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Tablet closes and the main buttons return, but step is kept, so reopening lands
                // on the same page.
                if (!viewingItem) {
                    group1.setPosition(854, 0);
                    group.setPosition(0, 0);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("morg"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                if (viewingItem) {
                    viewingItem = false;
                    // Maps each enlarged state back to its page, for example 13 back to 3; 10 goes
                    // back to 1 because page 1 opened 10.
                    if (step == 10) step = 1;
                    else if (step == 12) step = 2;
                    else if (step == 13) step = 3;
                    else if (step == 14) step = 4;
                    else if (step == 15) step = 5;
                    else if (step == 16) step = 6;
                    else if (step == 17) step = 7;
                    else if (step == 18) step = 8;

                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dyer"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // Restores the page layout that the magnifier moved aside, including moving
                    // close back from 730 to 600.
                    close.setPosition(600, 400);
                    foto.setPosition(230, 300);
                    perelist.setPosition(640, 200);
                    vozvrat.setPosition(240, 200);

                    // On the last page the next arrow stays hidden, as it does when paging
                    // forward.
                    if (step == 8) perelist.setPosition(900, 0);
                }
                return false;
            }
        });
        // Magnifier on a photo page; it turns the page step into the enlarged step so Plansh.draw
        // paints the big photo.
        foto = new ButtonGame(game.iLoopa, 230, 300,game);
        foto.setOrigin(foto.getWidth()/2,foto.getHeight()/2); //  центр по активному элементу
        foto.setRotation(150);
        foto.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Example: on page 3, step becomes 13, the "ogn" text is shown, and Plansh.draw
                // switches from the preview at offset 250,305 to the full photo at 102,25.
                if (step == 1) {
                    step = 10;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("puz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                else if (step == 2) {
                    step = 12;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("hok"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                else if (step == 3) {
                    step = 13;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("ogn"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                else if (step == 4) {
                    step = 14;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("pil"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                else if (step == 5) {
                    step = 15;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("sun"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                else if (step == 6) {
                    step = 16;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("holod"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                else if (step == 7) {
                    step = 17;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("skach"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                else if (step == 8) {
                    step = 18;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("pink"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                // These lines run for every step, including 0 and values already enlarged, so
                // viewingItem is set to true even when step did not change.
                viewingItem = true;
                // The paging and magnifier buttons move to x 954, past the stage edge, and close
                // moves right to clear the enlarged photo.
                foto.setPosition(954, 0);
                perelist.setPosition(954, 0);
                vozvrat.setPosition(954, 0);
                close.setPosition(730, 400);

                return false;
            }
        });

        // Next-page arrow, rotated 90 degrees from the shared icon.
        perelist = new ButtonGame(game.iUse, 640, 200,game);
        perelist.setOrigin(perelist.getWidth()/2,perelist.getHeight()/2); //  центр по активному элементу
        perelist.setRotation(90);
        perelist.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Step is capped at 8, so from page 8 another tap leaves it on 8.
                step++;
                // Example: from page 7, step becomes 8 and the next arrow is moved out to x 900
                // below; from page 8 it stays 8.
                if (step > 8) step = 8;
                if (step > 0) {
                    foto.setPosition(230, 300);
                    vozvrat.setPosition(240, 200);
                }
                if (step == 0) foto.setPosition(900, 0);
                // Page 8 is the last, so the next arrow hides here and returns only when the back
                // arrow drops step below 8.
                if (step == 8) perelist.setPosition(900, 0);
                return false;
            }
        });

        // Previous-page arrow, the same icon as perelist turned the other way.
        vozvrat = new ButtonGame(game.iUse, 240, 200,game);
        vozvrat.setOrigin(vozvrat.getWidth()/2,vozvrat.getHeight()/2); //  центр по активному элементу
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Step is floored at 0, so on the cover another tap leaves it on 0.
                step--;
                if (step < 0) step = 0;
                if (step > 0) foto.setPosition(230, 300);
                if (step == 0) {
                    foto.setPosition(900, 0);
                    vozvrat.setPosition(900, 0);
                }
                // Any page below 8 can move forward again, so the next arrow is always put back.
                if (step < 8) {
                    perelist.setPosition(640, 200);
                }
                return false;
            }
        });


// навигация для комнаты с формулами
        osmotrFormul = new ButtonGame(game.iLoopa, 330, 250,game);
        // Magnifier for the formula sheet; tapping it swaps the main group for group2.
        osmotrFormul.setOrigin(osmotrFormul.getWidth()/2,osmotrFormul.getHeight()/2); //  центр по активному элементу
        osmotrFormul.setRotation(340);
        osmotrFormul.addAction(Actions.moveTo(330, 240, 10 - 0.1f, Interpolation.bounceIn));
        osmotrFormul.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("formul"));
                pechater.textPosition= "location";
                gameStage.addActor(pechater);
                group.setPosition(854, 0);
                group2.setPosition(0,0);

                //плашет с формулами

                return false;
            }
        });
        // Closes the formula sheet by sending group2 back to x 900 and restoring the main group
        // and the "morg" message.
        close1 = new ButtonGame(game.iExit, 550, 320,game);
        close1.setOrigin(close1.getWidth()/2,close.getHeight()/2); //  центр по активному элементу
        close1.setRotation(300);
        close1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("morg"));
                pechater.textPosition= "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
//группируем все кнопки
        group=new Group();
        // The three groups are added in order, so an open panel is drawn above the main buttons.
        group.addActor(goKoridor);
        group.addActor(osmotrPlansh);
        group.addActor(osmotrFormul);
        // When the mask is already taken, its button is never added to the group or the stage.
        if (game.getProtivigLocat())  group.addActor(takeProtivogas);
        gameStage.addActor(group);

        group1=new Group();
        // group1 starts at x 854, just past the right edge, so the tablet is hidden until the
        // magnifier brings it to 0.
        group1.setPosition(854, 0);
        group1.addActor(plansh);
        group1.addActor(foto);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);

        gameStage.addActor(group1);

        group2= new Group();
        // group2 starts at x 900, outside the 854 width, hidden until the formula magnifier moves
        // it to 0.
        group2.setPosition(900,0);
        group2.addActor(formula);
        group2.addActor(close1);
        gameStage.addActor(group2);
    }

    @Override
    public void show() {
        // Catching the back key keeps the system back button from being handled by the platform
        // while the stage takes all input.
        Gdx.app.log("Set screen - ","MorgMIC");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

    }

    /**
     * Clears, advances and draws the stage once per frame, then checks a game-wide counter.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Uses the graphics frame delta rather than the delta passed in; act runs the button
        // animations and listeners' effects before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
        // When the counter shows 20, it is moved to 21 at once, so the "gas" message is shown on
        // one frame only and not added again every frame.
        if (game.getGasPod()==20) {
            game.setGasPod(21);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("gas"));
            pechater.textPosition= "location";
            gameStage.addActor(pechater);


        }

    }

    @Override
    public void resize(int width, int height) {
        // Refits the 854 by 480 stretch view to the new window size.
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
     * Frees the stage, the textures and the sound and detaches the actors; after this the screen
     * must not be rendered again.
     */
    @Override
    public void dispose() {
        gameStage.dispose();
        backgroundTexture.dispose();
        // A null gamecam marks the screen as disposed; the delayed home task reads it to skip a
        // second dispose.
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        planshet.dispose();
        grayPhotoFull.dispose();
        grayPhotoPreview.dispose();
        hokPhotoFull.dispose();
        hokPhotoPreview.dispose();
        ognPhotoFull.dispose();
        ognPhotoPreview.dispose();
        pilPhotoFull.dispose();
        pilPhotoPreview.dispose();
        sunPhotoFull.dispose();
        sunPhotoPreview.dispose();
        holodPhotoFull.dispose();
        holodPhotoPreview.dispose();
        skachPhotoFull.dispose();
        skachPhotoPreview.dispose();
        pinkPhotoFull.dispose();
        pinkPhotoPreview.dispose();
        protivogas.dispose();
        goKoridor.remove();
        osmotrPlansh.remove();
        close.remove();
        perelist.remove();
        vozvrat.remove();
        foto.remove();
        if(takeProtivogas!=null)takeProtivogas.remove();
        close1.remove();
        osmotrFormul.remove();
        plansh.remove();
        objZone.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        formula.remove();
        rust.dispose();
        home.remove();
    }

    /**
     * Inner actor that paints the tablet and reads step and the textures from the enclosing screen
     * each frame.
     */
    private class Plansh extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Offsets are added to the actor's position inside group1, so moving the group moves
            // the whole drawing with it.
            batch.draw(planshet, getX() + 300, getY());
            // The step checks are separate ifs, not a chain, but at most one of them matches any
            // value of step.
            if (step == 0) {
                game.font3.draw(batch, game.myBundle.get("kalug"), getX() + 310, 350 + getY(), 300, Align.right, true);
                game.font3.draw(batch, game.myBundle.get("otchAnom"), getX() + 310, 260 + getY(), 300, Align.center, true);
            }
            if (step == 1)  {
                batch.draw(grayPhotoPreview, getX() + 250, getY() + 305);

                game.font3.draw(batch, game.myBundle.get("puz"), getX() + 310, 320 + getY(), 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("izum1"), getX() + 310, 280 + getY(), 300, Align.center, true);
            }
            // The enlarged photo drawn at 102,25 replaces the page text and preview, since only
            // one step value is active.
            if (step == 10) {
                batch.draw(grayPhotoFull, getX() + 102, getY() + 25);
            }

            if (step == 2)  {
                batch.draw(hokPhotoPreview, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("hok"), getX() + 310, 320 + getY(), 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("hok1"), getX() + 310, 280 + getY(), 300, Align.center, true);
            }
            if (step == 12) {
                batch.draw(hokPhotoFull, getX() + 102, getY() + 25);
            }

            if (step == 3)  {
                batch.draw(ognPhotoPreview, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("ogn"), getX() + 310, 320 + getY(), 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("ogn1"), getX() + 310, 280 + getY(), 300, Align.center, true);
            }
            if (step == 13) {
                batch.draw(ognPhotoFull, getX() + 102, getY() + 25);
            }

            if (step == 4)  {
                batch.draw(pilPhotoPreview, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("pil"), getX() + 310, 320 + getY(), 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("pil1"), getX() + 310, 280 + getY(), 300, Align.center, true);
            }
            if (step == 14) {
                batch.draw(pilPhotoFull, getX() + 102, getY() + 25);
            }

            if (step == 5)  {
                batch.draw(sunPhotoPreview, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("sun"), getX() + 310, 320 + getY(), 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("sun1"), getX() + 310, 280 + getY(), 300, Align.center, true);
            }
            if (step == 15) {
                batch.draw(sunPhotoFull, getX() + 102, getY() + 25);
            }

            if (step == 6)  {
                batch.draw(holodPhotoPreview, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("holod"), getX() + 310, 320 + getY(), 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("holod1"), getX() + 310, 280 + getY(), 300, Align.center, true);
            }
            if (step == 16) {
                batch.draw(holodPhotoFull, getX() + 102, getY() + 25);
            }

            if (step == 7)  {
                batch.draw(skachPhotoPreview, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("skach"), getX() + 310, 320 + getY(), 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("skach1"), getX() + 310, 280 + getY(), 300, Align.center, true);
            }
            if (step == 17) {
                batch.draw(skachPhotoFull, getX() + 102, getY() + 25);
            }

            if (step == 8)  {
                batch.draw(pinkPhotoPreview, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("pink"), getX() + 310, 320 + getY(), 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("pink1"), getX() + 310, 280 + getY(), 300, Align.center, true);
            }
            if (step == 18) {
                batch.draw(pinkPhotoFull, getX() + 102, getY() + 25);
            }

        }
    }

    /**
     * Inner actor that draws the gas mask at an offset of 550,170 from its position.
     */
    private class ObjZone extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The check runs every frame, so the mask disappears as soon as the take button clears
            // the location flag.
            if( game.getProtivigLocat()) batch.draw(protivogas,getX() + 550, getY() + 170);

        }
    }

}
