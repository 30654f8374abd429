// The host's part, and no more: builds the scenario's process instances, runs the handler as the engine does
// (a new instance, fields set through Delegation, then execute or decide) and prints the resulting state as JSON.
package stubs;

import com.solsarel.base.entities.Folder;
import com.solsarel.bpm.CreateProcessInstanceHandler;
import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.bpm.entities.NodeInstance;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.beans.SharepointOnlineManager;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.Client;
import com.solsarel.identity.entities.User;
import com.solsarel.identity.entities.UserProfile;
import com.solsarel.mail.entities.DelayedMail;

import jakarta.persistence.EntityManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.jbpm.JbpmContext;
import org.jbpm.graph.def.Action;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.def.Event;
import org.jbpm.graph.def.Node;
import org.jbpm.graph.def.ProcessDefinition;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.node.DecisionHandler;
import org.jbpm.graph.node.MilestoneNode;
import org.jbpm.graph.node.TaskNode;
import org.jbpm.instantiation.Delegation;
import org.jbpm.jpdl.exe.MilestoneInstance;
import org.jbpm.taskmgmt.exe.TaskInstance;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Runner {

  /** The settings of the last run, cleared before the next one. */
  private static final Set<String> SETTINGS = new HashSet<>();

  private final JSONObject scenario;
  private final Map<String, ProcessDefinition> definitions = new HashMap<>();
  private final Map<String, ProcessInstance> instances = new LinkedHashMap<>();

  private Runner(JSONObject scenario) {
    this.scenario = scenario;
  }

  public static void main(String[] args) throws Exception {
    System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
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
    SETTINGS.forEach(System::clearProperty);
    SETTINGS.clear();
    System.setProperty("jboss.server.temp.dir", System.getProperty("java.io.tmpdir"));
    JSONObject settings = scenario.optJSONObject("settings", new JSONObject());
    settings.keySet().forEach(key -> System.setProperty(key, settings.getString(key)));
    SETTINGS.addAll(settings.keySet());
    IdentityManager identityManager = Host.bean(IdentityManager.class);
    scenario.optJSONArray("clients", new JSONArray()).forEach(json -> client((JSONObject) json));
    scenario.optJSONArray("users", new JSONArray()).forEach(json -> identityManager.addUser(user(json)));
    JSONObject resources = scenario.optJSONObject("resources", new JSONObject());
    resources.keySet().forEach(path -> identityManager.getCurrentClient().getResourceFolder()
        .put(path, resources.getString(path).getBytes(StandardCharsets.UTF_8)));
    JSONObject groups = scenario.optJSONObject("groups", new JSONObject());
    for (String group : groups.keySet()) {
      groups.getJSONArray(group).forEach(member ->
          identityManager.getGroup(group).getMembers().add(identityManager.getUserByName((String) member)));
    }
    scenario.optJSONArray("definitions", new JSONArray()).forEach(json -> definition((JSONObject) json));
    JSONArray instanceList = scenario.optJSONArray("instances", new JSONArray().put(new JSONObject().put("key", "main")));
    instanceList.forEach(json -> instance((JSONObject) json));

    JSONObject result = new JSONObject();
    Map<String, StandInServer> servers = new LinkedHashMap<>();
    String firstKey = instanceList.isEmpty() ? "" : instanceList.getJSONObject(0).getString("key");
    try {
      for (Object kind : scenario.optJSONArray("servers", new JSONArray())) {
        servers.put((String) kind, Servers.start((String) kind, false));
      }
      for (Object step : scenario.optJSONArray("steps", new JSONArray().put(scenario))) {
        JSONObject json = (JSONObject) step;
        ProcessInstance processInstance = instances.get(json.optString("runIn", scenario.optString("runIn", firstKey)));
        JSONObject variables = json.optJSONObject("setVariables", new JSONObject());
        variables.keySet().forEach(name -> processInstance.getContextInstance().setVariable(name, variables.getString(name)));
        runHandler(json, processInstance, result);
        Host.entityManager().flush();
      }
    } catch (Exception e) {
      e.printStackTrace();
      result.put("error", e.toString());
    } finally {
      servers.forEach((kind, server) -> {
        server.stop();
        result.put("servers", result.optJSONObject("servers", new JSONObject()).put(kind, server.getStored()));
      });
    }
    result.put("instances", state());
    engineState(result);
    return result;
  }

  /** A user name, or {"name", "firstName", "lastName", "email", "phone", "profile": {field: value}}. */
  private static User user(Object json) {
    if (json instanceof String name) {
      return new User(name);
    }
    JSONObject fields = (JSONObject) json;
    User user = new User(fields.getString("name"));
    user.setNamefirst(fields.optString("firstName", null));
    user.setNamelast(fields.optString("lastName", null));
    user.setEmail(fields.optString("email", null));
    user.getUserProfile().setPhoneNumber(fields.optString("phone", null));
    JSONObject profile = fields.optJSONObject("profile", new JSONObject());
    for (String field : profile.keySet()) {
      try {
        Field declared = UserProfile.class.getDeclaredField(field);
        declared.setAccessible(true);
        declared.set(user.getUserProfile(), profile.getString(field));
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("no user profile field " + field, e);
      }
    }
    return user;
  }

  /** {"name", "holidays": [yyyymmdd], "hours": {"1": [from, to], .. "7": [-1, -1]}} (1 = Monday); the first is current. */
  private static void client(JSONObject json) {
    Client client = Host.bean(IdentityManager.class).addClient(json.getString("name"));
    json.optJSONArray("holidays", new JSONArray())
        .forEach(day -> client.getCalendarProfil().getHolidayDateNumbers().add((Integer) day));
    JSONObject hours = json.optJSONObject("hours", new JSONObject());
    for (String day : hours.keySet()) {
      client.getCalendarProfil().setHours(Integer.parseInt(day), hours.getJSONArray(day).getInt(0),
          hours.getJSONArray(day).getInt(1));
    }
  }

  /** Runs the step's handler in the instance; a timer's CreateProcessInstanceHandler gets the step's "parameters". */
  private static void runHandler(JSONObject step, ProcessInstance processInstance, JSONObject result) throws Exception {
    StringBuilder configuration = new StringBuilder();
    JSONObject fields = step.optJSONObject("fields", new JSONObject());
    for (String field : fields.keySet()) {
      configuration.append('<').append(field).append('>').append(escape(fields.get(field).toString()))
          .append("</").append(field).append(">\n");
    }
    Delegation delegation = new Delegation();
    delegation.setClassName(step.getString("handler"));
    delegation.setConfiguration(configuration.toString());
    Object handler = delegation.instantiate();
    if (handler == null) {
      throw new ClassNotFoundException(step.getString("handler"));
    }
    if (handler instanceof CreateProcessInstanceHandler creator) {
      creator.create(Host.bean(ProcessInstanceManager.class), step.getString("parameters"));
    } else if (handler instanceof DecisionHandler decisionHandler) {
      // Only the returned transition name is recorded, and the token stays at its node. In jBPM, a
      // decision node would leave over the transition that decide returns.
      result.put("decision", decisionHandler.decide(executionContext(processInstance, step)));
    } else {
      ((ActionHandler) handler).execute(executionContext(processInstance, step));
    }
  }

  /** The context of the instance's root token; with "action", the handler runs as the action of that name. */
  private static ExecutionContext executionContext(ProcessInstance processInstance, JSONObject step) {
    // No event is set on the context, and without "action" getAction() stays null. The jBPM engine
    // sets both the event and the executing action on the context before it calls an action
    // handler.
    ExecutionContext executionContext = new ExecutionContext(processInstance.getRootToken(), new JbpmContext());
    if (step.has("action")) {
      Action action = new Action();
      action.setName(step.getString("action"));
      executionContext.setAction(action);
    }
    return executionContext;
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /** {"name", "nodes": [{"name", "type": "task"|"milestone", "transitions": [{"name", "to"}]}]}; the first starts. */
  private ProcessDefinition definition(JSONObject json) {
    ProcessDefinition definition = new ProcessDefinition(json.getString("name"));
    JSONArray nodes = json.getJSONArray("nodes");
    for (Object node : nodes) {
      String name = ((JSONObject) node).getString("name");
      String type = ((JSONObject) node).optString("type");
      definition.addNode(type.equals("task") ? new TaskNode(name)
          : type.equals("milestone") ? new MilestoneNode(name) : new Node(name));
    }
    for (Object node : nodes) {
      for (Object transition : ((JSONObject) node).optJSONArray("transitions", new JSONArray())) {
        JSONObject leaving = (JSONObject) transition;
        definition.getNode(((JSONObject) node).getString("name"))
            .addLeavingTransition(leaving.getString("name"), definition.getNode(leaving.getString("to")));
      }
    }
    Host.entityManager().persist(definition);
    definitions.put(definition.getName(), definition);
    return definition;
  }

  /** {"key", "definition", "node", "variables", "superProcess": key, "softlinkOf": key, "tasks", "documents"}. */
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
    IdentityManager identityManager = Host.bean(IdentityManager.class);
    for (Object task : json.optJSONArray("tasks", new JSONArray())) {
      JSONObject fields = (JSONObject) task;
      TaskInstance taskInstance = new TaskInstance(fields.getString("name"),
          processInstance.getRootToken().getNodeInstance());
      taskInstance.setOpen(fields.optBoolean("open", true));
      taskInstance.setActor(identityManager.getUserByName(fields.optString("actor")));
      if (fields.has("pool")) {
        taskInstance.setPooledActor(identityManager.getGroup(fields.getString("pool")));
      }
      processInstance.getTaskMgmtInstance().getTaskInstances().add(taskInstance);
    }
    for (Object document : json.optJSONArray("documents", new JSONArray())) {
      document(processInstance, (JSONObject) document);
    }
    instances.put(json.getString("key"), processInstance);
  }

  /**
   * {"name", "text" or "file" (a path) or "paragraphs" (a Word document made of them) or "sheets" (an XLSX
   * workbook: sheets of rows of cells, numbers as numeric cells, null as no cell), "folder": "a/b" below the
   * instance's folder, "comment"}.
   */
  private static void document(ProcessInstance processInstance, JSONObject json) {
    Folder folder = processInstance.getParentFolder();
    for (String name : json.optString("folder").split("/")) {
      if (!name.isEmpty()) {
        Folder parent = folder;
        folder = parent.getFolders().stream().filter(sub -> sub.getName().equals(name)).findFirst()
            .orElseGet(() -> {
              Folder created = new Folder(name, parent);
              Host.entityManager().persist(created);
              parent.getFolders().add(created);
              return created;
            });
      }
    }
    BlobDocument document = new BlobDocument();
    String name = json.getString("name");
    document.setName(name);
    document.setContentType(URLConnection.guessContentTypeFromName(name));
    document.setTextComment(json.optString("comment"));
    try {
      document.setData(json.has("file") ? Files.readAllBytes(Path.of(json.getString("file")))
          : json.has("paragraphs") ? word(json.getJSONArray("paragraphs"))
          : json.has("sheets") ? spreadsheet(json.getJSONArray("sheets"))
          : json.getString("text").getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    DocumentManager.store(document, folder);
  }

  private static byte[] word(JSONArray paragraphs) throws IOException {
    try (XWPFDocument word = new XWPFDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
      paragraphs.forEach(text -> word.createParagraph().createRun().setText((String) text));
      word.write(out);
      return out.toByteArray();
    }
  }

  private static byte[] spreadsheet(JSONArray sheets) throws IOException {
    try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
      for (Object rows : sheets) {
        Sheet sheet = workbook.createSheet();
        for (int r = 0; r < ((JSONArray) rows).length(); r++) {
          JSONArray cells = ((JSONArray) rows).getJSONArray(r);
          Row row = sheet.createRow(r);
          for (int c = 0; c < cells.length(); c++) {
            if (cells.get(c) instanceof Number number) {
              row.createCell(c).setCellValue(number.doubleValue());
            } else if (!cells.isNull(c)) {
              row.createCell(c).setCellValue(cells.getString(c));
            }
          }
        }
      }
      workbook.write(out);
      return out.toByteArray();
    }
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
      for (NodeInstance nodeInstance : processInstance.getNodeInstances()) {
        String text = nodeInstance.getName() + (nodeInstance.isCompleted() ? " (completed)" : " (active)");
        if (nodeInstance instanceof MilestoneInstance milestone && milestone.getMilestoneDate() != null) {
          text += " milestone " + milestone.getMilestoneDate().toInstant();
        }
        nodeInstances.put(text);
      }
      json.put("nodeInstances", nodeInstances);
      for (TaskInstance task : processInstance.getTaskMgmtInstance().getTaskInstances()) {
        json.append("tasks", task.getName() + (task.isOpen() ? " (open)" : " (closed)")
            + (task.getActor() == null ? "" : " actor " + task.getActor().getName())
            + (task.getPooledActor() == null ? "" : " pool " + task.getPooledActor().getName()));
      }
      processInstance.getTaskMgmtInstance().getSwimlaneInstances().forEach((name, swimlane) -> json.append("swimlanes",
          name + (swimlane.getActor() == null ? "" : " actor " + swimlane.getActor().getName())
              + (swimlane.getPooledActor() == null ? "" : " pool " + swimlane.getPooledActor().getName())));
      folders(processInstance.getParentFolder(), "", json);
      list.put(json);
    }
    return list;
  }

  /** The folders (paths) and documents below the instance's folder, as stored. */
  private static void folders(Folder root, String path, JSONObject json) {
    EntityManager entityManager = Host.entityManager();
    for (Document<?> document : entityManager.createQuery("select d from Document d where d.parentFolder = :folder"
        + " order by d.id", Document.class).setParameter("folder", root).getResultList()) {
      json.append("documents", new JSONObject().put("path", path + document.getName())
          .put("size", document.getData() == null ? 0 : document.getData().length)
          .put("comment", document.getTextComment()).put("id", document.getId()));
    }
    for (Folder folder : entityManager.createQuery("select f from Folder f where f.parent = :parent order by f.id",
        Folder.class).setParameter("parent", root).getResultList()) {
      json.append("folders", path + folder.getName() + (folder.isLocked() ? " (locked)" : ""));
      folders(folder, path + folder.getName() + "/", json);
    }
  }

  /** The actions attached to node events, and the recorded critical-path calculations. */
  private void engineState(JSONObject result) {
    for (ProcessDefinition definition : definitions.values()) {
      for (Node node : definition.getNodes()) {
        for (Event event : node.getEvents().values()) {
          for (Action action : event.getActions()) {
            result.append("actions", new JSONObject().put("definition", definition.getName())
                .put("node", node.getName()).put("event", event.getEventType()).put("action", action.getName())
                .put("class", action.getActionDelegation().getClassName())
                .put("configuration", action.getActionDelegation().getConfiguration()));
          }
        }
      }
    }
    Host.bean(ProcessInstanceManager.class).getCpmCalculations().forEach(id -> result.append("cpmCalculated", id));
    Host.bean(SharepointOnlineManager.class).getFiles().forEach((folder, files) -> files.forEach((name, content) ->
        result.append("sharepointFiles", new JSONObject().put("folder", folder).put("name", name)
            .put("size", content.length))));
    for (DelayedMail mail : Host.entityManager().createQuery("select m from DelayedMail m order by m.id",
        DelayedMail.class).getResultList()) {
      result.append("delayedMails", new JSONObject().put("client", String.valueOf(mail.getClient()))
          .put("to", mail.getMailTo()).put("cc", mail.getMailCc()).put("bcc", mail.getMailBcc())
          .put("replyTo", mail.getReplyTo()).put("replyToMsgId", mail.getReplyToMsgId())
          .put("subject", mail.getSubject()).put("content", mail.getContent()).put("html", mail.isInHtml())
          .put("contentType", mail.getContentType()).put("encoding", mail.getEncoding()));
    }
  }
}
