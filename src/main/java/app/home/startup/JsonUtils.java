/*
 * Blocking HTTP GET helpers: readText returns the whole response body as UTF-8 text and
 * readJsonArrayFromUrl parses that text as a JSON array, so callers must run them off the main
 * thread.
 */
package app.home.startup;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * GETs the address and parses its body as a JSON array.
     */
    public static JSONArray readJsonArrayFromUrl(String url) throws IOException, JSONException {
        return new JSONArray(readText(url));
    }

    /**
     * GETs the address and returns its body.
     */
    public static String readText(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connect and read each give up after 10 seconds; getInputStream also throws IOException
        // for an error status.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return body.toString(StandardCharsets.UTF_8.name());
        } finally {
            // Runs even when reading fails, so the connection is released on every path.
            connection.disconnect();
        }
    }
}
