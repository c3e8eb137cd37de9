/*
 * Pairs an android.graphics.Path with an int stroke value in public fields.
 */
package com.gardetix.change.photos.background.data;

import android.graphics.Path;

public class DataClass {
	public Path path;
	public int Stroke;
	
	public DataClass(Path _path, int _Stroke){
		this.path = _path;
		this.Stroke = _Stroke;	
	}
	
}
