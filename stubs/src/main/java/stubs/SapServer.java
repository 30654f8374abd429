// Stand-in of the SAP endpoint (for TransferVariablesAndDocumentsToSAP): a JSON POST; it answers a 401 Basic
// challenge until the right credentials come, then stores the fields and the files (base64) it got and answers
// SUCCESSFLAG/RETURN. Settings: sap.port (18095), sap.user (sapuser), sap.password (sap-secret).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SapServer extends StandInServer {

  @Override
  protected String portSetting() {
    return "sap.port";
  }

  @Override
  protected int defaultPort() {
    return 18095;
  }

  @Override
  protected void handle(HttpExchange exchange) throws Exception {
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    if (!basicAuthorized(exchange, System.getProperty("sap.user", "sapuser"), System.getProperty("sap.password",
        "sap-secret"))) {
      exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"SAP\"");
      respond(exchange, 401, "application/json", "{\"SUCCESSFLAG\":\"N\",\"RETURN\":\"not authorized\"}");
      return;
    }
    JSONObject request;
    try {
      request = new JSONObject(body);
    } catch (JSONException e) {
      respond(exchange, 400, "application/json", new JSONObject().put("SUCCESSFLAG", "N")
          .put("RETURN", "no JSON object: " + e.getMessage()).toString());
      return;
    }
    JSONObject entry = new JSONObject().put("path", exchange.getRequestURI().getPath())
        .put("contentType", exchange.getRequestHeaders().getFirst("Content-Type"));
    JSONArray files = (JSONArray) request.remove("files");
    entry.put("fields", request);
    for (Object file : files == null ? new JSONArray() : files) {
      JSONObject json = (JSONObject) file;
      byte[] data = Base64.getDecoder().decode(json.getString("data"));
      entry.append("files", new JSONObject().put("name", json.getString("name")).put("mime", json.optString("mime",
          null)).put("size", data.length).put("pdf", isPdf(data)));
    }
    record(entry);
    respond(exchange, 200, "application/json", new JSONObject().put("SUCCESSFLAG", "Y").put("RETURN", "received "
        + request.length() + " fields and " + (files == null ? 0 : files.length()) + " files").toString());
  }
}
