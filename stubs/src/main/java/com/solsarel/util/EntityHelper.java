// Stand-in of the BPM platform: keeps a process variable in step with the instance's persisted variables.
package com.solsarel.util;

import com.solsarel.dms.entities.Document;
import com.solsarel.identity.beans.IdentityManager;

import jakarta.persistence.EntityManager;

import org.apache.commons.logging.Log;
import org.jbpm.graph.exe.ProcessInstance;

public final class EntityHelper {

  private EntityHelper() {
  }

  public static void handleProcessVariable(String name, String value, ProcessInstance processInstance,
      EntityManager entityManager) {
    processInstance.getContextInstance().setVariable(name, value);
    entityManager.flush();
  }

  /** A new instance of the class (no-arg constructor); a document gets the name. */
  public static Object createBasicEntity(Class<?> type, String name, IdentityManager identityManager, Log logger) {
    try {
      Object entity = type.getDeclaredConstructor().newInstance();
      if (entity instanceof Document<?> document) {
        document.setName(name);
      }
      return entity;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("cannot create " + type.getName(), e);
    }
  }
}
