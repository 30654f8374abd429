// Stand-in of the BPM engine (a customized jBPM 3): what a handler sees of the execution that calls it.
package org.jbpm.graph.exe;

import com.solsarel.bpm.entities.NodeInstance;

import org.jbpm.JbpmContext;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.Action;
import org.jbpm.graph.def.Node;
import org.jbpm.graph.def.ProcessDefinition;

public class ExecutionContext {

  private final Token token;
  private final JbpmContext jbpmContext;

  private Action action;

  public ExecutionContext(Token token, JbpmContext jbpmContext) {
    this.token = token;
    this.jbpmContext = jbpmContext;
  }

  /** The action being executed, or null. */
  public Action getAction() {
    return action;
  }

  public void setAction(Action action) {
    this.action = action;
  }

  public ProcessDefinition getProcessDefinition() {
    return getProcessInstance().getProcessDefinition();
  }

  public Node getNode() {
    return token.getNode();
  }

  public Token getToken() {
    return token;
  }

  public JbpmContext getJbpmContext() {
    return jbpmContext;
  }

  public ProcessInstance getProcessInstance() {
    return token.getProcessInstance();
  }

  public ContextInstance getContextInstance() {
    return getProcessInstance().getContextInstance();
  }

  public NodeInstance getNodeInstance() {
    return token.getNodeInstance();
  }

  /**
   * Process-wide only: jBPM 3 reads through the current task instance when there is one, or else
   * in the token's scope, and its setVariable writes the same way.
   */
  public Object getVariable(String name) {
    return getContextInstance().getVariable(name);
  }

  public void setVariable(String name, Object value) {
    getContextInstance().setVariable(name, value);
  }
}
