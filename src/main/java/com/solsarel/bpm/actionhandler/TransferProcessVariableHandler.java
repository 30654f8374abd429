/*
 * Copies process variables between related process instances, in one of three ways. It copies from
 * the current instance up to its main process, down from the main process into the current one, or
 * from the current instance into every sub process. execute picks source and target from
 * transferDirection and transferType, resolves the include and exclude lists once, and calls
 * updateVariables for each source/target pair. updateVariables writes each selected value as a
 * string, both into the target's context instance and through EntityHelper.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.util.EntityHelper;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.SessionBeanHelper;
import com.solsarel.util.VariablesHelper;

import jakarta.persistence.EntityManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

public class TransferProcessVariableHandler implements ActionHandler
{

	private final Log logger = LogFactory.getLog(getClass());

	private static final long serialVersionUID = -1843091861707042919L;

	// transferDirection: one of 'upwards', 'downwards'
	// must be given
	private String transferDirection;

	// used only if direction is 'downwards'
	// 'pull' , 'push', default push [push to all subprocesses]
	private String transferType;

	// filters: comma separated variable names
	private String includedVariables;

	/**
	 * Same comma-separated format as includedVariables; a listed name is not copied even when it
	 * is also included.
	 */
	private String excludedVariables;

	public void execute(ExecutionContext executionContext) throws Exception
	{
		Context jndiContext = JNDIHelper.getJNDIContext(executionContext);

		ProcessInstanceManager processInstanceManager = JNDIHelper.getJNDIObject(ProcessInstanceManager.class, jndiContext);

		ProcessInstance mainProcess = null;
		List<ProcessInstance> subProcessInstances = null;

		// Resolved once and reused for both filter lists.
		Map<String, String> variablesMap = VariablesHelper.fillVariablesMap(executionContext);

		Collection<String> includes = replaceVariables(this.includedVariables, variablesMap, executionContext);
		Collection<String> excludes = replaceVariables(this.excludedVariables, variablesMap, executionContext);

		// Both parameters are compared ignoring case; a null or unknown direction only logs a
		// warning and copies nothing.
		if ("upwards".equalsIgnoreCase(this.transferDirection))
		{
			// find main process of sub process/soft link
			mainProcess = processInstanceManager.findMainProcess(executionContext.getToken().getProcessInstance().getId());
			if (mainProcess == null)
			{
				logger.warn("TransferProcessVariableHandler can't transfer variables " + this.transferDirection + " due to missing main process");
			}
			else
			{
				updateVariables(executionContext.getToken().getProcessInstance(), mainProcess, executionContext, excludes, includes);
			}

		}
		else if ("downwards".equalsIgnoreCase(this.transferDirection))
		{
			// Any transferType other than pull, including none, is handled as push.
			if ("pull".equalsIgnoreCase(this.transferType))
			{
				// transfer variables from main process to current
				mainProcess = processInstanceManager.findMainProcess(executionContext.getToken().getProcessInstance().getId());
				if (mainProcess == null)
				{
					logger.warn("TransferProcessVariableHandler can't transfer variables " + this.transferDirection + " due to missing main process");
				}
				else
				{
					updateVariables(mainProcess, executionContext.getToken().getProcessInstance(), executionContext, excludes, includes);
				}
			}
			else
			{
				// push variables to all sub processes/soft links
				mainProcess = executionContext.getToken().getProcessInstance(); // current instance
				// The current instance is the source for each of its sub processes, and each
				// receives the same filtered set.
				subProcessInstances = processInstanceManager.getSubProcessInstances(mainProcess);

				if (subProcessInstances != null && !subProcessInstances.isEmpty())
				{
					for (ProcessInstance foundSubProcessInstance : subProcessInstances)
					{
						updateVariables(mainProcess, foundSubProcessInstance, executionContext, excludes, includes);
					}
				}
				else
				{
					logger.warn("TransferProcessVariableHandler can't transfer variables " + this.transferDirection + " due to missing sub processes/softlinks");
				}
			}
		}
		else
		{
			logger.warn("TransferProcessVariableHandler missing parameter: transferDirection. Use 'upwards' to transfer Variables to main process or 'downwards' for the other direction in process instance "
					+ executionContext.getToken().getProcessInstance().getId());
		}

	}

	@SuppressWarnings("unchecked")
	private void updateVariables(ProcessInstance instanceSource, ProcessInstance instanceTarget, ExecutionContext executionContext, Collection<String> excludes,
			Collection<String> includes)
	{
		Map<String, Object> mapVariables = instanceSource.getContextInstance().getVariables();

		// Fetched once from the current session bean and shared by all EntityHelper calls in the
		// loop.
		EntityManager entityManager = (EntityManager) SessionBeanHelper.getManagerBean(executionContext.getJbpmContext().getCurrentSessionBean(),
				EntityManager.class);

		for (Map.Entry<String, Object> mapSingle : mapVariables.entrySet())
		{

			// processInstanceId, in any letter case, is never copied. An empty include list admits
			// all names and an empty exclude list removes none. Names otherwise match exactly and
			// case-sensitively: with includes [a, b] and excludes [b], only a is copied.
			if (!mapSingle.getKey().equalsIgnoreCase("processInstanceId") && ((includes.isEmpty() || includes.contains(mapSingle.getKey())))
					&& ((excludes.isEmpty() || !excludes.contains(mapSingle.getKey()))))
			{
				// Values reach the target as strings: null becomes an empty string and any other
				// object its toString text, so a number 5 is stored as "5".
				String variableValue = "";
				if (mapSingle.getValue() != null)
				{
					variableValue = mapSingle.getValue().toString();
				}

				logger.debug("TransferProcessVariableHandler - copy variable '" + mapSingle.getKey() + "' from instance " + instanceSource.getId() + " to "
						+ instanceTarget.getId());
				// handle contextinstance variables
				instanceTarget.getContextInstance().setVariable(mapSingle.getKey(), variableValue);
				// handle process instancevariables
				EntityHelper.handleProcessVariable(mapSingle.getKey(), variableValue, instanceTarget, entityManager);
			}
		}
	}

	/**
	 * Null gives an empty list, which updateVariables reads as no filter. Otherwise the resolved
	 * text is split on commas without trimming, so "a, b" yields a and " b", and the second never
	 * matches a variable named b.
	 */
	private Collection<String> replaceVariables(String property, Map<String, String> variablesMap, ExecutionContext executionContext)
	{
		if (property != null)
		{
			property = VariablesHelper.replaceVariablesFromProperties(property, variablesMap, executionContext);
		}

		Collection<String> variablesCollection;

		if (property == null)
		{
			variablesCollection = Collections.emptyList();
		}
		else
		{
			variablesCollection = Arrays.asList(property.split(","));
		}
		return variablesCollection;
	}
}
