/*
 * Shows a wall scene with four lever switches; touching one plays a switch sound and flips one
 * boolean kept on the shared game object. The constructor builds every actor and adds it to a
 * single stage. show hands input to that stage, render clears the screen and then acts and draws
 * the stage each frame, and resize rescales the 854 by 480 world. The rotated exit button disposes
 * this screen before switching to the Stroika screen, so nothing here may be used after that tap.
 * A private actor draws a fixed digit over the scene.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Rubr;

public class Rubil3   implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private Sound rubilnik;
    private BackGround backGround;
    private AnimObj animObj;
    private Rubr rubrSwitch1;
    private Rubr rubrSwitch2;
    private Rubr rubrSwitch3;
    private Rubr rubrSwitch4;
    private ButtonGame close;
    private DigitLabel digitLabel;





    public Rubil3(final EscapeFromZona game) {

        this.game = game;

        gamecam = new OrthographicCamera();

        // The world is a fixed 854 by 480 units, and every position passed to the actors below is
        // in those units.
        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854, 480, gamecam);

        gameStage.dispose();
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("rub"));
        pechater.textPosition = "location";

        bg =  new Texture("levels/lvl6/degt/sten.jpg");

        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas(Gdx.files.internal("fonPack/fon.pack")), 1 / 4f);

        // The integer given to each Rubr matches the flag its listener toggles: 9 with RubD9
        // through 12 with RubD12. Of the next two values only the first changes, stepping by 110
        // from 217 to 547.
        rubrSwitch1 = new Rubr(game, 9, 217, 190);
        rubrSwitch1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
              rubilnik.play();
                // The flag is read and negated, so each tap alternates it. The value lives on
                // game, not on this screen, so it outlasts leaving and re-entering.
                game.setRubD9(!game.isRubD9());

                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag events for it.
                return false;
            }
        });
        rubrSwitch2 = new Rubr(game, 10, 327, 190);
        rubrSwitch2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                game.setRubD10(!game.isRubD10());
                return false;
            }
        });

        rubrSwitch3 = new Rubr(game, 11, 437, 190);
        rubrSwitch3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                game.setRubD11(!game.isRubD11());
                return false;
            }
        });

        rubrSwitch4 = new Rubr(game, 12, 547, 190);
        rubrSwitch4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                game.setRubD12(!game.isRubD12());
                return false;
            }
        });

        close = new ButtonGame(game.iExit, 740, 350, game);
        // With the origin at the button's centre, the 180 degree turn rotates it in place instead
        // of around its lower-left corner.
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Disposal comes before setScreen, so this screen's stage and sound are released
                // before Stroika is built. The handler must do nothing with them after this point.
                dispose();
                game.setScreen(new Stroika(game));
                return false;
            }
        });





        digitLabel = new DigitLabel();



        // The stage draws actors in the order they were added, so the background comes first and
        // animObj, added last, is drawn over all the others.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(rubrSwitch1);
        gameStage.addActor(rubrSwitch2);
        gameStage.addActor(rubrSwitch3);
        gameStage.addActor(rubrSwitch4);
        gameStage.addActor(close);
        gameStage.addActor(digitLabel);
        gameStage.addActor(animObj);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Rubil3");

        // Catching the back key keeps the platform from acting on it. Making the stage the input
        // processor routes touches to the switch and exit listeners.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);


    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0,  0,  0,  0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act advances actions and animations by the frame time, and draw then renders the stage
        // through its viewport.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the viewport so the 854 by 480 world is stretched to fill the new window
        // size.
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

        // Releases the stage, the wall texture and the switch sound. The remove calls detach each
        // actor from its parent.
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        backGround.remove();
        close.remove();
        pechater.remove();
        rubrSwitch1.remove();
        rubrSwitch2.remove();
        rubrSwitch3.remove();
        rubrSwitch4.remove();
        digitLabel.remove();
        rubilnik.dispose();

    }


    /**
     * An actor with no texture of its own; it only draws text through the stage's batch.
     */
    private class DigitLabel extends Actor {


        public DigitLabel() {

        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Draws "3" in font6 at an offset of (380, 410) from the actor's position, centred
            // (align 1) in a 50 unit wide area with wrapping on.
            game.font6.draw(batch, "3", 380 + getX(), 410 + getY(), 50, 1, true);
        }
    }
}
