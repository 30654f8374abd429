// Stand-in of the document-processing service (for SendNatifRequestHandler): POST /processing/{endpoint} with the
// multipart parts "file" and "parameters" and "Authorization: ApiKey <key>"; answers JSON computed from the file.
// Settings: natif.port (18092), natif.apikey (natif-key).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.json.JSONObject;

public class NatifServer extends StandInServer {

  @Override
  protected String portSetting() {
    return "natif.port";
  }

  @Override
  protected int defaultPort() {
    return 18092;
  }

  @Override
  protected void handle(HttpExchange exchange) throws Exception {
    String path = exchange.getRequestURI().getPath();
    if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith("/processing/")) {
      respond(exchange, 404, "application/json", "{\"detail\":\"Not Found\"}");
      return;
    }
    if (!("ApiKey " + System.getProperty("natif.apikey", "natif-key"))
        .equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
      respond(exchange, 401, "application/json", "{\"detail\":\"Invalid API key\"}");
      return;
    }
    JSONObject answer = new JSONObject().put("endpoint", path.substring("/processing/".length()));
    for (Part part : multipart(exchange.getRequestHeaders().getFirst("Content-Type"),
        exchange.getRequestBody().readAllBytes())) {
      if ("file".equals(part.name)) {
        String text = new String(part.content, StandardCharsets.UTF_8);
        answer.put("fileName", part.filename).put("size", part.content.length)
            .put("sha256", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(part.content)))
            .put("lines", text.isEmpty() ? 0 : text.split("\n", -1).length);
      } else if ("parameters".equals(part.name)) {
        answer.put("parameters", new JSONObject(new String(part.content, StandardCharsets.UTF_8)));
      }
    }
    if (!answer.has("fileName")) {
      respond(exchange, 422, "application/json", "{\"detail\":\"part 'file' is missing\"}");
      return;
    }
    record(answer);
    respond(exchange, 201, "application/json", answer.toString());
  }
}
