// Stand-in of the repository search of the process-modelling repository (for BerechtigungsVergabeHandler):
// GET /rest/2.0/repos/{id}/search?query=..&attribute=.. with Basic auth. It evaluates the query's filters over the
// objects of a JSON data file ({"objects": [{"id", "name", "className", "attributes": {name: text or [target ids]}}]})
// and answers {"items": [{"id", "name", "attributes": [{"metaName", "value"} or {"metaName", "targets": [{"id"}]}]}]}.
// Settings: ado.port (18093), ado.user (ado), ado.password (ado-secret), ado.data (stubs/scenarios/adonis.json).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RepositorySearchServer extends StandInServer {

  @Override
  protected String portSetting() {
    return "ado.port";
  }

  @Override
  protected int defaultPort() {
    return 18093;
  }

  @Override
  protected void handle(HttpExchange exchange) throws Exception {
    if (!basicAuthorized(exchange, System.getProperty("ado.user", "ado"), System.getProperty("ado.password",
        "ado-secret"))) {
      respond(exchange, 401, "application/json", "{\"error\":\"unauthorized\"}");
      return;
    }
    if (!exchange.getRequestURI().getPath().matches("/rest/2\\.0/repos/[^/]+/search")) {
      respond(exchange, 404, "application/json", "{\"error\":\"not found\"}");
      return;
    }
    JSONArray filters = null;
    List<String> attributes = new ArrayList<>();
    for (String parameter : exchange.getRequestURI().getRawQuery().split("&")) {
      String name = parameter.substring(0, parameter.indexOf('='));
      String value = URLDecoder.decode(parameter.substring(parameter.indexOf('=') + 1), StandardCharsets.UTF_8);
      if (name.equals("query")) {
        filters = new JSONObject(value).getJSONArray("filters");
      } else if (name.equals("attribute")) {
        attributes.add(value);
      }
    }
    JSONArray items = new JSONArray();
    JSONArray objects = new JSONObject(Files.readString(Path.of(System.getProperty("ado.data",
        "stubs/scenarios/adonis.json")))).getJSONArray("objects");
    for (Object entry : objects) {
      JSONObject object = (JSONObject) entry;
      if (filters != null && matches(object, filters)) {
        JSONObject item = new JSONObject().put("id", object.getString("id")).put("name", object.getString("name"));
        JSONObject values = object.optJSONObject("attributes", new JSONObject());
        for (String attribute : attributes) {
          if (values.opt(attribute) instanceof JSONArray targets) {
            JSONArray ids = new JSONArray();
            targets.forEach(id -> ids.put(new JSONObject().put("id", id)));
            item.append("attributes", new JSONObject().put("metaName", attribute).put("targets", ids));
          } else if (values.has(attribute)) {
            item.append("attributes", new JSONObject().put("metaName", attribute).put("value", values.get(attribute)));
          }
        }
        items.put(item);
      }
    }
    JSONObject answer = new JSONObject().put("items", items);
    record(new JSONObject().put("filters", filters).put("attributes", attributes).put("found", items.length()));
    respond(exchange, 200, "application/json", answer.toString());
  }

  /** Every filter holds: className, or attrName (ID, NAME or an attribute) with OP_EQ or OP_CONTAINS_ANY. */
  private static boolean matches(JSONObject object, JSONArray filters) {
    for (Object entry : filters) {
      JSONObject filter = (JSONObject) entry;
      if (filter.has("className")) {
        if (!filter.getString("className").equals(object.optString("className"))) {
          return false;
        }
        continue;
      }
      String attribute = filter.getString("attrName");
      String actual = attribute.equals("ID") ? object.getString("id") : attribute.equals("NAME")
          ? object.getString("name") : object.optJSONObject("attributes", new JSONObject()).optString(attribute, null);
      boolean holds = switch (filter.getString("op")) {
        case "OP_EQ" -> filter.getString("value").equals(actual);
        case "OP_CONTAINS_ANY" -> filter.getJSONArray("values").toList().contains(actual);
        default -> throw new IllegalArgumentException("operator not supported: " + filter.getString("op"));
      };
      if (!holds) {
        return false;
      }
    }
    return true;
  }
}
