// Stand-in of the BPM engine (a customized jBPM 3): a node of a process definition.
package org.jbpm.graph.def;

import com.solsarel.bpm.entities.NodeInstance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jbpm.graph.exe.Token;

public class Node {

  private final String name;
  private final List<Transition> leavingTransitions = new ArrayList<>();
  private final Map<String, Event> events = new LinkedHashMap<>();

  public Node(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public List<Transition> getLeavingTransitions() {
    return leavingTransitions;
  }

  public Transition addLeavingTransition(String transitionName, Node to) {
    Transition transition = new Transition(transitionName, this, to);
    leavingTransitions.add(transition);
    return transition;
  }

  /** The leaving transition of that name, or null. */
  public Transition getLeavingTransition(String transitionName) {
    for (Transition transition : leavingTransitions) {
      if (transition.getName().equals(transitionName)) {
        return transition;
      }
    }
    return null;
  }

  /** The first leaving transition, or null at an end node. */
  public Transition getDefaultLeavingTransition() {
    return leavingTransitions.isEmpty() ? null : leavingTransitions.get(0);
  }

  public Map<String, Event> getEvents() {
    return events;
  }

  /** The event of that type, or null. */
  public Event getEvent(String eventType) {
    return events.get(eventType);
  }

  public Event addEvent(Event event) {
    events.put(event.getEventType(), event);
    return event;
  }

  /** The record of a token's visit to this node. */
  public NodeInstance createNodeInstance(Token token) {
    return new NodeInstance(this, token);
  }
}
