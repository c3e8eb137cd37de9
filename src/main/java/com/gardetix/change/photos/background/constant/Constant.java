/*
 * A single static slot: each insertBitmap replaces the held bitmap, getBitmap returns null before
 * any insert, and the value lasts as long as the process.
 */
package com.gardetix.change.photos.background.constant;

import android.graphics.Bitmap;

/**
 * Values shared between screens: the app's store link, and the cropped photo that Menu hands to
 * MainActivity.
 */
public class Constant {
	public static final String AppUrl = "https://play.google.com/store/apps/details?id=com.gardetix.change.photos.background";
	private static Bitmap bitmap;

	public static void insertBitmap(Bitmap _bitmap) {
		bitmap = _bitmap;
	}

	public static Bitmap getBitmap() {
		return bitmap;
	}
}
