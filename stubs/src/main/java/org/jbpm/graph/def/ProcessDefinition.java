// Stand-in of the BPM engine (a customized jBPM 3): a process definition, persisted by name.
package org.jbpm.graph.def;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Transient;

import java.util.ArrayList;
import java.util.List;

@Entity
public class ProcessDefinition {

  @Id
  @GeneratedValue
  private Long id;
  private String name;
  @Transient
  private List<Node> nodes = new ArrayList<>();
  @Transient
  private List<Action> actions = new ArrayList<>();

  protected ProcessDefinition() {
  }

  public ProcessDefinition(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public List<Node> getNodes() {
    return nodes;
  }

  public Node addNode(Node node) {
    nodes.add(node);
    return node;
  }

  /** The node of that name, or null. */
  public Node getNode(String nodeName) {
    for (Node node : nodes) {
      if (node.getName().equals(nodeName)) {
        return node;
      }
    }
    return null;
  }

  /** The first node: where a new instance's root token starts. */
  public Node getStartState() {
    // jBPM 3 returns the definition's declared start state; this stub takes whichever node was
    // added first.
    return nodes.isEmpty() ? null : nodes.get(0);
  }

  public Action addAction(Action action) {
    actions.add(action);
    return action;
  }
}
