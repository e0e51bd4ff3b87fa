// Stand-in for Google's Maps API v1 add-on: keeps its centre and markers, draws no map.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class MapView extends ViewGroup {
	GeoPoint center = new GeoPoint(0, 0);
	private final MapController controller = new MapController(this);

	public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

	public MapController getController() { return controller; }

	public GeoPoint getMapCenter() { return center; }

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int CENTER = 17;
		public final GeoPoint point;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
		}
	}
}
