/*
 * Runs one location screen as a libGDX Screen: a background, an animated overlay, a typing text
 * actor, an inventory strip, navigation arrows and three magnifier buttons, all on one Stage. Each
 * magnifier slides the main button group off to the right and one info panel group onto the view,
 * and swaps the typed text; the matching close button reverses both moves and restores the first
 * text. Groups are shown or hidden only by setting their x to 0 or to a spot past the 854-unit
 * view. Leaving through an arrow or the home button calls dispose() and then sets a new screen on
 * the game, and the disposed flag stops the delayed home task from doing that a second time.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvSah;
import com.dorrinex.zona.screens.LvlSelect;

public class Information implements Screen {
    private ButtonGame close1,close2,close3,goBezop,goSistox,osmP1,osmP2,osmP3;

    /**
     * group holds both arrows and the three magnifiers, while group1 to group3 each hold one panel
     * and its close button.
     */
    private Group group, group1, group2, group3;


    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private Stage gameStage;

    private Pechater pechater;

    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Music rust;

    private Texture planshet, cvet,latin;


    private InvSah invSah;

    private Plansh1 plansh1;
    private Plansh2 plansh2;
    private Plansh3 plansh3;

    private ButtoanFlag home;
    /**
     * Set at the end of dispose(), and read only by the home timer task, which does nothing if the
     * screen was already torn down during the 0.2 s delay.
     */
    private boolean disposed;



    public Information(EscapeFromZona game) {

        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        // The first text uses bundle key "infc", the same key the close buttons restore.
        pechater = new Pechater(this.game, game.myBundle.get("infc"));
        pechater.textPosition = "location";

        // The stage just built is released and a fresh camera, viewport and stage replace it, so
        // every actor below, including the pechater made above, is added to the second stage only.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/sahar/s4-r.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));

        planshet = new Texture("plansh.png");
        cvet = new Texture("img/cvet.png");
        latin = new Texture("img/latin.png");

        invSah = new InvSah(game, 10, 380);


        plansh1 = new Plansh1();
        plansh2 = new Plansh2();
        plansh3 = new Plansh3();


        // Actors draw in the order they are added: background, then text, inventory, the four
        // button groups from navigationRight(), the animated overlay, and finally the home button
        // on top.
        gameStage.addActor(backGround);

        gameStage.addActor(pechater);
        gameStage.addActor(invSah);
        navigationRight();
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795,420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // home.state is cleared on touch and set back when the timer fires 0.2 s later.
                home.state = false;

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        home.state = true;
                        // Also guards against a second tap, since each tap schedules its own task
                        // and the first one to run sets disposed.
                        if (disposed) return;

                        dispose();
                        game.setScreen(new LvlSelect(game));

                    }
                }, delay);
                // Returning false means this listener does not claim the touch, so it gets no
                // touchUp or drag events for it.
                return false;
            }
        });
        gameStage.addActor(home);


    }
    /**
     * Builds every arrow, magnifier and close button with its listener, then the four groups, and
     * adds them to gameStage. It must run after gameStage exists. The listeners refer to group
     * fields that are only assigned at the end of this method, which works because listeners run
     * only on later touches.
     */
    public void navigationRight(){

        goBezop = new ButtonGame(game.iArrow, 740, 20, game);
        goBezop.setOrigin(goBezop.getWidth() / 2, goBezop.getHeight() / 2);
        goBezop.setRotation(20);
        // Each button starts 10 units above its target and sinks to it over 9.9 s with a bounce.
        // For example, goBezop goes from y 20 to y 10.
        goBezop.addAction(Actions.moveTo(740, 10, 9.9f, Interpolation.bounceIn));
        goBezop.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The screen is disposed before the next one is set, so this screen's stage and
                // music are already gone by the time the new screen shows.
                dispose();
                game.setScreen(new CentrBezop(game));

                return false;
            }
        });

        goSistox = new ButtonGame(game.iArrow, 120, 40, game);
        goSistox.setOrigin(goSistox.getWidth() / 2, goSistox.getHeight() / 2);
        goSistox.setRotation(340);
        goSistox.addAction(Actions.moveTo(120, 30, 9.9f, Interpolation.bounceIn));
        goSistox.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // If the game's gas flag is false this leads to the next room. If it is true, the
                // player dies: an analytics event is sent when appmetrikaState is on, and the End
                // screen shows a death image and the "deadgg" text, passing 15f.
                if (!game.isGasSistoxl()) {
                    dispose();
                    game.setScreen(new CuSistOxl(game));
                } else {

                        dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"СахарГазСистОхл\"}");
                    }

                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadgg"), 15f));

                }

                return false;
            }
        });


        osmP1 = new ButtonGame(game.iLoopa, 230,  150,game);
        osmP1.setOrigin(osmP1.getWidth() / 2, osmP1.getHeight() / 2);
        osmP1.setRotation(340);
        osmP1.addAction(Actions.moveTo(230, 140, 9.9f, Interpolation.bounceIn));
        osmP1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                // The current text actor is removed before a new one is added, so only one exists
                // on the stage. The new one is added last, so it draws over the panels.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // x 854 is exactly the view width, so the main group, with its buttons at x 120 to
                // 740, falls fully outside; group1 at 0 brings the panel into view.
                group.setPosition(854,0);
                group1.setPosition(0,0);
                return false;
            }
        });
        // All three close buttons sit at the same local spot, 600,400. Since they live inside
        // their groups they move with the panel.
        close1 = new ButtonGame(game.iExit, 600, 400, game);
        close1.setOrigin(close1.getWidth() / 2, close1.getHeight() / 2);
        close1.setRotation(300);

        close1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                // The panel group goes back to 900, its starting x, rather than 854; both values
                // lie past the right edge of the view.
                group.setPosition(0,0);
                group1.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("infc"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        osmP2 = new ButtonGame(game.iLoopa, 410,  210,game);
        osmP2.setOrigin(osmP2.getWidth() / 2, osmP2.getHeight() / 2);
        osmP2.setRotation(340);
        osmP2.addAction(Actions.moveTo(410, 200, 9.9f, Interpolation.bounceIn));
        osmP2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                group.setPosition(854,0);
                group2.setPosition(0,0);
                return false;
            }
        });
        close2 = new ButtonGame(game.iExit, 600, 400, game);
        close2.setOrigin(close2.getWidth() / 2, close2.getHeight() / 2);
        close2.setRotation(300);

        close2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                group.setPosition(0,0);
                group2.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("infc"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        osmP3 = new ButtonGame(game.iLoopa, 730,  180,game);
        osmP3.setOrigin(osmP3.getWidth() / 2, osmP3.getHeight() / 2);
        osmP3.setRotation(20);
        osmP3.addAction(Actions.moveTo(730, 170, 9.9f, Interpolation.bounceIn));
        osmP3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                group.setPosition(854,0);
                group3.setPosition(0,0);
                return false;
            }
        });
        close3 = new ButtonGame(game.iExit, 600, 400, game);
        close3.setOrigin(close3.getWidth() / 2, close3.getHeight() / 2);
        close3.setRotation(300);

        close3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rust.play();
                group.setPosition(0,0);
                group3.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("infc"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        // Added after the magnifiers are created but before the panel groups, so an open panel
        // draws above the main buttons.
        group = new Group();

        group.addActor(goBezop);
        group.addActor(goSistox);

        group.addActor(osmP1);
        group.addActor(osmP2);
        group.addActor(osmP3);

        gameStage.addActor(group);


        group1 = new Group();
        // Each panel group starts at x 900. With the panel drawn at +300, its image begins at
        // 1200, off the view.
        group1.setPosition(900,0);
        group1.addActor(plansh1);
        group1.addActor(close1);

        gameStage.addActor(group1);

        group2 = new Group();
        group2.setPosition(900,0);
        group2.addActor(plansh2);
        group2.addActor(close2);

        gameStage.addActor(group2);

        group3 = new Group();
        group3.setPosition(900,0);
        group3.addActor(plansh3);
        group3.addActor(close3);

        gameStage.addActor(group3);

    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Information");
        // Catching the back key stops the system Back button from leaving the app while this
        // screen is active.
        Gdx.input.setCatchBackKey(true);
        // The stage becomes the input target, so all button listeners above receive touches only
        // after show().
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances actions, such as the 9.9 s bounce, by the frame time read from Gdx.graphics
        // rather than the delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }


    @Override
    public void resize(int width, int height) {
        // StretchViewport maps the fixed 854x480 world onto any window size, distorting the aspect
        // ratio instead of adding bars.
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
        // The stage is released first, then actors are detached and this screen's own textures and
        // music are released. disposed is set last, which is what the home timer checks.
        gameStage.dispose();
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        planshet.dispose();
        cvet.dispose();
        latin.dispose();
        plansh1.remove();
        plansh2.remove();
        plansh3.remove();
        home.remove();
        goSistox.remove();
        goBezop.remove();
        osmP1.remove();
        osmP2.remove();
        osmP3.remove();
        close1.remove();
        close2.remove();
        close3.remove();
        invSah.remove();
        rust.dispose();
        disposed = true;
    }
    /**
     * Draws the panel image 300 units right of the actor's position, so its on-screen place
     * follows the group x. It also writes the number 1, the bundle text "vzropis" in a 300-wide
     * centred box, and a fixed string at the top of the panel.
     */
    private class Plansh1 extends Actor{ // плашка для обзорок

        public Plansh1(){

        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY() );

            game.font3.draw(batch, "1", getX() +300, getY() + 410, 50, Align.center, true);

            game.font5.draw(batch, game.myBundle.get("vzropis"), getX() +315, getY() + 360, 300, Align.center, true);
            game.font1.draw(batch, "ц з э я", getX() +315, getY() + 410, 300, Align.center, true);
        }
    }
    /**
     * Draws the same panel with the cvet image laid on it at offset 430,30 and the number 2.
     */
    private class Plansh2 extends Actor{ // плашка для обзорок

        public Plansh2(){

        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() +300, getY() );
            batch.draw(cvet, getX() +430, getY() + 30);
            game.font3.draw(batch, "2", getX() +300, getY() + 410, 50, Align.center, true);
        }
    }
    /**
     * Draws the same panel with the latin image at offset 330,200 and the number 3.
     */
    private class Plansh3 extends Actor{ // плашка для обзорок

        public Plansh3(){

        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() +300, getY() );
            batch.draw(latin, getX() +330, getY() + 200);
            game.font3.draw(batch, "3", getX() +300, getY() + 410, 50, Align.center, true);
        }
    }

}
