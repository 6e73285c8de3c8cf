/*
 * Builds the office location as a scene2d Stage in an 854x480 stretched space: background,
 * location caption, the chapter-five inventory slots, two navigation buttons, an animated overlay
 * and the home button. The constructor fills the stage, show hands input to it, and render
 * advances and draws it each frame. Each way out calls dispose before game.setScreen, so the stage
 * and background texture are released before the next screen is built. The disposed flag, shared
 * with the delayed home task, stops that task once another button has already left the screen.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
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
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;
import com.dorrinex.zona.screens.LvlSelect;

/**
 * Office of chapter five behind GlDoor's gas door. The arrow leads back through the door to
 * GlDoor, and the loupe opens TerminalSahar, whose code opens FinalLVL5.
 */
public class Kabinet implements Screen {
    private ButtonGame goGlD;
    private ButtonGame goTerm;
    private Group group;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private ButtoanFlag home;
    /**
     * Set by dispose and checked by the home timer task, so that if an arrow or loupe tap left the
     * screen within the 0.2 s delay, the task neither disposes again nor replaces the newer
     * screen.
     */
    private boolean disposed;

    public Kabinet(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater=new Pechater(game, game.myBundle.get("kabinet"));
        pechater.textPosition = "location";

        bg=new Texture("levels/lvl5/kabin.jpg");
        backGround=new BackGround(bg);

        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        // Inventory slots stacked 100 units apart on the left edge at y=380, 280 and 180; Inv51
        // and Inv52 draw their item only while the game flags say it is held and not yet used.
        inv51 = new Inv51(game, 10,380);
        inv52 = new Inv52(game, 10,280);
        inv53 = new Inv53(game, 10,180);

        // Stage order is draw order: the navigation group sits above the inventory, animObj is
        // drawn over it, and home, added last, stays on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);
        navigationRight();
        gameStage.addActor(animObj);

        home=new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        // Returning false from touchDown means the stage sends this listener no touchUp for the
        // press; home.state is cleared now and set again only when the delayed task runs.
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state=false;
                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        if (disposed) return;
                        home.state=true;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                return false;
            }
        });
        gameStage.addActor(home);
    }

    public void navigationRight(){
        // The arrow starts at (100,200) and over 9.9 s drops to y=190 with a bounceIn ease; the
        // centred origin makes the 300-degree rotation turn it in place rather than around its
        // corner.
        goGlD=new ButtonGame(game.iArrow,100,200,game);
        goGlD.setOrigin(goGlD.getWidth()/2, goGlD.getHeight()/2);
        goGlD.setRotation(300);
        goGlD.addAction(Actions.moveTo(100,190,9.9f, Interpolation.bounceIn));
        goGlD.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose runs before setScreen so this screen's stage and texture are freed
                // before GlDoor is built; nothing in the listener may touch the stage afterwards.
                dispose();
                game.setScreen(new GlDoor(game));
                return false;
            }
        });

        // The loupe moves the same way from y=170 to y=160, turned 200 degrees; unlike IsledC's
        // loupe it joins the group unconditionally.
        goTerm=new ButtonGame(game.iLoopa,440,170,game);
        goTerm.setOrigin(goTerm.getWidth()/2, goTerm.getHeight()/2);
        goTerm.setRotation(200);
        goTerm.addAction(Actions.moveTo(440,160,9.9f, Interpolation.bounceIn));
        goTerm.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new TerminalSahar(game));
                return false;
            }
        });

        group=new Group();
        group.addActor(goGlD);
        group.addActor(goTerm);
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Kabinet");  // Сообщение в лог
        Gdx.input.setCatchBackKey(true); // включить обработку кнопки назад для данного экрана
        // Without this the stage receives no touches and none of the button listeners fire.
        Gdx.input.setInputProcessor(gameStage); // обработка ввода принимает данный экран
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0 ); // цвет очистки фона
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); // очистка буфера цвета
        // act uses the frame time to advance both buttons' moveTo actions before draw paints the
        // actors in the order they were added.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Maps the window onto the 854x480 virtual space, stretching it to fill.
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
        // Stage.dispose() does not free the textures its actors use, so bg is disposed explicitly
        // below.
        disposed=true;
        gameStage.dispose();

        gamecam=null;
        gameport=null;

        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();

        goGlD.remove();
        goTerm.remove();
        // Removing inv51 and inv52 disposes the card and fuse textures they own, as their remove
        // overrides do.
        inv51.remove();
        inv52.remove();
        inv53.remove();
        home.remove();
    }
}
