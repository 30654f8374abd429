package com.solsarel.bpm.actionhandler;

import org.json.JSONArray;
import org.json.JSONObject;

import stubs.Runner;

/** Runs a scenario through the stand-in host as the runner does, and reads its result. */
abstract class HandlerTest {

  static JSONObject run(String scenario) {
    return Runner.run(new JSONObject(scenario));
  }

  /** The variables of the instance with that scenario key. */
  static JSONObject variables(JSONObject result, String key) {
    return instance(result, key).getJSONObject("variables");
  }

  /**
   * Looks up by scenario key, not by position; a missing key fails with the whole result in the
   * message.
   */
  static JSONObject instance(JSONObject result, String key) {
    JSONArray instances = result.getJSONArray("instances");
    for (int i = 0; i < instances.length(); i++) {
      if (key.equals(instances.getJSONObject(i).optString("key"))) {
        return instances.getJSONObject(i);
      }
    }
    throw new AssertionError("no instance " + key + " in " + result);
  }
}
