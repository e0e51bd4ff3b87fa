/*
 * Drives the app the way a user would, under Robolectric. It starts the local weather server, then
 * launches the main activity and the splash that activity starts, then lets three simulated
 * seconds pass. For each place in the comma-separated place property (default Seoul), it searches,
 * prints the map centre and toast, taps the marker and prints the weather screen's text.
 * TorveZaActivityTest imports the static helpers.
 */
package com.TorveZa;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class Phone {
	/**
	 * Formats a point as latitude,longitude in microdegrees, for example 37566500,126978000.
	 */
	static String at(GeoPoint point) {
		return point.getLatitudeE6() + "," + point.getLongitudeE6();
	}

	/**
	 * Types the name into the search field and clicks the button. It returns the map so callers
	 * can check the centre and markers.
	 */
	static MapView search(TorveZaActivity activity, String name) {
		((EditText) activity.findViewById(R.id.edit)).setText(name);
		activity.findViewById(R.id.button).performClick();
		return (MapView) activity.findViewById(R.id.map);
	}

	static String tapMarker(TorveZaActivity activity) {
		// Clearing the queued intents makes the next started activity the one the marker click
		// launches, not the earlier splash.
		shadowOf(activity).clearNextStartedActivities();
		((MapView) activity.findViewById(R.id.map)).getChildAt(0).performClick();
		// Builds the WeatherView activity from that intent and returns the text of its tv11 view.
		WeatherView view = Robolectric.buildActivity(WeatherView.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		return ((TextView) view.findViewById(R.id.tv11)).getText().toString();
	}

	@Test
	public void start() throws Exception {
		WeatherServer.start();
		TorveZaActivity activity = Robolectric.buildActivity(TorveZaActivity.class).setup().get();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// Three seconds passes the splash's two-second delay, so its finish() runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		System.out.println("splash closed: " + splash.isFinishing());
		for (String place : System.getProperty("place", "Seoul").split(",")) {
			// Reset so that the toast printed belongs to this place's search.
			ShadowToast.reset();
			System.out.println("\n" + place + ": map centre " + at(search(activity, place).getMapCenter()) + ", toast: " + ShadowToast.getTextOfLatestToast());
			System.out.println(tapMarker(activity) + "\ntoast: " + ShadowToast.getTextOfLatestToast());
		}
	}
}
