package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl4.KoridorMIC;
import com.dorrinex.zona.screens.Lvl4.LaboratMIC;
import com.dorrinex.zona.screens.Lvl4.MorgMIC;
import com.dorrinex.zona.screens.Lvl4.OperacMIC;
import com.dorrinex.zona.screens.Lvl4.SkladMIC;

//Третья ячейка инвентаря четвертого уровня
//(Реагент, бутыль с газом)
public class Inv3 extends Actor {
    EscapeFromZona game;
    Texture react;
    Texture butil;

    private float defx;
    private float defy;

    Inv3 InventDrag;

    public Inv3(EscapeFromZona Game, int x, int y) {
        game = Game;
        react = new Texture("him/korobReact.png");
        butil = new Texture("him/butil.png");

        this.defx = x;
        this.defy = y;
        InventDrag = this;

        setBounds(x, y, react.getWidth(), react.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // The reagent and the bottle are never held together: the bottle is brewed from
                // the reagent on the shelf.
                if (!game.getReactiveInvent() && !game.getButlInvent()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                // The reagent goes on the lab shelf, drawn at the upper left (135,390).
                if (game.getReactiveInvent() && game.getScreen() instanceof LaboratMIC
                        && InventDrag.getX() < 300 && InventDrag.getY() > 300) {
                    game.setReactiveInvent(false);
                    game.setReactivPolka(true);
                }

                // The bottle released in a room gasses its vent; each room's render shows the gas
                // caption once for its GasPod code. The bottle stays for the other rooms.
                if (game.getButlInvent()) {
                    if (game.getScreen() instanceof KoridorMIC && !game.getVentKor()) {
                        game.setVentKor(true);
                        game.setGasPod(10);
                    }
                    if (game.getScreen() instanceof MorgMIC && !game.getVentMorg()) {
                        game.setVentMorg(true);
                        game.setGasPod(20);
                    }
                    if (game.getScreen() instanceof OperacMIC && !game.getVentOperac()) {
                        game.setVentOperac(true);
                        game.setGasPod(30);
                    }
                    if (game.getScreen() instanceof SkladMIC && !game.getVentSklad()) {
                        game.setVentSklad(true);
                        game.setGasPod(40);
                    }
                    if (game.getScreen() instanceof LaboratMIC) game.setGasPod(50);
                }
                InventDrag.setPosition(defx, defy);
            }
        });
    }

    @Override
    public boolean remove () {
        react.dispose();
        butil.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // Both items share the drag position.
        if (game.getReactiveInvent()) batch.draw(react, InventDrag.getX(), InventDrag.getY());
        if (game.getButlInvent()) batch.draw(butil, InventDrag.getX(), InventDrag.getY());
    }
}
