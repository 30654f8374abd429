// Stand-in of the BPM engine (a customized jBPM 3): a named transition between two nodes.
package org.jbpm.graph.def;

public class Transition {

  private final String name;
  private final Node from;
  private final Node to;

  public Transition(String name, Node from, Node to) {
    this.name = name;
    this.from = from;
    this.to = to;
  }

  public String getName() {
    return name;
  }

  public Node getFrom() {
    return from;
  }

  public Node getTo() {
    return to;
  }
}
