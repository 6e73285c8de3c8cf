/*
 * Presents a fuse-panel puzzle screen on a scaled 854 by 480 stage. The stage holds ten Pred
 * actors in a row, a background, an animated overlay, a text printer and three rotated buttons.
 * The puzzle state lives in twenty-six boolean flags on the shared game object, which this screen
 * only clears and reads. The close button clears the flags and returns to ElectoUs, the reset
 * button clears them and rebuilds the row, and the use button checks ten flags to choose between
 * success and a death screen. show() must run before touches arrive, because it hands input to the
 * stage.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Pred;

public class Predohr implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Sound rubilnik;
    /**
     * The ten row actors are kept as fields so the reset button can remove and replace them and
     * dispose() can detach them.
     */
    private Pred pred1;
    private Pred pred2;
    private Pred pred3;
    private Pred pred4;
    private Pred pred5;
    private Pred pred6;
    private Pred pred7;
    private Pred pred8;
    private Pred pred9;
    private Pred pred10;
    /**
     * The buttons are fields so the use handler can remove all three once the puzzle is solved,
     * which stops further presses during the delayed exit.
     */
    private ButtonGame close;
    private ButtonGame sbros;
    private ButtonGame use;

    public Predohr(final  EscapeFromZona game1){
        game =game1;
        //-----------------------------------------------------------
        gamecam=new OrthographicCamera();
        // Every position below is in this 854 by 480 virtual space, which StretchViewport scales
        // to the window without keeping the aspect ratio.
        gameport=new StretchViewport(854,480,gamecam);
        gameStage= new Stage(gameport);
        pechater= new Pechater(game,game.myBundle.get("elshit"));
        // "location" is the textPosition value given to every printer on this screen.
        pechater.textPosition = "location";
        //-----------------------------------------------------------
        gamecam=new OrthographicCamera();
        gameport=new StretchViewport(854,480,gamecam);
        // The first stage is disposed before being replaced, so only the second stage, built on
        // the fresh viewport, receives actors and input.
        gameStage.dispose();
        gameStage= new Stage(gameport);
        bg = new Texture("levels/lvl5/predFon.jpg");
        backGround  =new BackGround(bg);
        // The atlas frames advance every 0.25 seconds.
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.250f);
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        // Row actors sit at y=380 with x = 150 + 50·n, so pred1 is at 200 and pred10 at 650.
        pred1=new Pred(game1,200,380);
        pred2=new Pred(game1,250,380);
        pred3=new Pred(game1,300,380);
        pred4=new Pred(game1,350,380);
        pred5=new Pred(game1,400,380);
        pred6=new Pred(game1,450,380);
        pred7=new Pred(game1,500,380);
        pred8=new Pred(game1,550,380);
        pred9=new Pred(game1,600,380);
        pred10=new Pred(game1,650,380);
        close =new ButtonGame(game.iExit,740,370,game);
        // Centring the origin makes the 130 degree rotation turn the button in place instead of
        // swinging it around its corner.
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(130);
        close.addListener(new InputListener(){
            //начинаем проверку события касание
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                // All twenty-six flags are cleared so that a later visit starts from a blank
                // panel.
                game.setPr1(false);game.setPr2(false);game.setPr3(false);game.setPr4(false);game.setPr5(false);
                game.setPr6(false);game.setPr7(false);game.setPr8(false);game.setPr9(false);game.setPr10(false);
                game.setPr11(false);game.setPr12(false);game.setPr13(false);game.setPr14(false);game.setPr15(false);
                game.setPr16(false);game.setPr17(false);game.setPr18(false);game.setPr19(false);game.setPr20(false);
                game.setPr21(false);game.setPr22(false);game.setPr23(false);game.setPr24(false);game.setPr25(false);game.setPr26(false);
                // The screen frees its own stage, texture and sound before handing control to
                // ElectoUs.
                dispose();
                game.setScreen(new ElectoUs(game1));
                return false;
            }
        });
        // The reset button uses the same icon as the use button, but it sits top left with a 130
        // degree turn.
        sbros =new ButtonGame(game.iUse,20,360,game);
        sbros.setOrigin(sbros.getWidth()/2, sbros.getHeight()/2);
        sbros.setRotation(130);
        sbros.addListener(new InputListener(){
            //начинаем проверку события касание
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                game.setPr1(false);game.setPr2(false);game.setPr3(false);game.setPr4(false);game.setPr5(false);
                game.setPr6(false);game.setPr7(false);game.setPr8(false);game.setPr9(false);game.setPr10(false);
                game.setPr11(false);game.setPr12(false);game.setPr13(false);game.setPr14(false);game.setPr15(false);
                game.setPr16(false);game.setPr17(false);game.setPr18(false);game.setPr19(false);game.setPr20(false);
                game.setPr21(false);game.setPr22(false);game.setPr23(false);game.setPr24(false);game.setPr25(false);game.setPr26(false);
                // The old row actors are detached and new ones are built at the same coordinates,
                // so any state the old actors held is dropped along with the cleared flags.
                pred1.remove();pred2.remove();pred3.remove();pred4.remove();pred5.remove();pred6.remove();pred7.remove();pred8.remove();
                pred9.remove();pred10.remove();
                pred1=new Pred(game,200,380);
                pred2=new Pred(game,250,380);
                pred3=new Pred(game,300,380);
                pred4=new Pred(game,350,380);
                pred5=new Pred(game,400,380);
                pred6=new Pred(game,450,380);
                pred7=new Pred(game,500,380);
                pred8=new Pred(game,550,380);
                pred9=new Pred(game,600,380);
                pred10=new Pred(game,650,380);
                // These actors are added after the buttons and the overlay, so the rebuilt row is
                // drawn on top of them, unlike the initial row.
                gameStage.addActor(pred1);
                gameStage.addActor(pred2);
                gameStage.addActor(pred3);
                gameStage.addActor(pred4);
                gameStage.addActor(pred5);
                gameStage.addActor(pred6);
                gameStage.addActor(pred7);
                gameStage.addActor(pred8);
                gameStage.addActor(pred9);
                gameStage.addActor(pred10);
                return false;
            }
        });
        use =new ButtonGame(game.iUse,730,100,game);
        use.setOrigin(use.getWidth()/2, use.getHeight()/2);
        use.setRotation(180);
        use.addListener(new InputListener(){
            //начинаем проверку события касание
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Success needs all ten of flags 3, 5, 10, 13, 14, 16, 19, 20, 23 and 24 to be
                // true; the other sixteen flags are not tested, so setting them does not cause
                // failure.
                if (game.isPr3()&&game.isPr5()&&game.isPr10()&&game.isPr13()&&game.isPr14()&&game.isPr16()&&
                        game.isPr19()&&game.isPr20()&&game.isPr23()&&game.isPr24())
                {
                    rubilnik.play();
                    // Removing the three buttons and the old printer leaves only the new message,
                    // background and row, so the player cannot trigger this handler again during
                    // the wait.
                    close.remove();sbros.remove();use.remove();pechater.remove();
                    pechater=new Pechater(game,game.myBundle.get("electropit"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // These two flags record the solved panel on the game object, where it
                    // outlives this screen.
                    game.setElectroPit(true);game.setDostupPered(false);
                    // The message stays up for 6 seconds before the timer task disposes this
                    // screen and switches to ElectoUs.
                    float delay = 6f;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run()
                        {
                            dispose();
                            game.setScreen(new ElectoUs(game));
                        }
                    }, delay);
                }else {
                    // Any unset flag among the ten takes this branch: the screen is freed at once
                    // and replaced by the End screen.
                    dispose();
                    // The analytics event is sent only when appmetrikaState is set.
                    if(game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть","{\"Глава5\":\"Ток\"}");
                    }

                    // End receives the death picture, a localized message and the value 15 as
                    // given.
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("tokded"),15));
                }
                return false;
            }
        });

        // The stage draws actors in the order they were added, so the background goes first and
        // animObj last, on top of everything.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(pred1);gameStage.addActor(pred2);gameStage.addActor(pred3);gameStage.addActor(pred4);
        gameStage.addActor(pred5);gameStage.addActor(pred6);gameStage.addActor(pred7);gameStage.addActor(pred8);
        gameStage.addActor(pred9);gameStage.addActor(pred10);gameStage.addActor(close);gameStage.addActor(sbros);gameStage.addActor(use);
        gameStage.addActor(animObj);
    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Predohr");
        Gdx.input.setCatchBackKey(true);
        // Catching the back key keeps Android from handling it, and making the stage the input
        // processor lets the button listeners fire.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // The clear colour is black with zero alpha, and only the colour buffer is cleared.
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        //------Обновляем изображение на экране (крутим таймеры)----------
        gameStage.act(Gdx.graphics.getDeltaTime());
        //---------------------------------------------------------------
        //--------Рисуем------------
        gameStage.draw();
        //-----------------------
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the virtual area at each resize.
        gameport.update(width, height, true);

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
        // Disposing the stage frees its sprite batch, and the remove calls then detach each actor
        // from its parent.
        gameStage.dispose();
        gamecam=null;
        gameport=null;
        animObj.remove();pechater.remove();backGround.remove();
        // The background texture and the switch sound are released here, so neither may be used
        // after this call.
        bg.dispose();rubilnik.dispose();
        pred1.remove();pred2.remove();pred3.remove();pred4.remove();
        pred5.remove();pred6.remove();pred7.remove();pred8.remove();
        pred9.remove();pred10.remove();
        close.remove();sbros.remove();use.remove();
    }
}
