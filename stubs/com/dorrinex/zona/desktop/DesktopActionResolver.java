package com.dorrinex.zona.desktop;

import com.dorrinex.zona.ActionResolver;

/**
 * Stand-in for the AppMetrica analytics and interstitial-ad service, which cannot be had on the
 * desktop: it logs each event with its parameters and each ad request, and shows nothing.
 */
public class DesktopActionResolver implements ActionResolver {

    @Override
    public void showOrLoadInterstital() {
        System.out.println("[ads] interstitial requested");
    }

    @Override
    public void yandexEvent(String NameEvent, String ParamEvent) {
        System.out.println("[analytics] " + NameEvent + " " + ParamEvent);
    }
}
