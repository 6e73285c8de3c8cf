package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl5.TerminalLVL5;

//Первый слот инвентаря пятой главы
//(пропуск из кодового замка Azbuk)
public class Inv51 extends Actor {
    EscapeFromZona game;
    Texture cart;

    private float defx;
    private float defy;

    /**
     * Self reference so the anonymous listener can reach the actor.
     */
    Inv51 InventDrag;

    public Inv51(EscapeFromZona Game, float x, float y) {
        game = Game;
        cart = new Texture("img/kart2.png");

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        setBounds(x, y, cart.getWidth(), cart.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Only the card held and not yet used can be dragged.
                if(!game.isCardLVL5inv() || game.isTermLVL5()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                // Shifts by the touch offset from the actor centre, so the card stays centred
                // under the finger.
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // The card dropped on TerminalLVL5 is used and opens the terminal. Anywhere else
                // it returns to its slot.
                if(game.isCardLVL5inv() && !game.isTermLVL5()){
                    if (game.getScreen() instanceof TerminalLVL5){
                        game.setTermLVL5(true);
                    } else InventDrag.setPosition(defx, defy);
                }
            }
        });
    }

    @Override
    public boolean remove () {
        cart.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if(game.isCardLVL5inv() && !game.isTermLVL5()) batch.draw(cart, InventDrag.getX(), InventDrag.getY());
    }
}
