/*
 * Converts a date string, after token replacement, into milliseconds since the epoch and stores
 * the number as text in a process variable on the root token, also passing it to EntityHelper.
 * When formatString is set, the input is parsed with SimpleDateFormat; otherwise it must be an
 * ISO-8601 instant. Any failure while parsing or storing is rethrown only when throwExeption is
 * exactly "true"; otherwise nothing is written.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.base.beans.impl.SystemManagerImpl;
import com.solsarel.bpm.exceptions.GenericException;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.User;
import com.solsarel.util.EntityHelper;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import jakarta.persistence.EntityManager;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.commons.lang3.StringUtils;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.context.exe.variableinstances.StringInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;

public class CalculateUnixTimestampHandler implements ActionHandler {

	private static final long serialVersionUID = -6440044192923749259L;

	private String inputDate;
	private String outputVariable;
	/**
	 * Optional SimpleDateFormat pattern; null or blank selects ISO-8601 instant parsing.
	 */
	private String formatString = null;
	/**
	 * Compared with equals against "true", so "TRUE" or any other text makes failures silent.
	 */
	private String throwExeption = "true";

	public void execute(ExecutionContext executionContext) throws Exception {

		ProcessInstance processInstance = executionContext.getProcessInstance();
		ContextInstance context = processInstance.getContextInstance();
		Token token = executionContext.getToken();

		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());

		String renderedInput = VariablesHelper.replaceVariablesFromProperties(inputDate, context, map);

		Context jndiContext = JNDIHelper.getJNDIContext(executionContext);
		User engineUser = null;
		try {
			IdentityManager identityManager = JNDIHelper.getJNDIObject(IdentityManager.class,
					jndiContext);
			engineUser = identityManager.getUserByName(SystemManagerImpl.DEFAULT_ENGINE_USER);
		} catch (NamingException namingException) {
			namingException.printStackTrace();
		}

		try {
			String outputString;

			if (StringUtils.isNotBlank(this.formatString)) {
				SimpleDateFormat formatter = new SimpleDateFormat(formatString);
				// getTime gives milliseconds, not seconds; a pattern without a zone field is read
				// in the JVM's default time zone.
				outputString = Long.toString(formatter.parse(renderedInput).getTime());
			} else {
				// Instant.parse needs a full date and time with a zone offset such as Z, so a
				// plain date throws here and is handled by the outer catch.
				Instant outputInstant = Instant.parse(renderedInput);
				outputString = Long.toString(outputInstant.toEpochMilli());
			}

			// set variable
			try {
				StringInstance processVariable = (StringInstance) processInstance.getContextInstance()
						.createVariable(outputVariable, outputString, token.getProcessInstance().getRootToken());
				// Record User who changed the Value:
				processVariable.setUserInChargeOfChange(engineUser);
			} catch (GenericException genericException) {
				genericException.addParameter("handler", this.getClass().getSimpleName());
				genericException.addParameter("nodeName", executionContext.getNodeInstance().getName());
				throw genericException;
			}

			EntityManager entityManager = JNDIHelper.getEntityManager();
			EntityHelper.handleProcessVariable(outputVariable, outputString, processInstance, entityManager);
		} catch (Exception exception) {
			// When the exception is swallowed, no variable is created or updated.
			if (this.throwExeption.equals("true")) {
				throw exception;
			}
		}
	}
}
