/*
 * An intro sequence for level 5, driven by Timer tasks and by the screen acting as its own
 * InputProcessor. The constructor starts the dog music and schedules a shot sound at 1, 2 and 3
 * seconds. At 6 seconds it sets step to 1 and butState to true, which makes ObjectPodval draw a
 * darkened backdrop, an image and two texts. The first touch after that advances step, swaps
 * ObjectPodval for a pechater and schedules a switch to GlDoor six seconds later. butState ignores
 * taps before the text appears and any after the first.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;

public class VstuplenieLVL5 implements Screen, InputProcessor {
	private Pechater pechater;
	private EscapeFromZona game;
	/**
	 * This is true only between the 6-second task and the first touch that follows it.
	 */
	private Boolean butState;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	private Stage gameStage;
	private AnimObj animObj;
	private Sound shoot;
	private Music dog;
	private Texture dok;
	private Texture dark;
	private ObjectPodval objectPodval;
	/**
	 * At 0 ObjectPodval draws nothing, at 1 it draws the intro, and touchDown moves it to 2.
	 */
	private int step;

	public VstuplenieLVL5(EscapeFromZona game) {
		this.game = game;
		this.butState = false;
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854f, 480f, gamecam);
		gameStage = new Stage(gameport);
		gameStage.dispose();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854f, 480f, gamecam);
		gameStage = new Stage(gameport);
		animObj = new AnimObj(new TextureAtlas(Gdx.files.internal("fonPack/fon.pack")), 0.25f);
		shoot = Gdx.audio.newSound(Gdx.files.internal("sound/shoot.mp3"));
		dog = Gdx.audio.newMusic(Gdx.files.internal("sound/dog.mp3"));
		dok = new Texture("img/major.png");
		dark = new Texture("dark.png");
		objectPodval = new ObjectPodval();
		step = 0;
		// The music starts when the screen is constructed, not in show, so it begins as soon as
		// this screen is created.
		dog.play();
		float delay2 = 1f;
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				shoot.play();
			}
		}, delay2);
		float delay3 = 2f;
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				shoot.play();
			}
		}, delay3);
		float delay4 = 3f;
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				shoot.play();
			}
		}, delay4);
		
		// after the shots, show the intro text and allow a tap to continue
		float delay1 = 6f;
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				step = 1;
				butState = true;
				
			}
		}, delay1);
		gameStage.addActor(objectPodval);
		gameStage.addActor(animObj);
	}

	public class ObjectPodval extends Actor {
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			if (step == 1) {
				// The dark texture is stretched over the full 854x480 world, beneath the image and
				// text.
				batch.draw(dark,0,0, 0,0, 854,480);
				batch.draw(dok, 3, 0);
				game.font4.draw(batch, game.myBundle.get("vxtup"),240+getX(), 430+getY(), 550,1, true);
				// Align value 16 right-aligns the "Next" prompt in an 800-wide box.
				game.font4.draw(batch, game.myBundle.get("Next"), 7+getX(), 50+getY(), 800,16, true);
				
			}
			
		}
	}

	/**
	 * Of the InputProcessor callbacks, only touchDown does anything; the rest report the event as
	 * unhandled.
	 */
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
		// Clearing the flag first means a second tap does nothing, even during the six seconds
		// before the switch.
		if (butState) {
			butState = false;
			step += 1;
			// step is always 1 whenever butState is true, so this branch sees 2 and always runs.
			if (step > 1) {
				objectPodval.remove();
				pechater = new Pechater(game, game.myBundle.get("glav5"));
				pechater.textPosition = "dark";
				gameStage.addActor(pechater);
				float delay1 = 6f;
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						// The screen is disposed before GlDoor is constructed, freeing its
						// textures, sounds and stage.
						dispose();
						game.setScreen(new GlDoor(game));
					}
				}, delay1);
			}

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
		Gdx.app.log("Set screen - ", "VstuplenieLVL5");
		Gdx.input.setCatchBackKey(true);
		// The screen, not the stage, takes input, so a tap anywhere reaches touchDown directly.
		Gdx.input.setInputProcessor(this);

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0f);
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
		dok.dispose();
		dark.dispose();
		// The null check lets dispose run whether or not ObjectPodval was already removed by
		// touchDown.
		if (objectPodval != null) {
			objectPodval.remove();
		}
		gamecam = null;
		gameport = null;
		animObj.remove();
		gameStage.dispose();
		shoot.dispose();
		dog.dispose();

	}
}
