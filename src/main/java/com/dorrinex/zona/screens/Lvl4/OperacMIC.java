/*
 * Runs one room of level 4. It shows a background, three inventory slots, tappable hotspots, a
 * lightning animation with a looping sound, and two slide-in overlays: a tablet note and a
 * formula. Each hotspot reads game.getLitingState(). Above 1 it opens an overlay or takes an item;
 * otherwise the game ends on the End screen. Overlays appear by moving group off-screen and moving
 * group1 or group2 to x=0, and the close buttons undo that. render polls shared game state each
 * frame and turns two one-off changes into new messages. Every exit calls dispose before
 * setScreen.
 */
package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Formula;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;
import com.dorrinex.zona.screens.LvlSelect;

public class OperacMIC implements Screen {

    private EscapeFromZona game;
    /**
     * Never updated in place. Each message change removes the old instance from the stage, builds
     * a new one from a bundle key, sets textPosition to "location" and adds it, so anything
     * holding the old reference points at a detached actor.
     */
    public Pechater pechater;
    private Stage gameStage;
    private Viewport gameport;
    private OrthographicCamera gamecam;
    private ButtonGame takeReactive, osmotrPlansh, goKoridor, close, close1, osmotrFormul;
    private Texture bg, react;
    private BackGround backGround;
    private AnimObj animObj, liting;
    private Sound rust;
    private Inv1 inv1;
    private Inv2 inv2;
    private Inv3 inv3;
    private Music tok;
    /**
     * group holds the room hotspots at x=0. group1 (tablet) and group2 (formula) start at x=854
     * and x=900, past the right edge of the 854-wide world, and slide to 0 when shown.
     */
    private Group group, group1, group2;
    private Texture planshet;
    private Plansh plansh;
    private Formula formula;
    private ObjZone objZone;
    private ButtoanFlag home;

    public OperacMIC(EscapeFromZona game){
        this.game=game;
        gamecam = new OrthographicCamera();
        // The world is fixed at 854x480 units and stretched to the window, so every hard-coded
        // coordinate in this class is in that space.
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        pechater=new Pechater(game,game.myBundle.get("operac"));
        pechater.textPosition="location";


        //----camera----
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl4/operat.jpg");
        react = new Texture("him/korobReact.png");
        backGround = new BackGround(bg);
        liting = new AnimObj(new TextureAtlas("effects/anomal/liting/liting.pack"), 0.1f);
        rust = Gdx.audio.newSound(Gdx.files.internal("sound/rust.mp3"));
        //----actor----
        liting.setPosition(100, 100);

        inv1 = new Inv1(game, 10, 380);
        inv2 = new Inv2(game, 10, 280);
        inv3 = new Inv3(game, 10, 180);

        //----sound----
        tok = Gdx.audio.newMusic(Gdx.files.internal("sound/tok.mp3"));
        // The current sound loops only while the lightning is active (state 1). render stops it
        // once the state reaches 2.
        if (game.getLitingState() == 1) {
            tok.setLooping(true);
            tok.play();

        }
        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        formula = new Formula(game, 3);

        objZone = new ObjZone();

        //----stage----
        gameStage.addActor(backGround);

        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);

        gameStage.addActor(objZone);
        // Called here so the groups sit above objZone and below the lightning and the message.
        navigationRight();

        if (game.getLitingState() == 1) {
            gameStage.addActor(liting);
        }
        gameStage.addActor(pechater);

        gameStage.addActor(animObj);

