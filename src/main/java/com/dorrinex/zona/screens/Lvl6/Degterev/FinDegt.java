package com.dorrinex.zona.screens.Lvl6.Degterev;

import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.Saharov.FinSah;

/**
 * Ending of the Degterev branch: the FinSah screen with the Angar backdrop, the major's
 * portrait and the "degf" lines. Angar sends no completion event, so this screen sends it.
 */
public class FinDegt extends FinSah {

	public FinDegt(final EscapeFromZona game) {
		super(game, "levels/lvl6/degt/d1-r.jpg", "img/major.png", "degf1", "degf2", "degf3",
				"{\"Глава6\":\"Дегтерев\"}");
	}

}
