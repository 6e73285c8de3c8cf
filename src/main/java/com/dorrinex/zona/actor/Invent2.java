/*
 * Draggable inventory actor for the bomb, antirad, second pass card and key, all drawn at one
 * shared position. On release it checks game flags and the current screen: the card is consumed on
 * Terminal1 or Terminal2, and the key opens a way out near the lower-left corner of ExitKanal. The
 * bomb is planted on Koridor with a five-second timer, and its outcome depends on which screen is
 * showing when the timer fires.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl1.Bunker;
import com.dorrinex.zona.screens.Lvl1.Koridor;
import com.dorrinex.zona.screens.Lvl1.Monic;
import com.dorrinex.zona.screens.Lvl2.Terminal1;
import com.dorrinex.zona.screens.Lvl2.Terminal2;
import com.dorrinex.zona.screens.Lvl3.ExitKanal;

//Класс отрисовки предметов инвентаря
//(Бомба, антирад, электронный пропуск, ключ)
public class Invent2 extends Actor {
    EscapeFromZona game;
    Texture item;
    Texture antirad;
    Texture cart;
    Texture kluch;

    private float x;
    private float y;
    private float defx;
    private float defy;

    private Sound explosion;
    private Sound doropen;

    Invent2 InventDrag;

    public Invent2(EscapeFromZona Game, int x, int y) {
        game = Game;
        item = new Texture("img/bomb.png");
        antirad = new Texture("img/antirad.png");
        cart = new Texture("img/kart2.png");
        kluch = new Texture("img/kluchitem.png");

        this.x = x;
        this.y = y;
        this.defx = x;
        this.defy = y;

        explosion = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        InventDrag = this;

        // Hit bounds come from the bomb texture's size for every item.
        setBounds(x, y, item.getWidth(), item.getHeight());
        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {

                // Dragging is refused once the bomb state is set and neither the card nor the key
                // is held.
                if(game.getStateBomb() && !game.getStateCart2() && !game.getKluchInvent()) return;

                Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                // Centres the actor under the pointer, since x and y are local: a touch at local
                // (10, 50) on a 40 by 40 actor moves it by (-10, 30).
                moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
                Gdx.app.log("Curret", "drag at (" + InventDrag.getX() + ", " + InventDrag.getY() +")");
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                 // On Terminal1 the pass is consumed and snaps back, because the else belongs to
                 // the Terminal2 check; Terminal2 grants its access when it next opens.
                 if(game.getStateCart2() && !game.getCart2Use()) {
                     if (game.getScreen() instanceof Terminal1) {
                         game.setCart2Use(true);
                     }

                     if (game.getScreen() instanceof Terminal2){
                         game.setCart2Use(true);
                         game.setStateDostupT2(true);
                     } else InventDrag.setPosition(defx, defy);


                 }

                if(game.getKluchInvent()) {
                    // The key only works when released with the actor's position below 200 on both
                    // axes; it then leaves the inventory and PolomRub is set.
                    if (game.getScreen() instanceof ExitKanal && (InventDrag.getX() < 200) && (InventDrag.getY() < 200)){
                        Gdx.app.log("Location - ", "" + game.getScreen());
                        game.setKluchInvent(false);
                        game.setPolomRub(true);
                        doropen.play();
                    }
                    // Whether or not it was used, the key snaps back; it stops being drawn once
                    // KluchInvent is cleared.
                    InventDrag.setPosition(defx, defy);
                }

                // The bomb is marked in use only when planted on Koridor. Only the timer clears
                // that flag.
                if(!game.getStateBomb()) {
                    if (game.getScreen() instanceof Koridor) {
                        game.setStateUseBomb(true);
                        Gdx.app.log("Location - ", "" + game.getScreen());


                        float delay = 5; // seconds

                        // Setting StateBomb at once stops the bomb being drawn and blocks a second
                        // plant while the timer runs.
                        game.setStateBomb(true);


                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                explosion.play();
                                game.crash.play(1F);

                                // The screen is read when the timer fires, not when the bomb is
                                // planted. If the player has moved to Bunker or Monic within the
                                // five seconds, Zaval is cleared; on any other screen, such as
                                // Koridor, the game switches to the End screen.
                                if ((game.getScreen() instanceof Bunker) || (game.getScreen() instanceof Monic)) {
                                    game.setStateZaval(false);

                                } else {
                                    //Отправка события о смерти игрока и переход на экран смерти
                                    if(game.appmetrikaState) game.actionResolver.yandexEvent("Смерть", "{\"Глава1\":\"Динамит\"}");
                                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("TimeDead"), 15));
                                }

                                // Cleared after either outcome, which lets remove dispose the
                                // explosion sound again.
                                game.setStateUseBomb(false);
                            }
                        }, delay);
                    }
                    // Any drop of the bomb, planted or not, ends with the actor back at its start.
                    InventDrag.setPosition(defx, defy);
                }
            }
        });
    }

    public final void drawBullet(float r, float m) {

    }


    @Override
    public boolean remove () {
        cart.dispose();
        item.dispose();
        antirad.dispose();
        kluch.dispose();
        doropen.dispose();
        // A planted bomb still plays this sound when its timer fires.
        if (!(game.getStateBomb() && game.getStateUseBomb())) explosion.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        if(game.getKluchInvent()) batch.draw(kluch, InventDrag.getX(), InventDrag.getY());
        if(!game.getStateBomb() ) batch.draw(item, InventDrag.getX(), InventDrag.getY());

        if(game.getStateAntirad()) batch.draw(antirad, InventDrag.getX(), InventDrag.getY());
        if(game.getStateCart2() && !game.getCart2Use()) batch.draw(cart, InventDrag.getX(), InventDrag.getY());


    }
}
