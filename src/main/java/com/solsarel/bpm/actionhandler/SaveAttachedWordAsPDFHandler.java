/*
 * Converts a Word document attached to the running process instance to PDF by reusing the
 * inherited Word template handler. It resolves the configured document id or name with placeholder
 * values. It then finds the document by id through the document manager, or by name in the process
 * folder tree, and writes its content to a temporary .docx file. That file's path becomes the
 * template for the parent handler, which runs with PDF output on.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.base.entities.Folder;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.graph.exe.ExecutionContext;

public class SaveAttachedWordAsPDFHandler extends WordTemplateHandler {

	/**
	 * UID
	 */
	private static final long serialVersionUID = -6590301407694389494L;

	private static Log logger = LogFactory.getLog(SaveAttachedWordAsPDFHandler.class);

	private String docId;
	private String docName;

	@Override
	public void execute(ExecutionContext executionContext) throws Exception {
		setPdf(true);
		// These assign inherited fields, so the parent handler's execute uses the same context and
		// document manager.
		jndiContext = JNDIHelper.getJNDIContext(executionContext);
		documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, jndiContext);

		// The resolved docId is kept apart from the field, so a reused handler resolves the
		// placeholder again.
		String docId = VariablesHelper.replaceVariablesFromProperties(this.docId, executionContext.getContextInstance(), VariablesHelper.fillVariablesMap(executionContext.getNodeInstance()));
		String docName = VariablesHelper.replaceVariablesFromProperties(this.docName, executionContext.getContextInstance(), VariablesHelper.fillVariablesMap(executionContext.getNodeInstance()));

		Document targetDoc = null;

		// An id takes priority: when both an id and a name are set, the name is not used, and a
		// non-numeric id throws NumberFormatException.
		if (docId != null && !docId.isEmpty()) {
			// choice docId when both defined
			Long resolvedDocId = Long.parseLong(docId);
			targetDoc = documentManager.getDocument(resolvedDocId);
		} else if (this.docName != null && !this.docName.isEmpty()) {
			// try to find docId by Name
			List<Document> attachedDocuments = new ArrayList<Document>();
			// This branch tests the configured name field and then compares each document against
			// the resolved name; the first exact, case-sensitive match in folder order wins.
			addDocumentsRecursive(executionContext.getProcessInstance().getParentFolder(), attachedDocuments);
			for (Document doc : attachedDocuments) {
				if (doc.getName().equals(docName)) {
					targetDoc = doc;
					break;
				}
			}

		}
		// Neither source gave a document, so the action fails with a plain Exception after logging
		// both resolved values.
		if (targetDoc == null) {
			logger.error("Document with Id:" + docId + " or Name:" + docName + " not Found");
			throw new Exception();
		}

		File tmpFile = saveDocAsTmpFile(targetDoc);
		setTemplate(tmpFile.getAbsolutePath());

		// The temp file's path is set as the template before the parent handler runs, with PDF
		// output switched on at the start; the temp file is deleted afterwards.
		try {
			super.execute(executionContext);
		} finally {
			tmpFile.delete();
		}

	}

	/**
	 * Collects documents depth first: a folder's own documents are added before those of its
	 * subfolders, which decides which of several equally named documents is found first. A null
	 * folder or list is only logged.
	 */
	private void addDocumentsRecursive(Folder folder, List<Document> docList) {
		logger.info("looking for files in folder: " + (folder != null ? folder.getName() : null));
		if (folder != null && docList != null) {
			logger.info("found: " + (folder.getDocuments() != null ? folder.getDocuments().size() : 0) + " files and "
					+ (folder.getFolders() != null ? folder.getFolders().size() : 0) + " folders.");
			if (folder.getDocuments() != null && folder.getDocuments().size() > 0) {
				docList.addAll(folder.getDocuments());
			}
			if (folder.getFolders() != null && folder.getFolders().size() > 0) {
				for (Iterator<Folder> folderIter = folder.getFolders().iterator(); folderIter.hasNext();) {
					addDocumentsRecursive(folderIter.next(), docList);
				}
			}
		} else {
			if (folder == null) {
				logger.info("Folder was null");
			}
			if (docList == null) {
				logger.info("docList was null");
			}
		}
	}

	private File saveDocAsTmpFile(Document doc) throws Exception {
		try {
			// createTempFile needs a prefix of at least three characters, so a shorter document
			// name throws IllegalArgumentException; the suffix is the current time in milliseconds
			// plus .docx.
			File file = File.createTempFile(doc.getName(), new Date().getTime() + ".docx");
			Blob blob = (Blob) doc.getContent();
			try (InputStream in = blob.getBinaryStream()) {
				// REPLACE_EXISTING is required because createTempFile has already created the
				// empty file, which Files.copy would otherwise refuse to overwrite.
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			return file;
		} catch (IOException e) {
			logger.error(e);
			throw e;
		}
	}

}
