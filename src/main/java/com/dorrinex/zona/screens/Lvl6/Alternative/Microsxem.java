/*
 * Runs a circuit-board puzzle screen: eight jumper actors are stacked on a stretched 854x480
 * stage, and three buttons act on puzzle state held in the shared game object. Leaving and
 * resetting both clear the thirty-two Sx flags and the four line and four krug counters, and
 * resetting also rebuilds the jumpers. The use button checks that every line and krug counter
 * equals 2. On success it shows a door-open message, sets the Mikro and Dor4 flags and returns to
 * Otsek4 after four seconds; on failure it goes straight to the death screen. dispose frees the
 * stage, texture and sounds, and each path runs it before changing screen.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Peremic;

import java.util.ArrayList;

public class Microsxem implements Screen {

    private Peremic peremic;
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Pechater pechater;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    private Sound rubilnik;
    private Sound doropen;
    /**
     * Holds the eight jumpers in stacking order: index 0 is the lowest at y 60 and each later one
     * is 45 higher, so index 7 sits at y 375.
     */
    private ArrayList<Peremic> array;
    private ButtonGame close;
    private ButtonGame sbros;
    private ButtonGame use;
    /**
     * Loop index shared by the constructor and dispose, so either loop leaves it at 8.
     */
    private int x;


    public Microsxem(EscapeFromZona gameApp) {
        game = gameApp;


        //* Настройка камеры и игрового pехполя
        gamecam = new OrthographicCamera();
        // The 854x480 world is stretched to fill any window, so the fixed button and jumper
        // coordinates below keep their place on screen.
        gameport = new StretchViewport(854, 480, gamecam);


        //* Сцена
        gameStage = new Stage(gameport);

        // The typer's text comes from the localized bundle entry "plat". It is put on the stage
        // further down, after the background, so it draws above it.
        pechater = new Pechater(game, game.myBundle.get("plat"));

        pechater.textPosition = "location";

        //* Настройка камеры и игрового pехполя
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        //* Сцена
        gameStage.dispose();
        gameStage = new Stage(gameport);


        bg = new Texture("levels/lvl6/alt/micr.jpg");
        backGround = new BackGround(bg);


        //        * Анимация поверх фона
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        //* Звуки
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        //* Массив с перемычками
        array = new ArrayList<>();

        close = new ButtonGame(game.iExit, 740, 350, game);
        // The origin must be at the centre before rotating, or the 180-degree turn would pivot on
        // the lower-left corner and move the button off its spot.
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);


        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Leaving without solving wipes every puzzle flag and counter, so the board starts
                // empty on the next visit.
                rubilnik.play();
                game.setSx1(false);
                game.setSx2(false);
                game.setSx3(false);
                game.setSx4(false);
                game.setSx5(false);
                game.setSx6(false);
                game.setSx7(false);
                game.setSx8(false);
                game.setSx9(false);
                game.setSx10(false);
                game.setSx11(false);
                game.setSx12(false);
                game.setSx13(false);
                game.setSx14(false);
                game.setSx15(false);
                game.setSx16(false);
                game.setSx17(false);
                game.setSx18(false);
                game.setSx19(false);
                game.setSx20(false);
                game.setSx21(false);
                game.setSx22(false);
                game.setSx23(false);
                game.setSx24(false);
                game.setSx25(false);
                game.setSx26(false);
                game.setSx27(false);
                game.setSx28(false);
                game.setSx29(false);
                game.setSx30(false);
                game.setSx31(false);
                game.setSx32(false);
                game.setLine1(0);
                game.setLine2(0);
                game.setLine3(0);
                game.setLine4(0);
                game.setKrug1(0);
                game.setKrug2(0);
                game.setKrug3(0);
                game.setKrug4(0);
                // Resources are freed here because hide does nothing; the next line hands control
                // to Otsek4.
                dispose();
                game.setScreen(new Otsek4(game));
                // Returning false means the stage does not follow this touch further, so the
                // button gets no touchUp.
                return false;
            }
        });

        sbros = new ButtonGame(game.iUse, 20, 360, game);
        sbros.setOrigin(sbros.getWidth() / 2, sbros.getHeight() / 2);
        sbros.setRotation(150);


        sbros.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rubilnik.play();
                game.setSx1(false);
                game.setSx2(false);
                game.setSx3(false);
                game.setSx4(false);
                game.setSx5(false);
                game.setSx6(false);
                game.setSx7(false);
                game.setSx8(false);
                game.setSx9(false);
                game.setSx10(false);
                game.setSx11(false);
                game.setSx12(false);
                game.setSx13(false);
                game.setSx14(false);
                game.setSx15(false);
                game.setSx16(false);
                game.setSx17(false);
                game.setSx18(false);
                game.setSx19(false);
                game.setSx20(false);
                game.setSx21(false);
                game.setSx22(false);
                game.setSx23(false);
                game.setSx24(false);
                game.setSx25(false);
                game.setSx26(false);
                game.setSx27(false);
                game.setSx28(false);
                game.setSx29(false);
                game.setSx30(false);
                game.setSx31(false);
                game.setSx32(false);
                game.setLine1(0);
                game.setLine2(0);
                game.setLine3(0);
                game.setLine4(0);
                game.setKrug1(0);
                game.setKrug2(0);
                game.setKrug3(0);
                game.setKrug4(0);

                // Logs the counters after the reset, so each one reads 0 here.
                System.out.println("круг 1 = " + game.getKrug1() + " круг 2 = " + game.getKrug2() + " круг 3 = " + game.getKrug3() + " круг 4 = " + game.getKrug4() + " линия 1 = " + game.getLine1() + " линия 2 = " + game.getLine2() + " линия 3 = " + game.getLine3() + " линия 4 = " + game.getLine4());

                // Each old jumper is taken off the stage before the list is cleared; otherwise it
                // would still be drawn and touched alongside the new ones. The loop expects
                // exactly eight entries.
                for (float i = 0; i < 8; i++) {
                    array.get((int) i).remove();
                }
                array.clear();

                //                * Пересоздание перемычек
                for (float ux = 0; ux < 8; ux++) {
                    if (ux == 0) {

                        array.add(new Peremic(game, 100, 60));
                    } else {
                        array.add(new Peremic(game, 100, (int) (array.get((int) (ux - 1))).getY() + 45));
                    }
                    //                    * Добавление всех перемычек на игровой экран
                    gameStage.addActor(array.get((int) ux));
                }
                return false;
            }
        });

        use = new ButtonGame(game.iUse, 730, 50, game);
        use.setOrigin(use.getWidth() / 2, use.getHeight() / 2);
        use.setRotation(0);


        use.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // All eight counters must be exactly 2; any other value, including the 0 left by a
                // reset, takes the failure branch.
                if (game.getLine1() == 2 && game.getLine2() == 2 && game.getLine3() == 2 && game.getLine4() == 2 && game.getKrug1() == 2 && game.getKrug2() == 2 && game.getKrug3() == 2 && game.getKrug4() == 2) {

                    rubilnik.play();
                    doropen.play();
                    // The buttons are removed so nothing more can be pressed during the
                    // four-second wait.
                    close.remove();
                    sbros.remove();
                    use.remove();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);


                    // Marks the puzzle done and the fourth door open in the shared game state
                    // before the delayed switch.
                    gameApp.setMikro(false);
                    gameApp.setDor4(true);
                    float delay = 4;

                    // dispose waits for the timer, so the stage keeps drawing the DorOpen message
                    // until the switch to Otsek4.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {

                            dispose();
                            game.setScreen(new Otsek4(game));
                        }
                    }, delay);


                } else {
                    // On a wrong combination, a death event tagged with this puzzle is sent when
                    // analytics is enabled, then the End screen shows the dead image with the
                    // tokded text.
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"МикросхемыАльт\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("tokded"), 15));
                }

                return false;
            }
        });


        // Actors draw in the order they are added: background, typer, jumpers, buttons, then the
        // animated overlay on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);


        for (x = 0; x < 8; x++) {
            //* Первая перемычка внизу, каждая следующая на 45 выше предыдущей
            if (x == 0) {

                array.add(new Peremic(gameApp, 100, 60));
            } else {
                // Example: the third jumper (x 2) reads y 105 from the second and gets 150.
                array.add(new Peremic(gameApp, 100, (int) array.get(x - 1).getY() + 45));
            }
            //                * Добавление всех перемычек на игровой экран
            gameStage.addActor(array.get(x));

        }


        //* Добавляем управлящие кнопки
        gameStage.addActor(sbros);
        gameStage.addActor(close);
        gameStage.addActor(use);
        gameStage.addActor(animObj);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Microsxem");
        Gdx.input.setCatchBackKey(true);
        // The stage becomes the input processor so the button listeners receive touches. Catching
        // the back key stops Android's back button from closing the app.
        Gdx.input.setInputProcessor(gameStage);

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretch for the new window size; without it touch coordinates would no
        // longer match the drawn buttons.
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
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();

//            * Удаление всех перемычек
        for (x = 0; x < 8; x++) {
            // Frees the jumpers. The list must hold eight entries here; fewer would throw
            // IndexOutOfBoundsException.
            array.get(x).remove();
        }
//            * Очистить массив от остатка
        array.clear();

        close.remove();
        sbros.remove();
        use.remove();

        rubilnik.dispose();
        doropen.dispose();
    }
}
