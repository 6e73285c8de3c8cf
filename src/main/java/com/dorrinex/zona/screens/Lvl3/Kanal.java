/*
 * Runs one location screen of the third level: a scene2d stage on an 854×480 stretch viewport
 * shows a background, an animated overlay, two inventory slots, and a lever and key drawn from
 * shared game flags. Scene buttons live in group, while a readable tablet and its paging buttons
 * live in group1, parked at x=854 just past the right edge until opened. Arrow buttons dispose
 * this screen and hand the game to a neighbouring location. Tapping the pipe marks the monster
 * here after six seconds, and ProverMonstr then zooms onto a zombie and switches to the End
 * screen.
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

public class Kanal implements Screen {
    private AnimObj animObj;
    private EscapeFromZona game;
    private BackGround backGround;
    private Texture bg;
    private Pechater pechater;
    /**
     * Return button; its state field is lowered on touch and raised again when the delayed switch
     * to level selection runs.
     */
    private ButtoanFlag home;
    // Камера
    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    //Кнопочки
    private ButtonGame goVhodKanal;
    private ButtonGame goVodostok;
    private ButtonGame takeTruba;
    private ButtonGame takeRubil;
    private ButtonGame osmotrTrup;
    private ButtonGame osmotrPlansh;
    private ButtonGame close;
    private ButtonGame perelist;
    private ButtonGame vozvrat;
    private ButtonGame takeKluch;

    private Texture planshet;
    private Plansh plansh;
    private Texture kluch;
    /**
     * Current tablet page, kept between 1 and 3 by the paging buttons; Plansh picks its text from
     * it and the paging buttons hide themselves at its ends.
     */
    private int str;
    private Texture zombi;

    Invent slot1;
    Invent2 slot2;

    private Rub rub;
    private Zomb zomb;
    private Sound truba;
    private Sound hlup;
    private Sound stukZomb;
    private Sound rubilnik;

    /**
     * Scene buttons; whether this group is still on a stage is tested by the home button and
     * ProverMonstr to detect a running monster sequence or a disposed screen.
     */
    private Group group;
    /**
     * Tablet overlay; shown by moving it to x=0 and hidden by moving it to x=854, the stage width,
     * rather than by removing it.
     */
    private Group group1;

    /**
     * Builds every actor, loads textures and four sounds, and records the player's location; if
     * the monster is already marked at this location, the death sequence starts during
     * construction.
     */
    public Kanal(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // Надпись название уровня
        pechater = new Pechater(game, game.myBundle.get("kanalL"));
        pechater.textPosition = "location";

        // The first stage is discarded and a fresh camera, viewport and stage replace it; the
        // header created above is only ever added to this second stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // Анимированное окружение
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        // Задний фон
        bg = new Texture("levels/lvl3/kanal.jpg");
        backGround = new BackGround(bg);

        planshet = new Texture("plansh.png");
        plansh = new Plansh();

        kluch = new Texture("img/kluch.png");

        // The tablet always opens on its first page when this screen is built.
        str = 1;
        zombi = new Texture("img/zombie.png"); //зомбиша

        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);

        rub = new Rub();
        zomb = new Zomb();

        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));

        // Actors draw in insertion order: background first, then the lever and key layer and the
        // inventory slots; navigationRight adds both button groups, and the header, animation and
        // home button end up above them.
        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        // Навигация
        navigationRight();
        // Вывод заголовка
        gameStage.addActor(pechater);
        // Листинг анимации
        gameStage.addActor(animObj);

        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Ignored while the monster sequence runs, because its tasks still use this screen.
                if (group.getStage() == null) return false;
                // Shows the pressed look for the 0.2-second delay before the switch.
                home.state = false;
                // Задаем время нажата кнопки
                float delay = 0.2f; // секунды
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        home.state = true;
                        // Disposed meanwhile by another tap, or the monster sequence has started.
                        if (group.getStage() == null) return;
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
     * Creates every touch button with its listener, fills group and group1, records the player's
     * location and may start the monster sequence; called once from the constructor after the
     * lever layer and slots are on the stage.
     */
    public void navigationRight(){
        //Навигация в другие экраны
        goVhodKanal = new ButtonGame(game.iArrow, 410, 150, game);
        goVhodKanal.setOrigin(goVhodKanal.getWidth()/2, goVhodKanal.getHeight()/2);
        goVhodKanal.setRotation(150);
        goVhodKanal.addAction(Actions.moveTo(400, 140, 9.9f, Interpolation.bounceIn));
        goVhodKanal.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                hlup.play();
                // Leaving disposes this screen's stage, textures and sounds before the next
                // location is constructed and set.
                dispose();
                game.setScreen(new VhodKanal(game));

                return false;
            }
        });

        goVodostok = new ButtonGame(game.iArrow, 410, 20, game);
        goVodostok.setOrigin(goVodostok.getWidth()/2, goVodostok.getHeight()/2);
        goVodostok.setRotation(0);
        goVodostok.addAction(Actions.moveTo(400, 10, 9.9f, Interpolation.bounceIn));
        goVodostok.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                hlup.play();
                dispose();
                game.setScreen(new Vodostok(game));

                return false;
            }
        });
        //Взаимодействие с окружением
        takeTruba = new ButtonGame(game.iUse, 560, 240, game);
        takeTruba.setOrigin(takeTruba.getWidth()/2, takeTruba.getHeight()/2);
        takeTruba.setRotation(250);
        takeTruba.addAction(Actions.moveTo(560,  230, 9.9f, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                takeTruba.remove(); //Убираем кнопку после взаимодействия

                truba.play();
                // Вывод заголовка
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Таймер
                float delay = 6f;
                // Six seconds after the knock, the monster is placed at this location.
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        game.locationMostr = "kanal";
                            // The check goes through game.getScreen() rather than this instance,
                            // so if the player left and re-entered the canal within the six
                            // seconds, the screen now shown runs the sequence; if another location
                            // is showing, nothing happens here and the Kanal constructor starts it
                            // on the next entry.
                            if(game.locationPlayer == game.locationMostr && game.getScreen() instanceof Kanal){
                                ((Kanal) game.getScreen()).ProverMonstr();
                            }
                    }
                }, delay);


                return false;
            }
        });

        takeRubil = new ButtonGame(game.iUse, 120, 150, game);
        takeRubil.setOrigin(takeRubil.getWidth()/2, takeRubil.getHeight()/2);
        takeRubil.setRotation(260);
        takeRubil.addAction(Actions.moveTo(120,  140, 9.9f, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                rubilnik.play();
                // Вывод заголовка
                game.setRub6(!game.getRub6());
                if (game.getRub6()) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else{
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        // Inspecting only changes the header text; no flags are touched.
        osmotrTrup = new ButtonGame(game.iLoopa, 280, 40, game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth()/2, osmotrTrup.getHeight()/2);
        osmotrTrup.setRotation(320);
        osmotrTrup.addAction(Actions.moveTo(280,  30, 9.9f, Interpolation.bounceIn));
        osmotrTrup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Вывод заголовка
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("vnutr"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        // Opens the tablet: the scene buttons move off-view to x=854 and group1 comes to x=0.
        osmotrPlansh = new ButtonGame(game.iLoopa, 150, 50, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(Actions.moveTo(150,  40, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Вывод заголовка
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                group.setPosition(854, 0);
                group1.setPosition(0, 0);

                // vozvrat sits at its visible spot from construction, so on page 1 it is moved
                // off-view here; on other pages it keeps its position.
                if(str == 1) {
                    vozvrat.setPosition(900, 0);

                }

                return false;
            }
        });

        close = new ButtonGame(game.iExit, 570, 370, game);
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(0);
        close.addAction(Actions.moveTo(570, 370, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Reverses the tablet opening and restores the location title as the header.
                group1.setPosition(854, 0);
                group.setPosition(0, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("kanalL"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        // The paging buttons get no slide action, so they stay fixed at their positions within
        // group1.
        perelist = new ButtonGame(game.iUse, 640, 200, game);
        perelist.setOrigin(perelist.getWidth()/2, perelist.getHeight()/2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Example: from page 2 a tap gives 3, so vozvrat is shown at (240,200) and
                // perelist moves to x=900, beyond the 854-wide view; the clamp keeps str at 3 even
                // if a tap arrives at the limit.
                str++;
                if(str>3){str=3;}
                if(str>1){vozvrat.setPosition(240,200);}
                if(str==3){perelist.setPosition(900,0);}
                return false;
            }
        });

        vozvrat = new ButtonGame(game.iUse, 240, 200, game);
        vozvrat.setOrigin(vozvrat.getWidth()/2, vozvrat.getHeight()/2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Mirror of perelist: from page 2 a tap gives 1, vozvrat leaves the view, and
                // perelist returns to (640,200).
                str--;
                if(str<1){str=1;}
                if(str==1){vozvrat.setPosition(900,0);}
                if(str<3){perelist.setPosition(640,200);}
                return false;
            }
        });


        // actorKluch
        takeKluch = new ButtonGame(game.iTake, 590, 40, game);
        takeKluch.setOrigin(takeKluch.getWidth()/2, takeKluch.getHeight()/2);
        takeKluch.setRotation(70);
        takeKluch.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                takeKluch.remove();
                // The key moves from the level flag to the inventory flag, so Rub stops drawing
                // the key sprite on the next frame.
                game.setKluchInvent(true);
                game.setKluchLVL3(false);
                return false;
            }
        });


        group = new Group();
        group.addActor(goVhodKanal);
        group.addActor(goVodostok);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrTrup);
        group.addActor(osmotrPlansh);
        // The pick-up button exists only if the key was still in the level when this screen was
        // built.
        if(game.getKluchLVL3()){
            group.addActor(takeKluch);
        }
        gameStage.addActor(group);

        group1 = new Group();
        group1.setPosition(854, 0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        gameStage.addActor(group1);

        // Recording the player here also lets a pipe task still pending from an earlier Kanal
        // instance find the player in the canal.
        game.locationPlayer = "kanal";

        // Entering while the monster is already marked here starts the death sequence at once.
        if(game.locationPlayer.equals(game.locationMostr)){
            ProverMonstr();
        }
    }

    // Смерть от момстра
    public void ProverMonstr(){
        // Already running, or this screen is disposed (its stage was cleared).
        if (group.getStage() == null) return;
        // Removing both groups takes every button away, so nothing can be tapped during the
        // sequence, and marks the sequence as running for the stage check.
        group.remove();
        group1.remove();

        // Задаем время  каждых уход
        float delay = 0.1f; // секунды
        // Seven tasks 0.1 s apart step the zoom from 0.9 to 0.3 while shifting the camera; their
        // offsets add up to −230 in x and −160 in y, moving the view toward the lower left.
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                pechater.remove();
                gamecam.zoom=0.9f;
                gamecam.position.x = gamecam.position.x-30;
                gamecam.position.y = gamecam.position.y-20;
            }
        }, delay);

        // Задаем время  каждых уход
        float delay1 = 0.2f; // секунды
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                gamecam.zoom=0.8f;
                gamecam.position.x = gamecam.position.x-30;
                gamecam.position.y = gamecam.position.y-20;
            }
        }, delay1);
        // Задаем время  каждых уход
        float delay2 = 0.3f; // секунды
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                gamecam.zoom=0.7f;
                gamecam.position.x = gamecam.position.x-40;
                gamecam.position.y = gamecam.position.y-20;
            }
        }, delay2);
        // Задаем время  каждых уход
        float delay3 = 0.4f; // секунды
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                gamecam.zoom=0.6f;
                gamecam.position.x = gamecam.position.x-40;
                gamecam.position.y = gamecam.position.y-20;
            }
        }, delay3);
        // Задаем время  каждых уход
        float delay4 = 0.5f; // секунды
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                gamecam.zoom=0.5f;
                gamecam.position.x = gamecam.position.x-40;
                gamecam.position.y = gamecam.position.y-30;
            }
        }, delay4);
        // Задаем время  каждых уход
        float delay5 = 0.6f; // секунды
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                gamecam.zoom=0.4f;
                gamecam.position.x = gamecam.position.x-40;
                gamecam.position.y = gamecam.position.y-30;
            }
        }, delay5);
        // Задаем время  каждых уход
        float delay6 = 0.7f; // секунды
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                gamecam.zoom=0.3f;
                gamecam.position.x = gamecam.position.x-10;
                gamecam.position.y = gamecam.position.y-20;
                // The zombie is added last, above every other actor, at the closest zoom.
                gameStage.addActor(zomb);
            }
        }, delay6);
        // Задаем время  каждых уход
        float delay7 = 2f; // секунды
        // At 2 s the knock sound and a two-second vibration play, and the camera jumps to
        // (400,200) at zoom 0.5 for a wider view of the zombie.
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                stukZomb.play();
                Gdx.input.vibrate(2000);
                gamecam.zoom=0.5f;
                gamecam.position.x = 400;
                gamecam.position.y = 200;
            }
        }, delay7);
        // Задаем время  каждых уход
        float delay8 = 8f; // секунды
        // After 8 s the screen is disposed and the End screen is shown; an analytics event is sent
        // first, but only when game.appmetrikaState is set.
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                dispose();
                if(game.appmetrikaState) {
                    String name_kl = "Смерть";
                    game.actionResolver.yandexEvent(name_kl, "{\"Глава3\":\"Монстр\"}");

                }

                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("deadMonstr"), 17));

            }
        }, delay8);


    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Kanal");
        // Catching the back key keeps the system from handling it while this screen is active, and
        // touches are routed to this stage.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage); // Ввод событий с экрана
        System.out.println(gamecam.position);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Stage actions such as the button slides advance by the frame time before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw(); // Отрисовка созданного

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // The stretch viewport maps the fixed 854×480 world onto any window size, stretching it if
        // the proportions differ.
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
        // Стираем с памяти
        gameStage.dispose();
        bg.dispose();
        planshet.dispose();
        zombi.dispose();
        kluch.dispose();
        // Стираем камеру и вьюпорт
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        goVodostok.remove();
        goVhodKanal.remove();
        takeTruba.remove();
        takeRubil.remove();
        osmotrTrup.remove();
        osmotrPlansh.remove();
        close.remove();
        perelist.remove();
        vozvrat.remove();
        if(takeKluch != null) {takeKluch.remove();}
        plansh.remove();
        rub.remove();
        zomb.remove();
        slot1.remove();
        slot2.remove();
        hlup.dispose();
        truba.dispose();
        rubilnik.dispose();
        stukZomb.dispose();
        home.remove();
    }

    /**
     * Tablet content: draws the tablet image and, for the current page, the shared title and one
     * page text in the game's fonts; coordinates are relative to group1, so that group's x decides
     * whether the tablet is in view.
     */
    private class Plansh extends Actor {
        public Plansh(){

        }
        public void draw(Batch batch, float alpha){
            super.draw(batch, alpha);

            batch.draw(planshet, getX()+300, getY()+0);

            // The title is right-aligned in a 300-wide box at (310,370); page 1 text sits at
            // y=300, pages 2 and 3 at y=320.
            if(str==1) {
                game.font3.draw(batch, game.myBundle.get("gargadz"), 175+135+getX()+0, 215+155+getY()+0, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("gaOt"), 175 + 135 + getX() + 0, 300 + getY() + 0, 300, Align.center, true);
            }

            if(str==2) {
                game.font3.draw(batch, game.myBundle.get("gargadz"), 175+135+getX()+0, 215+155+getY()+0, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("gaOt1"), 175 + 135 + getX() + 0, 320 + getY() + 0, 300, Align.center, true);
            }

            if(str==3) {
                game.font3.draw(batch, game.myBundle.get("gargadz"), 175+135+getX()+0, 215+155+getY()+0, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("gaOt2"), 175 + 135 + getX() + 0, 320 + getY() + 0, 300, Align.center, true);
            }
        }
    }

    /**
     * Draws the level's key and the lever from shared game flags each frame, so changes made by
     * the listeners show without rebuilding actors.
     */
    private class Rub extends Actor {
        public Rub(){

        }
        public void draw(Batch batch, float alpha){
            super.draw(batch, alpha);

            if (game.getKluchLVL3()) {
                batch.draw(kluch, getX() + 640, getY() + 30);
            }
            // The up and down lever textures are drawn 16 units apart vertically, at y=160 and
            // y=144.
            if(game.getRub6()){
                batch.draw(game.rverh, getX()+80, getY()+160);
            }
            if(!game.getRub6()){
                batch.draw(game.rniz, getX()+80, getY()+144);
            }
        }
    }

    /**
     * Draws the zombie texture at (350,100); only the monster sequence adds it to the stage.
     */
    private class Zomb extends Actor {
        public Zomb(){
        }

        public void draw(Batch batch, float alpha){
            super.draw(batch, alpha);

            batch.draw(zombi, getX()+350, getY()+100);
        }
    }

}
