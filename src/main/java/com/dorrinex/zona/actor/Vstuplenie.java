/*
 * Actor for intro slides: it draws a background texture at its position, then a fixed 854 by 480
 * overlay from the origin, then the localized text for the slide number returned by game.getT().
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

//Класс отрисовки текста на заставках
public class Vstuplenie extends Actor {
    EscapeFromZona game;
    Texture texture;
    Texture texture1;


    public Vstuplenie(EscapeFromZona Game){

        game = Game;

        texture = new Texture("1.jpg");
        texture1 = new Texture("dark.png");
    }

    /**
     * Disposes the current background and takes ownership of the new one, which remove later
     * disposes.
     */
    public void setTexture(Texture texture){
        this.texture.dispose();
        this.texture = texture;
    }



    public void act(float dt){
        super.act(dt);
    }

    @Override
    public boolean remove() {
        texture.dispose();
        texture1.dispose();
        return super.remove();
    }

    public void draw(Batch batch, float parentAlpha){
        batch.draw(texture, getX(), getY());
        batch.draw(texture1, 0, 0, 0, 0, 854, 480);

        // Only values 1 to 6 pick a text, from bundle keys Vstuplenie1 to Vstuplenie6; any other
        // value leaves just the images.
        if(game.getT() == 1) game.font1.draw(batch, game.myBundle.get("Vstuplenie1"), getX(), getY() + 400, 854, 1, true);

        if(game.getT() == 2) game.font1.draw(batch, game.myBundle.get("Vstuplenie2"), getX(), getY() + 400, 854, 1, true);

        if(game.getT() == 3) game.font1.draw(batch, game.myBundle.get("Vstuplenie3"), getX(), getY() + 400, 854, 1, true);

        if(game.getT() == 4) game.font1.draw(batch, game.myBundle.get("Vstuplenie4"), getX(), getY() + 400, 854, 1, true);

        if(game.getT() == 5) game.font1.draw(batch, game.myBundle.get("Vstuplenie5"), getX(), getY() + 400, 854, 1, true);

        if(game.getT() == 6) game.font1.draw(batch, game.myBundle.get("Vstuplenie6"), getX(), getY() + 400, 854, 1, true);
    }
}
