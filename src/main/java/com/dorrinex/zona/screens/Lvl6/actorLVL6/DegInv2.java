package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.dorrinex.zona.EscapeFromZona;

//Слот инвентаря ветки Дегтерева
//(Канистра с бензином)
public class DegInv2 extends DegInv1 {

    public DegInv2(EscapeFromZona Game, int x, int y) {
        super(Game, x, y, "img/kanistra.png");
    }

    /**
     * The item is held from the moment Kont1 gives it until it goes into the car.
     */
    @Override
    protected boolean held() {
        return game.isKonisDInv() && !game.isBenz();
    }

    @Override
    protected void putInCar() {
        game.setBenz(true);
    }
}
