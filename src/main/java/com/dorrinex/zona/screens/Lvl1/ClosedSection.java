/*
 * Runs one location screen on an 854x480 stage: a background, an animated overlay, a text printer,
 * two inventory slots and a home button, plus navigation built in navigationRight. That method
 * makes two groups. group holds the on-screen navigation buttons, and group2 holds a tablet view
 * and its close button, parked at x=900, past the right edge. Tapping the inspect button swaps the
 * two groups and the printer text, and the close button swaps them back. Every exit disposes this
 * screen before setting the next one, and the disposed flag makes later dispose calls return
 * early.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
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
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.LvlSelect;

public class ClosedSection implements Screen 
{
    EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;
    private Texture bg;
    BackGround backGround;
    Texture invent;
	Texture planshet;
	Texture sef;
    Invent slot1;
    Invent2 slot2;
    private Plansh plansh;
    AnimObj animObj;
    Pechater pechater;
    Texture bomb;
    ObjectPodval objectPodval;
    private ButtoanFlag home;
    /**
     * Set by the first dispose call. The home-button timer task checks it so that a screen already
     * torn down by another button is not disposed again or replaced.
     */
    private boolean disposed;
    ButtonGame arrowBunker;
    ButtonGame arrowTakeBomb;
    ButtonGame osmotrPlansh;
    ButtonGame close1;
    /**
     * Only one of group and group2 is meant to be in view at a time; the other is moved to an x at
     * or past the 854-unit viewport width.
     */
    Group group;
    Group group2;

    public ClosedSection(EscapeFromZona game)
    {
    	this.game=game;
        gamecam = new OrthographicCamera();
        // Positions in this class are in these 854x480 world units; StretchViewport scales them to
        // any window size without bars.
        gameport= new StretchViewport(854,480,gamecam);
        gameStage=new Stage(gameport);
        bg= new Texture("levels/lvl1/radiation.jpg");
        backGround = new BackGround(bg);
        invent = new Texture("object/invent.png");
		planshet= new Texture("plansh.png");
		sef= new Texture("img/shlv1.png");
        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);
		plansh=new Plansh();
        animObj= new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        pechater = new Pechater(game,game.myBundle.get("CloseSec"));
        pechater.textPosition="location";
        bomb = new Texture("img/bomb.png");
        objectPodval=new ObjectPodval();
        // Actors draw in the order they are added, so the background goes first and each later
        // actor paints over it.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);


        // Creates group and group2 and adds them to the stage, so they draw above the inventory
        // slots but below the home button added next.
        navigationRight();


        home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
        home.setPosition(795, 420);

        home.addListener( new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
                // The flag is cleared on press, and the timer task below sets it back after 0.2 s,
                // just before the screen switch.
                home.state=false;
                float delay = 0.2f;
                Timer.schedule(new Timer.Task(){
                                   @Override
                                   public void run() {
                                       // If another button disposed this screen during the 0.2 s
                                       // delay, the task stops here rather than disposing again
                                       // and replacing the screen now showing.
                                       if (disposed) return;
                                       home.state=true;
                                       dispose();
                                       game.setScreen(new LvlSelect(game));
                                   }
                               },
                        delay
                );
                // Returning false means this listener does not keep the touch and gets no touchUp
                // for it, so all the work is done on touchDown.
                return false;
            }});
        gameStage.addActor(home);
    }

	/**
	 * Must run in the constructor before any touch, because the inspect and close listeners read
	 * group and group2, which are assigned at the end of this method.
	 */
	public void navigationRight() 
	{ //правая навигация
        arrowBunker = new ButtonGame(game.iArrow, 380, 10, game);
		arrowBunker.setOrigin(arrowBunker.getWidth()/2,
				arrowBunker.getHeight()/2);
		arrowBunker.setRotation(0f);
		arrowBunker.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				dispose();
				game.setKostumUse(true);
				dispose();
				game.setScreen(new Bunker(game));
				return false;
			}
		});
		// Created even when it is not added to a group, so dispose can call remove on it in every
		// case.
		arrowTakeBomb = new ButtonGame(game.iLoopa, 700, 160, game);
		arrowTakeBomb.setOrigin(arrowTakeBomb.getWidth()/2,
				arrowTakeBomb.getHeight()/2);		arrowTakeBomb.setRotation(150f);
        // Drifts the icon 10 units upward (y 160 to 170) over 9.9 s with a bouncing ease; the
        // inspect icon below drifts 10 units down the same way.
        arrowTakeBomb.addAction(Actions.moveTo(700,170,9.9f, Interpolation.bounceIn));
		arrowTakeBomb.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				dispose();
				game.setScreen(new CodSector(game));
				return false;
			}
		});

		osmotrPlansh = new ButtonGame(game.iLoopa, 720, 50, game);
		osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2,
				osmotrPlansh.getHeight()/2);
		osmotrPlansh.setRotation(120f);
		osmotrPlansh.addAction(Actions.moveTo(720,40,9.9f, Interpolation.bounceIn));
		osmotrPlansh.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// The old printer actor is removed and a new one with another bundle string is
				// added, which also puts it on top of everything added earlier.
				pechater.remove();
				pechater = new Pechater(game,game.myBundle.get("dyer"));
				pechater.textPosition="location";
				gameStage.addActor(pechater);
				// group moves to x=854, just past the right edge, and group2 comes to the origin,
				// so the tablet replaces the navigation buttons.
				group.setPosition(854, 0);
				group2.setPosition(0, 0);
				return false;
			}});

		close1 = new ButtonGame(game.iExit, 600, 400, game);
		close1.setOrigin(close1.getWidth()/2, close1.getHeight()/2);
		close1.setRotation(300f);
		close1.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Reverses the inspect swap: the buttons return, group2 is parked at 900 again,
				// and the location text is restored.
				group.setPosition(0, 0);
				group2.setPosition(900, 0);
				pechater.remove();
				pechater = new Pechater(game,game.myBundle.get("CloseSec"));
				pechater.textPosition="location";
				gameStage.addActor(pechater);
				return false;
			}});
		group2 = new Group();
		group2.setPosition(900, 0);
		group2.addActor(plansh);
		group2.addActor(close1);
		gameStage.addActor(group2);

		group = new Group();
		group.addActor(arrowBunker);
		group.addActor(osmotrPlansh);
		// The bomb button is shown only if the bomb state is set when this screen is built; it is
		// not checked again later.
		if (game.getStateBomb() == true)
			group.addActor(arrowTakeBomb);
		gameStage.addActor(group);
	}

    
    @Override
    public void show()
    {
        Gdx.app.log("Set screen - ", "ClosedSection");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) 
    {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances actions using the frame time from Gdx.graphics rather than the delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Keys.BACK)){
        }
    }
    /**
     * Draws the inventory texture at fixed viewport coordinates (10, 280), whatever the actor's
     * own position is.
     */
    public class ObjectPodval extends Actor
    {
        @Override
        public void draw(Batch batch, float parentAlpha)
        {
            super.draw(batch,parentAlpha);
            batch.draw(invent,10,280);
        }
    }
    @Override
    public void resize(int width, int height) 
    {
        gameport.update(width, height);
    }
    /**
     * Draws the tablet and the item on it relative to its own position, so moving the parent
     * group2 moves both together; with group2 at x=900 both land off screen.
     */
    private class Plansh extends Actor
	{
		public  Plansh()
		{ }
		public void draw(Batch batch, float parentAlpha)
		{
			super.draw(batch,parentAlpha);
			batch.draw(planshet,getX()+300,getY());
			batch.draw(sef,getX()+380,getY()+50);
		}
	}


    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide()
    {
    }

    @Override
    public void dispose() 
    {
        // Repeated calls return early here. That happens when the bunker arrow handler calls
        // dispose twice, or when the home timer fires after another exit.
        if (disposed) return;
        disposed = true;
        gamecam=null;
        gameport=null;
        bg.dispose();
        backGround.remove();
        animObj.remove();
        pechater.remove();
        arrowBunker.remove();
        arrowTakeBomb.remove();
        bomb.dispose();
        invent.dispose();
        objectPodval.remove();
        slot1.remove();
        slot2.remove();
        home.remove();
        osmotrPlansh.remove();
        close1.remove();
        plansh.remove();
        planshet.dispose();
        sef.dispose();
        // The stage is disposed last, after its actors are detached and the textures they draw are
        // released.
        gameStage.dispose();
    }
}
