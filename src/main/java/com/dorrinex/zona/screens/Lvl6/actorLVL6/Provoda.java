/*
 * Stage actor that draws one texture region at its own position, size, origin, scale and rotation,
 * so setting those actor properties moves and turns the wire on screen.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

/**
 * Провод щитка: рисуется с поворотом вокруг origin, регион принадлежит атласу экрана.
 */
public class Provoda extends Actor {
    private EscapeFromZona game;
    private TextureRegion reg;

    public Provoda(TextureRegion reg, int x, int y, EscapeFromZona game) {
        this.game = game;
        this.reg = reg;
        setBounds(x, y, reg.getRegionWidth(), reg.getRegionHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The origin defaults to (0, 0), so without setOrigin the region turns about its
        // bottom-left corner.
        batch.draw(reg, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
    }
}
