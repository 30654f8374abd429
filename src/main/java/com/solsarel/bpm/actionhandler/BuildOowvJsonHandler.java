/*
 * Builds a JSON string from a configured template, stores it in a process variable on the root
 * token and passes the same value to EntityHelper with an entity manager. execute first picks the
 * template text: it uses the text as given, or, when the text starts with "$", it looks up the
 * first ${...} token in the node's variables map or in the external configuration.
 * replaceBlocksRec, findBlockIndex and computeBlock then expand repeat blocks of the form
 * $${key,iterator,template$}, all sharing and adding to one variables map. After that, ordinary
 * tokens are replaced and two regular expressions clean up the result.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.DefaultConfiguration;
import com.solsarel.base.beans.impl.SystemManagerImpl;
import com.solsarel.bpm.exceptions.GenericException;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.User;
import com.solsarel.util.EntityHelper;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import jakarta.persistence.EntityManager;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.context.exe.variableinstances.StringInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;

public class BuildOowvJsonHandler implements ActionHandler {

	private static final long serialVersionUID = -6440044192923749259L;
	private static final Log logger = LogFactory.getLog(BuildOowvJsonHandler.class);

	/**
	 * Name of the process variable that receives the rendered JSON; the same name is passed to
	 * EntityHelper.
	 */
	private String outputVariable;
	/**
	 * Either literal template text or, when it starts with "$", a ${...} token naming where the
	 * template is held.
	 */
	private String jsonTemplate;

	public void execute(ExecutionContext executionContext) throws Exception {

		ProcessInstance processInstance = executionContext.getProcessInstance();
		ContextInstance context = processInstance.getContextInstance();
		Token token = executionContext.getToken();

		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());

		Context jndiContext = JNDIHelper.getJNDIContext(executionContext);
		// Stays null when the JNDI lookup fails; the stack trace is printed and the variable is
		// still written, only without a recorded user.
		User engineUser = null;
		try {
			IdentityManager identityManager = JNDIHelper.getJNDIObject(IdentityManager.class,
					jndiContext);
			engineUser = identityManager.getUserByName(SystemManagerImpl.DEFAULT_ENGINE_USER);
		} catch (NamingException namingException) {
			namingException.printStackTrace();
		}

		String renderedJsonTemplate = "";
		if (jsonTemplate.startsWith("$")) {
			Pattern pat = Pattern.compile("\\$\\{([^\\}]+)\\}");

			Matcher m = pat.matcher(jsonTemplate);
			if (m.find()) {
				// The map is keyed by the whole token including ${ and }, so group() is looked up
				// rather than group(1); a token found neither here nor as an EXT. property leaves
				// the rendered template empty.
				if (map.containsKey(m.group())) {
					renderedJsonTemplate = map.get(m.group());
					logger.info("token: " + m.group(1) + " gave result: " + renderedJsonTemplate);
				} else if (m.group(1).toUpperCase().startsWith("EXT.")) {
					// The property path is the token name, then the process definition name, then
					// the client name.
					renderedJsonTemplate = DefaultConfiguration.getPropertyValueByPath(new String[] { m.group(1),
							context.getProcessInstance().getProcessDefinition().getName(),
							context.getProcessInstance().getClient().getName() });
					logger.info("property: " + m.group(1) + " gave result: " + renderedJsonTemplate);
				}
			} else {
				logger.info("Failed to match anything in " + jsonTemplate);
				renderedJsonTemplate = jsonTemplate;
			}
		} else {
			renderedJsonTemplate = jsonTemplate;
		}

		logger.info("rendered: " + renderedJsonTemplate + " from: " + jsonTemplate);

		// Blocks are expanded before ordinary tokens so that each repetition is rendered while its
		// own iterator values are in the map.
		String output = replaceBlocksRec(renderedJsonTemplate, executionContext, map, context);
		output = VariablesHelper.replaceVariablesFromProperties(output, context, map, true);

		// Turns a comma between digits into a point, e.g. 12,50 becomes 12.50.
		Pattern pattern = Pattern.compile("(\\d+),(\\d+)");
		output = pattern.matcher(output).replaceAll("$1.$2");
		// Removes empty members: "a":"", with its trailing comma, ,"b":"" with its leading comma,
		// and "c":, with no value, so {"x":"1","y":""} becomes {"x":"1"}.
		pattern = Pattern.compile(
				"(?:\"[^\"]+\"\\s*:\\s*\"\"\\s*,)|(?:,\\s*\"[^\"]+\"\\s*:\\s*\"\"\\s*)|(?:\"[^\"]+\"\\s*:\\s*,)");
		output = pattern.matcher(output).replaceAll("");

		logger.info("output: " + output);

		// set variable
		try {
			// Created on the root token, so the variable belongs to the whole process instance
			// rather than to the current child token.
			StringInstance processVariable = (StringInstance) processInstance.getContextInstance().createVariable(
					outputVariable, output, token.getProcessInstance().getRootToken());
			// Record User who changed the Value:
			processVariable.setUserInChargeOfChange(engineUser);
		} catch (GenericException genericException) {
			// Adds the handler and node name to the exception before rethrowing it, so the failing
			// node can be found.
			genericException.addParameter("handler", this.getClass().getSimpleName());
			genericException.addParameter("nodeName", executionContext.getNodeInstance().getName());
			throw genericException;
		}

		EntityManager entityManager = JNDIHelper.getEntityManager();
		EntityHelper.handleProcessVariable(outputVariable, output, processInstance, entityManager);
	}

	/**
	 * Expands only the first block found, and the text after its closing $} is appended as is;
	 * nested blocks are expanded when computeBlock calls back here for each repetition. The body
	 * is split at its first two commas, so only the inner template may contain commas:
	 * $${a,i,$${b,j,x$}$} gives key a, iterator i and template $${b,j,x$}.
	 */
	private String replaceBlocksRec(String template, ExecutionContext executionContext, Map<String, String> map,
			ContextInstance context) {
		int index = template.indexOf("$${");
		if (index > -1) {// expand the first block "$${key,iterator,template$}"; nested blocks are expanded in
							// computeBlock
			int closeIndex = findBlockIndex(template);

			String block = template.substring(index + "$${".length(), closeIndex);
			int comma1 = block.indexOf(',');
			int comma2 = block.indexOf(',', comma1 + 1);

			String keyVar = block.substring(0, comma1);
			String iterator = block.substring(comma1 + 1, comma2);
			String recTemplate = block.substring(comma2 + 1);

			return template.substring(0, index)
					+ computeBlock(keyVar, iterator, recTemplate, executionContext, map, context)
					+ template.substring(closeIndex + "$}".length(), template.length());
		}
		return template;
	}

	/**
	 * Returns the index of the $} that closes the first $${, tracking nesting depth. For
	 * $${a,i,$${b,j,x$}$} the scan starts at 3. The opener at 7 raises the depth to 2, the $} at
	 * 15 lowers it to 1, and the $} at 17 lowers it to 0, so 17 is returned.
	 */
	private int findBlockIndex(String searchedString) {
		int counter = 1;
		int index = searchedString.indexOf("$${") + "$${".length();
		int closeIndex = 0;

		while (counter > 0) {
			int openIndex = searchedString.indexOf("$${", index);
			closeIndex = searchedString.indexOf("$}", index);

			if (openIndex >= 0 && openIndex <= closeIndex) {
				counter++;
				index = openIndex + "$${".length();
			} else {
				counter--;
				index = closeIndex + "$}".length();
			}
		}
		return closeIndex;
	}

	/**
	 * Repeats the template once per indexed variable key[0], key[1] and so on, and stops at the
	 * first value that is null or empty. For each index i it puts ${iterator} = i and
	 * ${iterator+1} = i+1 into the shared map, expands nested blocks, replaces tokens and appends
	 * a comma. With items[0] and items[1] set and items[2] missing, two copies are joined by one
	 * comma. No items gives an empty string, and the iterator entries stay in the map afterwards.
	 */
	private String computeBlock(String keyVariable, String iteratorName, String jsonTemplate,
			ExecutionContext executionContext, Map<String, String> map, ContextInstance context) {
		String outputString;
		StringBuilder outputStringBuilder = new StringBuilder();
		int i = 0;
		// The key is rendered through the map on every step, so it may contain tokens such as an
		// enclosing block's iterator.
		Object interatorVariable = executionContext.getVariable(
				VariablesHelper.replaceVariablesFromProperties(keyVariable, context, map, true) + "[" + i + "]");
		while (interatorVariable != null && !StringUtils.isEmpty(interatorVariable.toString())) {
			map.put("${" + iteratorName + "}", Integer.toString(i));
			map.put("${" + iteratorName + "+1}", Integer.toString(i + 1));

			String replacedBlocks = replaceBlocksRec(jsonTemplate, executionContext, map, context);
			outputStringBuilder
					.append(VariablesHelper.replaceVariablesFromProperties(replacedBlocks, context, map, true))
					.append(',');
			interatorVariable = executionContext.getVariable(
					VariablesHelper.replaceVariablesFromProperties(keyVariable, context, map, true) + "[" + (++i) + "]");
		}

		if (i > 0)
			outputStringBuilder.deleteCharAt(outputStringBuilder.length() - 1);
		outputString = outputStringBuilder.toString();
		return outputString;
	}
}
