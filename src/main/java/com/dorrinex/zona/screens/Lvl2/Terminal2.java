/*
 * Runs a terminal screen on an 854x480 stretched stage, where x=854 lies just past the right edge
 * and is used to hide actors. Two panels share the same spot and take turns on screen:
 * ObjectPodval shows the menu and Otshet shows a report, and the ex flag records which one is
 * visible. The first three menu buttons sit in a group that stays hidden until the access flag on
 * game is true; render sets that flag once game.getCart2Use() turns true. The access flag, the
 * siren flag and the C1–C4 values all live on game, so they outlast this screen and other screens
 * can read them.
 */
package com.dorrinex.zona.screens.Lvl2;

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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;

public class Terminal2 implements Screen {
    private Pechater pechater;
    private ButtonGame arrowTake1, arrowTake2, arrowTake3, arrowTake4, arrowTake5, arrowCart;
    private AnimObj animObj;
    /**
     * Becomes true on the first frame in which game.getCart2Use() is true, so the access-granting
     * steps in render run at most once per instance of this screen.
     */
    private Boolean Usecart;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Group group;
    private Texture bg;
    /**
     * True while the Otshet panel is at 0,0 and ObjectPodval is at 854. arrowTake5 reads it to
     * choose between leaving the screen and going back to the menu.
     */
    private Boolean ex;
    /**
     * Drawn by ObjectPodval at a fixed spot and freed in dispose.
     */
    private Texture  invent;
    private Sound error;
    private BackGround backGround;
    private ObjectPodval objectPodval;
    private Otshet otshet;
    private Invent slot1;
    private Invent2 slot2;

