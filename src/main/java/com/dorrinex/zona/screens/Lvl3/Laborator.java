/*
 * A libGDX screen for the level-3 laboratory. It builds one stage holding a background, a switch
 * sprite, two inventory slots, a text actor, an animation overlay, a home button and a group of
 * six tap buttons. Taps move to other screens, flip a switch flag kept on the game object, replace
 * the shown text, or schedule the monster's arrival through the shared locationPlayer and
 * locationMostr fields. When the player and the monster share this location, ProverMonstr removes
 * the buttons, zooms the camera in timed steps, shows the zombie and finally swaps to the End
 * screen.
 */
package com.dorrinex.zona.screens.Lvl3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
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
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

public class Laborator implements Screen {
    /**
     * The six tap buttons are built in navigationRight, added to one Group, and removed again in
     * dispose.
     */
    private ButtonGame goOstoinik, goExitKanal, takeTruba, takeRubil, osmotrKaps, terminal;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Texture zombi;
    private Zomb zomb;
    private Rub rub;
    /**
     * All four sounds are loaded in the constructor and released in dispose, so none of them can
     * play after the screen is disposed.
     */
    private Sound truba, hlup, rubilnik, stukZomb;
    Invent slot1;
    Invent2 slot2;
    private Group group;
    private ButtoanFlag home;

    public Laborator(final EscapeFromZona game) {

        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("laborat"));
        pechater.textPosition = "location";

