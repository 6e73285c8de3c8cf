/*
 * Runs one libGDX screen of the third level. It is an 854 by 480 stage with a background, a lever
 * drawing, two inventory slots, a row of tappable buttons and a hidden tablet panel with seven
 * pages; the buttons lead to other screens or change the on-screen text. The constructor loads its
 * textures and sounds, builds the buttons through navigationRight and adds actors in drawing
 * order. Handlers call dispose just before they set the next screen. Shared state on game
 * (locationPlayer, locationMostr, the lever flag and other flags) decides where a tap leads. When
 * the player and the monster share a location, ProverMonstr hides the buttons, zooms the camera
 * through a chain of Timer tasks and ends on the death screen.
 */
package com.dorrinex.zona.screens.Lvl3;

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
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

/**
 * Each instance owns its stage, camera, textures and sounds. Timer tasks can outlive the instance
 * after a handler disposes it, so several of them test group.getStage() before touching it.
 */
public class VhodKanal implements Screen {

    private EscapeFromZona game;

    private Stage gameStage;

    //play interface
    private OrthographicCamera gamecam;
    /**
     * Virtual world of 854 by 480 units stretched to the window. All positions in this file are in
     * these units, including the x of 854 or 900 used to move actors off screen.
     */
    private Viewport gameport;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Texture planshet;
    private Plansh plansh;
    /**
     * Current tablet page, kept between 1 and 7 by the perelist and vozvrat handlers; Plansh draws
     * the bundle text for it. It is not reset when the tablet is closed, so reopening shows the
     * last page read.
     */
    private int str;
    private Sound hlup;
    private Texture zombi;
    private Sound stukZomb;
    private Sound truba;
    private Zomb zomb;
    private Sound rubilnik;
    private Rub rub;
    Invent slot1;
    Invent2 slot2;

    private ButtonGame goOtstoinik;
    private ButtonGame goKanal;
    private ButtonGame takeTruba;
    private ButtonGame osmotrTrup;
    private ButtonGame osmotrPlansh;
    private ButtonGame konteyn;
    private ButtonGame close;
    private ButtonGame perelist;
    private ButtonGame vozvrat;
    private ButtonGame takeRubil;


    //buttons
    private Group group;
    /**
     * Tablet panel. It starts at x 854, just past the right edge of the world, and is shown by
     * moving it to 0 while group moves out to 854; closing reverses the swap.
     */
    private Group group1;
    private ButtoanFlag home;




    public VhodKanal(EscapeFromZona game1) {

        this.game = game1;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        //game text
        pechater = new Pechater(game, game.myBundle.get("kanal"));
        pechater.textPosition = "location";

        // The stage made above is disposed and replaced by a new camera, viewport and stage. Only
        // these second ones are kept in the fields, and every actor below, pechater included, is
        // added to this stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        //foning
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);


