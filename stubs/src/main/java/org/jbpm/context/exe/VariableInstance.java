// Stand-in of the BPM engine (a customized jBPM 3): a process variable; values other than text live in memory only.
package org.jbpm.context.exe;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.Transient;

import org.jbpm.graph.exe.ProcessInstance;

/**
 * Concrete here; in jBPM 3 this class is abstract.
 */
@MappedSuperclass
public class VariableInstance {

  @Id
  @GeneratedValue
  private Long id;
  private String name;
  @ManyToOne
  private ProcessInstance processInstance;
  @Transient
  private Object object;

  protected VariableInstance() {
  }

  public VariableInstance(String name, ProcessInstance processInstance) {
    this.name = name;
    this.processInstance = processInstance;
  }

  public String getName() {
    return name;
  }

  public ProcessInstance getProcessInstance() {
    return processInstance;
  }

  public Object getValue() {
    return object;
  }

  public void setValue(Object value) {
    this.object = value;
  }
}
