// Stand-in of the BPM engine (a customized jBPM 3): the variables of a process instance.
package org.jbpm.context.exe;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jbpm.context.exe.variableinstances.StringInstance;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;

import stubs.Host;

public class ContextInstance {

  private final ProcessInstance processInstance;
  private final Map<String, VariableInstance> variables = new LinkedHashMap<>();

  public ContextInstance(ProcessInstance processInstance) {
    this.processInstance = processInstance;
  }

  public ProcessInstance getProcessInstance() {
    return processInstance;
  }

  public Object getVariable(String name) {
    VariableInstance variable = variables.get(name);
    return variable == null ? null : variable.getValue();
  }

  /** A fresh copy of all variables: changing it changes nothing stored. */
  public Map<String, Object> getVariables() {
    Map<String, Object> copy = new LinkedHashMap<>();
    variables.forEach((name, variable) -> copy.put(name, variable.getValue()));
    return copy;
  }

  public void setVariable(String name, Object value) {
    createVariable(name, value);
  }

  /**
   * The token is ignored and the variable goes to the whole instance, whereas jBPM 3 creates it in
   * that token's scope.
   */
  public VariableInstance createVariable(String name, Object value, Token token) {
    return createVariable(name, value);
  }

  /** Creates or overwrites a variable; text (and null) is kept as a persisted StringInstance. */
  public VariableInstance createVariable(String name, Object value) {
    VariableInstance variable = variables.get(name);
    boolean text = value == null || value instanceof String;
    if (variable != null && text != variable instanceof StringInstance) {
      if (variable instanceof StringInstance) {
        Host.entityManager().remove(variable);
      }
      variable = null;
    }
    if (variable == null) {
      variable = text ? new StringInstance(name, processInstance) : new VariableInstance(name, processInstance);
      if (text) {
        Host.entityManager().persist(variable);
      }
      variables.put(name, variable);
    }
    variable.setValue(value);
    return variable;
  }
}
