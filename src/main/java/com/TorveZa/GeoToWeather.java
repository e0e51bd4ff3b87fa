/*
 * Turns a map point into a weather report. It reverse-geocodes the point to one address, then asks
 * a weather service about that address's locality, then copies attributes from the XML reply into
 * a Weather. If any step fails, the Weather that comes back keeps the fields filled so far and
 * defaults for the rest.
 */
package com.TorveZa;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.maps.GeoPoint;

import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GeoToWeather {
	Geocoder m_Geocoder;
	GeoPoint m_GeoPoint;
	
	public GeoToWeather(Geocoder geocoder, GeoPoint gp) {
		m_Geocoder = geocoder;
		m_GeoPoint = gp;
	}
	
	public Weather getWeather() {
		Weather weather = new Weather();
		try {
			// GeoPoint holds microdegrees, so dividing by 1E6 gives degrees; for example, 37566500
			// becomes 37.5665.
			List<Address> adds = m_Geocoder.getFromLocation(m_GeoPoint.getLatitudeE6() / 1E6, m_GeoPoint.getLongitudeE6() / 1E6, 1);
			// With no address the Weather is returned empty: null strings and zero temperatures.
			if (adds.size() == 0) return weather;
			// The weather.url system property replaces the base URL; WeatherServer.start sets it
			// to its local port.
			String url = System.getProperty("weather.url", "http://www.google.com/ig/api") + "?weather=" + URLEncoder.encode(adds.get(0).getLocality(), "UTF-8");
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new URL(url).openStream());
			if (doc.getElementsByTagName("current_conditions").getLength() == 0) return weather;
			weather.m_sCurrentState = data(doc, "condition");
			// A temperature that is not an integer makes parseInt throw. The condition set just
			// before it then stays filled.
			weather.m_nTempC = Integer.parseInt(data(doc, "temp_c"));
			weather.m_nTempF = Integer.parseInt(data(doc, "temp_f"));
			weather.m_sHumidity = data(doc, "humidity");
			weather.m_sWindCondition = data(doc, "wind_condition");
			weather.m_sRegion = data(doc, "city");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return weather;
	}
	
	private String data(Document doc, String tag) {
		// This reads the data attribute of the first element with this tag. If there is no such
		// element, item(0) is null and the cast call throws, and getWeather catches that.
		return ((Element) doc.getElementsByTagName(tag).item(0)).getAttribute("data");
	}
}
