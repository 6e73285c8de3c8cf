/*
 * Builds one 854×480 location screen on a single Stage, whose actors draw in the order they are
 * added, and hands all touch input to that stage in show(). The constructor creates every actor,
 * the navigation buttons and the home button. render() only clears, acts and draws. Each way out,
 * whether the home button, the arrow or the loupe, calls dispose() before setScreen(). The
 * disposed flag lets the delayed home task tell whether another exit has already torn the screen
 * down.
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
 * Location screen of chapter five, reached by Cech's teleport. The arrow either teleports on to
 * ElectoUs or ends the game on the anomaly death screen, depending on game.isSkakState(). The
 * code-lock loupe to Azbuk appears only while game.isStateIsl() is true.
 */
public class IsledC implements Screen {
    private ButtonGame goElectr;
    private ButtonGame goAzbuk;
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
    private boolean disposed;

    public IsledC(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // Every position below is in this fixed 854×480 world space, which is stretched to fill
        // the window without letterboxing.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater=new Pechater(game, game.myBundle.get("isled"));
        pechater.textPosition = "location";

        // The background texture belongs to this screen and is disposed in dispose(). The
        // BackGround actor is only removed there.
        bg=new Texture("levels/lvl5/isled.jpg");
        backGround=new BackGround(bg);

        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        // The anomaly fog sits at 680,200, the same spot where the arrow to ElectoUs starts.
        tuman=new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"), 0.1f);
        tuman.setPosition(680,200);
        // The three inventory slots stack down the left edge, 100 units apart. Inv51 and Inv52
        // draw their item only while the game flags say it is held.
        inv51 = new Inv51(game, 10,380);
        inv52 = new Inv52(game, 10,280);
        inv53 = new Inv53(game, 10,180);

        telep=Gdx.audio.newMusic(Gdx.files.internal("sound/telep.mp3"));

        // Draw order follows add order, so the background is added first to sit under everything
        // else.
        gameStage.addActor(backGround);
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);
        // The navigation group is added before animObj, so animObj draws over the arrow and loupe.
        // The home button, added last, stays on top of both.
        navigationRight();
        gameStage.addActor(animObj);

        home=new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // state is cleared on touch and set back inside the task, and the screen switch
                // waits 0.2 seconds.
                home.state=false;
                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // If the arrow or loupe has already disposed this screen within those 0.2
                        // seconds, the task stops here, so dispose() and setScreen() do not run
                        // twice.
                        if (disposed) return;
                        home.state=true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                // Returning false means this listener gets no touchUp or drag events for the
                // touch.
                return false;
            }
        });
        gameStage.addActor(home);
    }

    public void navigationRight(){
        // The arrow is rotated 120 degrees about its centre. It then sinks 10 units, from y 200 to
        // 190, over 9.9 seconds with a bounce-in curve.
        goElectr=new ButtonGame(game.iArrow,680,200,game);
        goElectr.setOrigin(goElectr.getWidth()/2, goElectr.getHeight()/2);
        goElectr.setRotation(120);
        goElectr.addAction(Actions.moveTo(680,190,9.9f, Interpolation.bounceIn));
        goElectr.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With the skak state false, the teleport sound plays and the game moves on to
                // ElectoUs. With it true, the teleport kills the player.
                if (!game.isSkakState()){
                    telep.setVolume(0.5f);
                    telep.play();
                    // The teleport sound is still playing at this point, so dispose() gives it a
                    // completion listener instead of disposing it at once.
                    dispose();
                    game.setScreen(new ElectoUs(game));
                } else {
                    dispose();
                    // The death event goes out only when metrics are enabled. The End screen is
                    // shown either way.
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть","{\"Глава5\":\"АномалияТелепортIsledC\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("anomDead"), 15));
                }
                return false;
            }
        });

        // The loupe follows the same pattern as the arrow: it turns 240 degrees and sinks from 170
        // to 160 over 9.9 seconds.
        goAzbuk=new ButtonGame(game.iLoopa,450,170,game);
        goAzbuk.setOrigin(goAzbuk.getWidth()/2, goAzbuk.getHeight()/2);
        goAzbuk.setRotation(240);
        goAzbuk.addAction(Actions.moveTo(450,160,9.9f, Interpolation.bounceIn));
        goAzbuk.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Azbuk(game));
                return false;
            }
        });

        group=new Group();
        group.addActor(goElectr);
        // goAzbuk is always built, but it joins the group only while the card is still in the
        // lock. Azbuk clears the flag once it gives the card.
        if (game.isStateIsl()) group.addActor(goAzbuk);
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "IsledC");  // Сообщение в лог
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
        // Refits the fixed world to the new window size. Touch coordinates keep mapping into
        // 854×480.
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
        // The flag is set first, so a home task that fires later sees the screen as gone.
        disposed=true;
        gameStage.dispose();

        gamecam=null;
        gameport=null;

        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();

        tuman.remove();
        // Both buttons are removed, even when goAzbuk never joined the group. In scene2d, remove()
        // on an actor with no parent only returns false.
        goElectr.remove();
        goAzbuk.remove();
        // remove() on Inv51 and Inv52 also disposes their item textures.
        inv51.remove();
        inv52.remove();
        inv53.remove();
        // A teleport sound still playing frees itself when it ends.
        if (telep.isPlaying()) telep.setOnCompletionListener(Music::dispose); else telep.dispose();
        home.remove();
    }
}
