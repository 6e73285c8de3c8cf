/*
 * Builds a level-six location screen on a stretched 854x480 stage with a background, message
 * actor, inventory strip, animated overlay, home button and six touch buttons. Two arrows lead to
 * other screens, one of them through a gas check that can end in the death screen. Four terminal
 * buttons each open their own terminal screen when the level's electricity flag is set and
 * otherwise swap in a refusal message. Listeners that leave the screen call dispose first; dispose
 * is guarded by the disposed flag, which the delayed home task also checks.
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

public class CuSistOxl implements Screen{

	/**
	 * Together with the fields on the next line, these are the six buttons built in
	 * navigationRight and collected in group.
	 */
	private ButtonGame goCuStat;
	private ButtonGame goInform, term1, term2, term3, term4;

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
	/**
	 * Shared by dispose, which returns early once it is set, and the home timer task, which skips
	 * the screen change when it is set.
	 */
	private boolean disposed;
	private ButtoanFlag home; 

	public CuSistOxl(final EscapeFromZona game) {
		this.game = game;
		gamecam = new OrthographicCamera();
		// Button coordinates below, such as home at (795, 420), are in this 854x480 virtual space.
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);
		
		
		pechater = new Pechater(game, game.myBundle.get("cuoxl"));
		pechater.textPosition= "location";
		
		// The stage just built is replaced by a new one; the message actor is attached only to the
		// new stage, when it is added below.
		gameStage.dispose();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);
		
		bg = new Texture(Gdx.files.internal("levels/lvl6/sahar/s3-r.jpg"));
		backGround = new BackGround(bg);
		
		animObj  = new  AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
		
		invSah = new InvSah(game, 10f, 380f);
		
		// Draw order follows add order: background, message, inventory, the button group from
		// navigationRight, the animated overlay, then home on top.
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

				// Gives the home button its other look while the 0.2 s delay runs.
				home.state = false;
				float delay = 0.2f; // seconds

				Timer.schedule(new Timer.Task() {

					@Override
					public void run() {
						// Stops a second screen switch if another button already left this screen
						// during the delay.
						if (disposed) return;
						home.state = true;
						dispose();
						game.setScreen(new LvlSelect(game));
					}
				}, delay);

				// Returning false means later events of this touch are not sent to this listener.
				return false;
			}
		});
		
		gameStage.addActor(home);
	}
	
	
	
	
	public void navigationRight() {
		
		goInform = new ButtonGame(game.iArrow, 740,20,game);
		goInform.setOrigin(goInform.getWidth()/2, goInform.getHeight()/2);
		goInform.setRotation(20);
		// Each button slides 10 units down over 9.9 s with a bounce-in curve; here from (740, 20)
		// to (740, 10).
		goInform.addAction(Actions.moveTo(740,10,9.9f, Interpolation.bounceIn));
		goInform.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// A clear gas flag leads to Information; a set flag leads to the End screen with
				// the death texture and message.
				if (!game.isGasInform()) {
					dispose();
					game.setScreen(new Information(game));
				} else {
					dispose();
					// Analytics are reported only when appmetrikaState is on.
					if(game.appmetrikaState){
					game.actionResolver.yandexEvent("Смерть","{\"Глава6\":\"СахаровГазИнформ\"}");
					}
					game.setScreen(new End(game, new Texture("Dead/dead.jpg"),game.myBundle.get("deadgg"),15));
				}
				return false;
			}

		});
		
		goCuStat = new ButtonGame(game.iArrow, 120,40,game);
		goCuStat.setOrigin(goCuStat.getWidth()/2, goCuStat.getHeight()/2);
		// Rotation is in degrees about the centre set by setOrigin, so 340 tilts this arrow 20
		// degrees the other way.
		goCuStat.setRotation(340);
		goCuStat.addAction(Actions.moveTo(120,30,9.9f, Interpolation.bounceIn));
		goCuStat.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				dispose();
				game.setScreen(new CuStation(game));
				return false;
			}

		});
		
		// The four terminal buttons sit at x 220, 320, 420 and 530 along y=130, are rotated 180
		// degrees and differ only in which terminal screen they open.
		term1 = new  ButtonGame(game.iLoopa,220,130,game);
		term1.setOrigin(term1.getWidth()/2, term1.getHeight()/2);
		term1.setRotation(180);
		term1.addAction(Actions.moveTo(220,120,9.9f, Interpolation.bounceIn));
		term1.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// With electricity on, the screen is disposed before TerminalEn1 is shown;
				// otherwise the "obes" message replaces the current one.
				if (game.isElecrLvl6()){
					dispose();
					game.setScreen(new TerminalEn1(game));
				}else{
					// The previous message is removed before the field is reassigned so dispose
					// later removes the one actually on the stage.
					pechater.remove();
					pechater = new Pechater(game, game.myBundle.get("obes"));
					pechater.textPosition= "location";
					gameStage.addActor(pechater);
				}
				return false;
			}

		});
		
		term2 = new  ButtonGame(game.iLoopa,320,130,game);
		term2.setOrigin(term2.getWidth()/2, term2.getHeight()/2);
		term2.setRotation(180);
		term2.addAction(Actions.moveTo(320,120,9.9f, Interpolation.bounceIn));
		term2.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (game.isElecrLvl6()){
					dispose();
					game.setScreen(new TerminalEn2(game));
				}else{
					pechater.remove();
					pechater = new Pechater(game, game.myBundle.get("obes"));
					pechater.textPosition= "location";
					gameStage.addActor(pechater);
				}
				return false;
			}

		});
		
		term3 = new  ButtonGame(game.iLoopa,420,130,game);
		term3.setOrigin(term3.getWidth()/2, term3.getHeight()/2);
		term3.setRotation(180);
		term3.addAction(Actions.moveTo(420,120,9.9f, Interpolation.bounceIn));
		term3.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (game.isElecrLvl6()){
					dispose();
					game.setScreen(new TerminalEn3(game));
				}else{
					pechater.remove();
					pechater = new Pechater(game, game.myBundle.get("obes"));
					pechater.textPosition= "location";
					gameStage.addActor(pechater);
				}
				return false;
			}

		});
		
		term4 = new  ButtonGame(game.iLoopa,530,130,game);
		term4.setOrigin(term4.getWidth()/2, term4.getHeight()/2);
		term4.setRotation(180);
		term4.addAction(Actions.moveTo(530,120,9.9f, Interpolation.bounceIn));
		term4.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (game.isElecrLvl6()){
					dispose();
					game.setScreen(new TerminalEn4(game));
				}else{
					pechater.remove();
					pechater = new Pechater(game, game.myBundle.get("obes"));
					pechater.textPosition= "location";
					gameStage.addActor(pechater);
				}
				return false;
			}

		});
		
		// Group add order sets the drawing order within the layer and, for overlapping buttons,
		// the later one receives touches first.
		group = new Group();
		group.addActor(goInform);
		group.addActor(goCuStat);
		group.addActor(term1);
		group.addActor(term2);
		group.addActor(term3);
		group.addActor(term4);
		gameStage.addActor(group);
	}
	
	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "CuSistOxl");
		// Keeps the Android back key from closing the app and gives this stage the input.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(gameStage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Runs actor actions for this frame, including the button slides.
		gameStage.act(Gdx.graphics.getDeltaTime());
		gameStage.draw();
		if(Gdx.input.isKeyPressed(Keys.BACK)){
			
		}
	}

	@Override
	public void resize(int width, int height) {
		// Updates the viewport's screen size so the 854x480 world keeps filling the window.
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
		// A second call, for example from the home task after a button already disposed the
		// screen, returns here without touching freed resources.
		if (disposed) return;
		disposed = true;
		// The stage's rendering resources are freed first; the remaining calls detach the actors
		// and free the background texture.
		gameStage.dispose();
		gamecam = null;
		gameport = null;
		animObj.remove();
		backGround.remove();
		pechater.remove();
		bg.dispose();
		home.remove();
		goInform.remove();
		goCuStat.remove();
		term1.remove();
		term2.remove();
		term3.remove();
		term4.remove();
		group.remove();
		invSah.remove();
	}

}
