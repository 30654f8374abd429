/*
 * Copies documents attached to one process instance into the folder of the process instance that
 * runs this action. The source instance is named by a configured id that may contain placeholders.
 * execute first has init look up the document, identity and entity manager beans and the context
 * instance into fields, so init must run before any later step. It then resolves the id, loads the
 * source documents and clones each one. An optional comment filter picks which documents are
 * copied, and an optional fixed comment replaces the copied comment text.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.base.LoomException;
import com.solsarel.base.entities.Folder;
import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.util.EntityHelper;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.SessionBeanHelper;
import com.solsarel.util.VariablesHelper;

import jakarta.persistence.EntityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Hibernate;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

/**
 * handler to import Documents from a process instance by id to another.
 * 
 */
public class ImportDocumentsByProcessInstanceId implements ActionHandler {

	private static final long serialVersionUID = -90030583335095657L;

	private Log logger = LogFactory.getLog(this.getClass());

	private DocumentManager documentManager;

	private ContextInstance ci;

	ProcessInstanceManager pim;
	IdentityManager identityManager;

	EntityManager entityManager;

	/**
	 * Process-Id which should be imported
	 */
	private String instanceId;

	private String comment = null;

	private String commentEquals = null;

	@Override
	public void execute(ExecutionContext executionContext) throws Exception {
		init(executionContext);
		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		// The resolved id must be a plain number; otherwise Long.parseLong throws
		// NumberFormatException and nothing is copied.
		Long instId = Long.parseLong(VariablesHelper.replaceVariablesFromProperties(instanceId, ci, map));
		List<Document> docs = getDocuments(instId);
		addDocumentsToPi(docs, executionContext.getProcessInstance().getParentFolder(), map);
	}

	private void init(ExecutionContext executionContext) throws NamingException {
		documentManager = JNDIHelper.getJNDIObject(DocumentManager.class,
				JNDIHelper.getJNDIContext(executionContext));
		ci = executionContext.getProcessInstance().getContextInstance();
		identityManager = JNDIHelper.getJNDIObject(IdentityManager.class,
				JNDIHelper.getJNDIContext(executionContext));
		entityManager = (EntityManager) SessionBeanHelper.getManagerBean(executionContext.getJbpmContext().getCurrentSessionBean(),
				EntityManager.class);

	}

	private List<Document> getDocuments(Long instId) {

		return documentManager.getDocumentsByEntity(ProcessInstance.class, instId);
	}

	/**
	 * Without a filter every document is copied; with one, only documents whose text comment
	 * equals the resolved filter exactly, so a document with no comment never matches a set
	 * filter.
	 */
	private void addDocumentsToPi(List<Document> docs, Folder targetFolder, Map<String, String> map) {
		String commentEquals = this.commentEquals;
		if (commentEquals != null) {
			// The resolved value is kept in a local, so a reused handler instance resolves the
			// placeholder again on every run.
			commentEquals = VariablesHelper.replaceVariablesFromProperties(commentEquals, ci, map);
		}
		for (Document<?> doc : docs) {
			if (commentEquals == null || commentEquals.equals(doc.getTextComment())) {
				// Hibernate.getClass unwraps a lazy proxy, so the clone is built from the
				// document's concrete entity class rather than from the proxy class.
				Document clonedDocument = (Document) EntityHelper.createBasicEntity(Hibernate.getClass(doc), doc.getName(),
						identityManager, logger);
				clonedDocument.setParentFolder(targetFolder);
				clonedDocument.setContentType(doc.getContentType());
				clonedDocument.setVersioned(doc.isVersioned());
				if (comment == null) {
					clonedDocument.setTextComment(doc.getTextComment());
				} else {
					clonedDocument.setTextComment(comment);
				}
				clonedDocument.setTitle(doc.getTitle());
				clonedDocument.setStorage(doc.getStorage());
				clonedDocument.setTags(doc.getTags());
				clonedDocument.setWidth(doc.getWidth());
				clonedDocument.setHeight(doc.getHeight());
				clonedDocument.setCanDelete(doc.isCanDelete());
				clonedDocument.setCanUpdate(doc.isCanUpdate());
				// A failing content copy is logged and rethrown as LoomException, which stops the
				// loop; documents cloned before it have already been passed to persist.
				try {
					clonedDocument.setContent(doc.getContent(), entityManager, identityManager, logger);
				} catch (Exception e) {
					logger.error(e);
					throw new LoomException(e);
				}
				entityManager.persist(clonedDocument);
				// The folder's document list is created on first use, so the clone can be added to
				// the in-memory folder alongside the persist.
				if (targetFolder.getDocuments() == null) {
					targetFolder.setDocuments(new ArrayList<Document>());
				}
				targetFolder.getDocuments().add(clonedDocument);
			}
		}

	}
}
