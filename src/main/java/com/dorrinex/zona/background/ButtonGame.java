package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

/**
 * Icon button (arrow, use, take, exit, loupe). The bounds come from the icon, and it is drawn
 * with the actor's origin, scale and rotation.
 */
public class ButtonGame extends Actor {
    EscapeFromZona game;
    Texture icon;

    public ButtonGame(Texture icon, float x, float y, EscapeFromZona game) {
        this.icon = icon;
        this.game = game;
        setBounds(x, y, icon.getWidth(), icon.getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(icon, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
                getRotation(), 0, 0, icon.getWidth(), icon.getHeight(), false, false);
    }
}
