/*
 * Runs a four-digit code terminal as a libGDX screen. The constructor builds the stage, the
 * background and the prompt text, and navigationRight adds the touch buttons. The button listeners
 * change the shared fields position and k1..k4. ObjectPodval reads those fields on every frame to
 * draw the entered code, and chert marks the selected digit. The confirm button compares the
 * digits with the game's stored code: a match opens the door and changes the message, a mismatch
 * disposes the screen and switches to the End screen. The exit button disposes the screen and
 * returns to Otsek3.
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

public class TermAlt3 implements Screen{
    private EscapeFromZona game;
    private Pechater pechater;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;

    private Group group;
    private AnimObj animObj;
    private AnimObj chert;
    private Boolean Usecart;

    private Texture bg;
    private Sound error;
    private Sound doropen;
    private BackGround backGround;
    private ButtonGame arrowLeft,arrowRight,arrowVerh,arrowNiz, arrowOk,arrowTake5;
    /**
     * position is the 1-based index (1..4) of the selected digit. k1..k4 are the digit values,
     * each kept in 0..9 by the listeners, and they start at 0 as Java int defaults.
     */
    private int position,k1,k2,k3,k4;
    private Sound doorLock;
    private ObjectPodval objectPodval;


    public TermAlt3(EscapeFromZona game) {
        this.game = game;
        Usecart=false;
        position=1;

        pechater=new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition="location";

        // The two AnimObj actors use frame durations of 0.25 and 0.5 seconds. chert is the cursor
        // marker, placed first at the x of digit 1, which matches position 1.
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        chert=new AnimObj(new TextureAtlas("object/chertA.pack"),0.5f);
        chert.setPosition(325.5f,298);
        Cposition();

        gamecam=new OrthographicCamera();
        // Every coordinate on this screen is in an 854x480 virtual space that the viewport
        // stretches to the window.
        gameport=new StretchViewport(854,480,gamecam);
        gameStage=new Stage(gameport);
        group =new Group();

        bg=new Texture("levels/lvl1/monic.jpg");

        error= Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen= Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        backGround=new BackGround(bg);
        doorLock= Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        objectPodval=new ObjectPodval();

        // The order of addActor sets the draw order: background, then terminal text, then the
        // cursor and buttons (added in navigationRight), then pechater and animObj on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);

        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    // Moves the cursor marker under the currently selected digit
    private void Cposition() {
        // The marker x steps by about 24.5 units per digit. A position outside 1..4 leaves the
        // marker where it is.
        if (position == 1) chert.setPosition(325.5f,298);
        if (position == 2) chert.setPosition(350f,298);
        if (position == 3) chert.setPosition(374.5f,298);
        if (position == 4) chert.setPosition(398f,298);
    }

    public void navigationRight(){
        // This button leaves the terminal. Like the other buttons, it is rotated 270 degrees about
        // its centre.
        arrowTake5 = new ButtonGame(game.iUse,600,100,game);
        arrowTake5.setOrigin( arrowTake5.getWidth()/2, arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Screen resources are released before the game switches to Otsek3. Returning
                // false means the button does not take the touch, so it gets no touchUp for it.
                dispose();
                game.setScreen(new Otsek3(game));
                return false;
            }
        });

        arrowLeft = new ButtonGame(game.iUse,630,300,game);
        arrowLeft.setOrigin( arrowLeft.getWidth()/2, arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Moving left wraps: from position 1, the decrement gives 0, which becomes 4, and
                // then the marker is moved.
                position--;
                if(position<1) position=4;
                Cposition();
                return false;
            }
        });
        arrowRight = new ButtonGame(game.iUse,710,300,game);
        arrowRight.setOrigin( arrowRight.getWidth()/2, arrowRight.getHeight()/2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                position++;
                if(position>4) position=1;
                Cposition();
                return false;
            }
        });
        arrowVerh = new ButtonGame(game.iUse,670,350,game);
        arrowVerh.setOrigin( arrowVerh.getWidth()/2, arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Only the digit under the cursor changes, and it wraps upward: k1 = 9 becomes 10,
                // then resets to 0.
                if(position==1) { k1++; if(k1>9) k1=0; }
                if(position==2) { k2++; if(k2>9) k2=0; }
                if(position==3) { k3++; if(k3>9) k3=0; }
                if(position==4) { k4++; if(k4>9) k4=0; }
                return false;
            }
        });
        arrowNiz = new ButtonGame(game.iUse,670,250,game);
        arrowNiz.setOrigin( arrowNiz.getWidth()/2, arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Decrementing wraps the other way: k3 = 0 becomes -1, then resets to 9.
                if(position==1) { k1--; if(k1<0) k1=9; }
                if(position==2) { k2--; if(k2<0) k2=9; }
                if(position==3) { k3--; if(k3<0) k3=9; }
                if(position==4) { k4--; if(k4<0) k4=9; }
                return false;
            }
        });
        arrowOk = new ButtonGame(game.iUse,600,215,game);
        arrowOk.setOrigin( arrowOk.getWidth()/2, arrowOk.getHeight()/2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // All four digits must equal the game's stored values, as in getTabl1..getTabl4. A
                // single wrong digit takes the failure branch.
                if(k1==game.getTabl1()&&k2==game.getTabl2()&&k3==game.getTabl3()&&k4==game.getTabl4()) {
                    doropen.play();
                    // The open door is stored in the game object. The old message actor is removed
                    // and a new one is added last, so it draws above every other actor.
                    game.setDor3(true);

                    pechater.remove();
                    pechater=new Pechater(game,game.myBundle.get("DorOpen"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                }
                else
                {
                    dispose();
                    // On a wrong code, the screen releases its resources, sends an analytics event
                    // only when appmetrikaState is set, and opens End with a new texture, a bundle
                    // message and the value 15.
                    if(game.appmetrikaState) game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"Терминал3Альт\"}");
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("seidead"),15));
                }
                return false;
            }
        });

        // The five digit controls share one group at the origin, so moving the group moves them
        // together. arrowTake5 is added to the stage directly instead.
        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0,0);

        gameStage.addActor(chert);
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TermAlt3");
        // The stage receives all input. Catching the back key stops the system back button from
        // acting on its own while this screen is shown.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Each frame clears the screen to black, advances actors by the frame time, then draws
        // them, so digit changes show on the next frame.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK))
        {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Resizing only updates the viewport, and the 854x480 virtual space is kept.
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
        // Actors are detached before the stage is disposed. The background texture and the three
        // sounds are released here, so none of them can be used once this runs.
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
     * Draws the terminal text at offsets from the actor's own position, which is never set here
     * and so stays at (0,0).
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Each call wraps text to a 400-unit width. Align 1 centres the prompt and the digits,
            // 16 right-aligns the confirm and exit labels, and 8 left-aligns the separator rows.
            game.font2.draw(batch, game.myBundle.get("VvedKod"), 170+getX(), 380+getY(), 400,1, true);
            // The digits are read live and joined with spaces, so k1..k4 = 3,0,7,1 draws as "3 0 7
            // 1".
            game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, 170+getX(), 320+getY(), 400,1, true);
            game.font2.draw(batch, game.myBundle.get("Prinat"), 160+getX(), 260+getY(), 400,16, true);
            game.font2.draw(batch, game.myBundle.get("Exit"), 160+getX(), 140+getY(), 400,16, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 350+getY(), 400,8, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 290+getY(), 400,8, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 230+getY(), 400,8, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 170+getY(), 400,8, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 110+getY(), 400,8, true);

        }
    }
}
