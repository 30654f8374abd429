/*
 * Picks a transition named "true" or "false" by checking the comma-separated parts of a String
 * process variable for an empty quoted value (two double quotes).
 */
package com.solsarel.bpm.actionhandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.node.DecisionHandler;

public class ArrayValuesDecisionHandler implements DecisionHandler{

	private String variable;
	private String allFilled = "true";
	private String throwException = "true";
	private static final Log logger = LogFactory.getLog(ArrayValuesDecisionHandler.class);
	
	private static final long serialVersionUID = -8694284075044344716L;

	@Override
	public String decide(ExecutionContext executionContext) throws Exception {
		try {
			// A null or non-String variable throws here and is then handled by the catch below.
			String varStrings[] = ((String)executionContext.getVariable(variable)).split(",");
			Boolean allFilledBool = allFilled.equalsIgnoreCase("true");
			for ( int i=0 ; i < varStrings.length ; i++) {
				// The XOR reverses the test. With allFilled "true", any part containing "" gives
				// "false". Otherwise any part without "" gives "false". For the value "a","" with
				// allFilled "true", the second part returns "false".
				if ((varStrings[i].contains("\"\"") ^ !allFilledBool)) {
					return "false";
				}
			}
		} catch (Exception e) {
			logger.info("Caught an exception deciding to throw or log it");
			// The exception is rethrown only when throwException is exactly "true", compared
			// case-sensitively, unlike allFilled.
			if ( throwException.equals("true")) {
				logger.info("throwing the exception");
				throw e;
			}else{
				logger.error(e);
				return "false";
			}
		}
		return "true";
	}

}
