// Stand-in of the BPM platform's process-instance bean, over the stand-in's database.
package com.solsarel.bpm.beans;

import org.jbpm.graph.exe.ProcessInstance;

import stubs.Host;

public class ProcessInstanceManager {

  public ProcessInstance findProcessInstanceByID(long id) {
    return Host.entityManager().find(ProcessInstance.class, id);
  }
}
