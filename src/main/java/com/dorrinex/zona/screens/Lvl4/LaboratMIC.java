/*
 * Builds and runs one location screen on a libGDX Stage: a background, three inventory actors, a
 * shelf actor, an optional moving sun anomaly with its music, a caption printer and three button
 * groups. Navigation inside the screen works by moving whole groups: the main button group sits at
 * the origin while the poster and tablet overlay groups are parked at x=900, past the right edge
 * of the 854-wide viewport, and the inspect and close buttons swap these positions. While
 * game.getStateSolnc() is true, touching the use or inspect buttons disposes the screen and
 * switches to the End screen instead. render() advances the sun's waypoint loop and shows a
 * one-time gas caption, and dispose() releases textures and music and sets gamecam to null, which
 * the delayed home task checks.
 */
package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;
import com.dorrinex.zona.screens.LvlSelect;

public class LaboratMIC implements Screen {

    private ButtonGame close,close1, goKoridor, himStol, osmotrPlakat,osmotrPlansh;
    /**
     * group holds the main buttons, group1 the poster overlay and group2 the tablet overlay; the
     * listeners read these fields, which navigationRight assigns before any touch can arrive.
     */
    private Group group,group1,group2;
    private EscapeFromZona game;
    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Pechater pechater;
    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private AnimObj sun;
    private Texture plakat,polka,minButil,minReactive;
    private ObjZone objZone;
    private Plak plak;
    private Inv1 inv1;
    private Inv2 inv2;
    private Inv3 inv3;
    private Texture planshet;
    private Plansh plansh;
    private Music fio;
    private ButtoanFlag home;

    public LaboratMIC(EscapeFromZona escapeGame){

        game = escapeGame;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);

