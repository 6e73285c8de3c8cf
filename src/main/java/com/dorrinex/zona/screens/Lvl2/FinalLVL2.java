/*
 * Plays the level 2 ending as a stage of three actors drawn in order: the background, a page actor
 * and an animated overlay on top. The screen itself is the input processor, so its touchDown
 * counts taps while the stage receives no input. Each tap advances the shared page index str,
 * which the inner page actor reads every frame to pick its text from the game's bundle. After the
 * third page it raises the saved level, frees its resources and hands control to LvlSelect.
 */
package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Gdx;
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

/**
 * Level 2 ending. It shows three text pages over the background, one per tap, then opens level 3
 * and returns to level select.
 */
public class FinalLVL2 implements Screen, InputProcessor {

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
    private int str;

    public FinalLVL2(final EscapeFromZona game1) {
        this.game = game1;
        // Clears the chapter 2 deadline as soon as the ending begins.
        this.game.timerPrep.clear();
        this.gamecam = new OrthographicCamera();
        // World size is 854×480 units stretched to the window, the same space the page actor's
        // fixed coordinates assume.
        this.gameport = new StretchViewport(854.0f, 480.0f, this.gamecam);
        this.gameStage = new Stage(this.gameport);
        this.animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        this.bg = new Texture("levels/lvl2/final.jpg");
        this.backGround = new BackGround(this.bg);
        this.dok = new Texture("img/doc.png");
        this.dark = new Texture("dark.png");
        this.objectPodval = new ObjectPodval();
        // Page index. Values 1 to 3 select the keys finl21 to finl23 in ObjectPodval.draw.
        this.str = 1;
        // The stage draws in add order, so the darkened page sits over the background and the
        // animation over both.
        this.gameStage.addActor(this.backGround);
        this.gameStage.addActor(this.objectPodval);
        this.gameStage.addActor(this.animObj);
    }

    public boolean keyDown(int keyCode) {
        return false;
    }

    public boolean keyUp(int keyCode) {
        return false;
    }

    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Every touch counts as one tap, whatever its position or button; false is returned, and no
     * other processor is chained behind this one.
     */
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Taps one and two move to pages 2 and 3. The third tap makes str 4 and leaves the screen.
        this.str++;
        if (this.str > 3) {
            // This only raises the saved level to 3. A player whose saved level is already above 3
            // keeps it.
            if (this.game.getLvl() < 3) {
                this.game.setLvl(3);
            }
            // Disposal comes before the screen switch; it frees the three textures and the stage,
            // so this screen must not be drawn again.
            dispose();
            this.game.setScreen(new LvlSelect(this.game));
        }
        return false;
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public void show() {
        Gdx.app.log("Set screen - ", "FinalLVL2");
        Gdx.input.setCatchBackKey(true);
        // Taps reach touchDown directly, and the stage's actors get no input on this screen.
        Gdx.input.setInputProcessor(this);
    }

    public void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.gameStage.act(Gdx.graphics.getDeltaTime());
        this.gameStage.draw();
    }

    public void resize(int width, int height) {
        this.gameport.update(width, height);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void hide() {
    }

    public void dispose() {
        this.bg.dispose();
        this.dok.dispose();
        this.dark.dispose();
        this.objectPodval.remove();
        this.gamecam = null;
        this.gameport = null;
        this.animObj.remove();
        this.backGround.remove();
        this.gameStage.dispose();
    }

    public class ObjectPodval extends Actor {
        public ObjectPodval() {
        }

        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Draws an 854×480 region of dark.png from its top-left source corner, covering the
            // whole world to dim the picture behind the text.
            batch.draw(FinalLVL2.this.dark, 0.0f, 0.0f, 0, 0, 854, 480);
            // The document picture at x 563 sits right of the text column, which spans x 7 to 557
            // (7 + 550).
            batch.draw(FinalLVL2.this.dok, 563.0f, 0.0f);
            // A str outside 1 to 3 draws no page text, only the Next prompt.
            if (FinalLVL2.this.str >= 1 && FinalLVL2.this.str <= 3) {
                // Alignment 1 centres each wrapped line in the 550-unit column; y 400 is the top
                // of the text, as the actor is never moved from 0,0.
                FinalLVL2.this.game.font4.draw(batch, FinalLVL2.this.game.myBundle.get("finl2" + FinalLVL2.this.str), getX() + 7.0f, getY() + 400.0f, 550.0f, 1, true);
            }
            // Alignment 16 right-aligns the prompt, so it ends at x 557, just left of the
            // document, near the bottom edge.
            FinalLVL2.this.game.font4.draw(batch, FinalLVL2.this.game.myBundle.get("Next"), getX() + 7.0f, getY() + 50.0f, 550.0f, 16, true);
        }
    }
}
