// Stand-in of the BPM engine (a customized jBPM 3): a process instance, persisted on the stand-in's database.
package org.jbpm.graph.exe;

import com.solsarel.base.entities.Folder;
import com.solsarel.bpm.entities.NodeInstance;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.Client;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import jakarta.persistence.Transient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jbpm.JbpmContext;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ProcessDefinition;
import org.jbpm.taskmgmt.exe.TaskMgmtInstance;

import stubs.Host;

@Entity
public class ProcessInstance {

  @Id
  private long id;
  private String name;
  @ManyToOne
  private ProcessDefinition processDefinition;
  @ManyToOne
  private Folder parentFolder;
  @ManyToOne
  private Client client;
  private boolean archive;
  @Temporal(TemporalType.TIMESTAMP)
  private Calendar creationTimeStamp;
  @Transient
  private Token rootToken;
  @Transient
  private Token superProcessToken;
  @Transient
  private ContextInstance contextInstance;
  @Transient
  private List<NodeInstance> nodeInstances = new ArrayList<>();
  @Transient
  private TaskMgmtInstance taskMgmtInstance = new TaskMgmtInstance();

  protected ProcessInstance() {
  }

  /** Creates and persists an instance whose root token enters the definition's start node. */
  public ProcessInstance(ProcessDefinition processDefinition) {
    this.id = Host.nextId();
    this.name = processDefinition.getName() + " " + id;
    this.processDefinition = processDefinition;
    this.creationTimeStamp = Calendar.getInstance();
    this.contextInstance = new ContextInstance(this);
    // jBPM 3's constructor saves nothing, but this stub persists the definition, a folder and the
    // instance itself.
    if (!Host.entityManager().contains(processDefinition)) {
      Host.entityManager().persist(processDefinition);
    }
    this.client = Host.bean(IdentityManager.class).getCurrentClient();
    this.parentFolder = new Folder(name, null);
    Host.entityManager().persist(parentFolder);
    Host.entityManager().persist(this);
    // The root token enters the start node without any event, whereas jBPM 3 fires process-start
    // here.
    this.rootToken = new Token(this, processDefinition.getStartState());
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ProcessDefinition getProcessDefinition() {
    return processDefinition;
  }

  public Calendar getCreationTimeStamp() {
    return creationTimeStamp;
  }

  public Token getRootToken() {
    return rootToken;
  }

  public Token getSuperProcessToken() {
    return superProcessToken;
  }

  public void setSuperProcessToken(Token superProcessToken) {
    this.superProcessToken = superProcessToken;
  }

  public ContextInstance getContextInstance() {
    return contextInstance;
  }

  public List<NodeInstance> getNodeInstances() {
    return nodeInstances;
  }

  /** The instance's DMS folder, the root of its document tree. */
  public Folder getParentFolder() {
    return parentFolder;
  }

  /** The id of the instance's SharePoint Online folder; instances of this stand-in have none. */
  public String getSharepointOnlineRootFolderId() {
    return null;
  }

  public Client getClient() {
    return client;
  }

  public TaskMgmtInstance getTaskMgmtInstance() {
    return taskMgmtInstance;
  }

  public boolean hasEnded() {
    return rootToken.hasEnded();
  }

  public void signal(String transitionName, JbpmContext jbpmContext) {
    rootToken.signal(transitionName, jbpmContext);
  }
}
