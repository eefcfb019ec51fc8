package com.evdeno.YouthMusicalInstruments;

import android.content.DialogInterface;

final class SelectDialogListener implements DialogInterface.OnClickListener {

	private MusicPlayer scene;

	SelectDialogListener(MusicPlayer scene) {
		this.scene = scene;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Dialog items are 0-based but selectTrack takes 1-based numbers, so item 0 selects 1.
		scene.scene.musicPlayer.selectTrack(which + 1);
		scene.titleText.setVisible(true);
		scene.listButton.setColor(1, 1, 1);
	}
}
