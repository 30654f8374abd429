// Stand-in of a generic REST service (for UploadMultipartFormDokument): answers, as JSON, what request it got:
// method, path, query, headers, and the body or the multipart parts with names, file names and sizes.
// Setting: rest.port (18091).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class RestEchoServer extends StandInServer {

  @Override
  protected String portSetting() {
    return "rest.port";
  }

  @Override
  protected int defaultPort() {
    return 18091;
  }

  @Override
  protected void handle(HttpExchange exchange) throws Exception {
    byte[] body = exchange.getRequestBody().readAllBytes();
    JSONObject request = new JSONObject().put("method", exchange.getRequestMethod())
        .put("path", exchange.getRequestURI().getRawPath()).put("query", exchange.getRequestURI().getRawQuery());
    JSONObject headers = new JSONObject();
    exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), String.join(", ", values)));
    request.put("headers", headers);
    String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
    if (contentType != null && contentType.startsWith("multipart/form-data")) {
      for (Part part : multipart(contentType, body)) {
        JSONObject json = new JSONObject().put("name", part.name).put("filename", part.filename)
            .put("size", part.content.length);
        if (part.filename == null) {
          json.put("text", new String(part.content, StandardCharsets.UTF_8));
        }
        request.append("parts", json);
      }
    } else if (body.length > 0) {
      request.put("body", new String(body, StandardCharsets.UTF_8));
    }
    record(request);
    respond(exchange, 200, "application/json", request.toString());
  }
}
