/*
 * Tests the gallery and detail screens against real files: before each test two red 60x48 JPEGs
 * are written into the folder under the app's files dir, the root saveImage uses when
 * MyGallery.isSdPresent() is false. AsyncTasks go to a paused executor, so the gallery's
 * background loading runs only when load() says so. The tests cover thumbnails and tapping,
 * deleting with a confirmation and a reload on restart, and the mail and share intents.
 */
package com.gardetix.change.photos.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gardetix.change.photos.background.constant.Constant;
import com.gardetix.change.photos.background.library.ImageDetail;
import com.gardetix.change.photos.background.library.MyGallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {
	/**
	 * Holds every submitted task until runAll, so each test decides when the gallery's background
	 * work runs.
	 */
	private final PausedExecutorService executor = new PausedExecutorService();
	private File folder;

	@Before
	public void twoSavedImages() throws Exception {
		// Must happen before any gallery is built, or its tasks would go to the default executor.
		ShadowPausedAsyncTask.overrideExecutor(executor);
		folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Change Photos Background");
		folder.mkdirs();
		for (final String name : new String[] { "a.jpg", "b.jpg" }) {
			final Bitmap image = Bitmap.createBitmap(60, 48, Bitmap.Config.ARGB_8888);
			image.eraseColor(Color.RED);
			try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
				image.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
		}
	}

	/**
	 * The order matters: runAll runs the background tasks, then idling the main looper delivers
	 * the results they posted; idling first would find nothing.
	 */
	private GridView load(ActivityController<MyGallery> gallery) {
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return (GridView) gallery.get().findViewById(R.id.gridView);
	}

	/**
	 * The extra holds a bare file name, as the gallery passes it when a cell is tapped.
	 */
	private ImageDetail detail(String name) {
		return Robolectric.buildActivity(ImageDetail.class, new Intent().putExtra("ImgUrl", name))
				.setup().get();
	}

	@Test
	public void galleryListsThumbnailsOpensTheTappedFileAndGoesBackWithTransition() {
		// A subfolder makes three entries, showing that the gallery lists every entry, not only
		// images.
		new File(folder, "sub").mkdir();
		final ActivityController<MyGallery> gallery = Robolectric.buildActivity(MyGallery.class).setup();
		final GridView grid = load(gallery);
		// Cell i is paired with names[i], so the loop relies on the gallery listing the folder in
		// folder.list() order.
		final String[] names = folder.list();
		assertEquals(3, grid.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			// A subfolder decodes to no image and shows as an empty cell.
			final RelativeLayout cell = (RelativeLayout) grid.getAdapter().getView(i, null, grid);
			final BitmapDrawable shown = (BitmapDrawable) ((ImageView) cell.getChildAt(0)).getDrawable();
			// Both 60-wide images must show as 10-pixel-wide thumbnails; the subfolder's drawable
			// holds no bitmap.
			assertEquals(names[i].equals("sub") ? 0 : 10, shown.getBitmap() == null ? 0 : shown.getBitmap().getWidth());
		}

		// Position 1 must open ImageDetail for names[1].
		grid.performItemClick(null, 1, 0);
		final Intent open = shadowOf(gallery.get()).getNextStartedActivity();
		assertEquals(ImageDetail.class.getName(), open.getComponent().getClassName());
		assertEquals(names[1], open.getStringExtra("ImgUrl"));

		// Back must finish the gallery with the open_main / close_next transition.
		gallery.get().onBackPressed();
		assertTrue(gallery.get().isFinishing());
		assertEquals(R.anim.open_main, shadowOf(gallery.get()).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.close_next, shadowOf(gallery.get()).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void deleteAsksFirstAndYesRemovesTheFileFromTheGallery() {
		final ActivityController<MyGallery> gallery = Robolectric.buildActivity(MyGallery.class).setup();
		load(gallery);
		final ImageDetail detail = detail("a.jpg");
		final ImageView shown = (ImageView) detail.findViewById(R.id.mainImageView);
		assertEquals(60, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

		detail.findViewById(R.id.delButton).performClick();
		// The negative button must keep the file and leave the detail screen open.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(new File(folder, "a.jpg").exists());
		assertFalse(detail.isFinishing());

		detail.findViewById(R.id.delButton).performClick();
		final AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Remove", shadowOf(ask).getTitle().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(new File(folder, "a.jpg").exists());
		assertTrue(detail.isFinishing());

		// Pausing, stopping and restarting drives onRestart, where the gallery empties its grid
		// and reads the folder again.
		gallery.pause().stop().restart();
		// The old cells go at once, not while the folder is read again.
		assertEquals(0, ((GridView) gallery.get().findViewById(R.id.gridView)).getChildCount());
		assertEquals(1, load(gallery).getAdapter().getCount());

		detail("b.jpg").findViewById(R.id.delButton).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		gallery.pause().stop().restart();
		// With both files gone, the reloaded grid shows no cells at all.
		assertEquals(0, load(gallery).getChildCount());
	}

	@Test
	public void mailSendsTheImageFileAndShareSendsTheAppLink() {
		final ImageDetail detail = detail("b.jpg");
		detail.findViewById(R.id.mailButton).performClick();
		// Mail starts a chooser; the ACTION_SEND it wraps sits in EXTRA_INTENT and carries the
		// file's Uri, the app name as subject and a text ending in the store link.
		final Intent mail = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals(Uri.fromFile(new File(folder, "b.jpg")), mail.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("Change Photos Background", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().endsWith(Constant.AppUrl));

		detail.findViewById(R.id.shareButton).performClick();
		final Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(Constant.AppUrl));
	}
}
