// Stand-in of the BPM platform: its unchecked exception, carrying context parameters.
package com.solsarel.bpm.exceptions;

import java.util.LinkedHashMap;
import java.util.Map;

public class GenericException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final Map<String, String> parameters = new LinkedHashMap<>();

  public GenericException(String message) {
    super(message);
  }

  public GenericException addParameter(String key, String value) {
    parameters.put(key, value);
    return this;
  }

  @Override
  public String getMessage() {
    return parameters.isEmpty() ? super.getMessage() : super.getMessage() + " " + parameters;
  }
}
