package com.dorrinex.zona.actor.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Switch of the Shitok switchboard. It flips its own state when touched and draws the on region
 * while the state is true. The bounds are taken from the on region.
 */
public class rubilnik extends Actor {
    private TextureAtlas.AtlasRegion on;
    private TextureAtlas.AtlasRegion off;
    private boolean state;

    public rubilnik(TextureAtlas.AtlasRegion on, TextureAtlas.AtlasRegion off, boolean state) {
        this.on = on;
        this.off = off;
        this.state = state;
        setBounds(0, 0, on.getRegionWidth(), on.getRegionHeight());
        // Added first, so a listener added by the screen sees the new state.
        addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.this.state = !rubilnik.this.state;
                return false;
            }
        });
    }

    public boolean isState() {
        return state;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(state ? on : off, getX(), getY());
    }
}
