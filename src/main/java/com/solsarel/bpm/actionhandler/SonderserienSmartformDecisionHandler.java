/*
 * Decides a jBPM decision node by returning the transition name "ja" or "nein" from process
 * variables named by three configured properties. decide first reads the variable named by
 * variableName, and if it holds any text the answer is "ja" at once. Otherwise the variable named
 * by repeat holds a count, and the entries variableNameRepeating[0] up to that count minus one are
 * checked for "true" or "ja", ignoring case; if none matches, the answer is "nein".
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.exceptions.GenericException;

import org.apache.commons.lang3.StringUtils;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.node.DecisionHandler;

public class SonderserienSmartformDecisionHandler implements DecisionHandler {

	private static final long	serialVersionUID = -6648187166404833585L;

	private String variableName			 	= null;
	private String variableNameRepeating 	= null;
	private String repeat 					= null;
	

	
	
	/**
	 * Returns "ja" if the variable is set or one of the repeating entries is true or "ja", otherwise "nein"
	 */
    public String decide(ExecutionContext executionContext) throws Exception {

		// Both variableName and variableNameRepeating must be configured; repeat may be unset,
		// which only matters when the first variable is empty.
		if( getVariableName() != null && getVariableNameRepeating() != null ){

		    String valueAll = (String) executionContext.getVariable(getVariableName());

		    if (StringUtils.isNotEmpty(valueAll)) {
                return "ja";
            }
            // Reached only with an empty first variable, so an unset repeat property ends the
            // decision with an exception instead of "nein".
            if (StringUtils.isEmpty(valueAll) && StringUtils.isEmpty(getRepeat()))
                throw new GenericException("Mandatory field not set: " + valueAll);

            // With no count variable present the loop is skipped and the answer is "nein"; a count
            // that is not a number throws NumberFormatException out of decide.
            if (((String) executionContext.getVariable(getRepeat())) != null) {
                Integer repeatNumber = Integer.parseInt(((String) executionContext.getVariable(getRepeat())));

                for (int i = 0; i < repeatNumber; i++) {
                    // Builds names such as items[0] and items[1] for variableNameRepeating "items"
                    // and a count of 2.
                    valueAll = (String) executionContext.getVariable(getVariableNameRepeating() + "[" + i + "]");
                    try {
                        if (StringUtils.isNotEmpty(getRepeat())) {
                            if (Boolean.parseBoolean(valueAll) || "ja".equalsIgnoreCase(valueAll)) return "ja";
                        }
                    } catch (Exception e) {

                    }
                }
            }
            return "nein";
		} else {
			throw new IllegalArgumentException( "The deciding fields are not set.");
		}
    }

    
	public String getRepeat() {
		return repeat;
	}

	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}

	public String getVariableName() {
		return variableName;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public String getVariableNameRepeating() {
		return variableNameRepeating;
	}

	public void setVariableNameRepeating(String variableNameRepeating) {
		this.variableNameRepeating = variableNameRepeating;
	}

	
}
