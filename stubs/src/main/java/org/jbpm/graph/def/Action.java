// Stand-in of the BPM engine (a customized jBPM 3): a named action whose delegation makes its handler.
package org.jbpm.graph.def;

import org.jbpm.instantiation.Delegation;

public class Action {

  private String name;
  private Delegation actionDelegation;
  private Event event;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Delegation getActionDelegation() {
    return actionDelegation;
  }

  public void setActionDelegation(Delegation actionDelegation) {
    this.actionDelegation = actionDelegation;
  }

  public void setEvent(Event event) {
    this.event = event;
  }
}
