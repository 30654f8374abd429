// Stand-in of the BPM engine (a customized jBPM 3): the contract of a decision handler.
package org.jbpm.graph.node;

import java.io.Serializable;

import org.jbpm.graph.exe.ExecutionContext;

public interface DecisionHandler extends Serializable {

  /** Returns the name of the leaving transition to take. */
  String decide(ExecutionContext executionContext) throws Exception;
}
