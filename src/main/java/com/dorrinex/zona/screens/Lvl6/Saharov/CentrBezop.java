/*
 * Builds a level-six location screen on a stretched 854x480 stage holding a background, a message
 * actor, an inventory strip, an animated overlay, a home button and a group of touch buttons. Each
 * touch listener does one of three things: replaces the on-screen message, flips game flags for
 * the takeCart pickup, or disposes this screen and passes a new one to game.setScreen. The
 * constructor, navigationRight and dispose share the actor fields, and the disposed flag stops the
 * delayed home task from acting once the screen is gone.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvSah;
import com.dorrinex.zona.screens.LvlSelect;

public class CentrBezop implements Screen{

	private ButtonGame goCust;
	/**
	 * Built in navigationRight; takeCart is created on every visit but only added to the stage
	 * while the game's isCartlvlBez flag is set.
	 */
	private ButtonGame goInfor, termbez, takeCart;

	/**
	 * Holds the four buttons so they can be added to the stage as one layer above the inventory
	 * and below the animated overlay.
	 */
	private Group group;

	private EscapeFromZona game;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	private Stage gameStage;
	private Pechater pechater;
	private Texture bg;
	private BackGround backGround;
	private AnimObj animObj;
	private InvSah invSah;
	private ButtoanFlag home;
	/**
	 * Set by dispose and read by the home timer task, which may fire after another button has
	 * already left this screen.
	 */
	private boolean disposed;
	
	public CentrBezop(final EscapeFromZona game) {
		this.game = game;
		gamecam = new OrthographicCamera();
		// All positions in this class are in this 854x480 virtual space, stretched to the window
		// without keeping the aspect ratio.
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);
		
		
		pechater = new Pechater(game, game.myBundle.get("cupbez"));
		pechater.textPosition= "location";
		
		// The first stage is disposed and replaced; the message actor built just above was never
		// added to it, so it goes onto the new stage below.
		gameStage.dispose();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);
		
		bg = new Texture(Gdx.files.internal("levels/lvl6/sahar/s2-r.jpg"));
		backGround = new BackGround(bg);
		
		animObj  = new  AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
		
		invSah = new InvSah(game, 10f, 380f);
		
		// Actors are drawn in the order they are added, so the background is at the bottom and the
		// home button, added last, is drawn on top.
		gameStage.addActor(backGround);
		gameStage.addActor(pechater);
		gameStage.addActor(invSah);
		navigationRight();
		gameStage.addActor(animObj);
		
		home = new ButtoanFlag(new Texture(Gdx.files.internal("bh.png")),new Texture(Gdx.files.internal("bh1.png")), game);
		home.setPosition(795, 420);
		home.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Switches the flag button to its other look for the 0.2 s before the screen
				// changes.
				home.state = false;
				float delay = 0.2f; // seconds

				Timer.schedule(new Timer.Task() {

					@Override
					public void run() {
						// If a navigation button already disposed this screen during the delay,
						// the task does nothing instead of switching screens again.
						if (disposed) {
							return;
						}
						home.state = true;
						dispose();
						game.setScreen(new LvlSelect(game));
					}
				}, delay);

				// Returning false means this listener does not receive the rest of the touch (drag
				// or release).
				return false;
			}
		});
		gameStage.addActor(home);
	}
	
	
	
	
	public void navigationRight() {
		
		goCust = new ButtonGame(game.iArrow, 640, 20, game);
		goCust.setOrigin(goCust.getWidth() / 2, goCust.getHeight() / 2);
		goCust.setRotation(0);
		// Slides the arrow from y=20 to y=10 over 9.9 s with a bounce-in curve.
		goCust.addAction(Actions.moveTo(640, 10, 9.9f, Interpolation.bounceIn));
		goCust.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				dispose();
				game.setScreen(new CuStation(game));
				return false;
			}

		});
		
		goInfor = new ButtonGame(game.iArrow, 220, 270, game);
		goInfor.setOrigin(goInfor.getWidth() / 2, goInfor.getHeight() / 2);
		goInfor.setRotation(120);
		goInfor.addAction(Actions.moveTo(220, 260, 9.9f, Interpolation.bounceIn));
		goInfor.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// With the gas flag clear the player enters Information; with it set the screen
				// ends in the death screen instead.
				if (!game.isGasInform()) {
					dispose();
					game.setScreen(new Information(game));
				} else {
					dispose();
					// The analytics event is sent only when appmetrikaState is on; the End screen
					// is shown either way.
					if(game.appmetrikaState){
					game.actionResolver.yandexEvent("Смерть","{\"Глава6\":\"Сахар-ГазИнформационная\"}");
					}
					game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("deadgg"),15));
				}
				return false;
			}

		});
		
		termbez = new ButtonGame(game.iLoopa, 680,250,game);
		termbez.setOrigin(termbez.getWidth()/2, termbez.getHeight()/2);
		termbez.setRotation(0);
		termbez.addAction(Actions.moveTo(680,240,9.9f, Interpolation.bounceIn));
		termbez.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Without the level's electricity flag the terminal cannot be entered and only a
				// message appears.
				if (game.isElecrLvl6()){
					dispose();
					game.setScreen(new TerminalBez(game));
				}else{
					// The old message actor is removed before the field is replaced, so just one
					// message is on the stage and dispose removes the current one.
					pechater.remove();
					pechater = new Pechater(game, game.myBundle.get("obes"));
					pechater.textPosition= "location";
					gameStage.addActor(pechater);
				}
				return false;
			}

		});
		
		takeCart = new ButtonGame(game.iTake, 300,120,game);
		takeCart.setOrigin(takeCart.getWidth()/2, takeCart.getHeight()/2);
		takeCart.setRotation(20);
		takeCart.addAction(Actions.moveTo(300,120,9.9f, Interpolation.bounceIn));
		takeCart.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Moves the item into the inventory flag and clears the location flag, so on the
				// next visit the check below leaves takeCart out of the group.
				game.setCartInvSah(true);
				game.setCartlvlBez(false);
				takeCart.remove();
				pechater.remove();
				pechater = new Pechater(game, game.myBundle.get("Vzcart"));
				pechater.textPosition= "location";
				gameStage.addActor(pechater);
				return false;
			}

		});
		
		
		group = new Group();
		group.addActor(goCust);
		group.addActor(goInfor);
		group.addActor(termbez);
		// Example: after a pickup isCartlvlBez is false, so the group holds three buttons instead
		// of four.
		if (game.isCartlvlBez()){
		group.addActor(takeCart);
		}
		gameStage.addActor(group);
	}
	
	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "CentrBezop");
		// Catches the Android back key so it does not leave the app, and routes touches to this
		// stage's actors.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(gameStage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Advances actor actions such as the 9.9 s arrow slides before drawing.
		gameStage.act(Gdx.graphics.getDeltaTime());
		gameStage.draw();
		if(Gdx.input.isKeyPressed(Keys.BACK)){
			
		}
	}

	@Override
	public void resize(int width, int height) {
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
		// Disposing the stage frees its rendering resources; the actor removals and texture
		// disposal follow, and the flag is set so a pending home task returns early.
		gameStage.dispose();
		gamecam = null;
		gameport = null;
		animObj.remove();
		backGround.remove();
		pechater.remove();
		bg.dispose();
		disposed = true;
		home.remove();
		group.remove();
		goCust.remove();
		goInfor.remove();
		// Guards the removal of the takeCart button.
		if (takeCart !=null){
		takeCart.remove();
		}
		termbez.remove();
		invSah.remove();
		
	}

}
