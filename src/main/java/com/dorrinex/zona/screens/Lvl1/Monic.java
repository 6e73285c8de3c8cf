/*
 * Shows a level-one computer terminal screen on an 854×480 stretched stage. A column of buttons
 * toggles doors and the siren, and a last button leaves for the Bunker screen. The constructor
 * builds the background, the menu-text actor, the inventory slots and the buttons, and the order
 * of the addActor calls sets the draw order. The four toggle buttons sit in a group parked
 * off-screen until the game's access flag is set; render watches the game's card flag and slides
 * the group in. All door, siren and access states live in the game object, so the menu text in
 * ObjectPodval and the button handlers read and write the same values.
 */
package com.dorrinex.zona.screens.Lvl1;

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

public class Monic implements Screen {

    ButtonGame arrowCart,arrowTake1, arrowTake2, arrowTake3,arrowTake4,arrowTake5;
    /**
     * Per-instance guard so the card-unlock block in render runs only once for this screen; it
     * starts false on every new Monic.
     */
    Boolean Usecart = false;
    /**
     * Message actor currently on the stage; each handler removes it and adds a fresh one, so only
     * one message shows at a time.
     */
    Pechater pechater;
    AnimObj animObj;
    EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    Group group;
    private Texture bg;
    private Sound error;
    Invent slot1;
    Invent2 slot2;
    private Sound doropen;
    BackGround backGround;


    public Monic(EscapeFromZona game){

        // Opening message; textPosition is set to "location" on this and on every replacement
        // Pechater below.
        pechater = new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        this.game = game;
        gamecam = new OrthographicCamera();
        // Fixed 854×480 world units, which StretchViewport scales to fill the window, so all
        // hard-coded coordinates in this file are in this space.
        gameport = new StretchViewport(854 , 480 , gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);

        // Menu-text actor left at the default position (0,0), so its drawing offsets are plain
        // world coordinates.
        ObjectPodval objectPodval = new ObjectPodval();

        // Actors draw in the order they are added: background, menu text, then the slots, so the
        // slots paint over the inventory image that ObjectPodval draws.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // Adds the button group and the exit button here, so they sit above the menu text but
        // below the message and animation added next.
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Builds five menu buttons at x 660, 60 units apart from y 340 down to 100, plus the card
     * arrow. The first four go into the sliding group; the exit button goes straight onto the
     * stage, so leaving works whether or not access is granted.
     */
    public void navigationRight() {
        arrowTake1 = new ButtonGame (game.iUse,660, 340, game);
        arrowTake1.setOrigin(arrowTake1.getWidth()/2, arrowTake1.getHeight()/2);
        // The rotation pivots on the centre origin set just before, so the image turns in place
        // instead of swinging around its corner.
        arrowTake1.setRotation(270);
        arrowTake1.addListener(new InputListener() {
                                   @Override
                                   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                                       // Both sounds play on every touch, before the flag changes.
                                       error.play(1);
                                       doropen.play();
                                       // Toggles the game's section-door flag and shows the
                                       // matching message: closed becomes open with DorOpen, open
                                       // becomes closed with DorLocked. ObjectPodval reads the
                                       // same flag for its status text on the next frame.
                                       if(!game.getStateDorSection()){
                                           game.setStateDorSection(true);
                                           pechater.remove();
                                           pechater = new Pechater(game,game.myBundle.get("DorOpen"));
                                           pechater.textPosition = "location";
                                           // The new message is appended last to the stage, so it
                                           // draws over every other actor, the animation included.
                                           gameStage.addActor(pechater);
                                       }
                                       else{
                                           game.setStateDorSection(false);
                                           pechater.remove();
                                           pechater = new Pechater(game,game.myBundle.get("DorLocked"));
                                           pechater.textPosition = "location";
                                           gameStage.addActor(pechater);
                                       }
                                       // Returning false means this listener gets no touchUp or
                                       // touchDragged events for this touch.
                                       return false;
                                   }
                               }

        );

        arrowTake2 = new ButtonGame (game.iUse,660, 280, game);
        arrowTake2.setOrigin(arrowTake2.getWidth()/2, arrowTake2.getHeight()/2);
        arrowTake2.setRotation(270);
        arrowTake2.addListener(new InputListener() {
                                   @Override
                                   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                                       error.play(1);
                                       doropen.play();
                                       // Same toggle as the first button, but on the game's
                                       // main-door flag.
                                       if(!game.getStateGlDor()){
                                           game.setStateGlDor(true);
                                           pechater.remove();
                                           pechater = new Pechater(game,game.myBundle.get("DorOpen"));
                                           pechater.textPosition = "location";
                                           gameStage.addActor(pechater);
                                       }
                                       else{
                                           game.setStateGlDor(false);
                                           pechater.remove();
                                           pechater = new Pechater(game,game.myBundle.get("DorLocked"));
                                           pechater.textPosition = "location";
                                           gameStage.addActor(pechater);
                                       }
                                       return false;
                                   }
                               }

        );

