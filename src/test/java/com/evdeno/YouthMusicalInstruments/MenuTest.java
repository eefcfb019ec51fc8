/*
 * Robolectric tests of the start menu and the screens it opens. Each test builds the menu through
 * Screen, taps scene coordinates, and checks sprites, tiles, saved preferences, started intents
 * and finishing state. The play test builds ActivityMainGame from the intent the menu started, so
 * it also covers the saved defaults reaching the game. The picture tests run ActivityHowTo and
 * ActivityToyInfo by dispatching touch-down events to their image view.
 */
package com.evdeno.YouthMusicalInstruments;

import static com.evdeno.YouthMusicalInstruments.Screen.plays;
import static com.evdeno.YouthMusicalInstruments.Screen.scene;
import static com.evdeno.YouthMusicalInstruments.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Arrays;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Fails with a ClassCastException if the entity is not a Sprite.
	 */
	private static String asset(final Entity entity) {
		return ((Sprite) entity).getTextureRegion().getAssetPath();
	}

	/** Play, how to, instrument info and more games, top to bottom. */
	private static AnimatedSprite button(final Activity menu, final int index) {
		// The four menu buttons are the children of the Toy layer, in this index order.
		return (AnimatedSprite) scene(menu).getChild(SceneLayer.Toy.ordinal()).getChild(index);
	}

	/**
	 * At rest, every button shows tile 0 and the spinner is hidden.
	 */
	private static void assertButtonsAtRest(final ActivityYouthMusicalInstruments menu) {
		for (int i = 0; i < 4; i++) {
			assertEquals(0, button(menu, i).getCurrentTileIndex());
		}
		assertFalse(menu.spinner.sprite.isVisible());
	}

	@Test
	public void startShowsTheMenuAndSavesTheDefaultsOnce() {
		final ActivityYouthMusicalInstruments menu = Screen.menu().get();
		// The background is the first child of the first layer, and the close button is the first
		// child of the last layer.
		assertEquals("gfx/MenuBackground01.jpg", asset(scene(menu).getFirstChild().getChild(0)));
		assertEquals("gfx/MenuButton/Close48.png", asset(scene(menu).getLastChild().getChild(0)));
		assertEquals("gfx/MenuButton/play-f.png", asset(button(menu, 0)));
		assertEquals(590, button(menu, 3).getY(), 0);
		assertButtonsAtRest(menu);

		final PreferencesUser saved = new PreferencesUser(menu);
		saved.LoadFromPreferences();
		// First-start defaults: toy index 2 (Toy03), track 2 and theme 3, the same values the play
		// screen opens with.
		assertEquals(Arrays.asList(2, 2, 3), Arrays.asList(saved.mSelectToy, saved.mSelectMusic, saved.mSelectScene));
		// The first-start flag lives in a preferences file named after the menu class.
		assertTrue(menu.getSharedPreferences(ActivityYouthMusicalInstruments.class.getName(), Context.MODE_PRIVATE).getBoolean("IsFirstInitial", false));

		// a later start keeps what the user saved
		saved.mSelectToy = 4;
		saved.SaveToPreferences();
		// Because the flag is already set, this second start must leave the saved toy 4 alone.
		Screen.menu();
		saved.LoadFromPreferences();
		assertEquals(4, saved.mSelectToy);
	}

	@Test
	public void closeFinishesTheMenu() {
		final ActivityYouthMusicalInstruments menu = Screen.menu().get();
		// (28, 28) falls on the close button in the top-left corner.
		tap(menu, 28, 28);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void playStartsTheGameAndTheMenuIsResetOnReturn() {
		final ActivityController<ActivityYouthMusicalInstruments> controller = Screen.menu();
		final ActivityYouthMusicalInstruments menu = controller.get();
		plays();
		// (120, 360) is the play button; tile 1 is its pressed look.
		tap(menu, 120, 360);
		assertEquals(1, button(menu, 0).getCurrentTileIndex());
		assertEquals(Arrays.asList("mfx/click.mp3"), plays());
		assertTrue(menu.spinner.sprite.isVisible());
		final Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(ActivityMainGame.class.getName(), intent.getComponent().getClassName());
		assertEquals("OnePlayer", intent.getStringExtra("GameMode"));

		// The game gets the intent the menu started and opens with the saved defaults: Toy03,
		// track 2, not playing.
		final ActivityMainGame game = Robolectric.buildActivity(ActivityMainGame.class, intent).setup().get();
		assertEquals(ToyType.Toy03, game.toyScene.currentToy.type);
		assertEquals("2.Do Re Mi", game.toyScene.musicPlayer.titleText.getText());
		assertFalse(game.toyScene.musicPlayer.music.isPlaying());

		// Returning to the menu must put the pressed button and the spinner back to rest.
		controller.pause().resume();
		assertButtonsAtRest(menu);
	}

	@Test
	public void moreGamesOpensTheMarket() {
		final ActivityYouthMusicalInstruments menu = Screen.menu().get();
		tap(menu, 120, 630);
		final Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:\"Sample Studio\"", intent.getDataString());

		// without a market app the menu stays and the button goes back to rest
		shadowOf(menu.getApplication()).checkActivities(true);
		tap(menu, 120, 630);
		assertFalse(menu.isFinishing());
		assertButtonsAtRest(menu);
	}

	/** Taps the picture screen that the menu button at y starts through its pictures. */
	private static void stepThroughPictures(final float y, final Class<? extends Activity> type, final int pictures) {
		final ActivityYouthMusicalInstruments menu = Screen.menu().get();
		tap(menu, 120, y);
		final Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());

		// The picture screen is built from the menu's intent, as the system would start it.
		final Activity screen = Robolectric.buildActivity(type, intent).setup().get();
		final ImageView image = (ImageView) screen.findViewById(R.id.jpg);
		final int width = screen.getWindowManager().getDefaultDisplay().getWidth();
		Bitmap shown = null;
		for (int i = 0; i < pictures; i++) {
			final Bitmap next = ((BitmapDrawable) image.getDrawable()).getBitmap();
			// Identity check: each touch must put a new bitmap in place, and each must be as wide
			// as the display.
			assertTrue(next != shown);
			assertEquals(width, next.getWidth());
			assertFalse(screen.isFinishing());
			shown = next;
			// A touch-down at (10, 10) on the image view advances to the next picture.
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, Screen.DOWN, 10, 10, 0));
		}
		// After as many touches as there are pictures, the screen finishes.
		assertTrue(screen.isFinishing());
	}

	@Test
	public void howToShowsItsPicturesThenFinishes() {
		// y 450 is the how-to button, and 3 matches the three ids in ActivityHowTo.
		stepThroughPictures(450, ActivityHowTo.class, 3);
	}

	@Test
	public void instrumentInfoShowsItsFivePicturesThenFinishes() {
		stepThroughPictures(540, ActivityToyInfo.class, 5);
	}

	@Test
	public void selectMusicOpensItsLayout() {
		final ActivitySelectMusic screen = Robolectric.buildActivity(ActivitySelectMusic.class).setup().get();
		// Only checks that the layout's root view is a LinearLayout.
		assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof LinearLayout);
	}
}
