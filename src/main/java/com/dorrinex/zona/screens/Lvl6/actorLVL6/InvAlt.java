package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek4;

//Инвентарь альтернативной ветки
//(Перемычки из сейфа)
public class InvAlt extends Actor {
    EscapeFromZona game;
    Texture perem;

    private float defx;
    private float defy;

    /**
     * Self reference so the anonymous listener can reach the actor.
     */
    InvAlt InventDrag;

    public InvAlt(EscapeFromZona Game, int x, int y) {
        game = Game;
        perem = new Texture("img/perem.png");

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        setBounds(x, y, perem.getWidth(), perem.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only the jumpers from the safe, not yet put into the panel, can be dragged.
                if (!game.isPeremInv() || game.isStMicrosx()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // Dropped in compartment 4, the jumpers go to the microcircuit panel, which
                // Otsek4 then opens. The slot always returns to its place.
                if (game.isPeremInv() && !game.isStMicrosx() && game.getScreen() instanceof Otsek4) {
                    game.setStMicrosx(true);
                }
                InventDrag.setPosition(defx, defy);
            }
        });
    }

    @Override
    public boolean remove () {
        perem.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if (game.isPeremInv() && !game.isStMicrosx()) batch.draw(perem, InventDrag.getX(), InventDrag.getY());
    }
}
