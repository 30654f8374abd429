// Stand-in of the d.3 DMS REST API over HTTPS (for GenericD3UploadHandler and D3UploadHandler): under
// /dms/r/{repo}: POST /blob/chunk (stores the bytes, answers a Location), POST /o2m/ (creates an object from the chunk,
// category, source id and properties), GET /srm?sourceproperties=..&sourceid=.. (searches the stored objects by
// property; application/hal+json items with id and _links.updateWithContent as a path) and PUT on that link (replaces
// the content). It refuses a wrong bearer token. Its certificate for localhost is made with the JDK's keytool; runs
// trust it through javax.net.ssl.trustStore. Settings: d3.port (18443), d3.token (d3-token), d3.keystore
// (target/d3-localhost.p12, password changeit).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class D3Server extends StandInServer {

  public static final String PASSWORD = "changeit";

  private final Map<String, byte[]> chunks = new HashMap<>();
  private final Map<String, JSONObject> objects = new LinkedHashMap<>();

  @Override
  protected String portSetting() {
    return "d3.port";
  }

  @Override
  protected int defaultPort() {
    return 18443;
  }

  /** The key store of the server's localhost certificate; made with keytool when missing. */
  public static File keyStore() throws IOException {
    File file = new File(System.getProperty("d3.keystore", "target/d3-localhost.p12"));
    if (!file.exists()) {
      file.getAbsoluteFile().getParentFile().mkdirs();
      Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
          "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
          "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "3650", "-storetype", "PKCS12",
          "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
      try {
        if (keytool.waitFor() != 0) {
          throw new IOException("keytool failed for " + file);
        }
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IOException(e);
      }
    }
    return file;
  }

  @Override
  protected HttpServer createServer(InetSocketAddress address) throws IOException {
    try (InputStream in = new FileInputStream(keyStore())) {
      KeyStore store = KeyStore.getInstance("PKCS12");
      store.load(in, PASSWORD.toCharArray());
      KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keys.init(store, PASSWORD.toCharArray());
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(keys.getKeyManagers(), null, null);
      HttpsServer server = HttpsServer.create(address, 0);
      server.setHttpsConfigurator(new HttpsConfigurator(context));
      return server;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  @Override
  protected synchronized void handle(HttpExchange exchange) throws Exception {
    byte[] body = exchange.getRequestBody().readAllBytes();
    if (!("Bearer " + System.getProperty("d3.token", "d3-token"))
        .equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
      respond(exchange, 401, "application/json", "{\"reason\":\"invalid bearer token\"}");
      return;
    }
    String path = exchange.getRequestURI().getPath();
    String repo = path.matches("/dms/r/[^/]+/.*") ? path.split("/")[3] : "";
    String method = exchange.getRequestMethod();
    if (method.equals("POST") && path.equals("/dms/r/" + repo + "/blob/chunk")) {
      String location = "/dms/r/" + repo + "/blob/chunk/" + (chunks.size() + 1);
      chunks.put(location, body);
      exchange.getResponseHeaders().set("Location", location);
      respond(exchange, 201, "application/json", "");
    } else if (method.equals("POST") && path.equals("/dms/r/" + repo + "/o2m/")) {
      String id = "D" + (objects.size() + 1);
      JSONObject object = store(new JSONObject().put("id", id).put("repo", repo), new JSONObject(
          new String(body, StandardCharsets.UTF_8)), "created");
      if (object == null) {
        respond(exchange, 400, "application/json", "{\"reason\":\"unknown contentLocationUri\"}");
        return;
      }
      objects.put(id, object);
      exchange.getResponseHeaders().set("Location", "/dms/r/" + repo + "/o2m/" + id);
      respond(exchange, 201, "application/json", "");
    } else if (method.equals("GET") && path.equals("/dms/r/" + repo + "/srm")) {
      respond(exchange, 200, "application/hal+json", search(repo, exchange.getRequestURI().getRawQuery()).toString());
    } else if (method.equals("PUT") && objects.containsKey(path.replaceAll(".*/o2m/([^/]+)/.*", "$1"))) {
      JSONObject object = objects.get(path.replaceAll(".*/o2m/([^/]+)/.*", "$1"));
      if (store(object, new JSONObject(new String(body, StandardCharsets.UTF_8)), "updated") == null) {
        respond(exchange, 400, "application/json", "{\"reason\":\"unknown contentLocationUri\"}");
        return;
      }
      respond(exchange, 200, "application/json", "");
    } else {
      respond(exchange, 404, "application/json", "{\"reason\":\"not found\"}");
    }
  }

  /** Sets the object's category, source, file name, properties and content from the request; null on a bad chunk. */
  private JSONObject store(JSONObject object, JSONObject request, String action) {
    String location = request.optString("contentLocationUri", null);
    if (location != null && !chunks.containsKey(location)) {
      return null;
    }
    JSONObject properties = new JSONObject();
    for (Object property : request.getJSONObject("sourceProperties").getJSONArray("properties")) {
      properties.put(((JSONObject) property).getString("key"), ((JSONObject) property).getJSONArray("values"));
    }
    object.put("category", request.getString("sourceCategory")).put("sourceId", request.getString("sourceId"))
        .put("filename", request.optString("filename", null)).put("properties", properties)
        .put("size", location == null ? 0 : chunks.get(location).length);
    record(new JSONObject(object.toString()).put("action", action));
    return object;
  }

  /** The objects of the source whose properties hold one of the asked values for every asked property. */
  private JSONObject search(String repo, String query) {
    JSONObject asked = new JSONObject();
    String sourceId = null;
    for (String parameter : query.split("&")) {
      String value = URLDecoder.decode(parameter.substring(parameter.indexOf('=') + 1), StandardCharsets.UTF_8);
      if (parameter.startsWith("sourceproperties=")) {
        asked = new JSONObject(value);
      } else if (parameter.startsWith("sourceid=")) {
        sourceId = value;
      }
    }
    List<JSONObject> items = new ArrayList<>();
    for (JSONObject object : objects.values()) {
      boolean matches = object.getString("sourceId").equals(sourceId);
      for (String key : asked.keySet()) {
        JSONArray values = object.getJSONObject("properties").optJSONArray(key);
        matches &= values != null && asked.getJSONArray(key).toList().stream().anyMatch(values.toList()::contains);
      }
      if (matches) {
        items.add(new JSONObject().put("id", object.getString("id")).put("_links", new JSONObject()
            .put("updateWithContent", "/dms/r/" + repo + "/o2m/" + object.getString("id") + "/v/current")));
      }
    }
    return new JSONObject().put("items", items);
  }
}
