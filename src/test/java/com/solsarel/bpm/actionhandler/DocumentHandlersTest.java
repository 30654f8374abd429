/*
 * Runs the document handlers through the scenario runner. Scenarios seed instances with documents,
 * given as name, folder and text or Word paragraphs, and checks read the resulting folders,
 * documents or uploaded files. Stored document bytes are loaded through the host's entity manager
 * when their content matters.
 */
package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsarel.dms.entities.Document;

import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import stubs.Host;

class DocumentHandlersTest extends HandlerTest {

  @Test
  void createDefaultFolderStructureCreatesLockedFoldersOneLevelDeep() {
    // "#" separates three paths. The result has four locked folders: invoices, customer,
    // customer/orders and customer/errors. The third level, old, is not created.
    JSONObject main = instance(run("""
        {"handler": "com.solsarel.bpm.actionhandler.CreateDefaultFolderStructureHandler",
         "fields": {"folderDefinition": "invoices#customer/orders#customer/errors/old"}}"""), "main");
    JSONArray folders = main.getJSONArray("folders");
    assertEquals(4, folders.length());
    assertTrue(folders.toList().containsAll(List.of("invoices (locked)", "customer (locked)",
        "customer/orders (locked)", "customer/errors (locked)")));
    assertTrue(main.getJSONObject("variables").has("customer"));
    assertFalse(main.getJSONObject("variables").has("invoices"));
  }

  /**
   * Copies into "to" from the instance whose id is in source. Both documents carry comments, so
   * commentEquals can filter them.
   */
  private static JSONObject importDocuments(String fields) {
    return instance(run("""
        {"handler": "com.solsarel.bpm.actionhandler.ImportDocumentsByProcessInstanceId", "fields": %s,
         "instances": [{"key": "from", "documents": [{"name": "a.txt", "text": "aaa", "comment": "keep"},
             {"name": "b.txt", "folder": "sub", "text": "b", "comment": "other"}]},
           {"key": "to", "variables": {"source": "1", "wanted": "keep"}}], "runIn": "to"}""".formatted(fields)),
        "to");
  }

  @Test
  void importDocumentsCopiesMatchingDocumentsIntoTheInstanceFolder() {
    // Without a filter, both documents are copied and their comments kept.
    JSONArray all = importDocuments("{\"instanceId\": \"${source}\"}").getJSONArray("documents");
    assertEquals(2, all.length());
    assertEquals("other", all.getJSONObject(1).getString("comment"));
    // Only a.txt has comment "keep". It is copied with its 3 bytes, and its comment is replaced by
    // "copied".
    JSONArray matching = importDocuments("{\"instanceId\": \"${source}\", \"commentEquals\": \"${wanted}\","
        + " \"comment\": \"copied\"}").getJSONArray("documents");
    assertEquals(1, matching.length());
    assertEquals("a.txt", matching.getJSONObject(0).getString("path"));
    assertEquals(3, matching.getJSONObject(0).getInt("size"));
    assertEquals("copied", matching.getJSONObject(0).getString("comment"));
  }

  @Test
  void uploadToSharepointSendsEveryDocumentOfTheFolderTree() {
    String scenario = """
        {"handler": "com.solsarel.bpm.actionhandler.UploadDocumentsToSharepointOnline",
         "instances": [{"key": "main", "definition": "Order", "documents": [{"name": "a.txt", "text": "aa"},
           {"name": "%s", "folder": "x/y", "text": "bbb"}]}]}""";
    // The document in subfolder x/y is also sent, into the "Order/Order 1" folder.
    JSONArray files = run(scenario.formatted("b.txt")).getJSONArray("sharepointFiles");
    assertEquals(2, files.length());
    assertEquals("Order/Order 1", files.getJSONObject(1).getString("folder"));
    assertEquals("b.txt", files.getJSONObject(1).getString("name"));
    assertEquals(3, files.getJSONObject(1).getInt("size"));
    // A name containing "../" is refused with an "Invalid document name" error.
    assertTrue(run(scenario.formatted("../escape.txt")).getString("error").contains("Invalid document name"));
  }

  @Test
  void saveAttachedWordAsPdfStoresTheFilledTemplateAsPdf() throws Exception {
    // ${customer} resolves to ACME, and the unknown ${none} becomes empty. The PDF text is
    // therefore exactly "Offer for ACME".
    String scenario = """
        {"handler": "com.solsarel.bpm.actionhandler.SaveAttachedWordAsPDFHandler", "fields": %s,
         "instances": [{"key": "main", "variables": {"customer": "ACME"},
           "documents": [{"name": "offer.docx", "folder": "t", "paragraphs": ["Offer for ${customer}${none}"]}]}]}""";
    JSONObject result = run(scenario.formatted("{\"docName\": \"offer.docx\"}"));
    JSONObject pdf = instance(result, "main").getJSONArray("documents").getJSONObject(0);
    assertTrue(pdf.getString("path").endsWith(".pdf"));
    Document<?> stored = Host.entityManager().find(Document.class, pdf.getLong("id"));
    // The PDF bytes are read back and their text extracted with PDFBox to check the filled
    // content.
    assertEquals("Offer for ACME", new PDFTextStripper().getText(Loader.loadPDF(stored.getData())).trim());
    // Selecting by docId "1" leaves two documents in the instance. Naming a document that does not
    // exist must produce an error.
    assertEquals(2, instance(run(scenario.formatted("{\"docId\": \"1\"}")), "main").getJSONArray("documents")
        .length());
    assertTrue(run(scenario.formatted("{\"docName\": \"other.docx\"}")).has("error"));
  }
}
