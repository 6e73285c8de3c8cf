package com.dorrinex.zona.screens.Lvl6.Alternative;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.Degterev.SefDegt;

/**
 * The SefDegt code lock in compartment 3. Its code is 7354, as the research log ("ish"/"ishtex")
 * tells; opening it gives the jumpers and returns to Otsek3, as does the exit arrow.
 */
public class SefAlt extends SefDegt {

    public SefAlt(final EscapeFromZona game) {
        super(game);
    }

    /** Presses 7, 3, 5, 4 move digitStep 1→2→3→4→5, and the last one passes. */
    @Override
    protected boolean codeOpens(int first, int second, int third, int fourth) {
        return first == 7 && second == 3 && third == 5 && fourth == 4;
    }

    @Override
    protected String openedKey() {
        return "vzperem";
    }

    /** The jumpers go to InvAlt, and Otsek3 no longer offers the safe. */
    @Override
    protected void opened() {
        game.setPeremInv(true);
    }

    @Override
    protected Screen backScreen() {
        return new Otsek3(game);
    }

}
