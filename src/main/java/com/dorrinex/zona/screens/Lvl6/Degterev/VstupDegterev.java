package com.dorrinex.zona.screens.Lvl6.Degterev;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.VstuplenieLVL6;

/**
 * Начало ветки Дегтерева: VstuplenieLVL6 с фоном Angar, текстом "degvv" и заголовком "deggl",
 * после которого идёт Angar.
 */
public class VstupDegterev extends VstuplenieLVL6 {

    public VstupDegterev(EscapeFromZona gameApp) {
        super(gameApp, "levels/lvl6/degt/d1-r.jpg", "img/major.png", "degvv", "deggl");
    }

    @Override
    protected Screen nextScreen() {
        return new Angar(game);
    }
}
