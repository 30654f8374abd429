// Stand-in of the BPM platform: the managers bound to a session bean (the EntityManager, or a platform bean).
package com.solsarel.util;

import jakarta.persistence.EntityManager;

import stubs.Host;

public final class SessionBeanHelper {

  private SessionBeanHelper() {
  }

  public static Object getManagerBean(Object sessionBean, Class<?> type) {
    return type == EntityManager.class ? Host.entityManager() : Host.bean(type);
  }
}
