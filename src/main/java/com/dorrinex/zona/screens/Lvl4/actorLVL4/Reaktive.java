/*
 * A draggable reagent vial whose color code picks its texture and a fixed index. Dropping it into
 * the cauldron area on the HimStol screen uses the vial up, writes its index into the game's next
 * sequence slot and advances the game's attempt counter. The tenth drop compares all ten slots and
 * either sets a success flag or switches to the End screen. A drop anywhere else snaps the vial
 * back to where it was created.
 */
package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl4.HimStol;

//Класс реактивов
public class Reaktive extends Actor {

    private EscapeFromZona game; // игра
    private String color; // цвет

    //Позиция
    private float x; // позиция х
    private float y; // позиция y
    /**
     * Start position kept apart from the actor's live position so a missed drop can restore it.
     */
    private float strtX;//стартовая позиция x
    private float strtY; //стартовая позиция y

    private Sound explosion; // звук взрыва
    private Sound bubble; // звук бульканья

    /**
     * True while the vial is unused; once dropped into the cauldron it stops drawing and further
     * drops are refused.
     */
    private Boolean stateButil; //состояние пробирки с реагентом

    private Texture texture; // текстура пробирки с реагентом
    /**
     * Inside the listener, x and y are the event's own parameters, so the actor is reached through
     * this field.
     */
    private Reaktive reaktiveDrag; // для прописывания drag

    /**
     * Value written into the game's sequence when this vial is used; each of the ten color codes
     * gets a distinct value from 0 to 9.
     */
    private int index;

    //color - цвет пробирки с реагентом

    public Reaktive(EscapeFromZona game, String color, float x, float y) {
        this.game = game;
        this.color = color;
        this.x = x;
        this.y = y;
        strtX = x;
        strtY = y;

        explosion = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.mp3"));
        bubble = Gdx.audio.newSound(Gdx.files.internal("sound/bubble.mp3"));

        stateButil = true;//изначально все пробирки в наличии

        //Устанавливаем индксы для реагентов
        if (color == "b") {
            // Each color code maps to its own texture and index; for example "p" gives index 1 and
            // "f" gives 9. The color must be one of the ten codes, or texture stays null and
            // setBounds below throws.
            texture = new Texture("him/b.png");
            setIndex(3);
        } else if (color == "bl") {
            texture = new Texture("him/bl.png");
            setIndex(2);
        } else if (color == "br") {
            texture = new Texture("him/br.png");
            setIndex(6);
        } else if (color == "f") {
            texture = new Texture("him/f.png");
            setIndex(9);
        } else if (color == "g") {
            texture = new Texture("him/g.png");
            setIndex(5);
        } else if (color == "o") {
            texture = new Texture("him/o.png");
            setIndex(8);
        } else if (color == "p") {
            texture = new Texture("him/p.png");
            setIndex(1);
        } else if (color == "r") {
            texture = new Texture("him/r.png");
            setIndex(7);
        } else if (color == "w") {
            texture = new Texture("him/w.png");
            setIndex(0);
        } else if (color == "y") {
            texture = new Texture("him/y.png");
            setIndex(4);
        }

        // Присваиваем текущий класс для drag
        reaktiveDrag = this;
        //Устанавливаем границы актера
        setBounds(x, y, texture.getWidth(), texture.getHeight());

        // Задаем драг для Актера
        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Drag coordinates are local to the actor, so moving by the pointer's offset from
                // the centre keeps the vial centred under the finger. For a width of 40 and a
                // local x of 30, the vial moves 10 units right. toFront keeps it drawn above the
                // other vials.
                reaktiveDrag.moveBy(x - reaktiveDrag.getWidth() / 2, y - reaktiveDrag.getHeight() / 2);
                reaktiveDrag.toFront();
            }

