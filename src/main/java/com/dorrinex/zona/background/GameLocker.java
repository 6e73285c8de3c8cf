/*
 * An overlay actor that works only while game.getScreenLock() is true: it darkens an 800x480 area
 * from the origin, then may draw a dialog panel, a head portrait and text. The flags dialogDraw
 * and drawText start true and switch those parts on or off. setDrawText() replaces the text, which
 * starts as a single space.
 */
package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.zona.EscapeFromZona;

public class GameLocker extends Actor {
    private Texture bg = new Texture("effects/dark.png");
    EscapeFromZona game;
    String text;
    TextureAtlas dialogHead;
    public TextureRegion head;
    public Boolean drawText;
    public Boolean dialogDraw;
    private Texture dialog;


    public GameLocker(EscapeFromZona game) {
        this.game = game;
        this.text = " ";
        drawText=true;
        dialogDraw = true;

    }

    public void setDrawText(String text) {
        this.text = text;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if(game.getScreenLock()) {
            batch.draw(bg, 0, 0, 0, 0, 800, 480);
            if(dialogDraw)batch.draw(dialog, 15, 145);
            if(dialogDraw)batch.draw(head, 25, 280);
            // The text is wrapped to a width of 650 starting at x 75 and centred within that
            // width.
            if (drawText)
                game.font.draw(batch, text, 75, 280, 650, Align.center, true);
        }
    }
    @Override
    public boolean remove() {
        // The dark texture belongs to this actor and is freed on removal, so the actor must not be
        // drawn again after remove().
        bg.dispose();
        return super.remove();
    }
}
