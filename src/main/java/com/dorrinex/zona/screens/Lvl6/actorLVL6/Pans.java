/*
 * Shows one frame from a texture atlas as a scene2d actor. The constructor loads the atlas, wraps
 * twenty-two named regions, picks a random starting state and sizes the actor to the first region.
 * On each frame, draw maps the state number through a switch to one region. remove frees the
 * atlas. The state can be changed from outside through setSt, which is the only way states above
 * 13 are reached.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class Pans extends Actor{
    private EscapeFromZona game;
    /**
     * Drawing position kept apart from the actor's own position; draw uses these, so moving the
     * actor with setPosition does not move the picture.
     */
    private int x;
    private int y;

    private TextureAtlas atlas;
    /**
     * State number read by draw; values 1 to 22 each pick one region, and any other value draws
     * nothing.
     */
    private int st;
    private TextureRegion s1;
    private TextureRegion s2;
    private TextureRegion s3;
    private TextureRegion s4;
    private TextureRegion s5;
    private TextureRegion s7;
    private TextureRegion s8;
    private TextureRegion s11;
    private TextureRegion s22;
    private TextureRegion s33;
    private TextureRegion s44;
    private TextureRegion s55;
    private TextureRegion s77;
    private TextureRegion s88;
    private TextureRegion s111;
    private TextureRegion s222;
    private TextureRegion s333;
    private TextureRegion s444;
    private TextureRegion s555;
    private TextureRegion s777;
    private TextureRegion s888;
    private TextureRegion s999;



    public Pans(EscapeFromZona game, int x, int y){
        this.game=game;
        this.x=x;
        this.y=y;

        // The atlas owns the textures behind every region below, so it must stay alive until
        // remove disposes it.
        atlas = new TextureAtlas("levels/lvl6/degt/atl.pack");
        s1= new TextureRegion(atlas.findRegion("1"));
        s2= new TextureRegion(atlas.findRegion("2"));
        s3= new TextureRegion(atlas.findRegion("3"));
        s4= new TextureRegion(atlas.findRegion("4"));
        s5= new TextureRegion(atlas.findRegion("5"));
        s7= new TextureRegion(atlas.findRegion("7"));
        s8= new TextureRegion(atlas.findRegion("8"));
        s11= new TextureRegion(atlas.findRegion("11"));
        s22= new TextureRegion(atlas.findRegion("22"));
        s33= new TextureRegion(atlas.findRegion("33"));
        s44= new TextureRegion(atlas.findRegion("44"));
        s55= new TextureRegion(atlas.findRegion("55"));
        s77= new TextureRegion(atlas.findRegion("77"));
        s88= new TextureRegion(atlas.findRegion("88"));
        s111= new TextureRegion(atlas.findRegion("111"));
        s222= new TextureRegion(atlas.findRegion("222"));
        s333= new TextureRegion(atlas.findRegion("333"));
        s444= new TextureRegion(atlas.findRegion("444"));
        s555= new TextureRegion(atlas.findRegion("555"));
        s777= new TextureRegion(atlas.findRegion("777"));
        s888= new TextureRegion(atlas.findRegion("888"));
        s999= new TextureRegion(atlas.findRegion("999"));

        // Math.random() is in [0,1), so the product is in [0,13); it truncates to 0..12 and
        // becomes 1..13. For example, 0.5 gives 6.5, then 6, then state 7, which draws region "8".
        setSt((int)(Math.random()*13)+1);

        // The bounds use the size of region "1" whatever frame is shown, so touch and layout
        // follow that region's size.
        setBounds(x,y,s1.getRegionWidth(),s1.getRegionHeight());

    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The state number is not the region name: states 1 to 5 match regions "1" to "5", state 6
        // draws "7" and state 7 draws "8", and from state 8 on the states step through "11", "22"
        // and so on up to "999".
        switch (getSt()){
            case 1:
                batch.draw(s1,x,y);
                break;
            case 2:
                batch.draw(s2,x,y);
                break;
            case 3:
                batch.draw(s3,x,y);
                break;
            case 4:
                batch.draw(s4,x,y);
                break;
            case 5:
                batch.draw(s5,x,y);
                break;
            case 6:
                batch.draw(s7,x,y);
                break;
            case 7:
                batch.draw(s8,x,y);
                break;
            case 8:
                batch.draw(s11,x,y);
                break;
            case 9:
                batch.draw(s22,x,y);
                break;
            case 10:
                batch.draw(s33,x,y);
                break;
            case 11:
                batch.draw(s44,x,y);
                break;
            case 12:
                batch.draw(s55,x,y);
                break;
            case 13:
                batch.draw(s77,x,y);
                break;
            case 14:
                batch.draw(s88,x,y);
                break;
            case 15:
                batch.draw(s111,x,y);
                break;
            case 16:
                batch.draw(s222,x,y);
                break;
            case 17:
                batch.draw(s333,x,y);
                break;
            case 18:
                batch.draw(s444,x,y);
                break;
            case 19:
                batch.draw(s555,x,y);
                break;
            case 20:
                batch.draw(s777,x,y);
                break;
            case 21:
                batch.draw(s888,x,y);
                break;
            case 22:
                batch.draw(s999,x,y);
                break;
        }
    }

    @Override
    public boolean remove() {
        // Disposing here frees the atlas textures, so this actor cannot be drawn again once
        // removed; a new Pans is needed to show the frame again.
        atlas.dispose();
        return super.remove();
    }

    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;

    }
}
