// Stand-in for the old Google weather API (/ig/api?weather=CITY) on 127.0.0.1, from stubs/places.txt.
package stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class WeatherServer {
	static List<String[]> places() throws IOException {
		return Files.readAllLines(Paths.get("stubs/places.txt")).stream().map(line -> line.split(",")).toList();
	}

	public static void start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ig/api", exchange -> {
			String city = URLDecoder.decode(exchange.getRequestURI().getRawQuery().substring("weather=".length()), UTF_8);
			// For an unknown city the reply has an empty weather element. The real API's forecast
			// blocks and icon fields are never sent.
			String reply = "";
			for (String[] p : places())
				if (p[0].equalsIgnoreCase(city))
					reply = String.format("<forecast_information><city data='%s'/></forecast_information><current_conditions><condition data='%s'/>"
							+ "<temp_f data='%s'/><temp_c data='%d'/><humidity data='Humidity: %s%%'/><wind_condition data='Wind: %s'/></current_conditions>",
							p[0], p[3], p[4], Math.round((Integer.parseInt(p[4]) - 32) / 1.8), p[5], p[6]);
			byte[] body = ("<xml_api_reply><weather>" + reply + "</weather></xml_api_reply>").getBytes(UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("weather.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ig/api");
	}
}
