package com.dorrinex.zona.screens.Lvl3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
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
import com.dorrinex.zona.background.ButZamok;
import com.dorrinex.zona.background.ButtonGame;

/**
 * Code lock of the suit container in VhodKanal. Ten digit buttons fill four positions in order. The
 * code is fixed (VhodKanal's tablet and the "key" page of TerminalLVL3 give it); a match gives the
 * suit, closes the container and returns to VhodKanal, while a mismatch shows a message and lets
 * entry restart. Other locks built the same way extend it with their code, message and screens.
 */
public class CodZamokKanal implements Screen {
    /** The lock's code, positions 1 to 4. */
    private final int K1, K2, K3, K4;
    /** Bundle key of the message shown on a match. */
    private final String openText;
    /** Seconds between a match and the screen it leads to. */
    private final float openDelay;

    private ButtonGame arrowExit;
    /** Digit buttons, indexed by their digit. */
    private ButZamok[] but = new ButZamok[10];
    /**
     * True from a counted tap until its delayed task has run, and for good after a match. It gates
     * input for all digit buttons together.
     */
    boolean stateBut;
    /** Digits entered at positions 1 to 4, compared with K1..K4 after the fourth digit. */
    int z1, z2, z3, z4;
    protected EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    /**
     * Next position to fill, 1 to 4. The value 5 means a full entry was just checked, and the next
     * tap resets it to 1.
     */
    int zaC;
    private Sound doorLock;
    private Sound click;
    private Sound lock;
    private TextureAtlas zamok;
    /** The delayed task of the last counted tap. */
    private Timer.Task pending;

    public CodZamokKanal(EscapeFromZona game) {
        this(game, 5, 0, 7, 3, "Kostum", 6);
    }

    protected CodZamokKanal(EscapeFromZona game, int k1, int k2, int k3, int k4, String openText,
                            float openDelay) {
        this.game = game;
        K1 = k1;
        K2 = k2;
        K3 = k3;
        K4 = k4;
        this.openText = openText;
        this.openDelay = openDelay;
        gamecam = new OrthographicCamera();
        // World size is 854×480 units, stretched to the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        // Entry starts at the first position.
        zaC = 1;

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));

        // Region names are the digit for one look of each button and the doubled digit for the
        // other.
        zamok = new TextureAtlas("object/zamok.pack");

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        navigationRight();
    }

    /**
     * Builds the exit arrow and the ten digit buttons and adds them to the stage. It is called
     * once, from the constructor.
     */
    public void navigationRight() {
        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        arrowExit.setOrigin(arrowExit.getWidth()/2, arrowExit.getHeight()/2);
        arrowExit.setRotation(180);
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9F, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(back());
                return false;
            }
        });

        // Top row holds digits 1 to 5 at y=247, and the bottom row holds 6, 7, 8, 9, 0 at y=129.
        float[] xs = {225, 288, 354, 419, 483};
        for (int d = 1; d <= 10; d++) {
            ButZamok b = digitButton(d % 10);
            b.setPosition(xs[(d - 1) % 5], d <= 5 ? 247 : 129);
            gameStage.addActor(b);
        }
        gameStage.addActor(arrowExit);
    }

    /** One digit button; its tap records the digit 0.4 s later, as in Lvl2's CodZamok. */
    private ButZamok digitButton(final int digit) {
        final ButZamok b = new ButZamok(new TextureRegion(zamok.findRegion("" + digit)),
                new TextureRegion(zamok.findRegion("" + digit + digit)));
        but[digit] = b;
        b.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                b.state = false;
                // Taps on any button while a digit task is pending are not counted.
                if (!stateBut) {
                    click.play();
                    if (zaC > 4) zaC = 1;
                    pending = Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            b.state = true;
                            if (zaC == 4) {
                                z4 = digit;
                                zaC++;
                                if (z1 == K1 && z2 == K2 && z3 == K3 && z4 == K4) {
                                    // The exit arrow is removed so it cannot switch away during
                                    // the wait below.
                                    arrowExit.remove();
                                    lock.play(1f);
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get(openText));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(open());
                                        }
                                    }, openDelay);
                                    // Digit input stays closed until the switch.
                                    return;
                                } else {
                                    pechater.remove();
                                    doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // Descending order writes exactly one digit per tap.
                            if (zaC == 3) { z3 = digit; zaC++; }
                            if (zaC == 2) { z2 = digit; zaC++; }
                            if (zaC == 1) { z1 = digit; zaC++; }
                            stateBut = false;
                        }
                    }, 0.4f);
                }
                stateBut = true;
                return false;
            }
        });
        return b;
    }

    /** The screen the exit arrow leads to. */
    protected Screen back() {
        return new VhodKanal(game);
    }

    /** What a match gives, and the screen it leads to: the suit is taken and the container stays closed. */
    protected Screen open() {
        game.setStateKostum(false);
        game.setStateKontKan(false);
        return new VhodKanal(game);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", getClass().getSimpleName());
        Gdx.input.setCatchBackKey(true);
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
        if (pending != null) pending.cancel();
        backGround.remove();
        animObj.remove();
        pechater.remove();
        bg.dispose();
        for (ButZamok b : but) b.remove();
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        gameStage.dispose();
    }
}
