/*
 * A libGDX screen for a terminal where the player enters a four-digit code. The constructor builds
 * one stage with the background, the terminal text actor, two inventory slots, the animated actors
 * and the buttons. The digit buttons sit in a group placed off-screen to the right until terminal
 * access is granted, either already at construction or later when render sees that the access card
 * has been used, and then the group slides into view. The arrows move a cursor over four digits
 * and step each digit through 0–9. OK compares the digits with three code sets held by the game
 * object, sets door flags and a scheme number for the matched set, and replaces the status
 * message. The exit button disposes this screen and switches to Secur.
 */
package com.dorrinex.zona.screens.Lvl2;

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
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;

public class Terminal1 implements Screen {

    private EscapeFromZona game;
    private BackGround backGround;
    private Texture bg;
    private AnimObj animObj;
    private AnimObj chert;

    private Group group;
    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private Sound error;
    private Invent slot1;
    private Invent2 slot2;
    private Sound doropen;

    private Pechater pechater;

    /**
     * One-based index of the digit under the cursor, kept in the range 1..4 by the wrap-around in
     * the left and right handlers.
     */
    private int position;

    // Переменные связаные с кнопками
    private ButtonGame arrowTake5;
    private ButtonGame arrowLeft;
    private ButtonGame arrowRight;
    private ButtonGame arrowVerh;
    private ButtonGame arrowNiz;
    private ButtonGame arrowOk;

    // Переменные связаные с терминалом
    // была ли уже использована карта доступа
    private Boolean Usecart;

    private Sound doorLock;

    /**
     * Entered digits, each kept in 0..9 by the up and down handlers; as int fields they start at
     * 0, so a new terminal shows "0 0 0 0".
     */
    private int k1, k2, k3, k4;

    // Текст на экране терминала
    private ObjectPodval objectPodval;

