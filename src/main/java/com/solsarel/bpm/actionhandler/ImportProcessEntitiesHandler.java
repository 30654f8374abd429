/*
 * Imports data from another process instance into the one running this action, in three steps that
 * can each be switched on or off. The source is given by an id that may contain placeholders and
 * is loaded once; all three steps read from it. First, the source's variables are copied into the
 * current execution context, filtered by a comma-separated blacklist or whitelist. Then blob
 * documents are created for source documents whose names are not already among the target's
 * documents. Last, the name, task and contact details of each open task in the source are written
 * into indexed variables of the current instance.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.sql.Blob;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.taskmgmt.exe.TaskInstance;

/**
 * The Class ImportProcessEntitiesHandler.
 */
public class ImportProcessEntitiesHandler implements ActionHandler {

	/**
	 * Default UID
	 */
	private static final long serialVersionUID = -2926925353939794198L;

	private Log logger = LogFactory.getLog(this.getClass());

	/** The import Variables? */
	private boolean variables = true;

	/** The import documents? */
	private boolean docs = true;

	/** Id of the process instance to import from */
	private String processInstanceId;

	/** blacklist of variables */
	private String excludedVariables = "";

	/** whitelist of variables */
	private String includedVariables = "";

	/** handler is going to save the people, responsible for an unfinished task */
	private boolean currentAssignees = true;

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * org.jbpm.graph.def.ActionHandler
	 * #execute(org.jbpm.graph.exe.ExecutionContext)
	 */
	@Override
	public void execute(ExecutionContext executionContext) throws Exception {
		Context jndiContext = JNDIHelper.getJNDIContext(executionContext);
		ProcessInstance pi = executionContext.getProcessInstance();
		Map<String, String> map = VariablesHelper.fillVariablesMap(pi);

		String prIid = VariablesHelper.replaceVariablesFromProperties(processInstanceId, pi.getContextInstance(), map);

		ProcessInstanceManager processInstanceManager = JNDIHelper.getJNDIObject(ProcessInstanceManager.class, jndiContext);
		// The resolved id must parse as a long, and the manager bean then loads the source
		// instance that every later step reads.
		ProcessInstance piWithContent = processInstanceManager.findProcessInstanceByID(Long.parseLong(prIid));

		ContextInstance context = piWithContent.getContextInstance();

		/**
		 * Start to find the Variables to be imported
		 */
		if (variables) {
			Map<String, Object> mapVariables = context.getVariables();
			Map<String, Object> newMapVariables = context.getVariables();
			// excluded - split string to array and create list as well
			String[] excludedVariableList = StringUtils.split(excludedVariables, ",");
			String[] includedVariablesList = StringUtils.split(includedVariables, ",");

			// A non-empty blacklist takes priority: when both lists are set, the whitelist is
			// ignored.
			if (!Arrays.asList(excludedVariableList).isEmpty()) {
				for (String variable2Exclude : excludedVariableList) {
					logger.info("Excluding variable: " + variable2Exclude);
					mapVariables.remove(variable2Exclude);
				}
			} else if (!Arrays.asList(includedVariablesList).isEmpty()) {
				// Whitelist example: with variables a, b and c and includedVariables "a,c", only b
				// is removed; names match exactly and case-sensitively.
				List<String> variables2Include = Arrays.asList(includedVariablesList);
				for (Map.Entry<String, Object> mapSingle : newMapVariables.entrySet()) {
					if (variables2Include.contains(mapSingle.getKey())) {
						logger.info("Including variable: " + mapSingle.getKey());
					} else {
						mapVariables.remove(mapSingle.getKey());
					}
				}
			}
			// get Key and Value:
			for (Map.Entry<String, Object> mapSingle : mapVariables.entrySet()) {
				// Set all Variables in current process instance
				if (!mapSingle.getKey().equalsIgnoreCase("processInstanceId")) {
					logger.info("Check variable: " + mapSingle.getKey());
					executionContext.setVariable(mapSingle.getKey(), mapSingle.getValue());
				}
			}
		}

		if (docs) {
			logger.info("Importing documents from: " + piWithContent.getName());
			mergeProcessInstances(executionContext, piWithContent, pi);
		}
		if (currentAssignees) {
			// set current assignees into process instance variables
			int x = 0;
			for (TaskInstance task : piWithContent.getTaskMgmtInstance().getTaskInstances()) {
				if (task.isOpen()) {
					executionContext.getProcessInstance().getContextInstance().setVariable("currentAssigneesNodeName[" + x + "]", task.getNodeInstance().getName());
					executionContext.getProcessInstance().getContextInstance().setVariable("currentAssigneesTaskName[" + x + "]", task.getName());
					// The pool name is written only for a pooled task. The four actor fields are
					// written only when the task has an actor, and each null value is stored as an
					// empty string.
					if (task.getPooledActor() != null) {
						executionContext.getProcessInstance().getContextInstance().setVariable("currentAssigneesPoolAssignment[" + x + "]", task.getPooledActor().getName());
					}
					if (task.getActor() != null) {
						executionContext.getProcessInstance().getContextInstance().setVariable("currentAssigneesFirstName[" + x + "]",
								task.getActor().getNamefirst() != null ? task.getActor().getNamefirst() : "");
						executionContext.getProcessInstance().getContextInstance().setVariable("currentAssigneesLastName[" + x + "]",
								task.getActor().getNamelast() != null ? task.getActor().getNamelast() : "");
						executionContext.getProcessInstance().getContextInstance().setVariable("currentAssigneesEmail[" + x + "]",
								task.getActor().getEmail() != null ? task.getActor().getEmail() : "");
						executionContext.getProcessInstance().getContextInstance().setVariable("currentAssigneesPhoneNumber[" + x + "]",
								task.getActor().getUserProfile().getPhoneNumber() != null ? task.getActor().getUserProfile().getPhoneNumber() : "");
					}
					x++;
				}
			}
		}
	}

