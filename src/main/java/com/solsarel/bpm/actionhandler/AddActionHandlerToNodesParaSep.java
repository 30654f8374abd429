package com.solsarel.bpm.actionhandler;

import com.solsarel.util.annotations.ActionHandlerDoc;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.graph.action.ActionTypes;
import org.jbpm.graph.def.Action;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.def.Event;
import org.jbpm.graph.def.Node;
import org.jbpm.graph.def.ProcessDefinition;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.instantiation.Delegation;

@ActionHandlerDoc(description="This ActionHandler can add the given action handler to every activity and set it to be executed if certain events occur. The activity on which the handler itself is located is NOT considered.")
public class AddActionHandlerToNodesParaSep implements ActionHandler {

	private static final long serialVersionUID = 8811103128253811684L;
	private static final Log logger = LogFactory.getLog(AddActionHandlerToNodesParaSep.class);
	
	private String eventType  = "task-end";
	private String actionName;
	private String actionClass;
	private String mandatoryFields = "";

	@Override
	public void execute(ExecutionContext executionContext) throws Exception {
		ProcessDefinition processDefinition = executionContext
				.getProcessDefinition();
		String paramaterString = "";
		if (!StringUtils.isBlank(mandatoryFields)) {
			// Pairs in mandatoryFields are separated by "§" and each pair is written as key=value.
			// For example, "a=1§b=2" gives "<a>1</a>\n<b>2</b>\n".
			String parameters[] = mandatoryFields.split("§");
			for (String parameter : parameters) {
				logger.info("Parsing Parameter: " + parameter);
				String clearParam = parameter.trim();
				// A pair is kept only if its "=" comes after at least one character, so a pair
				// with an empty key is skipped; "key=" gives an empty value.
				if (clearParam.length() > 0 && clearParam.indexOf("=") > 0) {
					String parameterArray[] = clearParam.split("=", -1);
					// Only the first two parts of the split are used, so any text after a second
					// "=" in a value is dropped.
					paramaterString += "<"+parameterArray[0]+">" + parameterArray[1] + "</"+parameterArray[0]+">\n";
				}
			}
			logger.info(paramaterString);
		}
		for (Node node : processDefinition.getNodes()) {
			// Only add to activity nodes, and never to the current node
			if (!node.equals(executionContext.getNode())
					&& (node.getClass().getSimpleName().equalsIgnoreCase("Node") || node
							.getClass().getSimpleName()
							.equalsIgnoreCase("TaskNode"))) {
				// Add if nonexistent
				Event event = node.getEvent(eventType);
				// Creates the event on the node when it is missing, so that the action below
				// always has an event to attach to.
				if (event == null) {
					event = node.addEvent(new Event(eventType));
				}
				// Test if action already exists
				Collection actions = event.getActions();
				boolean actionExists = false;
				if (actions != null) {
					Iterator actionIter = actions.iterator();
					// Matching is by action name, ignoring case (an unnamed action matches only a
					// missing actionName), so running this handler again adds no duplicate to a node.
					while (!actionExists && actionIter.hasNext()) {
						Action action = (Action) actionIter.next();
						if (StringUtils.equalsIgnoreCase(action.getName(), actionName)){
							actionExists = true;
						}
					}
				}
				if (!actionExists) {
					// The action is built from the type registered under "action" rather than with
					// new Action().
					Class actionType = ActionTypes.getActionType("action");
					Action action = (Action) (actionType.newInstance());
					action.setName(actionName);
					processDefinition.addAction(action);
					Delegation actionDelegation = new Delegation();
					actionDelegation.setClassName(actionClass);
					actionDelegation.setProcessDefinition(processDefinition);
					actionDelegation.setConfiguration(paramaterString);
					// Instantiating here makes a wrong actionClass fail while the actions are
					// being added, not later when the event fires.
					actionDelegation.instantiate();
					ActionHandler delegatedHandler = (ActionHandler) actionDelegation
							.getInstance();
					if (delegatedHandler == null) {
						throw new ClassNotFoundException(
								"target class not found: "
										+ actionDelegation.getClassName());
					}
					action.setActionDelegation(actionDelegation);
					// The action is linked to the event from both sides, through setEvent and
					// through addAction.
					action.setEvent(event);
					event.addAction(action);
				}
			}
		}
	}

}
