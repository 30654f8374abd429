// Stand-in of the BPM engine (a customized jBPM 3): the visit of a milestone, with its milestone date.
package org.jbpm.jpdl.exe;

import com.solsarel.bpm.entities.NodeInstance;

import java.util.Calendar;

import org.jbpm.graph.def.Node;
import org.jbpm.graph.exe.Token;

public class MilestoneInstance extends NodeInstance {

  private Calendar milestoneDate;

  public MilestoneInstance(Node node, Token token) {
    super(node, token);
  }

  public Calendar getMilestoneDate() {
    return milestoneDate;
  }

  public void setMilestoneDate(Calendar milestoneDate) {
    this.milestoneDate = milestoneDate;
  }
}
