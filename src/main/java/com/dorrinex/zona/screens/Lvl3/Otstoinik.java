/*
 * Runs one location screen of the game: a background with six tappable spots, two exits to
 * neighbouring screens, a lever, a pipe that summons a monster, and a two-page tablet overlay. The
 * constructor builds every actor and calls navigationRight, which wires the buttons into two
 * groups. Only one group is on screen at a time; the other is parked at x=854, just past the
 * 854-wide viewport. The monster death sequence (ProverMonstr) starts when the game's monster and
 * player location strings match. It removes both groups, so a null group stage means the sequence
 * has begun or the screen is gone.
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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

/**
 * The screen owns its textures and sounds and releases them in dispose, which each navigation path
 * calls before switching screens.
 */
public class Otstoinik implements Screen {

    private EscapeFromZona game;
    private OrthographicCamera gamecam;  // игровая камера
    private Viewport gameport;  //  вьюпорт
    private Stage gameStage;  // сцена

    private Pechater pechater;
    private AnimObj animObj;

    private Texture bg;  //background photo
    private BackGround backGround; // backGround actor

    /**
     * group holds the six location buttons; group1 holds the tablet overlay; their positions alone
     * decide which set is visible and tappable.
     */
    private Group group, group1; // группа кнопок для объекта

    private ButtonGame goVhodKanal, goLaborat, takeTruba, osmotrTrup, osmotrPlansh, takeRubil;
    private ButtonGame close, perelist, vozvrat; // кнопки для планшета

    private Texture planshet;
    private Plansh plansh;
    /**
     * Stays in the range 1..2; perelist and vozvrat clamp it, and Plansh reads it each frame to
     * choose the page it draws.
     */
    private int str; // текущая страница планшета

    private Texture mapL;

    private Sound hlup;

    private Texture zombi;
    private Zomb zomb;

    private Sound truba;

    private Sound stukZomb;
    private Rub rub;
    /**
     * Inventory slot actors placed on the left edge, 95 units apart vertically.
     */
    Invent slot1;
    Invent2 slot2;

    private Sound rubilnik;

    private ButtoanFlag home;

