/*
 * Shows three fixed drawable pictures full screen in portrait, one at a time. onCreate records the
 * display size, fills the id array, gives a HowToTouchListener this activity and shows the first
 * picture through showNextImage. Each later call to showNextImage advances one index and scales
 * that picture to the screen. Past the last index the activity finishes.
 */
package com.evdeno.YouthMusicalInstruments;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

/**
 * How-to pictures, one per tap, each stretched to the screen. The activity finishes after the
 * last one.
 */
public class ActivityHowTo extends Activity {
	private ImageView imageView;
	private int[] imageIds;
	/**
	 * Starts at -1 so the first showNextImage call, from onCreate, lands on index 0.
	 */
	private int currentIndex = -1;
	private int screenWidth;
	private int screenHeight;

	final void showNextImage() {
		currentIndex++;
		// With three ids, the fourth call reaches index 3 and finishes the activity instead of
		// decoding a picture.
		if (currentIndex >= imageIds.length) {
			finish();
			return;
		}
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imageIds[currentIndex]);
		Matrix matrix = new Matrix();
		// Each axis is scaled on its own, so the aspect ratio is not kept. For example, on a
		// 480x800 screen a 240x400 picture gets 2.0 and 2.0, while a 300x400 picture gets 1.6 and
		// 2.0.
		matrix.postScale((float) screenWidth / bitmap.getWidth(), (float) screenHeight / bitmap.getHeight());
		imageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activitytoyinfo);
		setTitle("How to");

		final Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		imageIds = new int[] { R.drawable.howto_1, R.drawable.howto_2, R.drawable.howto_3 };
		imageView = (ImageView) findViewById(R.id.jpg);
		imageView.setOnTouchListener(new HowToTouchListener(this));

		showNextImage();
	}
}
