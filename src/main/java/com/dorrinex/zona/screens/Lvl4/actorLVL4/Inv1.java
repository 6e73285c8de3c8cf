package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;

//Первая ячейка инвентаря четвертого уровня
//(Противогаз, панель инвентаря)
public class Inv1 extends Actor {
    EscapeFromZona game;
    Texture protivog;
    Texture invent;

    private float defx;
    private float defy;

    /**
     * Self reference so the anonymous listener can reach the actor.
     */
    Inv1 InventDrag;

    public Inv1(EscapeFromZona Game, int x, int y) {
        game = Game;
        protivog = new Texture("him/protivog.png");
        invent = new Texture("object/invent.png");

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        setBounds(x, y, protivog.getWidth(), protivog.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only the gas mask taken in MorgMIC can be dragged.
                if (!game.getProtivigInvent()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                // Keeps the item centred under the finger.
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // The mask is worn while it is held (SkladMIC checks the flag), so it is used by
                // nothing it is dropped on and always returns to its slot.
                InventDrag.setPosition(defx, defy);
            }
        });
    }

    @Override
    public boolean remove () {
        protivog.dispose();
        invent.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // The inventory background stays at a fixed spot, whatever the actor's position.
        batch.draw(invent, 10, 280);
        if (game.getProtivigInvent()) batch.draw(protivog, InventDrag.getX(), InventDrag.getY());
    }
}
