/*
 * Runs the intro slide show. A Vstuplenie actor shows 1.jpg, and each touch on the arrow button
 * swaps in the next image until a final touch moves on to DarkScreen. Progress is the counter from
 * game.getT(), kept in the game object rather than in this screen; the handler reads it, swaps the
 * texture and writes it back incremented.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Vstuplenie;
import com.dorrinex.zona.background.ButtonGame;

public class NewGame implements Screen {
    ButtonGame arrowUp;
    AnimObj animObj;
    EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    Vstuplenie vstuplenie;

    public NewGame(EscapeFromZona game){
        this.game = game;
        gamecam = new OrthographicCamera();
        // Same fixed 854×480 world stretched to the window; the arrow's coordinates are in these
        // units.
        gameport = new StretchViewport(854 , 480 , gamecam);
        gameStage = new Stage(gameport);
        vstuplenie = new Vstuplenie(game);
        // The first slide is set here and not through the counter, so a new NewGame always starts
        // on 1.jpg whatever the game's counter holds.
        vstuplenie.setTexture(new Texture("1.jpg"));
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        gameStage.addActor(vstuplenie);
        navigationRight();
        gameStage.addActor(animObj);
    }
    /**
     * Places the single advance arrow near the bottom-right corner at (780, 50), turned 90° about
     * its centre.
     */
    public void navigationRight() {
        arrowUp = new ButtonGame (game.iArrow,780, 50, game);
        arrowUp.setOrigin(arrowUp.getWidth()/2, arrowUp.getHeight()/2);
        arrowUp.setRotation(90);
        arrowUp.addListener(new InputListener() {
                                @Override
                                public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                                    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                                    // Checked from the last slide down so each touch advances only one step
                                    if(game.getT() == 6) {

                                        // With T still 6, none of the checks that follow match, so
                                        // no texture is swapped after the stage is disposed.
                                        dispose();
                                        game.setScreen(new DarkScreen(game));
                                    }

                                    if(game.getT() == 5) {
                                        vstuplenie.setTexture(new Texture("6.jpg"));

                                        game.setT(game.getT() + 1);
                                    }
                                    if(game.getT() == 4) {
                                        vstuplenie.setTexture(new Texture("5.jpg"));

                                        game.setT(game.getT() + 1);
                                    }
                                    if(game.getT() == 3) {
                                        vstuplenie.setTexture(new Texture("4.jpg"));

                                        game.setT(game.getT()+1);
                                    }
                                    if(game.getT() == 2) {
                                        vstuplenie.setTexture(new Texture("3.jpg"));

                                        game.setT(game.getT()+1);
                                    }
                                    if(game.getT() == 1) {
                                        vstuplenie.setTexture(new Texture("2.jpg"));
                                        game.setT(game.getT()+1);
                                    }
                                    return false;
                                }

                            }

        );

        gameStage.addActor(arrowUp);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","NewGame");
        Gdx.input.setCatchBackKey(true);
        // The stage becomes the input processor so the arrow's listener receives touches; catching
        // back keeps Android's back key from closing the app.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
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

        gamecam = null;
        gameport = null;
        vstuplenie.remove();
        animObj.remove();
        arrowUp.remove();

        gameStage.dispose();
    }
}