        // Each caption this screen creates gets textPosition "location"; a caption is always
        // swapped by removing the old Pechater and adding a new one, so only one is on the stage.
        pechater = new Pechater(game,game.myBundle.get("labMIC"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl4/laborat.jpg");
        backGround = new BackGround(bg);

        sun = new AnimObj(new TextureAtlas("effects/anomal/sun/sun.pack"), 0.1f);
        sun.setPosition(700,50);

        plakat = new Texture("him/plakat.png");
        polka = new Texture("him/minStol.png");
        minButil = new Texture("him/bu.png");
        minReactive = new Texture("him/reag.png");
        objZone = new ObjZone();


        plak = new Plak();
        inv1 = new Inv1(escapeGame,10,380);
        inv2 = new Inv2(escapeGame,10,280);
        inv3 = new Inv3(escapeGame,10,180);

        planshet = new Texture("plansh.png");
        plansh = new Plansh();

        // The music is loaded in every case but only played while the sun state is on; dispose()
        // stops and disposes it either way.
        fio = Gdx.audio.newMusic(Gdx.files.internal("sound/fio.mp3"));
        if (escapeGame.getStateSolnc()){
            fio.setLooping(true);
            fio.setVolume(0.5f);
            fio.play();
        }

        // Add order is draw order: background, inventory slots and shelf first, then the button
        // groups, sun, caption, animObj and finally the home button on top.
        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);
        gameStage.addActor(objZone);

        navigationRight();

        if (escapeGame.getStateSolnc()) {
            gameStage.addActor(sun);
        }

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        home = new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        // Sets home.state false for the pressed look, then leaves the screen after a 0.2 second
        // delay; returning false leaves the touch unclaimed.
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                home.state = false;
                float delay = .2f;
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // dispose() nulls gamecam, so if another button already left this screen
                        // during the delay, the task returns without disposing twice or switching
                        // screens.
                        if (gamecam == null) return;
                        home.state = true;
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
     * Creates the buttons and their listeners, then packs them into the three groups; the groups
     * are added after objZone, so the buttons draw above the shelf.
     */
    public void navigationRight(){
        goKoridor = new ButtonGame(game.iArrow,480,20,game);
        goKoridor.setOrigin(goKoridor.getWidth()/2, goKoridor.getHeight()/2);
        goKoridor.setRotation(0);
        // Each main button drops 10 units over 9.9 seconds with a bounce, for example from y=20 to
        // y=10 here.
        goKoridor.addAction(Actions.moveTo(480,10,9.9f, Interpolation.bounceIn));

        goKoridor.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new KoridorMIC(game));
                return false;
            }
        });

        himStol = new ButtonGame(game.iUse,220,340,game);
        himStol.setOrigin(himStol.getWidth()/2, himStol.getHeight()/2);
        himStol.setRotation(220);
        himStol.addAction(Actions.moveTo(220,330,9.9f, Interpolation.bounceIn));

        himStol.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With the sun active this is a death; otherwise the bench screen opens only when
                // the reactive is on the shelf, and without it the caption changes to the
                // missing-reactive text.
                if (!game.getStateSolnc()) {
                    if (game.getReactivPolka()) {
                        dispose();
                        game.setScreen(new HimStol(game));
                    } else {
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("noReact"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    }
                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"АномалияСолнце\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("Solnc"), 15));
                }
                return false;
            }
        });

        osmotrPlakat = new ButtonGame(game.iLoopa,470,330,game);
        osmotrPlakat.setOrigin(osmotrPlakat.getWidth()/2, osmotrPlakat.getHeight()/2);
        osmotrPlakat.setRotation(150);
        osmotrPlakat.addAction(Actions.moveTo(470,320,9.9f, Interpolation.bounceIn));
        osmotrPlakat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!game.getStateSolnc()) {
                    // Moving group to x=900 hides the main buttons past the right edge, and group1
                    // at the origin shows the poster with its close button.
                    group.setPosition(900, 0);
                    group1.setPosition(0, 0);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rashif"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"АномалияСолнце\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("Solnc"),15));
                }
                return false;
            }
        });

        close = new ButtonGame(game.iExit,600,410,game);
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(300);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Reverses the poster view: group1 goes back offscreen at x=900 and the main group
                // returns, with the location caption restored.
                group1.setPosition(900,0);
                group.setPosition(0,0);
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("labMIC"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa,670,230,game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(200);
        osmotrPlansh.addAction(Actions.moveTo(670,220,9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!game.getStateSolnc()) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dyer"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // The tablet view hides the main group at x=854, which is also exactly at or
                    // past the right edge of the 854-wide viewport.
                    group.setPosition(854,0);
                    group2.setPosition(0,0);
                }else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава4\":\"АномалияСолнце\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),game.myBundle.get("Solnc"),15));
                }
                return false;
            }
        });

        close1 = new ButtonGame(game.iExit,600,400,game);
        close1.setOrigin(close1.getWidth()/2, close.getHeight()/2);
        close1.setRotation(300);
        close1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                group.setPosition(0,0);
                group2.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("labMIC"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });


        group = new Group();
        group.addActor(goKoridor);
        group.addActor(osmotrPlakat);
        group.addActor(osmotrPlansh);
        // When either getSON4() or getARES2() is true, himStol is built but never added, so the
        // bench cannot be reached from this screen.
        if (!game.getSON4() && !game.getARES2()) {group.addActor(himStol);}
        gameStage.addActor(group);

        group1 = new Group();
        // Both overlay groups start offscreen and are shown only by their inspect buttons.
        group1.setPosition(900,0);
        group1.addActor(plak);
        group1.addActor(close);
        gameStage.addActor(group1);

        group2 = new Group();
        group2.setPosition(900,0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "LaboratMIC");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

        // the sun anomaly hops between fixed waypoints in a loop
        if (sun != null){
            // The checks compare exact X values, so a new move is queued only after the previous
            // move has ended exactly on a waypoint; starting at x=700 the sun visits 100, 500, 50,
            // 250, 750, 80 and back to 700, each leg taking 3 seconds.
            if (sun.getX() == 700){sun.addAction(Actions.moveTo(100,380,3,Interpolation.exp10));}
            if (sun.getX() == 100){sun.addAction(Actions.moveTo(500,300,3,Interpolation.exp10));}
            if (sun.getX() == 500){sun.addAction(Actions.moveTo(50,50,3,Interpolation.exp10));}
            if (sun.getX() == 50){sun.addAction(Actions.moveTo(250,20,3,Interpolation.exp10));}
            if (sun.getX() == 250){sun.addAction(Actions.moveTo(750,370,3,Interpolation.exp10));}
            if (sun.getX() == 750){sun.addAction(Actions.moveTo(80,150,3,Interpolation.exp10));}
            if (sun.getX() == 80){sun.addAction(Actions.moveTo(700,50,3,Interpolation.exp10));}
        }


        // The value 50 triggers the gas caption once; setting it to 51 stops the caption from
        // being rebuilt on every following frame.
        if (game.getGasPod() == 50) {
            game.setGasPod(51);
            pechater.remove();
            pechater = new Pechater(game,game.myBundle.get("gas"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
        }



    }

    @Override
    public void resize(int width, int height) {
        // StretchViewport maps the fixed 854x480 world onto the whole window, so positions such as
        // the x=900 hiding spot stay valid at any window size.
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
     * Called by the navigation listeners before they switch screens; besides releasing resources
     * it sets gamecam to null as the signal the delayed home task checks.
     */
    @Override
    public void dispose() {
        gameStage.dispose();
        bg.dispose();

        gamecam = null;
        gameport = null;

        animObj.remove();

        backGround.remove();
        pechater.remove();
        fio.stop();

        plakat.dispose();
        polka.dispose();
        minButil.dispose();
        minReactive.dispose();

        planshet.dispose();

        if (sun != null){sun.remove();}

        goKoridor.remove();
        close.remove();
        osmotrPlakat.remove();
        if (himStol != null){himStol.remove();}
        osmotrPlansh.remove();

        close1.remove();
        plak.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        objZone.remove();
        plansh.remove();
        fio.dispose();
        home.remove();
    }

    /**
     * Drawn from the actor's own position, which stays at the origin, so the offsets act as screen
     * coordinates; the reactive and bottle sprites appear only while their shelf flags are true.
     */
    private class ObjZone extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(polka, getX() + 135, getY() + 390);
            if (game.getReactivPolka()){batch.draw(minReactive,getX() + 145,getY() + 417);}
            if (game.getButilPolka()){batch.draw(minButil,getX() + 200,getY() + 395);}
        }
    }

    /**
     * Positioned relative to group1, so the poster is visible only while that group sits at the
     * origin.
     */
    private class Plak extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(plakat,getX() + 254, getY() + 10);
        }
    }

  /**
   * Draws the tablet and two text blocks from the bundle, each wrapped to 300 units wide, the
   * first right-aligned and the second centred, relative to group2's position.
   */
  private class Plansh extends Actor{
      @Override
      public void draw(Batch batch, float parentAlpha) {
          super.draw(batch, parentAlpha);
          batch.draw(planshet,getX()+ 300, getY());
          game.font3.draw(batch,game.myBundle.get("udin"),getX() + 310 ,getY() + 370, 300, Align.right,true);
          game.font5.draw(batch,game.myBundle.get("udZap"),getX() + 310 ,getY() + 340, 300, Align.center,true);
      }
  }
}
