package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.Titri;

/**
 * Ending of the Saharov branch. Each tap advances step, and ObjectPodval draws the text for the
 * current step; after the last one the credits follow. The level stays 6. FinDegt and FinAlt are
 * this screen with their own backdrop, portrait, lines and completion event (none for FinAlt).
 */
public class FinSah implements Screen, InputProcessor {

	private EscapeFromZona game;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	private Stage gameStage;
	private AnimObj animObj;
	private Texture bg;
	private BackGround backGround;
	private Texture dok;
	private Texture dark;
	private ObjectPodval objectPodval;
	private int step;
	private String page1, page2, page3;

	public FinSah(final EscapeFromZona game) {
		this(game, "levels/lvl6/sahar/s1-r.jpg", "img/doc1.png", "sahf1", "sahf2", "sahf3",
				"{\"Глава6\":\"Сахаров\"}");
	}

	/**
	 * Builds the ending from its backdrop, portrait and the bundle keys of its three lines. The
	 * completion event is sent with the given attributes; null sends none, for a branch whose last
	 * screen has sent it already.
	 */
	protected FinSah(final EscapeFromZona game, String fon, String portrait, String page1,
			String page2, String page3, String event) {
		this.game = game;
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);

		animObj = new AnimObj(new TextureAtlas(("fonPack/fon.pack")), 0.25f);
		bg = new Texture(fon);
		backGround = new BackGround(bg);
		dok = new Texture(portrait);
		dark = new Texture("dark.png");
		objectPodval = new ObjectPodval();
		step = 0;
		this.page1 = page1;
		this.page2 = page2;
		this.page3 = page3;

		if (event != null && game.appmetrikaState) {
			game.actionResolver.yandexEvent("Прохождение", event);
		}

		gameStage.addActor(objectPodval);
		gameStage.addActor(animObj);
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
		// Any tap advances one step.
		step++;
		// The backdrop appears on the first tap, under the dark overlay.
		if (step == 1) {
			gameStage.addActor(backGround);
			backGround.toBack();
			animObj.toFront();
		}
		// Step 3 follows the last line: the credits.
		if (step == 3) {
			dispose();
			game.setScreen(new Titri(game));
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

	@Override
	public void show() {
		Gdx.app.log("Set screen - ", getClass().getSimpleName());
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(this);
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
		bg.dispose();
		dok.dispose();
		dark.dispose();
		objectPodval.remove();
		gamecam = null;
		gameport = null;
		animObj.remove();
		backGround.remove();
		gameStage.dispose();
	}

	/**
	 * Draws the dark layer, then the portrait and the line for the current step. The "Next" hint
	 * is always drawn.
	 */
	public class ObjectPodval extends Actor {

		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			batch.draw(dark, 0, 0, 0, 0, 854, 480);
			if (step > 0)
				batch.draw(dok, 3, 0);
			if (step == 0)
				game.font4.draw(batch, game.myBundle.get(page1), getX() + 27, getY() + 300, 800,
						Align.center, true);
			if (step == 1)
				game.font4.draw(batch, game.myBundle.get(page2), getX() + 270, getY() + 400,
						550, Align.center, true);
			if (step == 2)
				game.font4.draw(batch, game.myBundle.get(page3), getX() + 270, getY() + 400,
						550, Align.center, true);
			game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 50,
					800, Align.right, true);
		}

	}

}
