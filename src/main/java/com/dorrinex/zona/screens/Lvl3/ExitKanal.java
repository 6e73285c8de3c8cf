/*
 * Runs one location screen of level three: a background, two lever drawings, inventory slots, a
 * home button and a group of hotspot buttons that lead to two neighbouring screens, toggle the
 * rub4 flag, take a pipe, try the main lever and open an overlay with four pages. The constructor
 * builds the stage and calls navigationRight, which wires every button and then compares the
 * shared game fields locationPlayer and locationMostr. A match, either on entry or six seconds
 * after the pipe is taken, starts ProverMonstr, a timed camera zoom that ends on a death screen.
 * Screen changes, the monster scene and the home button run through Timer tasks. dispose nulls
 * gamecam so that tasks still pending after the screen is left return early. The main lever leads
 * to FinalLVL3 only when the six rub flags on the game object match one set pattern.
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

public class ExitKanal implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Texture zombi;
    private Zomb zomb;
    private Rub rub;
    private RubExit rubExit;
    private Sound doropen;
    private Texture planshet;
    private Plansh plansh;
    /**
     * Overlay page shown by Plansh, kept within 1 to 4 by perelist and vozvrat; closing the
     * overlay does not reset it, so reopening shows the last page viewed.
     */
    private int page;
    private Texture mapL;

    private Sound hlup;

    /**
     * Inventory slots at (20,380) and (20,285), added to the stage directly so they stay visible
     * while group or group1 is moved aside.
     */
    Invent slot1;
    Invent2 slot2;

    private Sound truba;
    private Sound rubilnik;
    private Sound stukZomb;


    //КНОПКИ
    private ButtoanFlag home;

    private ButtonGame vozvrat, perelist, close, osmotrPlansh;
    private ButtonGame goVodostok, goLaborat;
    private ButtonGame takeTruba;
    private ButtonGame takeRubil, glavRub;
    /**
     * group holds the location hotspots and group1 the overlay; either one is hidden by moving it
     * to x = 854, the world width, which puts it just right of the visible area.
     */
    private Group group1, group;



    public ExitKanal(final EscapeFromZona game){
        this.game = game;

        gamecam = new OrthographicCamera();
        // StretchViewport scales the fixed 854x480 world to any window, so every coordinate in
        // this class is in those world units.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater  = new Pechater(game,game.myBundle.get("vihodKanal"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f );

        bg = new Texture("levels/lvl3/podzemka.jpg");
        backGround = new BackGround(bg);

        zombi = new Texture("img/zombie.png");
        zomb = new Zomb();

        rub = new Rub();
        rubExit = new RubExit();

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        planshet = new Texture("plansh.png");
        plansh = new Plansh();

        page = 1;
        mapL = new Texture("map.png");
        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));

        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);

        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));

        // Actors draw in the order added: background, the two lever drawings and the slots, then
        // the two groups from navigationRight, then pechater and animObj, and home on top.
        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(rubExit);

        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // home.state stays false for the 0.2 s delay before the screen changes.
                home.state = false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // gamecam is null once dispose has run, for example after another button
                        // changed screens within the 0.2 s, so the task returns instead of
                        // disposing a second time.
                        if (gamecam == null) return;
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag events for it; every listener below does the same.
                return false;
            }
        });
        gameStage.addActor(home);
    }


    /**
     * Builds each hotspot and overlay button with its listener and puts them into group and
     * group1. It is called after the slots are added and before pechater, so the groups draw
     * between them. It ends by recording the player at "exit" and starting ProverMonstr at once if
     * the monster was already recorded there.
     */
    public void navigationRight(){



        goVodostok = new ButtonGame(game.iArrow, 540, 150, game);
        goVodostok.setOrigin(goVodostok.getWidth()/2, goVodostok.getHeight()/2);
        goVodostok.setRotation(180f);
        // Like the other hotspots, the arrow starts 10 units right of and above its rest point and
        // settles at (530,140) over 9.9 s with bounceIn; the 180 degree turn about its centre
        // points it the other way.
        goVodostok.addAction(Actions.moveTo(530, 140,9.9f, Interpolation.bounceIn));
        goVodostok.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                hlup.play();
                // dispose runs before setScreen, so this screen's textures and sounds are released
                // before the next screen is built.
                dispose();
                game.setScreen(new Vodostok(game));
                return false;
            }
        });

        goLaborat = new ButtonGame(game.iArrow, 370, 140, game);
        goLaborat.setOrigin(goLaborat.getWidth()/2, goLaborat.getHeight()/2);
        goLaborat.setRotation(180f);
        goLaborat.addAction(Actions.moveTo(360, 130,9.9f, Interpolation.bounceIn));
        goLaborat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                hlup.play();
                dispose();
                game.setScreen(new Laborator(game));
                return false;
            }
        });

        takeTruba = new ButtonGame(game.iUse, 200, 240, game);
        takeTruba.setOrigin(takeTruba.getWidth()/2, takeTruba.getHeight()/2);
        takeTruba.setRotation(130);
        takeTruba.addAction(Actions.moveTo(200, 230,9.9f, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The button removes itself, so the pipe can be taken once per visit; a new
                // ExitKanal builds it again.
                takeTruba.remove();
                truba.play();
                // Each message change removes the old Pechater and adds a new one on top; every
                // button below follows the same pattern.
                pechater.remove();
                pechater=new Pechater(game, game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                float sec = 6;
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // This assignment happens whichever screen is shown. So even after the
                        // player has left, the next entry to this screen finds the match in
                        // navigationRight and starts the attack.
                        game.locationMostr = "exit";
                        // It runs on the screen shown there now, which may be a later instance.
                        if (game.locationPlayer == game.locationMostr && game.getScreen() instanceof ExitKanal){
                            ((ExitKanal) game.getScreen()).ProverMonstr();
                        }
                    }
                }, sec);

                return false;
            }
        });

        takeRubil = new ButtonGame(game.iUse, 690, 180, game);
        takeRubil.setOrigin(takeRubil.getWidth()/2, takeRubil.getHeight()/2);
        takeRubil.setRotation(220);
        takeRubil.addAction(Actions.moveTo(690, 170,9.9f, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Toggles the shared rub4 flag; Rub reads the same flag every frame, so the drawn
                // lever flips along with the message chosen below.
                game.setRub4(!game.getRub4());
                if (game.getRub4()){
                    pechater.remove();
                    pechater=new Pechater(game, game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }else{
                    pechater.remove();
                    pechater=new Pechater(game, game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        glavRub = new ButtonGame(game.iUse, 70, 100, game);
        glavRub.setOrigin(glavRub.getWidth()/2, glavRub.getHeight()/2);
        glavRub.setRotation(220);
        glavRub.addAction(Actions.moveTo(70, 90,9.9f, Interpolation.bounceIn));
        glavRub.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Three outcomes. With getPolomRub false, only a message appears. With it true,
                // rub1 to rub6 must read off, off, on, on, off, on to open the door. Any other
                // pattern, for example rub4 left off, kills the player at once.
                if (game.getPolomRub()) {
                    if (!game.getRub1() && !game.getRub2() && game.getRub3()
                            && game.getRub4() && !game.getRub5() && game.getRub6()) {
                        doropen.play();
                        // The 2 s delay lets the door sound play before FinalLVL3 replaces this
                        // screen; the gamecam check stops the switch if the player has already
                        // left.
                        float delay = 2;
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                if (gamecam == null) return;
                                dispose();
                                game.setScreen(new FinalLVL3(game));
                            }
                        }, delay);
                    } else {
                        // Death path: dispose first, then an analytics event only when
                        // appmetrikaState is set, then End with a freshly loaded texture and the
                        // deadRub message.
                        dispose();
                        if (game.appmetrikaState){
                            game.actionResolver.yandexEvent("Смерть", "{\"Глава3\":\"УмерОтРубильника\"}");
                        }
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadRub"),17));
                    }
                } else{
                    pechater.remove();
                    pechater=new Pechater(game, game.myBundle.get("rubZab"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        osmotrPlansh = new ButtonGame(game.iLoopa, 700, 50, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(120);
        osmotrPlansh.addAction(Actions.moveTo(700, 40,9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater=new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // Opening the overlay swaps the groups: the hotspots move off to x = 854 and the
                // overlay to 0.
                group.setPosition(854,0);
                group1.setPosition(0,0);
                // vozvrat is created visible at (240,200), so on page 1 it is pushed to x = 900,
                // off screen, until perelist moves past page 1.
                if(page==1) vozvrat.setPosition(900,0);

                return false;
            }
        });
        close = new ButtonGame(game.iExit, 570, 370, game);
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(0);
        close.addAction(Actions.moveTo(570, 370,9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Closing swaps the groups back and restores the location text; page keeps its
                // value.
                group1.setPosition(854,0);
                group.setPosition(0,0);
                pechater.remove();
                pechater=new Pechater(game, game.myBundle.get("vihodKanal"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        perelist = new ButtonGame(game.iUse, 640, 200, game);
        perelist.setOrigin(perelist.getWidth()/2, perelist.getHeight()/2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // page stays within 1 to 4: from 1, one tap gives 2 and shows vozvrat. At 4,
                // perelist is pushed to x = 900, out of view and out of reach of touches.
                page++;
                if (page>4) page = 4;
                if (page>1) vozvrat.setPosition(240,200);
                if (page==4) perelist.setPosition(900,0);
                return false;
            }
        });
        vozvrat = new ButtonGame(game.iUse, 240, 200, game);
        vozvrat.setOrigin(vozvrat.getWidth()/2, vozvrat.getHeight()/2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Mirror of perelist: at page 1 vozvrat hides, and below page 4 perelist returns
                // to (640,200).
                page--;
                if (page<1) page = 1;
                if (page==1) vozvrat.setPosition(900,0);
                if (page<4) perelist.setPosition(640,200);
                return false;
            }
        });
        // group must be on the stage before the check at the end, because ProverMonstr returns
        // early when group has no stage.
        group = new Group();
        group.addActor(goVodostok);
        group.addActor(goLaborat);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(glavRub);
        group.addActor(osmotrPlansh);

        gameStage.addActor(group);

        group1 = new Group();
        group1.setPosition(854,0);

        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);

        gameStage.addActor(group1);

        // Both location fields live on the game object, so a monster location recorded earlier by
        // the pipe timer applies on every later entry.
        game.locationPlayer = "exit";
        if (game.locationPlayer == game.locationMostr){
            ProverMonstr();
        }
    }
    /**
     * Plays the monster scene. Removing group hides the hotspots and also marks the scene as
     * started. Timer tasks then step the camera in every 0.1 s and add the zombie. At 2 s the view
     * jumps with a sound and vibration, and at 8 s the death screen appears.
     */
    public void ProverMonstr(){
        // Already running, or this screen is disposed (its stage was cleared).
        if (group.getStage() == null) return;
        group.remove();
        float sec = 0.1f;
        // Seven steps from 0.1 s to 0.7 s take zoom from 0.9 down to 0.3, 0.1 at a time. Each step
        // moves x by 30 or 40 and y down by 10, which adds up to 240 right and 70 down.
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                // Each task checks gamecam because dispose nulls it; these tasks are never
                // cancelled, so without the check they would act on a disposed screen.
                if (gamecam == null) return;
                // The first step also removes the location text so it does not sit over the zoomed
                // view.
                pechater.remove();
                gamecam.zoom=0.9f;
                gamecam.position.x = gamecam.position.x+30;
                gamecam.position.y = gamecam.position.y-10;
            }
        }, sec);
        float sec1 = 0.2f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom=0.8f;
                gamecam.position.x = gamecam.position.x+30;
                gamecam.position.y = gamecam.position.y-10;
            }
        }, sec1);
        float sec2 = 0.3f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom=0.7f;
                gamecam.position.x = gamecam.position.x+40;
                gamecam.position.y = gamecam.position.y-10;
            }
        }, sec2);
        float sec3 = 0.4f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom=0.6f;
                gamecam.position.x = gamecam.position.x+30;
                gamecam.position.y = gamecam.position.y-10;
            }
        }, sec3);
        float sec4 = 0.5f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom=0.5f;
                gamecam.position.x = gamecam.position.x+30;
                gamecam.position.y = gamecam.position.y-10;
            }
        }, sec4);
        float sec5 = 0.6f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom=0.4f;
                gamecam.position.x = gamecam.position.x+40;
                gamecam.position.y = gamecam.position.y-10;
            }
        }, sec5);
        float sec6 = 0.7f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom=0.3f;
                gamecam.position.x = gamecam.position.x+40;
                gamecam.position.y = gamecam.position.y-10;
                // The zombie actor is added last, so it draws above every other actor, at the
                // tightest zoom of 0.3.
                gameStage.addActor(zomb);
            }
        }, sec6);

        float sec7 = 2;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                stukZomb.play();
                // vibrate takes milliseconds, so the device shakes for 2 s while the camera jumps
                // back out to zoom 0.5, centred at (400,200).
                Gdx.input.vibrate(2000);
                gamecam.zoom=0.5f;
                gamecam.position.x = 400;
                gamecam.position.y = 200;
            }
        }, sec7);
        float sec8 = 8;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                // Eight seconds after the scene starts, the screen is disposed and End is shown,
                // unless the screen was already left.
                dispose();
                if (game.appmetrikaState){
                    game.actionResolver.yandexEvent("Смерть", "{\"Глава3\":\"Монстр\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadMonstr"),17));
            }
        }, sec8);
    }

    /**
     * Draws the overlay inside group1, so getX follows the group: 854 while hidden, 0 while shown.
     * The image sits at +300 and text wraps in a 300-wide box at +310. In the font calls halign 16
     * is Align.right and 1 is Align.center, so pages 1 to 3 have a right-aligned title and centred
     * body text. Page 4 draws the map image under a centred title instead.
     */
    private class Plansh extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());
            if (page==1){
                game.font3.draw(batch,game.myBundle.get("saxar"), getX()+310, getY()+370, 300,16,true);
                game.font5.draw(batch,game.myBundle.get("sax1"), getX()+310, getY()+320, 300,1,true);
            }
            if (page==2){
                game.font3.draw(batch,game.myBundle.get("saxar"), getX()+310, getY()+370, 300,16,true);
                game.font5.draw(batch,game.myBundle.get("sax2"), getX()+310, getY()+320, 300,1,true);
            }
            if (page==3){
                game.font3.draw(batch,game.myBundle.get("saxar"), getX()+310, getY()+370, 300,16,true);
                game.font5.draw(batch,game.myBundle.get("sax3"), getX()+310, getY()+320, 300,1,true);
            }
            if (page==4) {
                batch.draw(mapL, getX()+302, getY()+80);
                game.font3.draw(batch,game.myBundle.get("maps"), getX()+310, getY()+370, 300,1,true);
            }
        }
    }
    /**
     * Draws game.rverh at (50,150) whatever the flags hold.
     */
    private class RubExit extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(game.rverh,getX()+50,getY()+150);
        }
    }
    /**
     * Draws the lever up or down from rub4 every frame; the down image sits 16 units lower, at 214
     * against 230.
     */
    private class Rub extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (game.getRub4()) batch.draw(game.rverh,getX()+660,getY()+230);
            if (!game.getRub4()) batch.draw(game.rniz,getX()+660,getY()+214);
        }
    }
    /**
     * Not on the stage until the monster scene adds it; it then draws zombi at (350,100).
     */
    private class Zomb extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(zombi,getX()+350,getY()+100);
        }
    }
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "ExitKanal");
        // The stage becomes the input processor here, so no listener receives touches before show
        // runs. Catching the back key keeps Android's back button from being passed on to the
        // system.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act advances the moveTo actions and other actor actions by the frame time read from
        // Gdx.graphics rather than by the delta parameter.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if ( (Gdx.input.isKeyPressed(Input.Keys.BACK)) ){

        }
    }

    @Override
    public void resize(int width, int height) {
        // update without centring keeps the camera where it is, which matters while the monster
        // scene is moving it.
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
        // Releases this screen's own textures and sounds and nulls gamecam, the value every
        // pending Timer task checks before acting. Shared textures on game, such as rverh and the
        // button icons, are left alone.
        zombi.dispose();
        planshet.dispose();
        mapL.dispose();
        bg.dispose();
        gamecam=null;gameport=null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();
        // Removing group clears its stage, which is what ProverMonstr tests, so a late call on
        // this instance returns at once.
        group.remove(); group1.remove();
        zomb.remove(); goVodostok.remove(); goLaborat.remove();
        takeTruba.remove(); takeRubil.remove(); glavRub.remove(); vozvrat.remove();
        perelist.remove();
        close.remove();
        osmotrPlansh.remove(); rub.remove(); plansh.remove(); rubExit.remove();
        slot1.remove(); slot2.remove();
        doropen.dispose(); hlup.dispose();
        truba.dispose(); rubilnik.dispose(); stukZomb.dispose();
        home.remove();
    }
}
