/*
 * Draws a button-like actor with one of two textures chosen by state, and its text centred over it
 * in one of the game's fonts. It starts in the true state at the origin with the size of the first
 * texture, and both textures are freed on remove.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class ViborBut extends Actor {
    EscapeFromZona game;
    private String txt;
    Texture button1;
    Texture button2;
    /**
     * Public and boxed: draw unboxes it, so setting it to null makes draw throw.
     */
    public Boolean state;

    public ViborBut(String txt, EscapeFromZona game){
        this.game=game;
        this.txt=txt;

        button1= new Texture("bb1.png");
        button2= new Texture("bb2.png");

        button1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        button2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        state=true;

        setBounds(0,0,button1.getWidth(),button1.getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if(state) batch.draw(button1,getX(),getY());
        if(!state) batch.draw(button2,getX(),getY());
        // Text is drawn 37 units above the actor's bottom, centred (align 1) in a 352-wide box and
        // wrapped to that width.
        game.font4.draw(batch, txt, getX(), getY()+37, 352, 1, true);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

    }

    @Override
    public boolean remove() {
        // Frees both textures, so the actor cannot be drawn after removal.
        button1.dispose();
        button2.dispose();
        return super.remove();
    }
}
