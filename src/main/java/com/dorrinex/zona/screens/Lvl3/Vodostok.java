/*
 * Runs one game location as a libGDX screen that draws a background, a lever, two inventory slots
 * and a row of action buttons, plus a three-page tablet overlay that is swapped in and out by
 * moving actor groups. Button listeners change a shared text printer, flip a lever flag stored on
 * the game object, or dispose this screen and open a neighbouring one. Using the pipe marks this
 * location for the monster, and ProverMonstr then plays a timed camera zoom that ends on a death
 * screen. Timer tasks outlive the screen, so each checks gamecam, which dispose sets to null.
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

public class Vodostok implements Screen {
    /**
     * Shared game object holding the lever flag, the player and monster location strings, fonts,
     * icons and the text bundle, so changes here persist after this screen is left.
     */
    private EscapeFromZona game;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;

    private Pechater pechater;
    private AnimObj animObj;

    private Texture bg;
    private BackGround backGround;

    private Texture planshet;

    /**
     * Actor that draws the tablet and the content of the page chosen by the stage field, read
     * again on every frame.
     */
    private Plansh plansh;
    // current page of the tablet (1..3)
    private int stage;

    private Texture mapL;

    private Rub rub;

    private Texture zombi;
    private Zomb zomb;

    private Sound hlup;
    private Sound rubilnik;
    private Sound stukZomb;

    Invent slot1;
    Invent2 slot2;
    private ButtoanFlag home;
    private Sound truba;

    private ButtonGame goKanal;
    private ButtonGame goExitKanal;
    private ButtonGame takeTruba;
    private ButtonGame takeRubil;
    private ButtonGame osmotrTrup;
    private ButtonGame osmotrPlansh;
    private ButtonGame close;
    private ButtonGame perelist;
    private ButtonGame vozvrat;

    /**
     * group holds the main-view buttons and group1 the tablet overlay; only one sits on screen at
     * a time, because the hidden one is moved to x=854, the viewport width, just past the right
     * edge.
     */
    private Group group;
    private Group group1;

    public Vodostok(EscapeFromZona escapeGame) {
        this.game = escapeGame;

        this.gamecam = new OrthographicCamera();
        // All hard-coded positions in this class are in this 854x480 world space, stretched to
        // whatever window size resize reports.
        this.gameport = new StretchViewport(854, 480, this.gamecam);
        this.gameStage = new Stage(this.gameport);

        // The location description from the bundle key "vodost"; every later text change follows
        // the same pattern of removing the old printer, building a new one and adding it to the
        // stage.
        pechater = new Pechater(this.game,game.myBundle.get("vodost"));
        pechater.textPosition = "location";

        this.gameStage.dispose();
        this.gamecam = new OrthographicCamera();
        this.gameport = new StretchViewport(854, 480, this.gamecam);
        this.gameStage = new Stage(this.gameport);

        // Animated overlay built from the fon.pack atlas with a frame time of 0.25 seconds.
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        this.bg = new Texture("levels/lvl3/vodostok.jpg");
        this.backGround = new BackGround(this.bg);

        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        stage = 1;

        mapL = new Texture("mapRight.png");

        rub = new Rub();
        zombi = new Texture("img/zombie.png");
        zomb = new Zomb();

        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));
        slot1 = new Invent(escapeGame,20,380);
        slot2 = new Invent2(escapeGame,20,285);
        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));

        // Add order sets draw order: background first, then lever, slots, the button groups,
        // printer and animation, with the home button drawn last and so on top.
        this.gameStage.addActor(this.backGround);
        this.gameStage.addActor(rub);
        this.gameStage.addActor(slot1);
        this.gameStage.addActor(slot2);
        // Builds both button groups and adds them here, so the printer and animation added
        // afterwards draw over the buttons; it also ends with the check that may start the monster
        // sequence at once.
        navigationRight();
        this.gameStage.addActor(pechater);
        this.gameStage.addActor(animObj);
        home = new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        // Tapping home clears its state flag, then after 0.2 seconds restores it and switches to
        // level select; returning false means this listener does not keep the touch for later
        // touchUp events.
        home.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                home.state = false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        home.state = true;
                        // Already disposed by another tap.
                        if (gamecam == null) return;
                        Vodostok.this.dispose();
                        Vodostok.this.game.setScreen(new LvlSelect(Vodostok.this.game));
                    }
                }, delay);
                return false;
            }
        });
        this.gameStage.addActor(home);
    }
    /**
     * Builds every button; main-view buttons get a centred origin so rotation turns them in place,
     * and a 9.9-second bounceIn moveTo that shifts each 10 units, e.g. goKanal from (610,130) to
     * (600,120).
     */
    public void navigationRight(){
        goKanal = new ButtonGame(game.iArrow,610,130,game);
        goKanal.setOrigin(goKanal.getWidth()/2,goKanal.getHeight()/2);
        goKanal.setRotation(250);
        goKanal.addAction(Actions.moveTo(600, 120, 9.9f, Interpolation.bounceIn));
        goKanal.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                hlup.play();
                Vodostok.this.dispose();
                Vodostok.this.game.setScreen(new Kanal(Vodostok.this.game));
                return false;
            }
        });

        goExitKanal = new ButtonGame(game.iArrow,750,50,game);
        goExitKanal.setOrigin(goExitKanal.getWidth()/2,goExitKanal.getHeight()/2);
        goExitKanal.setRotation(50);
        goExitKanal.addAction(Actions.moveTo(740, 40, 9.9f, Interpolation.bounceIn));
        goExitKanal.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                hlup.play();
                Vodostok.this.dispose();
                Vodostok.this.game.setScreen(new ExitKanal(Vodostok.this.game));
                return false;
            }
        });

        // The pipe button removes itself, so within one screen instance it can be used only once.
        takeTruba = new ButtonGame(game.iUse,60,200,game);
        takeTruba.setOrigin(takeTruba.getWidth()/2,takeTruba.getHeight()/2);
        takeTruba.setRotation(250);
        takeTruba.addAction(Actions.moveTo(60, 190, 9.9f, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                takeTruba.remove();
                truba.play();
                pechater.remove();
                pechater = new Pechater(Vodostok.this.game,Vodostok.this.game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                Vodostok.this.gameStage.addActor(pechater);
                float delay = 6.0f;
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        // Once locationMostr holds "vodost", any new instance of this screen sees
                        // it equal to locationPlayer at construction and starts the monster
                        // sequence on entry.
                        Vodostok.this.game.locationMostr = "vodost";
                        // This check runs 6 s after the pipe is used. The monster is only
                        // triggered if locationPlayer still matches at that moment.
                        // It runs on the screen shown there now, which may be a later instance.
                        if (game.locationPlayer == game.locationMostr && game.getScreen() instanceof Vodostok){
                            ((Vodostok) game.getScreen()).ProverMonstr();
                        }
                    }
                },delay);
                return false;
            }
        });
        // The lever state lives on the game object so it survives leaving the screen; Rub reads it
        // every frame. Example: false becomes true, "rubilVerh" is shown and Rub draws the raised
        // texture.
        takeRubil = new ButtonGame(game.iUse,420,150,game);
        takeRubil.setOrigin(takeRubil.getWidth()/2,takeRubil.getHeight()/2);
        takeRubil.setRotation(120);
        takeRubil.addAction(Actions.moveTo(420, 140, 9.9f, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                rubilnik.play();
                game.setRub5(!game.getRub5());
                if(game.getRub5()){
                    pechater.remove();
                    pechater = new Pechater(Vodostok.this.game,game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    Vodostok.this.gameStage.addActor(pechater);
                }else{
                    pechater.remove();
                    pechater = new Pechater(Vodostok.this.game,game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    Vodostok.this.gameStage.addActor(pechater);
                }
                return false;
            }
        });

        osmotrTrup = new ButtonGame(game.iLoopa,200,60,game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth()/2,osmotrTrup.getHeight()/2);
        osmotrTrup.setRotation(320);
        osmotrTrup.addAction(Actions.moveTo(200, 50, 9.9f, Interpolation.bounceIn));
        osmotrTrup.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                pechater.remove();
                pechater = new Pechater(Vodostok.this.game, Vodostok.this.game.myBundle.get("vnutr"));
                pechater.textPosition = "location";
                Vodostok.this.gameStage.addActor(pechater);
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa,100,50,game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2,osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(Actions.moveTo(100, 40, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                pechater.remove();
                pechater = new Pechater(Vodostok.this.game,game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                Vodostok.this.gameStage.addActor(pechater);
                // Opens the tablet by moving the main buttons off screen and the overlay to the
                // origin; on page 1 the back button is parked at x=900, outside the 854-wide view.
                group.setPosition(854,0);
                group1.setPosition(0,0);
                if (stage == 1){
                    vozvrat.setPosition(900,0);
                }
                return false;
            }
        });

        //Второй Group
        close = new ButtonGame(game.iExit,570,370,game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(0);
        close.addAction(Actions.moveTo(570, 370, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener()
        {
            // Reverses the tablet swap and restores the location's own description text.
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                group1.setPosition(854,0);
                group.setPosition(0,0);
                pechater.remove();
                pechater = new Pechater(Vodostok.this.game,Vodostok.this.game.myBundle.get("vodost"));
                pechater.textPosition = "location";
                Vodostok.this.gameStage.addActor(pechater);
                return false;
            }
        });
        // Page-forward button has no moveTo action, so it stays where placed; it is only hidden or
        // shown by setPosition.
        perelist = new ButtonGame(game.iUse,640,200,game);
        perelist.setOrigin(perelist.getWidth()/2,perelist.getHeight()/2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                // Page index is clamped to 3. Example: from page 2 it becomes 3, the back button
                // appears at (240,200) and this button is parked at x=900.
                stage++;
                if (stage > 3){
                    stage = 3;
                }
                if (stage > 1){
                    vozvrat.setPosition(240,200);
                }
                if (stage == 3){
                    perelist.setPosition(900,0);
                }
                return false;
            }
        });
        // This field is used inside perelist's listener above, which only runs after a touch, by
        // which point the field is assigned.
        vozvrat = new ButtonGame(game.iUse,240,200,game);
        vozvrat.setOrigin(vozvrat.getWidth()/2,vozvrat.getHeight()/2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                // Mirrors page-forward and clamps at 1. Example: from page 3 it becomes 2,
                // page-forward returns to (640,200) and this button stays visible.
                stage--;
                if (stage < 1){
                    stage = 1;
                }
                if (stage == 1){
                    vozvrat.setPosition(900,0);
                }
                if (stage < 3){
                    perelist.setPosition(640,200);
                }
                return false;
            }
        });
        // Groups are assigned before any touch can happen, so listeners that move group and group1
        // always see them set.
        group = new Group();
        group.addActor(goKanal);
        group.addActor(goExitKanal);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrPlansh);
        group.addActor(osmotrTrup);
        this.gameStage.addActor(group);

        group1 = new Group();
        group1.setPosition(854,0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        this.gameStage.addActor(group1);

        // Records the player here; if the monster was already marked for this location by an
        // earlier pipe use, the sequence runs straight away.
        game.locationPlayer = "vodost";
        if (game.locationPlayer.equals(game.locationMostr)){
            ProverMonstr();
        }
    }

    /**
     * Removes both button groups so no action is possible, then schedules seven camera steps 0.1
     * seconds apart that cut zoom from 0.9 to 0.3 and pan left and down by 230 and 160 units in
     * total; from the centre (427,240) set by the Stage, that ends at (197,80).
     */
    public void ProverMonstr(){
        // Already running, or this screen is disposed (its stage was cleared).
        if (group.getStage() == null) return;
        group.remove();
        group1.remove();
        float delay = 0.1f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                // dispose sets gamecam to null, so a task that fires after the screen was left
                // returns without touching released resources.
                if (gamecam == null) return;
                pechater.remove();
                gamecam.zoom = 0.9f;
                gamecam.position.x -= 30;
                gamecam.position.y -= 20;
            }
        }, delay);
        float delay1 = 0.2f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom = 0.8f;
                gamecam.position.x -= 30;
                gamecam.position.y -= 20;
            }
        }, delay1);
        float delay2 = 0.3f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom = 0.7f;
                gamecam.position.x -= 40;
                gamecam.position.y -= 20;
            }
        }, delay2);
        float delay3 = 0.4f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom = 0.6f;
                gamecam.position.x -= 40;
                gamecam.position.y -= 20;
            }
        }, delay3);
        float delay4 = 0.5f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom = 0.5f;
                gamecam.position.x -= 40;
                gamecam.position.y -= 30;
            }
        }, delay4);
        float delay5 = 0.6f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom = 0.4f;
                gamecam.position.x -= 40;
                gamecam.position.y -= 30;
            }
        }, delay5);
        float delay6 = 0.7f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (gamecam == null) return;
                gamecam.zoom = 0.3f;
                gamecam.position.x -= 10;
                gamecam.position.y -= 20;
                // The zombie actor is added last at 0.7 seconds, so it draws over everything
                // already on the stage.
                gameStage.addActor(zomb);
            }
        }, delay6);
        float delay7 = 2f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                // At 2 seconds the knock sound plays, the device vibrates for 2000 ms and the
                // camera jumps to zoom 0.5 at the fixed point (370,170).
                if (gamecam == null) return;
                stukZomb.play();
                Gdx.input.vibrate(2000);
                gamecam.zoom = 0.5f;
                gamecam.position.x = 370;
                gamecam.position.y = 170;
            }
        }, delay7);

        float delay8 = 8f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                // At 8 seconds the screen is disposed before the death screen is built; the
                // analytics event is sent only when the game's analytics flag is set.
                if (gamecam == null) return;
                Vodostok.this.dispose();
                if (game.appmetrikaState){
                    game.actionResolver.yandexEvent("Смерть","{\"Глава3\":\"Монстр\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("deadMonstr"),17.0f));
            }
        }, delay8);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Vodostok");
        // Catching the back key stops Android from handling it by default, and the stage becomes
        // the input processor so its buttons receive touches.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this.gameStage);
    }
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advancing the stage drives actor actions, including the 9.9-second button moves.
        gameStage.act(Gdx.graphics.getDeltaTime());

        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }
    @Override
    public void resize(int width, int height) {gameport.update(width, height);}
    @Override
    public void pause() {}
    @Override
    public void resume() {}
    @Override
    public void hide() {}
    @Override
    public void dispose() {
        bg.dispose();
        planshet.dispose();
        mapL.dispose();
        zombi.dispose();
        gamecam = null;
        gameport = null;

        animObj.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();

        goKanal.remove();
        goExitKanal.remove();
        takeTruba.remove();
        takeRubil.remove();
        osmotrTrup.remove();
        osmotrPlansh.remove();
        close.remove();
        perelist.remove();
        vozvrat.remove();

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
     * Draws the zombie texture offset by (320,70) from its own position; it is only put on the
     * stage by ProverMonstr.
     */
    private class Zomb extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(zombi,this.getX() + 320,this.getY() + 70);
        }
    }

    /**
     * Draws exactly one of the two lever textures, chosen by the game's flag, at x+470 with y+180
     * for up and y+164 for down.
     */
    private class Rub extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if(game.getRub5()){
                batch.draw(game.rverh,this.getX() + 470,this.getY() + 180);
            }
            if(!game.getRub5()){
                batch.draw(game.rniz,this.getX() + 470,this.getY() + 164);
            }
        }
    }

    /**
     * Drawn inside group1, so it moves with the overlay; pages 1 and 2 show a heading and report
     * text, page 3 a map with its caption, and any other stage value draws only the tablet.
     */
    private class Plansh extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,this.getX() + 300,this.getY());
            if (stage == 1){
                game.font3.draw(batch,game.myBundle.get("Buhar"),this.getX() + 310,this.getY() + 370,300,Align.right,true);
                game.font5.draw(batch,game.myBundle.get("otchRaz"),this.getX() + 310,this.getY() + 300,300,Align.center,true);
            }
            if (stage == 2){
                game.font3.draw(batch,game.myBundle.get("Buhar"),this.getX() + 310,this.getY() + 370,300,Align.right,true);
                game.font5.draw(batch,game.myBundle.get("otchRaz1"),this.getX() + 310,this.getY() + 300,300,Align.center,true);
            }
            if (stage == 3){
                batch.draw(mapL,this.getX() + 360,this.getY() + 50);
                game.font3.draw(batch,game.myBundle.get("mapLeft"),this.getX() + 310,this.getY() + 370,300,Align.center,true);
            }
        }
    }
}
