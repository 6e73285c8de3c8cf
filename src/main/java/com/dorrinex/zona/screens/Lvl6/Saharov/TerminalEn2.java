/*
 * A libGDX screen that draws a terminal where the player enters a four-digit code, then adjusts a
 * percentage value. Arrow buttons move a cursor sprite (chert) across four digit slots and cycle
 * the selected digit from 0 to 9. OK compares the digits with a fixed code. A match stores the
 * result through game.setTerm2(true), hides the code controls and brings the percentage buttons on
 * screen. A mismatch leads to the End screen. The button listeners and the inner ObjectPodval
 * actor share position and k1..k4: the listeners change them and the actor prints them every
 * frame.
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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

/**
 * Owns one Stage, and the Stage owns every actor, listener and sound used here, so dispose()
 * releases all of them together.
 */
public class TerminalEn2 implements Screen {
    private ButtonGame increaseButton,decreaseButton;
    private ButtonGame arrowTake5;
    private ButtonGame arrowLeft;
    private ButtonGame arrowRight;
    private ButtonGame arrowVerh;
    private ButtonGame arrowNiz;
    private ButtonGame arrowOk;
    private Group group1;
    private EscapeFromZona game;
    private Boolean Usecart;
    /**
     * position is the selected slot, 1 to 4. k1..k4 are the digits, each kept in 0..9. As int
     * fields they start at 0, so the display opens as "0 0 0 0".
     */
    private int position,k1,k2,k3,k4;
    private Pechater pechater;
    /**
     * animObj is an animated overlay. chert marks the digit that position selects.
     */
    private AnimObj animObj,chert;
    // Create camera 16:9
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Group group;
    private Texture bg;
    private Sound error;
    private BackGround backGround;
    /**
     * Draws all terminal text, so no Label actors are needed.
     */
    private ObjectPodval objectPodval;

    public TerminalEn2(EscapeFromZona game) {
        this.game = game;
        Usecart = false;
        position=1;
        pechater=new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition="location";
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        chert=new AnimObj(new TextureAtlas("object/chertA.pack"),0.5f);
        chert.setPosition(325.5f,298);
        Cposition();
        gamecam = new OrthographicCamera();
        // StretchViewport stretches the stage to the screen size
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // group must exist before navigationRight() runs, because that method adds the code arrows
        // to it.
        group=new Group();
        bg=new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("" + "sound/error.mp3"));
        backGround=new BackGround(bg);
        objectPodval=new ObjectPodval();
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);

        // Called after the background and text actor are added, because a Stage draws its actors
        // in the order they were added. The buttons therefore appear above the text, and pechater
        // and animObj, added next, appear above the buttons.
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Maps the slot to the cursor's x: 1→325.5, 2→350, 3→374.5, 4→398, all at y 298. Any other
     * value leaves chert where it was.
     */
    private void Cposition() {
        if (position==1){
            chert.setPosition(325.5f,298);
        }
        if (position==2){
            chert.setPosition(350,298);
        }
        if (position==3){
            chert.setPosition(374.5f,298);
        }
        if (position==4){
            chert.setPosition(398,298);
        }
    }

    public void navigationRight() {
        //создаем кнопки управления
        arrowTake5 = new ButtonGame(game.iUse,600,100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2,arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                dispose();
                game.setScreen(new CuSistOxl(game));
                // Returning false means the listener does not claim the touch, so it gets no
                // touchUp or drag for it. Every button here follows this pattern.
                return false;
            }
        });

        arrowLeft=new ButtonGame(game.iUse,630,300,game);
        arrowLeft.setOrigin(arrowLeft.getWidth()/2,arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Wraps left, so pressing left at slot 1 moves to slot 4.
                position--;
                if (position < 1) {
                    position=4;
                }
                Cposition();
                return false;
            }
        });

        arrowRight=new ButtonGame(game.iUse,710,300,game);
        arrowRight.setOrigin(arrowRight.getWidth()/2,arrowRight.getHeight()/2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Wraps right, so pressing right at slot 4 moves to slot 1.
                position++;
                if (position > 4) {
                    position=1;
                }
                Cposition();
                return false;
            }
        });
        arrowVerh=new ButtonGame(game.iUse,670,350,game);
        arrowVerh.setOrigin(arrowVerh.getWidth()/2,arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Increments only the selected digit and wraps 9 to 0. For example, position 2
                // with k2=9 gives k2=0.
                if (position==1)
                {
                    k1++;
                    if (k1>9) {
                        k1=0;
                    }
                }
                if (position==2)
                {
                    k2++;
                    if (k2>9) {
                        k2=0;
                    }
                }
                if (position==3)
                {
                    k3++;
                    if (k3>9) {
                        k3=0;
                    }
                }
                if (position==4)
                {
                    k4++;
                    if (k4>9) {
                        k4=0;
                    }
                }

                return false;
            }
        });

        arrowNiz=new ButtonGame(game.iUse,670,250,game);
        arrowNiz.setOrigin(arrowNiz.getWidth()/2,arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Decrements the selected digit and wraps 0 to 9. For example, position 4 with
                // k4=0 gives k4=9.
                if (position==1)
                {
                    k1--;
                    if (k1<0) {
                        k1=9;
                    }
                }
                if (position==2)
                {
                    k2--;
                    if (k2<0) {
                        k2=9;
                    }
                }
                if (position==3)
                {
                    k3--;

                    if (k3<0) {
                        k3=9;
                    }
                }
                if (position==4)
                {
                    k4--;
                    if (k4<0) {
                        k4=9;
                    }
                }

                return false;
            }
        });

        arrowOk=new ButtonGame(game.iUse,600,215,game);
        arrowOk.setOrigin(arrowOk.getWidth()/2,arrowOk.getHeight()/2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);

                // The accepted code is 5-3-2-9. Starting from zeros, slot 1 needs five up presses,
                // or five down presses, since 0→9→8→7→6→5.
                if (k1==5&&k2==3&&k3==2&&k4==9) {
                    // The old text actor is removed from the stage before its replacement is
                    // added, so the two texts never overlap.
                    pechater.remove();
                    pechater=new Pechater(game,game.myBundle.get("dost"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                    // Removing group and chert hides the code arrows and cursor. setTerm2(true)
                    // makes ObjectPodval switch its text immediately, and makes navigationRight()
                    // skip the code controls the next time this screen is built.
                    group.remove();
                    chert.remove();
                    game.setTerm2(true);
                    // Moves the percentage buttons from the off-screen x=900 to their visible
                    // place.
                    group1.setPosition(0,0);
                }else {
                    // A wrong code ends the attempt. The analytics event is sent only when
                    // game.appmetrikaState is true.
                    dispose();
                    if (game.appmetrikaState){
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"СахСистЗащТ2\"}");}
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("sss"), 15));
                }

                return false;
            }
        });
