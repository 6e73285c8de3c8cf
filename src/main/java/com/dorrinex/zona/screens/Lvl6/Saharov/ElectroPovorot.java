/*
 * Runs a rotate-the-tiles puzzle on a wiring panel. Twenty-four tile actors sit on a six-by-four
 * grid, and each tap turns one tile by a quarter turn. The rotation state of every tile is stored
 * on the shared game object through its Prh getters and setters, not in this screen, so Polosh
 * turns those stored numbers into actor angles at construction and after every tap. Pressing the
 * use button compares all twenty-four stored states with one fixed combination: a match records
 * progress and returns to CuStation after a delay, and any mismatch ends in the death screen. The
 * close button returns to CuStation without checking anything.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Provoda;

public class ElectroPovorot implements Screen {

    /**
     * Shared game object. Besides switching screens and supplying localized text through myBundle,
     * it holds the tile states, so tiles keep their positions when the player leaves this screen
     * and comes back.
     */
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;

    /**
     * Stage that owns every actor on this screen. It becomes the input processor in show, so tap
     * listeners only react after show has run.
     */
    private Stage gameStage;


    private Texture bg;
    /**
     * Switch sound played by both the use button and the close button.
     */
    private Sound rubilnik;

    private BackGround backGround;
    private AnimObj animObj;

    /**
     * Atlas that the six tile regions below are cut from. Every tile draws from it, so it stays
     * loaded until dispose.
     */
    private TextureAtlas atlas;



    private Pechater pechater;
    /**
     * Guard for Polosh. It is set true in the constructor, and while it is false Polosh rotates
     * nothing.
     */
    private Boolean state;
    /**
     * Tile images. Tiles drawn with lin have two rotation states; tiles drawn with any other
     * region have four.
     */
    private TextureRegion lin;
    private TextureRegion per;
    private TextureRegion per1;
    private TextureRegion pov;
    private TextureRegion raz;
    private TextureRegion ug;
    /**
     * close goes back without a check; use runs the combination check.
     */
    private ButtonGame close;
    private ButtonGame use;
    /**
     * One actor per grid cell. The number after pr matches the Prh getter and setter pair on the
     * game object that stores that tile's state.
     */
    private Provoda pr1;
    private Provoda pr2;
    private Provoda pr3;
    private Provoda pr4;
    private Provoda pr5;
    private Provoda pr6;
    private Provoda pr7;
    private Provoda pr8;
    private Provoda pr9;
    private Provoda pr10;
    private Provoda pr11;
    private Provoda pr12;
    private Provoda pr13;
    private Provoda pr14;
    private Provoda pr15;
    private Provoda pr16;
    private Provoda pr17;
    private Provoda pr18;
    private Provoda pr19;
    private Provoda pr20;
    private Provoda pr21;
    private Provoda pr22;
    private Provoda pr23;
    private Provoda pr24;

    public ElectroPovorot(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // Fixed 854 by 480 world stretched to fill the window. Every position given to the buttons
        // and tiles below is in these world units.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        bg = new Texture("levels/lvl6/sahar/shitok.jpg");
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        backGround = new BackGround(bg );
        animObj = new AnimObj(new TextureAtlas ("fonPack/fon.pack"),0.25f);
        atlas = new TextureAtlas("levels/lvl6/sahar/electr.pack");
        // Text actor showing the bundle entry elec with the location placement. When the puzzle is
        // solved it is replaced by a new actor, not edited.
        pechater= new Pechater ( game,  game.myBundle.get("elec"));
        pechater.textPosition="location";
        state=true;

        // Each region is wrapped in a new TextureRegion, but all of them still point into atlas.
        // For that reason dispose releases the atlas and not the regions.
        lin = new TextureRegion(atlas.findRegion("lin"));
        per = new TextureRegion(atlas.findRegion("per"));
        per1 = new TextureRegion(atlas.findRegion("per1"));
        pov = new TextureRegion(atlas.findRegion("pov"));
        raz = new TextureRegion(atlas.findRegion("raz"));
        ug = new TextureRegion(atlas.findRegion("ug"));

        close = new ButtonGame(game.iExit,740, 350,game);
        // With the origin at the centre, the 180 degree rotation flips the exit icon in place
        // instead of swinging it around its lower-left corner.
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(180f);
        // Tapping close plays the switch sound, releases this screen and opens CuStation without
        // reading any tile state. Returning false means this listener receives no touchUp or drag
        // for that touch.
        close.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                rubilnik.play();
                dispose();
                game.setScreen (new CuStation(game));
                return false;}});

        use = new ButtonGame(game.iUse,730 , 50,game);
        use.setOrigin(use.getWidth()/2,use.getHeight()/2);
        use.setRotation(0f);
        // The use listener decides the outcome from the twenty-four states stored on the game
        // object, not from the actors' current angles.
        use.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                rubilnik.play();
                System.out.println(""+game.getPrh1()+game.getPrh2()+game.getPrh3()+game.getPrh4()+game.getPrh5()+game.getPrh6()+game.getPrh7()+game.getPrh8()+game.getPrh9()+game.getPrh10()+game.getPrh11()+game.getPrh12()+game.getPrh13()+game.getPrh14()+game.getPrh15()+game.getPrh16()+game.getPrh17()+game.getPrh18()+game.getPrh19()+game.getPrh20()+game.getPrh21()+game.getPrh22()+game.getPrh23()+game.getPrh24());
                // Win check: every stored state must equal one exact value. For example, tile 2
                // must read 3 (180 degrees), and tile 7, a two-state tile, must read 1 (0
                // degrees). A single tile that differs sends the player to the death branch.
                if (game.getPrh1()==1 && game.getPrh2()==3 && game.getPrh3()==4 && game.getPrh4()==2 && game.getPrh5()==4 && game.getPrh6()==1 && game.getPrh7()==1 && game.getPrh8()==3 && game.getPrh9()==2 && game.getPrh10()==3 && game.getPrh11()==2 && game.getPrh12()==1 && game.getPrh13()==1 && game.getPrh14()==1 && game.getPrh15()==3 && game.getPrh16()==2 && game.getPrh17()==3 && game.getPrh18()==1 && game.getPrh19()==3 && game.getPrh20()==1 && game.getPrh21()==2 && game.getPrh22()==2 && game.getPrh23()==4 && game.getPrh24()==2) {
                    System.out.println("cool");
                    // Both buttons are removed first, so no further tap can run the check again or
                    // leave the screen during the four-second wait.
                    close.remove();
                    use.remove();
                    // Progress flags written to the game object record the solved panel for other
                    // screens. The old text actor is taken off the stage before the new one is
                    // added, so the two texts never overlap.
                    game.setElecrLvl6(true);
                    pechater.remove();
                    pechater= new Pechater ( game, game.myBundle.get("electropit") );
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                    game.setPeremInv(true);
                    // The task runs 4 seconds later, the delay in seconds given as the last
                    // argument. This leaves time to read the new text before this screen is
                    // released and CuStation is shown.
                    Timer.schedule(new com.badlogic.gdx.utils.Timer.Task(){
                                       @Override
                                       public void run() {
                                           dispose();
                                           game.setScreen (new CuStation(game));
                                       }
                                   },
                            4       );
                }
                else {
                    // Wrong combination: the screen is released first. An analytics event is sent
                    // only when appmetrikaState is on. Then End is shown with the death picture,
                    // the tokded text and the number 15 passed to its constructor.
                    dispose();
                    if (game.appmetrikaState == true) {
                        game.actionResolver.yandexEvent("Смерть", "{\"Глава6\":\"СахарЕлектроЩит\"}");
                    }

                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("tokded"), 15));
                }
                return false;}});
        // Tile 1 is the only tile drawn with per1. Every tile listener follows the same steps: add
        // one to the stored state, wrap anything past the tile's maximum back to 1, then call
        // Polosh so the angle follows. Example: stored 4 becomes 5, which is above 4, so it resets
        // to 1 and Polosh sets 0 degrees.
        pr1 = new Provoda(per1,290 , 310,game);
        // A centred origin makes the tile turn about its own middle rather than its lower-left
        // corner.
        pr1.setOrigin(pr1.getWidth()/2,pr1.getHeight()/2);
        pr1.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh1(game.getPrh1()+1);
                if (game.getPrh1()> 4)
                {
                    game.setPrh1(1);
                }
                Polosh();
                return false;}});
        // Tiles are laid out on columns x = 220, 290, 360, 430, 500, 570 and rows y = 100, 170,
        // 240, 310, seventy units apart. Each of the twenty-four cells holds exactly one tile.
        pr2 = new Provoda(pov,220 , 310,game);
        pr2.setOrigin(pr2.getWidth()/2,pr2.getHeight()/2);
        pr2.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh2(game.getPrh2()+1);
                if (game.getPrh2()> 4)
                {
                    game.setPrh2(1);
                }
                Polosh();
                return false;}});
        pr3 = new Provoda(pov,220 , 240,game);
        pr3.setOrigin(pr3.getWidth()/2,pr3.getHeight()/2);
        pr3.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh3(game.getPrh3()+1);
                if (game.getPrh3()> 4)
                {
                    game.setPrh3(1);
                }
                Polosh();
                return false;}});
        pr4 = new Provoda(pov,290 , 240,game);
        pr4.setOrigin(pr4.getWidth()/2,pr4.getHeight()/2);
        pr4.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh4(game.getPrh4()+1);
                if (game.getPrh4()> 4)
                {
                    game.setPrh4(1);
                }
                Polosh();
                return false;}});
        pr5 = new Provoda(pov,290 , 170,game);
        pr5.setOrigin(pr5.getWidth()/2,pr5.getHeight()/2);
        pr5.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh5(game.getPrh5()+1);
                if (game.getPrh5()> 4)
                {
                    game.setPrh5(1);
                }
                Polosh();
                return false;}});
        // Tile 6 is the only tile drawn with the ug region.
        pr6 = new Provoda(ug,360, 170,game);
        pr6.setOrigin(pr6.getWidth()/2,pr6.getHeight()/2);
        pr6.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh6(game.getPrh6()+1);
                if (game.getPrh6()> 4)
                {
                    game.setPrh6(1);
                }
                Polosh();
                return false;}});
        // Tile 7 uses lin and wraps after 2 instead of 4, so it only alternates between 0 and 90
        // degrees: stored 2 becomes 3, which is above 2, so it goes back to 1. The same two-state
        // rule applies to tiles 9, 12, 13, 21 and 22, which are all the lin tiles.
        pr7 = new Provoda(lin,360, 240,game);
        pr7.setOrigin(pr7.getWidth()/2,pr7.getHeight()/2);
        pr7.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh7(game.getPrh7()+1);
                if (game.getPrh7()> 2)
                {
                    game.setPrh7(1);
                }
                Polosh();
                return false;}});
        pr8 = new Provoda(pov,360, 310,game);
        pr8.setOrigin(pr8.getWidth()/2,pr8.getHeight()/2);
        pr8.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh8(game.getPrh8()+1);
                if (game.getPrh8()> 4)
                {
                    game.setPrh8(1);
                }
                Polosh();
                return false;}});
        pr9 = new Provoda(lin,430, 310,game);
        pr9.setOrigin(pr9.getWidth()/2,pr9.getHeight()/2);
        pr9.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh9(game.getPrh9()+1);
                if (game.getPrh9()> 2)
                {
                    game.setPrh9(1);
                }
                Polosh();
                return false;}});
        // Tiles 10 and 16 are the two tiles drawn with raz.
        pr10 = new Provoda(raz,500, 310,game);
        pr10.setOrigin(pr10.getWidth()/2,pr10.getHeight()/2);
        pr10.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh10(game.getPrh10()+1);
                if (game.getPrh10()> 4)
                {
                    game.setPrh10(1);
                }
                Polosh();
                return false;}});
        pr11 = new Provoda(pov,570, 310,game);
        pr11.setOrigin(pr11.getWidth()/2,pr11.getHeight()/2);
        pr11.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh11(game.getPrh11()+1);
                if (game.getPrh11()> 4)
                {
                    game.setPrh11(1);
                }
                Polosh();
                return false;}});
        pr12 = new Provoda(lin,570, 240,game);
        pr12.setOrigin(pr12.getWidth()/2,pr12.getHeight()/2);
        pr12.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh12(game.getPrh12()+1);
                if (game.getPrh12()> 2)
                {
                    game.setPrh12(1);
                }
                Polosh();
                return false;}});
        pr13 = new Provoda(lin,570, 170,game);
        pr13.setOrigin(pr13.getWidth()/2,pr13.getHeight()/2);
        pr13.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh13(game.getPrh13()+1);
                if (game.getPrh13()> 2)
                {
                    game.setPrh13(1);
                }
                Polosh();
                return false;}});
        pr14 = new Provoda(pov,570, 100,game);
        pr14.setOrigin(pr14.getWidth()/2,pr14.getHeight()/2);
        pr14.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh14(game.getPrh14()+1);
                if (game.getPrh14()> 4)
                {
                    game.setPrh14(1);
                }
                Polosh();
                return false;}});
        // Tiles 15, 17 and 24 are drawn with per.
        pr15 = new Provoda(per,500, 100,game);
        pr15.setOrigin(pr15.getWidth()/2,pr15.getHeight()/2);
        pr15.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh15(game.getPrh15()+1);
                if (game.getPrh15()> 4)
                {
                    game.setPrh15(1);
                }
                Polosh();
                return false;}});
        pr16 = new Provoda(raz,500, 240,game);
        pr16.setOrigin(pr16.getWidth()/2,pr16.getHeight()/2);
        pr16.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh16(game.getPrh16()+1);
                if (game.getPrh16()> 4)
                {
                    game.setPrh16(1);
                }
                Polosh();
                return false;}});
        pr17 = new Provoda(per,430, 240,game);
        pr17.setOrigin(pr17.getWidth()/2,pr17.getHeight()/2);
        pr17.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh17(game.getPrh17()+1);
                if (game.getPrh17()> 4)
                {
                    game.setPrh17(1);
                }
                Polosh();
                return false;}});
        pr18 = new Provoda(pov,500, 170,game);
        pr18.setOrigin(pr18.getWidth()/2,pr18.getHeight()/2);
        pr18.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh18(game.getPrh18()+1);
                if (game.getPrh18()> 4)
                {
                    game.setPrh18(1);
                }
                Polosh();
                return false;}});
        pr19 = new Provoda(pov,430, 170,game);
        pr19.setOrigin(pr19.getWidth()/2,pr19.getHeight()/2);
        pr19.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh19(game.getPrh19()+1);
                if (game.getPrh19()> 4)
                {
                    game.setPrh19(1);
                }
                Polosh();
                return false;}});
        pr20 = new Provoda(pov,430, 100,game);
        pr20.setOrigin(pr20.getWidth()/2,pr20.getHeight()/2);
        pr20.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh20(game.getPrh20()+1);
                if (game.getPrh20()> 4)
                {
                    game.setPrh20(1);
                }
                Polosh();
                return false;}});
        pr21 = new Provoda(lin,360, 100,game);
        pr21.setOrigin(pr21.getWidth()/2,pr21.getHeight()/2);
        pr21.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh21(game.getPrh21()+1);
                if (game.getPrh21()> 2)
                {
                    game.setPrh21(1);
                }
                Polosh();
                return false;}});
        pr22 = new Provoda(lin,290, 100,game);
        pr22.setOrigin(pr22.getWidth()/2,pr22.getHeight()/2);
        pr22.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh22(game.getPrh22()+1);
                if (game.getPrh22()> 2)
                {
                    game.setPrh22(1);
                }
                Polosh();
                return false;}});
        pr23 = new Provoda(pov,220, 100,game);
        pr23.setOrigin(pr23.getWidth()/2,pr23.getHeight()/2);
        pr23.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh23(game.getPrh23()+1);
                if (game.getPrh23()> 4)
                {
                    game.setPrh23(1);
                }
                Polosh();
                return false;}});
        pr24 = new Provoda(per,220, 170,game);
        pr24.setOrigin(pr24.getWidth()/2,pr24.getHeight()/2);
        pr24.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                game.setPrh24(game.getPrh24()+1);
                if (game.getPrh24()> 4)
                {
                    game.setPrh24(1);
                }
                Polosh();
                return false;}});
        // Applies the states already stored on the game object before the first frame. The panel
        // therefore shows the arrangement left by an earlier visit rather than every tile at its
        // unrotated angle.
        Polosh();


        // Actors are drawn in the order they are added. The background goes first so it sits
        // behind everything, then the text, tiles and buttons, and animObj goes last so its
        // animation is drawn on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(pr1);
        gameStage.addActor(pr2);
        gameStage.addActor(pr3);
        gameStage.addActor(pr4);
        gameStage.addActor(pr5);
        gameStage.addActor(pr6);
        gameStage.addActor(pr7);
        gameStage.addActor(pr8);
        gameStage.addActor(pr9);
        gameStage.addActor(pr10);
        gameStage.addActor(pr11);
        gameStage.addActor(pr12);
        gameStage.addActor(pr13);
        gameStage.addActor(pr14);
        gameStage.addActor(pr15);
        gameStage.addActor(pr16);
        gameStage.addActor(pr17);
        gameStage.addActor(pr18);
        gameStage.addActor(pr19);
        gameStage.addActor(pr20);
        gameStage.addActor(pr21);
        gameStage.addActor(pr22);
        gameStage.addActor(pr23);
        gameStage.addActor(pr24);
        gameStage.addActor(close);
        gameStage.addActor(use);
        gameStage.addActor(animObj);
    }

    /**
     * Turns each stored state n into an angle of (n - 1) × 90 degrees; for example, 3 gives 180.
     * Two-state tiles only have cases 1 and 2. A stored value that matches no case, such as 0,
     * leaves that tile's current rotation unchanged, and the whole method does nothing while state
     * is false.
     */
    private void Polosh() {
        if (state==true){
        switch (game.getPrh1())

        {
            case 1:
                pr1.setRotation(0);
                break;
            case 2:
                pr1.setRotation(90);
                break;
            case 3:
                pr1.setRotation(180);
                break;
            case 4:
                pr1.setRotation(270);
                break;
        }
        switch (game.getPrh2())

        {
            case 1:
                pr2.setRotation(0);
                break;
            case 2:
                pr2.setRotation(90);
                break;
            case 3:
                pr2.setRotation(180);
                break;
            case 4:
                pr2.setRotation(270);
                break;
        }
        switch (game.getPrh3())

        {
            case 1:
                pr3.setRotation(0);
                break;
            case 2:
                pr3.setRotation(90);
                break;
            case 3:
                pr3.setRotation(180);
                break;
            case 4:
                pr3.setRotation(270);
                break;
        }
        switch (game.getPrh4())

        {
            case 1:
                pr4.setRotation(0);
                break;
            case 2:
                pr4.setRotation(90);
                break;
            case 3:
                pr4.setRotation(180);
                break;
            case 4:
                pr4.setRotation(270);
                break;
        }
        switch (game.getPrh5())

        {
            case 1:
                pr5.setRotation(0);
                break;
            case 2:
                pr5.setRotation(90);
                break;
            case 3:
                pr5.setRotation(180);
                break;
            case 4:
                pr5.setRotation(270);
                break;
        }
        switch (game.getPrh6())

        {
            case 1:
                pr6.setRotation(0);
                break;
            case 2:
                pr6.setRotation(90);
                break;
            case 3:
                pr6.setRotation(180);
                break;
            case 4:
                pr6.setRotation(270);
                break;
        }
        // Two-state tile: only 0 and 90 degrees are reachable, matching the wrap at 2 in its
        // listener.
        switch (game.getPrh7())

        {
            case 1:
                pr7.setRotation(0);
                break;
            case 2:
                pr7.setRotation(90);
                break;
        }
        switch (game.getPrh8())

        {
            case 1:
                pr8.setRotation(0);
                break;
            case 2:
                pr8.setRotation(90);
                break;
            case 3:
                pr8.setRotation(180);
                break;
            case 4:
                pr8.setRotation(270);
                break;
        }
        // Two-state tile, same as tile 7.
        switch (game.getPrh9())

        {
            case 1:
                pr9.setRotation(0);
                break;
            case 2:
                pr9.setRotation(90);
                break;
        }
        switch (game.getPrh10())

        {
            case 1:
                pr10.setRotation(0);
                break;
            case 2:
                pr10.setRotation(90);
                break;
            case 3:
                pr10.setRotation(180);
                break;
            case 4:
                pr10.setRotation(270);
                break;
        }
        switch (game.getPrh11())

        {
            case 1:
                pr11.setRotation(0);
                break;
            case 2:
                pr11.setRotation(90);
                break;
            case 3:
                pr11.setRotation(180);
                break;
            case 4:
                pr11.setRotation(270);
                break;
        }
        switch (game.getPrh12())

        {
            case 1:
                pr12.setRotation(0);
                break;
            case 2:
                pr12.setRotation(90);
                break;
        }
        switch (game.getPrh13())

        {
            case 1:
                pr13.setRotation(0);
                break;
            case 2:
                pr13.setRotation(90);
                break;
        }
            // Tiles 14 to 20 are back to four states; their listeners wrap after 4.
            switch (game.getPrh14())

        {
            case 1:
                pr14.setRotation(0);
                break;
            case 2:
                pr14.setRotation(90);
                break;
            case 3:
                pr14.setRotation(180);
                break;
            case 4:
                pr14.setRotation(270);
                break;
        }
            switch (game.getPrh15())

        {
            case 1:
                pr15.setRotation(0);
                break;
            case 2:
                pr15.setRotation(90);
                break;
            case 3:
                pr15.setRotation(180);
                break;
            case 4:
                pr15.setRotation(270);
                break;
        }
            switch (game.getPrh16())

        {
            case 1:
                pr16.setRotation(0);
                break;
            case 2:
                pr16.setRotation(90);
                break;
            case 3:
                pr16.setRotation(180);
                break;
            case 4:
                pr16.setRotation(270);
                break;
        }
            switch (game.getPrh17())

        {
            case 1:
                pr17.setRotation(0);
                break;
            case 2:
                pr17.setRotation(90);
                break;
            case 3:
                pr17.setRotation(180);
                break;
            case 4:
                pr17.setRotation(270);
                break;
        }
            switch (game.getPrh18())

        {
            case 1:
                pr18.setRotation(0);
                break;
            case 2:
                pr18.setRotation(90);
                break;
            case 3:
                pr18.setRotation(180);
                break;
            case 4:
                pr18.setRotation(270);
                break;
        }
            switch (game.getPrh19())

        {
            case 1:
                pr19.setRotation(0);
                break;
            case 2:
                pr19.setRotation(90);
                break;
            case 3:
                pr19.setRotation(180);
                break;
            case 4:
                pr19.setRotation(270);
                break;
        }
            switch (game.getPrh20())

        {
            case 1:
                pr20.setRotation(0);
                break;
            case 2:
                pr20.setRotation(90);
                break;
            case 3:
                pr20.setRotation(180);
                break;
            case 4:
                pr20.setRotation(270);
                break;
        }
            // Tiles 21 and 22 are two-state again.
            switch (game.getPrh21())

        {
            case 1:
                pr21.setRotation(0);
                break;
            case 2:
                pr21.setRotation(90);
                break;
        }
        switch (game.getPrh22())

        {
            case 1:
                pr22.setRotation(0);
                break;
            case 2:
                pr22.setRotation(90);
                break;
        }
        switch (game.getPrh23())

        {
            case 1:
                pr23.setRotation(0);
                break;
            case 2:
                pr23.setRotation(90);
                break;
            case 3:
                pr23.setRotation(180);
                break;
            case 4:
                pr23.setRotation(270);
                break;
        }
        // Last tile. After this point, every actor's angle agrees with its stored state, as long
        // as each state is within its tile's range.
        switch (game.getPrh24())

        {
            case 1:
                pr24.setRotation(0);
                break;
            case 2:
                pr24.setRotation(90);
                break;
            case 3:
                pr24.setRotation(180);
                break;
            case 4:
                pr24.setRotation(270);
                break;
        }
        }
    }


    @Override
    public void show() {


        // Catching the back key keeps the system back action from leaving the app, and routing
        // input to the stage is what lets the tiles and buttons receive taps.
        Gdx.app.log("Set screen - ", "ElectroPovorot");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        // Clears to black each frame, before the stage draws over it.
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act advances actor animations, such as animObj and the printing text, by the frame time
        // before draw renders them.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // Recomputes the stretch viewport for the new window size. The 854 by 480 world is kept
        // and stretched, so its aspect ratio follows the window.
        gameport.update(width, height);
    }

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void hide() {}

    @Override
    public void dispose() {
        // The stage is disposed first, then the camera and viewport fields are set to null. A
        // resize call on this instance after dispose would therefore find no viewport.
        gameStage.dispose();
        gamecam=null;
        gameport=null;
        animObj.remove();
        // bg backs backGround, atlas backs all six tile regions, and rubilnik is the sound of both
        // buttons. These native resources are released here because disposing the stage does not
        // free actor textures.
        bg.dispose();
        backGround.remove();
        atlas.dispose();
        rubilnik.dispose();
        close.remove();
        use.remove();
        pechater.remove();
// Each tile is detached from the stage. Their listeners still hold the game reference, but nothing
// on this screen can reach them any more.
pr1.remove();
pr2.remove();
pr3.remove();
pr4.remove();
pr5.remove();
pr6.remove();
pr7.remove();
pr8.remove();
pr9.remove();
pr10.remove();
pr11.remove();
pr12.remove();
pr13.remove();
pr14.remove();
pr15.remove();
pr16.remove();
pr17.remove();
pr18.remove();
pr19.remove();
pr20.remove();
pr21.remove();
pr22.remove();
pr23.remove();
pr24.remove();
    }
}
