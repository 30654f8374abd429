/*
 * Copies one variable into the main process instance that the current instance is softlinked to.
 * Name and value are resolved against the current process variables on every run. If the current
 * instance holds an INTERNAL_SOFT_LINK variable, its value is read as the main instance's id. That
 * instance is then loaded through ProcessInstanceManager and the variable is set there. Without
 * that link variable, nothing is written and nothing is logged.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

public class SetVariableInMainProcessHandler implements ActionHandler
{

  private static final long serialVersionUID = 1237659626785316530L;
  private Log logger = LogFactory.getLog (getClass ());

  private String name;
  private String value;

  @Override
  public void execute (ExecutionContext executionContext) throws Exception
  {
    ProcessInstance pi = executionContext.getProcessInstance ();
    // These are the current instance's own variables; they are consulted only to find the softlink
    // key.
    Map<String, Object> pv = pi.getContextInstance ().getVariables ();
    long piId = pi.getId ();

    ContextInstance ci = executionContext.getContextInstance ();
    Map<String, String> vm = VariablesHelper.fillVariablesMap (executionContext.getProcessInstance ());
    // Name and value are resolved into locals, so the configured templates stay for the next run.
    String name = VariablesHelper.replaceVariablesFromProperties (this.name, ci, vm);
    String value = VariablesHelper.replaceVariablesFromProperties (this.value, ci, vm);

    javax.naming.Context jndiContext = JNDIHelper.getJNDIContext (executionContext);
    ProcessInstanceManager pim = JNDIHelper.getJNDIObject (ProcessInstanceManager.class, jndiContext);

    if (pv.containsKey ("INTERNAL_SOFT_LINK"))
    {
      // The link value goes through toString, so any stored type whose string form is a decimal id
      // works, e.g. "4711" becomes 4711; a non-numeric value throws NumberFormatException.
      long mainPiId = Long.parseLong (pv.get ("INTERNAL_SOFT_LINK")
          .toString ());
      ProcessInstance mainPi = pim.findProcessInstanceByID (mainPiId);
      // The resolved value is stored as a String, so the main process receives text even if it
      // looks numeric.
      mainPi.getContextInstance ().setVariable (name, value);

      logger.info ("SOFTLINK: " + piId + " ADDED NEW VARIABLE: " + name + " => " + value + " TO MAINPROCESS: "
          + mainPiId);
    }
  }

}
