// Stand-in of the BPM platform: "${name}" substitution from process variables (indexed names such as ${a[0][1]} too).
package com.solsarel.util;

import com.solsarel.bpm.entities.NodeInstance;
import com.solsarel.identity.entities.Client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;

public final class VariablesHelper {

  private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^${}]*)\\}");

  private VariablesHelper() {
  }

  /** The instance's variables as text, keyed "${name}"; the map may be changed by the caller. */
  public static Map<String, String> fillVariablesMap(ProcessInstance processInstance) {
    Map<String, String> map = new LinkedHashMap<>();
    processInstance.getContextInstance().getVariables()
        .forEach((name, value) -> map.put("${" + name + "}", value == null ? "" : value.toString()));
    return map;
  }

  public static Map<String, String> fillVariablesMap(NodeInstance nodeInstance) {
    return fillVariablesMap(nodeInstance.getToken().getProcessInstance());
  }

  public static Map<String, String> fillVariablesMap(ExecutionContext executionContext) {
    return fillVariablesMap(executionContext.getProcessInstance());
  }

  public static Map<String, String> fillVariablesMap(Token token) {
    return fillVariablesMap(token.getProcessInstance());
  }

  /** Replaces each placeholder from the map, else from the instance's variables; unresolved ones become "". */
  public static String replaceVariablesFromProperties(String text, ContextInstance contextInstance,
      Map<String, String> map) {
    return replace(text, map, contextInstance, true);
  }

  /** As the 3-argument form; unresolved placeholders become "" when blankUnresolved is true, else stay. */
  public static String replaceVariablesFromProperties(String text, ContextInstance contextInstance,
      Map<String, String> map, boolean blankUnresolved) {
    return replace(text, map, contextInstance, blankUnresolved);
  }

  /** Resolves against the map and the context's current variables; unresolved placeholders become "". */
  public static String replaceVariablesFromProperties(String text, Map<String, String> map,
      ExecutionContext executionContext) {
    return replace(text, map, executionContext.getContextInstance(), true);
  }

  /** As the 4-argument form, with the map first. */
  public static String replaceVariablesFromProperties(String text, Map<String, String> map,
      ContextInstance contextInstance, boolean blankUnresolved) {
    return replace(text, map, contextInstance, blankUnresolved);
  }

  /** Resolves against the map, then the context instance, else the token's instance; all null keeps the text. */
  public static String replaceVariablesFromProperties(String text, ContextInstance contextInstance,
      Map<String, String> map, Token token, boolean blankUnresolved) {
    return replace(text, map, contextInstance != null || token == null ? contextInstance
        : token.getProcessInstance().getContextInstance(), blankUnresolved);
  }

  /** Resolves the client placeholders ${clientName} and ${clientId}; others stay. */
  public static String replaceVariablesFromProperties(String text, Client client) {
    return replace(text, Map.of("${clientName}", client.getName(), "${clientId}", String.valueOf(client.getId())),
        null, false);
  }

  private static String replace(String text, Map<String, String> map, ContextInstance contextInstance,
      boolean blankUnresolved) {
    if (text == null) {
      return null;
    }
    Matcher matcher = PLACEHOLDER.matcher(text);
    StringBuilder result = new StringBuilder();
    while (matcher.find()) {
      String value = map == null ? null : map.get(matcher.group());
      if (value == null && contextInstance != null) {
        Object variable = contextInstance.getVariable(matcher.group(1));
        value = variable == null ? null : variable.toString();
      }
      if (value == null) {
        value = blankUnresolved ? "" : matcher.group();
      }
      matcher.appendReplacement(result, Matcher.quoteReplacement(value));
    }
    matcher.appendTail(result);
    return result.toString();
  }
}
