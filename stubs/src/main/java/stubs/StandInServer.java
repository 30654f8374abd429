// Base of the stand-in servers for the outside services the handlers call: an HTTP server on loopback whose
// port comes from a setting; it keeps (and, started alone, prints) a record of what it stored.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONObject;

public abstract class StandInServer {

  private final List<JSONObject> stored = new ArrayList<>();
  private HttpServer server;
  private boolean printing;

  /** The setting naming the port, and the port without it. */
  protected abstract String portSetting();

  protected abstract int defaultPort();

  /** Answers one request. */
  protected abstract void handle(HttpExchange exchange) throws Exception;

  public int port() {
    return Integer.parseInt(System.getProperty(portSetting(), String.valueOf(defaultPort())));
  }

  /** Starts the server on loopback; printing: also print each record to standard output. */
  public StandInServer start(boolean printing) throws IOException {
    this.printing = printing;
    server = createServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()));
    server.createContext("/", exchange -> {
      try {
        handle(exchange);
      } catch (Exception e) {
        e.printStackTrace();
        respond(exchange, 500, "text/plain", e.toString());
      } finally {
        exchange.close();
      }
    });
    server.start();
    return this;
  }

  protected HttpServer createServer(InetSocketAddress address) throws IOException {
    return HttpServer.create(address, 0);
  }

  public void stop() {
    server.stop(0);
  }

  public List<JSONObject> getStored() {
    return stored;
  }

  protected synchronized void record(JSONObject entry) {
    stored.add(entry);
    if (printing) {
      System.out.println(getClass().getSimpleName() + " stored " + entry);
    }
  }

  /** True when the bytes start as a PDF file does. */
  protected static boolean isPdf(byte[] data) {
    return new String(data, 0, Math.min(5, data.length), StandardCharsets.ISO_8859_1).equals("%PDF-");
  }

  /** True when the request carries Basic credentials user:password. */
  protected static boolean basicAuthorized(HttpExchange exchange, String user, String password) {
    String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password)
        .getBytes(StandardCharsets.UTF_8));
    return expected.equals(exchange.getRequestHeaders().getFirst("Authorization"));
  }

  /** The parts of a multipart/form-data body: name, filename (if any), content type (if any) and bytes. */
  protected static List<Part> multipart(String contentType, byte[] body) {
    String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
    String text = new String(body, StandardCharsets.ISO_8859_1);
    List<Part> parts = new ArrayList<>();
    for (String chunk : text.split(java.util.regex.Pattern.quote(boundary))) {
      int headerEnd = chunk.indexOf("\r\n\r\n");
      if (chunk.startsWith("--") || headerEnd < 0) {
        continue;
      }
      Part part = new Part();
      for (String header : chunk.substring(0, headerEnd).trim().split("\r\n")) {
        String lower = header.toLowerCase();
        if (lower.startsWith("content-disposition:")) {
          part.name = header.replaceAll(".*\\bname=\"([^\"]*)\".*", "$1");
          part.filename = header.contains("filename=") ? header.replaceAll(".*filename=\"([^\"]*)\".*", "$1") : null;
        } else if (lower.startsWith("content-type:")) {
          part.contentType = header.substring(header.indexOf(':') + 1).trim();
        }
      }
      String content = chunk.substring(headerEnd + 4);
      part.content = content.substring(0, content.length() - (content.endsWith("\r\n") ? 2 : 0))
          .getBytes(StandardCharsets.ISO_8859_1);
      parts.add(part);
    }
    return parts;
  }

  /** One part of a multipart body. */
  protected static class Part {
    String name;
    String filename;
    String contentType;
    byte[] content;
  }

  protected static void respond(HttpExchange exchange, int status, String contentType, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
