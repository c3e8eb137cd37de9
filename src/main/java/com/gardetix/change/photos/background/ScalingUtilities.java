package com.gardetix.change.photos.background;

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


}
