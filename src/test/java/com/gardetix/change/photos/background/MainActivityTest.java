/*
 * Drives the editor through Menu's real gallery-then-crop flow with a red 200x100 photo, then
 * checks pixels of the shown canvas and of the saved JPEG. Colours are compared per channel within
 * 12, which absorbs scaling and JPEG error. A drag runs from x 40 to 280, so x 160 lies on the
 * stroke and x 10 lies off it.
 */
package com.gardetix.change.photos.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	private MainActivity editor;
	private ImageView canvas;

	/** Opens the editor as Menu does, with a red 200x100 photo as the crop result. */
	private void openFromCrop() {
		final Menu menu = Robolectric.setupActivity(Menu.class);
		final ShadowActivity shadow = shadowOf(menu);
		menu.findViewById(R.id.galleryLayout).performClick();
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		final Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("data", photo));
		// setup makes the activity visible, so the canvas is laid out and its layout listener
		// builds the bitmaps before any assertion.
		editor = Robolectric.buildActivity(MainActivity.class, shadow.getNextStartedActivity()).setup().get();
		canvas = (ImageView) editor.findViewById(R.id.canvasImageView);
	}

	private Bitmap shown() {
		return ((BitmapDrawable) canvas.getDrawable()).getBitmap();
	}

	private int midY() {
		return canvas.getHeight() / 2;
	}

	/** A horizontal finger drag across the canvas at height y. */
	private void drag(int y) {
		final long t = SystemClock.uptimeMillis();
		// DOWN at x 40, one MOVE to x 280, then UP, which the editor ignores.
		final int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		final int[] xs = { 40, 280, 280 };
		for (int i = 0; i < actions.length; i++) {
			canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], xs[i], y, 0));
		}
	}

	private Bitmap save() {
		editor.findViewById(R.id.saveBtn).performClick();
		final File[] saved = new File(editor.getFilesDir(), "Change Photos Background").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
		assertEquals("Saved to " + saved[0], ShadowToast.getTextOfLatestToast());
		return BitmapFactory.decodeFile(saved[0].getPath());
	}

	private static int background(int id) {
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id).getPixel(0, 0);
	}

	/**
	 * Shifts 0, 8 and 16 pick blue, green and red; alpha is not compared.
	 */
	private static void assertColor(int expected, int actual) {
		for (int shift = 0; shift <= 16; shift += 8) {
			assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xff, (actual >> shift) & 0xff, 12);
		}
	}

	@Test
	public void cropResultOpensTheEditorShowingThePhotoFittedOverTheFirstBackground() {
		openFromCrop();
		final Bitmap shown = shown();
		assertEquals(canvas.getWidth(), shown.getWidth());
		assertEquals(canvas.getHeight(), shown.getHeight());
		// Red at both side edges at mid height shows the photo spans the width; background in the
		// corners shows it does not fill the height.
		assertColor(Color.RED, shown.getPixel(2, midY()));
		assertColor(Color.RED, shown.getPixel(shown.getWidth() - 2, midY()));
		assertColor(background(R.drawable.image0), shown.getPixel(2, 2));
		assertColor(background(R.drawable.image0), shown.getPixel(shown.getWidth() - 2, shown.getHeight() - 2));
	}

	@Test
	public void dragErasesThePhotoAlongTheStrokeAndSaveWritesTheCanvas() {
		openFromCrop();
		drag(midY());
		final Bitmap file = save();
		assertEquals(canvas.getWidth(), file.getWidth());
		assertEquals(canvas.getHeight(), file.getHeight());
		assertColor(background(R.drawable.image0), file.getPixel(160, midY()));
		// 30 px off the line stays red, so the default eraser is narrower than 60 px.
		assertColor(Color.RED, file.getPixel(160, midY() - 30));
		assertColor(Color.RED, file.getPixel(10, midY()));
	}

	@Test
	public void aLargerEraserErasesBesideTheLineWhatASmallOneLeaves() {
		openFromCrop();
		final SeekBar size = (SeekBar) editor.findViewById(R.id.seekCursorStroke);
		size.setProgress(6);
		drag(midY());
		size.setProgress(40);
		drag(midY() + 50);
		// Width 6 reaches 3 px either side, so 12 px below the first line stays red; width 40
		// reaches 20 px, so 12 px below the second line shows background.
		assertColor(Color.RED, shown().getPixel(160, midY() + 12));
		assertColor(background(R.drawable.image0), shown().getPixel(160, midY() + 62));
	}

	@Test
	public void aBackgroundPickedFromTheGridShowsThroughTheStroke() {
		openFromCrop();
		drag(midY());
		editor.findViewById(R.id.bgBtn).performClick();
		final Dialog dialog = ShadowDialog.getLatestDialog();
		final GridView grid = (GridView) dialog.findViewById(R.id.gridView1);
		assertEquals(12, grid.getAdapter().getCount());
		// Position 3 must pick image3; the stroke drawn before the pick then shows that
		// background.
		grid.performItemClick(null, 3, 3);
		assertFalse(dialog.isShowing());
		final int picked = background(R.drawable.image3);
		assertColor(picked, save().getPixel(160, midY()));
		assertColor(picked, shown().getPixel(2, 2));
	}
}
