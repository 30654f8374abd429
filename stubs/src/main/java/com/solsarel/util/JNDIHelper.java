// Stand-in of the BPM platform: the platform's beans and EntityManager, looked up in the stand-in host's registry.
package com.solsarel.util;

import jakarta.persistence.EntityManager;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.jbpm.graph.exe.ExecutionContext;

import stubs.Host;

public final class JNDIHelper {

  private JNDIHelper() {
  }

  public static Context getJNDIContext(ExecutionContext executionContext) throws NamingException {
    return new InitialContext();
  }

  public static <T> T getJNDIObject(Class<T> type, Context context) throws NamingException {
    return Host.bean(type);
  }

  public static EntityManager getEntityManager() {
    return Host.entityManager();
  }
}
