/*
 * Sets the variable named by variableName to "false" when the process has no super-process token.
 * Otherwise it sets it to "true" and also stores the parent process instance's id in variableName
 * + "_id".
 */
package com.solsarel.bpm.actionhandler;

import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;

public class CheckSubprocessHandler implements ActionHandler {

  private static final long serialVersionUID = -3591733140446316036L;

  private String variableName = "";

  @Override
  public void execute(ExecutionContext executionContext) throws Exception {

    if (executionContext.getProcessInstance().getSuperProcessToken() == null) {
      executionContext.getProcessInstance().getContextInstance().setVariable(variableName, "false");
    } else {
      executionContext.getProcessInstance().getContextInstance().setVariable(variableName, "true");
      // The id is stored as getId returns it, not converted to text as the flag is.
      executionContext.getProcessInstance().getContextInstance().setVariable(variableName + "_id",
          executionContext.getProcessInstance().getSuperProcessToken().getProcessInstance().getId());
    }

  }

}
