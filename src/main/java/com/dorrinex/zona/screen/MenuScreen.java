package com.dorrinex.zona.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.f.a.h;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.k;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.m;
import com.badlogic.gdx.utils.ae;
import com.badlogic.gdx.utils.c.c;
import com.dorrinex.zona.ActionQueue;
import com.dorrinex.zona.ZonaGame;
import com.dorrinex.zona.actor.DarkOverlay;
import com.dorrinex.zona.actor.RegionButton;
import com.dorrinex.zona.actor.ScaledAtlasImage;
import com.dorrinex.zona.widget.SplashLogo;
import com.dorrinex.zona.widget.ToggleBackground;

public class MenuScreen implements m {

    ActionQueue actions = new ActionQueue();
    private boolean actionsAdded;

    ScaledAtlasImage backdrop;

    private c viewport;
    SplashLogo logo;

    // Our game
    ZonaGame game;

    // Textures
    private n texture;

    // Camera and viewport
    private k camera;

    // Screen stage
    h stage;


    // Groups
    private e group;

    private b clickSound;
    private com.badlogic.gdx.graphics.g2d.c spriteBatch;

    // UI Elements
    private com.badlogic.gdx.f.a.b.h.a style;

    private DarkOverlay darkOverlay;
    private com.badlogic.gdx.f.a.b.h privacyLabel;
    private RegionButton privacyButton;
    private ToggleBackground toggleBackground;
    private RegionButton startButton;

    // Standard screen constructor
    public MenuScreen(final ZonaGame game) {

        // Set up game
        this.game = game;

        // Set up backdrop
        l backdropAtlas = new l("fonPack/fon.pack");
        backdrop = new ScaledAtlasImage(backdropAtlas, 0.25f);

        camera = new k();
        viewport = new com.badlogic.gdx.utils.c.b(854, 480, camera);
        stage = new h(viewport);

        // Set up logo
        texture = new n("lanstart.png");
        logo = new SplashLogo(texture);
        clickSound = Gdx.audio.a(Gdx.files.b("sound/clic.mp3"));

        // Set up styles
        spriteBatch = game.j; // the game's shared font
        spriteBatch.a(com.badlogic.gdx.graphics.b.a); // set the font color
        style = new com.badlogic.gdx.f.a.b.h.a(spriteBatch, com.badlogic.gdx.graphics.b.a); // text style

        darkOverlay = new DarkOverlay( new n("dark.png"), game);

        // Set up labels
        privacyLabel = new com.badlogic.gdx.f.a.b.h(game.z.a("privas"), style);
        // 854 matches the viewport width, so the wrapped label spans the whole virtual screen.
        privacyLabel.d(854.0f);
        privacyLabel.e(200);
        privacyLabel.d(1);
        privacyLabel.c(true);
        privacyLabel.a(0.0f, 200.0f);


        // Set up buttons
        privacyButton = new RegionButton(game.z.a("prinal"), game);
        privacyButton.a(126, 410);
        privacyButton.o = true;
        privacyButton.a( new g() {
            @Override
            public boolean a(f event, float x, float y, int pointer,
                             int button) {
                // Privacy policy button (disabled until the delayed task runs)
                if (privacyButton.o) {
                    privacyButton.o = false;

                    // The sound depends on game.c.l(), but the delayed task is scheduled either
                    // way.
                    if (game.c.l()) {
                        clickSound.a();
                    }

                    ae.b(new ae.a() {
                        @Override
                        public void run() {

                            // Re-enabling before opening the link lets the button be used again
                            // once the task has run.
                            privacyButton.o = true;
                            Gdx.net.a("http://larkfield.example/en/docs/apps-privacypolicy");
                        }
                    }, 0.2f);
                }
                return false;
            }
        });

        toggleBackground = new ToggleBackground( new n("bg1.png"), new n("bg2.png"), game);
        toggleBackground.a(100, 80);
        toggleBackground.a( new g() {
            @Override
            public boolean a(f event, float x, float y, int pointer, int button) {
                if (game.c.l()) {
                    clickSound.a();
                }
                // The start button is enabled only while the toggle is off
                if (toggleBackground.o) {
                    toggleBackground.o = false;
                    // startButton is read when a click arrives, not when this listener is built,
                    // so assigning it later in the constructor is fine.
                    startButton.o = true;
                } else {
                    toggleBackground.o = true;
                    startButton.o = false;
                }
                return false;
            }});


        // Start button
        startButton = new RegionButton(game.z.a("nachg"), game);
        startButton.a(170, 80);
        // The start button begins disabled and only the toggle listener sets it to true.
        startButton.o = false;
        startButton.a(new g() {
            @Override
            public boolean a(f event, float x, float y, int pointer,
                             int button) {
                // Start button (disabled until the delayed task runs)
                if (startButton.o) {
                    // Cleared before scheduling so a second tap cannot queue a second screen
                    // switch.
                    startButton.o = false;

                    if (game.c.l()) {
                        clickSound.a();
                    }

                    ae.b(new ae.a() {
                        @Override
                        public void run() {
                            // Runs before this screen is disposed and the new GameScreen is set.
                            // After e() the stage and click sound are released, so nothing here
                            // may touch them afterwards.
                            game.c.a(true);
                            MenuScreen.this.e();
                            game.a(new GameScreen(game));
                        }
                    }, 0.2f);
                }
                return false;
            }
        });

        // Empty group, added to the stage by addGroup()
        group = new e();

        // Add actors in order of draw
        stage.b(logo);
        stage.b( darkOverlay);

        // The group sits between the overlay and the label, so actors later put in it draw above
        // the overlay and below the label and buttons.
        addGroup();

        stage.b( privacyLabel);
        stage.b(privacyButton);

        stage.b( toggleBackground);
        stage.b(startButton);
        // Added last, so the backdrop is drawn over every actor added before it.
        stage.b(backdrop);
    }

    // <<METHOD>> show
    // <<USAGE>> Called when this screen becomes the current screen for a Game.
    @Override
    public void a() {
        Gdx.app.log("Set screen - ", "Larkfield");
        // Set the stage as the input processor
        Gdx.input.a(stage);

        try {
            ZonaGame.h().c();
        } catch (Throwable e) { };
    }

    // <<METHOD>> render
    // <<USAGE>> Called when the screen should render itself.
    @Override
    public void a(float delta) {
        // Clear screen (16384 = GL_COLOR_BUFFER_BIT)
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl.glClear(16384);

        stage.a(Gdx.graphics.f());

        // Queued actions only advance while game.F is true; otherwise they stay pending.
        if (game.F) {
            if (!actionsAdded) {
                stage.h().a(actions);
                actionsAdded = true;
            }
            actions.a(delta);
        }

        // Draw the stage
        stage.a();
    }

    @Override
    public void b() {
        // Nothing to do
    }

    // <<METHOD>> resize
    // <<USAGE>> Called when the screen is resized.
    @Override
    public void b(int width, int height) {
        // Nothing to do
    }

    @Override
    public void c() {
        // Nothing to do
    }

    @Override
    public void d() {
        // Nothing to do
    }

    // <<METHOD>> dispose
    // <<USAGE>> Called when this screen should release all resources.
    @Override
    public void e() {
        // Release the stage, the actors and the loaded assets
        stage.c();
        camera = null;
        viewport = null;


        logo.d();
        logo.a();

        backdrop.d();
        backdrop.a();

        texture.c();

        group.d();
        group.a();

        clickSound.c();

    }

    // ********************** \\
    // ** PUBLIC METHODS ** \\
    // ********************** \\

    public void addGroup() {
        stage.b( group);
    }


}
