// Stand-in of the BPM engine (a customized jBPM 3): the tasks and swimlanes of a process instance.
package org.jbpm.taskmgmt.exe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskMgmtInstance {

  private final List<TaskInstance> taskInstances = new ArrayList<>();
  private final Map<String, SwimlaneInstance> swimlaneInstances = new LinkedHashMap<>();

  public List<TaskInstance> getTaskInstances() {
    return taskInstances;
  }

  /** The swimlane of that name, made on first use. */
  public SwimlaneInstance getSwimlaneInstance(String name) {
    // For an unknown name jBPM 3 gives null, while this stub creates the swimlane instance.
    return swimlaneInstances.computeIfAbsent(name, key -> new SwimlaneInstance());
  }

  public Map<String, SwimlaneInstance> getSwimlaneInstances() {
    return swimlaneInstances;
  }
}
