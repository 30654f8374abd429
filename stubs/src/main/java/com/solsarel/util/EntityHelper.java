// Stand-in of the BPM platform: keeps a process variable in step with the instance's persisted variables.
package com.solsarel.util;

import jakarta.persistence.EntityManager;

import org.jbpm.graph.exe.ProcessInstance;

public final class EntityHelper {

  private EntityHelper() {
  }

  public static void handleProcessVariable(String name, String value, ProcessInstance processInstance,
      EntityManager entityManager) {
    processInstance.getContextInstance().setVariable(name, value);
    entityManager.flush();
  }
}
