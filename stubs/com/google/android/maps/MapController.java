// Stand-in for Google's Maps API v1 add-on: sets the centre at once, keeps no zoom.
package com.google.android.maps;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) { this.mapView = mapView; }

	public void setZoom(int zoomLevel) {}

	public void setCenter(GeoPoint point) { mapView.center = point; }

	public void animateTo(GeoPoint point) { mapView.center = point; }
}
