/*
 * Runs the handlers that act on other process instances, such as softlinks, sub and super
 * processes, or instances given by id. Scenarios define small process graphs and seed instances at
 * given nodes. Checks read each instance's variables, current node or node instances from the
 * runner's result. Instance ids in fields follow the order the instances are listed, as the
 * ${target} "1" lookups rely on.
 */
package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class ProcessInstanceHandlersTest extends HandlerTest {

  /**
   * Linear graph start → wait_release → work → end. Only the transition "released" leaves
   * wait_release.
   */
  private static final String AREA = """
      {"name": "Area", "nodes": [
        {"name": "start", "transitions": [{"name": "prepare", "to": "wait_release"}]},
        {"name": "wait_release", "transitions": [{"name": "released", "to": "work"}]},
        {"name": "work", "transitions": [{"name": "finish", "to": "end"}]},
        {"name": "end"}]}""";

  /**
   * The value resolves separately in each softlink, giving "north" and "south". Neither the main
   * instance nor the unlinked "other" receives status.
   */
  @Test
  void setVariableInSoftlinksResolvesInEachSoftlink() {
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.SetVariableInSoftlinksHandler",
         "fields": {"name": "status", "value": "released for ${area}"},
         "instances": [{"key": "main"}, {"key": "north", "softlinkOf": "main", "variables": {"area": "north"}},
           {"key": "south", "softlinkOf": "main", "variables": {"area": "south"}}, {"key": "other"}]}""");
    assertEquals("released for north", variables(result, "north").getString("status"));
    assertEquals("released for south", variables(result, "south").getString("status"));
    assertFalse(variables(result, "main").has("status"));
    assertFalse(variables(result, "other").has("status"));
  }

  /**
   * With replaceTokensInValue "false", "${raw}" is stored literally. With proceedSuper "true", it
   * is also written into the super process main.
   */
  @Test
  void processVariableSetterKeepsTokensAndProceedsToSuperProcess() {
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.ProcessVariableSetter",
         "fields": {"name": "note", "value": "${raw}", "replaceTokensInValue": "false", "proceedSuper": "true"},
         "instances": [{"key": "main"}, {"key": "sub", "superProcess": "main", "variables": {"raw": "x"}}],
         "runIn": "sub"}""");
    assertEquals("${raw}", variables(result, "sub").getString("note"));
    assertEquals("${raw}", variables(result, "main").getString("note"));
  }

  /**
   * ${target} resolves to 1, the area instance. It gets by = "jdoe" and follows "released" from
   * wait_release to work.
   */
  @Test
  void signalByIdSetsVariableAndTakesTheTransition() {
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.SignalProcessInstanceByIdAndNodeNameAndSetProcessVariable",
         "fields": {"instanceId": "${target}", "nodeName": "released", "variableToSet": "by",
           "variableToSetValue": "${user}"},
         "definitions": [%s],
         "instances": [{"key": "area", "definition": "Area", "node": "wait_release"},
           {"key": "caller", "variables": {"target": "1", "user": "jdoe"}}], "runIn": "caller"}""".formatted(AREA));
    assertEquals("jdoe", variables(result, "area").getString("by"));
    assertEquals("work", instance(result, "area").getString("node"));
  }

  /**
   * From wait_release the signal moves the instance to work. Started at work, where "released"
   * does not leave the node, nothing is signalled and no error is raised.
   */
  @Test
  void signalWaitStateSignalsOnlyWhileTheTransitionLeavesTheCurrentNode() {
    String scenario = """
        {"handler": "com.solsarel.bpm.actionhandler.SignalProcessInstanceInWaitStateHandler",
         "fields": {"piId": "${target}", "transitionName": "released"}, "definitions": [%s],
         "instances": [{"key": "area", "definition": "Area", "node": "%s"},
           {"key": "caller", "variables": {"target": "1"}}], "runIn": "caller"}""";
    assertEquals("work", instance(run(scenario.formatted(AREA, "wait_release")), "area").getString("node"));
    JSONObject moved = run(scenario.formatted(AREA, "work"));
    assertFalse(moved.has("error"));
    assertEquals("work", instance(moved, "area").getString("node"));
  }

  /**
   * north and its own softlink detail both wait at a wait_ node and move to work. south sits at
   * start and alone is not a softlink, so both stay put.
   */
  @Test
  void signalSoftlinksByWaitstateSignalsMatchingSoftlinksRecursively() {
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.SignalSoftlinksByWaitstateIdentifierHandler",
         "fields": {"waitStateIdentifier": "wait_"}, "definitions": [%s],
         "instances": [{"key": "main"},
           {"key": "north", "definition": "Area", "softlinkOf": "main", "node": "wait_release"},
           {"key": "detail", "definition": "Area", "softlinkOf": "north", "node": "wait_release"},
           {"key": "south", "definition": "Area", "softlinkOf": "main"},
           {"key": "alone", "definition": "Area", "node": "wait_release"}]}""".formatted(AREA));
    assertEquals("work", instance(result, "north").getString("node"));
    assertEquals("work", instance(result, "detail").getString("node"));
    assertEquals("start", instance(result, "south").getString("node"));
    assertEquals("wait_release", instance(result, "alone").getString("node"));
  }

  /**
   * main waits at wait_release and done is already at end. other's node and activityName vary per
   * call, and the handler runs in current.
   */
  private static JSONObject signalMain(String otherNode, String activityName) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.SignalMainProcessBySoftlinkStateHandler",
         "fields": {"softLinkState": "wait_", "activityName": "%s"}, "definitions": [%s],
         "instances": [{"key": "main", "definition": "Area", "node": "wait_release"},
           {"key": "done", "definition": "Area", "softlinkOf": "main", "node": "end"},
           {"key": "other", "definition": "Area", "softlinkOf": "main", "node": "%s"},
           {"key": "current", "definition": "Area", "softlinkOf": "main"}], "runIn": "current"}"""
        .formatted(activityName, AREA, otherNode));
  }

  /**
   * The main instance advances when the sibling other is still in a wait_ node, with or without
   * activityName. With other at work, main stays at wait_release.
   */
  @Test
  void signalMainProcessWaitsUntilEverySoftlinkIsDone() {
    assertEquals("work", instance(signalMain("wait_release", ""), "main").getString("node"));
    assertEquals("work", instance(signalMain("wait_release", "wait_release"), "main").getString("node"));
    assertEquals("wait_release", instance(signalMain("work", ""), "main").getString("node"));
  }

  /**
   * The milestone date ${due} is parsed with pattern "yyyy-MM-dd Z" and set on the node named by
   * mileStoneName.
   */
  private static JSONObject milestone(String name) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.SetMilestoneDateByVariable",
         "fields": {"mileStoneName": "%s", "mileStoneDate": "${due}", "mileStoneDateFormat": "yyyy-MM-dd Z"},
         "definitions": [{"name": "Project", "nodes": [{"name": "start", "transitions": [{"name": "a", "to": "Go"}]},
           {"name": "Go", "type": "milestone", "transitions": [{"name": "b", "to": "end"}]}, {"name": "end"}]}],
         "instances": [{"key": "p", "definition": "Project", "node": "Go",
           "variables": {"due": "2026-12-24 +0000"}}]}""".formatted(name));
  }

  /**
   * Naming Go sets the date on its node instance and records a CPM recalculation for instance 1.
   * start is not a milestone node, so naming it triggers no recalculation.
   */
  @Test
  void milestoneDateIsSetOnMatchingMilestonesAndCpmRecalculated() {
    JSONObject result = milestone("Go");
    assertEquals("Go (active) milestone 2026-12-24T00:00:00Z",
        instance(result, "p").getJSONArray("nodeInstances").getString(1));
    assertEquals(1, result.getJSONArray("cpmCalculated").getLong(0));
    assertFalse(milestone("start").has("cpmCalculated"));
  }

  /**
   * Every instance resolves excludedVariables through its own skip variable: main excludes
   * customer and sub excludes temp.
   */
  private static JSONObject transfer(String direction, String type, String runIn) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.TransferProcessVariableHandler",
         "fields": {"transferDirection": "%s", "transferType": "%s", "excludedVariables": "${skip}"},
         "instances": [{"key": "main", "variables": {"customer": "ACME", "skip": "customer"}},
           {"key": "sub", "superProcess": "main", "variables": {"result": "passed", "skip": "temp", "temp": "t"}},
           {"key": "link", "softlinkOf": "main"}], "runIn": "%s"}""".formatted(direction, type, runIn));
  }

  /**
   * Upwards from sub, result reaches main but temp is excluded. Pulling downwards into link copies
   * customer. Pushing from main withholds customer from sub and link but sends skip itself, which
   * overwrites sub's "temp".
   */
  @Test
  void transferProcessVariablesUpwardsPullAndPush() {
    JSONObject upwards = variables(transfer("upwards", "", "sub"), "main");
    assertEquals("passed", upwards.getString("result"));
    assertFalse(upwards.has("passed"));
    assertFalse(upwards.has("temp"));
    assertEquals("ACME", variables(transfer("downwards", "pull", "link"), "link").getString("customer"));
    JSONObject pushed = transfer("downwards", "push", "main");
    assertFalse(variables(pushed, "sub").has("customer"));
    // After the push, sub's own skip value has been replaced by main's "customer".
    assertEquals("customer", variables(pushed, "sub").getString("skip"));
    assertEquals("customer", variables(pushed, "link").getString("skip"));
  }

  /**
   * Only claimNo is copied, and only the open task Review becomes assignee entries, with jdoe's
   * phone taken from the user list. Claim.txt is not added beside the existing claim.txt, so only
   * photo.txt joins, giving two documents.
   */
  @Test
  void importProcessEntitiesCopiesVariablesAssigneesAndNewDocuments() {
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.ImportProcessEntitiesHandler",
         "fields": {"processInstanceId": "${source}", "includedVariables": "claimNo"},
         "users": [{"name": "jdoe", "firstName": "Jane", "phone": "123"}],
         "instances": [{"key": "from", "variables": {"claimNo": "C-17", "amount": "250"},
             "tasks": [{"name": "Review", "actor": "jdoe", "pool": "claims"}, {"name": "Old", "open": false}],
             "documents": [{"name": "Claim.txt", "text": "new"}, {"name": "photo.txt", "folder": "f", "text": "p"}]},
           {"key": "to", "variables": {"source": "1"}, "documents": [{"name": "claim.txt", "text": "old"}]}],
         "runIn": "to"}""");
    JSONObject to = instance(result, "to");
    assertEquals("C-17", to.getJSONObject("variables").getString("claimNo"));
    assertFalse(to.getJSONObject("variables").has("amount"));
    assertEquals("Review", to.getJSONObject("variables").getString("currentAssigneesTaskName[0]"));
    assertEquals("claims", to.getJSONObject("variables").getString("currentAssigneesPoolAssignment[0]"));
    assertEquals("123", to.getJSONObject("variables").getString("currentAssigneesPhoneNumber[0]"));
    assertFalse(to.getJSONObject("variables").has("currentAssigneesTaskName[1]"));
    assertEquals(2, to.getJSONArray("documents").length());
    assertEquals(3, to.getJSONArray("documents").getJSONObject(0).getInt("size"));
    assertEquals("photo.txt", to.getJSONArray("documents").getJSONObject(1).getString("path"));
  }

  @Test
  void addActionHandlerAddsTheActionToOtherActivityNodes() {
    // mandatoryFields splits on §. The entry with an empty key is dropped, "value=a=b" keeps only
    // "a", and "note=" keeps an empty value. The second step then signals instance 2 out of review
    // along b.
    String scenario = """
        {"steps": [{"handler": "com.solsarel.bpm.actionhandler.AddActionHandlerToNodesParaSep",
           "fields": {"actionName": "mark", "actionClass": "%s", "mandatoryFields": "name=last§=x§value=a=b§note="}},
           {"handler": "com.solsarel.bpm.actionhandler.SignalProcessInstanceInWaitStateHandler",
           "fields": {"piId": "2", "transitionName": "b"}}],
         "definitions": [{"name": "Claim", "nodes": [{"name": "start", "transitions": [{"name": "a", "to": "review"}]},
           {"name": "review", "type": "task", "transitions": [{"name": "b", "to": "Paid"}]},
           {"name": "Paid", "type": "milestone"}]}],
         "instances": [{"key": "c", "definition": "Claim"}, {"key": "d", "definition": "Claim", "node": "review"}]}""";
    JSONObject result = run(scenario.formatted("com.solsarel.bpm.actionhandler.ProcessVariableSetter"));
    // Only the task node review receives the action, at its task-end event. start and the
    // milestone Paid get none.
    assertEquals(1, result.getJSONArray("actions").length());
    JSONObject action = result.getJSONArray("actions").getJSONObject(0);
    assertEquals("review", action.getString("node"));
    assertEquals("task-end", action.getString("event"));
    assertEquals("<name>last</name>\n<value>a</value>\n<note></note>\n", action.getString("configuration"));
    // Leaving review fires the added ProcessVariableSetter in instance d, setting last = "a".
    // Instance c, never signalled, stays without it.
    assertEquals("a", variables(result, "d").getString("last"));
    assertFalse(variables(result, "c").has("last"));
    // An unknown action class fails with ClassNotFoundException.
    assertTrue(run(scenario.formatted("no.such.Handler")).getString("error").contains("ClassNotFoundException"));
    String add = "{\"handler\": \"com.solsarel.bpm.actionhandler.AddActionHandlerToNodesParaSep\", \"fields\": {%s"
        + "\"actionClass\": \"com.solsarel.bpm.actionhandler.ProcessVariableSetter\"}}";
    // Replaces the steps with two add steps: the first without actionName, the second named mark.
    // Both must succeed and record one action each.
    JSONObject unnamedFirst = run(new JSONObject(scenario.formatted("x")).put("steps",
        new JSONArray().put(new JSONObject(add.formatted(""))).put(new JSONObject(add.formatted("\"actionName\": \"mark\", "))))
        .toString());
    assertFalse(unnamedFirst.has("error"), unnamedFirst.optString("error"));
    assertEquals(2, unnamedFirst.getJSONArray("actions").length());
  }
}
