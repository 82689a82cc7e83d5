/*
 * Stand-in for the app's remote settings server, and for the lists, pages and streams its settings
 * point to, served over HTTP on this machine (127.0.0.1) so that runs and tests need no network.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsServer {
  /** The settings the server answers with; change them before the app reads them. */
  public String packageName = "com.cv5playtv.televisiongratis";
  public boolean forceUpdate = false;
  public String versionName = "1.0";
  public String revisionVersion = "2.0";
  public String telegramId = "https://t.me/tvgratis";
  /** More M3U lists, served at /lists/NAME. */
  public final Map<String, String> lists = new ConcurrentHashMap<>();

  private HttpServer server;

  /** Starts serving on a free local port; returns the settings address. */
  public String start() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::answer);
    server.start();
    return url("/iptv/app.html");
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
    }
  }

  public String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  private void answer(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String body;
    String type = "text/plain";
    if (path.equals("/iptv/app.html")) {
      body = "[{\"PACKAGE_NAME\":\"" + packageName + "\",\"FORCE_UPDATE\":" + forceUpdate
          + ",\"TELEGRAM_ID\":\"" + telegramId + "\",\"VERSION_NAME\":\"" + versionName
          + "\",\"LISTA_CANALES\":\"" + url("/lists/default.m3u") + "\",\"VERSION_NAME_IN_REVISION\":\""
          + revisionVersion + "\",\"VERSION_APP\":\"1\"}]";
      type = "application/json";
    } else if (path.equals("/lists/default.m3u")) {
      StringBuilder list = new StringBuilder("#EXTM3U\n");
      for (int i = 1; i <= 10; i++) {
        String group = i % 2 == 1 ? "News" : "Sports";
        String source = i == 1 ? url("/watch/live.html") : i == 2 ? url("/missing/match.html") : url("/media/channel" + i + ".m3u8");
        list.append("#EXTINF:-1 group-title=\"").append(group).append("\",").append(group).append(' ').append(i)
            .append('\n').append(source).append('\n');
      }
      body = list.toString();
    } else if (path.startsWith("/lists/") && lists.containsKey(path.substring(7))) {
      body = lists.get(path.substring(7));
    } else if (path.startsWith("/watch/")) {
      body = "<html><body><video controls>"
          + "<source src=\"/media/low.m3u8\" type=\"application/x-mpegURL\" label=\"360p\">"
          + "<source src=\"/media/high.m3u8\" type=\"application/x-mpegURL\" label=\"720p\">"
          + "</video></body></html>";
      type = "text/html";
    } else if (path.startsWith("/media/") && path.endsWith(".m3u8")) {
      body = "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\nsegment.ts\n#EXT-X-ENDLIST\n";
      type = "application/x-mpegURL";
    } else {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
