// Stand-in of the BPM platform's generic entity bean.
package com.solsarel.base.beans;

import com.solsarel.bpm.entities.NodeInstance;

import stubs.Host;

public class GenericEntityManager {

  /** Entities go to the EntityManager; node instances live in the engine stand-in's memory and stay as they are. */
  public Object merge(Object entity) {
    return entity instanceof NodeInstance ? entity : Host.entityManager().merge(entity);
  }
}
