/*
 * Keeps four canvas-sized bitmaps in fields and rebuilds them in fitToCanvas whenever the canvas's
 * laid-out size changes or a background is picked. Touches append paths to strokes, and every DOWN
 * or MOVE calls drawCanvas, which repaints the photo layer from scratch, replays every stroke with
 * a clearing paint and lays the result over the background. Strokes are kept as paths in view
 * coordinates, so a refit keeps them. fitToCanvas must run once before any touch, draw or
 * background pick, since until then the bitmaps are null.
 */
package com.gardetix.change.photos.background;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.gardetix.change.photos.background.ScalingUtilities.ScalingLogic;
import com.gardetix.change.photos.background.constant.Constant;
import com.gardetix.change.photos.background.data.DataClass;
import com.gardetix.change.photos.background.library.MyGallery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Editor: shows the photo that Menu stored in Constant over a background, erases the photo along
 * each finger stroke so the background shows through, and saves what the canvas shows.
 */
public class MainActivity extends Activity implements View.OnClickListener, View.OnTouchListener {

	/**
	 * Grid position n picks backgrounds[n], so the order here is the order of the cells in the
	 * dialog.
	 */
	private static final int[] backgrounds = { R.drawable.image0, R.drawable.image1,
			R.drawable.image2, R.drawable.image3, R.drawable.image4, R.drawable.image5,
			R.drawable.image6, R.drawable.image7, R.drawable.image8, R.drawable.image9,
			R.drawable.image10, R.drawable.image11 };
	/**
	 * Appended straight to a root path that has no trailing separator, hence the slashes at both
	 * ends.
	 */
	private static String newFolder = "/Change Photos Background/";
	/**
	 * Read once when the activity object is built; saveImage uses it only when
	 * MyGallery.isSdPresent() is true.
	 */
	private String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
	private ImageView canvasImageView;
	private SeekBar seekCursorStroke;
	/**
	 * Kept across refits, so a new canvas size re-crops the background last picked.
	 */
	private int backgroundId = R.drawable.image0;
	/**
	 * All at the canvas's size: the fitted photo, the cropped background, the photo with the
	 * strokes erased, and what the canvas shows.
	 */
	private Bitmap photo, background, photoLayer, canvasBitmap;
	/** Every stroke so far, each with the eraser size it was drawn with. */
	private final ArrayList<DataClass> strokes = new ArrayList<DataClass>();
	/**
	 * The stroke in progress; the same object sits at the end of strokes, so lineTo on it grows
	 * the stored stroke too.
	 */
	private Path path;
	/**
	 * CLEAR makes every pixel the stroke covers fully transparent; drawn on the shown canvas it
	 * would wipe the background as well, which is why strokes go on a separate photo layer.
	 */
	private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		// Round caps and joins give each stroke rounded ends and corners, so the cleared band
		// reaches half the width past the path's ends.
		eraser.setStyle(Paint.Style.STROKE);
		eraser.setStrokeCap(Paint.Cap.ROUND);
		eraser.setStrokeJoin(Paint.Join.ROUND);
		eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		canvasImageView = (ImageView) findViewById(R.id.canvasImageView);
		canvasImageView.setOnTouchListener(this);
		// The canvas's size is known only after layout; the bitmaps are made anew when it changes.
		canvasImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
					int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// A first layout from 0x0 to, say, 480x600 counts as a change and builds the
				// bitmaps; a relayout at the same size keeps them and the strokes drawn on them.
				if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
					fitToCanvas(right - left, bottom - top);
				}
			}
		});
		seekCursorStroke = (SeekBar) findViewById(R.id.seekCursorStroke);
		findViewById(R.id.bgBtn).setOnClickListener(this);
		findViewById(R.id.saveBtn).setOnClickListener(this);
	}

	/**
	 * Fits the photo inside the canvas and crops the current background to fill it.
	 */
	private void fitToCanvas(int width, int height) {
		// Constant.getBitmap() must already hold the photo; drawCanvas centres the result, so it
		// need not match the canvas size.
		photo = ScalingUtilities.createScaledBitmap(Constant.getBitmap(), width, height,
				ScalingLogic.FIT);
		// The resource is decoded again on every refit.
		background = ScalingUtilities.createScaledBitmap(
				BitmapFactory.decodeResource(getResources(), backgroundId), width, height,
				ScalingLogic.CROP);
		// New bitmaps start transparent; the view is handed the new canvasBitmap, which drawCanvas
		// then paints into.
		photoLayer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		canvasImageView.setImageBitmap(canvasBitmap);
		drawCanvas();
	}

	/**
	 * Draws the centred photo less every stroke, over the background.
	 */
	private void drawCanvas() {
		// Each draw rebuilds the layer from nothing, so the strokes list alone decides what is
		// erased.
		photoLayer.eraseColor(Color.TRANSPARENT);
		final Canvas layer = new Canvas(photoLayer);
		// Centring: a 480x240 photo on a 480x600 canvas is drawn at (0, 180).
		layer.drawBitmap(photo, (photoLayer.getWidth() - photo.getWidth()) / 2f,
				(photoLayer.getHeight() - photo.getHeight()) / 2f, null);
		// Every stroke is replayed on every redraw, so the work per touch event grows with the
		// number of strokes.
		for (final DataClass stroke : strokes) {
			// The progress value is the width in pixels, e.g. 40 clears a band 40 px wide centred
			// on the path; a width of 0 draws a one-pixel hairline.
			eraser.setStrokeWidth(stroke.Stroke);
			layer.drawPath(stroke.path, eraser);
		}
		final Canvas canvas = new Canvas(canvasBitmap);
		// Background first, then the layer: wherever a stroke cleared the layer, the background
		// shows through.
		canvas.drawBitmap(background, 0, 0, null);
		canvas.drawBitmap(photoLayer, 0, 0, null);
		// canvasBitmap is the bitmap the view already shows, so it only has to be told to redraw.
		canvasImageView.invalidate();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			path = new Path();
			path.moveTo(event.getX(), event.getY());
			// The size is read as a stroke starts, so the SeekBar changes the strokes after it.
			strokes.add(new DataClass(path, seekCursorStroke.getProgress()));
			break;
		case MotionEvent.ACTION_MOVE:
			path.lineTo(event.getX(), event.getY());
			break;
		// UP, CANCEL and any other action change no stroke, so no redraw is done.
		default:
			return true;
		}
		drawCanvas();
		// Returning false on DOWN could stop the gesture's MOVE events from reaching this
		// listener.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bgBtn:
			showBackgrounds();
			break;
		case R.id.saveBtn:
			saveImage();
			break;
		default:
			break;
		}
	}

	/**
	 * Opens the grid of bundled backgrounds; a tap puts that one behind the photo.
	 */
	private void showBackgrounds() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.activity_grid_view);
		// SimpleAdapter binds each map's "image" value to grid_item_image; an Integer value is set
		// as an image resource, so each cell shows its drawable.
		final List<Map<String, Integer>> cells = new ArrayList<Map<String, Integer>>();
		for (final int id : backgrounds) {
			cells.add(Collections.singletonMap("image", id));
		}
		final GridView gridView = (GridView) dialog.findViewById(R.id.gridView1);
		gridView.setAdapter(new SimpleAdapter(this, cells, R.layout.grid_row,
				new String[] { "image" }, new int[] { R.id.grid_item_image }));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				backgroundId = backgrounds[position];
				// Refitting at the current size rebuilds every bitmap with the new background;
				// strokes survive, so the erased areas now show the new one.
				fitToCanvas(canvasBitmap.getWidth(), canvasBitmap.getHeight());
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Writes what the canvas shows as a JPEG with a new name into the folder that MyGallery lists,
	 * under the same root rule.
	 */
	private void saveImage() {
		final File folder = new File((MyGallery.isSdPresent() ? extStorageDirectory
				: getFilesDir().toString()) + newFolder);
		// The result of mkdirs is not checked; if the folder is still missing, createTempFile
		// throws an IOException that the toast below reports.
		folder.mkdirs();
		try {
			// createTempFile picks a name not yet in the folder, Photo_ then random digits then
			// .jpg, and leaves the file in place.
			final File file = File.createTempFile("Photo_", ".jpg", folder);
			final FileOutputStream out = new FileOutputStream(file);
			// Quality 100 is the top of the 0 to 100 scale.
			canvasBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			Toast.makeText(getApplicationContext(), "Saved to " + file, Toast.LENGTH_LONG).show();
		} catch (final IOException e) {
			// Any failure to create or write the file ends as a toast with the exception's text;
			// nothing is thrown on.
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
		}
	}
}
