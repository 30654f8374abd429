// Stand-in of the BPM platform's node bean.
package com.solsarel.bpm.beans;

import com.solsarel.bpm.entities.NodeInstance;

import java.util.ArrayList;
import java.util.List;

import org.jbpm.graph.exe.ProcessInstance;

import stubs.Host;

public class NodeManager {

  public List<NodeInstance> findNodeInstancesByProcessInstanceID(long id) {
    return new ArrayList<>(Host.entityManager().find(ProcessInstance.class, id).getNodeInstances());
  }
}
