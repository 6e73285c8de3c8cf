/*
 * A scene2d actor that draws butText while the public state flag is true and butText1 while it is
 * false, at its current position, so toggling state swaps the picture.
 */
package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class ButZamok extends Actor {
    EscapeFromZona game;
    String text;
    TextureRegion butText;
    TextureRegion butText1;
    public Boolean state;


    public ButZamok(TextureRegion butText, TextureRegion butText1){
        this.game= game;
        this.text= text;
        this.butText=butText;
        this.butText1=butText1;
        this.state = true;
        // Bounds take only the first region's size, so touches are tested against it whichever
        // region is shown.
        setBounds(0, 0, butText.getRegionWidth(), butText.getRegionHeight());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        if(state) batch.draw(butText, getX(), getY());
        if(!state) batch.draw(butText1, getX(), getY());
    }
}
