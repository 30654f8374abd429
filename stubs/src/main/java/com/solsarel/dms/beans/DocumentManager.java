// Stand-in of the BPM platform's DMS bean: documents and folders on the stand-in's database. A process
// instance's documents are those in its folder tree.
package com.solsarel.dms.beans;

import com.solsarel.base.entities.Folder;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;

import jakarta.persistence.EntityManager;

import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

import org.jbpm.graph.exe.ProcessInstance;

import stubs.Host;

public class DocumentManager {

  /** The documents of the process instance's folder tree, oldest first. */
  @SuppressWarnings("rawtypes")
  public List<Document> getDocumentsByEntity(Class<?> entityClass, Long entityId) {
    EntityManager entityManager = Host.entityManager();
    if (entityClass != ProcessInstance.class) {
      return new ArrayList<>();
    }
    List<Folder> folders = folderTree(entityManager.find(ProcessInstance.class, entityId).getParentFolder());
    return entityManager.createQuery("select d from Document d where d.parentFolder in :folders order by d.id",
        Document.class).setParameter("folders", folders).getResultList();
  }

  /** The folder and all folders below it, as stored. */
  public static List<Folder> folderTree(Folder root) {
    List<Folder> tree = new ArrayList<>(List.of(root));
    for (int i = 0; i < tree.size(); i++) {
      tree.addAll(Host.entityManager().createQuery("select f from Folder f where f.parent = :parent order by f.id",
          Folder.class).setParameter("parent", tree.get(i)).getResultList());
    }
    return tree;
  }

  /** Creates and persists a document; the caller places it in a folder. */
  public BlobDocument createBlobDocument(Blob content, String name, String contentType, String textComment,
      Class<BlobDocument> documentClass) throws NamingException {
    BlobDocument document = new BlobDocument();
    document.setName(name);
    document.setContentType(contentType);
    document.setTextComment(textComment);
    try {
      document.setContent(content, Host.entityManager(), null, null);
    } catch (java.sql.SQLException e) {
      throw new IllegalStateException(e);
    }
    Host.entityManager().persist(document);
    return document;
  }
}
