package com.gardetix.change.photos.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Scaling helpers. ScalingLogic picks cropping or fitting when scaling.
 */
public class ScalingUtilities {

/**
 * Enum used to indicate the preferred scaling method.
 */
public enum ScalingLogic {
	CROP,
	FIT

}

/**
 * Scales a bitmap to width x height, keeping its aspect. FIT returns the whole picture, as large as
 * fits inside that area (so one side may be shorter); CROP fills the whole area, centred, and cuts
 * what overflows.
 */
public static Bitmap createScaledBitmap(Bitmap bitmap, int width, int height, ScalingLogic scalingLogic) {
	final float scaleX = (float) width / bitmap.getWidth();
	final float scaleY = (float) height / bitmap.getHeight();
	final float scale = scalingLogic == ScalingLogic.CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
	if (scalingLogic == ScalingLogic.FIT) {
		width = Math.max(1, Math.round(bitmap.getWidth() * scale));
		height = Math.max(1, Math.round(bitmap.getHeight() * scale));
	}
	final Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	final Canvas canvas = new Canvas(scaled);
	canvas.translate((width - bitmap.getWidth() * scale) / 2, (height - bitmap.getHeight() * scale) / 2);
	canvas.scale(scale, scale);
	canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
	return scaled;
}

}
