/*
 * Makes a draggable piece for a board of 32 fixed slots, keeping the placement bookkeeping in the
 * shared EscapeFromZona object. The constructor records the start position, loads a texture and a
 * sound, and attaches a DragListener. While dragging, the piece follows the pointer with its
 * centre under it. On release, its lower-left corner is tested against the slot rectangles in a
 * fixed order. A free slot gets its sx flag set, one line counter and one krug counter raised, the
 * piece snapped into place and its listeners cleared, while any other drop sends it back to where
 * it was created; because flags and counters sit on game, every Peremic given the same game object
 * sees the same occupancy.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;

/**
 * Actor whose bounds are set to its texture's size and whose drawing is that texture at the
 * actor's position, so the area that accepts a drag matches the visible image.
 */
public class Peremic extends Actor {
    /**
     * Same object as the constructor argument; the sx flags and the line and krug counters read
     * and changed on each drop live here, not in the actor.
     */
    private EscapeFromZona game;

    /**
     * x and y hold only the creation position used for setBounds and are never updated as the
     * piece moves, so the listener reads getX()/getY() for the live position; strtX/strtY are the
     * return point for every failed drop.
     */
    private float x, y, strtX, strtY;
    /**
     * Loaded per instance, so disposing it in remove() affects only this piece.
     */
    private Texture texture;
    /**
     * Loaded per instance and released together with the texture in remove().
     */
    private Sound rubilnik;
    /**
     * Refers to this actor so code inside the anonymous DragListener, where this means the
     * listener, can reach the actor's position, size and clear().
     */
    private Peremic reaktiveDrag;

    /**
     * q and w are the start position in the parent's coordinates; the piece returns there whenever
     * a drop does not land in a free slot. Both assets load from internal files, so construction
     * needs a running Gdx application.
     */
    public Peremic(final EscapeFromZona game, float q, float w){
        this.game = game;
        this.x = q;
        this.y = w;
        strtX = q;
        strtY = w;
        texture = new Texture("img/perem.png");
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        reaktiveDrag = this;

        // Width and height come from the texture, and drag() uses these same values to centre the
        // piece under the pointer.
        setBounds(x, y, texture.getWidth(), texture.getHeight());
        // DragListener reports dragStop only after a real drag has begun, so a plain tap on the
        // piece neither moves it nor runs the slot checks below.
        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // x and y are the pointer in the actor's local coordinates, so subtracting half
                // the size moves the actor until its centre is under the pointer; for a 40 by 40
                // texture and a pointer at local (30, 12) it moves by (10, -8). Each later event
                // is measured from the moved position, so repeated moveBy calls track the pointer
                // rather than accumulate.
                moveBy(x - reaktiveDrag.getWidth()/2, y - reaktiveDrag.getHeight()/2);
                // Makes the piece the last child of its parent, so it draws over the other pieces
                // and is hit first while being moved.
                toFront();
            }

