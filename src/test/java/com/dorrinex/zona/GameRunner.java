package com.dorrinex.zona;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dorrinex.zona.desktop.DesktopLauncher;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Runs the real game in the desktop backend, one application per test JVM, on fresh preferences.
 * Steps run on the render thread; taps and drags go to the current input processor in window
 * coordinates (the 854x480 window matches the world, y flipped).
 */
public final class GameRunner {
    public static EscapeFromZona game;

    private GameRunner() {
    }

    /** Starts the game once for this JVM and waits for its first screen. */
    public static synchronized EscapeFromZona start() throws Exception {
        if (game != null) return game;
        final EscapeFromZona created = DesktopLauncher.createGame();
        final Lwjgl3ApplicationConfiguration config = DesktopLauncher.config();
        config.setPreferencesConfig(java.nio.file.Files.createTempDirectory("prefs").toString(), Files.FileType.Absolute);
        Thread thread = new Thread(() -> new Lwjgl3Application(created, config), "gdx");
        thread.setDaemon(true);
        thread.start();
        game = created;
        waitFor(() -> game.getScreen() != null, 30);
        return game;
    }

    /** Runs the call on the render thread and returns its result. */
    public static <T> T call(Callable<T> callable) throws Exception {
        final Object[] result = new Object[2];
        final CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result[0] = callable.call();
            } catch (Throwable t) {
                result[1] = t;
            }
            done.countDown();
        });
        if (!done.await(30, TimeUnit.SECONDS)) fail("render thread did not answer");
        if (result[1] != null) throw new AssertionError("on the render thread", (Throwable) result[1]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    public static void run(Runnable runnable) throws Exception {
        call(() -> {
            runnable.run();
            return null;
        });
    }

    public static Screen screen() throws Exception {
        return call(() -> game.getScreen());
    }

    /** Taps the world point (x, y), then lets the frames after it run. */
    public static void tap(float x, float y) throws Exception {
        run(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown((int) x, (int) (480 - y), 0, 0);
            input.touchUp((int) x, (int) (480 - y), 0, 0);
        });
        sleep(0.1f);
    }

    /** Drags from one world point to another in small steps and lets go there. */
    public static void drag(float x1, float y1, float x2, float y2) throws Exception {
        run(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown((int) x1, (int) (480 - y1), 0, 0);
            for (int i = 1; i <= 10; i++) {
                input.touchDragged((int) (x1 + (x2 - x1) * i / 10), (int) (480 - (y1 + (y2 - y1) * i / 10)), 0);
            }
            input.touchUp((int) x2, (int) (480 - y2), 0, 0);
        });
        sleep(0.1f);
    }

    public static void sleep(float seconds) throws InterruptedException {
        Thread.sleep((long) (seconds * 1000));
    }

    /** Waits until the condition, checked on the render thread, holds. */
    public static void waitFor(BooleanSupplier condition, float seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            if (Gdx.app != null && call(condition::getAsBoolean)) return;
            sleep(0.05f);
        }
        fail("condition not met in " + seconds + " s");
    }

    /** Waits until the current screen is of the given class. */
    public static void waitScreen(Class<? extends Screen> type, float seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            if (type.isInstance(screen())) {
                sleep(0.1f);
                return;
            }
            sleep(0.05f);
        }
        assertTrue("expected " + type.getSimpleName() + " but was " + screen().getClass().getSimpleName(),
                type.isInstance(screen()));
    }
}
