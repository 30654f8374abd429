// Stand-in of the BPM engine (a customized jBPM 3): the engine context of one execution.
package org.jbpm;

public class JbpmContext {

  /** The session bean this execution runs in; SessionBeanHelper hands out its managers. */
  public Object getCurrentSessionBean() {
    return this;
  }
}
