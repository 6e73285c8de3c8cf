/*
 * Actor that reveals a string one character at a time, plays a click for each, and draws the
 * visible part in one of four fixed layouts picked by textPosition.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dorrinex.zona.EscapeFromZona;

//Класс эффекта печатной машинки на текст в диалоге, оповещении о локации, надписи о заставке
public class Pechater extends Actor{
    final float letterSpawnTime = 0.12f;//скорость появления
    float timer = 0;

    String drawText = "";
    int stringIndex = 0;
    EscapeFromZona game;
    String completeText;//целый текст диалога

    public String textPosition;//надпись, диалог, оповещение или тьма

    private Sound click;

    public Pechater(EscapeFromZona Game, String pechat){
        game = Game;
        completeText = pechat;
        textPosition = "dialog";

        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
    }

    @Override
    public void act (float dt) {
        super.act(dt);
        timer += dt;

        //добавление следующей буквы по таймеру
        if(timer >= letterSpawnTime && stringIndex != completeText.length()){
            drawText += completeText.charAt(stringIndex);
            stringIndex++;
            timer -= letterSpawnTime;

            // The sound is reloaded here if setStage disposed it after a removal and the actor was
            // added again.
            if (click == null) {
                click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
            }
            click.play(0.1f);
        }
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        if (stage == null && click != null) {
            click.dispose();
            click = null;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        //Надпись =>
        if(textPosition.equals("dialog")) {
            game.font.draw(batch, drawText, getX(), getY() + 290, 854, 1, true);

        }


        //Диалог =>
        if(textPosition.equals("dial")) {
            game.font.draw(batch, drawText, getX() - 10, getY() + 300, 854, 16, true);
        }

        //Локации =>
        if(textPosition.equals("location")) {
            game.font1.draw(batch, drawText, 10, 35, 854, 8, true);
        }

        //Тьма =>
        if(textPosition.equals("dark")) {
            game.font1.draw(batch, drawText, 10, 40, 850, 8, true);
        }

    }

}
