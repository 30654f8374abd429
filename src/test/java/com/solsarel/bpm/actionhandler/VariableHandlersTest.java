/*
 * Tests handlers that only compute process variables: JSON path extraction, template rendering,
 * date arithmetic, delayed mail creation and group-based instance starts. Each helper builds one
 * scenario per handler with a few inputs as parameters. Tests then compare the variables, delayed
 * mails or instance list that the run returns. Two tests read inputs from a settings file written
 * to a temporary directory.
 */
package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VariableHandlersTest extends HandlerTest {

  /**
   * Order document escaped twice: once for the Java string, and again because it sits as a string
   * value inside the JSON scenario. It has two items; the first has parts P1 and P2, the second
   * has none.
   */
  private static final String ORDER = "{\\\"order\\\": {\\\"id\\\": 7, \\\"items\\\": [{\\\"sku\\\": \\\"S1\\\","
      + " \\\"parts\\\": [{\\\"no\\\": \\\"P1\\\"}, {\\\"no\\\": \\\"P2\\\"}]}, {\\\"sku\\\": \\\"S2\\\", \\\"parts\\\": []}]}}";

  /**
   * Runs JSON path extraction on ORDER. multi turns on indexed multi-variable storage, paths is
   * the path list, and throwException decides whether a missing path is an error.
   */
  private static JSONObject parseJson(String multi, String paths, String throwException) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.ParseJsonActionHandler",
         "fields": {"jsonText": "${json}", "saveMultiVariable": "%s", "jsonPath": "%s", "throwException": "%s"},
         "instances": [{"key": "main", "variables": {"json": "%s"}}]}""".formatted(multi, paths, throwException,
        ORDER));
  }

  @Test
  void parseJsonStoresSingleValuesAsText() {
    JSONObject variables = variables(parseJson("false", "[{'path': 'order.id', 'resultVariable': 'id'},"
        + " {'path': 'order.items[*].sku', 'resultVariable': 'skus'}]", "true"), "main");
    // A scalar is stored as its text, and the array of skus as JSON array text.
    assertEquals("7", variables.getString("id"));
    assertEquals("[\"S1\",\"S2\"]", variables.getString("skus"));
    // A path that matches nothing causes an error only when throwException is true.
    assertTrue(parseJson("false", "[{'path': 'order.none', 'resultVariable': 'x'}]", "true").has("error"));
    assertFalse(parseJson("false", "[{'path': 'order.none', 'resultVariable': 'x'}]", "false").has("error"));
  }

  @Test
  void parseJsonStoresArraysAsIndexedVariables() {
    JSONObject variables = variables(parseJson("true", "[{'path': 'order.items[*].sku', 'resultVariable': 'sku'},"
        + " {'path': 'order.items[*].parts[*].no', 'resultVariable': 'part', 'depth': true}]", "true"), "main");
    // Array results are split into name[index] variables.
    assertEquals("S2", variables.getString("sku[1]"));
    // With depth, nested arrays keep one index per level, as part[item][part]. The second item has
    // no parts, so no part[1][0] exists.
    assertEquals("P2", variables.getString("part[0][1]"));
    assertFalse(variables.has("part[1][0]"));
  }

  /**
   * Template with a loop: $${pos,i,...$} repeats its body for each pos[i] variable, and ${i+1}
   * gives the one-based position.
   */
  private static final String TEMPLATE = "{\\\"customer\\\":\\\"${customer}\\\",\\\"note\\\":\\\"${note}\\\","
      + "\\\"amount\\\":\\\"${amount}\\\",\\\"pos\\\":[$${pos,i,{\\\"no\\\":\\\"${i+1}\\\","
      + "\\\"article\\\":\\\"${pos[${i}]}\\\"}$}]}";
  /**
   * Expected output: note has no variable and its pair is missing, the amount 12,50 appears as
   * 12.50, and the loop yields two entries.
   */
  private static final String RENDERED = "{\"customer\":\"ACME\",\"amount\":\"12.50\","
      + "\"pos\":[{\"no\":\"1\",\"article\":\"bolt\"},{\"no\":\"2\",\"article\":\"nut\"}]}";

  @Test
  void buildOowvJsonTakesTheTemplateFromAVariable() {
    // The template itself comes from a variable, and its placeholders are then filled from the
    // same instance.
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.BuildOowvJsonHandler",
         "fields": {"jsonTemplate": "${template}", "outputVariable": "out"},
         "instances": [{"key": "main", "variables": {"template": "%s", "customer": "ACME", "amount": "12,50",
           "pos[0]": "bolt", "pos[1]": "nut"}}]}""".formatted(TEMPLATE));
    assertEquals(RENDERED, variables(result, "main").getString("out"));
  }

  @Test
  void buildOowvJsonTakesTheTemplateFromTheMostSpecificSetting(@TempDir Path dir) throws Exception {
    Path settings = dir.resolve("bpm.properties");
    // Two settings share the EXT.order prefix; the one extended with the definition name and the
    // client name must win over the plain key. The replace turns the escaped quotes back into
    // plain quotes for the file.
    Files.writeString(settings, "EXT.order=unused\nEXT.order.Order.ACME=" + TEMPLATE.replace("\\\"", "\"") + "\n");
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.BuildOowvJsonHandler",
         "fields": {"jsonTemplate": "${EXT.order}", "outputVariable": "out"},
         "settings": {"bpm.configuration": "%s"}, "clients": [{"name": "ACME"}],
         "instances": [{"key": "main", "definition": "Order", "variables": {"customer": "ACME", "amount": "12,50",
           "pos[0]": "bolt", "pos[1]": "nut"}}]}""".formatted(settings));
    assertEquals(RENDERED, variables(result, "main").getString("out"));
  }

  /**
   * Runs a date calculation with 24 and 25 December 2026 as holidays and compares the result with
   * the deadline 2026-12-26.
   */
  private static JSONObject dateCalculation(String start, String days, String months, boolean business) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.DateCalculationHandler",
         "fields": {"inputDate": "%s", "calcDay": "%s", "calcMonth": "%s", "outputDateVariable": "out",
           "outputDateFormat": "yyyy-MM-dd", "diffDate": "${deadline}", "diffDateFormat": "yyyy-MM-dd",
           "diffOutputVariable": "diff", "considerBusinessCalender": "%s"},
         "clients": [{"name": "ACME", "holidays": [20261224, 20261225], "hours": {"6": [9, 12]}}],
         "instances": [{"key": "main", "variables": {"deadline": "2026-12-26"}}]}"""
        .formatted(start, days, months, business));
  }

  @Test
  void dateCalculationAddsDaysThenMonthsAndCompares() {
    // Days are added first: 30 January plus 1 day is 31 January, then plus 1 month clamps to 28
    // February. Adding the month first would give 1 March. The result is before the deadline.
    JSONObject variables = variables(dateCalculation("2026-01-30T10:00:00Z", "1", "1", false), "main");
    assertEquals("2026-02-28", variables.getString("out"));
    assertEquals("before", variables.getString("diff"));
    // 25 December plus 1 day, with an empty month field, equals the deadline.
    assertEquals("equal", variables(dateCalculation("2026-12-25T10:00:00Z", "1", "", false), "main")
        .getString("diff"));
  }

  @Test
  void dateCalculationMovesToTheNextBusinessDay() {
    // From 23 December, one day lands on the 24th, and both holidays push the result to the 26th.
    JSONObject variables = variables(dateCalculation("2026-12-23T10:00:00Z", "1", "0", true), "main");
    assertEquals("2026-12-26", variables.getString("out"));
    // With zero offsets, the 27th is expected to move on to the 28th.
    assertEquals("2026-12-28", variables(dateCalculation("2026-12-27T10:00:00Z", "0", "0", true), "main")
        .getString("out"));
  }

  @Test
  void sendMailPersistsADelayedMailOfTheNamedClient() {
    // The sending client is chosen through a variable, the subject is 300 characters long, and cc
    // refers to a variable that does not exist.
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.SendMailFromDifferentClientHandler",
         "fields": {"client": "${sender}", "subject": "%s", "content": "Hello ${name}", "to": "a@example.org",
           "cc": "${nobody}", "replyTo": "r@example.org"},
         "clients": [{"name": "ACME"}, {"name": "Partner"}],
         "instances": [{"key": "main", "variables": {"sender": "Partner", "name": "Jane"}}]}"""
        .formatted("x".repeat(300)));
    JSONObject mail = result.getJSONArray("delayedMails").getJSONObject(0);
    assertEquals("Partner", mail.getString("client"));
    assertEquals("Hello Jane", mail.getString("content"));
    // The subject is cut to 255 characters.
    assertEquals(255, mail.getString("subject").length());
    // A cc that renders empty is left out of the mail.
    assertFalse(mail.has("cc"));
    assertEquals("r@example.org", mail.getString("replyTo"));
    assertEquals("UTF-8", mail.getString("encoding"));
  }

  /**
   * The parameters are eleven semicolon-separated fields, and the last one, ;false, is six
   * characters long, so fields = 10 cuts it off. The earlier instance uses Onboarding with the
   * given topic, or Other when earlierTopic is empty, so it does not match the started definition.
   */
  private static JSONArray startGroup(String criterion, String earlierTopic, int fields) {
    String parameters = "Onboarding;topic;Q4;WEEK;1&2&3&4&5&6&7;false;00:00;%s;0;team;false".formatted(criterion);
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.StartProcessInstanceFromGroupRepetitive",
         "parameters": "%s", "users": [{"name": "alice", "profile": {"department": "Sales"}}, "bob"],
         "groups": {"team": ["alice", "bob"]},
         "definitions": [{"name": "Onboarding", "nodes": [{"name": "start"}]}],
         "instances": [{"key": "earlier", "definition": "%s", "variables": {"topic": "%s"}}]}"""
        .formatted(parameters.substring(0, parameters.length() - (11 - fields) * 6), earlierTopic.isEmpty()
            ? "Other" : "Onboarding", earlierTopic)).getJSONArray("instances");
  }

  @Test
  void startGroupStartsOneInstancePerMemberWhenNoneExistsToday() {
    // Nothing matches, so each of the two group members gets a new instance after the earlier one.
    JSONArray instances = startGroup("DEFINITION", "", 11);
    assertEquals(3, instances.length());
    // Profile data fills the user variables, a missing last name becomes -, and the fixed
    // parameter Q4 becomes the topic variable.
    JSONObject alice = instances.getJSONObject(1).getJSONObject("variables");
    assertEquals("alice", alice.getString("SYS.UserData.userName"));
    assertEquals("Sales", alice.getString("SYS.UserData.department"));
    assertEquals("-", alice.getString("SYS.UserData.lastName"));
    assertEquals("Q4", alice.getString("topic"));
    assertEquals("bob", instances.getJSONObject(2).getJSONObject("variables").getString("SYS.UserData.userName"));
  }

  @Test
  void startGroupChecksExistingInstancesByDefinitionOrTopic() {
    // An Onboarding instance already exists, so the definition check starts nothing, while the
    // topic check starts only when the earlier topic differs from Q4. Without the eleventh field
    // nothing is started, even though no instance matches.
    assertEquals(1, startGroup("DEFINITION", "Q3", 11).length());
    assertEquals(3, startGroup("TOPIC", "Q3", 11).length());
    assertEquals(1, startGroup("TOPIC", "Q4", 11).length());
    assertEquals(1, startGroup("DEFINITION", "", 10).length());
  }

  @Test
  void startGroupCountsWeekOffsetsFromSundayAndSkipsOnlyStartPointsWithoutABusinessDay() {
    // One member, with working hours on every weekday; the fifth parameter field is the offset
    // list and the sixth a flag.
    String scenario = """
        {"handler": "com.solsarel.bpm.actionhandler.StartProcessInstanceFromGroupRepetitive",
         "parameters": "Onboarding;topic;Q4;WEEK;%s;%s;00:00;DEFINITION;0;team;false",
         "users": ["alice"], "groups": {"team": ["alice"]}, "clients": [{"name": "default", "hours":
           {"1": [8, 17], "2": [8, 17], "3": [8, 17], "4": [8, 17], "5": [8, 17], "6": [8, 17], "7": [8, 17]}}],
         "definitions": [{"name": "Onboarding", "nodes": [{"name": "start"}]}]}""";
    // Offsets 0 down to -6 with the flag off, and -400 plus 1 to 7 with it on, are each expected
    // to leave two instances.
    assertEquals(2, run(scenario.formatted("0&-1&-2&-3&-4&-5&-6", "false")).getJSONArray("instances").length());
    assertEquals(2, run(scenario.formatted("-400&1&2&3&4&5&6&7", "true")).getJSONArray("instances").length());
  }
}
