// Stand-in for Google's geocoding service: a Robolectric shadow of Geocoder, from stubs/places.txt.
package stubs;

import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class ShadowGeocoder {
	/**
	 * Ignores the bounding box, which the real Geocoder uses to limit results, and matches only a
	 * whole locality name, ignoring case.
	 */
	@Implementation
	protected List<Address> getFromLocationName(String locationName, int maxResults, double lowerLeftLatitude,
			double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) throws IOException {
		return find(maxResults, address -> address.getLocality().equalsIgnoreCase(locationName));
	}

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
		return find(maxResults, address -> Math.abs(address.getLatitude() - latitude) < 0.01 && Math.abs(address.getLongitude() - longitude) < 0.01);
	}

	private static List<Address> find(int maxResults, Predicate<Address> match) throws IOException {
		return WeatherServer.places().stream().map(place -> {
			Address address = new Address(Locale.US);
			address.setLocality(place[0]);
			address.setLatitude(Double.parseDouble(place[1]));
			address.setLongitude(Double.parseDouble(place[2]));
			return address;
		}).filter(match).limit(maxResults).toList();
	}
}
