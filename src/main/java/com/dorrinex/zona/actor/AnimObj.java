/*
 * Actor that loops a frame animation built from all regions of its atlas and draws it at the
 * actor's position. The actor owns the atlas and disposes it in setAnim and remove.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

//Класс отрисовки объекта с анимацией
public class AnimObj extends Actor{
    TextureAtlas animationAtlas;
    Animation animation;
    private float elapsedTime = 0;

    public AnimObj(TextureAtlas textureAtlas, float time){
        animationAtlas = textureAtlas;
        animation = new Animation<>(time, animationAtlas.getRegions());
    }

    @Override
    public void act (float dt){
        super.act(dt);
    }

    /**
     * Disposes the current atlas before taking the new one, so callers must not keep using the old
     * atlas; elapsedTime is not reset, so the new loop picks up at the current time.
     */
    public void setAnim(TextureAtlas textureAtlas, float time){
        animationAtlas.dispose();
        animationAtlas = textureAtlas;
        animation = new Animation<>(time, animationAtlas.getRegions());
    }

    @Override
    public boolean remove () {
        animationAtlas.dispose();

        animation = null;
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

            elapsedTime += Gdx.graphics.getDeltaTime();
            batch.draw((TextureRegion) animation.getKeyFrame(elapsedTime, true), getX(), getY());
    }
}
