/*
 * Runs one draggable piece that can be dropped into one of 26 slots on a shared board. During a
 * drag the actor follows the pointer. When the drag stops, its bottom-left corner is matched
 * against two rows of 13 columns each. If the matched slot's flag in the game object is still
 * false, the piece plays a sound, snaps into the slot, sets that flag and drops its listeners so
 * it stays put. Any other drop sends it back to where it was created. Several pieces sharing one
 * game object therefore compete for slots through those flags.
 */
package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;

public class Pred extends Actor {
    private EscapeFromZona game;
    /**
     * These copies of the constructor arguments are never updated by dragging; the live position
     * is always read through getX and getY.
     */
    private float x, y;
    /**
     * The spawn position, which every rejected drop restores.
     */
    private float strtX, strtY;
    private Texture texture;
    private Sound rubilnik;
    /**
     * Inside the anonymous listener `this` refers to the listener, so this alias is how the
     * listener reaches the actor's size and position.
     */
    private Pred reaktiveDrag;


    public Pred(EscapeFromZona game, float x, float y) {
        this.game = game;
        this.x = x;
        this.y = y;
        strtX = x;
        strtY = y;
        // The texture and sound belong to this instance alone and are released in remove().
        this.texture = new Texture("img/pred.png");
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        reaktiveDrag = this;

        // Sizing the bounds from the texture makes the touch area match the picture, and the drag
        // listener only starts on touches inside these bounds.
        setBounds(x,y,texture.getWidth(),texture.getHeight());

        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // DragListener passes x and y relative to the actor, so subtracting half the size
                // moves the actor until the pointer sits at its centre; for a 40x40 texture and a
                // pointer at local (30, 25) this is moveBy(10, 5).
                moveBy(x - reaktiveDrag.getWidth() / 2, y - reaktiveDrag.getHeight() / 2);
                // Puts the dragged piece after its siblings in the parent, so it is drawn over
                // them and gets hits before them.
                toFront();
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + reaktiveDrag.getX() + ", " + reaktiveDrag.getY() + ")");

