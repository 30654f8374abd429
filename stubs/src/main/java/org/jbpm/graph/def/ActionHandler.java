// Stand-in of the BPM engine (a customized jBPM 3): the contract of an action handler.
package org.jbpm.graph.def;

import java.io.Serializable;

import org.jbpm.graph.exe.ExecutionContext;

public interface ActionHandler extends Serializable {

  void execute(ExecutionContext executionContext) throws Exception;
}
