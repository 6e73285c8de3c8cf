package com.dorrinex.zona.actor.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Lamp of the Shitok switchboard. It only shows its state: the on region while it is true.
 */
public class lamparubilnik extends Actor {
    private TextureAtlas.AtlasRegion on;
    private TextureAtlas.AtlasRegion off;
    private boolean state;

    public lamparubilnik(TextureAtlas.AtlasRegion on, TextureAtlas.AtlasRegion off, boolean state) {
        this.on = on;
        this.off = off;
        this.state = state;
        setBounds(0, 0, on.getRegionWidth(), on.getRegionHeight());
    }

    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(state ? on : off, getX(), getY());
    }
}
