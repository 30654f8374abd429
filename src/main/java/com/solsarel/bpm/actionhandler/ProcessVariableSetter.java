package com.solsarel.bpm.actionhandler;

import com.solsarel.util.VariablesHelper;

import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.Token;

/**
 * Sets the process variable name to value in the instance it runs in. With replaceTokensInValue
 * "true" the value's ${..} placeholders are replaced first; with proceedSuper "true" the variable
 * is set in the super process too.
 */
public class ProcessVariableSetter implements ActionHandler {

  private static final long serialVersionUID = 4630176437622133526L;

  private String name;
  private String value;
  /**
   * Both flags are strings compared with exactly "true"; "TRUE", empty or null count as off, so
   * tokens are replaced by default and the super process is left alone.
   */
  private String replaceTokensInValue = "true";
  private String proceedSuper = "false";

  public void setName(String name) {
    this.name = name;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public void execute(ExecutionContext executionContext) throws Exception {
    ContextInstance contextInstance = executionContext.getContextInstance();
    String newValue = value;
    if ("true".equals(replaceTokensInValue)) {
      newValue = VariablesHelper.replaceVariablesFromProperties(value, contextInstance,
          VariablesHelper.fillVariablesMap(executionContext.getProcessInstance()));
    }
    contextInstance.setVariable(name, newValue);
    Token superProcessToken = executionContext.getProcessInstance().getSuperProcessToken();
    // Without a super process token the flag has no effect; when there is one, the super process
    // receives the same already-resolved value.
    if ("true".equals(proceedSuper) && superProcessToken != null) {
      superProcessToken.getProcessInstance().getContextInstance().setVariable(name, newValue);
    }
  }
}
