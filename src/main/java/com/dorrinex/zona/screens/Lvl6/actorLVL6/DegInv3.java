package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.dorrinex.zona.EscapeFromZona;

//Слот инвентаря ветки Дегтерева
//(Аккумулятор)
public class DegInv3 extends DegInv1 {

    public DegInv3(EscapeFromZona Game, int x, int y) {
        super(Game, x, y, "img/akomul.png");
    }

    /**
     * The item is held from the moment SefDegt gives it until it goes into the car.
     */
    @Override
    protected boolean held() {
        return game.isAkomDInv() && !game.isAkomul();
    }

    @Override
    protected void putInCar() {
        game.setAkomul(true);
    }
}
