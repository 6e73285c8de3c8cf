/*
 * Draws one of two images at a fixed spot, chosen by a boolean flag stored in the game object. Its
 * index picks which of twelve game flags is read each frame, so the picture follows the shared
 * game state without any state of its own changing. Textures are loaded in the constructor, freed
 * when the actor leaves its stage and reloaded if it is put on a stage again.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dorrinex.zona.EscapeFromZona;

public class Rubr extends Actor{
    private EscapeFromZona game;
    private Texture goryz;
    private Texture vert;
    /**
     * Index from 1 to 12 that selects the game flag; any other value draws nothing.
     */
    private int indx;
    private int x;
    private int y;

    public Rubr(EscapeFromZona game, int indx, int x, int y){
        this.game=game;
        this.indx=indx;
        this.x=x;
        this.y=y;

        goryz=new Texture("img/goryz.png");
        vert=new Texture("img/vert.png");

        // Bounds are a fixed 100 by 100 rather than the texture size, and draw uses the stored x
        // and y, not later actor moves.
        setBounds(x,y, 100,100);
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // A null stage means the actor was removed; the textures are disposed and nulled so a
        // second removal does not dispose them twice.
        if(stage==null){
            if(goryz!=null){
                goryz.dispose();
                vert.dispose();
                goryz=null;
                vert=null;
            }
        } else if(goryz==null){
            goryz=new Texture("img/goryz.png");
            vert=new Texture("img/vert.png");
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        switch (indx){
            case 1:
                // A true flag draws the goryz image and a false flag the vert image; the same
                // pattern repeats for each index below.
                if(game.isRubD1())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 2:
                if(game.isRubD2())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 3:
                if(game.isRubD3())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 4:
                if(game.isRubD4())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 5:
                if(game.isRubD5())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 6:
                if(game.isRubD6())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 7:
                if(game.isRubD7())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 8:
                if(game.isRubD8())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 9:
                if(game.isRubD9())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 10:
                if(game.isRubD10())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 11:
                if(game.isRubD11())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
            case 12:
                if(game.isRubD12())batch.draw(goryz,x,y);
                else batch.draw(vert,x,y);
                break;
        }
    }
}