        bg = new Texture("levels/lvl3/spusk.jpg");
        backGround = new BackGround(bg);
        planshet = new Texture("plansh.png");
        plansh =new Plansh();
        str = 1;
        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));
        game1.setLvlSel(3);
        zombi = new Texture("img/zombie.png");
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));
        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        zomb = new Zomb();
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        rub = new Rub();
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);

        // Actors draw in the order they are added. The background is at the back, and pechater,
        // animObj and home are added last so they draw over the buttons and the tablet.
        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        // Runs after pechater exists, because it may end by calling ProverMonstr, whose first task
        // removes pechater 0.1 s later.
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Ignored while the monster sequence runs, because its tasks still use this screen.
                if (group.getStage() == null) return false;
                home.state = false;

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {

                        // The flag is restored before the guard, so the button gets its state back
                        // even when no screen change follows.
                        home.state = true;
                        // Disposed meanwhile by another tap, or the monster sequence has started.
                        if (group.getStage() == null) return;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);

                // Returning false leaves the touch unhandled, so this listener gets no touchUp for
                // it; every listener in this file does the same.
                return false;
            }
        });
        gameStage.addActor(home);



    }

    public void navigationRight(){

        // Each button is placed at a start point and drifts to its rest point over 9.9 s with
        // bounceIn easing. This one goes from (80, 200) to (70, 190), 10 units left and 10 down.
        // setOrigin makes the rotation turn about the button's centre.
        goOtstoinik = new ButtonGame(game.iArrow, 80, 200, game);
        goOtstoinik.setOrigin(goOtstoinik.getWidth()/2, goOtstoinik.getHeight()/2);
        goOtstoinik.setRotation(270);
        goOtstoinik.addAction(Actions.moveTo(70, 190, 9.9F, Interpolation.bounceIn));
        goOtstoinik.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // goKanal uses the same test. When game.getStateKostum() is false, the player
                // moves on with a splash sound. When it is true, an event goes through
                // game.actionResolver if game.appmetrikaState is set, and End shows the deadCost
                // text with 17f.
                if (!game.getStateKostum()){

                    hlup.play();
                    // dispose runs before setScreen, so this screen's assets are released before
                    // the next screen builds its own.
                    dispose();
                    game.setScreen(new Otstoinik(game));

                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("\u0421\u043C\u0435\u0440\u0442\u044C", "{\"\u0413\u043B\u0430\u0432\u04303\":\"\u0420\u0430\u0434\u0438\u0430\u0446\u0438\u044F\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadCost"), 17f));
                }
                return false;
            }
        });

        // Same rule as goOtstoinik but it leads to Kanal; it moves from (450, 140) to (440, 150).
        goKanal = new ButtonGame(game.iArrow, 450, 140, game);
        goKanal.setOrigin(goKanal.getWidth()/2, goKanal.getHeight()/2);
        goKanal.setRotation(180);
        goKanal.addAction(Actions.moveTo(440, 150, 9.9F, Interpolation.bounceIn));
        goKanal.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!game.getStateKostum()) {

                    hlup.play();
                    dispose();
                    game.setScreen(new Kanal(game));

                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("\u0421\u043C\u0435\u0440\u0442\u044C", "{\"\u0413\u043B\u0430\u0432\u04303\":\"\u0420\u0430\u0434\u0438\u0430\u0446\u0438\u044F\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadCost"), 17f));
                }
                return false;
            }
        });

        takeTruba = new ButtonGame(game.iUse, 180, 140, game);
        takeTruba.setOrigin(takeTruba.getWidth()/2, takeTruba.getHeight()/2);
        takeTruba.setRotation(240);
        takeTruba.addAction(Actions.moveTo(180, 130, 9.9F, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The button removes itself, so the pipe can be taken only once per instance of
                // this screen.
                takeTruba.remove();
                truba.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);



                float delay = 6f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // locationPlayer and locationMostr are both set from the literal kanaliz,
                        // which Java interns. The == reference test below therefore matches when
                        // locationPlayer still holds that literal 6 s after the tap.
                        game.locationMostr = "kanaliz";
                        // The monster comes to this location; the death runs on the screen shown
                        // there now, which may be a later instance than this one.
                        if (game.locationPlayer == game.locationMostr && game.getScreen() instanceof VhodKanal) ((VhodKanal) game.getScreen()).ProverMonstr();

                    }
                }, delay);

                return false;
            }
        });

       // Starts at (230, 260) and settles 10 units lower at (230, 250).
       takeRubil = new ButtonGame(game.iUse, 230, 260, game);
        takeRubil.setOrigin(takeRubil.getWidth()/2, takeRubil.getHeight()/2);
        takeRubil.setRotation(240);
        takeRubil.addAction(Actions.moveTo(230, 250, 9.9F, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();

                // Each tap flips the lever flag on game. Rub reads that flag on every frame, so
                // its drawing follows with no further calls, and the text below reports the new
                // position.
                game.setRub1(!game.getRub1());

                if (game.getRub1()){
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                }



                return false;
            }
        });

        // Only replaces the text; it moves from (600, 90) down to (600, 80).
        osmotrTrup = new ButtonGame(game.iLoopa, 600, 90, game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth()/2, osmotrTrup.getHeight()/2);
        osmotrTrup.setRotation(320);
        osmotrTrup.addAction(Actions.moveTo(600, 80, 9.9F, Interpolation.bounceIn));
        osmotrTrup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("vnutr"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 500, 30, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(130);
        osmotrPlansh.addAction(Actions.moveTo(500, 20, 9.9F, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Opening the tablet swaps the two groups: the button row moves out to x 854 and
                // group1 moves to 0. On page 1 there is no earlier page, so vozvrat is parked at x
                // 900.
                group.setPosition(854, 0);
                group1.setPosition(0, 0);
                if (str==1) vozvrat.setPosition(900, 0);


                return false;
            }
        });

        // The start and end points match, so the move action leaves close in place.
        close = new ButtonGame(game.iExit, 570, 370, game);
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(0);
        close.addAction(Actions.moveTo(570, 370, 9.9F, Interpolation.bounceIn));
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                group1.setPosition(854, 0);
                group.setPosition(0, 0);

                pechater.remove();
                // Restores the location text shown when the screen opened.
                pechater = new Pechater(game, game.myBundle.get("kanal"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        // perelist and vozvrat have no move action; their positions are relative to group1.
        perelist = new ButtonGame(game.iUse, 640, 200, game);
        perelist.setOrigin(perelist.getWidth()/2, perelist.getHeight()/2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

               // Pages forward with a cap at 7. From page 6 a tap gives 7, shows vozvrat at (240,
               // 200) and parks perelist at x 900, so no further tap is possible; the clamp still
               // keeps str in range.
               str++;
               if (str>7) str =7;
               if (str>1) vozvrat.setPosition(240, 200);
               if (str==7) perelist.setPosition(900, 0);



                return false;
            }
        });

        vozvrat = new ButtonGame(game.iUse, 240, 200, game);
        vozvrat.setOrigin(vozvrat.getWidth()/2, vozvrat.getHeight()/2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Mirror of perelist. From page 2 a tap gives 1, hides vozvrat at x 900 and puts
                // perelist back at (640, 200).
                str--;
                if (str<1) str =1;
                if (str==1) vozvrat.setPosition(900, 0);
                if (str<7) perelist.setPosition(640, 200);


                return false;
            }
        });

        // Created every time, but it joins the button row only when game.getStateKontKan() is
        // true; its handler opens CodZamokKanal.
        konteyn = new ButtonGame(game.iUse, 640, 220, game);
        konteyn.setOrigin(konteyn.getWidth()/2, konteyn.getHeight()/2);
        konteyn.setRotation(270);
        konteyn.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();
                game.setScreen(new CodZamokKanal(game));

                return false;
            }
        });


        // Holds the in-place buttons so ProverMonstr can remove them together. Its stage link
        // doubles as the sign that this screen is live and not in the monster sequence.
        group = new Group();
        group.addActor(goOtstoinik);
        group.addActor(goKanal);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrTrup);
        group.addActor(osmotrPlansh);
        if (game.getStateKontKan()) group.addActor(konteyn);
        gameStage.addActor(group);


        group1 = new Group();
        group1.setPosition(854, 0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        gameStage.addActor(group1);




        // Entering records the player's location. If the monster is already here, the death
        // sequence starts at once, and group and group1 are removed before the first frame.
        game.locationPlayer = "kanaliz";
        if (game.locationPlayer == game.locationMostr) ProverMonstr();

    }


    /**
     * Plays the monster death. It removes both button groups. Tasks at 0.1 s steps up to 0.7 s
     * zoom the camera from 0.9 down to 0.3 while panning it 230 units right and 160 down in total.
     * At 0.7 s the zombie is added. At 2 s a sound plays, the device vibrates and the camera jumps
     * to zoom 0.5 at (400, 200). At 8 s the screen is disposed and End shows the deadMonstr text.
     */
    public void ProverMonstr (){
        // Already running, or this screen is disposed (its stage was cleared).
        if (group.getStage() == null) return;

        group.remove();
        group1.remove();


        // Delays count from this call. Each task changes gamecam, and the change shows on the next
        // draw because Stage.draw updates the viewport's camera.
        float delay = 0.1f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                pechater.remove();
                // A zoom of 0.9 shows 0.9 of the world's width and height around the camera
                // position. Each later step narrows the view further; at 0.3 it is about 256 by
                // 144 units.
                gamecam.zoom = 0.9f;
                gamecam.position.x = gamecam.position.x + 30 ;
                gamecam.position.y = gamecam.position.y - 20;
            }
        }, delay);

        float delay1 = 0.2f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                gamecam.zoom = 0.8f;
                gamecam.position.x = gamecam.position.x  + 30 ;
                gamecam.position.y = gamecam.position.y - 20;
            }
        }, delay1);

        float delay2 = 0.3f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                gamecam.zoom = 0.7f;
                gamecam.position.x = gamecam.position.x  + 40 ;
                gamecam.position.y = gamecam.position.y - 20;
            }
        }, delay2);

        float delay3 = 0.4f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                gamecam.zoom = 0.6f;
                gamecam.position.x = gamecam.position.x + 40 ;
                gamecam.position.y = gamecam.position.y - 20;
            }
        }, delay3);

        float delay4 = 0.5f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                gamecam.zoom = 0.5f;
                gamecam.position.x = gamecam.position.x + 40 ;
                gamecam.position.y = gamecam.position.y - 30;
            }
        }, delay4);

        float delay5 = 0.6f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                gamecam.zoom = 0.4f;
                gamecam.position.x = gamecam.position.x + 40 ;
                gamecam.position.y = gamecam.position.y - 30;
            }
        }, delay5);

        float delay6 = 0.7f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {

                gamecam.zoom = 0.3f;
                gamecam.position.x = gamecam.position.x + 10 ;
                gamecam.position.y = gamecam.position.y - 20;
                // Zomb is added only now and last on the stage, so it draws over every other
                // actor.
                gameStage.addActor(zomb);
            }
        }, delay6);


        float delay7 = 2f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {


                stukZomb.play();
                // vibrate takes milliseconds, so this is two seconds.
                Gdx.input.vibrate(2000);

                gamecam.zoom = 0.5f;
                // These absolute values replace the summed offsets of the earlier steps and pull
                // the view back to a set frame.
                gamecam.position.x = 400;
                gamecam.position.y = 200;
            }
        }, delay7);

        float delay8 = 8f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                dispose();
                if (game.appmetrikaState) {
                    game.actionResolver.yandexEvent("\u0421\u043C\u0435\u0440\u0442\u044C", "{\"\u0413\u043B\u0430\u0432\u04303\":\"\u041C\u043E\u043D\u0441\u0442\u0440\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadMonstr"), 17f));
            }
        }, delay8);





    }


	@Override
	public void show() {

        Gdx.app.log("Set screen - ", "VhodKanal");
        // Catching the back key stops the system back action from leaving the app. The stage then
        // receives all touches for the buttons.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

	}

	@Override
	public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage advances its actors, including the 9.9 s move actions, by the frame time
        // before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

	@Override
	public void resize(int width, int height) {
		// Stretches the 854 by 480 world over the new window size without keeping its aspect
		// ratio.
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
        // Frees this screen's textures and sounds and disposes the stage. Disposing the stage
        // clears its actors, so group.getStage() becomes null, and the guards that test it treat
        // this screen as gone.
        bg.dispose();
        planshet.dispose();
        zombi.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();
        goOtstoinik.remove();
        goKanal.remove();
        takeTruba.remove();
        takeRubil.remove();

        osmotrTrup.remove();

        close.remove();
        osmotrPlansh.remove();

        perelist.remove();
        vozvrat.remove();
        if (konteyn!=null) konteyn.remove();
        plansh.remove();
        zomb.remove();
        rub.remove();
        slot1.remove();
        slot2.remove();
        hlup.dispose();
        truba.dispose();
        rubilnik.dispose();
        stukZomb.dispose();
        home.remove();
	}


    /**
     * Draws the lever from game's shared flag on every frame: rverh at offset (190, 290) when the
     * flag is set, otherwise rniz at (190, 274).
     */
    private class Rub extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (game.getRub1())batch.draw(game.rverh, getX()+190, getY()+290);
            if (!game.getRub1())batch.draw(game.rniz, getX()+190, getY()+274);

        }
    }


    /**
     * Draws the tablet image 300 units right of the actor. The title vasil is right-aligned in a
     * 300-wide box, and the page text for str is centred below it, wrapping at that width.
     */
    private class Plansh extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(planshet, getX()+300, getY());
            game.font3.draw(batch, game.myBundle.get("vasil"), getX()+310, getY()+370, 300, Align.right, true);
            if (str == 1)game.font5.draw(batch, game.myBundle.get("opis"), getX()+310, getY()+300, 300, Align.center, true);
            if (str == 2)game.font5.draw(batch, game.myBundle.get("opis2"), getX()+310, getY()+300, 300, Align.center, true);
            if (str == 3)game.font5.draw(batch, game.myBundle.get("opis3"), getX()+310, getY()+300, 300, Align.center, true);
            if (str == 4)game.font5.draw(batch, game.myBundle.get("opis4"), getX()+310, getY()+300, 300, Align.center, true);
            if (str == 5)game.font5.draw(batch, game.myBundle.get("opis5"), getX()+310, getY()+300, 300, Align.center, true);
            if (str == 6)game.font5.draw(batch, game.myBundle.get("opis6"), getX()+310, getY()+300, 300, Align.center, true);
            if (str == 7)game.font5.draw(batch, game.myBundle.get("opis7"), getX()+310, getY()+300, 300, Align.center, true);

        }
    }


    /**
     * Draws the zombie texture at offset (350, 100). It reaches the stage only when the
     * ProverMonstr task at 0.7 s adds it.
     */
    private class Zomb extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(zombi, getX()+350, getY()+100);

        }
    }
}
