/*
 * Runnable that removes the activity's toy sprite from the last child layer of the activity's
 * scene when it runs.
 */
package com.evdeno.YouthMusicalInstruments;

// 从场景最后一层移除玩具图片
final class DetachChildRunnable implements Runnable {
    private ActivityInstrumentInfo activity;
    
    DetachChildRunnable(ActivityInstrumentInfo activity) {
	    this.activity = activity;
    }
    
    @Override
    public final void run() {
	    activity.scene.getLastChild().detachChild(activity.toySprite);
    }
}
