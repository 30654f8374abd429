/*
 * Builds a Word document from a template file and attaches it to the process instance. The
 * variables map comes from the node instance. The handler fills body paragraphs and then every
 * cell of each top-level table, and writes the result into an in-memory buffer. That buffer is
 * wrapped as a BlobDocument, optionally replaced by a PDF through documentManager, then linked to
 * the parent folder and persisted. Configuration values arrive through the setters before execute
 * runs.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.apache.commons.io.FilenameUtils;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;

/**
 * Fills the ${name} placeholders of a Word (.docx) template with the process variables and stores
 * the result as a document of the process instance, named after the template and converted to PDF
 * when pdf is set.
 */
public class WordTemplateHandler implements ActionHandler {

  private static final long serialVersionUID = 2740523187419623614L;

  protected Context jndiContext;
  /**
   * Read only when pdf is true. In that case it must be set before execute, because it is
   * dereferenced without a null check.
   */
  protected DocumentManager documentManager;
  private boolean pdf = false;
  /**
   * File system path of the template, opened with FileInputStream. Its base name also names the
   * result, so "forms/offer.dotx" yields "offer.docx".
   */
  private String template;

  public void setPdf(boolean pdf) {
    this.pdf = pdf;
  }

  public void setTemplate(String template) {
    this.template = template;
  }

  @Override
  public void execute(ExecutionContext executionContext) throws Exception {
    ContextInstance context = executionContext.getContextInstance();
    // The map is built once and shared by every paragraph, so body and table text see the same
    // values.
    Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
    ByteArrayOutputStream filled = new ByteArrayOutputStream();
    // The write happens inside the try block, because the document and stream are closed when it
    // ends. A missing template file throws before any document is created.
    try (InputStream in = new FileInputStream(template); XWPFDocument document = new XWPFDocument(in)) {
      fill(document.getParagraphs(), context, map);
      // getParagraphs covers only the body. Table cell text is reached separately here, and a
      // table nested inside a cell is not visited.
      for (XWPFTable table : document.getTables()) {
        for (XWPFTableRow row : table.getRows()) {
          for (XWPFTableCell cell : row.getTableCells()) {
            fill(cell.getParagraphs(), context, map);
          }
        }
      }
      document.write(filled);
    }
    BlobDocument result = new BlobDocument();
    // The name keeps the .docx extension even when pdf is true, since the conversion returns a new
    // document object that replaces this one.
    result.setName(FilenameUtils.getBaseName(template) + ".docx");
    result.setContentType("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
    result.setData(filled.toByteArray());
    if (pdf) {
      result = documentManager.convertToPDF(result);
    }
    // The parent folder is set on the final object, after any conversion, so the persisted
    // document is the one linked to the folder.
    result.setParentFolder(executionContext.getProcessInstance().getParentFolder());
    JNDIHelper.getEntityManager().persist(result);
    // Adding to the in-memory collection keeps the loaded folder consistent with the persisted
    // link within this transaction.
    executionContext.getProcessInstance().getParentFolder().getDocuments().add(result);
  }

  /** Replaces the placeholders of each paragraph; a paragraph that had one keeps its first run's format. */
  private static void fill(List<XWPFParagraph> paragraphs, ContextInstance context, Map<String, String> map) {
    // Each paragraph's getText joins all its runs, so a placeholder split across runs, such as
    // "${cust" plus "omer}", is still found whole.
    for (XWPFParagraph paragraph : paragraphs) {
      String text = paragraph.getText();
      if (text.contains("${")) {
        List<XWPFRun> runs = paragraph.getRuns();
        // Runs "Offer for ", "${cust", "omer}" become one run "Offer for ACME" in the first run's
        // format. Formatting of later runs is lost.
        runs.get(0).setText(VariablesHelper.replaceVariablesFromProperties(text, context, map), 0);
        // Runs are removed from the highest index down, so the indexes not yet removed stay valid.
        // Index 0 is kept because it holds the new text.
        for (int i = runs.size() - 1; i > 0; i--) {
          paragraph.removeRun(i);
        }
      }
    }
  }
}
