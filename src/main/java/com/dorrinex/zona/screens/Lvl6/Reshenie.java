/*
 * Plays a branching story scene: taps on the screen step the counter per through narration pages
 * drawn by the inner Fon actor, then a menu of three ViborBut buttons appears and the one picked
 * decides which screen comes next. The screen is its own input processor while text is shown. Once
 * per passes 11, input goes to the stage so the buttons can be pressed, and a button's delayed
 * task hands input back to this screen by calling show(). The flags sahar, degter and alter record
 * the pick and set per to 15, 14 or 13 for the result page; the next tap then switches screens
 * with the matching level number.
 */
package com.dorrinex.zona.screens.Lvl6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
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
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek1;
import com.dorrinex.zona.screens.Lvl6.Degterev.VstupDegterev;
import com.dorrinex.zona.screens.Lvl6.Saharov.VstupSaharov;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.ViborBut;

public class Reshenie implements Screen, InputProcessor {

    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Texture bg;
    private BackGround backGround;
    private AnimObj animObj;
    /**
     * Kept in a field so dispose() can cancel the second shot that is scheduled two seconds after
     * the v3 choice.
     */
    private Timer.Task vistrel2; //отложенный второй выстрел
    private Fon fon;
    private Texture deg;
    private Texture sax;
    private Texture line;
    private Sound vistrel; //выстрел
    /**
     * Values: 1 is the intro page, 2 to 11 are dialogue pages, 12 is the choice menu with
     * portraits only, and 13 to 15 are the result page of the chosen path. Fon reads it every
     * frame to pick what to draw.
     */
    private int per; //счётчик переходов между повествовательными текстами
    private Boolean sahar; //выбор вступления Сахарова
    private Boolean degter; //выбор вступления Дегтярёва
    private Boolean alter; //выбор альтернативного выхода
    private ViborBut v1; //выбор вступления Дегтярёва
    private ViborBut v2; //выбор альтернативного выхода
    private ViborBut v3; //выбор вступления Сахарова
    /**
     * Starts at x 900, right of the 854-wide world, so the buttons stay hidden until touchDown
     * moves the group to 0.
     */
    private Group group; //группа кнопок выбора пути


