/*
 * Runs a location screen like Cech, with an extra tablet overlay that can be shown over the normal
 * view. navigationRight fills two groups. group holds the arrow to RoomSeif, the tablet-inspect
 * button and, when isDostupPered() is true, the button to Predohr. group1 holds the Plansh actor
 * and a close button and starts at x=854, just past the right edge of the 854-wide view. The
 * inspect and close buttons swap the two groups' x positions and replace the label. The pechater
 * field always points at the label now on stage: each swap removes the old one before adding a new
 * one, so dispose() removes the current label. Screen changes call dispose() before
 * game.setScreen. The home button's delayed task checks the disposed flag.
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

public class ElectoUs implements Screen {
    private ButtonGame close;
    private ButtonGame goElectr;
    private ButtonGame goSeif;
    private Group group;
    private Group group1;
    private ButtonGame osmotrPlansh;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private AnimObj tuman;
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private Music telep;
    /**
     * Drawn by Plansh on every frame and released in dispose().
     */
    private Texture planshet;
    private Plansh plansh;
    private Music rust;
    private ButtoanFlag home;
    /**
     * Set first in dispose(). The home timer task checks it so it does nothing if the screen was
     * left during its 0.2 s delay.
     */
    private boolean disposed;

    public ElectoUs(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater=new Pechater(game, game.myBundle.get("elec"));
        pechater.textPosition = "location";
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);

        bg=new Texture("levels/lvl5/electr.jpg");
        backGround=new BackGround(bg);

        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        tuman=new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"), 0.1f);
        tuman.setPosition(680,200);
        inv51 = new Inv51(game, 10,380);
        inv52 = new Inv52(game, 10,280);
        inv53 = new Inv53(game, 10,180);

        telep=Gdx.audio.newMusic(Gdx.files.internal("sound/telep.mp3"));

        planshet=new Texture("plansh.png");
        // Plansh is an inner class and reads planshet and game from this screen, so planshet must
        // be loaded before Plansh is drawn.
        plansh=new Plansh();
        rust=Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));

        gameStage.addActor(backGround);
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);
        // navigationRight adds both groups after the inventory and before animObj, so animObj and
        // home draw above the tablet overlay.
        navigationRight();
        gameStage.addActor(animObj);

        home=new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state=false;
                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        if (disposed) return;
                        home.state=true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                return false;
            }
        });
        gameStage.addActor(home);
    }

    public void navigationRight(){
        goSeif=new ButtonGame(game.iArrow,680,200,game);
        goSeif.setOrigin(goSeif.getWidth()/2, goSeif.getHeight()/2);
        goSeif.setRotation(120);
        goSeif.addAction(Actions.moveTo(680,190,9.9f, Interpolation.bounceIn));
        goSeif.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // isSkakState() false means the player teleports to RoomSeif; true sends them to
                // the End death screen.
                if (!game.isSkakState()){
                    telep.setVolume(0.5f);
                    telep.play();
                    // The teleport sound keeps playing after dispose(); dispose() frees it once it
                    // finishes.
                    dispose();
                    game.setScreen(new RoomSeif(game));
                } else {
                    dispose();
                    // The death event is only reported when appmetrikaState is set; the End screen
                    // is shown either way.
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть","{\"Глава5\":\"АномалияТелепортEkectro\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("anomDead"), 15));
                }
                return false;
            }
        });

        goElectr=new ButtonGame(game.iLoopa,440,170,game);
        goElectr.setOrigin(goElectr.getWidth()/2, goElectr.getHeight()/2);
        goElectr.setRotation(200);
        goElectr.addAction(Actions.moveTo(440,160,9.9f, Interpolation.bounceIn));
        goElectr.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The button exists only when isDostupPered() is true. Even then it opens Predohr
                // only when isStateShit() is true; otherwise it just changes the label text.
                if (game.isStateShit()){
                    dispose();
                    game.setScreen(new Predohr(game));}
                else {
                    // The old label is removed before its field is overwritten. Without this it
                    // would stay on the stage and could no longer be reached by dispose().
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("nopred"));
                    pechater.textPosition = "location";
                    // A label added here goes to the end of the stage, so it draws above animObj
                    // and home, unlike the one from the constructor.
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        osmotrPlansh=new ButtonGame(game.iLoopa,240,50,game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(130);
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The same rust sound plays when the tablet opens and when it closes.
                rust.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // Moving group to x=854 puts its buttons outside the 0..854 view, where they
                // cannot be seen or touched. Moving group1 to 0 brings the tablet and close button
                // into view.
                group.setPosition(854,0);
                group1.setPosition(0,0);

                return false;
            }
        });


        close=new ButtonGame(game.iExit,600,400,game);
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(300);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                // Reverses the swap done by osmotrPlansh and restores the location label text.
                group1.setPosition(854,0);
                group.setPosition(0,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("elec"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        group=new Group();
        group.addActor(goSeif);
        group.addActor(osmotrPlansh);
        // goElectr is built but stays off the stage when isDostupPered() is false; its remove() in
        // dispose then does nothing.
        if (game.isDostupPered()) group.addActor(goElectr);


        gameStage.addActor(group);

        group1=new Group();
        // Starts outside the view, so the tablet is hidden until osmotrPlansh moves group1 to x=0.
        group1.setPosition(854,0);
        group1.addActor(plansh);
        group1.addActor(close);
        gameStage.addActor(group1);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "ElectroUs");  // Сообщение в лог
        Gdx.input.setCatchBackKey(true); // включить обработку кнопки назад для данного экрана
        Gdx.input.setInputProcessor(gameStage); // обработка ввода принимает данный экран
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0 ); // цвет очистки фона
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // очистка буфера цвета
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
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
        disposed=true;
        gameStage.dispose();

        gamecam=null;
        gameport=null;

        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        // planshet is owned by this screen, so it is freed here along with bg.
        planshet.dispose();

        tuman.remove();
        goSeif.remove();
        goElectr.remove();
        osmotrPlansh.remove();
        close.remove();
        inv51.remove();
        inv52.remove();
        inv53.remove();
        // A teleport sound still playing frees itself when it ends.
        if (telep.isPlaying()) telep.setOnCompletionListener(Music::dispose); else telep.dispose();
        plansh.remove();
        rust.dispose();
        home.remove();

    }

    /**
     * Has no size set and sits at (0,0) inside group1, so it draws relative to group1's position.
     * With group1 at x=854 the texture lands at x=1154, outside the view; at x=0 it lands at
     * x=300.
     */
    private class Plansh extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());

            // Both texts wrap within a 300-unit width starting 10 units inside the texture's left
            // edge. halign 16 is Align.right and 1 is Align.center in libGDX.
            game.font3.draw(batch, game.myBundle.get("saxar"), getX()+310, getY()+370,300,16,true);
            game.font5.draw(batch, game.myBundle.get("bezop"), getX()+310, getY()+320,300,1,true);
        }
    }
}
