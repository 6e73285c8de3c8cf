/*
 * Runs one corridor location of the fourth level as a libGDX screen. An 854x480 stretched stage
 * holds the background, three inventory actors, a group of navigation and action buttons, and a
 * second group with a tablet view that waits off to the right until it is opened. Button listeners
 * either swap those two groups, change the shared str page flag that Plansh reads when drawing, or
 * dispose this screen and pass control to another screen chosen from flags on the game object.
 * render advances and draws the stage each frame, and shows a message once when the game's gas
 * counter reaches 10.
 */
package com.dorrinex.zona.screens.Lvl4;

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

public class KoridorMIC implements Screen {

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private EscapeFromZona game;
    private Pechater pechater;
    private AnimObj animObj;

    private Texture bg;
    private BackGround backGround;
    private Texture     planshet;
    private Texture fotMin,fotBig;

    private ButtonGame goMorg;
    private ButtonGame goOprerac;
    private ButtonGame goSklad;
    private ButtonGame goLab;
    private ButtonGame goRegis;
    private ButtonGame osmotrPlansh;
    private ButtonGame close;
    private ButtonGame foto;
    private ButtonGame terminal;

    /**
     * Draws the tablet page; it lives in group1, so it moves on and off screen with that group.
     */
    private Plansh plansh;
    /**
     * group holds the corridor buttons at x=0; group1 holds the tablet, close and foto and rests
     * at x=854, one full viewport width to the right, so only one of the two views is inside the
     * 854-wide view at a time.
     */
    private Group group,group1;
    /**
     * Tablet page selector read by Plansh.draw and the close button: 1 shows the small photo with
     * text, 2 shows the large photo.
     */
    private int str;
    private Inv1 inv1;
    private  Inv2  inv2;
    private Inv3 inv3;

    private Sound doorLock;
    private ButtoanFlag home;
    /**
     * Set by the first dispose call; it makes dispose run once and lets the delayed home task skip
     * its work if another button has already left this screen.
     */
    private boolean disposed;

    public KoridorMIC(final EscapeFromZona escapeGame){
        game=escapeGame;
        //create cam used part game
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);

