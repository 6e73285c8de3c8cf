package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl3.CodZamokKanal;

/**
 * Code lock in Cech, built as the chapter 3 container's lock. The code 4862 is fixed here, and
 * Cup's caption gives it. The right code clears game.isStateCehBut(), so the lock's loupe leaves
 * Cech, and sets game.isSkakSeif(), which calms RoomSeif's teleport.
 */
public class CodZamokCex extends CodZamokKanal {

    public CodZamokCex(EscapeFromZona game) {
        super(game, 4, 8, 6, 2, "kodcex", 5);
    }

    @Override
    protected Screen back() {
        return new Cech(game);
    }

    @Override
    protected Screen open() {
        game.setStateCehBut(false);
        game.setSkakSeif(true);
        return new Cech(game);
    }
}
