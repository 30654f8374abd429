// Stand-in of the BPM platform's process-instance bean, over the stand-in's database.
package com.solsarel.bpm.beans;

import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.webservice.WSEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jbpm.graph.def.ProcessDefinition;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;

import stubs.Host;

public class ProcessInstanceManager {

  private final List<Long> cpmCalculations = new ArrayList<>();

  public ProcessInstance findProcessInstanceByID(long id) {
    return Host.entityManager().find(ProcessInstance.class, id);
  }

  /** The instances whose INTERNAL_SOFT_LINK names this one. */
  public List<ProcessInstance> getSoftLinkedSubprocesses(long parentId) {
    return Host.entityManager().createQuery("select v.processInstance from StringInstance v"
        + " where v.name = 'INTERNAL_SOFT_LINK' and v.value = :parentId order by v.processInstance.id",
        ProcessInstance.class).setParameter("parentId", String.valueOf(parentId)).getResultList();
  }

  /** The instance that started this one as a subprocess, or the one its softlink names; null if none. */
  public ProcessInstance findMainProcess(long id) {
    ProcessInstance processInstance = findProcessInstanceByID(id);
    Token superProcessToken = processInstance.getSuperProcessToken();
    if (superProcessToken != null) {
      return superProcessToken.getProcessInstance();
    }
    Object softLink = processInstance.getContextInstance().getVariable("INTERNAL_SOFT_LINK");
    return softLink == null ? null : findProcessInstanceByID(Long.parseLong(softLink.toString()));
  }

  /** The subprocesses and softlinks of the instance. */
  public List<ProcessInstance> getSubProcessInstances(ProcessInstance main) {
    List<ProcessInstance> result = new ArrayList<>();
    for (ProcessInstance processInstance : Host.entityManager()
        .createQuery("select p from ProcessInstance p order by p.id", ProcessInstance.class).getResultList()) {
      Token superProcessToken = processInstance.getSuperProcessToken();
      if (superProcessToken != null && superProcessToken.getProcessInstance() == main) {
        result.add(processInstance);
      }
    }
    result.addAll(getSoftLinkedSubprocesses(main.getId()));
    return result;
  }

  public void setProcessVariableAndSignalProcessInstanceByTransitionName(long id, String variableName,
      String value, String transitionName, Object jbpmContext) {
    ProcessInstance processInstance = findProcessInstanceByID(id);
    processInstance.getContextInstance().setVariable(variableName, value);
    processInstance.signal(transitionName, null);
  }

  /** Leaves the named activity, where the root token waits, by its default transition. */
  public void simplySignalProcessInstance(ProcessInstance processInstance, String activityName, Object jbpmContext) {
    Token token = processInstance.getRootToken();
    if (!token.getNode().getName().equals(activityName)) {
      throw new IllegalStateException("process instance " + processInstance.getId() + " does not wait in "
          + activityName);
    }
    token.signal(null, null);
  }

  /**
   * Starts a softlink of the parent: an instance whose INTERNAL_SOFT_LINK names it, with the variables and copies
   * of the listed documents in its folder.
   */
  public ProcessInstance createSoftLinkProcessInstance(long parentId, String definitionName, Object entity,
      WSEntity variables, Boolean archiveWithMainInstance, Set<Long> documentIdsToClone) {
    ProcessInstance softlink = createProcessInstanceByPDName(definitionName, null, variables);
    softlink.getContextInstance().setVariable("INTERNAL_SOFT_LINK", String.valueOf(parentId));
    for (Long id : documentIdsToClone) {
      Document<?> original = Host.entityManager().find(Document.class, id);
      BlobDocument copy = new BlobDocument();
      copy.setName(original.getName());
      copy.setContentType(original.getContentType());
      copy.setTextComment(original.getTextComment());
      copy.setData(original.getData());
      DocumentManager.store(copy, softlink.getParentFolder());
    }
    return softlink;
  }

  /** Starts an instance of the newest definition of that name with the given variables (as text). */
  public ProcessInstance createProcessInstanceByPDName(String definitionName, WSEntity entity, WSEntity variables) {
    List<ProcessDefinition> definitions = Host.entityManager()
        .createQuery("select d from ProcessDefinition d where d.name = :name order by d.id desc", ProcessDefinition.class)
        .setParameter("name", definitionName).getResultList();
    if (definitions.isEmpty()) {
      throw new IllegalArgumentException("no process definition " + definitionName);
    }
    ProcessInstance processInstance = new ProcessInstance(definitions.get(0));
    variables.getProperties().forEach((name, value) ->
        processInstance.getContextInstance().setVariable(name, value == null ? null : value.toString()));
    return processInstance;
  }

  /** The host's scheduling of the critical path; this stand-in only records that it ran. */
  public void calculateCPM(long id) {
    cpmCalculations.add(id);
  }

  public List<Long> getCpmCalculations() {
    return cpmCalculations;
  }
}
