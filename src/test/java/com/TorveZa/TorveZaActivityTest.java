/*
 * Tests the main activity against the local weather server and the geocoder shadow. The splash
 * must appear and then close. A search must centre the map with one marker. An unknown place must
 * give a toast. Tapping the marker must open a weather screen with the place's values.
 */
package com.TorveZa;

import static com.TorveZa.Phone.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.maps.MapView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class TorveZaActivityTest {
	@BeforeClass
	public static void startWeatherServer() throws Exception {
		// The server starts once per class. Each start takes a free port and points weather.url at
		// it.
		WeatherServer.start();
	}

	/**
	 * JUnit makes a new instance for each test, so each test begins with a freshly created
	 * activity.
	 */
	private final TorveZaActivity activity = Robolectric.buildActivity(TorveZaActivity.class).setup().get();

	/**
	 * Exactly one child must be present. Both the map centre and that marker's anchor point must
	 * equal the given microdegree point.
	 */
	private void assertOneMarkerAt(MapView map, String point) {
		assertEquals(1, map.getChildCount());
		assertEquals(point, at(map.getMapCenter()));
		assertEquals(point, at(((MapView.LayoutParams) map.getChildAt(0).getLayoutParams()).point));
	}

	@Test
	public void startShowsSplashThatClosesItself() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void searchCentresMapOnPlaceWithOneMarker() {
		// The lowercase name still matches because the geocoder shadow compares localities
		// ignoring case. The second search checks that the first marker does not remain as an
		// extra child.
		assertOneMarkerAt(search(activity, "seoul"), "37566500,126978000");
		assertOneMarkerAt(search(activity, "Busan"), "35179600,129075600");
		search(activity, "Atlantis");
		assertEquals("Atlantis을 찾을 수 없습니다!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void markerShowsWeatherOfPlace() {
		search(activity, "Seoul");
		String text = tapMarker(activity);
		// The Celsius value comes from the server: (57 - 32) / 1.8 = 13.89, which rounds to 14.
		for (String part : new String[] {"지역: Seoul", "날씨: Clear", "섭씨: 14 ℃", "화씨: 57 ℉", "Humidity: 77%", "Wind: N at 3 mph"})
			assertTrue(text, text.contains(part));
		assertEquals("informaiton about the city", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void markerWhereNoPlaceStandsHasNoWeather() {
		search(activity, "Atlantis");
		// When no place is found, the weather shown carries a null region.
		assertTrue(tapMarker(activity).contains("지역: null"));
		assertEquals("No informaiton about the city", ShadowToast.getTextOfLatestToast());
	}

}
