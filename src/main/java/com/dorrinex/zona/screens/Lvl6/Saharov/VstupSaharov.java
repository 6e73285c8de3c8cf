package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.VstuplenieLVL6;

/**
 * Начало ветки Сахарова: VstuplenieLVL6 с фоном CuStation, портретом Сахарова, текстом "sahvs" и
 * заголовком "sahgl", после которого идёт CuStation.
 */
public class VstupSaharov extends VstuplenieLVL6 {

    public VstupSaharov(EscapeFromZona gameApp) {
        super(gameApp, "levels/lvl6/sahar/s1-r.jpg", "img/doc1.png", "sahvs", "sahgl");
    }

    @Override
    protected Screen nextScreen() {
        return new CuStation(game);
    }
}
