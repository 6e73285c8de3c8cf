/*
 * Runs a four-digit code terminal screen whose visible page is the integer returned by
 * game.getTermLVL3(): page 0 is code entry, page 1 is a menu, and pages 2 to 5 are text pages
 * opened from that menu. The constructor builds every actor, and navigationRight wires the button
 * listeners. Those listeners change the digits k1 to k4, the selected slot in position, and the
 * shared page value, while ObjectPodval reads the same page value each frame to pick its text.
 * Menu buttons are shown or hidden by moving group1 between x 0 and x 854 instead of removing
 * them. render watches game.getCartUse() and, once per screen instance, reacts to a used card.
 */
package com.dorrinex.zona.screens.Lvl3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;

public class TerminalLVL3 implements Screen {
    private EscapeFromZona game;
    private ButtonGame arrowLeft, arrowVerh, arrowNiz, arrowRight, arrowOk, arrowTake5;
    private ButtonGame arrowTake1, arrowTake2, arrowTake3, arrowTake4;
    /**
     * Set after the card block in render has run, so that block fires at most once per screen
     * instance; it is a boxed Boolean that unboxes in the !Usecart test.
     */
    private Boolean Usecart;
    /**
     * Code digits for slots 1 to 4, each kept in 0..9 by the wrap in the up and down listeners; as
     * int fields they start at 0.
     */
    private int k1, k2, k3, k4;
    /**
     * Selected digit slot, 1 to 4, which Cposition turns into the cursor's x coordinate.
     */
    private int position;
    private Pechater pechater;
    private AnimObj animObj,chert;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    /**
     * group holds the code entry controls; group1 holds the four menu buttons that open pages 2 to
     * 5.
     */
    private Group group,group1;
    private Texture bg;
    private Sound error;
    private Invent slot1;
    private Invent2 slot2;

    private BackGround backGround;
    private ObjectPodval objectPodval;


    public TerminalLVL3(EscapeFromZona game) {
        this.game = game;
        Usecart = false;
        position=1;
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f,298f);
        Cposition();