//группа2
        increaseButton=new ButtonGame(game.iUse,670,300,game);
        increaseButton.setOrigin(increaseButton.getWidth()/2,increaseButton.getHeight()/2);
        increaseButton.setRotation(180);
        increaseButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // The bound is checked before adding, so 90 becomes 100 and further presses leave
                // it there.
                if (game.getmB2()<100){
                    game.setmB2(game.getmB2()+10);}
                return false;
            }
        });

        decreaseButton=new ButtonGame(game.iUse,670,200,game);
        decreaseButton.setOrigin(decreaseButton.getWidth()/2,decreaseButton.getHeight()/2);
        decreaseButton.setRotation(0);
        decreaseButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1);
                // Likewise, 10 becomes 0 and further presses leave it there.
                if (game.getmB2()>0){
                    game.setmB2(game.getmB2()-10);}
                return false;
            }
        });


        //добавл группу
        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0,0);

        // group1 is always on the stage. Its x position alone decides whether it is visible.
        group1=new Group();
        group1.addActor(increaseButton);
        group1.addActor(decreaseButton);
        gameStage.addActor(group1);

        // Before the code is solved, the cursor and arrows are shown and group1 is parked at
        // x=900, past the 854-wide view. After it is solved, only group1 is shown. arrowTake5 is
        // added last in both cases, so it draws above everything else.
        if (!game.isTerm2()) {
            gameStage.addActor(chert);
            gameStage.addActor(group);
            group1.setPosition(900,0);
        }
        else group1.setPosition(0,0);
        gameStage.addActor(arrowTake5);
    }



    @Override
    public void show() {

        Gdx.app.log("Set screen - ", "TerminalEn2");
        //Take in input
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());


    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act() advances the AnimObj animations. draw() then renders the actors in the order they
        // were added.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretch of the 854x480 space to the new window size.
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
        // remove() only detaches actors from the stage. Native resources are the texture, the
        // stage and the sound, and these are released with dispose().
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
        // Disposing the stage also releases the batch it created, so the stage must not be drawn
        // after this call.
        gameStage.dispose();
        error.dispose();
        increaseButton.remove();
        decreaseButton.remove();
    }

    /**
     * Sits at the stage origin, so getX() and getY() are 0 and the offsets act as absolute
     * positions. It reads the digits and mB2 on every draw, so changes appear without any refresh
     * call.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // The text changes with the solved state: a code prompt and digits before the code is
            // solved, the mB2 readout after.
            if (!game.isTerm2()) {
                game.font2.draw(batch, game.myBundle.get("VvedKod"), 170 + this.getX(), 380 + this.getY(), 400, Align.center, true);
                // The digits are joined with spaces, so with k1..k4 = 5,3,2,9 the line reads "5 3
                // 2 9".
                game.font2.draw(batch,k1+" "+k2+" "+k3+" "+k4, 170 + this.getX(), 320 + this.getY(), 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), 160 + this.getX(), 260+ this.getY(), 400, Align.right, true);
            }
            else {
                game.font2.draw(batch, game.myBundle.get("2en"), 170 + this.getX(), 380 + this.getY(), 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("moh"), 170 + this.getX(), 260+ this.getY(), 400, Align.left, true);
                // Shares y 260 with the left-aligned label, and right alignment puts the
                // percentage at the far end of that 400-wide row.
                game.font2.draw(batch,game.getmB2()+" %  ", 170 + this.getX(), 260+ this.getY(), 400, Align.right, true);

            }
            game.font2.draw(batch, game.myBundle.get("Exit"), 160 + this.getX(), 140+ this.getY(), 400, Align.right, true);
            //полочки
            game.font2.draw(batch, "---------------------------------", 170 + this.getX(), 350+ this.getY(), 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + this.getX(), 290+ this.getY(), 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + this.getX(), 230+ this.getY(), 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + this.getX(), 170+ this.getY(), 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + this.getX(), 110+ this.getY(), 400, Align.left, true);
        }
    }
}
