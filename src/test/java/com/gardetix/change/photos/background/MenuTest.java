/*
 * Drives each Menu button and feeds results back with receiveResult, checking the intents Menu
 * starts and the toasts it shows. A new Menu is set up for each test, since JUnit builds a new
 * test object per test. The crop step decides whether the editor opens: only a result carrying a
 * "data" bitmap stores it in Constant and starts MainActivity.
 */
package com.gardetix.change.photos.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardetix.change.photos.background.constant.Constant;
import com.gardetix.change.photos.background.library.MyGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private final Menu menu = Robolectric.setupActivity(Menu.class);
	private final ShadowActivity shadow = shadowOf(menu);

	@Test
	public void opensWithTitleAndLabelledButtonsInTheFontAndAdStripByNetwork() {
		final TextView title = (TextView) menu.findViewById(R.id.appName);
		assertEquals("Change Photos Background", title.getText().toString());
		// The title uses a custom typeface, and each label must share the very same Typeface
		// object.
		assertNotEquals(Typeface.DEFAULT, title.getTypeface());
		final int[] ids = { R.id.galleryTxt, R.id.cameraTxt, R.id.libraryTxt, R.id.moreAppsTxt };
		final String[] labels = { "Gallery", "Camera", "Library", "More Apps" };
		for (int i = 0; i < ids.length; i++) {
			final TextView label = (TextView) menu.findViewById(ids[i]);
			assertEquals(labels[i], label.getText().toString());
			assertSame(title.getTypeface(), label.getTypeface());
		}
		// With a network present, the ad strip holds one child; with no active network a second
		// Menu hides the strip and adds nothing.
		assertEquals(1, ((LinearLayout) menu.findViewById(R.id.adlayout)).getChildCount());

		final ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		final LinearLayout adLayout = (LinearLayout) Robolectric.setupActivity(Menu.class)
				.findViewById(R.id.adlayout);
		assertEquals(View.INVISIBLE, adLayout.getVisibility());
		assertEquals(0, adLayout.getChildCount());
	}

	@Test
	public void galleryPickIsCroppedAndOnlyACroppedBitmapOpensTheEditor() {
		menu.findViewById(R.id.galleryLayout).performClick();
		final Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());

		final Uri picked = Uri.parse("content://media/external/images/media/7");
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		final Intent crop = shadow.getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(picked, crop.getData());
		assertTrue(crop.getBooleanExtra("return-data", false));

		// A result with empty extras, then one with only a Uri, must each toast "no image
		// selected" and start nothing.
		shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtras(new Bundle()));
		shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("no image selected", ShadowToast.getTextOfLatestToast());
		assertNull(shadow.getNextStartedActivity());

		final Bitmap cropped = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		// The crop's bitmap is stored by identity, not copied.
		assertSame(cropped, Constant.getBitmap());
		assertEquals(MainActivity.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());

		// From here, startActivity throws when no activity resolves the intent, so the
		// unresolvable crop must make Menu toast instead of crash.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals("crop is not supported on this device", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cameraCapturesIntoAnExistingFolderThenCropsThatFile() {
		menu.findViewById(R.id.cameraLayout).performClick();
		final Intent capture = shadow.getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		final Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		final File pic = new File(output.getPath());
		assertEquals("pic.png", pic.getName());
		// The photo's folder must exist before the camera is asked to write into it.
		assertTrue(pic.getParentFile().isDirectory());

		// A null result is enough: the crop uses the output Uri Menu chose, not the result's data.
		shadow.receiveResult(capture, Activity.RESULT_OK, null);
		assertEquals(output, shadow.getNextStartedActivity().getData());
	}

	@Test
	public void libraryOpensWithTheNextTransition() {
		menu.findViewById(R.id.libraryLayout).performClick();
		assertEquals(MyGallery.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.open_next, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.close_main, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() {
		menu.findViewById(R.id.moreAppsLayout).performClick();
		final Intent view = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// Only the developer-page path is checked, not the id after it.
		assertTrue(view.getDataString().contains("/store/apps/developer?id="));
	}
}
