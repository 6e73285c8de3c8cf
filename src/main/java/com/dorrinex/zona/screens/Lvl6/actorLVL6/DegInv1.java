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
//(Ключ от машины; DegInv2 и DegInv3 - те же слоты с другими предметами)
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
        this(Game, x, y, "img/kluchitem.png");
    }

    protected DegInv1(EscapeFromZona Game, int x, int y, String image) {
        game = Game;
        item = new Texture(image);

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        setBounds(x, y, item.getWidth(), item.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only a held, unused item can be dragged.
                if (!held()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // Dropped in the hangar, the item goes into the car. The slot always returns to
                // its place, so an empty slot never covers the buttons it was dropped on.
                if (held() && game.getScreen() instanceof Angar) {
                    putInCar();
                }
                InventDrag.setPosition(defx, defy);
            }
        });
    }

    /**
     * The item is held from the moment Cube gives it until it goes into the car.
     */
    protected boolean held() {
        return game.isKeyDInv() && !game.isKluch();
    }

    protected void putInCar() {
        game.setKluch(true);
    }

    @Override
    public boolean remove () {
        item.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if (held()) batch.draw(item, InventDrag.getX(), InventDrag.getY());
    }
}
