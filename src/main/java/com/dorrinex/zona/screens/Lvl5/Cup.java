/*
 * Builds the chapter five control room as one stage: background, blue fog at the teleport spot, a
 * caption, three inventory slots, the two navigation buttons in a group, the background animation
 * and a home flag on top. Each button listener either swaps the caption in place or disposes this
 * screen and hands the game a new one, in that order. The disposed flag is the state shared
 * between dispose and the home button's delayed task, and the teleport sound may outlive the
 * screen.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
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

/**
 * Control room of chapter five, reached by GlDoor's teleport. The arrow either teleports on to
 * Cech or ends the game on the anomaly death screen, depending on game.isSkakState(). The terminal
 * loupe opens TerminalLVL5 only once Predohr has set game.isElectroPit().
 */
public class Cup implements Screen {
    private ButtonGame goCech;
    private ButtonGame goTerm;
    private Group group;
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
    private ButtoanFlag home;
    /**
     * Set at the start of dispose; a home task that fires after another button has already left
     * the screen sees it and does nothing, so nothing is disposed or switched twice.
     */
    private boolean disposed;

    public Cup(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // The caption is the page that gives the code of Cech's lock (CodZamokCex).
        pechater=new Pechater(game, game.myBundle.get("cup"));
        pechater.textPosition = "location";

        bg=new Texture("levels/lvl5/cup.jpg");
        backGround=new BackGround(bg);

        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        tuman=new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"), 0.1f);
        // The fog sits at the teleport arrow's start point, 680,200, so the arrow rises out of it.
        tuman.setPosition(680,200);
        // The three slots stack at x 10, 100 units apart, from y 380 down to 180.
        inv51 = new Inv51(game, 10,380);
        inv52 = new Inv52(game, 10,280);
        inv53 = new Inv53(game, 10,180);

        telep=Gdx.audio.newMusic(Gdx.files.internal("sound/telep.mp3"));

        gameStage.addActor(backGround);
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);
        navigationRight();
        // Added after the navigation group, so the animation draws over the arrows.
        gameStage.addActor(animObj);

        // Added last, so the flag draws on top and is hit before the actors under it; the flag
        // frees both its textures when it is removed.
        home=new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // State false shows the second texture as the pressed look for the 0.2 s before
                // the switch.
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
        goCech=new ButtonGame(game.iArrow,680,200,game);
        goCech.setOrigin(goCech.getWidth()/2, goCech.getHeight()/2);
        goCech.setRotation(120);
        // Over 9.9 s the arrow drifts 10 units down to 680,190 on a bounce-in curve; the
        // 120-degree rotation turns it about its centre, set by setOrigin.
        goCech.addAction(Actions.moveTo(680,190,9.9f, Interpolation.bounceIn));
        goCech.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With the skak state false, the teleport sound plays and the game moves on to
                // Cech. With it true, the teleport kills the player.
                if (!game.isSkakState()){
                    telep.setVolume(0.5f);
                    // The sound keeps playing across the switch: dispose sees it playing and frees
                    // it only when it ends.
                    telep.play();
                    dispose();
                    game.setScreen(new Cech(game));
                } else {
                    dispose();
                    // The death is reported to the analytics service only while appmetrikaState is
                    // on; the End screen follows either way.
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть","{\"Глава5\":\"АномалияТелепортCup\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("anomDead"), 15));
                }
                return false;
            }
        });

        goTerm=new ButtonGame(game.iLoopa,440,170,game);
        goTerm.setOrigin(goTerm.getWidth()/2, goTerm.getHeight()/2);
        goTerm.setRotation(200);
        goTerm.addAction(Actions.moveTo(440,160,9.9f, Interpolation.bounceIn));
        goTerm.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Without power the screen stays, and only the caption changes to "nopit".
                if (game.isElectroPit()){
                    dispose();
                    game.setScreen(new TerminalLVL5(game));}
                else {
                    pechater.remove();
                    // The field is reassigned after the old caption is removed, so dispose removes
                    // the caption currently shown.
                    pechater = new Pechater(game, game.myBundle.get("nopit"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        // The group holds just the two arrows, added to the stage as one unit; the home flag stays
        // outside it.
        group=new Group();
        group.addActor(goCech);
        group.addActor(goTerm);
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Cup");  // Сообщение в лог
        Gdx.input.setCatchBackKey(true); // включить обработку кнопки назад для данного экрана
        Gdx.input.setInputProcessor(gameStage); // обработка ввода принимает данный экран
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0 ); // цвет очистки фона
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // очистка буфера цвета
        // act runs the actions, including the arrows' drift and the animations, before draw shows
        // the frame; it takes the graphics delta rather than the delta argument.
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
        // Raised first, before any resource is freed.
        disposed=true;
        gameStage.dispose();

        gamecam=null;
        gameport=null;

        animObj.remove();
        pechater.remove();
        backGround.remove();
        // Only the background texture is freed directly; the other actors are removed from the
        // stage, and the flag frees its own two textures on removal.
        bg.dispose();

        tuman.remove();
        goCech.remove();
        goTerm.remove();
        inv51.remove();
        inv52.remove();
        inv53.remove();
        // A teleport sound still playing frees itself when it ends.
        if (telep.isPlaying()) telep.setOnCompletionListener(Music::dispose); else telep.dispose();
        home.remove();
    }
}
