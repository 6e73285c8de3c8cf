/*
 * Runs a tap-through closing scene whose only state is the integer step, which the touch handler
 * and the inner ObjectPodval actor share. The constructor picks one of two story branches from
 * game flags. Each tap in touchDown moves step forward, and ObjectPodval's draw picks the dialogue
 * line and portrait for the current value. Steps 0 to 5 form one branch, which leaves for
 * LvlSelect on reaching 6. Steps 10 and 11 form the other, which leaves for the End screen on
 * reaching 12.
 */
package com.dorrinex.zona.screens.Lvl5;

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
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

public class FinalLVL5 implements Screen, InputProcessor {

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
	/**
	 * Story position: 0 to 6 on one branch and 10 to 12 on the other, advanced only by touchDown.
	 */
	private int step;

	public FinalLVL5(final EscapeFromZona game) {
		this.game = game;
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);
		gameStage.dispose();

		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);

		animObj = new AnimObj(new TextureAtlas(("fonPack/fon.pack")), 0.25f);
		bg = new Texture("levels/lvl5/kabin.jpg");
		backGround = new BackGround(bg);
		dok = new Texture("img/major.png");
		dark = new Texture("dark.png");
		objectPodval = new ObjectPodval();

		// Checked in this order, so getARES2 wins and step starts at 10 when both flags are set;
		// when neither is set, step keeps its default 0.
		if (game.getSON4()) {			
			step = 0;
		}
		if (game.getARES2()) {
			step = 10;
		}

		// ObjectPodval is added before animObj, so the animated layer draws over the dialogue
		// overlay.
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
		// Each tap advances one step. Starting at 10, the first tap gives 11 and shows the
		// background, and the second gives 12 and opens the End screen.
		step++;
		// The background joins the stage only on the first tap of each branch; it is pushed behind
		// the overlay and animObj is brought back on top.
		if (step == 1 || step == 11) {
			gameStage.addActor(backGround);
			backGround.toBack();
			animObj.toFront();
		}
		if (step == 6) {
			// Only raises the stored level to 6, never lowering one already at or above it.
			if (game.getLvl() != 6 && game.getLvl() < 6)
				game.setLvl(6);
			dispose();
			game.setScreen(new LvlSelect(game));
		}
		if (step == 12) {
			dispose();
			game.setScreen(new End(game, new Texture("Dead/dead.jpg"), game.myBundle.get("rasTr"), 15));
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
		Gdx.app.log("Set screen - ", "FinalLVL4");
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
		// Detaches the actors before the stage itself is disposed; touchDown calls this on both
		// exits just before setting the next screen.
		objectPodval.remove();
		gamecam = null;
		gameport = null;
		animObj.remove();
		backGround.remove();
		gameStage.dispose();
	}

	/**
	 * Full-screen overlay actor with no state of its own; it reads step on every frame.
	 */
	public class ObjectPodval extends Actor {

		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			// Draws an 854 by 480 region of dark from its source origin, covering the whole
			// virtual viewport before any text is drawn.
			batch.draw(dark, 0, 0, 0, 0, 854, 480);
			// The portrait shows for steps 1 to 5 and for step 11, so every step except the
			// opening line of each branch has it.
			if (step > 0 && step < 6 || step > 10 && step < 12)
				batch.draw(dok, 3, 0);
			// Both branches open with the same f51 line, drawn in a wider and lower box than the
			// later lines.
			if (step == 0 || step == 10)
				game.font4.draw(batch, game.myBundle.get("f51"), getX() + 27, getY() + 300, 800,
						Align.center, true);
			if (step == 11)
				game.font4.draw(batch, game.myBundle.get("deadDegt"), getX() + 270,
						getY() + 400, 550, Align.center, true);
			if (step == 1)
				game.font4.draw(batch, game.myBundle.get("f52"), getX() + 270, getY() + 400,
						550, Align.center, true);
			if (step == 2)
				game.font4.draw(batch, game.myBundle.get("f53"), getX() + 270, getY() + 400,
						550, Align.center, true);
			if (step == 3)
				game.font4.draw(batch, game.myBundle.get("f54"), getX() + 270, getY() + 400,
						550, Align.center, true);
			if (step == 4)
				game.font4.draw(batch, game.myBundle.get("f55"), getX() + 270, getY() + 400,
						550, Align.center, true);
			if (step == 5)
				game.font4.draw(batch, game.myBundle.get("f56"), getX() + 270, getY() + 400,
						550, Align.center, true);
			// The Next prompt is drawn right-aligned at every step.
			game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 50,
					800, Align.right, true);
		}

	}

}
