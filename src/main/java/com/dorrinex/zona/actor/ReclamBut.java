/*
 * Actor that draws one of two button textures, chosen by the public state flag, with its command
 * text centred over a 602-wide line. It owns both textures and disposes them on removal.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

//Класс отрисовки окна рекламы
public class ReclamBut extends Actor{

    EscapeFromZona game;
    private String txt;
    Texture button1, button2;
    public Boolean state;



    public ReclamBut(String command, EscapeFromZona game2){
        game = game2;
        txt = command;
        button1 = new Texture("br2.png");
        button2 = new Texture("br1.png");
        button1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear); button2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        state = true;

        // Bounds take the size of the texture drawn while state is true, placed at the origin
        // until moved.
        setBounds(0, 0, button1.getWidth(), button1.getHeight());
    }

    public void draw(Batch batch, float parentAlpha){
        super.draw(batch, parentAlpha);

        if(state) batch.draw(button1, getX(), getY());
        if(!state) batch.draw(button2, getX(), getY());

        // The text is drawn 37 units above the button's bottom edge.
        game.font4.draw(batch, txt, getX(), getY() + 37, 602, 1, true);


    }
    public void act(float dt){
        super.act(dt);
    }

    @Override
    public boolean remove() {
        button1.dispose();
        button2.dispose();
        return super.remove();
    }
}
