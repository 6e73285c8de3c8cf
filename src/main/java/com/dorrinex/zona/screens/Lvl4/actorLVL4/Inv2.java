/*
 * Second inventory cell of chapter four, holding the lid. The actor draws the lid only while
 * game.getKrushkaInvent() is set, drags it centred under the finger, and on release snaps it back
 * to its slot. Dropping it in OperacMIC while the lightning state is 1 clears the lid flag and
 * sets the state to 2; any other drop changes no game state.
 */
package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl4.OperacMIC;

//Вторая ячейка инвентаря четвертого уровня
//(Крышка)
public class Inv2 extends Actor {
    EscapeFromZona game;
    Texture krush;

    /**
     * Home slot given to the constructor; every drag ends by moving the actor back here.
     */
    private float defx;
    private float defy;

    Inv2 InventDrag;

    public Inv2(EscapeFromZona Game, int x, int y) {
        game = Game;
        krush = new Texture("him/krush.png");

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        // The hit area is the texture's size at the slot, whether or not the lid is drawn.
        setBounds(x, y, krush.getWidth(), krush.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only the lid taken in SkladMIC can be dragged.
                if (!game.getKrushkaInvent()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                // x and y are local to the actor, so moving by them minus half the size centres it
                // on the finger; with a width of 60 and x=50 it moves 20 right.
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // The lightning sweeps the whole operating room, so the lid dropped there while it
                // is active ends it and is used up. OperacMIC's render takes state 2 to 3.
                if (game.getKrushkaInvent() && game.getLitingState() == 1 && game.getScreen() instanceof OperacMIC) {
                    game.setKrushkaInvent(false);
                    game.setLitingState(2);
                }
                // This runs after the check, so a used-up lid also returns, and it is no longer
                // drawn because its flag is false.
                InventDrag.setPosition(defx, defy);
            }
        });
    }

    @Override
    public boolean remove () {
        // The actor owns this texture and frees it before leaving the stage.
        krush.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if (game.getKrushkaInvent()) batch.draw(krush, InventDrag.getX(), InventDrag.getY());
    }
}
