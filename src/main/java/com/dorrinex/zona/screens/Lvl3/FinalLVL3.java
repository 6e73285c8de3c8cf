/*
 * Closes level 3 with five pages of localized story text (bundle keys finl31 to finl35), drawn by
 * ObjectPodval over a dark overlay and a document picture on a background image. Each touch
 * advances the page counter str, and ObjectPodval reads str every frame to pick which string to
 * draw. The touch that moves str past 5 unlocks level 4 if the saved level is lower, disposes this
 * screen and opens LvlSelect. show installs the screen as input processor, and render acts and
 * draws the stage each frame in an 854x480 stretched space.
 */
package com.dorrinex.zona.screens.Lvl3;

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

public class FinalLVL3 implements Screen, InputProcessor {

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
     * Current page, 1 to 5; a value of 6 triggers leaving the screen.
     */
    private int str;

    public FinalLVL3(final EscapeFromZona game1) {
        this.game = game1;
        this.gamecam = new OrthographicCamera();
        this.gameport = new StretchViewport(854.0f, 480.0f, this.gamecam);
        this.gameStage = new Stage(this.gameport);
        this.gameStage.dispose();
        this.gamecam = new OrthographicCamera();
        this.gameport = new StretchViewport(854.0f, 480.0f, this.gamecam);
        this.gameStage = new Stage(this.gameport);
        this.animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        this.bg = new Texture("levels/lvl3/final.jpg");
        this.backGround = new BackGround(this.bg);
        this.dok = new Texture("img/doc.png");
        this.dark = new Texture("dark.png");
        this.objectPodval = new ObjectPodval();
        // Starting at 1 shows finl31 on the first frame.
        this.str = 1;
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

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Starting at 1, touches take str to 2, 3, 4, 5 and then 6, so the fifth touch exits
        // rather than showing a new page.
        this.str++;
        if (this.str > 5) {
            // Both tests reduce to getLvl() < 4: a saved level of 3 becomes 4, while 4 or higher
            // stays as it is, so progress is never lowered.
            if (this.game.getLvl() != 4 && this.game.getLvl() < 4) {
                this.game.setLvl(4);
            }
            // Resources are released before the new screen is created and set.
            dispose();
            this.game.setScreen(new LvlSelect(this.game));
        }
        // Returning false reports the touch as unhandled even when it advanced the page.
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
        Gdx.app.log("Set screen - ", "FinalLVL3");
        // Catching the back key keeps Android from closing the app on this screen.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
    }

    public void render(float delta) {
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.gameStage.act(Gdx.graphics.getDeltaTime());
        this.gameStage.draw();
        if (Gdx.input.isKeyPressed(4)) {
        }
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
        // The three textures are freed directly, the actors are detached, and the stage is
        // disposed last.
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

    /**
     * As a non-static inner class, it reads str, the textures and the game's font and bundle from
     * the enclosing screen.
     */
    public class ObjectPodval extends Actor {
        public ObjectPodval() {
        }

        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The dark texture region is drawn at full 854x480 size from the origin, covering the
            // background under the text.
            batch.draw(FinalLVL3.this.dark, 0.0f, 0.0f, 0, 0, 854, 480);
            // The document picture sits at x=563, right of the 550-wide text column.
            batch.draw(FinalLVL3.this.dok, 563.0f, 0.0f);
            // Only one branch can match a given str, so exactly one page string appears; any value
            // outside 1 to 5 draws no page text.
            if (FinalLVL3.this.str == 1) {
                // Page text is centered (align 1) and wrapped within 550 units from x+7, its top
                // at y+400.
                FinalLVL3.this.game.font4.draw(batch, FinalLVL3.this.game.myBundle.get("finl31"), getX() + 7.0f, getY() + 400.0f, 550.0f, 1, true);
            }
            if (FinalLVL3.this.str == 2) {
                FinalLVL3.this.game.font4.draw(batch, FinalLVL3.this.game.myBundle.get("finl32"), getX() + 7.0f, getY() + 400.0f, 550.0f, 1, true);
            }
            if (FinalLVL3.this.str == 3) {
                FinalLVL3.this.game.font4.draw(batch, FinalLVL3.this.game.myBundle.get("finl33"), getX() + 7.0f, getY() + 400.0f, 550.0f, 1, true);
            }
            if (FinalLVL3.this.str == 4) {
                FinalLVL3.this.game.font4.draw(batch, FinalLVL3.this.game.myBundle.get("finl34"), getX() + 7.0f, getY() + 400.0f, 550.0f, 1, true);
            }
            if (FinalLVL3.this.str == 5) {
                FinalLVL3.this.game.font4.draw(batch, FinalLVL3.this.game.myBundle.get("finl35"), getX() + 7.0f, getY() + 400.0f, 550.0f, 1, true);
            }
            // The "Next" hint is right-aligned (align 16) in the same 550-unit column near the
            // bottom, at y+50, and is drawn on every page.
            FinalLVL3.this.game.font4.draw(batch, FinalLVL3.this.game.myBundle.get("Next"), getX() + 7.0f, getY() + 50.0f, 550.0f, 16, true);
        }
    }
}
