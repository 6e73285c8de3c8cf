/*
 * Sets up Google Play in-app purchases: the constructor adds the license key as the GooglePlay
 * store parameter of the game's shared purchase config, then initializes purchasing with the
 * game's purchase observer.
 */
package com.dorrinex.zona;

import com.badlogic.gdx.pay.PurchaseManagerConfig;

//Конфигурация системы оплаты магазина Google Play
public class GooglePlayResolver extends PlatformResolver {
    static final int RC_REQUEST = 10001;

    private static final String GOOGLEKEY = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
    public GooglePlayResolver(EscapeFromZona Game) {
        super(Game);

        PurchaseManagerConfig config = Game.purchaseManagerConfig;
        config.addStoreParam("GooglePlay", GOOGLEKEY);
        initializeIAP(null, Game.purchaseObserver, config);
    }

}
