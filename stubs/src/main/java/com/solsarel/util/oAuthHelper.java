// Stand-in of the BPM platform's sign-in helper (a sign-in service, not rebuilt): it keeps the token and cookies
// that a GET response handed out per token name, user and host, and hands them to later requests.
package com.solsarel.util;

import com.mashape.unirest.http.exceptions.UnirestException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;

public final class oAuthHelper {

  private static final Map<String, JSONObject> TOKENS = new LinkedHashMap<>();

  private oAuthHelper() {
  }

  /** The platform refreshes its cached OAuth token here; this stand-in caches none. */
  public static void refreshOAuthAccessToken(String tokenUrl, String grantTypeAccess, String grantTypeRefresh,
      boolean tokenBasicAuth, String clientId, String clientSecret, String user, String pass, String additionalFields,
      String body, String data, String content) {
  }

  public static synchronized void removeBasicAuthTokenHash(String tokenName, String user, String pass, String hostName) {
    TOKENS.remove(tokenName + "|" + user + "|" + hostName);
  }

  /** Header name → value (the token and cookies) kept for this token name, user and host; null when none is kept. */
  public static synchronized JSONObject getBasicAuthTokenAndCookies(String tokenName, String tokenUrl, String user,
      String pass, String hostName) throws UnirestException {
    return TOKENS.get(tokenName + "|" + user + "|" + hostName);
  }

  /** Keeps the token header and the cookies of a GET response. */
  public static synchronized void updateAuthTokenAndCookiesFromHeaders(String tokenName, Header[] headers, String user,
      String pass, String hostName) {
    JSONObject kept = new JSONObject();
    StringBuilder cookies = new StringBuilder();
    for (Header header : headers) {
      if (header.getName().equalsIgnoreCase(tokenName)) {
        kept.put(tokenName, header.getValue());
      } else if (header.getName().equalsIgnoreCase("Set-Cookie")) {
        cookies.append(cookies.length() == 0 ? "" : "; ").append(header.getValue().split(";")[0]);
      }
    }
    if (cookies.length() > 0) {
      kept.put("Cookie", cookies.toString());
    }
    TOKENS.put(tokenName + "|" + user + "|" + hostName, kept);
  }
}
