/*
 * Actor that plays a frame animation built from every region of its atlas, then holds on one named
 * region. The actor owns the atlas and disposes it on removal. Time advances inside draw, so the
 * animation only progresses on frames where the actor is drawn.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

//Класс отрисовки финальной анимации GameOver
public class AnimGameOver extends Actor {
    TextureAtlas animationAtlas;
    Animation animation;
    private float elapsedTime = 0;

    Boolean state = false;

    Boolean statebut = true;



    public AnimGameOver(TextureAtlas textureAtlas, float time){
        animationAtlas = textureAtlas;
        animation = new Animation<>(time, animationAtlas.getRegions());
        animation.setPlayMode(Animation.PlayMode.NORMAL);
    }

    @Override
    public void act (float dt){
        super.act(dt);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        System.out.println(animation.getKeyFrameIndex(elapsedTime));

        elapsedTime += Gdx.graphics.getDeltaTime();
        if (!state) batch.draw((TextureRegion) animation.getKeyFrame(elapsedTime, true), getX(), getY());
        else  batch.draw(animationAtlas.findRegion("40"), getX(), getY());

        // When the frame index reaches 39 the flags flip once; from then on the region named "40"
        // is drawn instead of the animation.
        if (animation.getKeyFrameIndex(elapsedTime) == 39 && !state) {
            state = true;
            statebut = false;
        }


    }
    @Override
    public boolean remove () {
        animationAtlas.dispose();
        animationAtlas = null;

        animation = null;
        return super.remove();
    }



}