	/**
	 * Loads both instances' document lists once, then creates copies only for source documents
	 * that are missing by name from the target.
	 */
	private void mergeProcessInstances(ExecutionContext executionContext, ProcessInstance origin, ProcessInstance target) throws NamingException {
		DocumentManager documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, JNDIHelper.getJNDIContext(executionContext));
		List<Document> originDocuments = documentManager.getDocumentsByEntity(ProcessInstance.class, origin.getId());
		List<Document> targetDocuments = documentManager.getDocumentsByEntity(ProcessInstance.class, target.getId());
		for (Document<?> document : originDocuments) {

			Document targetDocument = findEqualDocumentByName(document, targetDocuments);
			// Names are compared ignoring case, so "Report.pdf" in the source is skipped when
			// "report.PDF" exists in the target.
			if (targetDocument == null) {
				Blob blobData = (Blob) document.getContent();
				BlobDocument createBlobDocument;
				// Only documents with non-null content are copied. The content is treated as a
				// Blob and passed to the manager with name, content type and text comment, and the
				// new document is placed in the target's parent folder.
				if (blobData != null) {
					createBlobDocument = documentManager.createBlobDocument(blobData, document.getName(), document.getContentType(), document.getTextComment(), BlobDocument.class);
					createBlobDocument.setParentFolder(target.getParentFolder());
				}
			}
		}
	}

	/**
	 * Returns the first target document whose name equals the origin's name ignoring case, or
	 * null; two null names count as equal.
	 */
	private Document findEqualDocumentByName(Document originDocument, List<Document> targetDocuments) {
		for (Document document : targetDocuments) {
			if (StringUtils.equalsIgnoreCase(document.getName(), originDocument.getName())) {
				return document;
			}
		}
		return null;
	}

	/**
	 * Gets the variables?
	 *
	 * @return true, if variables should be imported
	 */
	public boolean isVariables() {
		return variables;
	}

	/**
	 * Sets the variables import.
	 *
	 * @param variables
	 *            the new variables
	 */
	public void setVariables(boolean variables) {
		this.variables = variables;
	}

	/**
	 * Gets the docs import.
	 *
	 * @return true, if imported
	 */
	public boolean isDocs() {
		return docs;
	}

	/**
	 * Sets the docs import.
	 *
	 * @param docs
	 *            the new docs
	 */
	public void setDocs(boolean docs) {
		this.docs = docs;
	}

	/**
	 * Gets the process instance id.
	 *
	 * @return the process instance id
	 */
	public String getProcessInstanceId() {
		return processInstanceId;
	}

	/**
	 * Sets the process instance id.
	 *
	 * @param processInstanceId
	 *            the new process instance id
	 */
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getExcludedVariables() {
		return excludedVariables;
	}

	public void setExcludedVariables(String excludedVariables) {
		this.excludedVariables = excludedVariables;
	}

	public String getIncludedVariables() {
		return includedVariables;
	}

	public void setIncludedVariables(String includedVariables) {
		this.includedVariables = includedVariables;
	}

	/**
	 * @return the currentAssignees
	 */
	public boolean isCurrentAssignees() {
		return currentAssignees;
	}

	/**
	 * @param currentAssignees
	 *            the currentAssignees to set
	 */
	public void setCurrentAssignees(boolean currentAssignees) {
		this.currentAssignees = currentAssignees;
	}

}
