package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.Texture;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.background.ButtoanFlag;

/**
 * Лампочка щитка: state true рисует первую текстуру (зеленую), false вторую (красную).
 */
public class Lampoch extends ButtoanFlag {

    public Lampoch(Texture texture, Texture texture1, EscapeFromZona game) {
        super(texture, texture1, game);
    }
}
