package com.dorrinex.zona.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.GooglePlayResolver;

/**
 * The start on the desktop: libGDX's desktop backend plays the host, with the stand-ins for the
 * analytics and ad service and for the store's billing.
 */
public class DesktopLauncher {

    public static void main(String[] arg) {
        new Lwjgl3Application(createGame(), config());
    }

    /** The game with its stand-in services; no Gdx call may run here, before the backend starts. */
    public static EscapeFromZona createGame() {
        PurchaseSystem.setManager(new DesktopPurchaseManager());
        EscapeFromZona game = new EscapeFromZona(new DesktopActionResolver());
        game.setPlatformResolver(new GooglePlayResolver(game));
        return game;
    }

    public static Lwjgl3ApplicationConfiguration config() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(854, 480);
        return config;
    }
}
