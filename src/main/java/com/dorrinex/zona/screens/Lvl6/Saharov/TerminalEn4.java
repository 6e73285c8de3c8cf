/*
 * A read-only terminal screen with the same stage, viewport and asset setup as the code-entry
 * terminal, but with no code entry. The constructor loads the background, sound and animated
 * actors and adds the text actor. It then calls navigationRight, which adds only an exit button.
 * ObjectPodval draws fixed bundle strings on every draw call. Touching exit plays a sound,
 * disposes this screen and switches to CuSistOxl.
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

public class TerminalEn4 implements Screen {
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
    private ButtonGame arrowTake5;
    private Boolean Usecart;
    private int position,k1,k2,k3,k4;

    public TerminalEn4(EscapeFromZona game){
        this.game = game;
        Usecart = false;
        position = 1;
        pechater = new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition="location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();


        // Add order sets draw order: background, then text, then the exit button, with pechater
        // and animObj drawn last, on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }


    public void navigationRight(){
        // The exit button has the same image, place and rotation as in the code-entry terminal.
        arrowTake5 = new ButtonGame(game.iUse,600,100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2,arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Resources are freed before the switch, so this screen must not be rendered again
                // afterwards.
                dispose();
                game.setScreen(new CuSistOxl(game));
                return false;
            }
        });
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","TerminalEn4");
        // Without this, the stage would get no touches and the exit listener would never fire.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0,0,0, 0 );
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

    }

    @Override
    public void resize(int width, int height) {
        // Keeps the 854x480 world stretched over the whole window, so the hard-coded coordinates
        // stay in place.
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
        pechater.remove();
        arrowTake5.remove();
        backGround.remove();
        animObj.remove();
        objectPodval.remove();
        gameStage.dispose();
        error.dispose();
    }

    /**
     * Draws the static terminal text with font2 relative to this actor's position, which is 0,0
     * here.
     */
    public class ObjectPodval extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font2.draw(batch,  game.myBundle.get("4en"), 170 + getX(),  380 + getY(), 400, Align.center,true);
            game.font2.draw(batch,  game.myBundle.get("moh"), 170 + getX(),  260 + getY(), 400, Align.left,true);
            // This string shares y 260 with the label above, right-aligned against the
            // left-aligned label, so both sit on one row.
            game.font2.draw(batch,  game.myBundle.get("ohib"), 170 + getX(),  260 + getY(), 400, Align.right,true);

            game.font2.draw(batch, game.myBundle.get("Exit"), 160 + getX(), 140 + getY(), 400, Align.right,true);

            // Separator lines every 60 px from 350 down to 110 frame the text rows.
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  350 + getY(), 400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  290 + getY(), 400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  230 + getY(), 400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  170 + getY(), 400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(),  110 + getY(), 400, Align.left,true);


        }
    }
}
