/*
 * Menu button that reacts to a press with click feedback, then starts the main game activity with
 * a "GameMode" extra set to "OnePlayer".
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.Intent;
import android.os.Bundle;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class OnePlayerButton extends AnimatedSprite//单人游戏按钮
{
	private ActivityYouthMusicalInstruments activity;
	
	OnePlayerButton(ActivityYouthMusicalInstruments activity, float x, float y, TiledTextureRegion tiledTextureRegion)
	{
		// The button is placed at a fixed position of (0, 320).
		super(0, 320, tiledTextureRegion);
		this.activity = activity;
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent event, float x, float y)
	{
        if(event.getAction() == TouchEvent.ACTION_DOWN)
        {
            setCurrentTileIndex(1);//切换到按下的按钮图片
            activity.clickSound.play();//播放点击声音
            activity.spinner.setSpinning(true);
            Bundle bundle = new Bundle();

            // Both the key and the value are plain strings, so the receiving activity must use the
            // same "GameMode" spelling to read them.
            bundle.putString("GameMode", "OnePlayer");
            //从主界面进入游戏界面
            Intent intent = new Intent(activity, ActivityMainGame.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
        // Returns true for every action, so moves and releases on the button are also consumed.
        return true;
	}
}
