// The host's part, and no more: builds the scenario's process instances, runs the handler as the engine does
// (a new instance, fields set through Delegation, then execute or decide) and prints the resulting state as JSON.
package stubs;

import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.User;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jbpm.JbpmContext;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.def.Node;
import org.jbpm.graph.def.ProcessDefinition;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.node.DecisionHandler;
import org.jbpm.instantiation.Delegation;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Runner {

  private final JSONObject scenario;
  private final Map<String, ProcessDefinition> definitions = new HashMap<>();
  private final Map<String, ProcessInstance> instances = new LinkedHashMap<>();

  private Runner(JSONObject scenario) {
    this.scenario = scenario;
  }

  public static void main(String[] args) throws Exception {
    JSONObject state = run(new JSONObject(Files.readString(Path.of(args[0]))));
    System.out.println(state.toString(2));
    System.exit(state.has("error") ? 1 : 0);
  }

  /** Runs one scenario on a fresh host and returns the resulting state. */
  public static JSONObject run(JSONObject scenario) {
    Host.reset();
    return new Runner(scenario).run();
  }

  private JSONObject run() {
    JSONObject settings = scenario.optJSONObject("settings", new JSONObject());
    settings.keySet().forEach(key -> System.setProperty(key, settings.getString(key)));
    IdentityManager identityManager = Host.bean(IdentityManager.class);
    scenario.optJSONArray("users", new JSONArray()).forEach(name -> identityManager.addUser(new User((String) name)));
    scenario.optJSONArray("definitions", new JSONArray()).forEach(json -> definition((JSONObject) json));
    JSONArray instanceList = scenario.optJSONArray("instances", new JSONArray().put(new JSONObject().put("key", "main")));
    instanceList.forEach(json -> instance((JSONObject) json));

    JSONObject result = new JSONObject();
    try {
      ProcessInstance processInstance = instances.get(scenario.optString("runIn",
          instanceList.getJSONObject(0).getString("key")));
      runHandler(new ExecutionContext(processInstance.getRootToken(), new JbpmContext()), result);
      Host.entityManager().flush();
    } catch (Exception e) {
      e.printStackTrace();
      result.put("error", e.toString());
    }
    result.put("instances", state());
    return result;
  }

  private void runHandler(ExecutionContext executionContext, JSONObject result) throws Exception {
    StringBuilder configuration = new StringBuilder();
    JSONObject fields = scenario.optJSONObject("fields", new JSONObject());
    for (String field : fields.keySet()) {
      configuration.append('<').append(field).append('>').append(escape(fields.get(field).toString()))
          .append("</").append(field).append(">\n");
    }
    Delegation delegation = new Delegation();
    delegation.setClassName(scenario.getString("handler"));
    delegation.setConfiguration(configuration.toString());
    Object handler = delegation.instantiate();
    if (handler == null) {
      throw new ClassNotFoundException(scenario.getString("handler"));
    }
    if (handler instanceof DecisionHandler decisionHandler) {
      result.put("decision", decisionHandler.decide(executionContext));
    } else {
      ((ActionHandler) handler).execute(executionContext);
    }
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /** {"name": .., "nodes": [{"name": .., "transitions": [{"name": .., "to": ..}]}]}; the first node starts. */
  private ProcessDefinition definition(JSONObject json) {
    ProcessDefinition definition = new ProcessDefinition(json.getString("name"));
    JSONArray nodes = json.getJSONArray("nodes");
    nodes.forEach(node -> definition.addNode(new Node(((JSONObject) node).getString("name"))));
    for (Object node : nodes) {
      for (Object transition : ((JSONObject) node).optJSONArray("transitions", new JSONArray())) {
        JSONObject leaving = (JSONObject) transition;
        definition.getNode(((JSONObject) node).getString("name"))
            .addLeavingTransition(leaving.getString("name"), definition.getNode(leaving.getString("to")));
      }
    }
    definitions.put(definition.getName(), definition);
    return definition;
  }

  /** {"key", "definition", "node", "variables", "superProcess": key, "softlinkOf": key}. */
  private void instance(JSONObject json) {
    String definitionName = json.optString("definition", "Process");
    ProcessDefinition definition = definitions.containsKey(definitionName) ? definitions.get(definitionName)
        : definition(new JSONObject().put("name", definitionName).put("nodes", new JSONArray()
            .put(new JSONObject("{name: start, transitions: [{name: done, to: end}]}"))
            .put(new JSONObject().put("name", "end"))));
    ProcessInstance processInstance = new ProcessInstance(definition);
    if (json.has("node")) {
      processInstance.getRootToken().enter(definition.getNode(json.getString("node")));
    }
    JSONObject variables = json.optJSONObject("variables", new JSONObject());
    for (String name : variables.keySet()) {
      Object value = variables.get(name);
      processInstance.getContextInstance().setVariable(name,
          value instanceof Number number ? (Object) number.longValue() : value.toString());
    }
    if (json.has("superProcess")) {
      processInstance.setSuperProcessToken(instances.get(json.getString("superProcess")).getRootToken());
    }
    if (json.has("softlinkOf")) {
      processInstance.getContextInstance().setVariable("INTERNAL_SOFT_LINK",
          String.valueOf(instances.get(json.getString("softlinkOf")).getId()));
    }
    instances.put(json.getString("key"), processInstance);
  }

  private JSONArray state() {
    Map<Long, String> keys = new HashMap<>();
    instances.forEach((key, processInstance) -> keys.put(processInstance.getId(), key));
    JSONArray list = new JSONArray();
    for (ProcessInstance processInstance : Host.entityManager()
        .createQuery("select p from ProcessInstance p order by p.id", ProcessInstance.class).getResultList()) {
      JSONObject json = new JSONObject().put("id", processInstance.getId())
          .put("key", keys.get(processInstance.getId()))
          .put("definition", processInstance.getProcessDefinition().getName())
          .put("node", processInstance.getRootToken().getNode().getName())
          .put("ended", processInstance.hasEnded());
      JSONObject variables = new JSONObject();
      processInstance.getContextInstance().getVariables()
          .forEach((name, value) -> variables.put(name, value == null ? JSONObject.NULL : JSONObject.wrap(value)));
      json.put("variables", variables);
      JSONArray nodeInstances = new JSONArray();
      processInstance.getNodeInstances().forEach(nodeInstance -> nodeInstances.put(
          nodeInstance.getName() + (nodeInstance.isCompleted() ? " (completed)" : " (active)")));
      list.put(json.put("nodeInstances", nodeInstances));
    }
    return list;
  }
}
