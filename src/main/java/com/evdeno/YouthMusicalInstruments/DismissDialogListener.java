package com.evdeno.YouthMusicalInstruments;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	private MusicPlayer scene;

	DismissDialogListener(MusicPlayer scene) {
		this.scene = scene;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Restores the title and the full-brightness button colour, just as selecting an item
		// does.
		scene.titleText.setVisible(true);
		scene.listButton.setColor(1, 1, 1);
		dialog.dismiss();
	}
}
