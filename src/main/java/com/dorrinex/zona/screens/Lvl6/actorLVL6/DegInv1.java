package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.Degterev.Angar;

//Слот инвентаря ветки Дегтерева
//(Ключ от машины)
public class DegInv1 extends Actor {
    EscapeFromZona game;
    Texture item;

    private float defx;
    private float defy;

    /**
     * Self reference so the anonymous listener can reach the actor.
     */
    DegInv1 InventDrag;

    public DegInv1(EscapeFromZona Game, int x, int y) {
        game = Game;
        item = new Texture("img/kluchitem.png");

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        setBounds(x, y, item.getWidth(), item.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only a held, unused item can be dragged.
                if (!game.isKeyDInv() || game.isKluch()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // Dropped in the hangar, the item goes into the car. The slot always returns to
                // its place, so an empty slot never covers the buttons it was dropped on.
                if (game.isKeyDInv() && !game.isKluch() && game.getScreen() instanceof Angar) {
                    game.setKluch(true);
                }
                InventDrag.setPosition(defx, defy);
            }
        });
    }

    @Override
    public boolean remove () {
        item.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // The item is shown from the moment Cube gives it until it goes into the car.
        if (game.isKeyDInv() && !game.isKluch()) batch.draw(item, InventDrag.getX(), InventDrag.getY());
    }
}
