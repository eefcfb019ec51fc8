/*
 * Drives the app under Robolectric as a test helper. menu() builds the launcher activity through
 * setup. play() taps that menu, checks that the started intent names ActivityMainGame, gives the
 * application's SensorManager an accelerometer, builds the game from that intent and empties the
 * log. Touches are scaled from camera units to the pixel size of the content view's first child.
 * plays() reads and then clears ShadowLog, so each call sees only what was logged since the
 * previous call or since play().
 */
package com.evdeno.YouthMusicalInstruments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

/** Starts the screens as Android does, touches them in camera units (480x800) and reads the log of plays. */
final class Screen {
	static final int DOWN = MotionEvent.ACTION_DOWN, UP = MotionEvent.ACTION_UP, MOVE = MotionEvent.ACTION_MOVE;

	static ActivityController<ActivityYouthMusicalInstruments> menu() {
		return Robolectric.buildActivity(ActivityYouthMusicalInstruments.class).setup();
	}

	/** The menu's Play button, then the play screen it starts. */
	static ActivityController<ActivityMainGame> play() {
		final Activity menu = menu().get();
		tap(menu, 120, 360);
		final Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(ActivityMainGame.class.getName(), intent.getComponent().getClassName());
		// Registered before the game activity is built. shake() takes element 0 of the
		// accelerometer list, so it needs this sensor to exist.
		sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		final ActivityController<ActivityMainGame> game = Robolectric.buildActivity(ActivityMainGame.class, intent).setup();
		// Discards what the menu and the game's startup logged, so a test's first plays() call
		// holds only the plays the test itself caused.
		plays();
		return game;
	}

	static Scene scene(final Activity activity) {
		return ((BaseGameActivity) activity).getEngine().getScene();
	}

	/** The first sprite, in any layer, that shows that asset. */
	static Sprite sprite(final Activity activity, final String asset) {
		final Scene scene = scene(activity);
		// Searches two levels only: the scene's direct children (layers) and their children. A
		// sprite nested deeper is never found.
		for (int layer = 0; layer < scene.getChildCount(); layer++) {
			for (int i = 0; i < scene.getChild(layer).getChildCount(); i++) {
				final Entity entity = scene.getChild(layer).getChild(i);
				if (entity instanceof Sprite && asset.equals(((Sprite) entity).getTextureRegion().getAssetPath())) {
					return (Sprite) entity;
				}
			}
		}
		// Fails the test with the asset in the message, instead of returning null to the caller.
		throw new AssertionError("no sprite shows " + asset);
	}

	static void touch(final Activity activity, final int action, final float x, final float y) {
		// The event uses down and event times of 0 and meta state 0. Coordinates are scaled by the
		// surface's laid-out size: on a 240x400 surface, camera point (120, 360) becomes pixel
		// (60, 180). Engine.onTouch then maps that back with the camera's size, so a 480x800
		// camera at the origin gives (120, 360) again.
		final View surface = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * surface.getWidth() / 480, y * surface.getHeight() / 800, 0));
	}

	static void tap(final Activity activity, final float x, final float y) {
		touch(activity, DOWN, x, y);
		touch(activity, UP, x, y);
	}

	static void shake(final float z) {
		// Values are x=0, y=0 and z as given, with a fixed timestamp of 1.
		sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors().getSensorList(Sensor.TYPE_ACCELEROMETER).get(0)).setValues(new float[] { 0, 0, z }).setTimestamp(1).build());
	}

	private static org.robolectric.shadows.ShadowSensorManager sensors() {
		return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
	}

	/** Runs the engine's update loop for that long. */
	static void idle(final long millis) {
		// Moves the main looper's clock forward and runs each task that falls due. With the engine
		// posting a step every 16 ms, idle(100) runs steps at 16, 32, 48, 64, 80 and 96 ms: six
		// steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The asset paths played since the last call. */
	static List<String> plays() {
		final List<String> played = new ArrayList<String>();
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndEngine")) {
			if (item.msg.startsWith("play ")) {
				// Keeps the text after the last space before the first slash. For "play music
				// m/x.ogg", the slash is at index 12 and the space before it is at 10, giving
				// "m/x.ogg". A message with no slash has indexOf equal to -1, so lastIndexOf also
				// returns -1 and the whole message is kept.
				played.add(item.msg.substring(item.msg.lastIndexOf(' ', item.msg.indexOf('/')) + 1));
			}
		}
		// Clears the logs of every tag, not only AndEngine.
		ShadowLog.clear();
		return played;
	}
}
