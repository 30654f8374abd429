// Stand-in of the BPM engine (a customized jBPM 3): the tasks of a process instance.
package org.jbpm.taskmgmt.exe;

import java.util.ArrayList;
import java.util.List;

public class TaskMgmtInstance {

  private final List<TaskInstance> taskInstances = new ArrayList<>();

  public List<TaskInstance> getTaskInstances() {
    return taskInstances;
  }
}
