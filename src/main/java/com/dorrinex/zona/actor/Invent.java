/*
 * Draggable inventory actor for a costume, a pass card and a key that all share one position, plus
 * a fixed panel. Game flags decide which item textures are drawn and whether dragging is allowed.
 * Depending on the current screen, a drop either consumes an item by setting a game flag or snaps
 * the actor back to its start position.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl1.Monic;
import com.dorrinex.zona.screens.Lvl1.Roof2;
import com.dorrinex.zona.screens.Lvl2.Terminal1;

//Класс отрисовки объектов первого уровня
//(Костюм, ключ, пропуск, инвенторя)
public class Invent extends Actor {
    EscapeFromZona game;
    Texture cart;
    Texture kostum;
    Texture kluch;
    Texture invent;

    private float x;
    private float y;
    /**
     * defx and defy keep the start position that failed drops return to.
     */
    private float defx;
    private float defy;


    Invent InventDrag;

    public Invent(EscapeFromZona Game, int x, int y) {
        game = Game;
        cart = new Texture("img/kart.png");
        kostum = new Texture("img/kostum.png");
        kluch = new Texture("img/kluchitem.png");
        invent = new Texture("object/invent.png");

        this.x = x;
        this.y = y;
        this.defx = x;
        this.defy = y;
        InventDrag = this;

        // Hit bounds use the costume texture's size for every item.
        setBounds(x, y, kostum.getWidth(), kostum.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Dragging is blocked once the costume state is set and there is no unused card to
                // carry.
                if(game.getStateKostum() && (!game.getStateCart() || game.getCartUse())) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                // x and y are local to the actor, so this centres it under the pointer: with a
                // width of 64, a touch at local x 40 moves it by 8.
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                if(!game.getStateKostum()) InventDrag.setPosition(defx, defy);

                // An unused card is consumed only when dropped on Monic or Terminal1, which also
                // grants T1 access; elsewhere it returns to its start.
                if(game.getStateCart() && !game.getCartUse()){
                    if (game.getScreen() instanceof Monic || game.getScreen() instanceof Terminal1){
                        game.setCartUse(true);
                        game.setStateDostupT1(true);
                    } else InventDrag.setPosition(defx, defy);
                }

                if(!game.getStateKluch() && !game.getKluchUse() && game.getScreen() instanceof Roof2){
                    game.setKluchUse(true);
                }

            }
        });
    }

    public final void drawBullet(float r, float m) {

    }


    public Boolean cartState(){
        if (!game.getCartUse()) return false;
        return true;
    }


    @Override
    public boolean remove () {
        kostum.dispose();
        cart.dispose();
        kluch.dispose();
        invent.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        batch.draw(invent, 10, 280);
        if(!game.getStateKostum() && !game.getKostumUse()) batch.draw(kostum, InventDrag.getX(), InventDrag.getY());
        if(game.getStateCart() && !game.getCartUse()) batch.draw(cart, InventDrag.getX(), InventDrag.getY());
        if(!game.getStateKluch() && !game.getKluchUse()) batch.draw(kluch, InventDrag.getX(), InventDrag.getY());


    }
}