            // Snaps into the first matching free slot; an occupied slot or no slot sends it back to the start
            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                    // Logs the integer lower-left corner and that corner plus 40 on each axis;
                    // output only, nothing changes.
                    System.out.println("X - "+(int)reaktiveDrag.getX()+" "+((int)reaktiveDrag.getX()+40)+" Y - "+(int)reaktiveDrag.getY()+" "+((int)reaktiveDrag.getY()+40));
                    // Every test uses the actor's lower-left corner, not the x and y passed to
                    // dragStop, with strict bounds, so a corner exactly at x 554 misses this
                    // rectangle. Rectangles overlap and the first match in the chain decides: a
                    // corner at (570, 100) lies in both slot 1 and slot 2, only slot 1 is checked,
                    // and if slot 1 is taken the piece goes back to its start instead of trying
                    // slot 2.
                    if (reaktiveDrag.getX() > 554 && reaktiveDrag.getX() < 614 && reaktiveDrag.getY() > 62  && reaktiveDrag.getY() < 122) {
                        // Slot 1 counts as free only while sx1 is false; setting it at once marks
                        // it taken for every piece that shares this game object.
                        if(game.isSx1() == false) {
                            game.setSx1(true);
                            // Slots 1 to 8 each add one to line4; which krug counter rises depends
                            // on the slot.
                            game.setLine4(game.getLine4() + 1);
                            // Slots 1 to 8 raise krug1, krug2, krug3, krug4, krug4, krug3, krug2,
                            // krug1 in turn, so filling all eight adds two to each krug counter;
                            // each later group of eight repeats the same order.
                            game.setKrug1(game.getKrug1()+1);
                            // The snap point is the rectangle's lower bounds plus 10 (554 + 10, 62
                            // + 10), which places the piece inside the region it was tested
                            // against.
                            reaktiveDrag.setPosition(564, 72);
                            // Actor.clear() drops this piece's listeners, this DragListener among
                            // them, and its actions, so a placed piece can no longer be dragged;
                            // nothing in this class clears an sx flag or lowers a counter.
                            reaktiveDrag.clear();
                            // Prints all eight counters after the update; no state changes.
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else reaktiveDrag.setPosition(strtX, strtY);
                    } else if (reaktiveDrag.getX() > 525  && reaktiveDrag.getX() < 585  && reaktiveDrag.getY() > 92  && reaktiveDrag.getY() < 152) {
                        // Slot 2 sits 30 left of and 30 above slot 1; a corner at (540, 130) lands
                        // here because it fails slot 1's test x > 554.
                        if(game.isSx2() == false) {
                            game.setSx2(true);
                            game.setLine4(game.getLine4() + 1);
                            game.setKrug2(game.getKrug2()+1);
                            // Snaps to (535, 102), again 10 inside the lower-left bounds.
                            reaktiveDrag.setPosition(535, 102);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            // A taken slot returns the piece to its creation point without
                            // clearing it, so its listener stays and it can be dragged again.
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 485  && reaktiveDrag.getX() < 545  && reaktiveDrag.getY() > 132  && reaktiveDrag.getY() < 192) {
                        // Slot 3 accepts corners in 485 < x < 545 and 132 < y < 192, raises line4
                        // and krug3, and snaps at (495, 142).
                        if(game.isSx3() == false) {
                            game.setSx3(true);
                            game.setLine4(game.getLine4() + 1);
                            game.setKrug3(game.getKrug3()+1);
                            reaktiveDrag.setPosition(495, 142);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 452  && reaktiveDrag.getX() < 512  && reaktiveDrag.getY() > 161  && reaktiveDrag.getY() < 221) {
                        // Slot 4 raises krug4, and slot 5 does the same, the turning point of the
                        // group's krug order.
                        if(game.isSx4() == false) {
                            game.setSx4(true);
                            game.setLine4(game.getLine4() + 1);
                            game.setKrug4(game.getKrug4()+1);
                            reaktiveDrag.setPosition(462, 171);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 363   && reaktiveDrag.getX() < 423  && reaktiveDrag.getY() > 253  && reaktiveDrag.getY() < 313) {//5
                        // Slot 5 lies up and to the left at 363..423 by 253..313, apart from slots
                        // 1 to 4, yet it still adds to line4.
                        if(game.isSx5() == false) {
                            game.setSx5(true);
                            game.setLine4(game.getLine4() + 1);
                            game.setKrug4(game.getKrug4()+1);
                            reaktiveDrag.setPosition(373, 263);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 323   && reaktiveDrag.getX() < 383  && reaktiveDrag.getY() > 290  && reaktiveDrag.getY() < 350) {//6
                        // Slot 6 raises krug3, mirroring slot 3 in the group's order.
                        if(game.isSx6() == false) {
                            game.setSx6(true);
                            game.setLine4(game.getLine4() + 1);
                            game.setKrug3(game.getKrug3()+1);
                            reaktiveDrag.setPosition(333, 300);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 276   && reaktiveDrag.getX() < 346  && reaktiveDrag.getY() > 329  && reaktiveDrag.getY() < 389) {//7
                        // Slot 7's rectangle is 70 wide (276 to 346) and its snap x 296 is 20 past
                        // the lower bound rather than 10; a corner at (340, 350) lands here, since
                        // it fails slot 6's y < 350.
                        if(game.isSx7() == false) {
                            game.setSx7(true);
                            game.setLine4(game.getLine4() + 1);
                            game.setKrug2(game.getKrug2()+1);
                            reaktiveDrag.setPosition(296, 339);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 246   && reaktiveDrag.getX() < 311  && reaktiveDrag.getY() > 363  && reaktiveDrag.getY() < 423) {//8
                        // Slot 8 is 65 wide (246 to 311) and snaps 15 in at x 261; it completes
                        // the group, so filling slots 1 to 8 raises line4 by eight.
                        if(game.isSx8() == false) {
                            game.setSx8(true);
                            game.setLine4(game.getLine4() + 1);
                            game.setKrug1(game.getKrug1()+1);
                            reaktiveDrag.setPosition(261, 373);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 563   && reaktiveDrag.getX() < 623  && reaktiveDrag.getY() > 361  && reaktiveDrag.getY() < 421) {//9
                        // Slots 9 to 16 form the line3 group and start the krug order again with
                        // krug1.
                        if(game.isSx9() == false) {
                            game.setSx9(true);
                            game.setLine3(game.getLine3() + 1);
                            game.setKrug1(game.getKrug1()+1);
                            reaktiveDrag.setPosition(573, 371);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 525   && reaktiveDrag.getX() < 585  && reaktiveDrag.getY() > 326  && reaktiveDrag.getY() < 386) {//10
                        // Slot 10 overlaps slot 9 where 563 < x < 585 and 361 < y < 386; corners
                        // there go to slot 9 because it is tested first.
                        if(game.isSx10() == false) {
                            game.setSx10(true);
                            game.setLine3(game.getLine3() + 1);
                            game.setKrug2(game.getKrug2()+1);
                            reaktiveDrag.setPosition(535, 336);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 492   && reaktiveDrag.getX() < 552  && reaktiveDrag.getY() > 288  && reaktiveDrag.getY() < 348) {//11
                        // Slot 11 overlaps slot 10; a corner at (530, 340) fits both and is taken
                        // by slot 10.
                        if(game.isSx11() == false) {
                            game.setSx11(true);
                            game.setLine3(game.getLine3() + 1);
                            game.setKrug3(game.getKrug3()+1);
                            reaktiveDrag.setPosition(502, 298);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 452   && reaktiveDrag.getX() < 512  && reaktiveDrag.getY() > 253  && reaktiveDrag.getY() < 313) {//12
                        // Slot 12 raises krug4, and so does slot 13, matching slots 4 and 5 in the
                        // first group.
                        if(game.isSx12() == false) {
                            game.setSx12(true);
                            game.setLine3(game.getLine3() + 1);
                            game.setKrug4(game.getKrug4()+1);
                            reaktiveDrag.setPosition(462, 263);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 362   && reaktiveDrag.getX() < 422  && reaktiveDrag.getY() > 162  && reaktiveDrag.getY() < 222) {//13
                        // Slot 13 covers 362..422 by 162..222 and snaps at (372, 172), still
                        // counting toward line3.
                        if(game.isSx13() == false) {
                            game.setSx13(true);
                            game.setLine3(game.getLine3() + 1);
                            game.setKrug4(game.getKrug4()+1);
                            reaktiveDrag.setPosition(372, 172);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 327   && reaktiveDrag.getX() < 387  && reaktiveDrag.getY() > 126  && reaktiveDrag.getY() < 186) {//14
                        // Slot 14 raises krug3, mirroring slot 11.
                        if(game.isSx14() == false) {
                            game.setSx14(true);
                            game.setLine3(game.getLine3() + 1);
                            game.setKrug3(game.getKrug3()+1);
                            reaktiveDrag.setPosition(337, 136);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 289   && reaktiveDrag.getX() < 349  && reaktiveDrag.getY() > 88  && reaktiveDrag.getY() < 148) {//15
                        // Slot 15 raises krug2, mirroring slot 10.
                        if(game.isSx15() == false) {
                            game.setSx15(true);
                            game.setLine3(game.getLine3() + 1);
                            game.setKrug2(game.getKrug2()+1);
                            reaktiveDrag.setPosition(299, 98);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 256   && reaktiveDrag.getX() < 316  && reaktiveDrag.getY() > 56  && reaktiveDrag.getY() < 116) {//16
                        // Slot 16 closes the line3 group with krug1, so filling slots 9 to 16 adds
                        // eight to line3 and two to each krug counter.
                        if(game.isSx16() == false) {
                            game.setSx16(true);
                            game.setLine3(game.getLine3() + 1);
                            game.setKrug1(game.getKrug1()+1);
                            reaktiveDrag.setPosition(266, 66);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 620   && reaktiveDrag.getX() < 680  && reaktiveDrag.getY() > 205  && reaktiveDrag.getY() < 265) {//17
                        // Slots 17 to 24 share the band 205 < y < 265, step leftward in x, and
                        // each raises line2; all of them snap at y 215.
                        if(game.isSx17() == false) {
                            game.setSx17(true);
                            game.setLine2(game.getLine2() + 1);
                            game.setKrug1(game.getKrug1()+1);
                            reaktiveDrag.setPosition(630, 215);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 574   && reaktiveDrag.getX() < 634  && reaktiveDrag.getY() > 205  && reaktiveDrag.getY() < 265) {//18
                        // Slot 18 (574..634) overlaps slot 17 (620..680) for 620 < x < 634, so a
                        // corner at x 625 goes to slot 17.
                        if(game.isSx18() == false) {
                            game.setSx18(true);
                            game.setLine2(game.getLine2() + 1);
                            game.setKrug2(game.getKrug2()+1);
                            reaktiveDrag.setPosition(584, 215);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 521   && reaktiveDrag.getX() < 581  && reaktiveDrag.getY() > 205  && reaktiveDrag.getY() < 265) {//19
                        // Slot 19 raises krug3; a corner at x 578 fits slots 18 and 19 and is
                        // taken by 18.
                        if(game.isSx19() == false) {
                            game.setSx19(true);
                            game.setLine2(game.getLine2() + 1);
                            game.setKrug3(game.getKrug3()+1);
                            reaktiveDrag.setPosition(531, 215);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 472   && reaktiveDrag.getX() < 532  && reaktiveDrag.getY() > 205  && reaktiveDrag.getY() < 265) {//20
                        // Slot 20 (472..532 by 205..265) shares ground with slot 4 (452..512 by
                        // 161..221); a corner at (480, 210) fits both and is taken by slot 4,
                        // which is tested much earlier.
                        if(game.isSx20() == false) {
                            game.setSx20(true);
                            game.setLine2(game.getLine2() + 1);
                            game.setKrug4(game.getKrug4()+1);
                            reaktiveDrag.setPosition(482, 215);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 346   && reaktiveDrag.getX() < 406  && reaktiveDrag.getY() > 205  && reaktiveDrag.getY() < 265) {//21
                        // Slot 21 raises krug4, the same counter as slot 20, and snaps at (356,
                        // 215).
                        if(game.isSx21() == false) {
                            game.setSx21(true);
                            game.setLine2(game.getLine2() + 1);
                            game.setKrug4(game.getKrug4()+1);
                            reaktiveDrag.setPosition(356, 215);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 290   && reaktiveDrag.getX() < 350  && reaktiveDrag.getY() > 205  && reaktiveDrag.getY() < 265) {//22
                        // Slot 22 (290..350) overlaps slot 21 (346..406) only for 346 < x < 350,
                        // where slot 21 wins.
                        if(game.isSx22() == false) {
                            game.setSx22(true);
                            game.setLine2(game.getLine2() + 1);
                            game.setKrug3(game.getKrug3()+1);
                            reaktiveDrag.setPosition(300, 215);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 235   && reaktiveDrag.getX() < 295  && reaktiveDrag.getY() > 205  && reaktiveDrag.getY() < 265) {//23
                        // Slot 23 raises krug2; a corner at x 292 fits slots 22 and 23 and is
                        // taken by 22.
                        if(game.isSx23() == false) {
                            game.setSx23(true);
                            game.setLine2(game.getLine2() + 1);
                            game.setKrug2(game.getKrug2()+1);
                            reaktiveDrag.setPosition(245, 215);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 189   && reaktiveDrag.getX() < 249  && reaktiveDrag.getY() > 205  && reaktiveDrag.getY() < 265) {//24
                        // Slot 24 closes the line2 group with krug1 and snaps at (199, 215).
                        if(game.isSx24() == false) {
                            game.setSx24(true);
                            game.setLine2(game.getLine2() + 1);
                            game.setKrug1(game.getKrug1()+1);
                            reaktiveDrag.setPosition(199, 215);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 407   && reaktiveDrag.getX() < 467  && reaktiveDrag.getY() > 428  && reaktiveDrag.getY() < 488) {//25
                        // Slots 25 to 32 share 407 < x < 467, step downward in y, each raise line1
                        // and all snap at x 417; slot 25 is the highest, 428 < y < 488.
                        if(game.isSx25() == false) {
                            game.setSx25(true);
                            game.setLine1(game.getLine1() + 1);
                            game.setKrug1(game.getKrug1()+1);
                            reaktiveDrag.setPosition(417, 438);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 407   && reaktiveDrag.getX() < 467  && reaktiveDrag.getY() > 378  && reaktiveDrag.getY() < 438) {//26
                        // Slot 26 (378..438) overlaps slot 25 for 428 < y < 438, so a corner at y
                        // 430 goes to slot 25.
                        if(game.isSx26() == false) {
                            game.setSx26(true);
                            game.setLine1(game.getLine1() + 1);
                            game.setKrug2(game.getKrug2()+1);
                            reaktiveDrag.setPosition(417, 388);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 407   && reaktiveDrag.getX() < 467  && reaktiveDrag.getY() > 324  && reaktiveDrag.getY() < 384) {//27
                        // Slot 27 covers 324 < y < 384, raises krug3 and snaps at y 334.
                        if(game.isSx27() == false) {
                            game.setSx27(true);
                            game.setLine1(game.getLine1() + 1);
                            game.setKrug3(game.getKrug3()+1);
                            reaktiveDrag.setPosition(417, 334);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 407   && reaktiveDrag.getX() < 467  && reaktiveDrag.getY() > 271  && reaktiveDrag.getY() < 331) {//28
                        // Slot 28 covers 271 < y < 331 and raises krug4, as slot 29 does.
                        if(game.isSx28() == false) {
                            game.setSx28(true);
                            game.setLine1(game.getLine1() + 1);
                            game.setKrug4(game.getKrug4()+1);
                            reaktiveDrag.setPosition(417, 281);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 407   && reaktiveDrag.getX() < 467  && reaktiveDrag.getY() > 144  && reaktiveDrag.getY() < 204) {//29
                        // Slot 29 sets its flag after raising the counters rather than before; the
                        // listener runs as one call, so the final state is the same as in the
                        // other slots.
                        if(game.isSx29() == false) {
                            game.setLine1(game.getLine1() + 1);
                            game.setKrug4(game.getKrug4()+1);
                            game.setSx29(true);
                            reaktiveDrag.setPosition(417, 154);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 407   && reaktiveDrag.getX() < 467  && reaktiveDrag.getY() > 91  && reaktiveDrag.getY() < 151) {//30
                        // Slot 30 (91..151) overlaps slot 29 (144..204) for 144 < y < 151, where
                        // slot 29 wins.
                        if(game.isSx30() == false) {
                            game.setSx30(true);
                            game.setLine1(game.getLine1() + 1);
                            game.setKrug3(game.getKrug3()+1);
                            reaktiveDrag.setPosition(417, 101);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 407   && reaktiveDrag.getX() < 467  && reaktiveDrag.getY() > 41  && reaktiveDrag.getY() < 101) {//31
                        // Slot 31 covers 41 < y < 101 and snaps at y 51.
                        if(game.isSx31() == false) {
                            game.setSx31(true);
                            game.setLine1(game.getLine1() + 1);
                            game.setKrug2(game.getKrug2()+1);
                            reaktiveDrag.setPosition(417, 51);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    } else if (reaktiveDrag.getX() > 407   && reaktiveDrag.getX() < 467  && reaktiveDrag.getY() > 0  && reaktiveDrag.getY() < 55) {//32
                        // Slot 32 is the lowest band, 0 < y < 55, and snaps only 5 in, at y 5; a
                        // corner at y 45 fits slots 31 and 32 and is taken by 31.
                        if(game.isSx32() == false) {
                            game.setSx32(true);
                            game.setLine1(game.getLine1() + 1);
                            game.setKrug1(game.getKrug1()+1);
                            reaktiveDrag.setPosition(417, 5);
                            reaktiveDrag.clear();
                            System.out.println("круг 1 = " + game.getKrug1()+" круг 2 = " + game.getKrug2()+" круг 3 = " + game.getKrug3() +" круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1()+" линия 2 = " + game.getLine2()+" линия 3 = " + game.getLine3() +" линия 4 = " + game.getLine4());
                        }else {
                            reaktiveDrag.setPosition(strtX, strtY);
                        }
                    }else{
                        // No rectangle matched; the piece goes back to its creation point and
                        // keeps its DragListener for another try.
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
            }
        });
    }

    /**
     * Disposes this piece's texture and sound before detaching, whether or not it had a parent;
     * the return value is Actor.remove()'s. After this the piece must not be drawn again, since
     * draw() would use the disposed texture.
     */
    @Override
    public boolean remove() {
        texture.dispose();
        rubilnik.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The base Actor.draw draws nothing; the texture is then drawn at the current position and
        // at its own pixel size, with no scale, rotation, colour or parentAlpha passed to the
        // batch.
        super.draw(batch, parentAlpha);
        batch.draw(texture, getX(), getY());
    }
}
