/*
 * Sets a variable on another process instance and signals that instance. Both steps go through
 * ProcessInstanceManager. Only the target id and the value are resolved from process variables,
 * using the extra true flag of replaceVariablesFromProperties. The variable name and nodeName are
 * passed exactly as configured, and nodeName serves as the transition name for the signal.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;
import com.solsarel.util.annotations.ActionHandlerDoc;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

@ActionHandlerDoc(description = "This handler signals an activity on a given Process Instance and sets the specified variable")
public class SignalProcessInstanceByIdAndNodeNameAndSetProcessVariable implements ActionHandler
{
  private static final long serialVersionUID = 6009138070642591259L;

  /**
   * Configured per action; instanceId and variableToSetValue may hold variable placeholders, while
   * nodeName and variableToSet are used literally.
   */
  private String instanceId = "";
  private String nodeName = "";
  private String variableToSet = "";
  private String variableToSetValue = "";


  private static Log logger = LogFactory.getLog (SignalProcessInstanceByIdAndNodeNameAndSetProcessVariable.class);

  @Override
  public void execute (ExecutionContext executionContext) throws Exception
  {
    ProcessInstance processInstance = executionContext.getProcessInstance ();
    ContextInstance context = processInstance.getContextInstance ();
    // The variables map is built from the current node instance, so resolution sees that node's
    // view of the variables.
    Map<String, String> map = VariablesHelper.fillVariablesMap (executionContext
        .getNodeInstance ());
    String variableToSetValue = VariablesHelper.replaceVariablesFromProperties (this.variableToSetValue,
        context, map, true);
    
    // The resolved id must be a decimal number, e.g. "1024" gives 1024; a blank or non-numeric
    // result throws NumberFormatException before any lookup happens.
    long targetId = Long.parseLong (VariablesHelper.replaceVariablesFromProperties (instanceId, context,
        map, true));

    javax.naming.Context jndiContext = JNDIHelper.getJNDIContext (executionContext);
    ProcessInstanceManager processInstanceManager = JNDIHelper.getJNDIObject (
        ProcessInstanceManager.class, jndiContext);
    // Logs the resolved value, but the literal, unresolved nodeName and variableToSet.
    logger.info ("signaling Instance " + targetId + " on task " + nodeName + " to set variable " + variableToSet + " to value " + variableToSetValue);
    processInstanceManager.setProcessVariableAndSignalProcessInstanceByTransitionName (targetId,
        variableToSet, variableToSetValue, nodeName, null);
  }

}