    public  Reshenie (EscapeFromZona game1) {

        game = game1;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        // The stretch viewport maps the fixed 854 by 480 world onto any window size, so every
        // position in this screen is in those units.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/vs2.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        fon = new Fon();
        deg =  new Texture("img/major1.png");
        sax = new Texture("img/doc1.png");
        line = new Texture("img/line.png");
        vistrel = Gdx.audio.newSound(Gdx.files.internal("sound/shoot.mp3"));
        // Starting at 1 shows the intro page; with no choice flag set, taps only advance the
        // pages.
        per = 1;
        sahar = false;
        degter = false;
        alter = false;

        v1 = new ViborBut(game1.myBundle.get("vissah"), game);
        v1.setPosition(251, 350);
        v1.state = true;
        v1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                v1.state = false;
                // Disabling the whole group at once stops a second tap, on this or another button,
                // from scheduling a second choice during the 0.2 second delay.
                group.setTouchable(Touchable.disabled);
                float delay = .2f;

                // After the delay the pick is applied: the flag selects the screen for the next
                // tap, per 14 shows the result page, and the group and background are removed so
                // only that text stays.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {

                        v1.state = true;
                        degter = true;
                        group.remove();
                        backGround.remove();
                        per = 14;
                        // show() makes this screen the input processor again, taking it back from
                        // the stage, so the next tap reaches touchDown and leaves the scene.
                        show();
                        vistrel.play();

                    }
                }, delay);


                // Returning false means the listener does not keep this touch for touchUp or drag
                // events.
                return false;
            }
        });


        v2 = new ViborBut(game1.myBundle.get("gohom"), game);
        v2.setPosition(251, 215);
        v2.state = true;
        v2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                v2.state = false;
                group.setTouchable(Touchable.disabled);
                float delay = .2f;

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {

                        v2.state = true;
                        // The alter path with per 13 leads to Otsek1 on the next tap; unlike the
                        // other two paths it plays no shot sound.
                        alter = true;
                        per = 13;
                        show();
                        group.remove();
                        backGround.remove();

                    }
                }, delay);


                return false;
            }
        });

        v3 = new ViborBut(game1.myBundle.get("visdegt"), game);
        v3.setPosition(251, 80);
        v3.state = true;
        v3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                v3.state = false;
                group.setTouchable(Touchable.disabled);
                float delay = .2f;

                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {

                        v3.state = true;
                        sahar = true;
                        per = 15;
                        show();
                        // The sahar path plays one shot now and a second one two seconds later
                        // through vistrel2.
                        vistrel.play();
                        float delay3 = 2;

                        vistrel2 = Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {

                             vistrel.play();

                            }
                        }, delay3);
                        group.remove();
                        backGround.remove();

                    }
                }, delay);


                return false;
            }
        });

        group = new Group();
        group.setPosition(900, 0);
        group.addActor(v1);
        group.addActor(v2);
        group.addActor(v3);

        // Adding order sets drawing order: fon first, then the buttons, then animObj on top.
        // backGround is added later by touchDown and pushed behind all of them with toBack().
        gameStage.addActor(fon);
        gameStage.addActor(group);
        gameStage.addActor(animObj);



    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Reshenie") ;
        // Catching the back key keeps the Android back button from being passed on to the system
        // while this screen is shown.
        Gdx.input.setCatchBackKey(true);
        // Also called from the button tasks, where it takes input away from the stage and gives it
        // back to this screen.
        Gdx.input.setInputProcessor(this);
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
        // Keeps the 854 by 480 world stretched over the new window size.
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
        animObj.remove();
        if (backGround!=null) {backGround.remove();}
        bg.dispose();
        deg.dispose();
        sax.dispose();
        line.dispose();
        fon.remove();
        v1.remove();
        v2.remove();
        v3.remove();
        if (group!=null) group.remove();
        // The pending second shot is cancelled before the sound is disposed, so its task cannot
        // play a released sound.
        if (vistrel2 != null) vistrel2.cancel();
        vistrel.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

           // While no choice is made, each tap only advances per. Example: on the intro page (per
           // 1) the first tap makes per 2, adds the background and shows the first dialogue page;
           // the eleventh tap makes per 12 and brings up the menu.
           if(!sahar&&!degter&&!alter) {
               per++;
               if (per > 1) {
                   // Runs on every tap after the first; toBack() keeps the background behind the
                   // text and buttons each time.
                   gameStage.addActor(backGround);
                   backGround.toBack();
               }
               if (per > 11) {
                   // From per 12 on, the buttons move into view and the stage takes input, so
                   // further taps go to the buttons instead of this method until a button task
                   // calls show().
                   group.setPosition(0, 0);
                   Gdx.input.setInputProcessor(gameStage);
               }
           }
           else if(sahar){
               game.setLvlSel(9);
               dispose();
               game.setScreen(new VstupSaharov(game));
           }
        else if(degter){
               game.setLvlSel(8);
               dispose();
               game.setScreen(new VstupDegterev(game));
           }
        else if(alter){
               game.setLvlSel(7);
               dispose();
               game.setScreen(new Otsek1(game));

           }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Draws the page for the current per. It has no texture of its own, only text and portraits
     * placed relative to its position, which is never moved from 0,0 here.
     */
    private class  Fon extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (per == 1) {
                game.font1.draw(batch, game.myBundle.get("reh1"), getX() + 7, getY() + 340, 840, Align.center, true);
                game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY() + 50, 840, Align.right, true);
            }
            // Pages 2 to 12 share the two portraits and a divider line across the middle, with the
            // Next hint centred on it. Page 12 has no dialogue text, only this frame behind the
            // buttons.
            if (per >= 2&&per<13) {
                batch.draw(deg,getX(), getY() + 240 );
                batch.draw(sax, getX()+ 675, getY());
                batch.draw(line, getX(), getY() + 235);
                game.font4.draw(batch, game.myBundle.get("Next"), getX(), getY() + 252, 854,Align.center, true);
            }

            // Even pages print their line in the upper half, beside the portrait drawn at the top
            // left. Odd pages print it in the lower half, beside the one at the bottom right, so
            // the text alternates between the two portraits.
            if(per == 2) {
                game.font4.draw(batch, game.myBundle.get("reh2"), getX() + 150, getY() + 450, 650, Align.center, true);
            }

            if(per == 3) {
                game.font4.draw(batch, game.myBundle.get("reh3"), getX() + 20, getY() + 200, 650, Align.center, true);
            }

            if(per == 4) {
                game.font4.draw(batch, game.myBundle.get("reh4"), getX() + 150, getY() + 450, 650, Align.center, true);
            }

            if(per == 5) {
                game.font4.draw(batch, game.myBundle.get("reh5"), getX() + 20, getY() + 200, 650, Align.center, true);
            }

            if(per == 6) {
                game.font4.draw(batch, game.myBundle.get("reh6"), getX() + 150, getY() + 450, 650, Align.center, true);
            }

            if(per == 7) {
                game.font4.draw(batch, game.myBundle.get("reh7"), getX() + 20, getY() + 200, 650, Align.center, true);
            }

            if(per == 8) {
                game.font4.draw(batch, game.myBundle.get("reh8"), getX() + 150, getY() + 450, 650, Align.center, true);
            }

            if(per == 9) {
                game.font4.draw(batch, game.myBundle.get("reh9"), getX() + 20, getY() + 200, 650, Align.center, true);
            }

            if(per == 10) {
                game.font4.draw(batch, game.myBundle.get("reh10"), getX() + 150, getY() + 450, 650, Align.center, true);
            }

            if(per == 11) {
                game.font4.draw(batch, game.myBundle.get("reh11"), getX() + 20, getY() + 200, 650, Align.center, true);
            }


            // Result pages 13 to 15 use the intro page's layout, with the text placed higher at y
            // 400 instead of 340.
            if(per == 13) {
                game.font1.draw(batch, game.myBundle.get("altvib"), getX() + 7, getY() + 400, 840, Align.center, true);
                game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY() + 50, 840, Align.right, true);
            }
            if(per == 14) {
                game.font1.draw(batch, game.myBundle.get("degtaib"), getX() + 7, getY() + 400, 840, Align.center, true);
                game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY() + 50, 840, Align.right, true);
            }

            if(per == 15) {
                game.font1.draw(batch, game.myBundle.get("saharvib"), getX() + 7, getY() + 400, 840, Align.center, true);
                game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY() + 50, 840, Align.right, true);
            }
        }
    }
}