        //----home----

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Cleared for the 0.2 s delay and restored just before leaving, so the exit
                // happens only after the timer fires.
                home.state = false;
                float delay = 0.2f; // seconds
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        home.state = true;
                        // Already disposed by another exit tapped meanwhile.
                        if (gamecam == null) return;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                // Returning false means the listener does not claim the touch, so no touchUp or
                // drag follows for it. Every listener in this class does the same.
                return false;
            }
        });
        gameStage.addActor(home);
    }

    public void navigationRight() {
        //----navigation----

        goKoridor = new ButtonGame(game.iArrow, 480, 20, game);
        goKoridor.setOrigin(goKoridor.getWidth() / 2, goKoridor.getHeight() / 2);
        goKoridor.setRotation(0);
        // The button slides from y=20 down to y=10 over 9.9 s. With bounceIn, most of the visible
        // motion comes near the end.
        goKoridor.addAction(Actions.moveTo(480, 10, 9.9f, Interpolation.bounceIn));
        goKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new KoridorMIC(game));
                return false;
            }
        });

        takeReactive = new ButtonGame(game.iTake, 180, 250, game);
        takeReactive.setOrigin(takeReactive.getWidth() / 2, takeReactive.getHeight() / 2);
        takeReactive.setRotation(350);
        takeReactive.addAction(Actions.moveTo(180, 240, 9.9f, Interpolation.bounceIn));
        takeReactive.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A state above 1 means the lightning is no longer deadly. The same gate appears
                // in both inspect buttons.
                if (game.getLitingState() > 1) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("takeReact"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    takeReactive.remove();
                    rust.play();
                    // The item moves from the room to the inventory. ObjZone stops drawing the
                    // box, and any later instance of this screen skips adding takeReactive to
                    // group.
                    game.setReactiveLocat(false);
                    game.setReactiveInvent(true);
                } else {
                    // The death path disposes this screen and, when game.appmetrikaState is set,
                    // reports an event. It then opens End with the dead image, the "deadMoln" text
                    // and the value 15. Both inspect buttons repeat this branch.
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"АномалияМолния\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadMoln"), 15));
                }
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 670, 180, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(40);
        osmotrPlansh.addAction(Actions.moveTo(670, 170, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.getLitingState() > 1) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dyer"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // Opens the tablet by parking the hotspots at x=854, so they cannot be tapped
                    // while the overlay covers the room.
                    group.setPosition(854,0);
                    group1.setPosition(0,0);
                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"АномалияМолния\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadMoln"), 15));
                }
                return false;
            }
        });

        osmotrFormul = new ButtonGame(game.iLoopa, 430, 230, game);
        osmotrFormul.setOrigin(osmotrFormul.getWidth() / 2, osmotrFormul.getHeight() / 2);
        osmotrFormul.setRotation(340);
        osmotrFormul.addAction(Actions.moveTo(430, 220, 9.9f, Interpolation.bounceIn));
        osmotrFormul.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.getLitingState() > 1) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("formul"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // Same pattern as the tablet, but it brings group2 in. group1 stays parked.
                    group.setPosition(854,0);
                    group2.setPosition(0,0);
                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"АномалияМолния\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadMoln"), 15));
                }
                return false;
            }
        });

        close = new ButtonGame(game.iExit, 600, 400, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Reverses osmotrPlansh: the tablet goes out, the hotspots return, and the room
                // message is restored.
                group1.setPosition(854,0);
                group.setPosition(0,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("operac"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        close1 = new ButtonGame(game.iExit, 550, 320, game);
        close1.setOrigin(close1.getWidth() / 2, close.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                group.setPosition(0,0);
                // Parks group2 back at 900, its starting spot. Any x of 854 or more keeps it
                // off-screen.
                group2.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("operac"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });


        group = new Group();
        group.addActor(goKoridor);
        group.addActor(osmotrPlansh);
        group.addActor(osmotrFormul);
        // takeReactive is always created but only shown while the item is still in the room.
        // dispose removes it either way, and removing an actor with no parent has no effect.
        if (game.getReactiveLocat()) group.addActor(takeReactive);
        gameStage.addActor(group);

        group1 = new Group();
        group1.setPosition(854,0);
        group1.addActor(plansh);
        group1.addActor(close);
        gameStage.addActor(group1);

        group2 = new Group();
        group2.setPosition(900,0);
        group2.addActor(formula);
        group2.addActor(close1);
        gameStage.addActor(group2);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "OperacMIC");
        Gdx.input.setCatchBackKey(true);
        // The stage gets all input here; the back key is caught so it does not close the app.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

        //----анимация молнии----
        if(liting!=null){
            // This is a waypoint loop: 100→500→300→600→200→100. moveTo ends by setting the exact
            // target, so an equality check fires on the frame the actor arrives and queues the
            // next leg. On the following frame the actor has moved off the value, so the leg is
            // not queued twice.
            if (liting.getX()==100)liting.addAction(Actions.moveTo(500,50,6, Interpolation.sine));
            if (liting.getX()==500)liting.addAction(Actions.moveTo(300,300,6, Interpolation.sine));
            if (liting.getX()==300)liting.addAction(Actions.moveTo(600,320,6, Interpolation.sine));
            if (liting.getX()==600)liting.addAction(Actions.moveTo(200,250,6, Interpolation.sine));
            if (liting.getX()==200)liting.addAction(Actions.moveTo(100,100,6, Interpolation.sine));

            // Once the state reaches 2, it is advanced to 3 in the same frame. This block
            // therefore runs once: it stops the sound, removes the lightning and shows the
            // "molnIz" message.
            if(game.getLitingState()==2){
                game.setLitingState(3);
                tok.stop();
                liting.remove();
                pechater.remove();
                pechater=new Pechater(game,game.myBundle.get("molnIz"));
                pechater.textPosition="location";
                gameStage.addActor(pechater);
            }
        }
        // Same one-shot pattern: 30 becomes 31 so the "gas" message is shown only once.
        if(game.getGasPod()==30){
            game.setGasPod(31);
            pechater.remove();
            pechater=new Pechater(game,game.myBundle.get("gas"));
            pechater.textPosition="location";
            gameStage.addActor(pechater);
        }

    }

    @Override
    public void resize(int width, int height) {
        // Only the viewport needs updating; the stage shares this viewport and camera.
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
        // The stage is disposed first. The remove calls that follow act on actors that are already
        // detached from it.
        gameStage.dispose();
        bg.dispose();
        tok.stop();
        // Setting gamecam to null marks this screen as disposed. The home button's delayed task
        // checks it, so a second exit tapped within 0.2 s will not dispose or switch screens
        // again.
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        react.dispose();
        planshet.dispose();
        if(liting!=null){
            liting.remove();
        }
        goKoridor.remove();
        if (takeReactive != null) takeReactive.remove();
        osmotrPlansh.remove();
        close.remove();
        close1.remove();
        osmotrFormul.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        objZone.remove();

        plansh.remove();
        formula.remove();

        // The sounds are freed last. tok was already stopped above so that its playback ends
        // before its native resources are released.
        rust.dispose();
        tok.dispose();
        home.remove();
    }

    /**
     * This actor lives inside group1, so its own x and y stay at 0 and the group's translation
     * does the sliding. It draws planshet offset 300 to the right, with the heading and body text
     * laid over it.
     */
    private class Plansh extends Actor{

        public Plansh(){
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());
            // Each text line wraps inside a 300-unit box starting 10 units in from the texture
            // edge. The heading is right-aligned at y=370 and the body is centered 30 units lower.
            game.font3.draw(batch, game.myBundle.get("sokol"),getX()+310,370+getY(),300,Align.right, true);
            game.font5.draw(batch, game.myBundle.get("sokZap"),getX()+310,340+getY(),300,Align.center, true);
        }
    }

    /**
     * A full-stage actor at 0,0 that draws only the item box. It shows at (145,190) while
     * getReactiveLocat() is true, next to takeReactive, which sits at (180,240).
     */
    private class ObjZone extends Actor{
        public ObjZone(){
        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if(game.getReactiveLocat()){
                batch.draw(react,145+getX(),190+getY());
            }
        }
    }

}
