/*
 * Actor that draws the 854 by 480 top-left region of its texture at the screen origin, ignoring
 * its own position and parentAlpha; it does not dispose the texture it is given.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

//Класс отрисовки затемнения экрана
public class DarkFon extends Actor{
    Texture texture;
    EscapeFromZona game;

    public DarkFon(Texture texture, EscapeFromZona game2){
        this.texture = texture;
        this.game = game2;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 0, 0, 0, 0, 854, 480);
    }
    @Override
    public void act (float dt){
        super.act(dt);
    }
}
