// Stand-in of the BPM engine (a customized jBPM 3): who fills a swimlane of a process instance.
package org.jbpm.taskmgmt.exe;

import com.solsarel.identity.entities.Identity;
import com.solsarel.identity.entities.User;

public class SwimlaneInstance {

  private User actor;
  private Identity pooledActor;

  public User getActor() {
    return actor;
  }

  public void setActor(User actor) {
    this.actor = actor;
  }

  public Identity getPooledActor() {
    return pooledActor;
  }

  public void setPooledActor(Identity pooledActor) {
    this.pooledActor = pooledActor;
  }
}
