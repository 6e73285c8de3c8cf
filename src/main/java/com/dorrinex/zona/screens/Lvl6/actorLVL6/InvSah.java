/*
 * Draws a fixed inventory panel with an access card over it that can be dragged, and turns a drop
 * on the TerminalCU screen into game state. Whether the card is shown or can be dragged depends
 * only on two game flags, cartInvSah and dostTermCU. Once dostTermCU is set, the card is neither
 * drawn nor dragged, even though its position is not reset. Both textures are loaded in the
 * constructor and released in remove.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.Saharov.TerminalCU;

//Инвентарь ветки Сахарова
//(Карта доступа из центра безопасности)
public class InvSah extends Actor {
    EscapeFromZona game;
    Texture cart;
    Texture invent;

    /**
     * Home position that the card snaps back to after a drop anywhere other than TerminalCU.
     */
    private float defx;
    private float defy;

    InvSah InventDrag;

    public InvSah(EscapeFromZona Game, float x, float y) {
        game = Game;
        cart = new Texture("img/kart.png");
        invent = new Texture("object/invent.png");

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        // The bounds take the card texture's size, so the drag hit area matches the card, not the
        // panel.
        setBounds(x, y, cart.getWidth(), cart.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only the card taken in CentrBezop and not yet used can be dragged.
                if (!game.isCartInvSah() || game.isDostTermCU()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                // Keeps the card centred under the finger.
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // The card dropped on TerminalCU grants access; anywhere else it returns to its slot.
                if (game.isCartInvSah() && !game.isDostTermCU() && game.getScreen() instanceof TerminalCU) {
                    game.setDostTermCU(true);
                } else InventDrag.setPosition(defx, defy);
            }
        });
    }

    @Override
    public boolean remove () {
        // Both textures were created in the constructor, so drawing this actor after removal would
        // use disposed textures.
        cart.dispose();
        invent.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // The panel is drawn at a fixed point whatever the flags or the actor's position, so it
        // stays visible after the card is used.
        batch.draw(invent, 10, 280);
        if (game.isCartInvSah() && !game.isDostTermCU()) batch.draw(cart, InventDrag.getX(), InventDrag.getY());
    }
}
