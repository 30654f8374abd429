// Stand-in of the BPM engine (a customized jBPM 3): a milestone; a token's visit records a MilestoneInstance.
package org.jbpm.graph.node;

import com.solsarel.bpm.entities.NodeInstance;

import org.jbpm.graph.def.Node;
import org.jbpm.graph.exe.Token;
import org.jbpm.jpdl.exe.MilestoneInstance;

public class MilestoneNode extends Node {

  public MilestoneNode(String name) {
    super(name);
  }

  @Override
  public NodeInstance createNodeInstance(Token token) {
    return new MilestoneInstance(this, token);
  }
}
