/*
 * Runs single decision and variable handlers through the scenario runner and checks their results.
 * Each scenario names the handler class, its fields and the instances, and runIn selects the
 * instance the handler executes in. The result exposes instance variables, the decision taken, or
 * the error text.
 */
package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class DecisionAndSingleVariableHandlersTest extends HandlerTest {

  @Test
  void checkSubprocessMarksSubprocessAndMainProcess() {
    // The same scenario runs once in the subprocess and once in the main process, filled in
    // through runIn.
    String scenario = """
        {"handler": "com.solsarel.bpm.actionhandler.CheckSubprocessHandler",
         "fields": {"variableName": "isSub"},
         "instances": [{"key": "main"}, {"key": "sub", "superProcess": "main"}], "runIn": "%s"}""";
    JSONObject sub = variables(run(scenario.formatted("sub")), "sub");
    assertEquals("true", sub.getString("isSub"));
    assertEquals(1, sub.getLong("isSub_id"));
    assertEquals("false", variables(run(scenario.formatted("main")), "main").getString("isSub"));
  }

  /**
   * value is inserted as raw JSON, so a quoted string becomes a text variable and a bare number
   * stays numeric.
   */
  private static JSONObject arrayDecision(String value, String allFilled, String throwException) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.ArrayValuesDecisionHandler",
         "fields": {"variable": "list", "allFilled": "%s", "throwException": "%s"},
         "instances": [{"key": "main", "variables": {"list": %s}}]}"""
        .formatted(allFilled, throwException, value));
  }

  @Test
  void arrayValuesDecisionChecksEveryElement() {
    // These literals decode to the variable texts "a","b" and "a","" and "","".
    String filled = "\"\\\"a\\\",\\\"b\\\"\"";
    String oneEmpty = "\"\\\"a\\\",\\\"\\\"\"";
    String allEmpty = "\"\\\"\\\",\\\"\\\"\"";
    // With allFilled "true", every element must be non-empty. With "false", the decision is true
    // only when all are empty, and one empty element among filled ones gives false.
    assertEquals("true", arrayDecision(filled, "true", "true").getString("decision"));
    assertEquals("false", arrayDecision(oneEmpty, "TRUE", "true").getString("decision"));
    assertEquals("true", arrayDecision(allEmpty, "false", "true").getString("decision"));
    assertEquals("false", arrayDecision(oneEmpty, "false", "true").getString("decision"));
  }

  @Test
  void arrayValuesDecisionRethrowsOnlyOnExactTrue() {
    // The numeric 7 fails as a ClassCastException. Only the exact text "true" in throwException
    // surfaces it as an error, and "TRUE" yields decision "false" instead.
    assertEquals("false", arrayDecision("7", "true", "TRUE").getString("decision"));
    assertTrue(arrayDecision("7", "true", "true").getString("error").contains("ClassCastException"));
  }

  private static JSONObject sonderDecision(String variables, String repeat) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.SonderserienSmartformDecisionHandler",
         "fields": {"variableName": "all", "variableNameRepeating": "item", "repeat": "%s"},
         "instances": [{"key": "main", "variables": %s}]}""".formatted(repeat, variables));
  }

  /**
   * A present all variable decides "ja" at once. Otherwise count 3 reads item[0] to item[2], where
   * "JA" counts as yes. With count 2, item[2] lies out of range, so the result is "nein".
   */
  @Test
  void sonderserienDecisionReadsValueThenRepeatingEntries() {
    assertEquals("ja", sonderDecision("{\"all\": \"x\"}", "count").getString("decision"));
    assertEquals("ja", sonderDecision("{\"count\": \"3\", \"item[0]\": \"nein\", \"item[2]\": \"JA\"}", "count")
        .getString("decision"));
    assertEquals("nein", sonderDecision("{\"count\": \"2\", \"item[2]\": \"true\"}", "count").getString("decision"));
    // With no variables and an empty repeat field, the handler fails with GenericException.
    assertTrue(sonderDecision("{}", "").getString("error").contains("GenericException"));
  }

  /**
   * Both name and value resolve against the softlink's variables. The unknown ${missing} becomes
   * empty, which leaves the trailing space in "done by north ".
   */
  @Test
  void setVariableInMainProcessWritesIntoTheSoftlinkedMain() {
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.SetVariableInMainProcessHandler",
         "fields": {"name": "result_${area}", "value": "done by ${area} ${missing}"},
         "instances": [{"key": "main"}, {"key": "link", "softlinkOf": "main", "variables": {"area": "north"}}],
         "runIn": "link"}""");
    assertEquals("done by north ", variables(result, "main").getString("result_north"));
    assertFalse(variables(result, "link").has("result_north"));
  }

  /**
   * throwExeption keeps the handler's spelling of the field. The bpm-engine user is registered for
   * the run.
   */
  private static JSONObject unixTimestamp(String input, String format, String throwExeption) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.CalculateUnixTimestampHandler",
         "fields": {"inputDate": "${date}", "outputVariable": "epoch", "formatString": "%s", "throwExeption": "%s"},
         "users": ["bpm-engine"],
         "instances": [{"key": "main", "variables": {"date": "%s"}}]}""".formatted(format, throwExeption, input));
  }

  @Test
  void unixTimestampParsesIsoAndFormattedDates() {
    // One second after the epoch gives 1000 ms. The second date is exactly one day after it, 86400
    // s × 1000 = 86400000 ms.
    assertEquals("1000", variables(unixTimestamp("1970-01-01T00:00:01Z", "", "true"), "main").getString("epoch"));
    assertEquals("86400000", variables(unixTimestamp("02.01.1970 00:00 +0000", "dd.MM.yyyy HH:mm Z", "true"),
        "main").getString("epoch"));
  }

  /**
   * Unparsable input with throwExeption "false" leaves no epoch variable and no error. With
   * "true", the DateTimeParseException is reported.
   */
  @Test
  void unixTimestampSwallowsUnparsableDateUnlessAskedToThrow() {
    JSONObject result = unixTimestamp("yesterday", "", "false");
    assertFalse(result.has("error"));
    assertFalse(variables(result, "main").has("epoch"));
    assertTrue(unixTimestamp("yesterday", "", "true").getString("error").contains("DateTimeParseException"));
  }
}
