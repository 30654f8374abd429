/*
 * Extracts values from a JSON text with JSONPath expressions and stores each as a string variable
 * of the running process instance. Both the JSON text and a JSON array of path specifications are
 * first rendered with placeholder values; each specification names a path and a resultVariable. In
 * single mode each path yields one variable. In multi mode a path may yield an indexed list, or,
 * with depth set, a two-level indexed grid. Each stored variable is created on the root token and
 * marked as changed by the engine user.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.base.beans.impl.SystemManagerImpl;
import com.solsarel.bpm.exceptions.GenericException;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.User;
import com.solsarel.util.EntityHelper;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;

import jakarta.persistence.EntityManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.context.exe.variableinstances.StringInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;
import org.json.JSONArray;
import org.json.JSONObject;

public class ParseJsonActionHandler implements ActionHandler {

	private static final long serialVersionUID = 1L;

	private static final Log logger = LogFactory.getLog(ParseJsonActionHandler.class);

	// json text to parse
	private String jsonText;

	// path to find json element(s)
	// ex: [ {"path": "pathtoVariable","resultVariable":
	// "myResultVariableName"} ]
	private String jsonPath;

	/**
	 * Only the exact string "true" rethrows a failing path specification; any other value skips it
	 * and continues with the next.
	 */
	private String throwException = "true";

	/**
	 * Only the exact string "true" selects multi mode with indexed result variables.
	 */
	private String saveMultiVariable = "false";

	@Override
	public void execute(ExecutionContext executionContext) throws Exception {

		ProcessInstance processInstance = executionContext.getProcessInstance();
		ContextInstance context = processInstance.getContextInstance();
		Token token = executionContext.getToken();

		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		Context jndiContext = JNDIHelper.getJNDIContext(executionContext);

		User engineUser = null;
		// A lookup failure is printed and leaves engineUser null, so variables are then stored
		// with a null user in charge.
		try {
			IdentityManager identityManager = JNDIHelper.getJNDIObject(IdentityManager.class, jndiContext);
			engineUser = identityManager.getUserByName(SystemManagerImpl.DEFAULT_ENGINE_USER);
		} catch (NamingException e) {
			e.printStackTrace();
		}

		EntityManager entityManager = JNDIHelper.getEntityManager();

		String jsonTextRendered = VariablesHelper.replaceVariablesFromProperties(jsonText, context, map, true);
		String jsonPathRendered = VariablesHelper.replaceVariablesFromProperties(jsonPath, context, map, true);
		JSONArray jsonP = new JSONArray(jsonPathRendered);

		Object text = Configuration.defaultConfiguration().jsonProvider().parse(jsonTextRendered);

		logger.info("Parsing " + jsonPathRendered);

		for (int i = 0; i < jsonP.length(); i++) {
			try {
				JSONObject o = jsonP.getJSONObject(i);
				if (!saveMultiVariable.equals("true")) {
					// Concatenating with "" turns any result, whether number, object or null, into
					// its string form, so a null value is stored as "null".
					String value = "" + JsonPath.read(text, "$." + o.getString("path"));
					setVariable(o.getString("resultVariable"), value, processInstance, token, executionContext, engineUser, entityManager);
				} else {
					// Array of variables
					try {
						boolean depth;
						if (!o.has("depth")) {
							depth = false;
						} else {
							depth = o.getBoolean("depth");
						}
						if (!depth) {
							// Flat list: the items go to resultVariable[0], resultVariable[1] and
							// so on, in list order.
							List<String> array = JsonPath.read(text, "$." + o.getString("path"));
							Iterator<String> iter = array.iterator();
							String returnVariable = o.getString("resultVariable");
							int j = 0;
							while (iter.hasNext()) {
								String value = iter.next();
								setVariable(returnVariable + "[" + j + "]", value, processInstance, token, executionContext, engineUser, entityManager);
								j++;
							}
						} else {
							String path = "$." + o.getString("path");
							String returnVariable = o.getString("resultVariable");

							// Depth mode needs exactly two [*] wildcards. For the path
							// items[*].tags[*].name the pieces are $.items, .tags and .name. For
							// each j below the items length and each k below that item's tags
							// length, $.items[j].tags[k].name is stored as resultVariable[j][k].
							String[] splittedString = path.split("\\[\\*\\]");

							int length = JsonPath.read(text, splittedString[0] + ".length()");
							String value = null;
							int lengthSmall = 0;
							for (int j = 0; j < length; j++) {
								lengthSmall = JsonPath.read(text, splittedString[0] + "[" + j + "]" + splittedString[1] + ".length()");
								for (int k = 0; k < lengthSmall; k++) {
									value = JsonPath.read(text, splittedString[0] + "[" + j + "]" + splittedString[1] + "[" + k + "]" + splittedString[2]);
									setVariable(returnVariable + "[" + j + "][" + k + "]", value, processInstance, token, executionContext, engineUser, entityManager);
								}
							}

						}
					} catch (Exception ex) {
						String value = JsonPath.read(text, "$." + o.getString("path"));
						setVariable(o.getString("resultVariable"), value, processInstance, token, executionContext, engineUser, entityManager);
					}
				}
			} catch (Exception e) {
				if (throwException.equals("true")) {
					throw e;
				} else {
					continue;
				}
			}

		}

	}

	/**
	 * Creates the variable on the process instance's root token, so it belongs to the whole
	 * instance rather than to the current token.
	 */
	private void setVariable(String variable, String value, ProcessInstance processInstance, Token token, ExecutionContext executionContext, User engineUser,
			EntityManager entityManager) {
		logger.info("ParseJsonHandler set variabale " + variable + " to value " + value);
		try {
			StringInstance processVariable = (StringInstance) processInstance.getContextInstance().createVariable(variable, value, token.getProcessInstance().getRootToken());
			processVariable.setUserInChargeOfChange(engineUser);
		} catch (GenericException e) {
			e.addParameter("handler", this.getClass().getSimpleName());
			e.addParameter("nodeName", executionContext.getNodeInstance().getName());
			logger.warn("found error, throwing error", e);
			throw e;
		}
		// Runs only after the variable was created and its change user set.
		EntityHelper.handleProcessVariable(variable, value, processInstance, entityManager);

	}
}
