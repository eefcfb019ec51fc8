package com.evdeno.YouthMusicalInstruments;

import android.content.DialogInterface;

final class SelectDialogListener implements DialogInterface.OnClickListener {

	private MusicPlayer player;

	SelectDialogListener(MusicPlayer player) {
		this.player = player;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Dialog items are 0-based but selectTrack takes 1-based numbers, so item 0 selects 1.
		player.game.musicPlayer.selectTrack(which + 1);
		player.titleText.setVisible(true);
		player.listButton.setColor(1, 1, 1);
	}
}
