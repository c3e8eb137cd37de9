/*
 * Shows one saved photo and lets the user mail it, share the app's store link, or delete it.
 * onCreate joins the "ImgUrl" extra, a bare file name, to the app folder. That folder is on
 * external storage when it is mounted and in internal files otherwise. The full path is kept in
 * imgUrl for the mail and delete actions. A confirmed, successful delete raises the static deleted
 * flag and finishes the activity, and MyGallery checks that flag in onStart to reload its grid.
 */
package com.gardetix.change.photos.background.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetix.change.photos.background.R;
import com.gardetix.change.photos.background.constant.Constant;

import java.io.File;

public class ImageDetail extends Activity implements View.OnClickListener{
	
	RelativeLayout imageViewLayout;
	private ImageView mainImageView, delButton, mailButton, shareButton;
	/**
	 * Holds the bare file name from the extra until onCreate replaces it with the full path.
	 */
	private String imgUrl = null;
	private String newFolder = "/Change Photos Background/";
	private String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
	/**
	 * Static so MyGallery can read it after this activity finishes; MyGallery sets it back to
	 * false once it starts a reload.
	 */
	public static boolean deleted = false;
	TextView appName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.image_detail);
		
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
            // INVISIBLE keeps the banner's space in the layout, unlike GONE.
            adLayout.setVisibility(View.INVISIBLE);
        }
		
		appName = (TextView) findViewById(R.id.appName);
		Typeface type = Typeface.createFromAsset(getAssets(),"font.TTF");  
		appName.setTypeface(type);
		
		try{
			imageViewLayout = (RelativeLayout)findViewById(R.id.imageViewLayout);
			mainImageView = (ImageView)findViewById(R.id.mainImageView);
			delButton = (ImageView)findViewById(R.id.delButton);
			mailButton = (ImageView)findViewById(R.id.mailButton);
			shareButton = (ImageView)findViewById(R.id.shareButton);
			
			Bundle exBundle = this.getIntent().getExtras();
			if(exBundle != null){
				imgUrl = exBundle.getString("ImgUrl");
			}
			
			// Uses the same mounted-or-internal rule as MyGallery's readImage, so the name
			// resolves to the folder it was listed from.
			if(isSdPresent())
				imgUrl = extStorageDirectory + newFolder + imgUrl;
			else
				imgUrl = this.getFilesDir() + newFolder + imgUrl;
			
			if(imgUrl != null){
				// decodeFile returns null for a missing or undecodable file, which leaves the
				// ImageView blank instead of throwing.
				Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
				mainImageView.setImageBitmap(bitmap);
			}
			
			delButton.setOnClickListener(this);
			mailButton.setOnClickListener(this);
			shareButton.setOnClickListener(this);
			
		}catch(Exception e){
			// Any failure while binding views or loading the image is shown as a toast with the
			// exception text, and the screen stays open.
			Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
		}
		
	}
	private boolean isNetworkConnected(){
		boolean flag = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Any active network counts, whatever its connection state.
        if (ni != null)
        	flag = true;
        
        return flag;
    }
	
	public static boolean isSdPresent(){
        // Only MEDIA_MOUNTED counts, so read-only or removed storage falls back to internal files.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.mailButton:
			sendemail();
			break;
		case R.id.shareButton:
			btnShareOnClick();
			break;
		case R.id.delButton:
			confirmDelete();
			break;
		}	
	}
	private void sendemail()
	{		
		try
		{	
			File photo=new File(imgUrl);				
			Uri imageuri = Uri.fromFile(photo);
			
		    String url = Constant.AppUrl;
			// The body is the promo sentence followed by the store URL, with a URLSpan covering
			// just the URL characters so clients that keep spans show it as a link.
			SpannableStringBuilder builder = new SpannableStringBuilder();
	        builder.append("Change Photos Background is a Free App Available here..Play Link");
	        int start = builder.length();           
	        builder.append(url);
	        int end = builder.length();

	        builder.setSpan(new URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			String[] recipients={"recipient@mail.example",""};
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,recipients);
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Change Photos Background");
			// Attaches the photo itself as a file Uri built from the full path in imgUrl.
			emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageuri);
			emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, builder);
		    emailIntent.setType("text/html"); 
		    // This second setType replaces the first, so the chooser offers apps that accept
		    // image/JPEG.
		    emailIntent.setType("image/JPEG");
		    startActivity(Intent.createChooser(emailIntent, "Send mail client :"));
			
		}
		catch(Exception e)
        { 
            // Any exception while building or starting the intent is reported as a toast.
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
       }
	}
	
	private void confirmDelete(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.remove));
		builder.setMessage(getResources().getString(R.string.delete_msg));
		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
						
						File fileDel = new File(imgUrl);
						boolean isDeleted = fileDel.delete();
						// On success the flag tells the gallery to rebuild its list and the
						// activity closes; on failure the user stays on the photo with a short
						// error toast.
						if(isDeleted){
							deleted = true;
							finish();
						}else{
							Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_LONG).show();
						}
					}
				});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
		});
		Dialog dialog = builder.create();
		dialog.show();
	}
	private void btnShareOnClick() {
		// Shares only text, the app's store link, and not the photo; the mail button is the action
		// that attaches the image.
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.email_msg));
		// The message is the email_title string with Constant.AppUrl appended directly, with no
		// separator added here.
		shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.email_title) + Constant.AppUrl);
		startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_app_via)));
	}
}