    public Otstoinik(EscapeFromZona game1) {
        game = game1;

        gamecam = new OrthographicCamera();
        // The stage's camera works in a fixed 854x480 world, stretched to fit any window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // окно выбора интересующих объектов. В данной локации: 6 шт.
        pechater = new Pechater(game, game.myBundle.get("otst"));
        pechater.textPosition="location";

        // The first stage is thrown away and a fresh camera, viewport and stage are built;
        // pechater was made before this, so it is added to the new stage further down.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl3/otstoi.jpg");
        backGround = new BackGround(bg);

        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        // The tablet always opens on page 1.
        str = 1;

        mapL = new Texture("mapLeft.png");

        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));

        zombi = new Texture("img/zombie.png");
        zomb = new Zomb();

        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));

        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));

        rub = new Rub();
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);

        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        // добавляем на сцену актеров
        gameStage.addActor(backGround);
        // Added right after the background so the lever picture sits under the buttons and text.
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // Must run before pechater and animObj are added, so those two are drawn above the button
        // groups.
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Once the monster sequence or dispose has detached group, the home button stops
                // reacting.
                if (group.getStage() == null) return false;
                home.state = false;
                float delay = .2f; // seconds
                // The 0.2 s delay lets the pressed state of the button show before the screen
                // changes.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        home.state = true;
                        // Disposed meanwhile by another tap, or the monster sequence has started.
                        if (group.getStage() == null) return;
                        // dispose clears the stage, which also makes the guard above fail for any
                        // later pending tap.
                        dispose();
                        game.setScreen(new LvlSelect(game));
                    }
                }, delay);
                return false;
            }
        });
        gameStage.addActor(home);
    }

    /**
     * Builds the location buttons and the tablet controls, puts them into group and group1, then
     * records the player here and starts the monster sequence at once if the monster already holds
     * this location.
     */
    public void navigationRight() {
        // создаем кнопки и добавляем на них листенеры
        goVhodKanal = new ButtonGame(game.iArrow, 710, 170, game);
        goVhodKanal.setOrigin(goVhodKanal.getWidth() / 2, goVhodKanal.getHeight() / 2);
        goVhodKanal.setRotation(180);
        // Each button starts 10 units off its target and bounces into place over 9.9 seconds.
        goVhodKanal.addAction(Actions.moveTo(700, 160, 9.9f, Interpolation.bounceIn));
        goVhodKanal.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                hlup.play();
                // Resources are released before the next screen is made; only the screen change
                // follows.
                dispose();
                game.setScreen(new VhodKanal(game));
                return false;
            }
        });

        goLaborat = new ButtonGame(game.iArrow, 50, 170, game);
        goLaborat.setOrigin(goLaborat.getWidth() / 2, goLaborat.getHeight()/2);
        goLaborat.setRotation(240);
        goLaborat.addAction(Actions.moveTo(50, 160, 9.9f, Interpolation.bounceIn));
        goLaborat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                hlup.play();
                dispose();
                game.setScreen(new Laborator(game));
                return false;
            }
        });

        takeTruba = new ButtonGame(game.iUse, 290, 260, game);
        takeTruba.setOrigin(takeTruba.getWidth() / 2, takeTruba.getHeight()/2);
        takeTruba.setRotation(130);
        takeTruba.addAction(Actions.moveTo(290, 250, 9.9f, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The pipe can be taken only once per visit: its button removes itself.
                takeTruba.remove();
                truba.play();

                pechater.remove();
                // Each text change removes the old Pechater and adds a new one, so only one text
                // actor is on the stage.
                pechater = new Pechater(game, game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // по окончанию задержки монстр приходит в отстойник
                float delay = 6f; // seconds
                // The 6 s timer keeps running even if the player leaves this screen; it always
                // marks the monster here, but only kills the player if they are here when it
                // fires.
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        game.locationMostr = "otstoin";
                        // The monster comes to this location; the death runs on the screen shown
                        // there now, which may be a later instance than this one.
                        if(game.locationPlayer == game.locationMostr && game.getScreen() instanceof Otstoinik){
                            ((Otstoinik) game.getScreen()).ProverMonstr();
                        }
                    }
                }, delay);

                return false;
            }
        });

        takeRubil = new ButtonGame(game.iUse, 500, 190, game);
        takeRubil.setOrigin(takeRubil.getWidth() / 2, takeRubil.getHeight()/2);
        takeRubil.setRotation(120);
        takeRubil.addAction(Actions.moveTo(500, 180, 9.9f, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                // Each tap flips the shared lever flag kept on the game object. Rub reads that
                // flag when drawing, so the lever picture follows it without extra code.
                game.setRub2(!game.getRub2());
                // The text is chosen from the flag's new value: true shows the "up" message, false
                // the "down" message.
                if(game.getRub2()) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilVerh")); // вбиваем текс
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilNiz")); // вбиваем текс
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        osmotrTrup = new ButtonGame(game.iLoopa, 180, 90, game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth()/2, osmotrTrup.getHeight()/2);
        osmotrTrup.setRotation(340);
        osmotrTrup.addAction(Actions.moveTo(170,80, 9.9f, Interpolation.bounceIn));
        osmotrTrup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("vnutr")); // вбиваем текс
                pechater.textPosition="location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 70, 50, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(80);
        osmotrPlansh.addAction(Actions.moveTo(70, 40, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer")); // вбиваем текс
                pechater.textPosition="location";
                gameStage.addActor(pechater);

                // Opening the tablet swaps the groups. The location buttons go to x=854, off the
                // right edge, and the overlay comes to the origin.
                group.setPosition(854,0); // открываем группу рисунков и кнопок от планшета
                group1.setPosition(0,0);

                // On page 1 there is no previous page, so the back button is pushed to local
                // x=900, outside the view.
                if(str == 1)
                    vozvrat.setPosition(900,0);

                return false;
            }
        });

        close = new ButtonGame(game.iExit, 570, 370, game);
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(0);
        close.addAction(Actions.moveTo(570, 370, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener(){  // группа кнопок и рисунков
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Closing reverses the swap and restores the location's opening text; the page
                // number str is kept, so reopening shows the last page.
                group1.setPosition(854,0);  // закрывок группы рисунков и кнопок от планшета
                group.setPosition(0,0);

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("otst")); // вбиваем текс
                pechater.textPosition="location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        perelist = new ButtonGame(game.iUse, 640, 200, game);
        perelist.setOrigin(perelist.getWidth()/2, perelist.getHeight()/2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Worked example: on page 1 a tap gives str=2, which shows vozvrat and hides
                // perelist; a further tap is not possible because the button is off screen.
                str++;  // следующая страница (всего 1-2)
                if(str > 2)
                    str = 2;

                // Moves the back button to the same spot it was created at.
                if(str > 1)
                    vozvrat.setPosition(240,200);

                if(str == 2) {  // когда 2 страница, убираем кнопку перелистывания
                    perelist.setPosition(900, 0);
                }

                return false;
            }
        });
        // Created at its visible spot. Since str starts at 1, osmotrPlansh hides it the first time
        // the tablet opens.
        vozvrat = new ButtonGame(game.iUse, 240, 200, game);
        vozvrat.setOrigin(vozvrat.getWidth()/2, vozvrat.getHeight()/2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // From page 2 a tap gives str=1. The button hides itself and perelist returns to
                // 640,200.
                str--;
                if(str < 1)
                    str = 1;

                if(str == 1){
                    vozvrat.setPosition(900,0);
                }
                if(str < 2){
                    perelist.setPosition(640, 200);
                }
                return false;
            }
        });

        // Children keep local coordinates, so moving a group moves all its buttons at once.
        group = new Group();  // добавляем на группу кнопку и стрелку которые находятся с ней рядом
        group.addActor(goVhodKanal);
        group.addActor(goLaborat);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrPlansh);
        group.addActor(osmotrTrup);
        gameStage.addActor(group);

        // Added last among the groups, so when shown it draws above and takes touches before the
        // location buttons.
        group1 = new Group();   // группа для выскакивающего окна планшета с картой и кнопками. Закрывает сразу группу рисунков и кнопок от планшета
        group1.setPosition(854,0); // планшет располагаем за пределами экрана. Открываем его по клику
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        gameStage.addActor(group1);
        // Set on every construction, so entering this screen after the pipe timer has fired starts
        // the death sequence immediately.
        game.locationPlayer="otstoin";
        // Compares string references, as the timer in takeTruba does.
        if(game.locationPlayer == game.locationMostr){
            ProverMonstr();
        }
    }

    /**
     * Runs the monster death: a camera zoom over 0.7 s, a zombie, a thud and vibration at 2 s,
     * then the death screen at 8 s.
     */
    public void ProverMonstr(){
        // Already running, or this screen is disposed (its stage was cleared).
        if (group.getStage() == null) return;
        // Removing both groups removes all player input except the home button, which itself
        // checks group's stage.
        group.remove();
        group1.remove();

        // Seven steps, 0.1 s apart, each lower zoom by 0.1 and shift the camera left and down.
        // Taken together they lower zoom from 1 to 0.3 and move the centre by -230 in x and -160
        // in y; from a centre of 427,240 that ends near 197,80.
        float delay = .1f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                pechater.remove();
                gamecam.zoom=0.9f;
                gamecam.position.x = gamecam.position.x- 30;
                gamecam.position.y = gamecam.position.y- 20;
            }}, delay);
        float delay1 = .2f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                gamecam.zoom=0.8f;
                gamecam.position.x = gamecam.position.x- 30;
                gamecam.position.y = gamecam.position.y- 20;
            }}, delay1);
        float delay2 = .3f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                gamecam.zoom=0.7f;
                gamecam.position.x = gamecam.position.x - 40;
                gamecam.position.y = gamecam.position.y - 20;
            }}, delay2);
        float delay3 = .4f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                gamecam.zoom=0.6f;
                gamecam.position.x = gamecam.position.x - 40;
                gamecam.position.y = gamecam.position.y - 20;
            }}, delay3);
        float delay4 = .5f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                gamecam.zoom=0.5f;
                gamecam.position.x = gamecam.position.x - 40;
                gamecam.position.y = gamecam.position.y - 30;
            }}, delay4);
        float delay5 = .6f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                gamecam.zoom=0.4f;
                gamecam.position.x = gamecam.position.x - 40;
                gamecam.position.y = gamecam.position.y - 30;
            }}, delay5);
        float delay6 = .7f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                gamecam.zoom=0.3f;
                gamecam.position.x = gamecam.position.x - 10;
                gamecam.position.y = gamecam.position.y - 20;
                // The zombie is added last, so it draws above every other actor on the stage.
                gameStage.addActor(zomb);
            }}, delay6);
        // The zoom-in is replaced by a fixed wider view, zoom 0.5 centred at 400,200, which frames
        // the zombie drawn at x 350.
        float delay7 = 2f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                stukZomb.play();
                // The duration is in milliseconds, so the device vibrates for two seconds.
                Gdx.input.vibrate(2000);
                gamecam.zoom=.5f;
                gamecam.position.x = 400;
                gamecam.position.y = 200;
            }}, delay7);
        // After the 8 s delay the screen releases its resources. The death screen gets its own
        // texture and the 17 that End expects.
        float delay8 = 8f;Timer.schedule(new Timer.Task(){
            @Override public void run() {
                dispose();
                // The analytics event is sent only when the game's appmetrikaState flag is set.
                if (game.appmetrikaState) {
                    game.actionResolver.yandexEvent("Смерть", "{\"Глава3\":\"Монстр\"}");
                }
                game.setScreen(new End(game,new Texture("Dead/dead.jpg"), game.myBundle.get("deadMonstr"),17 ));
            }}, delay8);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Otstoinik");

        Gdx.input.setCatchBackKey(true); // блокировка кнопки назад на андроид
        // The stage receives all touches, so the buttons' listeners get input only while this
        // screen is shown.
        Gdx.input.setInputProcessor(gameStage);  // инициализация ввода информации
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0); // чистим сцену
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions such as the bounce-in moves advance here each frame, using the frame time from
        // Gdx.graphics rather than the delta parameter.
        gameStage.act(Gdx.graphics.getDeltaTime()); // действия массовые
        gameStage.draw();  // рисуем массу слоев вместе все вместе

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){ // кнопка назад пока ничего не делает
        }

    }

    @Override
    public void resize(int width, int height) {
        // Only the screen-to-world mapping is updated; the camera is not re-centred, so a zoom or
        // shift made by ProverMonstr stays.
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

    /**
     * Releases the textures and sounds made in the constructor and disposes the stage, which
     * clears every actor from it. group's stage then becomes null, and the home and ProverMonstr
     * guards rely on that.
     */
    @Override
    public void dispose() {
        bg.dispose();
        planshet.dispose();
        mapL.dispose();
        zombi.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        // Actors removed after this line are already detached by the stage clearing them.
        gameStage.dispose();
        goVhodKanal.remove();
        goLaborat.remove();
        takeTruba.remove();
        takeRubil.remove();
        osmotrTrup.remove();
        osmotrPlansh.remove();
        close.remove();
        perelist.remove();
        vozvrat.remove();
        plansh.remove();
        zomb.remove();
        rub.remove();
        slot1.remove();
        slot2.remove();

        hlup.dispose();
        truba.dispose();
        rubilnik.dispose();
        stukZomb.dispose();
        home.remove();
    }

    /**
     * Draws the tablet overlay, with its image 300 units right of the actor's position inside
     * group1. Page 1 shows a title and a description; page 2 shows a map with its caption.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(planshet, getX()+300, getY());

            // Texts wrap within a 300-unit box, starting 10 units inside the tablet image.
            if(str == 1){
                game.font3.draw(batch, game.myBundle.get("anton"), getX()+310, getY()+370, 300, Align.right, true);

                game.font5.draw(batch, game.myBundle.get("opisCan"), getX()+310, getY()+340, 300, Align.center, true);
            }

            if(str == 2){
                batch.draw(mapL, getX()+360, getY()+50);

                game.font3.draw(batch, game.myBundle.get("mapLeft"), getX()+310, getY()+370, 300, Align.center, true);
            }
        }
    }

    /**
     * Draws the zombie texture at a fixed offset; it is only on the stage once ProverMonstr's 0.7
     * s step adds it.
     */
    private class Zomb extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(zombi, 350+ getX(), getY()+100);
        }
    }

    /**
     * Draws the lever each frame from the game's shared flag, so its look persists across screens
     * and follows every toggle.
     */
    private class Rub extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The two lever images use different y offsets, 220 when up and 204 when down.
            if(game.getRub2())
                batch.draw(game.rverh, 550 + getX(), 220 + getY());

            if(!game.getRub2())
                batch.draw(game.rniz, 550 + getX(), 204 + getY());
        }
    }
}