    public Terminal2(EscapeFromZona game) {
        this.pechater = new Pechater(game, game.myBundle.get("Monic"));
        this.pechater.textPosition = "location";
        this.animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        this.Usecart = false;
        this.game = game;
        this.gamecam = new OrthographicCamera();
        // The world is always 854 by 480 units and is stretched to the window, so a fixed x of 854
        // is off screen at any window size.
        this.gameport = new StretchViewport(854, 480, gamecam);
        this.gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        ex = false;
        invent = new Texture("object/invent.png");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));

        this.backGround = new BackGround(bg);
        this.objectPodval = new ObjectPodval();
        otshet = new Otshet();
        // Otshet starts hidden; arrowTake2 brings it in.
        otshet.setPosition(854, 0);
        // The order of addActor calls sets the draw order, with later actors drawn on top and hit
        // first by touches. Background comes first, then the menu text, then the buttons from
        // navigationRight, then pechater, animObj and the two inventory slots on top.
        gameStage.addActor(this.backGround);
        gameStage.addActor(this.objectPodval);
        navigationRight();
        gameStage.addActor(this.pechater);
        gameStage.addActor(this.animObj);
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        gameStage.addActor(this.slot1);
        gameStage.addActor(this.slot2);
    }

    public void navigationRight() {
        arrowTake1 = new ButtonGame(game.iUse, 660, 340,game);
        // The origin moves to the centre first, so the 270-degree turn spins the button in place
        // instead of around its bottom-left corner.
        arrowTake1.setOrigin(arrowTake1.getWidth() / 2, arrowTake1.getHeight() / 2);
        arrowTake1.setRotation(270);
        arrowTake1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                error.play(1f);
                // The old message actor is removed before the field is reassigned, so only one
                // stays on the stage and later handlers remove the current one.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("DostupZakr"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Returning false means this listener does not claim the touch, so it gets no
                // touchUp or drag events for it.
                return false;
            }

        });
        arrowTake2 = new ButtonGame(game.iUse, 660, 280, game);
        arrowTake2.setOrigin(arrowTake2.getWidth() / 2, arrowTake2.getHeight() / 2);
        arrowTake2.setRotation(270);
        arrowTake2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                error.play(1f);
                // Swaps the panels, hiding the menu at x=854 and showing the report at 0,0.
                // Setting ex to true then makes arrowTake5 act as "back".
                objectPodval.setPosition(854, 0);
                otshet.setPosition(0, 0);
                ex = true;
                return false;
            }

        });

        arrowTake3 = new ButtonGame(game.iUse, 660, 220, game);
        arrowTake3.setOrigin(arrowTake3.getWidth() / 2, arrowTake3.getHeight() / 2);
        arrowTake3.setRotation(270);
        arrowTake3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                error.play(1f);
                // Toggles the siren flag on game and starts or stops game.alarm to match. The
                // message names the new state, and ObjectPodval reads the same flag on the next
                // frame to change its label.
                if (game.getStateSirena()) {
                    game.setStateSirena(false);
                    game.alarm.stop();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("AlarmOff"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    game.setStateSirena(true);
                    game.alarm.play();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("AlarmOn"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }

        });

        arrowTake5 = new ButtonGame(game.iUse, 660, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                error.play(1f);
                // With the menu showing, the screen frees its resources and moves to Secur. With
                // the report showing, it swaps the panels back and clears ex, staying on this
                // screen.
                if (!ex) {
                dispose();
                game.setScreen(new Secur(game));
                } else {
                    otshet.setPosition(854, 0);
                    objectPodval.setPosition(0, 0);
                    ex = false;
                }
                return false;
            }

        });

        arrowCart = new ButtonGame(game.iUse, 60, 200, game);
        arrowCart.setOrigin(arrowCart.getWidth() / 2, arrowCart.getHeight() / 2);
        arrowCart.setRotation(90);
        arrowCart.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                return false;
            }

        });

        // Only the three menu options go into the group, so they slide in together. arrowTake5
        // goes straight onto the stage and can be reached even before access is granted.
        group.addActor(arrowTake1);
        group.addActor(arrowTake2);
        group.addActor(arrowTake3);

        // The terminal menu stays off-screen until access is granted
        group.setPosition(854, 0);

        // The access flag lives on game, so a new instance of this screen opened after access was
        // granted shows the options at once.
        if (game.getStateDostupT2()) {
            group.setPosition(0, 0);
        }

        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
        gameStage.addActor(otshet);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Terminal2");
        // Keeps the Android back key from going to the system while this screen has input.
        Gdx.input.setCatchBackKey(true);
        // Without this the stage would get no touches and no listener would fire.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // Checked every frame. The first time the card-use flag is seen, this plays the sound,
        // sets the access flag that switches ObjectPodval's labels, shows the "DostPoluch"
        // message, and latches Usecart so none of it repeats.
        if (game.getCart2Use()) {
            if (!Usecart) {
                error.play(1f);
                group.addAction(Actions.moveTo(0, 0, 1, Interpolation.linear));
                game.setStateDostupT2(true);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("DostPoluch"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                Usecart = true;
                // The group snaps to 0,0; the queued move then ends at the same spot.
                group.setPosition(0, 0);
            }
        }
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances queued actions, such as the group's moveTo and the animation, before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Maps the fixed 854x480 world onto the new window size.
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
        // Frees this screen's textures, sounds and stage. arrowTake5 calls it just before
        // switching screens.
        bg.dispose();
        pechater.remove();
        arrowTake5.remove();
        backGround.remove();
        animObj.remove();
        slot1.remove();
        slot2.remove();
        objectPodval.remove();
        gameStage.dispose();
        error.dispose();
        invent.dispose();
    }

    /**
     * Report panel. Every text position is offset by the actor's own x and y, so one setPosition
     * call moves all of the text on or off screen.
     */
    private class Otshet extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Joins the "OtchKor" string with game.getC1() through getC4() in order, centred in a
            // 400-wide box with wrapping. At x=0 the box starts at 170; at x=854 it starts at
            // 1024, beyond the world.
            game.font2.draw(batch, game.myBundle.get("OtchKor") + game.getC1() + game.getC2() + game.getC3() + game.getC4(), 170 + getX(), 380 + getY(), 400, Align.center, true);
            // "Back" sits where ObjectPodval draws "Exit", next to arrowTake5, which works in both
            // modes.
            game.font2.draw(batch, game.myBundle.get("Back"), 160 + getX(), 140 + getY(), 400, Align.right, true);
        }
    }

    /**
     * Menu panel. Its labels depend on the access and siren flags on game, which it reads on every
     * frame.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Both checks read the same flag, so exactly one set of labels is drawn per frame.
            if (!game.getStateDostupT2()) {
                game.font2.draw(batch, game.myBundle.get("DostTerm"), 160 + getX(), 380 + getY(), 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("TermDost"), 160 + getX(), 320 + getY(), 400, Align.center, true);

            }

            if (game.getStateDostupT2()) {
                game.font2.draw(batch, game.myBundle.get("Prepar"), 170 + getX(), 380 + getY(), 400, Align.left, true);
                // Each row has a left-aligned label from x=170 and a right-aligned value in a
                // 400-wide box from x=160.
                game.font2.draw(batch, game.myBundle.get("Otchet"), 160 + getX(), 380 + getY(), 400, Align.right, true);
                game.font2.draw(batch, game.myBundle.get("Korol"), 170 + getX(), 320 + getY(), 400, Align.left, true);
                game.font2.draw(batch, game.myBundle.get("Otchet"), 160 + getX(), 320 + getY(), 400, Align.right, true);
                game.font2.draw(batch, game.myBundle.get("Alarm"), 170 + getX(), 260 + getY(), 400, Align.left, true);

                // The siren row shows "Of" while the siren is on and "On" while it is off.
                if (game.getStateSirena()) {
                    game.font2.draw(batch, game.myBundle.get("Of"), 160 + getX(), 260 + getY(), 400, Align.right, true);
                }
                if (!game.getStateSirena()) {
                    game.font2.draw(batch, game.myBundle.get("On"), 160 + getX(), 260 + getY(), 400, Align.right, true);
                }
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), 160 + getX(), 140 + getY(), 400, Align.right, true);
            // Divider lines sit every 60 units from y=350 down to 110, between the text rows.
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 350 + getY(), 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 290 + getY(), 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 230 + getY(), 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 170 + getY(), 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 110 + getY(), 400, Align.left, true);


            // This position is not offset by getX, so the inventory background stays in place when
            // the panel moves off screen.
            batch.draw(invent, 10, 280);
        }
    }

}
