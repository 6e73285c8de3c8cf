package com.dorrinex.zona.desktop;

import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;

/**
 * Stand-in for Google Play billing, which cannot be had on the desktop: it installs, answers every
 * purchase as not paid (the observer's error callback) and every restore with no transactions.
 */
public class DesktopPurchaseManager implements PurchaseManager {
    private PurchaseObserver observer;

    @Override
    public String storeName() {
        return "DesktopStandIn";
    }

    @Override
    public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
        this.observer = observer;
        observer.handleInstall();
    }

    @Override
    public boolean installed() {
        return observer != null;
    }

    @Override
    public void dispose() {
        observer = null;
    }

    @Override
    public void purchase(String identifier) {
        observer.handlePurchaseError(new IllegalStateException("not paid: " + identifier));
    }

    @Override
    public void purchaseRestore() {
        observer.handleRestore(new Transaction[0]);
    }

    @Override
    public Information getInformation(String identifier) {
        return Information.UNAVAILABLE;
    }
}
