package com.gardetix.change.photos.background.library;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetix.change.photos.background.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of images from the app folder. A tap passes imageFileList at the tapped position, so grid
 * order follows the directory listing order.
 */
public class MyGallery extends Activity{
	private ImageAdapter imageAdapter;
	private String[] imageFileList;
	private GridView gridView;
	private String newFolder = "/Change Photos Background/";
	private String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
	private String _location;
	private ArrayList<Bitmap> photo = new ArrayList<Bitmap>();
	/**
	 * Thumbnails keyed by grid position. This must be cleared whenever photo is rebuilt, or
	 * positions map to the wrong images.
	 */
	private HashMap<Integer, Bitmap> cache = new HashMap<Integer, Bitmap>();
	
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.open_main, R.anim.close_next);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.work_category);
		
		
		final LinearLayout adLayout = (LinearLayout) findViewById(R.id.adlayout);
        if (isNetworkConnected()) {
        	// Create the adView
            AdView adView = new AdView(this);
            adView.setBackgroundColor(Color.TRANSPARENT);
            adView.setAdSize(AdSize.BANNER);
    		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            
            adLayout.addView(adView);
            
            // Initiate a generic request to load it with an ad
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adLayout.setVisibility(View.INVISIBLE);
        }
        
		
		gridView = (GridView) findViewById(R.id.gridView);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent detail = new Intent(MyGallery.this, ImageDetail.class);
				detail.putExtra("ImgUrl", imageFileList[position]);
				startActivity(detail);
			}
		});
		new MyGalleryAsy().execute();
	}
	@Override
	protected void onStart() {
		super.onStart();
		// Reload only after ImageDetail deleted a file. A fresh list is needed because readImage
		// appends, and the flag is reset so later returns do not reload.
		if(ImageDetail.deleted){
			photo = new ArrayList<Bitmap>();
			// Thumbnails are cached by position, which shifts after a deletion
			cache.clear();
			// The old cells read photo and imageFileList, which the reload rewrites off the UI thread
			gridView.setAdapter(null);
			new MyGalleryAsy().execute();
			ImageDetail.deleted=false;
		}
	}
	/**
	 * Runs on the AsyncTask background thread and appends one entry per listed file, decoded at a
	 * quarter of each side, as only thumbnails are shown. Errors for single files, or for the whole
	 * read, are swallowed silently. If the folder is missing, imageFileList and photo stay unchanged.
	 */
	private void readImage()  {
        try {
            if(isSdPresent())
            	_location = extStorageDirectory + newFolder;
        	else
        		_location = getFilesDir() + newFolder;
            
            File f = new File(_location);
            if(f.isDirectory()) {
                imageFileList = f.list();
                if(imageFileList!=null) {
                    BitmapFactory.Options quarter = new BitmapFactory.Options();
                    quarter.inSampleSize = 4;
                    for(int i=0; i<imageFileList.length; i++) {
                        try {
							// _location ends with '/', so the name is joined directly.
							photo.add(BitmapFactory.decodeFile(_location + imageFileList[i].trim(), quarter));
                        } catch(Exception e) {}           
                    }
                }    
            }    
         } catch(Exception e) {}
    }
	public static boolean isSdPresent(){
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
	/**
	 * Returns a thumbnail at one sixth of each side of the file, e.g. 1200x900 becomes 200x150
	 * (two thirds of the quarter-size photo entry), or null for a file that is no image. Only
	 * OutOfMemoryError is caught; it empties the whole cache and returns whatever had been
	 * assigned before the error.
	 */
	private Bitmap cacheImage(Integer position){
		Bitmap captureBitmap = null;
		try{
			if(cache.containsKey(position))
				captureBitmap = cache.get(position);		
			else{
				captureBitmap = photo.get(position);
				if(captureBitmap != null){
					captureBitmap = Bitmap.createScaledBitmap(photo.get(position),
							captureBitmap.getWidth()*2/3, captureBitmap.getHeight()*2/3, true);
					cache.put(position, captureBitmap);
				}
			}
		}catch(OutOfMemoryError e){
			cache.clear();
		}
		return captureBitmap;	
	}
	private boolean isNetworkConnected(){
		boolean flag = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null)
        	flag = true;
        
        return flag;
    }
	public class MyGalleryAsy extends AsyncTask<Void, Void, Void>{
		private ProgressDialog dialog;
		@Override
		protected void onPreExecute() {
			// The last argument makes it indeterminate; it is dismissed in onPostExecute.
			dialog = ProgressDialog.show(MyGallery.this, "", 
                    "Loading ...", true);
            dialog.show();
			
		}
		@Override
		protected Void doInBackground(Void... params) {
			readImage();
			return null;
		}
    	@Override
		protected void onPostExecute(Void result) {
    		dialog.dismiss();
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			
			// Cell height is a third of screen width, e.g. 1080 px gives 360 px.
			int cellHeight = displayMetrics.widthPixels/3;
			// The adapter is set only when at least one image was read.
			if(photo.size()>0){
				imageAdapter = new ImageAdapter(MyGallery.this,cellHeight);
				gridView.setAdapter(imageAdapter);
			}
    	}
		
	}
	
	public class ImageAdapter extends BaseAdapter{
		private LayoutInflater layoutInflater;
		private Context context;
		private int cellHeight;
		public ImageAdapter(Context c) 
	    {
	        context = c; 
	    }
		public ImageAdapter(Context c, int cellHeight) 
	    {
	        context = c; 
	        this.cellHeight = cellHeight;
	    }
		/**
		 * Counts the outer photo list directly, so replacing that list changes the count.
		 */
		@Override
		public int getCount() {
			return photo.size();
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		/**
		 * Each cell gets a new ImageView that is full width and cellHeight pixels high. FIT_XY
		 * stretches the thumbnail to fill it.
		 */
		public View getView(int index, View convertView, ViewGroup parent) {
			layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			View v = layoutInflater.inflate(R.layout.galleryadapter, null);
			RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.galleryLayout);
			ImageView imageView = new ImageView(context);
			layout.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));
			imageView.setImageBitmap(cacheImage(index));
			return v;
		}
		/**
		 * Replaces the backing list and redraws the grid.
		 */
		public void updateItemList(ArrayList<Bitmap> newItemList) 
		{
			photo = newItemList;
			this.notifyDataSetChanged();
		}
	}
}
