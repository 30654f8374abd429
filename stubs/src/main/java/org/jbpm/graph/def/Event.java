// Stand-in of the BPM engine (a customized jBPM 3): an event of a node and the actions it runs.
package org.jbpm.graph.def;

import java.util.ArrayList;
import java.util.List;

public class Event {

  private final String eventType;
  private final List<Action> actions = new ArrayList<>();

  public Event(String eventType) {
    this.eventType = eventType;
  }

  public String getEventType() {
    return eventType;
  }

  public List<Action> getActions() {
    return actions;
  }

  public Action addAction(Action action) {
    // Unlike jBPM 3, the action's event is not set here.
    actions.add(action);
    return action;
  }
}
