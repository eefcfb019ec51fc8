package com.evdeno.YouthMusicalInstruments;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Skip button. On touch down it dims, skips to the next item and asks the effect timer to
 * flash it.
 */
final class SpriteTouchButton extends Sprite {

	private MusicPlayer player;

	SpriteTouchButton(MusicPlayer player, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		this.player = player;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			this.setColor(0.7f, 0.7f, 0.7f);

			player.nextTrack();

			this.player.game.effectTimer.flashColor(this, 0.35f);
        }
        
        // Returning true claims every touch event, including moves and ups.
        return true; // succeed
    }
}
