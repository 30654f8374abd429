// Stand-in of the BPM platform's REST bean: performs the request its parameter map describes (hostName, method,
// Basic or OAuth client-credentials auth, body, content type, additional headers) and stores the raw response body
// in the variable responseVariable.
package com.solsarel.bpm.beans;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.jbpm.graph.exe.Token;
import org.json.JSONObject;

public class HttpRestManager {

  private final HttpClient client = HttpClient.newHttpClient();

  /** Performs the request; on 200-207 stores the body, otherwise throws. */
  public void handlerRequest(Token token, Map<String, String> parameters) throws Exception {
    HttpResponse<String> response = send(token, parameters);
    if (response.statusCode() < 200 || response.statusCode() > 207) {
      throw new IOException("HTTP " + response.statusCode() + " from " + response.uri() + ": " + response.body());
    }
  }

  /** Performs the request and answers {"status", "response" (the body as text), "result"}. */
  public String execute(Token token, Map<String, String> parameters) throws Exception {
    HttpResponse<String> response = send(token, parameters);
    boolean success = response.statusCode() >= 200 && response.statusCode() <= 207;
    return new JSONObject().put("status", response.statusCode()).put("response", response.body())
        .put("result", success ? "success" : "error").toString();
  }

  private HttpResponse<String> send(Token token, Map<String, String> parameters) throws Exception {
    String method = parameters.getOrDefault("method", "GET").toUpperCase();
    String body = parameters.get("httpBody");
    boolean withBody = body != null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"));
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url(parameters)))
        .method(method, withBody ? HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8)
            : HttpRequest.BodyPublishers.noBody());
    if (withBody) {
      request.header("Content-Type", parameters.getOrDefault("contentType", "application/json"));
    }
    String additionalHeaders = parameters.get("additionalHeaders");
    if (additionalHeaders != null && !additionalHeaders.isBlank()) {
      JSONObject headers = new JSONObject(additionalHeaders);
      headers.keySet().forEach(name -> request.header(name, headers.getString(name)));
    }
    if ("oauth".equalsIgnoreCase(parameters.get("authMethod"))) {
      request.header("Authorization", "Bearer " + accessToken(parameters));
    } else if (parameters.get("user") != null && !parameters.get("user").isBlank()) {
      request.header("Authorization", basic(parameters.get("user"), parameters.get("pass")));
    }
    HttpResponse<String> response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    String responseVariable = parameters.get("responseVariable");
    if (responseVariable != null && response.statusCode() >= 200 && response.statusCode() <= 207) {
      token.getProcessInstance().getContextInstance().setVariable(responseVariable, response.body());
    }
    return response;
  }

  /** hostName, its query percent-encoded (unless urlEncoding is "false"), brackets included. */
  private static String url(Map<String, String> parameters) throws Exception {
    String hostName = parameters.get("hostName");
    if ("false".equalsIgnoreCase(parameters.get("urlEncoding"))) {
      return hostName;
    }
    URL url = new URL(hostName);
    return new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(),
        url.getRef()).toASCIIString().replace("[", "%5B").replace("]", "%5D");
  }

  /** A token from the OAuth client-credentials flow. */
  private String accessToken(Map<String, String> parameters) throws Exception {
    String form = "grant_type=" + URLEncoder.encode(parameters.getOrDefault("oAuthGrantTypeAccess",
        "client_credentials"), StandardCharsets.UTF_8);
    HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(parameters.get("oAuthTokenUrl")))
        .header("Content-Type", "application/x-www-form-urlencoded").header("Accept", "application/json");
    if ("true".equalsIgnoreCase(parameters.get("oAuthTokenBasicAuth"))) {
      request.header("Authorization", basic(parameters.get("oAuthClientId"), parameters.get("oAuthClientSecret")));
    } else {
      form += "&client_id=" + URLEncoder.encode(parameters.get("oAuthClientId"), StandardCharsets.UTF_8)
          + "&client_secret=" + URLEncoder.encode(parameters.get("oAuthClientSecret"), StandardCharsets.UTF_8);
    }
    HttpResponse<String> response = client.send(request.POST(HttpRequest.BodyPublishers.ofString(form)).build(),
        HttpResponse.BodyHandlers.ofString());
    if (response.statusCode() != 200) {
      throw new IOException("token request refused: HTTP " + response.statusCode() + " " + response.body());
    }
    return new JSONObject(response.body()).getString("access_token");
  }

  private static String basic(String user, String pass) {
    return "Basic " + Base64.getEncoder().encodeToString((user + ":" + pass).getBytes(StandardCharsets.UTF_8));
  }
}
