// Stand-in for the ad SDK's banner view (not served by any registry here): an empty View of the
// banner's size that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Ignores the id, unlike the ad SDK, which keeps it for its ad requests.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Fetches nothing, unlike the ad SDK, which loads a banner into the view.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final float density = getResources().getDisplayMetrics().density;
		// BANNER at density 2 measures 640x100 px, whatever the measure specs ask.
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}
}
