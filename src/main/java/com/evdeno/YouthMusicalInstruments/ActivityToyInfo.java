/*
 * Shows five drawable images one at a time in a full-screen portrait window, then closes itself
 * after the last one. onCreate records the display size, fills the image id array and attaches a
 * touch listener to the image view, then shows the first image. Each showNextImage call moves the
 * shared index forward, decodes that resource and stretches it to the stored screen size.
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

public class ActivityToyInfo extends Activity {
	private ImageView imageView;
	private int[] imageIds;
	private int currentIndex = -1;
	private int screenWidth;
	private int screenHeight;
	
	final void showNextImage() {
		
		// currentIndex starts at -1, so the first call shows index 0, and the sixth call reaches 5
		// and finishes the activity.
		currentIndex++;
		Bitmap bitmap = null;
		if(currentIndex >= imageIds.length){
			finish();
		}
		else{
			bitmap = BitmapFactory.decodeResource(getResources(),
					imageIds[currentIndex]);
		}
			
		if (bitmap != null) {		
			
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			// Each axis scales on its own, so the aspect ratio is not kept: a 240x400 image on a
			// 480x800 screen gets 2 and 2.
			float scaleX = (float) screenWidth / w;
			float scaleY = (float) screenHeight / h;
			Matrix matrix = new Matrix();
			matrix.postScale(scaleX, scaleY);
			Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h,
					matrix, true);			
			imageView.setImageBitmap(scaledBitmap);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activitytoyinfo); 
		setTitle("Info");
		
		final Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		
		/* Set the image resources array. */
		imageIds = new int[5];
		imageIds[0] = R.drawable.toy04info_1;
		imageIds[1] = R.drawable.toy04info_2;
		imageIds[2] = R.drawable.toy04info_3;
		imageIds[3] = R.drawable.toy04info_4;
		imageIds[4] = R.drawable.toy04info_5;
		imageView = (ImageView) findViewById(R.id.jpg);
		imageView.setOnTouchListener(new ToyInfoTouchListener(this));
		
		showNextImage();
	}
	

}
