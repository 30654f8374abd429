// Stand-in of the BPM engine (a customized jBPM 3): the engine context of one execution.
package org.jbpm;

public class JbpmContext {
}
