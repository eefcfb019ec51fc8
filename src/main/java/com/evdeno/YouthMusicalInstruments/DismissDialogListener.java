/*
 * Dialog click listener that shows the MusicPlayer's title text again, sets its list button back
 * to full white, then dismisses the dialog.
 */
package com.evdeno.YouthMusicalInstruments;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	private MusicPlayer player;

	DismissDialogListener(MusicPlayer player) {
		this.player = player;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		player.titleText.setVisible(true);
		player.listButton.setColor(1, 1, 1);
		dialog.dismiss();
	}
}
