/*
 * Builds the level-two switchboard screen: a stretched 854x480 stage with the background, four
 * upper switches, a lower switch r5, an indicator lamp and an exit button back to the generator.
 * Every switch and lamp image comes from one atlas that the screen owns and disposes. Touching r5
 * checks the four upper switches. One exact combination lights the lamp and sets the game flag
 * that Secur reads to open the generator door. Any other combination disposes the screen and shows
 * the death screen.
 */
package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.actor.objects.lamparubilnik;
import com.dorrinex.zona.actor.objects.rubilnik;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

public class Shitok implements Screen {
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private ButtonGame arrowRazvil;
    /**
     * Holds the textures behind every switch and lamp region, so it must stay alive until dispose.
     */
    private TextureAtlas rubilnikatlas;
    /**
     * r1 to r4 are built with true as their last argument and r5 with false; only r5 gets a touch
     * handler in this file.
     */
    private rubilnik r1,r2,r3,r4,r5;
    private lamparubilnik lampa;


    public Shitok(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("Electro"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/shitok.jpg");
        backGround = new BackGround(bg);

        rubilnikatlas = new TextureAtlas("object/rubilnik.pack");
        // Each AtlasRegion wraps a region of rubilnikatlas and draws from its texture, so these
        // images are valid only while the atlas is not disposed.
        lampa = new lamparubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("lampon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("lampoff")),false);
        lampa.setPosition(530,360);

        // The four upper switches sit 75 units apart on y=180, at x=275, 350, 425 and 500.
        r1 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchoff")),true);
        r1.setPosition(275,180);
        r2 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchoff")),true);
        r2.setPosition(350,180);
        r3 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchoff")),true);
        r3.setPosition(425,180);
        r4 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchoff")),true);
        r4.setPosition(500,180);
        r5 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switch2on")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switch2off")),false);
        r5.setPosition(350,100);
        r5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only r1, r3 and r4 reporting false with r2 reporting true passes; for example,
                // if r3.isState() is true, the else branch runs and the player dies. Touching r5
                // again after success passes the same check and only repeats the two setters.
                if(!r1.isState() && r2.isState() && !r3.isState() && !r4.isState()){
                    Gdx.app.log("Action - ", "Good");
                    lampa.setState(true);
                    // Secur reads this through getLv2rubilnik to decide whether arrowGenerat opens
                    // the generator door.
                    game.setLv2rubilnik(true);
                }else{
                    Gdx.app.log("Action - ", "Pizdex");
                    // The screen is disposed before the End screen is set, so its atlas and stage
                    // are released even when the player leaves by dying.
                    dispose();
                    if(game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава2\":\"УмерОтГенератора\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("DeadGenerator"),17f));
                }

                return false;
            }

        });

        // The background is added first so it draws underneath; the switches and lamp are added
        // later in navigationRight and so sit above the text and backdrop.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // navigationRight must run after the background is added, or the switches would be drawn
        // beneath it.
        navigationRight();
    }

    public void navigationRight(){
        arrowRazvil = new ButtonGame(game.iExit, (750), (320), game);
        arrowRazvil.setOrigin(arrowRazvil.getWidth() / 2,arrowRazvil.getHeight() / 2);
        arrowRazvil.setRotation(180);
        // Slides the button from (750,320) to (750,310) over 9.9 s.
        arrowRazvil.addAction(Actions.moveTo((750),(310),9.9f, Interpolation.bounceIn));
        arrowRazvil.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Coming back later builds a new Shitok whose switches start from the same
                // constructor arguments; only the game flag carries over.
                dispose();
                game.setScreen(new Generator(game));

                return false;
            }

        });
        gameStage.addActor(arrowRazvil);
        gameStage.addActor(r1);
        gameStage.addActor(r2);
        gameStage.addActor(r3);
        gameStage.addActor(r4);
        gameStage.addActor(r5);
        gameStage.addActor(lampa);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Lab0302");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0 ); // Clears screen to black
        Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );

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

    /**
     * Removes the actors first, then disposes the atlas they draw from, then the stage.
     */
    @Override
    public void dispose() {
        bg.dispose();
        backGround.clear();
        backGround.remove();
        animObj.clear();
        animObj.remove();
        pechater.clear();
        pechater.remove();
        arrowRazvil.remove();
        r1.remove();
        r2.remove();
        r3.remove();
        r4.remove();
        r5.remove();
        lampa.remove();
        rubilnikatlas.dispose();
        gameStage.dispose();
    }
}
