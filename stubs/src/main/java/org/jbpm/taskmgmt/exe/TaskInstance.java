// Stand-in of the BPM engine (a customized jBPM 3): a task of a process instance and who is to do it.
package org.jbpm.taskmgmt.exe;

import com.solsarel.bpm.entities.NodeInstance;
import com.solsarel.identity.entities.Identity;
import com.solsarel.identity.entities.User;

public class TaskInstance {

  private final String name;
  private final NodeInstance nodeInstance;
  private boolean open = true;
  private User actor;
  private Identity pooledActor;

  public TaskInstance(String name, NodeInstance nodeInstance) {
    this.name = name;
    this.nodeInstance = nodeInstance;
  }

  public String getName() {
    return name;
  }

  public NodeInstance getNodeInstance() {
    return nodeInstance;
  }

  public boolean isOpen() {
    return open;
  }

  public void setOpen(boolean open) {
    this.open = open;
  }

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