        // A second camera, viewport and stage replace the first ones, and the first stage is
        // disposed before it is replaced; pechater was only constructed so far, so it ends up on
        // the second stage.
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25F);
        bg = new Texture("levels/lvl3/lab.jpg");
        backGround = new BackGround(bg);

        zombi = new Texture("img/zombie.png");
        zomb = new Zomb();

        rub = new Rub();

        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));

        slot1 = new Invent(game, 20,380);
        slot2 = new Invent2(game, 20,285);

        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));

        // Actors are drawn in the order they are added. Background, switch and slots come first,
        // then the button group, then the text and the overlay, and home last, which also gives
        // home the first chance at touches.
        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        // Runs before pechater is added, yet this still works if the monster is already here,
        // because ProverMonstr's first task removes pechater only 0.1 s later, after the
        // constructor has finished.
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795,420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Ignored while the monster sequence runs, because its tasks still use this screen.
                if (group.getStage() == null) return false;
                // The flag stays false for the 0.2 s delay and is set back to true inside the
                // task.
                home.state=false;

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        home.state=true;
                        // Disposed meanwhile by another tap, or the monster sequence has started.
                        if (group.getStage() == null) return;
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                return false;
            }
        });
        gameStage.addActor(home);
    }

    /**
     * Each button starts a few units away from its final place and bounces there over 9.9 s.
     * Grouping the buttons lets ProverMonstr disable all of them with a single remove. The method
     * also records the player's location and can start the monster sequence at once.
     */
    public void navigationRight() {

        goOstoinik = new ButtonGame(game.iArrow, 190, 190, game);
        goOstoinik.setOrigin(goOstoinik.getWidth() / 2, goOstoinik.getHeight() / 2);
        goOstoinik.setRotation(250);
        // Moves from (190,190) to (180,180), a 10-unit drift on each axis.
        goOstoinik.addAction(Actions.moveTo(180, 180, 9.9F, Interpolation.bounceIn));
        goOstoinik.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                hlup.play();
                // Disposing before setScreen frees this screen's textures, sounds and stage before
                // the next screen is constructed.
                dispose();
                game.setScreen(new Otstoinik(game));
                return false;
            }
        });

        goExitKanal = new ButtonGame(game.iArrow, 410, 150, game);
        goExitKanal.setOrigin(goExitKanal.getWidth() / 2, goExitKanal.getHeight() / 2);
        goExitKanal.setRotation(180);
        goExitKanal.addAction(Actions.moveTo(400, 140, 9.9F, Interpolation.bounceIn));
        goExitKanal.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                hlup.play();
                dispose();
                game.setScreen(new ExitKanal(game));
                return false;
            }
        });

        takeTruba = new ButtonGame(game.iUse, 560, 240, game);
        takeTruba.setOrigin(takeTruba.getWidth() / 2, takeTruba.getHeight() / 2);
        takeTruba.setRotation(250);
        takeTruba.addAction(Actions.moveTo(560, 230, 9.9F, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Removing the button makes the pipe usable once per screen instance; a new
                // Laborator builds it again.
                takeTruba.remove();
                truba.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // The task fires even if the player has left during the 6 s. For example, if the
                // player walks to Otstoinik, locationMostr is still set to "labor", no sequence
                // runs now, and coming back later starts it from navigationRight's check.
                float delay = 6; // seconds

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {

                        game.locationMostr = "labor";
                        // The monster comes to this location; the death runs on the screen shown
                        // there now, which may be a later instance than this one.
                        if (game.locationPlayer == game.locationMostr && game.getScreen() instanceof Laborator) {
                            ((Laborator) game.getScreen()).ProverMonstr();
                        }

                    }
                }, delay);


                return false;
            }
        });

        takeRubil = new ButtonGame(game.iUse, 80, 170, game);
        takeRubil.setOrigin(takeRubil.getWidth() / 2, takeRubil.getHeight() / 2);
        takeRubil.setRotation(120);
        takeRubil.addAction(Actions.moveTo(70, 160, 9.9F, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                // The flag lives on the game object, so it survives leaving and re-entering the
                // screen. Rub reads it on every frame, so one tap both changes the text and moves
                // the drawn switch.
                game.setRub3(!game.getRub3());
                if (game.getRub3() == true) {

                    // The old text actor is removed before a new one is added, so only one is ever
                    // on stage and the pechater field always points at the visible one, which
                    // dispose and ProverMonstr remove.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        osmotrKaps = new ButtonGame(game.iLoopa, 260, 240, game);
        osmotrKaps.setOrigin(osmotrKaps.getWidth() / 2, osmotrKaps.getHeight() / 2);
        osmotrKaps.setRotation(60);
        osmotrKaps.addAction(Actions.moveTo(260, 230, 9.9F, Interpolation.bounceIn));
        osmotrKaps.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("kapsul"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        terminal = new ButtonGame(game.iUse, 650, 140, game);
        terminal.setOrigin(terminal.getWidth() / 2, terminal.getHeight() / 2);
        terminal.setRotation(140);
        // The start and target positions are the same (650,140), so this button does not move.
        terminal.addAction(Actions.moveTo(650, 140, 9.9F, Interpolation.bounceIn));
        terminal.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();
                game.setScreen(new TerminalLVL3(game));
                return false;
            }
        });
        // Once the group is removed, or the stage is cleared, group.getStage() returns null.
        // ProverMonstr and the home button use that as their sign to stop.
        group = new Group();
        group.addActor(goOstoinik);
        group.addActor(goExitKanal);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrKaps);
        group.addActor(terminal);
        gameStage.addActor(group);




        // Both fields get the literal "labor" in this file. Equal literals are the same String
        // object, so the == comparison matches.
        game.locationPlayer = "labor";
        if (game.locationPlayer == game.locationMostr) {
            ProverMonstr();
        }

    }

    /**
     * Timeline: from 0.1 to 0.7 s the zoom steps down from 0.9 to 0.3. The x offsets add up to
     * 30+30+40+50+50+50+30 = 280, and the y offsets add up to -80+60+20 = 0, so the camera ends
     * 280 units to the right at its starting height. At 2 s comes the knock, at 8 s the death
     * screen.
     */
    public void ProverMonstr() {
        // Already running, or this screen is disposed (its stage was cleared).
        if (group.getStage() == null) return;

        // Detaching the group disables every button and also marks the sequence as started, which
        // the check above relies on.
        group.remove();

        float cameraDelay1 = 0.1f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                pechater.remove();
                gamecam.zoom = 0.9F;
                gamecam.position.x += 30;
                gamecam.position.y -= 20;

            }
        }, cameraDelay1);
        float cameraDelay2 = 0.2f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {

                gamecam.zoom = 0.8F;
                gamecam.position.x += 30;
                gamecam.position.y -= 20;

            }
        }, cameraDelay2);
        float cameraDelay3 = 0.3f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {

                gamecam.zoom = 0.7F;
                gamecam.position.x += 40;
                gamecam.position.y -= 20;

            }
        }, cameraDelay3);
        float cameraDelay4 = 0.4f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {

                gamecam.zoom = 0.6F;
                gamecam.position.x += 50;
                gamecam.position.y -= 20;

            }
        }, cameraDelay4);
        float cameraDelay5 = 0.5f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {

                gamecam.zoom = 0.5F;
                gamecam.position.x += 50;
                gamecam.position.y += 30;

            }
        }, cameraDelay5);
        float cameraDelay6 = 0.6f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {

                gamecam.zoom = 0.4F;
                gamecam.position.x += 50;
                gamecam.position.y += 30;

            }
        }, cameraDelay6);
        float cameraDelay7 = 0.7f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {

                gamecam.zoom = 0.3F;
                gamecam.position.x += 30;
                gamecam.position.y += 20;
                // Zomb sits at (0,0), so the zombie texture is drawn at (350,100), inside the area
                // the camera has zoomed toward.
                gameStage.addActor(zomb);
            }
        }, cameraDelay7);


        float stukDelay = 2f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                stukZomb.play();
                // The vibration lasts 2000 ms.
                Gdx.input.vibrate(2000);

                gamecam.zoom = 0.5F;
                // Absolute coordinates replace the accumulated offsets, pulling the camera back to
                // zoom 0.5 centred at (400,200).
                gamecam.position.x = 400;
                gamecam.position.y = 200;
            }
        }, stukDelay);


        float deathDelay = 8f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Runs 8 s after the sequence starts. The analytics event is sent only when
                // appmetrikaState is set, and then the End screen is shown with the death image
                // and text.
                dispose();
                if (game.appmetrikaState) {
                    game.actionResolver.yandexEvent("Смерть", "{\"Глава3\":\"Монстр\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadMonstr"), 17.0f));
            }
        }, deathDelay);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Laborator");
        // Catching the back key stops the system back action, and making the stage the input
        // processor lets its actors receive touches.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage advances by the frame time before drawing, which is what runs the bounce
        // actions and the actor animations.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // The stretch viewport always maps the 854x480 world onto the whole window, so positions
        // set in world units keep their place at any screen size.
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
     * Frees the two owned textures, the stage and the four sounds. Because the stage is disposed,
     * the group loses its stage, which the scheduled tasks check before acting on this screen.
     */
    @Override
    public void dispose() {
        bg.dispose();
        zombi.dispose();

        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();
        zomb.remove();
        goOstoinik.remove();
        goExitKanal.remove();
        takeTruba.remove();
        takeRubil.remove();
        osmotrKaps.remove();
        terminal.remove();
        rub.remove();
        slot1.remove();
        slot2.remove();
        hlup.dispose();
        truba.dispose();
        rubilnik.dispose();
        stukZomb.dispose();
        home.remove();
    }

    /**
     * Draws the zombie texture offset (350,100) from its own position; it is added to the stage
     * only at 0.7 s into the monster sequence.
     */
    private class Zomb extends Actor {

        public Zomb() {

        }

        @Override

        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(zombi, this.getX() + 350, this.getY() + 100);
        }
    }

    /**
     * Reads the shared switch flag on each frame. When it is true, the up sprite is drawn at y
     * offset 200; when it is false, the down sprite is drawn at 184. Both use x offset 125.
     */
    private class Rub extends Actor {

        public Rub() {

        }

        @Override

        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (game.getRub3()) {

                batch.draw(game.rverh, this.getX() + 125, this.getY() + 200);
            }

            if (game.getRub3() == false) {

                batch.draw(game.rniz, this.getX() + 125, this.getY() + 184);
            }
        }
    }
}
