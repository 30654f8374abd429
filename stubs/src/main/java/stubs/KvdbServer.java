// Stand-in of the KVDB contract-document service (for TransferDocumentToKVDB): an OAuth client-credentials token
// endpoint (POST /oauth/token) and POST /kvdb/kvdbowner/contract/document/post with the bearer token; it stores each
// item and answers {"CSBDocId": "<new id>"}. Settings: kvdb.port (18096), kvdb.clientId (kvdb-client),
// kvdb.clientSecret (kvdb-secret).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Tokens issued here never lapse, although the answer announces expires_in 3600, the lifetime in
 * seconds after which an OAuth 2.0 server treats a token as expired.
 */
public class KvdbServer extends StandInServer {

  private final Set<String> tokens = new HashSet<>();
  private int documents;

  @Override
  protected String portSetting() {
    return "kvdb.port";
  }

  @Override
  protected int defaultPort() {
    return 18096;
  }

  @Override
  protected synchronized void handle(HttpExchange exchange) throws Exception {
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    String path = exchange.getRequestURI().getPath();
    if (path.equals("/oauth/token")) {
      if (!body.contains("grant_type=client_credentials") || !basicAuthorized(exchange,
          System.getProperty("kvdb.clientId", "kvdb-client"), System.getProperty("kvdb.clientSecret", "kvdb-secret"))) {
        respond(exchange, 401, "application/json", "{\"error\":\"invalid_client\"}");
        return;
      }
      String token = UUID.randomUUID().toString();
      tokens.add(token);
      respond(exchange, 200, "application/json", new JSONObject().put("access_token", token)
          .put("token_type", "Bearer").put("expires_in", 3600).toString());
      return;
    }
    if (!path.equals("/kvdb/kvdbowner/contract/document/post")) {
      respond(exchange, 404, "application/json", "{\"error\":\"not found\"}");
      return;
    }
    String authorization = exchange.getRequestHeaders().getFirst("Authorization");
    if (authorization == null || !tokens.contains(authorization.replaceFirst("^Bearer ", ""))) {
      respond(exchange, 401, "application/json", "{\"error\":\"invalid_token\"}");
      return;
    }
    JSONObject item = new JSONObject(body).getJSONArray("items").getJSONObject(0);
    byte[] data = Base64.getDecoder().decode((String) item.remove("doc_data"));
    String id = "CSB-" + (++documents);
    record(item.put("size", data.length).put("pdf", isPdf(data)).put("CSBDocId", id));
    respond(exchange, 200, "application/json", new JSONObject().put("CSBDocId", id).toString());
  }
}
