package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl5.ElectoUs;

//Второй слот инвентаря пятой главы
//(предохранители из сейфа)
public class Inv52 extends Actor {
    EscapeFromZona game;
    Texture pred;

    private float defx;
    private float defy;

    /**
     * Self reference so the anonymous listener can reach the actor.
     */
    Inv52 InventDrag;

    public Inv52(EscapeFromZona Game, float x, float y) {
        game = Game;
        pred = new Texture("img/pred.png");

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        setBounds(x, y, pred.getWidth(), pred.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only the fuses held and not yet used can be dragged.
                if(!game.isPredInv() || game.isStateShit()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                // Shifts by the touch offset from the actor centre, so the fuses stay centred
                // under the finger.
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // The fuses dropped on ElectoUs are put by the fuse box, which Predohr then
                // opens. Anywhere else they return to their slot.
                if(game.isPredInv() && !game.isStateShit()){
                    if (game.getScreen() instanceof ElectoUs){
                        game.setStateShit(true);
                    } else InventDrag.setPosition(defx, defy);
                }
            }
        });
    }

    @Override
    public boolean remove () {
        pred.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if(game.isPredInv() && !game.isStateShit()) batch.draw(pred, InventDrag.getX(), InventDrag.getY());
    }
}
