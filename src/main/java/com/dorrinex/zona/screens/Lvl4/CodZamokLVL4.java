package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl3.CodZamokKanal;

/**
 * Code lock of the door in RegistrMIC, built as the chapter 3 container's lock. The code is fixed
 * (the note on LaboratMIC's tablet gives it); a match opens FinalLVL4, and the exit leads back to
 * RegistrMIC.
 */
public class CodZamokLVL4 extends CodZamokKanal {

    public CodZamokLVL4(EscapeFromZona game) {
        super(game, 6, 1, 9, 4, "DorOpen", 6);
    }

    @Override
    protected Screen back() {
        return new RegistrMIC(game);
    }

    @Override
    protected Screen open() {
        return new FinalLVL4(game);
    }
}