                // Slots are matched by the actor's bottom-left corner, not by the pointer. The
                // upper row needs y strictly between 140 and 264, with 50-pixel columns from 0 to
                // 600 plus one at 620 to 670, using flags Pr1 to Pr13. Because every comparison is
                // strict, a corner exactly on an edge, such as x = 50 or y = 140, matches no slot
                // and falls through to the final else.
                if (reaktiveDrag.getX() > 0 && reaktiveDrag.getX() < 50 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    // A slot is free only while its flag is false, so the first piece dropped on
                    // it claims it.
                    if(!game.isPr1()){
                        rubilnik.play();
                        // Snaps to the slot's fixed corner; for example, a drop with its corner at
                        // (30, 200) lands in the first column and moves to (9, 160).
                        reaktiveDrag.setPosition(9, 160);
                        // Setting the flag on the shared game object makes this slot reject every
                        // later piece that uses the same game object.
                        game.setPr1(true);
                        // Actor.clear() removes the actor's actions and listeners, including this
                        // drag listener, so a placed piece can no longer be dragged out of its
                        // slot.
                        Pred.this.clear();
                    }
                    else {
                        // The slot is already taken, so the piece goes back to its spawn point.
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 50 && reaktiveDrag.getX() < 100 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr2()){
                        rubilnik.play();
                        // Each upper-row column snaps to y = 160 and to its own x; here a corner
                        // at x = 70 becomes (63, 160).
                        reaktiveDrag.setPosition(63, 160);
                        game.setPr2(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 100 && reaktiveDrag.getX() < 150 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr3()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(117, 160);
                        game.setPr3(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 150 && reaktiveDrag.getX() < 200 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr4()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(171, 160);
                        game.setPr4(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 200 && reaktiveDrag.getX() < 250 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr5()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(226, 160);
                        game.setPr5(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 250 && reaktiveDrag.getX() < 300 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr6()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(278, 160);
                        game.setPr6(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 300 && reaktiveDrag.getX() < 350 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr7()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(332, 160);
                        game.setPr7(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 350 && reaktiveDrag.getX() < 400 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr8()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(387, 160);
                        game.setPr8(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 400 && reaktiveDrag.getX() < 450 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr9()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(440, 160);
                        game.setPr9(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 450 && reaktiveDrag.getX() < 500 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr10()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(496, 160);
                        game.setPr10(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 500 && reaktiveDrag.getX() < 550 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr11()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(549, 160);
                        game.setPr11(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 550 && reaktiveDrag.getX() < 600 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    if(!game.isPr12()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(603, 160);
                        game.setPr12(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 620 && reaktiveDrag.getX() < 670 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264){

                    // The last upper column starts at 620, so a corner with x between 600 and 620
                    // matches no upper slot and is sent back to spawn.
                    if(!game.isPr13()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(655, 160);
                        game.setPr13(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 0 && reaktiveDrag.getX() < 50 && reaktiveDrag.getY() < 140){

                    // The lower row has no bottom limit, so any y under 140, including a negative
                    // y, counts. It uses the same column bands as the upper row and flags Pr14 to
                    // Pr26, and snaps to y = 56.
                    if(!game.isPr14()){
                        rubilnik.play();
                        // For example, a drop at (20, 30) moves to (9, 56) and claims Pr14,
                        // provided that flag is still false.
                        reaktiveDrag.setPosition(9, 56);
                        game.setPr14(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 50 && reaktiveDrag.getX() < 100 && reaktiveDrag.getY() < 140){

                    if(!game.isPr15()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(63, 56);
                        game.setPr15(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 100 && reaktiveDrag.getX() < 150 && reaktiveDrag.getY() < 140){

                    if(!game.isPr16()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(117, 56);
                        game.setPr16(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 150 && reaktiveDrag.getX() < 200 && reaktiveDrag.getY() < 140){

                    if(!game.isPr17()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(171, 56);
                        game.setPr17(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 200 && reaktiveDrag.getX() < 250 && reaktiveDrag.getY() < 140){

                    if(!game.isPr18()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(226, 56);
                        game.setPr18(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 250 && reaktiveDrag.getX() < 300 && reaktiveDrag.getY() < 140){

                    if(!game.isPr19()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(278, 56);
                        game.setPr19(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 300 && reaktiveDrag.getX() < 350 && reaktiveDrag.getY() < 140){

                    if(!game.isPr20()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(332, 56);
                        game.setPr20(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 350 && reaktiveDrag.getX() < 400 && reaktiveDrag.getY() < 140){

                    if(!game.isPr21()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(387, 56);
                        game.setPr21(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 400 && reaktiveDrag.getX() < 450 && reaktiveDrag.getY() < 140){

                    if(!game.isPr22()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(440, 56);
                        game.setPr22(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 450 && reaktiveDrag.getX() < 500 && reaktiveDrag.getY() < 140){

                    if(!game.isPr23()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(496, 56);
                        game.setPr23(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 500 && reaktiveDrag.getX() < 550 && reaktiveDrag.getY() < 140){

                    if(!game.isPr24()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(549, 56);
                        game.setPr24(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 550 && reaktiveDrag.getX() < 600 && reaktiveDrag.getY() < 140){

                    if(!game.isPr25()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(603, 56);
                        game.setPr25(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else if (reaktiveDrag.getX() > 620 && reaktiveDrag.getX() < 670 && reaktiveDrag.getY() < 140){

                    // As in the upper row, this column covers 620 to 670, leaving the band from
                    // 600 to 620 without a slot.
                    if(!game.isPr26()){
                        rubilnik.play();
                        reaktiveDrag.setPosition(655, 56);
                        game.setPr26(true);
                        Pred.this.clear();
                    }
                    else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }

                } else {
                    // Reached for any corner with x at or below 0, x at or above 670, y at or
                    // above 264, or exactly on a column or row edge.
                    reaktiveDrag.setPosition(strtX, strtY);
                }

            }

        });

    }

    @Override
    public boolean remove() {
        // Both resources are disposed before the actor leaves its parent, so a removed Pred can no
        // longer be drawn or play its sound.
        texture.dispose();
        rubilnik.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The texture is drawn at the actor's current position at its own pixel size; the actor's
        // width and height are not used for scaling.
        batch.draw(texture,getX(),getY());
    }
}
