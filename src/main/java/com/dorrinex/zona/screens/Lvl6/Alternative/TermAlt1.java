/*
 * A four-digit code terminal screen for scene2d. The constructor builds one Stage holding a
 * background, a text actor that redraws the digits, a message printer, two animations and six
 * buttons, and show() routes input to that Stage. The fields position (1..4) and k1..k4 (0..9
 * each) are shared: button listeners change them and ObjectPodval reads them in every frame. Left
 * and right move the selection with wraparound, up and down step the selected digit modulo 10, and
 * OK compares the digits with a fixed combination. A match sets the game's door flag and swaps the
 * message; a mismatch or the exit button disposes this screen and switches to another.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

public class TermAlt1 implements Screen {

    /**
     * Digit values start at 0 by Java default; only the up and down listeners change them, and
     * both wrap, so each stays within 0..9.
     */
    private int k1,k2,k3,k4;
    /**
     * Index of the selected digit, kept within 1..4 by the left and right listeners; Cposition
     * turns it into chert's x coordinate, for example 3 gives x=374.5.
     */
    private int position;
    private EscapeFromZona game;
    private BackGround backGround;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Texture bg;
    private Stage gameStage;
    private Boolean Usecart;
    private Group group;
    private ButtonGame arrowTake5;

    private ButtonGame arrowRight;
    private ButtonGame arrowLeft;

    private ButtonGame arrowVerh;
    private ButtonGame arrowNiz;
    private ButtonGame arrowOk;
    private Pechater pechater;
    private AnimObj animObj;
    private AnimObj chert;
    private Sound doorLock;
    private Sound doropen;
    private Sound error;
    private ObjectPodval objectPodval;

    public TermAlt1(EscapeFromZona game) {
        this.game = game;
        Usecart = false;
        position = 1;

        pechater = new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition="location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"),0.5f);
        chert.setPosition(325.5f,298);
        Cposition();

        gamecam = new OrthographicCamera();
        // All actor coordinates below are in this fixed 854x480 world, which is stretched to any
        // window size without keeping the aspect ratio.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        objectPodval = new ObjectPodval();

        // Stage draw order follows insertion order: background, digit text, then chert, the button
        // group and the exit button (added in navigationRight), then pechater and animObj on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);


        // Must run after gameStage is created, because it adds chert and the buttons to it.
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);


    }
    // moves the cursor under the currently selected code digit
    private void Cposition(){
        // A position outside 1..4 matches no branch and leaves chert where it is.
        if (position == 1){
            chert.setPosition(325.5f,298);
        }
        if (position == 2){
            chert.setPosition(350f,298);
        }
        if (position == 3){
            chert.setPosition(374.5f,298);
        }
        if (position == 4){
            chert.setPosition(398f,298);
        }

    }

    /**
     * Builds the six buttons, each with its own touchDown listener, and adds them to the stage;
     * the constructor calls it once.
     */
    public void navigationRight(){
        arrowTake5 = new ButtonGame(game.iUse,600,100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Disposes this screen's stage and sounds first; Otsek1 is then constructed and
                // shown.
                dispose();
                game.setScreen(new Otsek1(game));
                // Returning false from touchDown tells scene2d that this listener does not want
                // the touchUp or drag events of this touch.
                return false;
            }
        });



        arrowLeft = new ButtonGame(game.iUse,630,300,game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Wraps left past the first digit, for example 1 becomes 0 and then 4.
                position--;
                if (position<1){
                    position =4;
                }
                Cposition();
                return false;
            }
        });

        arrowRight = new ButtonGame(game.iUse,710,300,game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Wraps right past the last digit, for example 4 becomes 5 and then 1.
                position++;
                if (position>4){
                    position =1;
                }
                Cposition();
                return false;
            }
        });

        arrowVerh = new ButtonGame(game.iUse,670,350,game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Only the digit under the cursor changes; for example, with position 3 and k3=9,
                // k3 becomes 10 and wraps to 0.
                if (position==1){
                    k1++;
                    if (k1 >9){
                        k1 =0;
                    }
                }
                if (position==2){
                    k2++;
                    if (k2 >9){
                        k2 =0;
                    }
                }
                if (position==3){
                    k3++;
                    if (k3 >9){
                        k3 =0;
                    }
                }
                if (position==4){
                    k4++;
                    if (k4 >9){
                        k4 =0;
                    }
                }

                return false;
            }
        });

        arrowNiz = new ButtonGame(game.iUse,670,250,game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);

                // Decrement wraps the other way, for example 0 becomes -1 and then 9.
                if (position==1){
                    k1--;
                    if (k1 <0){
                        k1 =9;
                    }
                }
                if (position==2){
                    k2--;
                    if (k2 <0){
                        k2 =9;
                    }
                }
                if (position==3){
                    k3--;
                    if (k3 <0){
                        k3 =9;
                    }
                }
                if (position==4){
                    k4--;
                    if (k4 <0){
                        k4 =9;
                    }
                }
                return false;
            }
        });

        arrowOk = new ButtonGame(game.iUse,600,215,game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // correct code opens the door, any other code is fatal
                if (k1==4 && k2==2 && k3==6 && k4==9){
                    doropen.play();
                    // Stores the open door in the shared game object, so later screens can read
                    // it.
                    game.setDor1(true);

                    // The old printer is removed from the stage before the field is reassigned, so
                    // only one message is drawn and dispose() removes the current one.
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("DorOpen"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                }else {
                    dispose();
                    // The analytics event is sent only when game.appmetrikaState is true.
                    if (game.appmetrikaState) {game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"Терминал1Альт\"}");}
                    // dispose() has already run above, so the End screen gets a newly loaded
                    // texture rather than one owned by this screen.
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("seidead"),15f));
                }
                return false;
            }
        });

        // Group position is (0,0), so the buttons' own coordinates are stage coordinates.
        group.addActor(arrowLeft);
        group.addActor(arrowRight);


        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0,0);

        // chert is added before the group, so the buttons draw over the cursor where they overlap.
        gameStage.addActor(chert);
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TermAlt1");
        // The stage becomes the input processor so that the button listeners receive touches;
        // catching the back key keeps Android's back button from closing the app.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);

        System.out.println(game.getZ4());



    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act() advances the actors, including the AnimObj animations, by the frame time before
        // draw().
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK )){

        }
    }

    @Override
    public void resize(int width, int height) {
        // Only the viewport is updated on resize; its world size stays 854x480.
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
        // The actors are removed from the stage before the stage and the sounds are disposed; the
        // listeners call this before they change screens.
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
        doropen.dispose();
        doorLock.dispose();
    }
    /**
     * An inner class with no texture of its own: it draws the terminal text each frame with the
     * outer game's font2 and reads the outer k1..k4 fields directly.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // The offsets are relative to the actor's x and y, which stay at 0 here, and each line
            // wraps within a width of 400; libGDX alignment 1 centres the text, 16 aligns it right
            // and 8 aligns it left.
            game.font2.draw(batch,game.myBundle.get("VvedKod"),170+getX(),380+getY(),400,1,true);
            // The digits are joined by spaces, for example "4 2 6 9"; this line is rebuilt from
            // the current fields every frame, so button presses show up in the next frame.
            game.font2.draw(batch,k1+" "+k2+" "+k3+" "+k4,170+getX(),320+getY(),400,1,true);
            game.font2.draw(batch,game.myBundle.get("Prinat"),160+getX(),260+getY(),400,16,true);
            game.font2.draw(batch,game.myBundle.get("Exit"),160+getX(),140+getY(),400,16,true);

            // Separator lines at 60-unit steps from y=350 down to y=110 lie between the text rows
            // drawn above.
            game.font2.draw(batch,"---------------------------------",170+getX(),350+getY(),400,8,true);
            game.font2.draw(batch,"---------------------------------",170+getX(),290+getY(),400,8,true);
            game.font2.draw(batch,"---------------------------------",170+getX(),230+getY(),400,8,true);
            game.font2.draw(batch,"---------------------------------",170+getX(),170+getY(),400,8,true);
            game.font2.draw(batch,"---------------------------------",170+getX(),110+getY(),400,8,true);


        }
    }
}
