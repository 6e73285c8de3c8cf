/*
 * Plays the closing dialogue of level four, choosing one of two branches from game flags and
 * moving forward one line per tap. step starts at 0 when getSON4 is true and at 10 when getARES2
 * is true; ARES2 is checked second, so it wins if both are set. touchDown increments step, and
 * ObjectPodval reads it every frame to pick the text and decide whether to draw the figure. The
 * 0–6 branch ends by raising the saved level to 5 and opening LvlSelect. The 10–12 branch ends on
 * the End screen with a death image. The screen is its own input processor.
 */
package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

public class FinalLVL4 implements Screen,InputProcessor {

    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private AnimObj animObj;
    private Texture bg,dok,dark;
    private BackGround backGround;
    private ObjectPodval objectPodval;
    /**
     * Shared by touchDown, which advances it, and ObjectPodval.draw, which renders from it. Steps
     * 0 and 10 are the intros, 1–5 and 11 are dialogue, and 6 and 12 are the exits.
     */
    private int step;


    public FinalLVL4(EscapeFromZona game){
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl4/fin.jpg");
        backGround = new BackGround(bg);

        dok = new Texture("img/major.png");
        dark = new Texture("dark.png");
        objectPodval = new ObjectPodval();

        // If neither flag is set, step keeps Java's default of 0 and the first branch plays.
        if (game.getSON4()) {
            step = 0;
        }
        if (game.getARES2()){
            step = 10;
        }

        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);
    }


    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        step++;
        // The background is added only on the first tap of either branch: 0 becomes 1, or 10
        // becomes 11. toBack puts it behind ObjectPodval, and toFront keeps the animated layer
        // above everything else.
        if (step == 1 || step == 11){
            gameStage.addActor(backGround);
            backGround.toBack();
            animObj.toFront();
        }

        if (step == 6){
            // Raises the stored level to 5 only when it is lower; a level of 5 or more is left
            // alone. For example, 3 becomes 5 and 7 stays 7.
            if (game.getLvl()!=5) {
                if (game.getLvl() < 5) {
                    game.setLvl(5);
                }
            }
            // Textures and the stage are released before the next screen is built.
            dispose();
            game.setScreen(new LvlSelect(game));

        }

        // The tap that reaches 12 ends the second branch. The analytics event is sent only when
        // appmetrikaState is on. End then gets a new death texture, the rasTr text and the number
        // 15.
        if (step==12){
            dispose();
            if (game.appmetrikaState) {
                game.actionResolver.yandexEvent("Смерть","{\"Глава4\":\"Расстреляли\"}");
            }
            game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("rasTr"),15));
        }

        return false;}

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Draws, from back to front: the 854x480 region of the dark texture at the origin, the figure
     * at (3,0) on the dialogue steps, the line for the current step, and the Next prompt.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(dark,0,0,0,0,854,480);

            // True for steps 1–5 and 11. Steps 0 and 10 show the intro text on the dark backdrop
            // with no figure.
            if ((step>0 && step<6) || (step>10 && step<12)){
                batch.draw(dok,3,0);
            }

            // The intro text is shared by both branches and centred in an 800-wide box. The
            // dialogue lines below use a narrower 550-wide box starting at x=270, to the right of
            // the figure.
            if (step==0 || step==10) {
                game.font4.draw(batch, game.myBundle.get("finlvl51"), getX() + 27, getY() + 300, 800, Align.center, true);
            }
            if (step==11){
                game.font4.draw(batch, game.myBundle.get("deadDegt"), getX() + 270, getY() + 400, 550, Align.center, true);
            }
            if (step==1) {
                game.font4.draw(batch, game.myBundle.get("fin42"), getX() + 270, getY() + 400, 550, Align.center, true);
            }
            if (step==2) {
                game.font4.draw(batch, game.myBundle.get("fin43"), getX() + 270, getY() + 400, 550, Align.center, true);
            }
            if (step==3) {
                game.font4.draw(batch, game.myBundle.get("fin44"), getX() + 270, getY() + 400, 550, Align.center, true);
            }
            if (step==4) {
                game.font4.draw(batch, game.myBundle.get("fin45"), getX() + 270, getY() + 400, 550, Align.center, true);
            }
            if (step==5) {
                game.font4.draw(batch, game.myBundle.get("fin46"), getX() + 270, getY() + 400, 550, Align.center, true);
            }

            // Drawn on every step as the prompt to tap.
            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 50, 800, Align.right, true);

        }
    }



    @Override
    public void show() {
        Gdx.app.log("Set screen - ","FinalLVL4");

        // Back is caught, and touches go straight to touchDown rather than through the stage.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0 , 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){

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
        // Textures are freed first and the stage last. backGround is removed even on paths where
        // it was never added; removing an actor that has no parent does nothing.
        bg.dispose();
        dok.dispose();
        dark.dispose();
        objectPodval.remove();
        gamecam=null;
        gameport=null;
        animObj.remove();
        backGround.remove();
        gameStage.dispose();
    }
}
