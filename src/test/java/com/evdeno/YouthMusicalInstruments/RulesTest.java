/*
 * Unit tests of smaller rules. SavedPreferences must keep a subclass's int, boolean, String and
 * float fields under each save name. ToyType.fromOrdinal must return null outside 0..4. An ellipse
 * buffer must fit when its angle step does not divide 360. The stores must refuse unknown keys.
 * The surface width that RoutingUtility's resolution policy measures must match with and without
 * stretching.
 */
package com.evdeno.YouthMusicalInstruments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.view.View.MeasureSpec;

import java.util.concurrent.Callable;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/**
	 * A subclass whose defaults method does nothing, so loaded values come only from what was
	 * saved.
	 */
	static final class Fields extends SavedPreferences {
		int count;
		boolean on;
		String name;
		float level;

		/**
		 * The save name selects which preferences file the fields go to.
		 */
		Fields(final String extraSaveName) {
			super(RuntimeEnvironment.getApplication(), extraSaveName);
		}

		@Override
		void SetDefaultValueAndSave() {
		}
	}

	@Test
	public void savedPreferencesKeepEachKindOfField() {
		final Fields saved = new Fields("a");
		saved.count = 7;
		saved.on = true;
		saved.name = "Do Re Mi";
		saved.level = 0.5f;
		saved.SaveToPreferences();

		final Fields loaded = new Fields("a");
		loaded.LoadFromPreferences();
		assertEquals(7, loaded.count);
		assertTrue(loaded.on);
		assertEquals("Do Re Mi", loaded.name);
		assertEquals(0.5f, loaded.level, 0);

		// another save name is another file, where nothing is saved yet
		final Fields other = new Fields("b");
		// Set before loading to show that loading replaces it; in a file with nothing saved, every
		// field reads back empty: 0, false, "" and 0.
		other.name = "x";
		other.LoadFromPreferences();
		assertEquals(0, other.count);
		assertFalse(other.on);
		assertEquals("", other.name);
		assertEquals(0f, other.level, 0);
	}

	@Test
	public void aNullStringSavesNoneOfTheFields() {
		final Fields saved = new Fields("c");
		saved.count = 7;
		// With name still null, this save stores nothing, so count reads back 0 and not 7.
		saved.SaveToPreferences();
		final Fields loaded = new Fields("c");
		loaded.LoadFromPreferences();
		assertEquals(0, loaded.count);
	}

	@Test
	public void toyTypeFromOrdinalIsNullOutOfRange() {
		// Ordinal 4 is the last of the five constants.
		assertEquals(ToyType.Toy05, ToyType.fromOrdinal(4));
		assertNull(ToyType.fromOrdinal(5));
		assertNull(ToyType.fromOrdinal(-1));
	}

	@Test
	public void ellipseOutlineFitsWhenTheStepDoesNotDivide360() {
		// 360/7 added up seven times falls just under 360
		new EllipseVertexBuffer(7, 0).update(7, 100, 50);
	}

	private static void assertUnknown(final Callable<?> lookup) throws Exception {
		try {
			lookup.call();
			fail();
		} catch (final IllegalArgumentException expected) {
		}
	}

	@Test
	public void storesRefuseAnUnknownKey() throws Exception {
		final TextureStore textures = new TextureStore();
		textures.putTextureRegion("Toy01", new TextureRegion(new Texture(8, 8, TextureOptions.DEFAULT), 0, 0, 8, 8, "gfx/Toy01.png"));
		assertEquals(8, textures.getTextureRegion("Toy01").getWidth());
		// A plain region stored under a name is not returned as a tiled region.
		assertUnknown(() -> textures.getTiledTextureRegion("Toy01"));
		assertUnknown(() -> textures.getTextureRegion("Toy02"));
		assertUnknown(() -> new FontStore().getFont("SmallCustom"));
		assertUnknown(() -> new SoundStore().getSound("d1"));
	}

	/** The width that the engine's surface takes beside a height of 1000. */
	private static int surfaceWidth(final boolean stretch) {
		final Activity activity = Robolectric.buildActivity(ActivitySelectMusic.class).setup().get();
		// The policy may use at most 1000 in each direction.
		final int spec = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST);
		return new RoutingUtility(activity).onLoadEngine(stretch).getEngineOptions().getResolutionPolicy().measure(spec, spec)[0];
	}

	@Test
	public void routingKeeps480By800OrStretchesToTheDisplay() {
		// A fixed 480x800 surface that is 1000 tall is 1000 * 480 / 800 = 600 wide.
		assertEquals(600, surfaceWidth(false));
		final Context app = RuntimeEnvironment.getApplication();
		// When stretched, the width follows the display's own ratio at a height of 1000.
		assertEquals(Math.round(1000f * app.getResources().getDisplayMetrics().widthPixels / app.getResources().getDisplayMetrics().heightPixels), surfaceWidth(true));
	}

	@Test
	@Config(qualifiers = "w240dp-h320dp-mdpi")
	public void routingKeeps320By480OnA240By320Display() {
		// On a 240x320 display the fixed surface is 320x480, so at a height of 1000 it is 1000 *
		// 320 / 480 = 666.7, which rounds to 667.
		assertEquals(667, surfaceWidth(false));
	}
}
