// Stand-in for Google's Maps API v1 add-on: keeps its centre and markers, draws no map.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
	GeoPoint center = new GeoPoint(0, 0);
	private final MapController controller = new MapController(this);

	/**
	 * Unlike the add-on's MapView, this constructor reads no API key and never rejects a missing
	 * one.
	 */
	public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

	public MapController getController() { return controller; }

	public GeoPoint getMapCenter() { return center; }

	public static class LayoutParams extends FrameLayout.LayoutParams {
		public static final int CENTER = 17;
		public final GeoPoint point;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height, alignment);
			this.point = point;
		}
	}
}
