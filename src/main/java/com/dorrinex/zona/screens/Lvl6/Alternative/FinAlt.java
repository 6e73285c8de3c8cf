package com.dorrinex.zona.screens.Lvl6.Alternative;

import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.Saharov.FinSah;

/**
 * Ending of the Alternative branch: the FinSah screen with the Otsek4 backdrop, the major's
 * portrait and the "altf" lines. Otsek4 has already sent the completion event, so none is sent
 * here.
 */
public class FinAlt extends FinSah {

	public FinAlt(final EscapeFromZona game) {
		super(game, "levels/lvl6/alt/kom4.jpg", "img/major.png", "altf1", "altf2", "altf3", null);
	}

}
