// Stand-in of the BPM engine (a customized jBPM 3): a node where tasks wait for people.
package org.jbpm.graph.node;

import org.jbpm.graph.def.Node;

/**
 * This stub has no task definitions, unlike jBPM 3. Token adds one task named after the node
 * instead.
 */
public class TaskNode extends Node {

  public TaskNode(String name) {
    super(name);
  }
}
