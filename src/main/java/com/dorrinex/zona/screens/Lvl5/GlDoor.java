/*
 * Builds a door location with two arrow exits and a home button, then hands control to the next
 * screen when one is tapped. Each exit checks a game flag first: goCup leads to Cup unless
 * game.isSkakState() is true, and goFinal leads to Kabinet unless game.isSistZa() is true. In
 * either blocked case the player lands on the End screen with a death message. Every exit calls
 * dispose before setScreen, and the disposed flag it sets stops the home button's delayed task
 * from acting on a released screen.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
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
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;
import com.dorrinex.zona.screens.LvlSelect;

public class GlDoor implements Screen {

	private ButtonGame goCup;
	private ButtonGame goFinal;
	private Group group;
	private EscapeFromZona game;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	private Stage gameStage;
	private Pechater pechater;
	private Texture bg;
	private BackGround backGround;
	private AnimObj animObj;
	private AnimObj tuman;
	private Sound doropen;
	private Inv51 inv51;
	private Inv52 inv52;
	private Inv53 inv53;
	private Music telep;
	private ButtoanFlag home;
	/**
	 * Set first thing in dispose and read by the home button's timer task, which fires 0.2 s after
	 * the tap and could otherwise run after an arrow has already left this screen.
	 */
	private boolean disposed;

	public GlDoor(final EscapeFromZona game) {
		this.game = game;
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);

		pechater = new Pechater(game, game.myBundle.get("doorbun"));
		pechater.textPosition = "location";

		gameStage.dispose();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);

		bg = new Texture("levels/lvl5/door.jpg");

		backGround = new BackGround(bg);

		animObj = new AnimObj(new TextureAtlas(("fonPack/fon.pack")), 0.25f);

		// The fog animation sits at 680,300, the same point where the goCup arrow starts, marking
		// that exit.
		tuman = new AnimObj(new TextureAtlas(("effects/anomal/tumanBlue/Tuman.pack")), 0.1f);
		tuman.setPosition(680, 300);

		doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

		// Three inventory actors are stacked down the left edge, 100 units apart at y 380, 280 and
		// 180.
		inv51 = new Inv51(game, 10, 380);
		inv52 = new Inv52(game, 10, 280);
		inv53 = new Inv53(game, 10, 180);

		telep = Gdx.audio.newMusic(Gdx.files.internal("sound/telep.mp3"));

		// Add order sets draw order: background first, then fog, text, inventory and arrows, with
		// animObj over them and home added last so it sits on top.
		gameStage.addActor(backGround);
		gameStage.addActor(tuman);
		gameStage.addActor(pechater);
		gameStage.addActor(inv51);
		gameStage.addActor(inv52);
		gameStage.addActor(inv53);
		navigationRight();
		gameStage.addActor(animObj);

		home = new ButtoanFlag(new Texture("bh.png"), new Texture("bh1.png"), game);
		home.setPosition(795, 420);
		home.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				home.state = false;
				float delay = 0.2f; // seconds
				// The screen switch waits 0.2 s after the press, during which home.state stays
				// false.
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						if (disposed)
							return;
						home.state = true;
						dispose();
						game.setScreen(new LvlSelect(game));
					}
				}, delay);

				// Returning false means this listener does not receive the matching touchUp or
				// drag events.
				return false;
			}

		});
		gameStage.addActor(home);

	}

	/**
	 * Creates both exit arrows and adds them to the stage inside one group. Each is rotated toward
	 * its exit and slides 10 units down over 9.9 s with bounce-in easing.
	 */
	public void navigationRight() {
		goCup = new ButtonGame(game.iArrow, 680, 300, game);
		goCup.setOrigin(goCup.getWidth() / 2, goCup.getHeight() / 2);
		goCup.setRotation(120);
		goCup.addAction(Actions.moveTo(680, 290, 9.9f, Interpolation.bounceIn));
		goCup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// When the flag is false, the teleport music starts at half volume before dispose;
				// dispose keeps that Music alive until it finishes, so it carries over into Cup.
				if (!game.isSkakState()) {
					telep.setVolume(0.5f);
					telep.play();
					dispose();
					game.setScreen(new Cup(game));
				} else {
					// The death branch disposes first, reports the event through
					// game.actionResolver only when game.appmetrikaState is set, and then shows
					// End with the anomDead message and the value 15.
					dispose();
					if (game.appmetrikaState)
						game.actionResolver.yandexEvent("Смерть", "{\"Глава5\":\"АномалияТелепортGlDoor\"}");
					game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("anomDead"), 15f));
				}
				return false;
			}
		});
		goFinal = new ButtonGame(game.iArrow, 420, 190, game);
		goFinal.setOrigin(goFinal.getWidth() / 2, goFinal.getHeight() / 2);
		goFinal.setRotation(220);
		goFinal.addAction(Actions.moveTo(420, 180, 9.9f, Interpolation.bounceIn));
		goFinal.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Same pattern as goCup: the door sound plays and Kabinet opens unless isSistZa()
				// is true, in which case the seidead death screen follows.
				if (!game.isSistZa()) {
					doropen.play();
					dispose();
					game.setScreen(new Kabinet(game));
				} else {
					dispose();
					if (game.appmetrikaState)
						game.actionResolver.yandexEvent("Смерть", "{\"Глава5\":\"ЗащитаГаз\"}");
					game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("seidead"), 15f));
				}
				return false;
			}
		});

		// Grouping the arrows keeps them in one layer below animObj, which the constructor adds
		// after this method returns.
		group = new Group();

		group.addActor(goCup);

		group.addActor(goFinal);
		gameStage.addActor(group);
	}

	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "GlDoor");
		Gdx.input.setCatchBackKey(true);
		// The stage, not this class, receives input, so taps reach the actors' listeners.
		Gdx.input.setInputProcessor(gameStage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		gameStage.act(Gdx.graphics.getDeltaTime());
		gameStage.draw();

		if (Gdx.input.isKeyPressed(Keys.BACK)) {

		}
	}

	@Override
	public void resize(int width, int height) {
		// StretchViewport scales the 854 by 480 world to fill the window, changing the aspect
		// ratio instead of letterboxing.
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
		// Set before anything is released, so a pending home task that fires later returns without
		// touching released objects.
		disposed = true;
		gameStage.dispose();
		gamecam = null;
		gameport = null;
		animObj.remove();
		pechater.remove();
		backGround.remove();
		bg.dispose();
		tuman.remove();
		goCup.remove();
		goFinal.remove();
		inv51.remove();
		inv52.remove();
		inv53.remove();
		// A teleport sound still playing frees itself when it ends.
		if (telep.isPlaying()) telep.setOnCompletionListener(Music::dispose); else telep.dispose();
		home.remove();
		doropen.dispose();
	}

}
