// Stand-in of the BPM engine (a customized jBPM 3): the classes registered for the action element names.
package org.jbpm.graph.action;

import java.util.Map;

import org.jbpm.graph.def.Action;

public final class ActionTypes {

  /**
   * Only "action" maps here; jBPM 3 knows more elements.
   */
  private static final Map<String, Class<?>> TYPES = Map.of("action", Action.class);

  private ActionTypes() {
  }

  public static Class<?> getActionType(String elementName) {
    return TYPES.get(elementName);
  }
}
