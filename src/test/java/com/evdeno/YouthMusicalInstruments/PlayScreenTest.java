/*
 * Robolectric tests of the play screen opened through Screen.play. Each test taps scene
 * coordinates on toy thumbnails, instrument zones, track buttons, the track list or theme
 * thumbnails. It then checks which sounds played, which sprites show, and that timed effects are
 * undone after idling. The before-method keeps the controller, activity, ToyScene and MusicPlayer
 * so tests can reach package-visible state. The play screen opens on the menu's saved defaults:
 * Toy03, track 2 and theme 3.
 */
package com.evdeno.YouthMusicalInstruments;

import static com.evdeno.YouthMusicalInstruments.Screen.DOWN;
import static com.evdeno.YouthMusicalInstruments.Screen.MOVE;
import static com.evdeno.YouthMusicalInstruments.Screen.UP;
import static com.evdeno.YouthMusicalInstruments.Screen.idle;
import static com.evdeno.YouthMusicalInstruments.Screen.plays;
import static com.evdeno.YouthMusicalInstruments.Screen.scene;
import static com.evdeno.YouthMusicalInstruments.Screen.sprite;
import static com.evdeno.YouthMusicalInstruments.Screen.tap;
import static com.evdeno.YouthMusicalInstruments.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
	/**
	 * Thumbnail centres for toys 1 to 5 from left to right; pickToy's index selects the row.
	 */
	private static final float[][] THUMBNAILS = { { 58, 630 }, { 153, 638 }, { 255, 643 }, { 338, 633 }, { 438, 631 } };

	private ActivityController<ActivityMainGame> controller;
	private ActivityMainGame game;
	private ToyScene toys;
	private MusicPlayer player;

	@Before
	public void openPlayScreen() {
		this.controller = Screen.play();
		this.game = this.controller.get();
		this.toys = this.game.toyScene;
		this.player = this.toys.musicPlayer;
	}

	/** Which of the five toy bodies are shown. */
	private List<Boolean> shownToys() {
		final List<Boolean> shown = new ArrayList<Boolean>();
		// The toy bodies are looked up by asset path, Toy01 to Toy05, so list index i stands for
		// toy i+1.
		for (int i = 1; i <= 5; i++) {
			shown.add(sprite(this.game, "gfx/Toy0" + i + ".png").isVisible());
		}
		return shown;
	}

	private void pickToy(final int index) {
		tap(this.game, THUMBNAILS[index][0], THUMBNAILS[index][1]);
		// Drops whatever the thumbnail tap played, so a test's next plays() check sees only its
		// own taps.
		plays();
	}

	private static String background(final ActivityMainGame game) {
		// The background is the first child of the Back layer, the sprite that applyTheme reloads.
		return ((Sprite) scene(game).getChild(SceneLayer.Back.ordinal()).getChild(0)).getTextureRegion().getAssetPath();
	}

	/** The stick's place and the flash, both gone 0.25 s later. */
	private void assertStickAt(final ToyInstrument toy, final float x, final float y) {
		// The stick sprite and the flash must both show now; 300 ms of idling is past their 0.25 s
		// limit.
		assertTrue(toy.effectSprite.isVisible());
		assertEquals(x, toy.effectSprite.getX(), 0.01);
		assertEquals(y, toy.effectSprite.getY(), 0.01);
		assertTrue(this.toys.flashSprite.isVisible());
		idle(300);
		assertFalse(toy.effectSprite.isVisible());
		assertFalse(this.toys.flashSprite.isVisible());
	}

	@Test
	public void opensWithTheSavedToyTrackAndTheme() {
		// Only the third body, Toy03, shows at start.
		assertEquals(Arrays.asList(false, false, true, false, false), shownToys());
		assertEquals("2.Do Re Mi", this.player.titleText.getText());
		assertEquals("gfx/Theme/Theme3.jpg", background(this.game));
		assertFalse(this.player.music.isPlaying());
		assertEquals(0, ((AnimatedSprite) sprite(this.game, "gfx/MusicPlay.png")).getCurrentTileIndex());
	}

	@Test
	public void eachThumbnailShowsItsToyAloneAndGrowsForAMoment() {
		for (int i = 0; i < 5; i++) {
			final Sprite thumbnail = sprite(this.game, "gfx/ThumbToy0" + (i + 1) + ".png");
			pickToy(i);
			// The picked thumbnail is scaled to 1.3 at once and back to 1.0 after 400 ms.
			assertEquals(1.3f, thumbnail.getScaleX(), 0);
			final List<Boolean> expected = new ArrayList<Boolean>(Collections.nCopies(5, false));
			expected.set(i, true);
			assertEquals(expected, shownToys());
			idle(400);
			assertEquals(1.0f, thumbnail.getScaleX(), 0);
		}
		// only the triangle's sides are live: the drum's zone and the shaker's body stay silent
		pickToy(0);
		// (237, 316) is the drum's first zone, tapped while the triangle is the current toy, and
		// it must stay silent.
		tap(this.game, 237, 316);
		assertEquals(Collections.emptyList(), plays());
	}

	@Test
	public void triangleSidesPlayAndADragPlaysOnlyOnANewSide() {
		pickToy(0);
		final float[][] sides = { { 240, 416 }, { 313, 298 }, { 155, 276 } };
		for (final float[] side : sides) {
			tap(this.game, side[0], side[1]);
			assertEquals(Arrays.asList("mfx/Toy01_Touch01.wav"), plays());
			// The triangle's stick is drawn at 13 left and 18 up from the tap, e.g. (240, 416)
			// gives (227, 398).
			assertStickAt(this.toys.toy1, side[0] - 13, side[1] - 18);
		}
		// The press on the right side plays once. The small move stays on that side and is silent,
		// and the jump to the left side plays. The move away to (250, 320) and back to the left
		// side is silent, which gives two sounds in all.
		touch(this.game, DOWN, 313, 298);
		touch(this.game, MOVE, 318, 306);
		touch(this.game, MOVE, 155, 276);
		touch(this.game, MOVE, 250, 320);
		touch(this.game, MOVE, 150, 285);
		touch(this.game, UP, 150, 285);
		assertEquals(Arrays.asList("mfx/Toy01_Touch01.wav", "mfx/Toy01_Touch01.wav"), plays());
	}

	@Test
	public void shakersPlayOnTapAndOnAShake() throws InterruptedException {
		// Indexes 1 and 2 are Toy02 and Toy03, the two shakers.
		for (final int toy : new int[] { 1, 2 }) {
			pickToy(toy);
			tap(this.game, 230, 275);
			assertEquals(Arrays.asList("mfx/Toy0" + (toy + 1) + "_Touch01.wav"), plays());
			assertTrue(this.toys.flashSprite.isVisible());
			idle(300);
			assertFalse(this.toys.flashSprite.isVisible());

			// Real time has to pass before a shake counts, so the test sleeps instead of idling.
			Thread.sleep(300);
			Screen.shake(15);
			assertEquals(Arrays.asList("mfx/Toy0" + (toy + 1) + "_Shake01.wav"), plays());
			assertTrue(this.toys.flashSprite.isVisible());
			idle(300);
		}
	}

	@Test
	public void shakeNeedsAChangeOfMoreThanFourAndAQuarterSecond() throws InterruptedException {
		pickToy(1);
		Thread.sleep(300);
		// Going from 4 to 8 is a change of exactly 4, which is not more than four, so nothing
		// plays.
		Screen.shake(4);
		Screen.shake(8);
		assertEquals(Collections.emptyList(), plays());
		// From 8 to 12.5 is a change of 4.5 and plays. The drop to 2 is a change of 10.5 but comes
		// within a quarter second, so it stays silent.
		Screen.shake(12.5f);
		Screen.shake(2);
		assertEquals(Arrays.asList("mfx/Toy02_Shake01.wav"), plays());
		Thread.sleep(300);
		// After 300 ms, going from 2 to 9 is a change of 7 and plays again.
		Screen.shake(9);
		assertEquals(Arrays.asList("mfx/Toy02_Shake01.wav"), plays());
	}

	@Test
	public void drumZonesPlayTheirSounds() {
		pickToy(3);
		// Zones in order play d1 to d4. The drum stick is drawn 18 left and 18 up from the tap.
		final float[][] zones = { { 237, 316 }, { 134, 189 }, { 344, 193 }, { 243, 87 } };
		for (int i = 0; i < zones.length; i++) {
			tap(this.game, zones[i][0], zones[i][1]);
			assertEquals(Arrays.asList("mfx/d" + (i + 1) + ".wav"), plays());
			assertStickAt(this.toys.toy4, zones[i][0] - 18, zones[i][1] - 18);
		}
	}

	@Test
	public void xylophoneBarsPlayTopToBottomAndADragPlaysEachNewBarOnce() {
		pickToy(4);
		// Bar centres from top to bottom. The top bar plays x7 and the bottom bar x1; the stick is
		// drawn at x 213, 15 above the tap.
		final float[] bars = { 111, 160, 209, 256, 305, 351, 402 };
		final List<String> expected = new ArrayList<String>();
		for (int i = 0; i < bars.length; i++) {
			tap(this.game, 228, bars[i]);
			expected.add("mfx/x" + (7 - i) + ".wav");
			assertStickAt(this.toys.toy5, 213, bars[i] - 15);
		}
		assertEquals(expected, plays());

		// Moving 3 above and below each bar stays within the bar, so the drag plays each of the
		// seven bars once, the first on the press.
		touch(this.game, DOWN, 228, bars[0]);
		for (final float bar : bars) {
			touch(this.game, MOVE, 228, bar - 3);
			touch(this.game, MOVE, 228, bar + 3);
		}
		touch(this.game, UP, 228, bars[6]);
		assertEquals(expected, plays());
	}

	/**
	 * A released Music throws IllegalStateException when played.
	 */
	private static void assertReleased(final Music music) {
		try {
			music.play();
			fail();
		} catch (final IllegalStateException expected) {
		}
	}

	@Test
	public void previousNextAndPlayPauseStepAndToggleTheMusic() {
		final AnimatedSprite playButton = (AnimatedSprite) sprite(this.game, "gfx/MusicPlay.png");
		// (32, 527) is previous: from track 2 it goes to 1, then wraps to 20. (182, 527) is next:
		// from 20 it wraps to 1.
		tap(this.game, 32, 527);
		tap(this.game, 32, 527);
		assertEquals("20.Whos Afraid of the \n   Big Bad Wolf", this.player.titleText.getText());
		tap(this.game, 182, 527);
		assertEquals("1.A Spoonful Of Sugar", this.player.titleText.getText());

		// (102, 517) toggles playback; tile 1 shows while playing.
		tap(this.game, 102, 517);
		assertTrue(this.player.music.isPlaying());
		assertEquals(1, playButton.getCurrentTileIndex());
		assertEquals(Arrays.asList("mfx/music/A Spoonful Of Sugar.mid"), plays());

		// Idles past the 0.35 s block that follows a change while playing.
		idle(400);
		final Music first = this.player.music;
		tap(this.game, 182, 527);
		assertEquals("2.Do Re Mi", this.player.titleText.getText());
		// Stepping while playing releases the old Music and starts the new track at once.
		assertReleased(first);
		assertTrue(this.player.music.isPlaying());
		assertEquals(Arrays.asList("mfx/music/Do Re Mi.mid"), plays());

		tap(this.game, 102, 517);
		assertFalse(this.player.music.isPlaying());
		assertEquals(0, playButton.getCurrentTileIndex());
	}

	@Test
	public void whilePlayingTrackChangesAreIgnoredFor035Seconds() {
		tap(this.game, 102, 517);
		// Playing from track 2, the first next goes to 3 and starts the block. The next and
		// previous taps inside it are ignored.
		tap(this.game, 182, 527);
		tap(this.game, 182, 527);
		tap(this.game, 32, 527);
		assertEquals(3, this.player.trackNumber);
		idle(200);
		// At 200 ms this tap is still blocked. At 400 ms it passes, so an ignored tap does not
		// restart the block.
		tap(this.game, 182, 527);
		assertEquals(3, this.player.trackNumber);
		idle(200);
		tap(this.game, 182, 527);
		assertEquals(4, this.player.trackNumber);
		assertTrue(this.player.music.isPlaying());
	}

	@Test
	public void onlyTheLatestTimerUnblocksTheTrackButtons() {
		// Only a callback whose count matches repeatCount unblocks; count 1 is stale when
		// repeatCount is 2.
		this.player.ready = false;
		this.player.repeatCount = 2;
		new TimeLimitCallback(this.player, 1).onTimePassed(null);
		assertFalse(this.player.ready);
		new TimeLimitCallback(this.player, 2).onTimePassed(null);
		assertTrue(this.player.ready);
	}

	@Test
	public void loadTrackFallsBackToTheFirstTrack() {
		// Track 0 and track 21 both lie outside 1..20 and load track 1, set to loop.
		for (final int track : new int[] { 0, 21 }) {
			this.player.loadTrack(track);
			assertEquals(1, this.player.trackNumber);
			assertEquals("1.A Spoonful Of Sugar", this.player.titleText.getText());
			assertTrue(this.player.music.isLooping());
		}
	}

	@Test
	public void trackListPicksATrackOrIsCancelled() {
		// (444, 484) opens the list, and the title is hidden while the list is up. The list has 20
		// items, and item 6 is track 7.
		tap(this.game, 444, 484);
		assertFalse(this.player.titleText.isVisible());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Select Music", shadowOf(dialog).getTitle());
		final CharSequence[] items = shadowOf(dialog).getItems();
		assertEquals(20, items.length);
		assertEquals("If Your Are Happy and You Know it", items[6]);
		shadowOf(dialog).clickOnItem(6);
		assertEquals(7, this.player.trackNumber);
		assertTrue(this.player.titleText.isVisible());

		tap(this.game, 444, 484);
		assertFalse(this.player.titleText.isVisible());
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work posted by the dismissal, which shows the title again.
		idle(0);
		assertTrue(this.player.titleText.isVisible());
		assertFalse(dialog.isShowing());
		assertEquals(7, this.player.trackNumber);
	}

	@Test
	public void themeThumbnailsReloadTheBackgroundAndDimForAMoment() {
		for (int theme = 1; theme <= 4; theme++) {
			// Theme thumbnails sit 60 apart from y 5, and each is tapped 28 below its top. For
			// example, theme 3 has its top at y 125 and is tapped at y 153.
			final float y = 5 + 60 * (theme - 1);
			tap(this.game, 447, y + 28);
			assertEquals("gfx/Theme/Theme" + theme + ".jpg", background(this.game));
			final Sprite thumbnail = sprite(this.game, "gfx/ThumbScene" + theme + ".png");
			assertEquals(y, thumbnail.getY(), 0);
			// The tapped thumbnail is dimmed to red 0.7 and restored to 1 after 400 ms.
			assertEquals(0.7f, thumbnail.getRed(), 0);
			idle(400);
			assertEquals(1f, thumbnail.getRed(), 0);
		}
	}

	@Test
	public void selectToyFallsBackToTheXylophone() {
		// A null type falls back to toy5, the xylophone, the only body then shown.
		this.toys.selectToy(null);
		assertTrue(this.toys.currentToy == this.toys.toy5);
		assertEquals(Arrays.asList(false, false, false, false, true), shownToys());
	}

	@Test
	public void backFinishesAndTheNextPlayRestoresTheChoices() {
		// Picks Toy04, steps to track 3, picks theme 1 and starts playback, then leaves with the
		// back button at (28, 28).
		pickToy(3);
		tap(this.game, 182, 527);
		tap(this.game, 447, 33);
		tap(this.game, 102, 517);
		tap(this.game, 28, 28);
		assertTrue(this.game.isFinishing());
		this.controller.pause().stop().destroy();

		// The reopened screen restores all three choices, but the music is stopped even though it
		// was playing on leaving.
		final ActivityMainGame next = Screen.play().get();
		assertEquals(ToyType.Toy04, next.toyScene.currentToy.type);
		assertEquals("3.Do You Ever See a \n   Lassie", next.toyScene.musicPlayer.titleText.getText());
		assertFalse(next.toyScene.musicPlayer.music.isPlaying());
		assertEquals("gfx/Theme/Theme1.jpg", background(next));
	}
}