        //dcreate pechat
        pechater = new Pechater(game , game.myBundle.get("korid"));
        // The same textPosition assignment follows every Pechater created in this class.
        pechater.textPosition="location";


        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        // The stage draws actors in the order they are added, so everything added after this stage
        // is created stacks background first, then inventory, then both button groups, then
        // pechater, animObj and finally home on top.
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        bg = new Texture("levels/lvl4/korid.jpg");
        backGround = new BackGround(bg);
        planshet=new Texture("plansh.png");
        fotMin=new Texture("levels/lvl4/foto/fot2.png");
        fotBig=new Texture("levels/lvl4/foto/fot.png");
        plansh=new Plansh();
        // The tablet opens on page 1.
        str=1;
        inv1=new Inv1(escapeGame,10,380);
        inv2=new Inv2(escapeGame,10,280);
        inv3=new Inv3(escapeGame,10,180);
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);
        // Builds both button groups and adds them to the stage, so they draw above the inventory
        // and below pechater and animObj.
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home=new ButtoanFlag(new Texture("bh.png"),new Texture("bh1.png"),game);
        home.setPosition(795,420);
        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Flips the flag button's state for 0.2 seconds before leaving. Returning false
                // below means this listener receives no touchUp for the press.
                home.state=false;
                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                                   @Override
                                   public void run() {
                                       // The task runs later on the timer, so by then another
                                       // listener may already have disposed this screen and
                                       // switched away; this check stops a second switch.
                                       if (disposed) return;
                                       home.state = true;
                                       dispose();
                                       game.setScreen(new LvlSelect(game));
                                   }
                               }
                        , delay);
                return false;
            }
        });
        gameStage.addActor(home);
    }

    /**
     * Creates every button and both groups; called once from the constructor, after gameStage
     * exists, because it ends by adding group and group1 to that stage.
     */
    public  void  navigationRight(){
        //   перемещение в другие главы  проход В глава Морг,Оператор, Склад
        goMorg = new ButtonGame(game.iArrow, 580, 170, game);
        goMorg.setOrigin(goMorg.getWidth() / 2, goMorg.getHeight() / 2);
        goMorg.setRotation(110);
        // Each arrow drifts 10 units down over 9.9 seconds with a bounce easing; here it goes from
        // (580,170) to (580,160).
        goMorg.addAction(Actions.moveTo(580,160,9.9f, Interpolation.bounceIn));
        goMorg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Each exit listener disposes this screen before setting the next one, so its
                // stage and textures are released when it is replaced.
                dispose();
                game.setScreen(new MorgMIC(game));
                return  false;
            }
        });

        //  ПРОХОД В  оперативная
        goOprerac = new ButtonGame(game.iArrow, 130, 170, game);
        goOprerac.setOrigin(goOprerac.getWidth() / 2, goOprerac.getHeight() / 2);
        goOprerac.setRotation(250);
        goOprerac.addAction(Actions.moveTo(130,160,9.9f, Interpolation.bounceIn));
        goOprerac.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new OperacMIC(game));
                return  false;
            }
        });


        //  ПЕРЕХОД В ГЛАВУ СКЛАД
        goSklad=new ButtonGame(game.iArrow, 180, 270, game);
        goSklad.setOrigin(goSklad.getWidth() / 2, goSklad.getHeight() / 2);
        goSklad.setRotation(250);
        goSklad.addAction(Actions.moveTo(180,260,9.9f, Interpolation.bounceIn));
        goSklad.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new SkladMIC(game));
                return  false;
            }
        });

        //  FINISH TO LAB

        goLab = new ButtonGame(game.iArrow, 360-10, 250, game);
        goLab.setOrigin(goLab.getWidth() / 2, goLab.getHeight() / 2);
        goLab.setRotation(110);
        goLab.addAction(Actions.moveTo(360-10,240,9.9f, Interpolation.bounceIn));
        goLab.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The lab is reachable only when getKislorod is true; otherwise the player gets
                // the End screen with the death image and the Zadox bundle text.
                if(game.getKislorod()){
                    dispose();
                    game.setScreen(new LaboratMIC(game));
                }else {
                    dispose();
                    // Reports the event through actionResolver only when appmetrikaState is set.
                    if (game.appmetrikaState)   game.actionResolver.yandexEvent("Смерть",
                            "{\"Глава4\":\"Задохнулись\"}");

                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("Zadox"),15));
                }
                return  false;
            }
        });

        goRegis=new ButtonGame(game.iArrow,280-10,250,game);
        goRegis.setOrigin(goRegis.getWidth() / 2, goRegis.getHeight() / 2);
        goRegis.setRotation(180);;
        goRegis.addAction(Actions.moveTo(280-10,240,9.9f, Interpolation.bounceIn));
        goRegis.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Two checks in order: getGlVhod must be true or the door stays locked; then all
                // four vent flags must be true to reach RegistrMIC, and any false one leads to the
                // End screen.
                if(game.getGlVhod()){
                    if(game.getVentKor()&&game.getVentMorg()&&game.getVentOperac()&&game.getVentSklad()){
                        dispose();
                        game.setScreen(new RegistrMIC(game));
                    }else {
                        dispose();
                        if (game.appmetrikaState)   game.actionResolver.yandexEvent("Смерть",
                                "{\"Глава4\":\"РастрелялиСолдаты\"}");
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("deadOhrana"),15));}
                }  else   {
                    // Locked-door branch: this screen stays active, plays the lock sound and swaps
                    // the message, removing the old Pechater first so only one is on the stage.
                    doorLock.play();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        osmotrPlansh=new ButtonGame(game.iLoopa,300,20,game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(220);
        osmotrPlansh.addAction(Actions.moveTo(300,10,9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game , game.myBundle.get("dyer"));
                pechater.textPosition="location";
                gameStage.addActor(pechater);
                // Opens the tablet by moving the corridor buttons off to x=854 and bringing group1
                // to x=0; the close button reverses this.
                group.setPosition(854,0);
                group1.setPosition(0,0);

                return false;
            }
        });
        close = new ButtonGame(game.iExit,600,400,game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // str==1 closes the tablet and restores the corridor message. The two ifs are
                // checked in this order, so a press on page 2 sets str to 1 inside the second
                // block without also running the first one; the tablet goes back to page 1 and
                // stays open.
                if(str==1){
                    group1.setPosition(854, 0);
                    group.setPosition(0, 0);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("korid"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                }
                if(str==2) {
                str=1;
                pechater.remove();
                pechater = new Pechater(game , game.myBundle.get("dyer"));
                pechater.textPosition="location";
                gameStage.addActor(pechater);
                // Page 2 moved close to (730,400) and removed foto, so returning to page 1 puts
                // close back and builds a new foto with the same behaviour to add to group1.
                close.setPosition(600,400);
                foto = new ButtonGame(game.iLoopa, 250, 250, game);
                foto.setOrigin(foto.getWidth() / 2, foto.getHeight() / 2);
                foto.setRotation(150);
                foto.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Switches the tablet to page 2 and removes itself so it is not shown over
                        // the large photo.
                        str=2;
                        close.setPosition(730,400);
                        pechater.remove();
                        pechater = new Pechater(game,game.myBundle.get("fourGirl"));
                        pechater.textPosition="location";
                        gameStage.addActor(pechater);
                        foto.remove();
                        return false;
                    }
                });
                group1.addActor(foto);
            }
        return  false;
            }
        });

        // First foto button, shown on tablet page 1; pressing it switches to page 2.
        foto = new ButtonGame(game.iLoopa, 250, 250, game);
        foto.setOrigin(foto.getWidth() / 2, foto.getHeight() / 2);
        foto.setRotation(150);
        foto.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                str=2;
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("fourGirl"));
                pechater.textPosition="location";
                gameStage.addActor(pechater);
                foto.remove();
                // Moves close to the right edge while the large photo fills the tablet.
                close.setPosition(730, 400);
                return false;
            }
        });


        terminal=new ButtonGame(game.iUse,700,110,game);
        terminal.setOrigin(terminal.getWidth() / 2, terminal.getHeight() / 2);
        terminal.setRotation(150);
        terminal.addAction(Actions.moveTo(700,100,9.9f, Interpolation.bounceIn));
        terminal.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Opens the terminal screen; it needs no flag.
                dispose();
                game.setScreen(new TerminalLVL4(game));

                return false;
            }
        });

        group = new Group();
        group.addActor(goMorg);
        group.addActor(osmotrPlansh);
        group.addActor(goOprerac);
        group.addActor(goSklad);
        group.addActor(goLab);
        group.addActor(goRegis);
        group.addActor(terminal);
        gameStage.addActor(group);
        group1=new Group();
        // Starts off screen so the corridor view shows first.
        group1.setPosition(854,0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(foto);
        gameStage.addActor(group1);

    }

    @Override
    public void show() { Gdx.app.log("Set screen - ", "KoridorMIC");
        // Catches the Android back key so the system does not handle it, and sends all input to
        // this screen's stage.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);}

    @Override
    public void render(float delta){
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances actions, such as the 9.9-second arrow drifts, by the frame time, then draws in
        // stage order.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        // if cilikk button back os
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){}

        // Moving the counter from 10 to 11 makes this branch run on one frame only, so the gas
        // message is shown once and not rebuilt every frame.
        if(game.getGasPod()==10){
            game.setGasPod(11);
            pechater.remove();
            pechater = new Pechater(game,game.myBundle.get("gas"));
            pechater.textPosition="location";
            gameStage.addActor(pechater);
        }
    }
    @Override
    public void resize(int width, int height) {
        // StretchViewport keeps the 854x480 world and stretches it to the window size, so button
        // coordinates stay the same on any screen.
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
        // Guards against a second call, for example from the delayed home task after a navigation
        // button has already disposed the screen.
        if (disposed) return;
        disposed = true;
        // Disposing the stage comes first; the later remove calls detach the actors from their
        // parents, and the textures and sound that this class created are disposed here.
        gameStage.dispose();
        bg.dispose();
        gamecam=null;
        gameport=null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        planshet.dispose();
        fotMin.dispose();
        fotBig.dispose();
        goMorg.remove();
        goOprerac.remove();
        goSklad.remove();
        goLab.remove();
        goRegis.remove();
        osmotrPlansh.remove();
        close.remove();
        foto.remove();
        terminal.remove();
        plansh.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        doorLock.dispose();
        home.remove();
    }

    /**
     * Draws the tablet image at an x offset of 300, then the page chosen by str. Because group1 is
     * shifted by 854 while closed, the same coordinates place the whole page off screen.
     */
    private class Plansh extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300, getY());
            if(str==1) {
                // Page 1 shows the small photo with the lebed title and the wrapped lebOpis text,
                // both set in a 300-wide column.
                batch.draw(fotMin, getX()+250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("lebed"),getX()+310 ,350+ getY(),300, 16, true);
                game.font5.draw(batch, game.myBundle.get("lebOpis"),getX()+310,320+getY(),300,1,true);
            }
            if(str==2){
                // Page 2 shows only the large photo, further left and lower than the small one.
                batch.draw(fotBig,getX()+102,getY()+25);
            }

        }
    }

}
