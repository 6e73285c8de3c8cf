/*
 * Shows the level-5 terminal screen: a 854×480 stretched stage with a background image, a text
 * panel (ObjectPodval), three inventory slots, a typed-message actor (Pechater) and an animated
 * overlay. The terminal's behaviour comes from flags on the shared game object: termLVL5 decides
 * whether the panel shows the access prompt or the bunker controls, sistZa is the on/off state
 * toggled by one button, and cartuse5 marks that the access reveal has already run. render()
 * watches these flags every frame, slides the control button in once access is granted and swaps
 * the Pechater message, while the other button disposes this screen and switches to Cup.
 */
package com.dorrinex.zona.screens.Lvl5;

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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;

public class TerminalLVL5 implements Screen {
    private ButtonGame arrowTake2, arrowTake5;

    private EscapeFromZona game;
    /**
     * Selects which of four x positions Cposition gives to chert; the constructor sets it to 1 and
     * nothing in this class changes it.
     */
    private int position;
    /**
     * Never edited in place: each message change removes the current actor, builds a new Pechater
     * from a bundle key with textPosition "location" and adds it to the stage again.
     */
    private  Pechater pechater;
    private AnimObj animObj;
    private AnimObj chert;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    /**
     * Holds arrowTake2 so the whole group can be parked off-screen and moved in by a single
     * action.
     */
    private Group group;
    private Texture bg;
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private Sound error, doropen;
    private BackGround backGround;
    private ObjectPodval objectPodval;



    public TerminalLVL5(EscapeFromZona game) {
        this.game = game;
        this.position = 1;
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f, 298);
        // With position 1 this repeats the coordinates set on the line above, (325.5, 298).
        Cposition ();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();


        bg = new Texture("levels/lvl1/monic.jpg");

        inv51 = new Inv51(game, 10f, 380f);
        inv52 = new Inv52(game, 10f, 280f);
        inv53 = new Inv53(game, 10f, 180f);
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        backGround = new BackGround (bg);
        objectPodval = new ObjectPodval();

        // Stage draw order follows add order, so the background goes first, then the text panel,
        // inventory, buttons, the Pechater message and finally animObj on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);

        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);




        navigationRight ();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }
    /**
     * Maps position 1–4 to x = 325.5, 350, 374.5, 398 at a fixed y of 298; any other value leaves
     * chert where it was.
     */
    private void Cposition (){

        if (position ==1) chert.setPosition(325.5f, 298);
        if (position ==2) chert.setPosition(350f, 298);
        if (position ==3) chert.setPosition(374.5f, 298);
        if (position ==4) chert.setPosition(398f, 298);

    }

    public void navigationRight(){
        arrowTake5 = new ButtonGame(game.iUse, 600, 100f, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        // 360 - 90 gives 270 degrees, turned about the button's centre set by setOrigin on the
        // line above.
        arrowTake5.setRotation(360-90f);

        arrowTake5.addListener(new InputListener() {
            @Override

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Releases this screen's textures, sounds and stage before Cup replaces it,
                // because setScreen does not dispose the old screen by itself.
                dispose();
                game.setScreen(new Cup(game));
                // Returning false means this listener does not take the touch, so it gets no
                // touchUp or drag events for it.
                return false;
            }
        });

        arrowTake2 = new ButtonGame(game.iUse, 660f, 280f, game);
        arrowTake2.setOrigin(arrowTake2.getWidth() / 2, arrowTake2.getHeight() / 2);
        arrowTake2.setRotation(360-90f);

        arrowTake2.addListener(new InputListener() {
            @Override

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Flips the game-wide sistZa flag; the new message matches the new state, for
                // example true becomes false and shows the "sisot" text, which ObjectPodval also
                // reflects as "Of".
                if (game.isSistZa()){game.setSistZa(false);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("sisot"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);}
                else {game.setSistZa(true);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("sisvk"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        // x = 854 equals the viewport width, so arrowTake2 starts just beyond the right edge and
        // cannot be seen or tapped.
        group.setPosition(854,0);

        group.addActor(arrowTake2);


        // If access was already granted earlier, the group is placed at once, so re-entering the
        // screen does not hide the button.
        if (game.isTermLVL5()) group.setPosition(0,0);

        gameStage.addActor(group);

        gameStage.addActor(arrowTake5);
    }



    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TerminalLVL5");
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());

    }


    @Override
    public void render(float delta) {

        // Runs once: setting cartuse5 at the end stops this block on later frames and on later
        // visits to the screen.
        if (game.isTermLVL5()&&!game.isCartuse5())  {
            error.play(1);
            // Slides the group from x = 854 to 0 over one second, bringing arrowTake2 into view.
            group.addAction(Actions.moveTo(0,0, 1f, Interpolation.linear));
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("DostPoluch"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            game.setCartuse5(true);}


        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height){
        // StretchViewport scales the 854×480 world to fill the window, so the aspect ratio is not
        // kept.
        gameport.update(width, height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        // Each actor is removed from the stage before the stage itself is disposed; the sounds are
        // disposed last.
        bg.dispose();
        pechater.remove();
        arrowTake5.remove();
        backGround.remove();
        animObj.remove();
        chert.remove();
        objectPodval.remove();

        gameStage.dispose();
        error.dispose();
        doropen.dispose();

    }




    /**
     * Draws the terminal's text each frame from the current game flags, so it needs no state of
     * its own and picks up changes made by buttons or render() at once.
     */
    public  class ObjectPodval extends Actor{


        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);


            // Before access the panel shows two prompt lines at y + 380 and y + 320, centred in a
            // 400-wide box starting at x + 160.
            if (!game.isTermLVL5() ){


                game.font2.draw( batch, game.myBundle.get("DostTerm"), getX() + 160, getY() + 380, 400,Align.center, true);
                game.font2.draw( batch, game.myBundle.get("TermDost"), getX() + 160, getY() + 320, 400,Align.center, true);
            }
            else if (game.isTermLVL5() ){
                game.font2.draw( batch, game.myBundle.get("bunker"), getX() + 170, getY() + 320, 400,Align.left, true);
                // Status label is right-aligned on the same row as the left-aligned "bunker" text
                // at y + 320, so the two read as one line.
                if(game.isSistZa()) game.font2.draw( batch, game.myBundle.get("On"), getX() + 160, getY() + 320, 400,Align.right, true);
                if(!game.isSistZa()) game.font2.draw( batch, game.myBundle.get("Of"), getX() + 160, getY() + 320, 400,Align.right, true);

            }
            game.font2.draw( batch, game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400,Align.right, true);

            // Five separator rows 60 units apart, from y + 350 down to y + 110, frame the text
            // rows placed between them.
            game.font2.draw( batch, "---------------------------------", getX() + 170, getY() + 350, 400,Align.left, true);
            game.font2.draw( batch, "---------------------------------", getX() + 170, getY() + 290, 400,Align.left, true);
            game.font2.draw( batch, "---------------------------------", getX() + 170, getY() + 230, 400,Align.left, true);
            game.font2.draw( batch, "---------------------------------", getX() + 170, getY() + 170, 400,Align.left, true);
            game.font2.draw( batch, "---------------------------------", getX() + 170, getY() + 110, 400,Align.left, true);

                                }
    }

}
