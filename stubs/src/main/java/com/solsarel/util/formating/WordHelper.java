// Stand-in of the BPM platform: file-name extension checks.
package com.solsarel.util.formating;

import java.util.Set;

public final class WordHelper {

  private WordHelper() {
  }

  private static boolean hasExtension(String name, Set<String> extensions) {
    int dot = name == null ? -1 : name.lastIndexOf('.');
    return dot >= 0 && extensions.contains(name.substring(dot + 1).toLowerCase());
  }

  public static boolean isWordRelatedExtension(String name) {
    return hasExtension(name, Set.of("doc", "docx", "docm", "dot", "dotx", "rtf", "odt"));
  }

  public static boolean isExcelRelatedExtension(String name) {
    return hasExtension(name, Set.of("xls", "xlsx", "xlsm", "ods"));
  }

  public static boolean isPowerPointRelatedExtension(String name) {
    return hasExtension(name, Set.of("ppt", "pptx", "odp"));
  }

  public static boolean isCsvRelatedExtension(String name) {
    return hasExtension(name, Set.of("csv"));
  }

  public static boolean isTxtRelatedExtension(String name) {
    return hasExtension(name, Set.of("txt"));
  }
}
