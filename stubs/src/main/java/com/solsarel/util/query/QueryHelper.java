// Stand-in of the BPM platform: splits a long id list into several JPQL IN lists.
package com.solsarel.util.query;

import java.util.ArrayList;
import java.util.List;

public final class QueryHelper {

  private static final int CHUNK = 1000;

  private QueryHelper() {
  }

  /** E.g. ("(", ")", "v.id", [1, 2]) gives "(v.id IN (1,2))"; more than 1000 ids are joined with OR. */
  public static String chunkINList(String open, String close, String field, List<Long> ids) {
    List<String> chunks = new ArrayList<>();
    for (int i = 0; i < ids.size(); i += CHUNK) {
      List<String> numbers = new ArrayList<>();
      ids.subList(i, Math.min(ids.size(), i + CHUNK)).forEach(id -> numbers.add(Long.toString(id)));
      chunks.add(field + " IN (" + String.join(",", numbers) + ")");
    }
    return open + String.join(" OR ", chunks) + close;
  }
}
