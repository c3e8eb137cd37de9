// Stand-in for the ad SDK's banner size (not served by any registry here), in dp.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	final int width, height;

	/**
	 * Private here, unlike the ad SDK, whose AdSize constructor is public so custom sizes can be
	 * made.
	 */
	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
