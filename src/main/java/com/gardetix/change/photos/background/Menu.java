/*
 * Runs the app's main menu screen: it styles four tappable tiles and adds a banner ad only when a
 * network is active. The camera and gallery tiles each start an activity for a result, and both
 * routes end in performCrop, which asks for a 256 by 256 crop returned as bitmap data. The crop
 * result is stored through Constant.insertBitmap before MainActivity opens. The camera route needs
 * capturedImageStorage to run first, so that file is set, and needs uriSavedImage to still hold
 * the capture target when the result comes back.
 */
package com.gardetix.change.photos.background;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetix.change.photos.background.constant.Constant;
import com.gardetix.change.photos.background.library.MyGallery;
import com.startapp.android.publish.StartAppAd;

import java.io.File;

public class Menu extends Activity implements View.OnClickListener {

	/**
	 * Request codes tell onActivityResult which of the three results it received, so the three
	 * values must stay distinct.
	 */
	private int CAMERA_CAPTURE = 1;
	private int LIBRARY_PIC_REQUEST = 2;
	private int PIC_CROP = 3;
	private RelativeLayout galleryLayout, cameraLayout, libraryLayout,
			moreAppsLayout;
	private Uri imageUri;
	Uri uriSavedImage;
	private static String newFolder = "/Change Photos Background";
	/**
	 * Read once when the class loads and reused for every capture.
	 */
	private static String extStorageDirectory = Environment
			.getExternalStorageDirectory().toString();
	File file;
	TextView appName, moreAppsTxt, libraryTxt, cameraTxt, galleryTxt;
	private final int MEDIA_TYPE_IMAGE = 11;
	/**
	 * Created with this activity as its context when the activity object is built, before onCreate
	 * runs.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_menu);
		StartAppAd.showSplash(this, savedInstanceState);
		final LinearLayout adLayout = (LinearLayout) findViewById(R.id.adlayout);

		// With no active network the ad row is hidden with INVISIBLE, not GONE, so it still takes
		// up its space in the layout.
		if (isNetworkConnected()) {
			final AdView adView = new AdView(this);
			adView.setBackgroundColor(0);
			adView.setAdSize(AdSize.BANNER);
			adView.setAdUnitId("YOUR_AD_UNIT_ID");
			adLayout.addView(adView);
			final AdRequest.Builder adBuilder = new AdRequest.Builder();
			adView.loadAd(adBuilder.build());
		} else {
			adLayout.setVisibility(View.INVISIBLE);
		}
		appName = (TextView) findViewById(R.id.appName);
		appName.setShadowLayer(5.0f, 0, 0, Color.WHITE);

		moreAppsTxt = (TextView) findViewById(R.id.moreAppsTxt);
		libraryTxt = (TextView) findViewById(R.id.libraryTxt);
		cameraTxt = (TextView) findViewById(R.id.cameraTxt);
		galleryTxt = (TextView) findViewById(R.id.galleryTxt);

		moreAppsTxt.setShadowLayer(5.0f, 0, 0, Color.WHITE);
		libraryTxt.setShadowLayer(5.0f, 0, 0, Color.WHITE);
		cameraTxt.setShadowLayer(5.0f, 0, 0, Color.WHITE);
		galleryTxt.setShadowLayer(5.0f, 0, 0, Color.WHITE);

		// Loaded once and shared by all five labels; createFromAsset throws if the asset is
		// missing.
		final Typeface tf = Typeface.createFromAsset(getAssets(), "font.TTF");
		appName.setTypeface(tf);
		moreAppsTxt.setTypeface(tf);
		libraryTxt.setTypeface(tf);
		cameraTxt.setTypeface(tf);
		galleryTxt.setTypeface(tf);

		// Text sizes are pixels scaled by screen density and font scale. At 2.0, the title gets
		// 13 * 2 = 26 px and the labels get 9 * 2 = 18 px.
		final float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
		appName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13 * scaledDensity);
		moreAppsTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9 * scaledDensity);
		libraryTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9 * scaledDensity);
		cameraTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9 * scaledDensity);
		galleryTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, 9 * scaledDensity);
		galleryLayout = (RelativeLayout) findViewById(R.id.galleryLayout);
		cameraLayout = (RelativeLayout) findViewById(R.id.cameraLayout);
		libraryLayout = (RelativeLayout) findViewById(R.id.libraryLayout);
		moreAppsLayout = (RelativeLayout) findViewById(R.id.moreAppsLayout);
		// All four tiles share this activity as listener, and onClick tells them apart by view id.
		galleryLayout.setOnClickListener(this);
		cameraLayout.setOnClickListener(this);
		libraryLayout.setOnClickListener(this);
		moreAppsLayout.setOnClickListener(this);
	}

	/**
	 * Check if Network is available or not.
	 * 
	 * @return true if there is an active network
	 */
	private boolean isNetworkConnected() {
		// getActiveNetworkInfo returns null when there is no default network; only its presence is
		// checked, not whether it is connected.
		final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null) {
			// There are no active networks.
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.galleryLayout:
			// The picked image's Uri comes back in data under LIBRARY_PIC_REQUEST.
			final Intent libraryIntent = new Intent(Intent.ACTION_PICK);
			libraryIntent.setType("image/*");
			startActivityForResult(libraryIntent, LIBRARY_PIC_REQUEST);
			break;
		case R.id.cameraLayout:
			// Must run before the next line, because it sets file; each capture writes pic.png
			// there and replaces the previous one.
			capturedImageStorage();
			final File picFile = new File(file, "pic.png");
			uriSavedImage = Uri.fromFile(picFile);
			final Intent cameraIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
					uriSavedImage);
			startActivityForResult(cameraIntent, CAMERA_CAPTURE);
			break;
		case R.id.libraryLayout:
			// No result is expected from the gallery screen; the pair of animations replaces the
			// default transition.
			startActivity(new Intent(this, MyGallery.class));
			overridePendingTransition(R.anim.open_next, R.anim.close_main);
			break;
		case R.id.moreAppsLayout:
			final String url = "https://play.google.com/store/apps/developer?id=Example+Publisher";
			final Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			break;
		default:
			break;
		}
	}

	/**
	 * Handles the results of the camera, gallery pick and crop requests.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored for every request code.
		if (resultCode == RESULT_OK) {
			if (requestCode == CAMERA_CAPTURE) {
				if (resultCode == RESULT_OK) {
					try {
						// The capture was written to the EXTRA_OUTPUT Uri given in onClick, so
						// that stored Uri is used rather than data.
						imageUri = uriSavedImage;
						performCrop();

					} catch (final Exception e) {

					}
				}
			} else if (requestCode == PIC_CROP) {
				// The cropped picture arrives as a Bitmap under "data" because performCrop sets
				// return-data.
				final Bundle extras = data.getExtras();
				final Bitmap thePic = extras == null ? null : (Bitmap) extras.getParcelable("data");
				if (thePic != null) {

					// The bitmap is stored through Constant before MainActivity starts, so it is
					// in place when that screen opens.
					Constant.insertBitmap(thePic);
					startActivity(new Intent(this, MainActivity.class));

				} else {
					Toast.makeText(getApplicationContext(),
							"no image selected", Toast.LENGTH_LONG).show();
				}
			} else if (requestCode == LIBRARY_PIC_REQUEST) {
				// The chosen image goes through the same crop step as a camera capture.
				imageUri = data.getData();
				performCrop();
			}
		}
	}

	/**
	 * Sends imageUri to a crop activity; the result returns to onActivityResult as PIC_CROP, so
	 * imageUri must be set before this is called.
	 */
	private void performCrop() {
		// call the standard crop action intent (the user device may not
		// support it)
		final Intent cropIntent = new Intent("com.android.camera.action.CROP");
		// indicate image type and Uri
		cropIntent.setDataAndType(imageUri, "image/*");
		// set crop properties
		cropIntent.putExtra("crop", "true");
		// indicate aspect of desired crop
		cropIntent.putExtra("aspectX", 0);
		cropIntent.putExtra("aspectY", 0);
		// indicate output X and Y
		cropIntent.putExtra("outputX", 256);
		// A 256 by 256 ARGB_8888 result takes 256 * 256 * 4 = 262,144 bytes, carried back inside
		// the result Intent.
		cropIntent.putExtra("outputY", 256);
		// retrieve data on return
		cropIntent.putExtra("return-data", true);
		// start the activity - we handle returning in onActivityResult
		try {
			// Thrown when no installed app handles the crop action; the user then sees a toast and
			// nothing is stored.
			startActivityForResult(cropIntent, PIC_CROP);
		} catch (final ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(),
					"crop is not supported on this device", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Creates the directory for captured camera images, falling back to the
	 * cache directory when external storage is not mounted.
	 */
	void capturedImageStorage() {
		final String state = Environment.getExternalStorageState();
		// Only the MEDIA_MOUNTED state uses the external folder; any other state falls back to the
		// app's cache directory.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			file = new File(extStorageDirectory,
					"/Picture/Photo_background_changer/");

		} else {
			file = getCacheDir();
		}
		if (!file.exists()) {
			// mkdirs also creates any missing parent folders.
			file.mkdirs();
		}
	}

	@Override
	public void onBackPressed() {
		// Each lifecycle event is passed to the ad helper first, then to the superclass.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	@Override
	public void onResume() {
		startAppAd.onResume();
		super.onResume();
	}
	@Override
	public void onPause() {
		startAppAd.onPause();	
		super.onPause();
	}
}