            // Accepts a drop only on HimStol, for an unused vial whose lower-left corner ends
            // strictly between x 330 and 560 and below y 175.
            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // Если живой и где положили = в чашке котелка
                if ((game.getScreen() instanceof HimStol) && (stateButil == true) &&
                        (reaktiveDrag.getX() > 330 && reaktiveDrag.getX() < 560 && reaktiveDrag.getY() < 175)) {
                    // Marked used first, so the vial disappears and cannot be dropped into the
                    // cauldron again.
                    stateButil = false;
                    // Slots 0 to 8 bubble here; slot 9 plays its own sound depending on the
                    // result.
                    if (game.getPopitka() < 9) { //Звук плюхнувшегося реактива
                        bubble.play();
                    }
                    // The attempt counter picks the slot: the first drop writes per0, the second
                    // per1, and so on up to per9.
                    switch (game.getPopitka()) {

                        case 0:
                            game.setPer0(getIndex());
                            break;
                        case 1:
                            game.setPer1(getIndex());
                            break;
                        case 2:
                            game.setPer2(getIndex());
                            break;
                        case 3:
                            game.setPer3(getIndex());
                            break;
                        case 4:
                            game.setPer4(getIndex());
                            break;
                        case 5:
                            game.setPer5(getIndex());
                            break;
                        case 6:
                            game.setPer6(getIndex());
                            break;
                        case 7:
                            game.setPer7(getIndex());
                            break;
                        case 8:
                            game.setPer8(getIndex());
                            break;
                        case 9:
                            // Tenth slot: the full sequence is compared first with the game's
                            // target react values, then with one fixed index order. Matching the
                            // target sets SON4, and matching the fixed order sets ARES2. Any other
                            // sequence plays the explosion and shows the End screen.
                            game.setPer9(getIndex());
                            //проверяем правильный ли набор

                            if (game.getPer0() == game.getReact0() && game.getPer1() == game.getReact1() &&
                                    game.getPer2() == game.getReact2() && game.getPer3() == game.getReact3() &&
                                    game.getPer4() == game.getReact4() && game.getPer5() == game.getReact5() &&
                                    game.getPer6() == game.getReact6() && game.getPer7() == game.getReact7() &&
                                    game.getPer8() == game.getReact8() && game.getPer9() == game.getReact9()
                            ) { // если эта комбинация совпадает со стартовойтовой проигрываем позитивный звук
                                bubble.play();
                                game.setSON4(true);
                                break;
                            } else if (game.getPer0() == 3 && game.getPer1() == 2 &&
                                    game.getPer2() == 6 && game.getPer3() == 9 &&
                                    game.getPer4() == 5 && game.getPer5() == 8 &&
                                    game.getPer6() == 1 && game.getPer7() == 7 &&
                                    game.getPer8() == 0 && game.getPer9() == 4

                            ) {
                                bubble.play();
                                game.setARES2(true);
                            } else {// в противном случае Всппышка текст что поражение

                                explosion.play();
                                game.setScreen(new End(game,new Texture("Dead/dead.jpg"), game.myBundle.get("deadNepravlReact"), 15));
                            }

                            break;
                    }

                    // The counter stops at 9, so every later drop lands in case 9 again,
                    // overwrites per9 and rechecks. For example, at counter 8 a drop writes per8
                    // and the counter becomes 9; the next drop writes per9 and the counter stays
                    // 9.
                    if (game.getPopitka() < 9) {
                        game.setPopitka(game.getPopitka() + 1);
                    }

                    // Logs the counter and the ten slot values run together as one string of
                    // digits.
                    System.out.println("попытка = " + game.getPopitka() +
                            " порядок реактивов = " + game.getPer0() + game.getPer1() + game.getPer2() +
                            game.getPer3() + game.getPer4() + game.getPer5() + game.getPer6() + game.getPer7() +
                            game.getPer8() + game.getPer9());

                } // иначе возвращаем пробирку на стартовую позицию
                else {
                    // Wrong screen, used vial or a drop outside the cauldron: the vial returns to
                    // its start position.
                    reaktiveDrag.setPosition(strtX, strtY);
                }
            }
        });
    }

    /**
     * The texture and both sounds are disposed before detaching, so a removed vial cannot be shown
     * or heard again.
     */
    @Override
    public boolean remove () {
        texture.dispose();
        explosion.dispose();
        bubble.dispose();

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        // Used vials keep their listener and bounds but are no longer drawn.
        if (stateButil) {
            batch.draw(texture, getX(), getY());
        }

    }

    //геттеры и сетторы индкса
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
