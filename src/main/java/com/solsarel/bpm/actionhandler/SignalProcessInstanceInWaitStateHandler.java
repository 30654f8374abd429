/*
 * Signals another process instance along a named transition, but only when that transition exists.
 * The target id is resolved from the piId template. The check looks at the node where the target's
 * root token currently sits: if that node has a leaving transition named transitionName, the
 * instance is signaled through it. Otherwise only a log line is written. A repeated call after the
 * instance has moved past that node therefore does not signal again.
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
import org.jbpm.graph.def.Transition;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

public class SignalProcessInstanceInWaitStateHandler implements ActionHandler
{
	private static final long serialVersionUID = 3513357462507818128L;
	private static final Log logger = LogFactory.getLog(SignalProcessInstanceInWaitStateHandler.class);

	private String piId;
	private String activity;
	private String transitionName;

	@Override
	public void execute(ExecutionContext executionContext) throws Exception
	{
		javax.naming.Context jndiContext = JNDIHelper.getJNDIContext(executionContext);

		ProcessInstance processInstance = executionContext.getProcessInstance();
		ContextInstance context = processInstance.getContextInstance();
		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		// The resolved piId must parse as a decimal id, e.g. "305" gives 305; anything else throws
		// NumberFormatException.
		long id = Long.parseLong(VariablesHelper.replaceVariablesFromProperties(piId, context, map));

		ProcessInstanceManager processInstanceManager = JNDIHelper.getJNDIObject(ProcessInstanceManager.class, jndiContext);
		ProcessInstance pi = processInstanceManager.findProcessInstanceByID(id);
		// Only the root token's node is checked, so a wait state reached on a child token is not
		// found here.
		Transition leavingTransition = pi.getRootToken().getNode().getLeavingTransition(transitionName);

		if (leavingTransition != null)
		{
			pi.signal(transitionName, null);
			logger.info(pi.getName() + ": Processinstance has been signaled!");
		}
		else
		{
			logger.info(pi.getName() + ": Processinstance has been already signaled yet!");
		}
	}

	public String getPiId()
	{
		return piId;
	}

	/**
	 * The piId template may contain variable placeholders, which are resolved again on every
	 * execution.
	 */
	public void setPiId(String piId)
	{
		this.piId = piId;
	}

	public String getActivity()
	{
		return activity;
	}

	public void setActivity(String activity)
	{
		this.activity = activity;
	}

	public String getTransitionName()
	{
		return transitionName;
	}

	/**
	 * Must match exactly the name of a leaving transition on the node where the target's root
	 * token waits.
	 */
	public void setTransitionName(String transitionName)
	{
		this.transitionName = transitionName;
	}
}
