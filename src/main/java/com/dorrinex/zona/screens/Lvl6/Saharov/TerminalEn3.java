/*
 * A four-digit code-entry terminal screen: arrow buttons pick one of four digit slots (position
 * 1..4) and step the digits k1..k4. A cursor sprite is moved under the selected slot, and an OK
 * button either unlocks the terminal or ends the game on a death screen. The constructor loads
 * assets, then navigationRight builds every button and uses game.isTerm3() to choose between the
 * code-entry layout and the percentage layout. The inner ObjectPodval actor reads the digit fields
 * and game state on every draw, so presses show up without any refresh call. Exiting and entering
 * a wrong code both call dispose() before switching screens.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

public class TerminalEn3 implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    private Viewport gameport;
    private OrthographicCamera gamecam;
    private BackGround backGround;
    private Texture bg;
    private ObjectPodval objectPodval;
    private Sound error;
    private Pechater pechater;
    private AnimObj animObj;
    private AnimObj chert;
    private ButtonGame arrowLeft,arrowRight,arrowTake5,arrowVerh,arrowNiz,arrowOk;
    private Group group,group1;
    private Boolean Usecart;
    /**
     * position is the 1-based index of the digit being edited and stays in 1..4. k1..k4 start at 0
     * and stay in 0..9 through the wrap logic below.
     */
    private int position,k1,k2,k3,k4;
    private ButtonGame av,an;

    public TerminalEn3(EscapeFromZona game){
        this.game = game;
        Usecart = false;
        // position must be set before Cposition() runs and before any button listener reads it.
        position = 1;
        pechater = new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition="location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"),0.5f);
        chert.setPosition(325.5f,298);
        // With position 1 this places the cursor at x 325.5, the first digit slot.
        Cposition();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        // group must exist before navigationRight() runs, because that method fills it with the
        // code-entry buttons.
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        backGround = new BackGround(bg);
        // The inner class reads this screen's game and k1..k4 each frame, so it must be created
        // from this instance.
        objectPodval = new ObjectPodval();


        // Actors draw in the order they are added: background first, then terminal text, then the
        // buttons from navigationRight, with pechater and animObj drawn on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }
    /**
     * Maps slot 1..4 to x = 325.5, 350, 374.5 or 398, about 24 px apart at a fixed y of 298. Any
     * other position value leaves the cursor where it was.
     */
    private void Cposition(){
        if(position ==1){
            chert.setPosition(325.5f,298);
        }
        if(position ==2){
            chert.setPosition(350,298);
        }
        if(position ==3){
            chert.setPosition(374.5f,298);
        }
        if(position ==4){
            chert.setPosition(398,298);
        }
    }

    /**
     * Every button shares the game.iUse image, and only the rotation changes its direction. Each
     * listener plays the error sound and returns false, so the stage does not track the touch any
     * further.
     */
    public void navigationRight(){
        arrowTake5 = new ButtonGame(game.iUse,600,100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2,arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Disposing here frees this screen's stage and sound before the next screen
                // replaces it. This screen must not be rendered again afterwards.
                dispose();
                game.setScreen(new CuSistOxl(game));
                return false;
            }
        });
        arrowLeft = new ButtonGame(game.iUse,630,300,game);
        arrowLeft.setOrigin(arrowLeft.getWidth()/2,arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Moving left wraps around, so from slot 1 the cursor goes to slot 4.
                position--;
                if(position<1){
                    position=4;
                }
                Cposition();
                return false;
            }
        });
        arrowRight = new ButtonGame(game.iUse,710,300,game);
        arrowRight.setOrigin(arrowRight.getWidth()/2,arrowRight.getHeight()/2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Moving right wraps around, so from slot 4 the cursor goes back to slot 1.
                position++;
                if(position>4){
                    position=1;
                }
                Cposition();
                return false;
            }
        });
        arrowVerh = new ButtonGame(game.iUse,670,350,game);
        arrowVerh.setOrigin(arrowVerh.getWidth()/2,arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);

                // Up raises only the digit under the cursor and wraps 9 to 0. For example, with
                // position 2 and k2 at 9, k2 becomes 0.
                if(position==1){
                    k1++;
                    if(k1>9){
                        k1=0;
                    }
                }
                if(position==2){
                    k2++;
                    if(k2>9){
                        k2=0;
                    }
                }
                if(position==3){
                    k3++;
                    if(k3>9){
                        k3=0;
                    }
                }
                if(position==4){
                    k4++;
                    if(k4>9){
                        k4=0;
                    }
                }

                return false;
            }
        });
        arrowNiz = new ButtonGame(game.iUse,670,250,game);
        arrowNiz.setOrigin(arrowNiz.getWidth()/2,arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);

                // Down lowers only the selected digit and wraps 0 to 9.
                if(position==1){
                    k1--;
                    if(k1<0){
                        k1=9;
                    }
                }
                if(position==2){
                    k2--;
                    if(k2<0){
                        k2=9;
                    }
                }
                if(position==3){
                    k3--;
                    if(k3<0){
                        k3=9;
                    }
                }
                if(position==4){
                    k4--;
                    if(k4<0){
                        k4=9;
                    }
                }
                return false;
            }
        });
        arrowOk = new ButtonGame(game.iUse,600,215,game);
        arrowOk.setOrigin(arrowOk.getWidth()/2,arrowOk.getHeight()/2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // On a match, the message is replaced and the code-entry group and cursor are
                // removed. setTerm3(true) is recorded so later visits build the unlocked layout,
                // and group1 is moved from x 900 into view.
                if(k1==8 && k2 ==4 && k3==5 && k4==9){
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("dost"));
                    pechater.textPosition="location";
                    // The replacement Pechater has to be added to the stage, because the old one
                    // was removed.
                    gameStage.addActor(pechater);
                    group.remove();
                    chert.remove();
                    game.setTerm3(true);
                    group1.setPosition(0,0);
                } else{
                    // A wrong code disposes this screen and shows the End screen with a death
                    // texture, which is loaded at this point. The analytics event is sent only
                    // when appmetrikaState is set.
                    dispose();
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть",
                                "{\"Глава6\":\"СахСистЗащТ3\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("sss"), 15f));
                }
                return false;
            }
        });
        // av raises mB3 by 10, but only while it is below 100. From 0, ten presses reach 100.
        av = new ButtonGame(game.iUse,670,300,game);
        av.setOrigin(av.getWidth()/2,av.getHeight()/2);
        av.setRotation(180);
        av.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                if(game.getmB3()<100){
                    game.setmB3(game.getmB3()+10);
                }
                return false;
            }
        });
        // an lowers mB3 by 10, but only while it is above 0.
        an = new ButtonGame(game.iUse,670,200,game);
        an.setOrigin(an.getWidth()/2,an.getHeight()/2);
        an.setRotation(0);
        an.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                if(game.getmB3()>0){
                    game.setmB3(game.getmB3()-10);
                }
                return false;
            }
        });

        // Keeping the code-entry buttons in one group lets the success path remove them all with a
        // single group.remove().
        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0,0);


        // group1 holds the mB3 buttons. Parking it at x 900, beyond the 854-wide viewport, keeps
        // them off screen and out of reach until it is moved to 0.
        group1 = new Group();
        group1.addActor(av);
        group1.addActor(an);
        gameStage.addActor(group1);
        // The layout is chosen once, here, from isTerm3(). A successful code later switches it by
        // hand in the OK listener.
        if(!game.isTerm3()){
            //использую группу для размещения кнопок
            gameStage.addActor(chert);
            gameStage.addActor(group);
            group1.setPosition(900,0);
        }else{
            group1.setPosition(0,0);
        }
        // The exit button is added straight to the stage, so it stays usable in both layouts.
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","TerminalEn3");
        // The stage has to be the input processor for the button listeners to receive touches.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0,0,0, 0 );
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act advances animations such as animObj and the cursor before the frame is drawn.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

    }

    @Override
    public void resize(int width, int height) {
        // The StretchViewport stretches the fixed 854x480 world to any window size, so the
        // hard-coded button and text coordinates keep their relative places.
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

    /**
     * Called from the exit and wrong-code listeners right before the screen is switched. Actors
     * are detached, and the texture, stage and sound are released.
     */
    @Override
    public void dispose() {
        bg.dispose();
        pechater.remove();
        arrowLeft.remove();
        arrowRight.remove();
        arrowTake5.remove();
        arrowVerh.remove();
        arrowNiz.remove();
        arrowOk.remove();
        backGround.remove();
        animObj.remove();
        chert.remove();
        objectPodval.remove();
        gameStage.dispose();
        error.dispose();
        av.remove();
        an.remove();
    }

    /**
     * Draws the terminal text with font2, offset by this actor's own x and y. While locked it
     * shows a prompt and the digits joined by spaces, for example "0 0 0 0" at the start. Once
     * unlocked it shows a label and mB3 as a percentage, for example 30 is drawn as "30 %  ".
     */
    public class ObjectPodval extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (!game.isTerm3()){
                game.font2.draw(batch, game.myBundle.get("VvedKod"), 170 + getX(),  380 + getY(), 400, Align.center,true);
                game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, 170 + getX(),  320 + getY(), 400, Align.center,true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), 160 + getX(), 260 + getY(), 400, Align.right,true);

            }else{
              game.font2.draw(batch,  game.myBundle.get("3en"), 170 + getX(),  380 + getY(), 400, Align.center,true);
              // The label and the percentage share y 260 inside the same 400-px box, one
              // left-aligned and one right-aligned, so they sit on one row.
              game.font2.draw(batch,  game.myBundle.get("moh"), 170 + getX(),  260 + getY(), 400, Align.left,true);
              game.font2.draw(batch,  game.getmB3()+" %  ", 170 + getX(),  260 + getY(), 400, Align.right,true);
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), 160 + getX(), 140 + getY(), 400, Align.right,true);

            // Separator lines run every 60 px from 350 down to 110, between the text rows.
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  350 + getY(), 400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  290 + getY(), 400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  230 + getY(), 400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  170 + getY(), 400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  110 + getY(), 400, Align.left,true);


        }
    }
}
