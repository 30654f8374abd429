// Stand-in of the BPM engine (a customized jBPM 3): a token; signal moves it along a leaving transition and fires
// the nodes' events.
package org.jbpm.graph.exe;

import com.solsarel.bpm.entities.NodeInstance;

import org.jbpm.JbpmContext;
import org.jbpm.graph.def.Action;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.def.Event;
import org.jbpm.graph.def.Node;
import org.jbpm.graph.def.Transition;
import org.jbpm.graph.node.TaskNode;
import org.jbpm.taskmgmt.exe.TaskInstance;

public class Token {

  private final ProcessInstance processInstance;
  private Node node;
  private NodeInstance nodeInstance;
  private boolean ended;

  public Token(ProcessInstance processInstance, Node node) {
    this.processInstance = processInstance;
    if (node != null) {
      enter(node);
    }
  }

  public ProcessInstance getProcessInstance() {
    return processInstance;
  }

  public Node getNode() {
    return node;
  }

  public NodeInstance getNodeInstance() {
    return nodeInstance;
  }

  public boolean hasEnded() {
    return ended;
  }

  /**
   * Places the token in a node: the tasks of the node it leaves close, a new node instance starts (with a task at a
   * task node); a node without leaving transitions ends the token.
   */
  public void enter(Node target) {
    if (nodeInstance != null && !nodeInstance.isCompleted()) {
      nodeInstance.complete();
    }
    for (TaskInstance task : processInstance.getTaskMgmtInstance().getTaskInstances()) {
      if (task.getNodeInstance() == nodeInstance) {
        task.setOpen(false);
      }
    }
    node = target;
    nodeInstance = target.createNodeInstance(this);
    processInstance.getNodeInstances().add(nodeInstance);
    if (target instanceof TaskNode) {
      processInstance.getTaskMgmtInstance().getTaskInstances().add(new TaskInstance(target.getName(), nodeInstance));
    }
    if (target.getLeavingTransitions().isEmpty()) {
      nodeInstance.complete();
      ended = true;
    }
  }

  /**
   * Leaves the current node by the named transition (the default one when the name is null): each open task there
   * ends with the event task-end, then node-leave fires there and node-enter at the node entered.
   */
  public void signal(String transitionName, JbpmContext jbpmContext) {
    Transition transition = transitionName == null ? node.getDefaultLeavingTransition()
        : node.getLeavingTransition(transitionName);
    if (transition == null) {
      throw new IllegalStateException("node '" + node.getName() + "' of process instance " + processInstance.getId()
          + " has no leaving transition '" + transitionName + "'");
    }
    ExecutionContext executionContext =
        new ExecutionContext(this, jbpmContext == null ? new JbpmContext() : jbpmContext);
    for (TaskInstance task : processInstance.getTaskMgmtInstance().getTaskInstances()) {
      if (task.getNodeInstance() == nodeInstance && task.isOpen()) {
        task.setOpen(false);
        fireEvent("task-end", executionContext);
      }
    }
    // Only node-leave and node-enter fire here. jBPM 3 also fires a transition event while the
    // transition is taken.
    fireEvent("node-leave", executionContext);
    enter(transition.getTo());
    fireEvent("node-enter", executionContext);
  }

  /** Runs the actions of the current node's event of that type, each by a new handler from its delegation. */
  private void fireEvent(String eventType, ExecutionContext executionContext) {
    Event event = node.getEvent(eventType);
    if (event == null) {
      return;
    }
    for (Action action : event.getActions()) {
      executionContext.setAction(action);
      try {
        ((ActionHandler) action.getActionDelegation().instantiate()).execute(executionContext);
      } catch (Exception e) {
        // The error is thrown at once. jBPM 3 first looks for a matching exception handler and
        // otherwise throws a DelegationException.
        throw new IllegalStateException("action '" + action.getName() + "' of event " + eventType + " failed", e);
      }
    }
    executionContext.setAction(null);
  }
}