    public Terminal1(EscapeFromZona game) {
        this.game = game;


        Usecart = false;
        position = 1;


        pechater = new Pechater(game, (game.myBundle.get("Monic")));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);


        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f, 298);
        // Position is 1 at this point, so the cursor starts under the first digit.
        Cposition();
        // Установка камеры
        gamecam = new OrthographicCamera();
        // The virtual size is 854x480, so the group offset of 854 used later equals the full width
        // and puts the buttons just past the right edge.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);




        group = new Group();

        // Создание картинок
        bg = new Texture("levels/lvl1/monic.jpg");



        // Звуки
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));


        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        backGround = new BackGround(bg);
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        objectPodval = new ObjectPodval();




        // Actors draw in the order they are added, so the background goes first and later actors
        // such as pechater and animObj are drawn over it.
        gameStage.addActor(backGround);

        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // Группа 2
        navigationRight();



        gameStage.addActor(pechater);

        gameStage.addActor(animObj);

    }


    // Курсор под выбранной цифрой кода
    private void Cposition(){
        if (position == 1){
            chert.setPosition(325.5f, 298);
        }if (position == 2){
            chert.setPosition(350, 298);
        }if (position == 3){
            chert.setPosition(374.5f, 298);
        }if (position == 4){
            chert.setPosition(398, 298);
        }
    }




    /**
     * Draws the terminal text each frame straight from game state, so the digits and the scheme
     * number update with no extra calls; getStateDostupT1 picks between the no-access text and the
     * code-entry text.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Текст для нерабочего терминала

            if (game.getStateDostupT1() == false){
                game.font2.draw(batch, game.myBundle.get("DostTerm"), 160 + getX(), 380 + getY(), 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("TermDost"), 160 + getX(), 320 + getY(), 400, Align.center, true);
            }

            if (game.getStateDostupT1() == true){
                game.font2.draw(batch, game.myBundle.get("VvedKod"), 170 + getX(), 380 + getY(), 400, Align.center, true);
                // The four digits are joined with spaces, for example k1=3, k2=0, k3=7, k4=1 shows
                // "3 0 7 1".
                game.font2.draw(batch, "" + k1 + " " + k2 + " " + k3 + " " + k4, 170 + getX(), 320 + getY(), 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), 160 + getX(), 260 + getY(), 400, Align.right, true);
                game.font2.draw(batch,  game.myBundle.get("ActiveSxem"), 170 + getX(), 200 + getY(), 400, Align.left, true);
                game.font2.draw(batch, "" + game.getShem() + "    ", 160 + getX(), 200 + getY(), 400, Align.right, true);
            }

            // The exit label and the separator lines are drawn in both access states.
            game.font2.draw(batch,  game.myBundle.get("Exit"), 160 + getX(), 140 + getY(), 400, Align.right, true);


            game.font2.draw(batch, "---------------------------------", 170 + getX(), 350 + getY(),
                    400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 290 + getY(),
                    400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 230 + getY(),
                    400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 170 + getY(),
                    400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", 170 + getX(), 110 + getY(),
                    400, Align.left, true);

            // The inventory image is drawn at fixed coordinates, not offset by this actor's
            // position.
            batch.draw(game.invent, 10, 280);

        }
    }

    public void navigationRight(){

        // Покинуть экран
        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2,arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        // In scene2d, returning false from touchDown means the listener does not claim the touch,
        // so it gets no later touchUp or drag events; the whole action runs on touch down.
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // This instance is not reused, so its stage, textures and sounds are released
                // before the next screen is created.
                dispose();
                game.setScreen(new Secur(game));
                return false;
            }
        });

        // LEFT
        arrowLeft = new ButtonGame(game.iUse, 630, 300, game);
        arrowLeft.setOrigin(arrowLeft.getWidth()/2,arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                position--;
                // Wraps around: pressing left at position 1 gives 0, which becomes 4, so the
                // cursor jumps to the last digit.
                if (position < 1)position = 4;
                Cposition();

                return false;
            }
        });

        // RIGHT
        arrowRight = new ButtonGame(game.iUse, 710, 300, game);
        arrowRight.setOrigin(arrowRight.getWidth()/2,arrowRight.getHeight()/2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                position++;
                if (position > 4)position = 1;
                Cposition();
                return false;
            }
        });

        // UP
        arrowVerh = new ButtonGame(game.iUse, 670, 350, game);
        arrowVerh.setOrigin(arrowVerh.getWidth()/2,arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Only the digit at the cursor changes, with wrap-around: 9 plus one gives 10,
                // which becomes 0.
                if (position == 1){k1++; if (k1 > 9)k1 = 0;}
                if (position == 2){k2++; if (k2 > 9)k2 = 0;}
                if (position == 3){k3++; if (k3 > 9)k3 = 0;}
                if (position == 4){k4++; if (k4 > 9)k4 = 0;}
                return false;
            }
        });

        // DOWN
        arrowNiz = new ButtonGame(game.iUse, 670, 250, game);
        arrowNiz.setOrigin(arrowNiz.getWidth()/2,arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);
                // Mirror of the up handler: 0 minus one gives -1, which becomes 9.
                if (position == 1){k1--; if (k1 < 0)k1 = 9;}
                if (position == 2){k2--; if (k2 < 0)k2 = 9;}
                if (position == 3){k3--; if (k3 < 0)k3 = 9;}
                if (position == 4){k4--; if (k4 < 0)k4 = 9;}
                return false;
            }
        });

        // OK
        arrowOk = new ButtonGame(game.iUse, 600, 215, game);
        arrowOk.setOrigin(arrowOk.getWidth()/2,arrowOk.getHeight()/2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                error.play(1.0f);

                // The three code sets are checked in order, so if two sets hold the same digits
                // the first one wins. A match sets bunker, razv, gen and rubilnik to true and lab
                // and exit to false, and records scheme 1.
                if (k1 == game.getT1()  && k2 == game.getT2() && k3 == game.getT3() && k4 == game.getT4()){
                    game.setDorBunker(true);
                    game.setDorRazv(true);
                    game.setDorGen(true);
                    game.setLv2rubilnik(true);
                    game.setDorLab(false);
                    game.setDorExit(false);
                    doropen.play();
                    doorLock.play();
                    // Смена надписи
                    pechater.remove();
                    pechater = new Pechater(game, (game.myBundle.get("Shem1")));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.setShem(1);
                } else
                if (k1 == game.getV1() && k2 == game.getV2() && k3 == game.getV3() && k4 == game.getV4()){
                    game.setDorBunker(false);
                    game.setDorRazv(false);
                    game.setDorGen(true);
                    game.setLv2rubilnik(true);
                    game.setDorLab(true);
                    game.setDorExit(false);
                    doropen.play();
                    doorLock.play();
                    // Смена надписи
                    pechater.remove();
                    pechater = new Pechater(game, (game.myBundle.get("Shem2")));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.setShem(2);
                } else
                if (k1 == game.getZ1() && k2 == game.getZ2() && k3 ==game.getZ3() && k4 == game.getZ4()){
                    game.setDorBunker(false);
                    game.setDorRazv(true);
                    game.setDorGen(true);
                    game.setLv2rubilnik(true);
                    game.setDorLab(false);
                    game.setDorExit(true);
                    doropen.play();
                    doorLock.play();
                    // Смена надписи
                    pechater.remove();
                    pechater = new Pechater(game, (game.myBundle.get("Shem3")));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.setShem(3);
                } else {
                    // A wrong code only changes the message; the door flags, the scheme and the
                    // entered digits stay as they were.
                    pechater.remove();
                    pechater = new Pechater(game, (game.myBundle.get("NevernKod")));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });


        // кнопки ввода кода за экраном, пока нет доступа к терминалу
        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        // With no access the group starts at x=854, outside the 854-wide view; with access it
        // starts at 0 and no slide happens.
        group.setPosition(854, 0);
        if(game.getStateDostupT1() == true)group.setPosition(0, 0);

        // курсор выбора цифры
        if(game.getStateDostupT1() == true)gameStage.addActor(chert);

        gameStage.addActor(group);
        // Added after the group, so the exit button is drawn over the digit buttons where they
        // overlap.
        gameStage.addActor(arrowTake5);


    }



    @Override
    public void show() {


        Gdx.app.log("Set screen - ", "Terminal1");
        // Sends touch input to the stage so the button listeners receive it, and catches the back
        // key so the system does not act on it.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.getZ4());


    }

    @Override
    public void render(float delta) {


        // Runs once, the first frame after the card has been used. The group slides from x=854 to
        // 0 over one second, the access state is set, and the message changes to the
        // access-granted text.
        if ((game.getCartUse() == true) && (Usecart == false)){
            error.play(1.0f);
            group.addAction(Actions.moveTo(0,0,1, Interpolation.linear));
            game.setStateDostup(true);
            pechater.remove();
            pechater = new Pechater(game, (game.myBundle.get("DostPoluch")));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            Usecart = true;
            // The cursor is added only if the terminal state read back is true at this point.
            if (game.getStateDostupT1() == true)gameStage.addActor(chert);
        }

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Передача управления в stage
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Updates the stretch viewport so the 854x480 virtual area fills the new window size.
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
        // Removes every actor from the stage, then disposes the stage and the three sounds; the
        // texture is disposed first.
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
        doropen.dispose();
        doorLock.dispose();

    }



}