        arrowTake3 = new ButtonGame (game.iUse,660, 220, game);
        arrowTake3.setOrigin(arrowTake3.getWidth()/2, arrowTake3.getHeight()/2);
        arrowTake3.setRotation(270);
        arrowTake3.addListener(new InputListener() {
                                   @Override
                                   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                                       error.play(1);
                                       // The siren flag and the game's alarm sound switch together
                                       // so the sound matches the flag. When on, the alarm stops
                                       // and AlarmOff shows; when off, it plays and AlarmOn shows.
                                       if(game.getStateSirena()) {
                                           game.setStateSirena(false);
                                           game.alarm.stop();
                                           pechater.remove();
                                           pechater = new Pechater(game,game.myBundle.get("AlarmOff"));
                                           pechater.textPosition = "location";
                                           gameStage.addActor(pechater);
                                       }
                                       else{
                                           game.setStateSirena(true);
                                           game.alarm.play();
                                           pechater.remove();
                                           pechater = new Pechater(game,game.myBundle.get("AlarmOn"));
                                           pechater.textPosition = "location";
                                           gameStage.addActor(pechater);}
                                       return false;
                                   }
                               }

        );

        arrowTake4 = new ButtonGame (game.iUse,660, 160, game);
        arrowTake4.setOrigin(arrowTake4.getWidth()/2, arrowTake4.getHeight()/2);
        arrowTake4.setRotation(270);
        arrowTake4.addListener(new InputListener() {
                                   @Override
                                   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                                       // This row changes no state; it only replaces the message
                                       // with DostupZakr.
                                       error.play(1);

                                       pechater.remove();
                                       pechater = new Pechater(game,game.myBundle.get("DostupZakr"));
                                       pechater.textPosition = "location";
                                       gameStage.addActor(pechater);

                                       return false;
                                   }
                               }

        );

        arrowTake5 = new ButtonGame (game.iUse,660, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2, arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
                                   @Override
                                   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){
                                       error.play(1);

                                       // The screen frees its own texture, sounds and stage before
                                       // the switch, so this instance must not be shown again.
                                       dispose();
                                       game.setScreen(new Bunker(game));

                                       return false;
                                   }
                               }

        );

        // Card arrow on the left, turned the other way (90°); render removes it once the card is
        // used.
        arrowCart = new ButtonGame (game.iUse,60, 200, game);
        arrowCart.setOrigin(arrowCart.getWidth()/2, arrowCart.getHeight()/2);
        arrowCart.setRotation(90);
        arrowCart.addListener(new InputListener() {
                                  @Override
                                  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button){

                                      return false;
                                  }
                              }

        );


        // Only rows one to four move with the group; row five is added to the stage separately
        // below.
        group.addActor(arrowTake1);
        group.addActor(arrowTake2);
        group.addActor(arrowTake3);
        group.addActor(arrowTake4);
        // Terminal controls stay off-screen until access is granted
        group.setPosition(854,0 );
        // Access is kept in the game object, so on a later visit after unlocking the rows start in
        // place with no slide.
        if(game.getStateDostup()){
            group.setPosition(0,0);
        }
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);

    }

    @Override
    public void render(float delta) {
        // Runs when the game reports the card as used and this instance has not reacted yet. For
        // example, the group sits at x 854 and moveTo slides it to 0 over 1 second, linearly. The
        // access flag is set in the same pass, so ObjectPodval switches to the unlocked menu on
        // this frame. Because Usecart starts false on each new Monic, the block runs again on a
        // new instance while the card flag stays set.
        if (game.getCartUse() && Usecart == false) {
            error.play(1);
            group.addAction(Actions.moveTo(0, 0, 1, Interpolation.linear));
            game.setStateDostup(true);
            pechater.remove();
            pechater = new Pechater(game,game.myBundle.get("DostPoluch"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            arrowCart.remove();
            Usecart = true;
        }

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act runs before draw, so the slide action and any actor animations advance before this
        // frame is drawn.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }
    @Override
    public void resize(int width, int height) {
        // Recomputes the viewport so the 854×480 world stretches to the new window size; the stage
        // also maps touch positions through it.
        gameport.update(width, height);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Monitor");
        // Catching the back key stops Android from closing the app on back, and making the stage
        // the input processor lets the button listeners receive touches.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }


    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Called from the exit button's handler. It releases the texture and both sounds and
        // disposes the stage; the remove calls detach the actors from their parents.
        bg.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        arrowCart.remove();
        arrowTake1.remove();
        arrowTake2.remove();
        arrowTake3.remove();
        arrowTake4.remove();
        arrowTake5.remove();
        error.dispose();
        group.remove();
        slot1.remove();
        slot2.remove();
        gameStage.dispose();
        doropen.dispose();

    }
    /**
     * Draws the terminal menu text from the game's flags on every frame, so it needs no update
     * calls. As an inner class it reads the enclosing screen's game field.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // While locked, only the two access-prompt lines are shown.
            if(!game.getStateDostup()){
                game.font2.draw(batch, game.myBundle.get("DostTerm"),160+ getX(),380+ getY(),400,1,true);
                game.font2.draw(batch, game.myBundle.get("TermDost"),160+ getX(),320+ getY(),400,1,true);
            }
            if(game.getStateDostup()){
                // In the unlocked rows, align 8 is Align.left, so each label starts at x 170.
                // Align 16 is Align.right, so each status ends at 160+400 = 560 within the same
                // 400-wide box. Rows are 60 apart (380, 320, 260, 200), the same spacing as the
                // buttons.
                game.font2.draw(batch, game.myBundle.get("CloseSec"),170+ getX(),380+ getY(),400,8,true);
                if(!game.getStateDorSection()){
                    game.font2.draw(batch, game.myBundle.get("CloseS"),160+ getX(),380+ getY(),400,16,true);
                }

                if(game.getStateDorSection()){
                    game.font2.draw(batch, game.myBundle.get("OpenS"),160+ getX(),380+ getY(),400,16,true);
                }
                game.font2.draw(batch, game.myBundle.get("Gldor"),170+ getX(),320+ getY(),400,8,true);
                if(game.getStateGlDor()){
                    game.font2.draw(batch, game.myBundle.get("OpenS"),160+ getX(),320+ getY(),400,16,true);
                }
                if(!game.getStateGlDor()){
                    game.font2.draw(batch, game.myBundle.get("CloseS"),160+ getX(),320+ getY(),400,16,true);
                }
                game.font2.draw(batch, game.myBundle.get("Alarm"),170+ getX(),260+ getY(),400,8,true);
                // The siren row shows the Of key while the flag is set and the On key while it is
                // clear.
                if(game.getStateSirena()){
                    game.font2.draw(batch, game.myBundle.get("Of"),160+ getX(),260+ getY(),400,16,true);
                }
                if(!game.getStateSirena()){
                    game.font2.draw(batch, game.myBundle.get("On"),160+ getX(),260+ getY(),400,16,true);
                }
                game.font2.draw(batch, game.myBundle.get("locBunker"),170+ getX(),200+ getY(),400,8,true);
                game.font2.draw(batch, game.myBundle.get("Otchet"),160+ getX(),200+ getY(),400,16,true);

            }
            // The Exit row is drawn in both states, matching the exit button that never moves.
            game.font2.draw(batch, game.myBundle.get("Exit"),160+ getX(),140+ getY(),400,16,true);



            // Separator lines sit 30 units below each row, so each one falls between two rows.
            game.font2.draw(batch, "---------------------------------",170+ getX(),350+ getY(),400,8,true);
            game.font2.draw(batch, "---------------------------------",170+ getX(),290+ getY(),400,8,true);
            game.font2.draw(batch, "---------------------------------",170+ getX(),230+ getY(),400,8,true);
            game.font2.draw(batch, "---------------------------------",170+ getX(),170+ getY(),400,8,true);
            game.font2.draw(batch, "---------------------------------",170+ getX(),110+ getY(),400,8,true);


            // Drawn at fixed world coordinates, ignoring the actor's position, and before the
            // slots, which were added later and so paint on top.
            batch.draw(game.invent,10,280);

        }
    }
}
