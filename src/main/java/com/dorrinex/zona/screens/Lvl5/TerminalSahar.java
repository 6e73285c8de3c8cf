/*
 * A screen for entering an eight-digit code on a terminal, built on a scene2d Stage with an
 * 854x480 stretched viewport. The constructor adds actors in draw order: background, the
 * ObjectPodval text, the inventory slots, the buttons and chert from navigationRight, then
 * pechater and animObj on top. The field position (1..8) picks a digit: the left and right buttons
 * move it with wrap-around and call Cposition, and the up and down buttons cycle that digit
 * through 0..9. The OK button checks all eight digits, then either disposes and opens FinalLVL5 or
 * swaps pechater for a message. ObjectPodval reads the digit fields on every draw, so changes show
 * on the next frame.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;

public class TerminalSahar implements Screen {
	private Pechater pechater;
	private EscapeFromZona game;
	private ButtonGame arrowLeft;
	private ButtonGame arrowRight;
	private ButtonGame arrowNiz;
	private ButtonGame arrowVerh;
	private ButtonGame arrowTake5;
	private ButtonGame arrowOk;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	private Stage gameStage;
	private Boolean Usecart;
	private Group group;
	private Texture bg;
	private Sound error;
	private Invent slot1;
	private Invent2 slot2;
	private Sound doropen;
	private BackGround backGround;
	private Sound doorLock;
	/**
	 * The eight digits start at 0 and are kept in 0..9 by the up and down listeners, so the
	 * terminal opens showing 0 0 0 0 0 0 0 0.
	 */
	private int codeDigit1;
	private int codeDigit2;
	private int codeDigit3;
	private int codeDigit4;
	private int codeDigit5;
	private int codeDigit6;
	private int codeDigit7;
	private int codeDigit8;
	private ObjectPodval objectPodval;
	private AnimObj animObj;
	private AnimObj chert;
	/**
	 * Index of the selected digit, kept in 1..8 by the left and right listeners.
	 */
	private int position;

	public TerminalSahar(EscapeFromZona game) {
		this.game = game;
		this.Usecart = false;
		// This is set before Cposition runs at the end of the constructor, so chert moves from
		// 325.5 to the first digit's x of 277.5.
		this.position = 1;
		pechater = new Pechater(game, game.myBundle.get("Monic"));
		pechater.textPosition = "location";
		animObj = new AnimObj(new TextureAtlas(Gdx.files.internal("fonPack/fon.pack")), 0.25f);
		chert = new AnimObj(new TextureAtlas(Gdx.files.internal("object/chertA.pack")), 0.5f);
		chert.setPosition(325.5f, 298);
		Cposition();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854f, 480f, gamecam);
		gameStage = new Stage(gameport);
		group = new Group();
		bg = new Texture("levels/lvl1/monic.jpg");
		error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
		slot1 = new Invent(game, 20, 380);
		slot2 = new Invent2(game, 20, 285);
		doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
		backGround = new BackGround(bg);
		doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
		objectPodval = new ObjectPodval();
		gameStage.addActor(backGround);
		gameStage.addActor(objectPodval);
		gameStage.addActor(slot1);
		gameStage.addActor(slot2);
		// This must run after gameStage and the error sound exist, because it adds actors to the
		// stage and its listeners play that sound. Calling it before pechater and animObj are
		// added keeps those two drawn above the buttons.
		navigationRight();
		gameStage.addActor(pechater);
		gameStage.addActor(animObj);
	}

	// moves the marker under the currently selected digit
	private void Cposition() {
		// The x steps are about 24 units per digit. A position outside 1..8 matches no branch and
		// leaves chert where it is.
		if (position==1) chert.setPosition(277.5f, 298);
		if (position==2) chert.setPosition(301f, 298);
		if (position==3) chert.setPosition(325.5f, 298);
		if (position==4) chert.setPosition(350f, 298);
		if (position==5) chert.setPosition(374f, 298);
		if (position==6) chert.setPosition(398f, 298);
		if (position==7) chert.setPosition(422.5f, 298);
		if (position==8) chert.setPosition(446f, 298);
		
	}

	public void navigationRight() {
		arrowTake5 = new ButtonGame(game.iUse, 600f, 100f, game);
		arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
		arrowTake5.setRotation(270);
		arrowTake5.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				error.play(1f);
				// This frees this screen's texture, sounds and stage before the next screen is
				// built, because nothing else here disposes them once the screen is replaced.
				dispose();
				game.setScreen(new Kabinet(game));
				// In scene2d, a touchDown that returns false does not get touchUp or touchDragged
				// events for that touch.
				return false;
			}
		});
		arrowLeft = new ButtonGame(game.iUse, 630f, 300f, game);
		arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
		arrowLeft.setRotation(270);
		arrowLeft.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				error.play(1f);
				position-=1;
				// The position wraps: moving left from 1 gives 0, which becomes 8.
				if (position < 1) position = 8;
				Cposition();
				return false;
			}
		});

		arrowRight = new ButtonGame(game.iUse, 710f, 300f, game);
		arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
		arrowRight.setRotation(90);
		arrowRight.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				error.play(1f);
				position+=1;
				// Moving right from 8 gives 9, which wraps to 1.
				if (position > 8) position = 1;
				Cposition();
				return false;
			}
		});
		arrowVerh = new ButtonGame(game.iUse, 670f, 350f, game);
		arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
		arrowVerh.setRotation(180);
		arrowVerh.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				error.play(1f);
				// Only the branch matching position runs. For example, at position 3 with
				// codeDigit3 at 9, the digit becomes 10 and then wraps to 0.
				if (position==1) {
					codeDigit1++;
					if (codeDigit1 > 9) codeDigit1 = 0;
				}
				if (position==2) {
					codeDigit2++;
					if (codeDigit2 > 9) codeDigit2 = 0;
				}
				if (position==3) {
					codeDigit3++;
					if (codeDigit3 > 9) codeDigit3 = 0;
				}
				if (position==4) {
					codeDigit4++;
					if (codeDigit4 > 9) codeDigit4 = 0;
				}
				if (position==5) {
					codeDigit5++;
					if (codeDigit5 > 9) codeDigit5 = 0;
				}
				if (position==6) {
					codeDigit6++;
					if (codeDigit6 > 9) codeDigit6 = 0;
				}
				if (position==7) {
					codeDigit7++;
					if (codeDigit7 > 9) codeDigit7 = 0;
				}
				if (position==8) {
					codeDigit8++;
					if (codeDigit8 > 9) codeDigit8 = 0;
				}
				return false;
			}
		});
		arrowNiz = new ButtonGame(game.iUse, 670f, 250f, game);
		arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
		arrowNiz.setRotation(0);
		arrowNiz.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				error.play(1f);
				// Decrementing wraps the same way, so a digit at 0 goes to -1 and becomes 9.
				if (position==1) {
					codeDigit1--;
					if (codeDigit1 < 0) codeDigit1 = 9;
				}
				if (position==2) {
					codeDigit2--;
					if (codeDigit2 < 0) codeDigit2 = 9;
				}
				if (position==3) {
					codeDigit3--;
					if (codeDigit3 < 0) codeDigit3 = 9;
				}
				if (position==4) {
					codeDigit4--;
					if (codeDigit4 < 0) codeDigit4 = 9;
				}
				if (position==5) {
					codeDigit5--;
					if (codeDigit5 < 0) codeDigit5 = 9;
				}
				if (position==6) {
					codeDigit6--;
					if (codeDigit6 < 0) codeDigit6 = 9;
				}
				if (position==7) {
					codeDigit7--;
					if (codeDigit7 < 0) codeDigit7 = 9;
				}
				if (position==8) {
					codeDigit8--;
					if (codeDigit8 < 0) codeDigit8 = 9;
				}
				return false;
			}
		});
		
		arrowOk = new ButtonGame(game.iUse, 600f, 215f, game);
		arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
		arrowOk.setRotation(270);
		arrowOk.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				error.play(1f);
				// the accepted code is 1 0 2 0 2 2 2 0
				if (codeDigit1==1&&codeDigit2==0&&codeDigit3==2&&codeDigit4==0&&codeDigit5==2&&codeDigit6==2&&codeDigit7==2&&codeDigit8==0) {
					dispose();
					game.setScreen(new FinalLVL5(game));	
				}else {
					// The old pechater is taken off the stage before the new one is added, so only
					// one is on screen. The field then points at the new one, which dispose
					// removes later. The entered digits are kept, so the player can edit them and
					// press OK again.
					pechater.remove();
					pechater = new Pechater(game, game.myBundle.get("NevernKod"));
					pechater.textPosition = "location";
					gameStage.addActor(pechater);
				}
				return false;
			}
		});

		// The group sits at (0,0), so the button coordinates act as stage coordinates. arrowTake5
		// is added to the stage on its own, and chert is added before the group so the buttons
		// draw over it.
		group.addActor(arrowLeft);
		group.addActor(arrowRight);
		group.addActor(arrowVerh);
		group.addActor(arrowNiz);
		group.addActor(arrowOk);
		group.setPosition(0, 0);
		gameStage.addActor(chert);
		gameStage.addActor(group);
		gameStage.addActor(arrowTake5);
	}

	/**
	 * As an inner class, it reads the enclosing screen's codeDigit fields on every draw, so it
	 * needs no update calls.
	 */
	public class ObjectPodval extends Actor {
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			
				game.font2.draw(batch, game.myBundle.get("VvedKod"), 170+getX(), 380+getY(), 400,1, true);
				// The digits are joined with single spaces and centred (align 1) in a 400-wide box
				// with wrapping.
				game.font2.draw(batch, ""+codeDigit1+" "+codeDigit2+" "+codeDigit3+" "+codeDigit4+" "+codeDigit5+" "+codeDigit6+" "+codeDigit7+" "+codeDigit8, 170+getX(), 320+getY(), 400,1, true);
				game.font2.draw(batch, game.myBundle.get("Prinat"), 160+getX(), 260+getY(), 400,Align.right, true);
				game.font2.draw(batch, game.myBundle.get("Exit"), 160+getX(), 140+getY(), 400,Align.right, true);
				game.font2.draw(batch, "---------------------------------", 170+getX(), 350+getY(), 400,Align.left, true);
				game.font2.draw(batch, "---------------------------------", 170+getX(), 290+getY(), 400,Align.left, true);
				game.font2.draw(batch, "---------------------------------", 170+getX(), 230+getY(), 400,Align.left, true);
				game.font2.draw(batch, "---------------------------------", 170+getX(), 170+getY(), 400,Align.left, true);
				game.font2.draw(batch, "---------------------------------", 170+getX(), 110+getY(), 400,Align.left, true);
				// This is drawn at a fixed (10,280) and does not use the actor's position, unlike
				// the text above it.
				batch.draw(game.invent, 10, 280);

		}
	}

	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "Terminal1");
		// The stage becomes the input processor so the button listeners receive touches. Catching
		// the back key keeps the platform from handling it.
		Gdx.input.setInputProcessor(gameStage);
		Gdx.input.setCatchBackKey(true);
		System.out.println(game.getZ4());

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// This advances actor animations such as animObj and chert before drawing.
		gameStage.act(Gdx.graphics.getDeltaTime());
		gameStage.draw();
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
		}
	}

	@Override
	public void resize(int width, int height) {
		// This stretches the 854x480 world to the new window size.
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
		// The button listeners call this just before switching screens. It removes each actor and
		// then disposes the stage, the background texture and the three sounds.
		bg.dispose();
		pechater.remove();
		arrowLeft.remove();
		arrowRight.remove();
		arrowTake5.remove();
		arrowVerh.remove();
		arrowNiz.remove();
		arrowOk.remove();
		backGround.remove();
		animObj.remove();
		chert.remove();
		slot1.remove();
		slot2.remove();
		objectPodval.remove();
		gameStage.dispose();
		error.dispose();
		doropen.dispose();
		doorLock.dispose();

	}

}
