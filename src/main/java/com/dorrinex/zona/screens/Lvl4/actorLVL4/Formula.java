/*
 * Draws one of three reagent formula images and writes the matching group of the game's target
 * reagent values above it, chosen by the number given at construction. Number 1 shows values 0 to
 * 2, number 2 shows 3 to 5, and number 3 shows 6 to 9. Any other number draws nothing.
 */
package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.zona.EscapeFromZona;

//Класс формул реагентов
public class Formula extends Actor {
    private EscapeFromZona game; // игра
    private int numb; //номер формулы

    private Texture f1; // первая формула
    private Texture f2; // вторая формула
    private Texture f3; // третья формула

    public Formula(EscapeFromZona game, int numb) {
        this.game = game;
        this.numb = numb;

        //Подгружаем картинки
        f1 = new Texture("him/form1.png");
        f2 = new Texture("him/form2.png");
        f3 = new Texture("him/form3.png");

    }

    /**
     * All three textures are loaded whatever the number, so all three are freed here; after
     * removal the actor cannot be drawn again.
     */
    @Override
    public boolean remove () {
        f1.dispose();
        f2.dispose();
        f3.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        //Устанавливаем позицию первой формулы
        if (numb == 1) {
            batch.draw(f1, getX() + 299, getY() + 121);
            game.font6.draw(batch, game.getReact0() + " " + game.getReact1() + " " + game.getReact2() + " - ", getX() + 300, getY() + 260, 250, Align.center, true);
        }
        ///Устанавливаем позицию второй формулы
        if (numb == 2) {
            batch.draw(f2, getX() + 299, getY() + 121);
            game.font6.draw(batch, " - " + game.getReact3() + " " + game.getReact4() + " " + game.getReact5() + " - ", getX() + 300, getY() + 260, 250, Align.center, true);
        }
        //Устанавливаем позицию третьей формулы
        if (numb == 3) {
            batch.draw(f3, getX() + 299, getY() + 121);
            // This group has four values instead of three, so its text box starts 20 units further
            // left than the others.
            game.font6.draw(batch, " - " + game.getReact6() + " " + game.getReact7() + " " + game.getReact8() + " " + game.getReact9(), getX() + 280, getY() + 260, 250, Align.center, true);
        }
    }

}