        gamecam = new OrthographicCamera();
        // Fixed 854 by 480 world that StretchViewport scales to any window, so every hard-coded
        // coordinate below, including the 854 offscreen offset, is in these units.
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));

        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();

        // Stage actors draw in the order they are added, so the background is first and
        // ObjectPodval text sits above it, while pechater and animObj, added after
        // navigationRight, draw over the buttons.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        // Must run after gameStage exists, because it adds groups and buttons to the stage.
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);



    }

    // Moves the cursor under the currently selected code digit
    private void Cposition (){
        // Slots are about 24 units apart; position 3, for example, puts chert at x 374.5. A value
        // outside 1..4 matches no branch and leaves chert where it was.
        if(position==1){
            chert.setPosition(325.5f,298f);
        }
        if(position==2){
            chert.setPosition(350f,298f);
        }
        if(position==3){
            chert.setPosition(374.5f,298f);
        }
        if(position==4){
            chert.setPosition(398f,298f);}
    }

    /**
     * Builds every button and listener, groups them, and uses the current page to decide which
     * controls start on the stage. Each touchDown plays the error sound as a click and returns
     * false, so scene2d does not send this listener the matching touchUp or drag events.
     */
    public void navigationRight(){
        arrowTake1 = new ButtonGame(game.iUse, 660, 340, game);
        arrowTake1.setOrigin(arrowTake1.getWidth() / 2, arrowTake1.getHeight() / 2);
        arrowTake1.setRotation(270);
        arrowTake1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);

                // Moves the menu one world width right, off screen, then switches ObjectPodval to
                // page 2.
                group1.setPosition(854,0);
                game.setTermLVL3(2);

                return false;

            }
        });
        arrowTake2 = new ButtonGame(game.iUse, 660, 280, game);
        arrowTake2.setOrigin(arrowTake2.getWidth() / 2, arrowTake2.getHeight() / 2);
        arrowTake2.setRotation(270);
        arrowTake2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);

                group1.setPosition(854,0);
                game.setTermLVL3(3);

                return false;

            }
        });
        arrowTake3 = new ButtonGame(game.iUse, 660, 220, game);
        arrowTake3.setOrigin(arrowTake3.getWidth() / 2, arrowTake3.getHeight() / 2);
        arrowTake3.setRotation(270);
        arrowTake3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);

                group1.setPosition(854,0);
                game.setTermLVL3(4);

                return false;

            }
        });

        arrowTake4 = new ButtonGame(game.iUse, 660, 160, game);
        arrowTake4.setOrigin(arrowTake4.getWidth() / 2, arrowTake4.getHeight() / 2);
        arrowTake4.setRotation(270);
        arrowTake4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);

                group1.setPosition(854,0);
                game.setTermLVL3(5);

                return false;

            }
        });

        // arrowTake5 is added straight to the stage, outside both groups, so it stays visible on
        // every page.
        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // On page 0 or 1 it leaves the terminal, and dispose runs first so this screen's
                // stage, sound and texture are released before Laborator replaces it. On pages 2
                // to 5 it goes back to the menu by setting page 1 and returning group1 to x 0.
                if(game.getTermLVL3()==0||game.getTermLVL3()==1) {
                    dispose();
                    game.setScreen(new Laborator(game));
                }
                else if (game.getTermLVL3()>1){
                game.setTermLVL3(1);
                group1.setPosition(0,0);}
                return false;

            }
        });

        arrowLeft = new ButtonGame(game.iUse,630,300, game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Wraps leftward: from slot 1, position becomes 0 and is reset to 4, so the cursor
                // jumps to x 398.
                position--;
                if (position<1){
                    position=4;
                }
                Cposition();

                return false;

            }
        });
        arrowRight = new ButtonGame(game.iUse,710,300, game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Wraps rightward: from slot 4, position becomes 5 and is reset to 1, moving the
                // cursor back to x 325.5.
                position++;
                if (position>4){
                    position=1;
                }
                Cposition();

                return false;

            }
        });

        arrowVerh = new ButtonGame(game.iUse,670,350, game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);

                // Only the digit under the cursor changes, wrapping 9 to 0; for example, k3 at 9
                // becomes 10 and is then reset to 0.
                if(position==1) {
                    k1++;
                    if (k1 > 9) {
                        k1 = 0;
                    }
                }
                if(position==2) {
                    k2++;
                    if (k2 > 9) {
                        k2 = 0;
                    }
                }if(position==3) {
                    k3++;
                    if (k3 > 9) {
                        k3 = 0;
                    }
                }
                if(position==4) {
                    k4++;
                    if (k4 > 9) {
                        k4 = 0;
                    }
                }

                return false;

            }
        });

        arrowNiz = new ButtonGame(game.iUse,670,250, game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Decrements the selected digit, wrapping 0 to 9, so k1 at 0 becomes -1 and then
                // 9.
                if(position==1) {
                    k1--;
                    if (k1 <0){
                        k1=9;
                    }
                }
                if(position==2) {
                    k2--;
                    if (k2 <0) {
                        k2 = 9;
                    }
                }
                if(position==3) {
                    k3--;
                    if (k3 <0) {
                        k3 = 9;
                    }
                }
                if(position==4) {
                    k4--;
                    if (k4 <0) {
                        k4 = 9;
                    }
                }
                return false;
            }
        });

        arrowOk = new ButtonGame(game.iUse,600,215, game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Only the digits 2, 1, 8, 4 in slots 1 to 4 are accepted. On a match the message
                // changes, the entry controls and cursor leave the stage, the page becomes 1 and
                // the menu is shown. Any other combination only swaps the message and keeps the
                // digits for another try.
                if (k1==2&&k2==1&&k3==8&&k4==4) {
                    // Messages are replaced, not edited: the old Pechater leaves the stage, a new
                    // one with the new bundle text is added, and the field is reassigned so later
                    // swaps and dispose act on the current instance.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dost"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    group.remove();
                    chert.remove();
                    game.setTermLVL3(1);
                    group1.setPosition(0,0);
                }
                else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                }
                return false;

            }
        });



        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
