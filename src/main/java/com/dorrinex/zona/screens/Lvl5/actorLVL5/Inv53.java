package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

//Третий слот инвентаря пятой главы
//(в этой главе в нём ничего не бывает)
public class Inv53 extends Actor {

    public Inv53(EscapeFromZona Game, float x, float y) {
        setPosition(x, y);
    }
}
