/*
 * Resolves the package's MAIN/LAUNCHER activity through the package manager and builds that class
 * with the launch intent. It then drains the main looper and walks the engine scene tree depth
 * first. Each visible Sprite is printed with its asset path, animation tile if it has one, and
 * position, and each visible ChangeableText with its text. It makes no assertions.
 */
package com.evdeno.YouthMusicalInstruments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the launcher activity from the manifest as Android would
 * (create, start, resume, visible) and prints what it opened. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		final Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Restricting the intent to this package keeps other launcher activities out; if nothing
		// resolves, reading activityInfo fails.
		final ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		final Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		final Activity activity = Robolectric.buildActivity(type, main).setup().get();
		// Runs tasks posted during setup before the scene is read.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("Opened " + type.getName());
		if (activity instanceof BaseGameActivity) {
			print(((BaseGameActivity) activity).getEngine().getScene(), "");
		}
	}

	private static void print(final Entity entity, final String layer) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			final Entity child = entity.getChild(i);
			// Top-level children are labelled by their index as layers, and every descendant keeps
			// its layer's label.
			final String where = layer.isEmpty() ? "layer " + i : layer;
			if (child.isVisible() && child instanceof Sprite) {
				final Sprite sprite = (Sprite) child;
				final String tile = sprite instanceof AnimatedSprite ? " tile " + ((AnimatedSprite) sprite).getCurrentTileIndex() : "";
				System.out.println(where + ": " + sprite.getClass().getSimpleName() + " " + sprite.getTextureRegion().getAssetPath()
						+ tile + " at (" + sprite.getX() + ", " + sprite.getY() + ")");
			} else if (child.isVisible() && child instanceof ChangeableText) {
				System.out.println(where + ": text \"" + ((ChangeableText) child).getText() + "\" at (" + child.getX() + ", " + child.getY() + ")");
			}
			// Recurses into every child, visible or not, so a visible entity under a hidden parent
			// is still printed.
			print(child, where);
		}
	}
}
