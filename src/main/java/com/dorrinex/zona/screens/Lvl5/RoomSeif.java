/*
 * A libGDX screen for a room with a safe. It shows a background, animated fog, a Pechater text
 * actor, three inventory actors and bouncing hotspot buttons. Two groups take turns on screen by
 * moving between x=0 and x=854, the right edge of the 854-wide viewport: group holds the room
 * hotspots, and group1 holds a tablet panel with page buttons. The page index str is shared by the
 * page listeners and Plansh.draw. Every exit button calls dispose() before setScreen, and the
 * disposed flag stops a delayed home task from running on a screen that was already left.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;
import com.dorrinex.zona.screens.LvlSelect;

public class RoomSeif implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;			//фон
    private BackGround backGround;
    private AnimObj animObj, tuman;
    private ButtonGame goSeif, close, goGlD, osmotrPlansh, perelist, vozvrat;
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private Music rust;
    private Music telep;
    private Texture plansh;
    private Plansh planshPanel;
    private Group group, group1;
    /**
     * Current tablet page. The perelist and vozvrat listeners keep it between 1 and 9, and Plansh
     * draws the bundle keys z<str> and zam<str> for it.
     */
    private int str;
    private ButtoanFlag home;
    /**
     * Set first in dispose() so the home Timer task, which fires 0.2 s after a touch, does nothing
     * if another button left the screen in the meantime.
     */
    private boolean disposed;


    public RoomSeif(final EscapeFromZona escapeGame) {
        this.game = escapeGame;
        gamecam = new OrthographicCamera();
        // 854x480 virtual units stretched to the window. The same 854 is used as the x that parks
        // group1 just off the right edge.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, game.myBundle.get("sefroom"));
        pechater.textPosition = "location";
        // The stage built above is disposed, and a new camera, viewport and stage replace it.
        // Every actor below, pechater included, is added to this second stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl5/sef.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        tuman = new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"), 0.1f);
        // Same coordinates as the goGlD arrow created in navigationRight, so the fog sits under
        // that exit.
        tuman.setPosition(680,300);
        // Inventory actors stacked down the left edge at x=10, 100 units apart (y 380, 280, 180).
        inv51 = new Inv51(escapeGame,10,380);
        inv52 = new Inv52(escapeGame,10,280);
        inv53 = new Inv53(escapeGame,10,180);
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        telep = Gdx.audio.newMusic(Gdx.files.internal("sound/telep.mp3"));
        plansh = new Texture("plansh.png");
        planshPanel = new Plansh();
        // The tablet opens on page 1, which is why osmotrPlansh hides vozvrat when str is 1.
        str = 1;

        // Actors draw in the order they are added: background, fog, text, inventory, then the
        // groups from navigationRight, then animObj and home on top.
        gameStage.addActor(backGround);
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);

        // Must run after rust, telep, plansh and planshPanel exist, because the listeners and
        // group1 use them.
        navigationRight();

        gameStage.addActor(animObj);
        home = new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"), game);
        home.setPosition(795,420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is cleared now and set back after 0.2 s, just before the screen is
                // disposed and LvlSelect is shown.
                home.state = false;
                float delay = 0.2f; // seconds
                Timer.schedule(new Timer.Task() {
                                   @Override
                                   public void run() {
                                       if (disposed) return;
                                       home.state = true;
                                       dispose();
                                       game.setScreen(new LvlSelect(game));
                                   }
                               }
                        , delay);
                // Returning false means the touch is not claimed, so this listener gets no touchUp
                // or drag for it.
                return false;
            }
        });
        gameStage.addActor(home);
    }

    /**
     * Builds the hotspot and tablet buttons and both groups. Most buttons start 10 units above
     * their target and drop onto it with a bounceIn move over 9.9 s; for example, goGlD goes from
     * y=300 to y=290.
     */
    public void navigationRight(){
        goGlD = new ButtonGame(game.iArrow,680,300,game);
        goGlD.setOrigin(goGlD.getWidth()/2, goGlD.getHeight()/2);
        goGlD.setRotation(120);
        goGlD.addAction(Actions.moveTo(680,290,9.9f,Interpolation.bounceIn));
        goGlD.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The game flag picks the outcome. If isSkakSeif() is true, the teleport sound
                // plays and GlDoor opens; if not, the End screen opens with the dead image and the
                // anomDead text.
                if (game.isSkakSeif()){
                    telep.setVolume(0.5f);
                    telep.play();
                    // telep may still be playing here; dispose() only arranges for it to be freed
                    // when it finishes.
                    dispose();
                    game.setScreen(new GlDoor(game));
                }else {
                    dispose();
                    // The analytics event is sent only when game.appmetrikaState is true; the
                    // death screen opens either way.
                    if(game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава5\":\"АномалияТелепортRoomSeif\"}");
                    }
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("anomDead"), 15));

                }
                return false;
            }
        });

        goSeif = new ButtonGame(game.iLoopa,260,260, game);
        goSeif.setOrigin(goSeif.getWidth()/2, goSeif.getHeight()/2);
        goSeif.setRotation(220);
        goSeif.addAction(Actions.moveTo(260,250,9.9f,Interpolation.bounceIn));
        goSeif.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Seif(game));
                return false;
            }
        });
        osmotrPlansh = new ButtonGame(game.iLoopa, 190, 110, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(180);
        osmotrPlansh.addAction(Actions.moveTo(190,100,9.9f,Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Opens the tablet: the text switches to the "dyer" key, group moves off to x=854
                // and group1 moves on to x=0. str keeps its value from an earlier visit, so
                // vozvrat is parked at (900,0) only when str is 1.
                rust.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                group.setPosition(854, 0);
                group1.setPosition(0, 0);
                if (str==1){
                    vozvrat.setPosition(900,0);
                }
                return false;
            }
        });
        close = new ButtonGame(game.iExit,570,370,game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(0);
        // The move target equals the start position, so close stays where it is.
        close.addAction(Actions.moveTo(570,370,9.9f,Interpolation.bounceIn));
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Undoes the osmotrPlansh swap: group1 goes back off-screen, group returns, and
                // the room text key "sefroom" is shown again.
                rust.play();
                group1.setPosition(854, 0);
                group.setPosition(0, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("sefroom"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        perelist = new ButtonGame(game.iUse, 640,200,game);
        perelist.setOrigin(perelist.getWidth()/2,perelist.getHeight()/2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Next page. For example, going from 8 to 9 shows vozvrat at (240,200) and parks
                // perelist at (900,0), outside the view. The clamp keeps str at 9 even if a touch
                // arrives before perelist moves.
                str = str + 1;
                if (str>9){ str = 9; }
                if (str>1){
                    vozvrat.setPosition(240,200);
                }
                if (str==9){
                    perelist.setPosition(900,0);
                }
                return false;
            }
        });
        vozvrat = new ButtonGame(game.iUse, 240,200,game);
        vozvrat.setOrigin(vozvrat.getWidth()/2,vozvrat.getHeight()/2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Previous page, clamped at 1. At page 1 vozvrat parks itself; below 9 perelist
                // returns to (640,200).
                str = str - 1;
                if (str<1){ str = 1; }
                if (str==1){
                    vozvrat.setPosition(900,0);
                }
                if (str<9){
                    perelist.setPosition(640,200);
                }
                return false;
            }
        });
        group=new Group();
        group.addActor(goGlD);
        group.addActor(osmotrPlansh);
        // goSeif joins the stage only when isStateSeif() is true. It is still created either way,
        // so dispose() can call remove() on it.
        if (game.isStateSeif()){
            group.addActor(goSeif);
        }
        gameStage.addActor(group);


        group1 = new Group();
        // Starts one viewport width to the right, fully off-screen until osmotrPlansh moves it to
        // 0.
        group1.setPosition(854, 0);
        group1.addActor(planshPanel);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        gameStage.addActor(group1);
    }
    @Override
    public void show() {
        Gdx.app.log("Set screen - ","RoomSeif");
        // Stops the Android back key from getting its default system handling while this screen is
        // active.
        Gdx.input.setCatchBackKey(true);
        // The stage becomes the input processor, so touches reach the actor listeners above.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0);
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
        // Actions advance by the frame time from Gdx.graphics, not by the delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // Lets the StretchViewport rescale the 854x480 view to the new window size.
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
        // Set before anything is released, so a pending home task sees it and returns.
        disposed = true;
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        // The two textures created directly by this screen are disposed here. The rest of this
        // method detaches actors from their parents and frees the music.
        bg.dispose();
        plansh.dispose();
        tuman.remove();


        goGlD.remove();
        goSeif.remove();
        close.remove();
        osmotrPlansh.remove();
        perelist.remove();
        vozvrat.remove();
        inv51.remove();
        inv52.remove();
        inv53.remove();
        // A teleport sound still playing frees itself when it ends.
        if (telep.isPlaying()) telep.setOnCompletionListener(Music::dispose); else telep.dispose();
        planshPanel.remove();
        rust.dispose();
        home.remove();
    }
    /**
     * Tablet page actor inside group1. It draws plansh 300 units right of its own position, a
     * title (font3, key z<n>) at y+360 and body text (font5, key zam<n>) at y+300. Both are
     * wrapped to width 300 starting at x+310; the title is right-aligned (16 is Align.right) and
     * the body centred (1 is Align.center). With group1 at x=0, the tablet appears at x=300 and
     * the text starts at x=310.
     */
    private class Plansh extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(plansh,getX()+300,getY());
            // Exactly one branch matches for str 1 to 9.
            if (str==1){
                game.font3.draw(batch, game.myBundle.get("z1"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam1"), getX()+310, getY()+300,300,1,true);
            }
            if (str==2){
                game.font3.draw(batch, game.myBundle.get("z2"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam2"), getX()+310, getY()+300,300,1,true);
            }
            if (str==3){
                game.font3.draw(batch, game.myBundle.get("z3"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam3"), getX()+310, getY()+300,300,1,true);
            }
            if (str==4){
                game.font3.draw(batch, game.myBundle.get("z4"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam4"), getX()+310, getY()+300,300,1,true);
            }
            if (str==5){
                game.font3.draw(batch, game.myBundle.get("z5"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam5"), getX()+310, getY()+300,300,1,true);
            }
            if (str==6){
                game.font3.draw(batch, game.myBundle.get("z6"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam6"), getX()+310, getY()+300,300,1,true);
            }
            if (str==7){
                game.font3.draw(batch, game.myBundle.get("z7"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam7"), getX()+310, getY()+300,300,1,true);
            }
            if (str==8){
                game.font3.draw(batch, game.myBundle.get("z8"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam8"), getX()+310, getY()+300,300,1,true);
            }
            if (str==9){
                game.font3.draw(batch, game.myBundle.get("z9"), getX()+310, getY()+360,300,16,true);
                game.font5.draw(batch, game.myBundle.get("zam9"), getX()+310, getY()+300,300,1,true);
            }
        }
    }
}
