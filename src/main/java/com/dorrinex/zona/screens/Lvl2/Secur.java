/*
 * Builds the level-two security room screen: a stretched 854x480 stage holding the background, an
 * animated backdrop, an animated wire with its looping sound, two inventory slots, a home button
 * and four in-scene buttons. Every button's touch handler disposes the whole screen before handing
 * a new screen to game.setScreen. The generator door opens only once game.getLv2rubilnik() returns
 * true; otherwise a locked-door text replaces the current one. Touching the wire leads to the
 * death screen.
 */
package com.dorrinex.zona.screens.Lvl2;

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

public class Secur implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    /**
     * provod is the animated wire near (750,210) that arrowTok points at; animObj is the animated
     * backdrop layer.
     */
    private AnimObj animObj,provod;
    private Texture bg;
    private BackGround backGround;

    private ButtonGame arrowGenerat,arrowTerminal1,arrowTerminal2,arrowTok;
    /**
     * tok is stopped and released in dispose; doropen and doorLock are the two sounds arrowGenerat
     * can play.
     */
    private Sound doropen,doorLock,tok;
    private Invent slot1;
    private Invent2 slot2;
    private ButtoanFlag home;
    /**
     * Set at the end of dispose so the delayed home task can tell the screen is already gone and
     * skip a second dispose.
     */
    private boolean disposed;

    public Secur(EscapeFromZona game) {
        this.game = game;

        // Wire frames advance every 0.1 s, faster than the 0.25 s backdrop frames.
        provod = new AnimObj(new TextureAtlas("effects/provod.pack"),0.1f);
        provod.setPosition(750,210);
        tok = Gdx.audio.newSound(Gdx.files.internal("sound/tok.mp3"));
        // loop() starts a repeating instance now and show() starts another with play(); tok.stop()
        // in dispose ends every instance.
        tok.loop();


        gamecam = new OrthographicCamera();
        // All positions on this screen are in this fixed 854x480 world, stretched to whatever size
        // resize() reports.
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("Oxrana"));
        pechater.textPosition = "location";

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        // The stage built above is disposed and replaced here, so the stage and viewport created
        // in the next lines are the ones show(), render() and resize() use.
        gameStage.dispose();
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/ohrana.jpg");
        backGround = new BackGround(bg);

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        // Actors draw in the order they are added, so the background goes first and sits behind
        // everything; later actors such as home also receive touches first, because the stage
        // hit-tests from the last child backwards.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

       navigationRight();
        doorLock =Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);
        // ObjectPodval draws the inventory panel; it is added before slot1 and slot2 so the slots
        // appear on top of it.
        ObjectPodval objectPodval = new ObjectPodval();
        gameStage.addActor(objectPodval);gameStage.addActor(slot1);gameStage.addActor(slot2);gameStage.addActor(provod);

        home = new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        // On touch the button switches to its pressed state, then 0.2 s later restores it,
        // disposes this screen and opens level select, so the pressed image stays visible for that
        // long.
        home.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                home.state = false;
                float delay = 0.2f; // seconds
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // If another button disposed the screen during the delay, the task does
                        // nothing instead of releasing the assets twice.
                        if (disposed) return;
                        home.state = true;
                        dispose();
                        game.setScreen(new LvlSelect(game));

                    }
                }, delay);
                // Returning false means this listener does not follow the rest of the touch, such
                // as the drag or the release.
                return false;
            }

        });
        gameStage.addActor(home);
    }

    /**
     * Creates the four in-scene buttons, gives each a slow 9.9 s bounce-in slide of 10 units and
     * wires its touch handler, then adds all four to the stage.
     */
    public void navigationRight(){
        arrowGenerat = new ButtonGame(game.iArrow, (450), (20), game);
        arrowGenerat.setOrigin(arrowGenerat.getWidth() / 2,arrowGenerat.getHeight() / 2);
        arrowGenerat.setRotation(0);
        // Slides from (450,20) to (440,10), 10 units left and 10 units down.
        arrowGenerat.addAction(Actions.moveTo((440),(10),9.9f, Interpolation.bounceIn));
        arrowGenerat.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is set by the switchboard puzzle in Shitok; until then the door plays
                // the lock sound and the text is swapped.
                if(game.getLv2rubilnik()){
                    doropen.play();
                    dispose();
                    game.setScreen(new Generator(game));
                }else{
                    doorLock.play();
                    // The old text actor is removed and the field reassigned, so dispose later
                    // removes whichever message is current.
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }

        });

        arrowTerminal1 = new ButtonGame(game.iUse, (470), (210), game);
        arrowTerminal1.setOrigin(arrowTerminal1.getWidth() / 2,arrowTerminal1.getHeight() / 2);
        // The rotation turns around the centre set on the line above.
        arrowTerminal1.setRotation(180);
        arrowTerminal1.addAction(Actions.moveTo((470),(200),9.9f, Interpolation.bounceIn));
        arrowTerminal1.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    dispose();
                    game.setScreen(new Terminal1(game));
                return false;
            }
        });
        arrowTerminal2 = new ButtonGame(game.iUse, (170), (210), game);
        arrowTerminal2.setOrigin(arrowTerminal2.getWidth() / 2,arrowTerminal2.getHeight() / 2);
        arrowTerminal2.setRotation(180);
        arrowTerminal2.addAction(Actions.moveTo((170),(200),9.9f, Interpolation.bounceIn));
        arrowTerminal2.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Terminal2(game));
                return false;
            }
        });

        arrowTok = new ButtonGame(game.iTake, (710), (200), game);
        arrowTok.setOrigin(arrowTok.getWidth() / 2,arrowTok.getHeight() / 2);
        arrowTok.setRotation(90);
        arrowTok.addAction(Actions.moveTo((720),(200),9.9f, Interpolation.bounceIn));
        arrowTok.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Disposal comes before the analytics event and before the End screen loads its
                // own texture, so this screen's resources are released first.
                dispose();
                if(game.appmetrikaState){
                    game.actionResolver.yandexEvent("Смерть", "{\"Глава2\":\"Провод\"}");
                }
                game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("DedTokProvod"),17f));
                return false;
            }
        });


        gameStage.addActor(arrowGenerat);
        gameStage.addActor(arrowTerminal1);
        gameStage.addActor(arrowTerminal2);
        gameStage.addActor(arrowTok);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Secur");
        tok.play();
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0 ); // Clears screen to black
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );

        // Advances actor actions, such as the 9.9 s button slides and the animations, then draws
        // the actors in the order they were added.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes how the 854x480 world is stretched onto the new window size.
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
        bg.dispose();
        gamecam=null;
        gameport=null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        tok.stop();
        tok.dispose();
        arrowTok.remove();
        arrowGenerat.remove();
        arrowTerminal1.remove();
        arrowTerminal2.remove();
        slot1.remove();
        slot2.remove();
        provod.remove();
        gameStage.dispose();
        doropen.dispose();
        doorLock.dispose();

        home.remove();
        disposed = true;
    }

    /**
     * Draws the game.invent texture at (10,280) every frame, behind the two inventory slots.
     */
    private class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
if(!game.getStateCart2()){

}

            batch.draw(game.invent,(10),(280));

        }
    }
}
