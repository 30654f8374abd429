// Stand-in of the BPM platform: the property bag of its web-service calls.
package com.solsarel.util.webservice;

import java.util.LinkedHashMap;
import java.util.Map;

public class WSEntity {

  private final Map<String, Object> properties = new LinkedHashMap<>();

  public void addPropertie(String name, Object value) {
    properties.put(name, value);
  }

  public Map<String, Object> getProperties() {
    return properties;
  }
}
