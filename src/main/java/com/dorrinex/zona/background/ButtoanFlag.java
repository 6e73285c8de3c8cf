package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dorrinex.zona.EscapeFromZona;

/**
 * ButZamok over two Textures: state true draws the first, false the second; the bounds come
 * from the first. The flag owns both textures and frees them when it is removed.
 */
public class ButtoanFlag extends ButZamok {

    public ButtoanFlag(Texture texture, Texture texture1, EscapeFromZona game) {
        super(new TextureRegion(texture), new TextureRegion(texture1));
        this.game = game;
    }

    @Override
    public boolean remove() {
        butText.getTexture().dispose();
        butText1.getTexture().dispose();
        return super.remove();
    }
}
