/*
 * Shows an ending sequence as 14 tap-through pages over a lab background with a document image.
 * The screen itself is the input processor. Each touch increments i, and the ObjectPodval actor
 * draws whatever page matches i on every frame. At page 11 the document image changes. When i
 * reaches 15, level 2 is unlocked if the current level is 1, and the game returns to level select.
 */
package com.dorrinex.zona.screens.Lvl1;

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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.LvlSelect;

public class FinalScreen implements Screen,InputProcessor
{
	EscapeFromZona game;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	Stage gameStage;
	/**
	 * Page counter, starting at 1. Each touch adds one, pages 1 to 14 each draw their own bundle
	 * string, and reaching 15 ends the screen.
	 */
	int i;
	private Texture bg;
	private Texture dark;
	BackGround backGround;
	AnimObj animObj;
	private Texture dok;
	private Texture dok2;
	/**
	 * Chooses doc (true) or doc2 (false); it is set to false once, at page 11, and never set back.
	 */
	Boolean statedok;



	public FinalScreen(EscapeFromZona game)
	{
		game.timerTest.clear();
		i=1;
		statedok=true;
		animObj= new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

		this.game=game;
		gamecam = new OrthographicCamera();
		gameport= new StretchViewport(854,480,gamecam);
		gameStage=new Stage(gameport);
		bg= new Texture("levels/lvl1/secretlabs.jpg");
		dark= new Texture("darkd.png");
		dok= new Texture("img/doc.png");
		dok2= new Texture("img/doc2.png");
		backGround = new BackGround(bg);
		ObjectPodval objectPodval=new ObjectPodval();
		gameStage.addActor(backGround);
		gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);
	}

	@Override
	public boolean keyDown(int keycode) {
		// These InputProcessor callbacks do nothing and return false; touchDown is the only one
		// that drives the sequence.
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

	/**
	 * Any touch anywhere advances the page. For example, the tenth touch makes i 11 and switches
	 * to doc2, and the fourteenth makes i 15 and leaves the screen.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		i++;
		if (i==11)
			statedok=false;
		else
			if (i==15){
				// Raises the saved level only from 1 to 2, so a player already past level 2 keeps
				// their higher level.
				if (game.getLvl()==1)
					game.setLvl(2);
				dispose();
				game.setScreen(new LvlSelect(game));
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
	/**
	 * Draws the document at x=563 first, then overlays the page for the current i. It reads i and
	 * statedok on every frame, so a touch shows on the next draw.
	 */
	public class ObjectPodval extends Actor
	{
		@Override
		public void draw(Batch batch, float parentAlpha)
		{
			super.draw(batch,parentAlpha);
			if (statedok==true)
				batch.draw(dok,563,0);
			if (statedok==false)
					batch.draw(dok2,563,0);
			if (i==1){
				// Draws an 854x480 region of the dark texture from its corner at (0,0), covering
				// the whole viewport. Pages 1, 10, 13 and 14 use this full-screen layout.
				batch.draw(dark,0,0,0,0,854,480);
				// The arguments after the position are target width, alignment and wrap. In
				// libGDX, 1 is Align.center and 16 is Align.right, so the story text is centered
				// in an 840-wide box and "Next" sits right-aligned near the bottom.
				game.font1.draw(batch, game.myBundle.get("Final1"), getX()+7, getY()+340, 840,1,true );
				game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840,16,true );
			}
			if (i==2){
				// Pages without the dark overlay use font4 in a 550-wide box that runs from x+27
				// to x+577, leaving the right side of the screen to the document.
				game.font4.draw(batch, game.myBundle.get("Final2"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==3){
				game.font4.draw(batch, game.myBundle.get("Final3"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==4){
				game.font4.draw(batch, game.myBundle.get("Final4"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==5){
				game.font4.draw(batch, game.myBundle.get("Final5"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==6){
				game.font4.draw(batch, game.myBundle.get("Final6"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==7){
				game.font4.draw(batch, game.myBundle.get("Final7"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==8){
				game.font4.draw(batch, game.myBundle.get("Final8"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==9){
				game.font4.draw(batch, game.myBundle.get("Final9"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==10){
				batch.draw(dark,0,0,0,0,854,480);
				game.font1.draw(batch, game.myBundle.get("Final10"), getX()+7, getY()+340, 840,1,true );
				game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840,16,true );
			}
			if (i==11){
				game.font4.draw(batch, game.myBundle.get("Final11"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==12){
				game.font4.draw(batch, game.myBundle.get("Final12"), getX()+27, getY()+240, 550,1,true );
				game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY()+50, 550,16,true );
			}
			if (i==13){
				batch.draw(dark,0,0,0,0,854,480);
				game.font1.draw(batch, game.myBundle.get("Final13"), getX()+7, getY()+340, 840,1,true );
				game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840,16,true );
			}
			if (i==14){
				batch.draw(dark,0,0,0,0,854,480);
				game.font1.draw(batch, game.myBundle.get("Final14"), getX()+7, getY()+340, 840,1,true );
				game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840,16,true );
			}
		}

	}
		@Override
	public void show()
	{
		Gdx.app.log("Set screen - ", "FinalScreen");
		Gdx.input.setCatchBackKey(true);
		// The screen, not the stage, gets input, so touches go straight to touchDown and the stage
		// actors receive none.
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) 
	{
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gameStage.act(Gdx.graphics.getDeltaTime());
		gameStage.draw();
		if (Gdx.input.isKeyPressed(Keys.BACK)){
		}
	}

	@Override
	public void resize(int width, int height)
	{
		gameport.update(width, height);
	}

	@Override
	public void pause() 
	{
	}

	@Override
	public void resume() 
	{
	}

	@Override
	public void hide() 
	{
	}
	@Override
	public void dispose() {
        // These are the textures ObjectPodval draws, so nothing may draw this screen after the
        // call; it runs once, from touchDown at page 15.
        bg.dispose();
        dark.dispose();
        dok.dispose();
        dok2.dispose();
        animObj.remove();
		backGround.remove();
		gameStage.dispose();
	}
}
