package com.dorrinex.zona;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.PurchaseSystem;

//Связь игры с системой оплаты платформы
public abstract class PlatformResolver {
    protected EscapeFromZona game;
    protected PurchaseManager mgr;

    public PlatformResolver(EscapeFromZona game) {
        this.game = game;
    }

    /**
     * Installs the purchase manager; a null manager means the one PurchaseSystem holds.
     */
    public void initializeIAP(PurchaseManager mgr, PurchaseObserver purchaseObserver, PurchaseManagerConfig config) {
        this.mgr = mgr != null ? mgr : PurchaseSystem.getManager();
        this.mgr.install(purchaseObserver, config, true);
    }

    public PurchaseManager getPurchaseManager() {
        return mgr;
    }

    public void requestPurchase(String productString) {
        mgr.purchase(productString);
    }
}
