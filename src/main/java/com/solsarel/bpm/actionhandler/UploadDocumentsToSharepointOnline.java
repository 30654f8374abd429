package com.solsarel.bpm.actionhandler;

import com.solsarel.base.entities.Folder;
import com.solsarel.dms.beans.SharepointOnlineManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;

import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.json.JSONObject;

/**
 * Creates a folder for the process instance in SharePoint Online and uploads all documents of the process instance into it.
 */
public class UploadDocumentsToSharepointOnline implements ActionHandler {

    public UploadDocumentsToSharepointOnline() {
    }


    public void execute(ExecutionContext executionContext) throws Exception {

        // Get SharepointOnlineManager via JNDI
        SharepointOnlineManager sharepointOnlineManager = JNDIHelper.getJNDIObject(SharepointOnlineManager.class, JNDIHelper.getJNDIContext(executionContext));

        // Create folder for the process definition
        sharepointOnlineManager.createFolder(null,
                executionContext.getProcessDefinition().getName(), null, false, null);

        // Create folder for the process instance beneath the process definition folder
        JSONObject createFolderResult = new JSONObject(sharepointOnlineManager.createFolder(
                executionContext.getProcessDefinition().getName(),
                executionContext.getProcessInstance().getName(), null, false, executionContext.getProcessInstance()));
        // The "UniqueId" of the new instance folder, read from response.d, is what every upload
        // below targets.
        String webServerRelativeUrl =
                createFolderResult.getJSONObject("response").getJSONObject("d").get("UniqueId").toString();

        //Get all documents for this process
        List<Document> piDocs = new ArrayList<Document>();
        // Collects documents from the instance's parent folder and all of its subfolders into one
        // flat list.
        addDocumentsRecursive(executionContext.getProcessInstance().getParentFolder(), piDocs);

        //Upload all pi documents to the created folder
        for (Document doc : piDocs) {
            Blob blob = (Blob) doc.getContent();
            // The document name is checked so the temp file stays inside the server temp dir. A
            // name that escapes it throws and aborts the remaining uploads.
            File tmpFile = resolveTempFile(System.getProperty("jboss.server.temp.dir") + File.separator, doc.getName());
            // Blob positions start at 1. The length is cast to int, so the whole content is read
            // into memory.
            byte[] buff = blob.getBytes(1, (int) blob.length());
            try (OutputStream out = new FileOutputStream(tmpFile)) {
                out.write(buff);
            }

            // The content is passed both as a byte array and as the path of the temp copy written
            // above. The temp file is deleted once the upload returns or fails.
            try {
                sharepointOnlineManager.uploadDocument(executionContext.getProcessInstance().getId(), null, buff, tmpFile.getAbsolutePath(), webServerRelativeUrl, doc.getName(), "", "", false, false, true, null);
            } finally {
                tmpFile.delete();
            }
        }


    }


    /**
     * Resolves name under prefix and rejects any path that is not strictly inside prefix's
     * directory. Prefix "/tmp/" with "a.pdf" gives "/tmp/a.pdf". "../a.pdf" resolves outside and
     * throws. An empty name resolves to the directory itself and also throws.
     */
    private static File resolveTempFile(String prefix, String name) throws IOException {
        File file = new File(prefix + name);
        File dir = new File(prefix + "_").getCanonicalFile().getParentFile();
        File canonical = file.getCanonicalFile();
        if (dir == null || canonical.equals(dir) || !canonical.toPath().startsWith(dir.toPath())) {
            throw new IOException("Invalid document name: " + name);
        }
        return file;
    }

    /**
     * Null folders or a null list are ignored. Each folder's documents are added before its
     * subfolders are visited, and duplicates are kept.
     */
    private void addDocumentsRecursive(Folder folder, List<Document> allDocuments) {
        if (folder != null && allDocuments != null) {
            if (folder.getDocuments() != null && folder.getDocuments().size() > 0) {
                for (Document document : folder.getDocuments()) {
                    allDocuments.add(document);
                }
            }
            if (folder.getFolders() != null && folder.getFolders().size() > 0) {
                for (Folder f : folder.getFolders()) {
                    addDocumentsRecursive(f, allDocuments);
                }
            }
        }
    }
}
