// Stand-in of the BPM platform's configuration: a properties file named by the setting "bpm.configuration".
package com.solsarel;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class DefaultConfiguration {

  public static final String SETTING = "bpm.configuration";

  private DefaultConfiguration() {
  }

  /** The value of the key, or null when it is missing or no file is named. */
  public static String getPropertyValue(String key) {
    return load().getProperty(key);
  }

  /**
   * The value for the most specific path: {key, a, b} looks up "key.a.b", then "key.a", then "key";
   * null when none is set.
   */
  public static String getPropertyValueByPath(String[] path) {
    Properties properties = load();
    for (int length = path.length; length > 0; length--) {
      String value = properties.getProperty(String.join(".", java.util.Arrays.copyOf(path, length)));
      if (value != null) {
        return value;
      }
    }
    return null;
  }

  private static Properties load() {
    Properties properties = new Properties();
    String file = System.getProperty(SETTING);
    if (file != null) {
      try (Reader reader = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
        properties.load(reader);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return properties;
  }
}
