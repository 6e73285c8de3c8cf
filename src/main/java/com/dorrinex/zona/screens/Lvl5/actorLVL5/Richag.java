/*
 * Draws one of sixteen indicators whose picture follows a boolean flag held by the game object.
 * The index passed in picks which of the Sf1 to Sf16 flags is read. Each frame, a true flag draws
 * the goryz texture and a false flag draws the vert texture. Nothing is written back to the game,
 * so the picture reflects whatever other code has set.
 */
package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class Richag extends Actor {
    private EscapeFromZona game;
    private Texture goryz;
    private Texture vert;
    /**
     * Expected to be between 1 and 16; any other value matches no case in draw, so nothing is
     * drawn.
     */
    private int indx;
    /**
     * The fixed draw position; draw uses these rather than getX and getY, so calling setPosition
     * later moves the bounds but not the picture.
     */
    private int x,y;

    public Richag(EscapeFromZona game, int indx, int x, int y) {
        this.game = game;
        this.indx = indx;
        this.x = x;
        this.y = y;

        // Both textures are loaded per instance and released together in remove().
        goryz = new Texture("img/goryz.png");
        vert = new Texture("img/vert.png");

        // The bounds are a fixed 100x100 area whatever size the textures are.
        setBounds(x,y,100,100);
    }

    @Override
    public boolean remove() {
        // Disposing both textures here means a removed instance cannot be added back and drawn.
        goryz.dispose();
        vert.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // The flag is read again on every draw call, so a change in the game object shows on the
        // next frame without any notification.
        switch (indx){
            case 1:{
                // Here a true Sf1 draws the goryz texture and a false Sf1 draws the vert texture,
                // at the stored position; the other cases repeat this with their own flag.
                if(game.isSf1())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 2:{
                if(game.isSf2())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 3:{
                if(game.isSf3())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 4:{
                if(game.isSf4())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 5:{
                if(game.isSf5())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 6:{
                if(game.isSf6())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 7:{
                if(game.isSf7())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 8:{
                if(game.isSf8())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 9:{
                if(game.isSf9())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 10:{
                if(game.isSf10())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 11:{
                if(game.isSf11())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 12:{
                if(game.isSf12())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 13:{
                if(game.isSf13())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 14:{
                if(game.isSf14())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 15:{
                if(game.isSf15())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
            case 16:{
                if(game.isSf16())
                    batch.draw(goryz, x,y);
                else
                    batch.draw(vert,x,y);
                break;
            }
        }
    }
}
