// Stand-in of the BPM platform's DMS bean: documents and folders on the stand-in's database. A process
// instance's documents are those in its folder tree. convertToPDF renders the document's text (read with
// POI from Office files) into a PDF with PDFBox.
package com.solsarel.dms.beans;

import com.solsarel.base.entities.Folder;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;

import jakarta.persistence.EntityManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;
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

  /** Stores a new document in the folder of the entity (a process instance). */
  @SuppressWarnings("rawtypes")
  public Document<?> createDocumentForEntity(Object entity, String entityClassName, byte[] content, String fileName,
      String description, String textComment, Class<? extends Document> documentClass) throws ReflectiveOperationException {
    Document<?> document = documentClass.getDeclaredConstructor().newInstance();
    document.setName(fileName);
    document.setContentType(URLConnection.guessContentTypeFromName(fileName));
    document.setTextComment(textComment);
    document.setData(content);
    store(document, ((ProcessInstance) entity).getParentFolder());
    return document;
  }

  /** Persists the document in the folder. */
  public static void store(Document<?> document, Folder folder) {
    document.setParentFolder(folder);
    Host.entityManager().persist(document);
    folder.getDocuments().add(document);
  }

  /** The documents of the entity as SharePoint Online lists them; here the DMS documents, never null. */
  @SuppressWarnings("rawtypes")
  public List<Document> getDocumentsByEntitySharepointOnline(String entitySimpleName, Long entityId,
      String rootFolderId) {
    return ProcessInstance.class.getSimpleName().equals(entitySimpleName)
        ? getDocumentsByEntity(ProcessInstance.class, entityId) : new ArrayList<>();
  }

  public void getDocumentContent(Long documentId, OutputStream out) throws IOException {
    out.write(Host.entityManager().find(Document.class, documentId).getData());
  }

  /** The document, or null. */
  public Document<?> getDocument(Long id) {
    return Host.entityManager().find(Document.class, id);
  }

  public Folder createSubFolder(Long parentFolderId, String name) {
    Folder parent = Host.entityManager().find(Folder.class, parentFolderId);
    Folder folder = new Folder(name, parent);
    Host.entityManager().persist(folder);
    parent.getFolders().add(folder);
    return folder;
  }

  /** Locks the folder against changes by users; the flags of the platform are not modelled. */
  public void lockFolder(Long folderId, boolean recursive, boolean documents) {
    Host.entityManager().find(Folder.class, folderId).setLocked(true);
  }

  /** A PDF copy (not stored) of the document: its text, one page per 60 lines. */
  public BlobDocument convertToPDF(BlobDocument document) throws IOException {
    String text;
    try (POITextExtractor extractor = ExtractorFactory.createExtractor(new ByteArrayInputStream(document.getData()))) {
      text = extractor.getText();
    } catch (Exception notOffice) {
      text = new String(document.getData(), StandardCharsets.UTF_8);
    }
    List<String> lines = new ArrayList<>();
    for (String line : text.replace("\r", "").replace('\t', ' ').split("\n", -1)) {
      StringBuilder printable = new StringBuilder();
      line.chars().forEach(c -> printable.append((c >= 32 && c < 127) || (c >= 160 && c < 256) ? (char) c : '?'));
      for (int start = 0; start == 0 || start < printable.length(); start += 95) {
        lines.add(printable.substring(start, Math.min(printable.length(), start + 95)));
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (PDDocument pdf = new PDDocument()) {
      PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
      for (int first = 0; first < lines.size(); first += 60) {
        PDPage page = new PDPage(PDRectangle.A4);
        pdf.addPage(page);
        try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
          content.beginText();
          content.setFont(font, 10);
          content.setLeading(12);
          content.newLineAtOffset(50, 790);
          for (String line : lines.subList(first, Math.min(lines.size(), first + 60))) {
            content.showText(line);
            content.newLine();
          }
          content.endText();
        }
      }
      pdf.save(out);
    }
    BlobDocument converted = new BlobDocument();
    String name = document.getName();
    converted.setName((name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + ".pdf");
    converted.setContentType("application/pdf");
    converted.setTextComment(document.getTextComment());
    converted.setData(out.toByteArray());
    return converted;
  }
}
