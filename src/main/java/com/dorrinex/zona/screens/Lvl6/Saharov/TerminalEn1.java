/*
 * Runs a four-digit code terminal screen. Left and right buttons pick a slot, up and down cycle
 * that slot's digit, and OK submits the code. A correct code replaces the Pechater text, removes
 * the code controls, records success with game.setTerm1(true) and moves the two value buttons on
 * screen. A wrong code disposes the screen and switches to End. The inner ObjectPodval actor reads
 * k1..k4 and game.isTerm1() on every draw, so the shown digits and mode follow button presses with
 * no explicit refresh.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

public class TerminalEn1 implements Screen {
    private EscapeFromZona game;
    /**
     * The four entered digits start at 0, the int default, and the button handlers keep each one
     * within 0..9 by wrapping.
     */
    private int k1,k2,k3,k4;
    private Boolean Usecart;
    private Pechater pechater;
    /**
     * Selected digit slot, kept within 1..4 by the left/right handlers; Cposition turns it into
     * the marker's x position.
     */
    private int position;
    private AnimObj animObj,chert;
    private Texture bg;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Group group;
    /**
     * group holds the five code-entry buttons; group1 holds the two value buttons and is hidden by
     * placing it at x=900, past the right edge of the 854-unit-wide world.
     */
    private Group group1;

    private ButtonGame arrowTake5,arrowLeft,arrowRight,arrowVerh,arrowNiz,arrowOk,moneyUpButton,moneyDownButton;

    private Sound error;

    private BackGround backGround;
    private ObjectPodval objectPodval;




    public TerminalEn1(EscapeFromZona game) {

        this.game = game;
        Usecart=false;
        position=1;
        pechater=new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition="location";

        animObj= new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        chert= new AnimObj(new TextureAtlas("object/chertA.pack"),0.5f);

        chert.setPosition(325.5f,298);
        // Places the marker for slot 1, the starting value of position set above.
        Cposition();

        gamecam = new OrthographicCamera();
        // Every hard-coded coordinate in this class is in this 854x480 world, stretched to
        // whatever the real screen size is.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group= new Group();
        bg=new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));


        backGround = new BackGround(bg);
        objectPodval= new ObjectPodval();




        // Stage draw order follows add order: background, then terminal text, then the buttons
        // added in navigationRight, then pechater and animObj on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);

        navigationRight();





        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Slots sit about 24 units apart on the same row; a position outside 1..4 leaves the marker
     * where it was.
     */
    private void Cposition() {
        if(position==1)
            chert.setPosition(325.5f,298);
        if(position==2)
            chert.setPosition(350,298);
        if(position==3)
            chert.setPosition(374.5f,298);
        if(position==4)
            chert.setPosition(398,298);
    }


    /**
     * Builds every button and wires its listener; it adds to gameStage and group, so it must run
     * after both exist, as the constructor ensures.
     */
    public void navigationRight(){
        arrowTake5=new ButtonGame(game.iUse, 600,100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2,arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // The screen is disposed before switching, so nothing here may touch gameStage or
                // the sound afterwards.
                dispose();
                game.setScreen(new CuSistOxl(game));
                // Returning false tells scene2d this listener does not want the touchUp or drag
                // events for this touch.
                return false;
            }
        });


        arrowLeft= new ButtonGame(game.iUse,630,300,game);
        arrowLeft.setOrigin(arrowLeft.getWidth()/2,arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                position--;
                // Wraps backward, for example slot 1 minus one gives 0, which becomes 4.
                if(position<1)position=4;
                Cposition();
                return false;
            }
        });

        arrowRight= new ButtonGame(game.iUse,710,300,game);
        arrowRight.setOrigin(arrowRight.getWidth()/2,arrowRight.getHeight()/2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                position++;
                // Wraps forward, for example slot 4 plus one gives 5, which becomes 1.
                if(position>4)position=1;
                Cposition();
                return false;
            }
        });


        arrowVerh= new ButtonGame(game.iUse,670,350,game);
        arrowVerh.setOrigin(arrowVerh.getWidth()/2,arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Only the digit under the selected slot changes, and 9 plus one wraps to 0.
                if(position==1) {
                    k1++;
                    if(k1>9)k1=0;
                }
                if(position==2) {
                    k2++;
                    if(k2>9)k2=0;
                }
                if(position==3) {
                    k3++;
                    if(k3>9)k3=0;
                }
                if(position==4) {
                    k4++;
                    if(k4>9)k4=0;
                }

                return false;
            }
        });


        arrowNiz= new ButtonGame(game.iUse,670,250,game);
        arrowNiz.setOrigin(arrowNiz.getWidth()/2,arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Only the selected digit changes, and 0 minus one wraps to 9.
                if(position==1) {
                    k1--;
                    if(k1<0)k1=9;
                }
                if(position==2) {
                    k2--;
                    if(k2<0)k2=9;
                }
                if(position==3) {
                    k3--;
                    if(k3<0)k3=9;
                }
                if(position==4) {
                    k4--;
                    if(k4<0)k4=9;
                }
                return false;
            }
        });


        arrowOk= new ButtonGame(game.iUse,600,215,game);
        arrowOk.setOrigin(arrowOk.getWidth()/2,arrowOk.getHeight()/2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Only the exact sequence 2, 9, 1, 3 unlocks; any other combination leads to the
                // End screen.
                if(k1==2 && k2==9 && k3==1 && k4==3){

                    // The old Pechater is removed before the new one is added, so only one text
                    // actor is on the stage.
                    pechater.remove();
                    pechater=new Pechater(game,game.myBundle.get("dost"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                    group.remove();
                    chert.remove();
                    // The flag is stored on game, so reopening this screen starts straight in
                    // unlocked mode through the check in navigationRight.
                    game.setTerm1(true);
                    // Moving group1 from x=900 to the origin reveals the value buttons.
                    group1.setPosition(0,0);
                }else {
                    dispose();
                    // The analytics event is sent only when game.appmetrikaState is set; the
                    // screen switch happens either way.
                    if(game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"СахСистЗащ1\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("sss"),15));
                }
                return false;
            }
        });

        moneyUpButton=new ButtonGame(game.iUse,670,300,game);
        moneyUpButton.setOrigin(moneyUpButton.getWidth()/2,moneyUpButton.getHeight()/2);
        moneyUpButton.setRotation(180);
        moneyUpButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Steps of 10 capped by the check, for example 90 becomes 100 and the next press
                // does nothing; a start value that is not a multiple of 10, such as 95, could pass
                // 100.
                if (game.getmB1()<100)game.setmB1(game.getmB1()+10);
                return false;
            }
        });

        moneyDownButton=new ButtonGame(game.iUse,670,200,game);
        moneyDownButton.setOrigin(moneyDownButton.getWidth()/2,moneyDownButton.getHeight()/2);
        moneyDownButton.setRotation(0);
        moneyDownButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Steps down by 10 while above 0, for example 10 becomes 0 and further presses do
                // nothing.
                if (game.getmB1()>0)game.setmB1(game.getmB1()-10);
                return false;
            }
        });

        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);

        group.setPosition(0,0);

        group1= new Group();
        group1.addActor(moneyUpButton);
        group1.addActor(moneyDownButton);
        gameStage.addActor(group1);


        // In unlocked mode the marker and code buttons are never added to the stage, so only the
        // value buttons and exit remain usable.
        if (!game.isTerm1()) {
            gameStage.addActor(chert);
            gameStage.addActor(group);
            group1.setPosition(900,0);
        } else  group1.setPosition(0,0);



        // The exit button is added in both modes, so the player can always leave the terminal.
        gameStage.addActor(arrowTake5);

    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TerminalEn1");
        // Routing input to the stage is what lets the button listeners receive touches.
        Gdx.input.setInputProcessor(gameStage);
        // Catching the back key stops it from being handled by the system while this screen is
        // shown.
        Gdx.input.setCatchBackKey(true);// для мобилок
        System.out.println(game.getZ4());
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Uses the graphics frame time rather than the delta parameter to advance actors.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recenters the camera, keeping the world origin at the bottom-left of the
        // viewport.
        gameport.update(width, height, true);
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
        // Frees the texture, stage and sound and detaches the actors; the button handlers call it
        // before switching screens.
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
        objectPodval.remove();
        gameStage.dispose();
        error.dispose();
        moneyUpButton.remove();
        moneyDownButton.remove();


    }


    /**
     * Draws all terminal text at fixed offsets from its own x and y, which stay 0 since nothing
     * moves it.
     */
    public class ObjectPodval extends Actor {

        public ObjectPodval() {


        }


        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Locked mode shows the prompt, the digits and a confirm label; unlocked mode shows
            // two bundle texts and the current game.getmB1() value with a percent sign.
            if (!game.isTerm1()) {
                game.font2.draw(batch, game.myBundle.get("VvedKod"), 170+getX(), 380+getY(), 400, 1, true);
                // Digits are joined by single spaces, so the correct entry reads "2 9 1 3".
                game.font2.draw(batch, k1 + " " + k2 + " " + k3 + " " + k4, 170+getX(), 320+getY(), 400, 1, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), 160+getX(), 260+getY(), 400, 16, true);
            } else {
                game.font2.draw(batch, game.myBundle.get("1en"), 170+getX(), 380+getY(), 400, 1, true);
                game.font2.draw(batch, game.myBundle.get("moh"), 170+getX(), 260+getY(), 400, 8, true);
                game.font2.draw(batch, game.getmB1() + " %  ", 170+getX(), 260+getY(), 400, 16, true);
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), 160+getX(), 140+getY(), 400, 16, true);

            // Separator rows are spaced 60 units apart, from y=350 down to y=110, between the text
            // rows above.
            game.font2.draw(batch, "---------------------------------", 170+getX(), 350+getY(), 400, 8, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 290+getY(), 400, 8, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 230+getY(), 400, 8, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 170+getY(), 400, 8, true);
            game.font2.draw(batch, "---------------------------------", 170+getX(), 110+getY(), 400, 8, true);

        }
    }
}