// The entry controls keep their own coordinates with no offset.
group.setPosition(0,0);
        group1= new Group();
        group1.addActor(arrowTake1);
        group1.addActor(arrowTake2);
        group1.addActor(arrowTake3);
        group1.addActor(arrowTake4);
    // Page 1 shows the menu in place at the origin.
    if( game.getTermLVL3()==1) {
        group1.setPosition(0, 0);
    }
        // Only on page 0 do the cursor and entry controls join the stage and the menu park off
        // screen. On any later page they are never added, so reopening this screen after unlocking
        // skips code entry.
        if (game.getTermLVL3()==0){
            gameStage.addActor(chert);
            gameStage.addActor(group);
            group1.setPosition(854,0);
        }
        gameStage.addActor(arrowTake5);
        gameStage.addActor(group1);
    }
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Terminal1");
        // Routes touches to the stage so the listeners receive them; catching Back keeps the
        // system from handling that key while this screen is shown.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {
        // When the game reports the card as used, this grants access through setStateDostup, shows
        // the DostPoluch message and moves group to the origin over one second. Usecart then
        // blocks the block on later frames. chert is added only when getStateDostupT1() is true.
        if (game.getCartUse() && !Usecart) {
            error.play(1.0f);
            group.addAction(Actions.moveTo(0, 0, 1f, Interpolation.linear));
            game.setStateDostup(true);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("DostPoluch"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            Usecart = true;
            if (game.getStateDostupT1()) {
                gameStage.addActor(chert);
            }
        }
        // Clears to black every frame before the stage draws.
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            // Advances actions, including the moveTo above, by the frame time from Gdx.graphics,
            // which normally equals the delta argument.
            gameStage.act(Gdx.graphics.getDeltaTime());
            gameStage.draw();


        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

    }

    @Override
    public void resize(int width, int height) { gameport.update(width, height); }

    @Override
    public void pause() { }

    @Override
    public void resume() { }

    @Override
    public void hide() { }

    @Override
    public void dispose() {
        // Releases the texture, removes the actors, then disposes the stage and sound. The exit
        // listener calls this before setScreen, so none of these objects can be used after that
        // point.
        bg.dispose();
        pechater.remove();
        arrowLeft.remove();
        arrowRight.remove();
        arrowTake5.remove();
        arrowVerh.remove();
        arrowNiz.remove();
        arrowOk.remove();
        backGround.remove();
        animObj.remove();
        chert.remove();
        slot1.remove();
        slot2.remove();
        objectPodval.remove();
        gameStage.dispose();
        error.dispose();
    }

    // Draws the terminal screen text for the current terminal page
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Every line is placed relative to the actor's own position with wrap width 400. Align
            // value 1 centres, 8 aligns left and 16 aligns right, following libGDX Align
            // constants.
            if(game.getTermLVL3()==0){
                game.font2.draw(batch, game.myBundle.get("VvedKod"), 170+getX(), 380+getY(),400,1,true);
                // Shows the current digits separated by spaces, such as 2 1 8 4, read fresh each
                // frame so button presses appear at once.
                game.font2.draw(batch, ""+k1+" "+k2+" "+k3+" "+k4, 170+getX(), 320+getY(),400,1,true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), 160+getX(), 260+getY(),400,16,true);}
            if( game.getTermLVL3()==1){
                game.font2.draw(batch, game.myBundle.get("sost"), 170+getX(), 380+getY(),400,8,true);
                game.font2.draw(batch, game.myBundle.get("pric"), 170+getX(), 320+getY(),400,8,true);
                game.font2.draw(batch, game.myBundle.get("pric1"), 170+getX(), 260+getY(),400,8,true);
                game.font2.draw(batch, game.myBundle.get("electr"), 170+getX(), 200+getY(),400,8,true);
            }
            // Drawn on every page, like arrowTake5, which stays on the stage on every page.
            game.font2.draw(batch, game.myBundle.get("Exit"), 160+getX(), 140+getY(),400,16,true);
            if(game.getTermLVL3()==2){
                game.font2.draw(batch, game.myBundle.get("saxor"), 170+getX(), 380+getY(),400,8,true);
                game.font2.draw(batch, game.myBundle.get("vas"), 170+getX(), 340+getY(),400,8,true);
                game.font2.draw(batch, game.myBundle.get("ant"), 170+getX(), 300+getY(),400,8,true);
                game.font2.draw(batch, game.myBundle.get("bux"), 170+getX(), 260+getY(),400,8,true);
                game.font2.draw(batch, game.myBundle.get("garg"), 170+getX(), 220+getY(),400,8,true);
            }
            if(game.getTermLVL3()==3){
                game.font2.draw(batch, game.myBundle.get("prik1011"), 170+getX(), 380+getY(),400,1,true);
            }
            if( game.getTermLVL3()==4){
                game.font2.draw(batch, game.myBundle.get("prik1012"), 170+getX(), 380+getY(),400,1,true);
            }
            if( game.getTermLVL3()==5){
                game.font2.draw(batch, game.myBundle.get("key"), 170+getX(), 380+getY(),400,1,true);
            }
            // Separator lines between menu entries
            if( game.getTermLVL3()<2){
                game.font2.draw(batch, "---------------------------------", 170+getX(), 350+getY(),400,8,true);
                game.font2.draw(batch, "---------------------------------", 170+getX(), 290+getY(),400,8,true);
                game.font2.draw(batch, "---------------------------------", 170+getX(), 230+getY(),400,8,true);
                game.font2.draw(batch, "---------------------------------", 170+getX(), 170+getY(),400,8,true);
                game.font2.draw(batch, "---------------------------------", 170+getX(), 110+getY(),400,8,true);

            }

            // Drawn at fixed stage coordinates, not offset by getX or getY, so it stays in place
            // if this actor moves.
            batch.draw(game.invent, 10, 280);

        }
    }
}
