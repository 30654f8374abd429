// Stand-in of the BPM engine (a customized jBPM 3): a text variable, persisted on the stand-in's database.
package org.jbpm.context.exe.variableinstances;

import com.solsarel.identity.entities.User;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Transient;

import org.jbpm.context.exe.VariableInstance;
import org.jbpm.graph.exe.ProcessInstance;

@Entity
public class StringInstance extends VariableInstance {

  @Column(length = 1048576)
  private String value;
  @Transient
  private User userInChargeOfChange;

  protected StringInstance() {
  }

  public StringInstance(String name, ProcessInstance processInstance) {
    super(name, processInstance);
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public void setValue(Object value) {
    this.value = (String) value;
  }

  public void setUserInChargeOfChange(User user) {
    this.userInChargeOfChange = user;
  }
}
