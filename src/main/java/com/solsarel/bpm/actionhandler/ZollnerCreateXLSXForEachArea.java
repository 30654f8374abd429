/*
 * Splits a spreadsheet stored with the process instance into one workbook per area and stores each
 * one back in the document store. execute resolves the file name, and getInputFileMap loads the
 * first worksheet of the matching document into a list of column-indexed row maps. The process
 * variables area[i], factory[i] and pxnManager[i], for each i below the factory count, group
 * factories by area and pick one assignee per area. createNewFiles then copies each row whose
 * factory belongs to an area into that area's workbook, and writes pxn_assignee[n] and
 * softlinkArea[n] for each stored file.
 */
package com.solsarel.bpm.actionhandler;

import com.aspose.cells.Cells;
import com.aspose.cells.License;
import com.aspose.cells.RowCollection;
import com.aspose.cells.Workbook;
import com.solsarel.DefaultConfiguration;
import com.solsarel.base.LoomException;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

/**
 *
 * This ActionHandler Class sorts the Rows of a .xlsx into several .xlsx depending on their
 * given area.
 */
public class ZollnerCreateXLSXForEachArea implements ActionHandler {

    protected Log logger = LogFactory.getLog(getClass());
    private DocumentManager documentManager;
    ProcessInstance processInstance;
    private ContextInstance ci;
    FileWriter fw;
    BufferedWriter bw;
    /**
     * Holds a placeholder expression that execute resolves against process variables and parses as
     * an integer; a non-numeric result makes Integer.parseInt throw NumberFormatException.
     */
    private String factoryCount;
    /**
     * Zero-based column read as the factory of each input row, so the third column; it must stay
     * below 13 because only columns 0 to 12 are read.
     */
    private int factoryCellIndex = 2;
    /**
     * Used to build variable expressions: with index 0 this gives "${area[0]}".
     */
    private String areaIdentifier = "area";
    private String factoryIdentifier = "factory";
    private String assignee = "pxn_assignee";
    private String softlinkArea = "softlinkArea";
    private String file;
    /**
     * Numbers the stored files from 1 and advances only after a file is stored, so pxn_assignee
     * and softlinkArea indices stay contiguous even when an area fails.
     */
    private int docIndex = 1;

    public ZollnerCreateXLSXForEachArea() {
    }

    public void execute(ExecutionContext executionContext) throws Exception {
        init(executionContext);

        //Holen der Variablen und Ersetzen der Platzhalter im Dateinamen
        Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
        // The local name shadows the field; the resolved name is used both to find the input
        // document and to build the output names.
        String file = VariablesHelper.replaceVariablesFromProperties(this.file, ci, map);

        //Einlesen der Dokument-Datei
        ArrayList<Map> inputMap = getInputFileMap(executionContext, file);

        //Einlesen, wie viele Bereiche vorhanden sind
        // + zusammenfassen von Bezeichnung der verschiedenen Bereiche-Nummer des Bereichsverantwortlichen
        HashMap<String, ArrayList<String>> areaMap = new HashMap<String, ArrayList<String>>();
        HashMap<String, String> assigneeMap = new HashMap<String, String>();
        // Ends equal to the number of distinct areas other than "not defined", which counts the
        // files attempted, not the files stored.
        int areaCount = 0;
        //Alle Werke aus den Prozessvariablen auf ihre Bereichsbezeichnung überprüfen
        int factCount = Integer.parseInt(VariablesHelper.replaceVariablesFromProperties(factoryCount, ci, map));

        for (int index = 0; index < factCount; index++) {

            // A value of "not defined" excludes the factory at this index from every area.
            String currentArea = VariablesHelper.replaceVariablesFromProperties("${" + areaIdentifier + "[" + Integer.toString(index) + "]}", ci, map);
            String currentAssignee = VariablesHelper.replaceVariablesFromProperties("${pxnManager[" + Integer.toString(index) + "]}", ci, map);
            //Checken, ob Bereich Bestandteil der HashMap ist
            if (!areaMap.containsKey(currentArea) && !currentArea.equals("not defined")) {
                // Only the first index of an area sets its assignee: with area[0]=A,
                // pxnManager[0]=m1, area[2]=A and pxnManager[2]=m2, A gets m1 and the factories
                // [factory[0], factory[2]].
                areaCount++;
                areaMap.put(currentArea, new ArrayList<String>());
                assigneeMap.put(currentArea, currentAssignee);
            }

            if (!currentArea.equals("not defined")) {

                String curFactory = VariablesHelper.replaceVariablesFromProperties("${" + factoryIdentifier + "[" + Integer.toString(index) + "]}", ci, map);
                // The same factory may be added twice; lookup uses contains, so duplicates do not
                // change which rows match.
                areaMap.get(currentArea).add(curFactory);
            }
        }
        ci.setVariable("areaCount", Integer.toString(areaCount));

        //Wenn Bereiche vorhanden sind, erstelle pro Bereich eine spezifische Datei
        createNewFiles(inputMap, areaMap, assigneeMap, file);

    }

    /**
     * Must run before the other methods, which use the documentManager, ci and processInstance set
     * here.
     */
    private void init(ExecutionContext executionContext) throws NamingException {
        documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, JNDIHelper.getJNDIContext(executionContext));
        ci = executionContext.getProcessInstance().getContextInstance();
        processInstance = executionContext.getProcessInstance();
    }

    private void createNewFiles(ArrayList<Map> inputMap, HashMap<String, ArrayList<String>> areaMap,
                                HashMap<String, String> assigneeMap, String fileName) {

        //License auslesen
        InputStream licIS = this.getClass().getClassLoader().
                getResourceAsStream("Aspose.Total.Java.lic");

        License license = new License();
        license.setLicense(licIS);

        // HashMap iteration order is unspecified, so which area gets which docIndex does not
        // follow the order of the process variables.
        for (String key : areaMap.keySet()) {

            logger.info("Erzeuge bereichspezifische SAP-Export Datei für " + key + " ...");

            // An exception for one area is logged and the loop moves on to the next area, leaving
            // docIndex unchanged.
            try {

                Workbook wb = new Workbook();
                Cells targetcells = wb.getWorksheets().get(0).getCells();

                int inpMapSize = inputMap.size();
                // Carries the last named factory across rows: factory cells "F1", "", "****", "F2"
                // give F1, F1, F1, F2. Rows before the first named factory keep null, which
                // matches no area.
                String currentFactory = null;
                //Zeilen, die zu diesem Bereich gehören auslesen und in das Worksheet schreiben
                for (int i = 0; i < inpMapSize; i++) {
                    Map<Integer, String> tmpInpMapRow = inputMap.get(i);
                    String tmpFactory = tmpInpMapRow.get(factoryCellIndex);
                    if (!tmpFactory.isEmpty() && !tmpFactory.equals("****")) {

                        if (!tmpFactory.equals(currentFactory)) {
                            currentFactory = tmpFactory;
                        }
                    }
                    if (areaMap.get(key).contains(currentFactory)) {

                        // Writing at the current row count puts each matching row below those
                        // already copied, keeping the input order and the original column indices.
                        int targetRowCount = targetcells.getRows().getCount();
                        for (int x : tmpInpMapRow.keySet()) {

                            targetcells.get(targetRowCount, x).setValue(tmpInpMapRow.get(x));
                        }
                    }
                }

                //Datei im Temp Verzeichnis speichern
                String path = resolveTempFile(DefaultConfiguration.getPropertyValue("iotemp"), key + "_" + fileName.replace(".xlsx", "") + "-" + Integer.toString(docIndex) + ".xlsx").getPath();
                // For area "North", file "export.xlsx" and docIndex 1 the name is
                // "North_export-1.xlsx" under iotemp; resolveTempFile rejects area names that
                // would lead outside that directory.
                wb.save(path, 6);
                File file = new File(path);
                //Inhalt der Datei einlesen
                // The stream is closed and the file deleted also when storing fails.
                try (FileInputStream fis = new FileInputStream(file)) {
                    String strFileName = file.getName();
                    //Im DMS speichern
                    documentManager.createDocumentForEntity(processInstance, ProcessInstance.class.getName(),
                            IOUtils.toByteArray(fis), strFileName, "", "SAP-Export (bereichsspezifisch)", BlobDocument.class);

                    // Both variables use the same docIndex, so pxn_assignee[n] and softlinkArea[n]
                    // describe the n-th stored file.
                    ci.setVariable(assignee + "[" + Integer.toString(docIndex) + "]", assigneeMap.get(key));
                    ci.setVariable(softlinkArea + "[" + Integer.toString(docIndex) + "]", key);
                } finally {
                    // Deletion is attempted whether storing succeeded or threw.
                    file.delete();
                }

                logger.info("Generierung der Datei " + key + "_" + fileName.replace(".xlsx", "") + "-" + Integer.toString(docIndex) + ".xlsx abgeschlossen.");
                docIndex++;
            } catch (Exception e) {

                logger.info("Generierung der Datei " + key + "_" + fileName.replace(".xlsx", "") + "-" + Integer.toString(docIndex) + ".xlsx fehlgeschlagen!");
                e.printStackTrace();
            }
        }
    }


    private ArrayList<Map> getInputFileMap(ExecutionContext executionContext, String file) {
        ArrayList<Map> tmpMap = new ArrayList<Map>();
        List<Document> docs = documentManager.getDocumentsByEntity(ProcessInstance.class, executionContext.getProcessInstance().getId());
        Document<?> doc = null;
        // Picks the first document of the process instance whose name equals the resolved name,
        // ignoring case; later matches are skipped.
        for (Document<?> one : docs) {
            if (one.getName().toLowerCase().equals(file.toLowerCase())) {
                if (doc == null) {
                    doc = one;
                    break;
                }
            }
        }

        // When no document matches, an empty list is returned, so createNewFiles still stores one
        // workbook with no rows for each area.
        if (doc == null) {
            logger.info("Keine Datei mit dem Namen " + file + " gefunden. Erstellung der Bereichspezifischen SAP-Export Dateien nicht möglich.");
        } else {

            try {

                //Speichern der eingelesenen Datei, um sie in Aspose verfügbar zu machen
                String path = DefaultConfiguration.getPropertyValue("iotemp");
                String docName = doc.getName();
                String pathDocName = path + docName;
                // Rejects a document name that would resolve outside the iotemp directory before
                // anything is written.
                File f = resolveTempFile(path, docName);
                Workbook wb;
                // The local copy is deleted once the workbook is loaded, whether or not loading
                // succeeds.
                try {
                    Blob blob = (Blob) doc.getContent();
                    try (FileOutputStream fos = new FileOutputStream(f); InputStream in = blob.getBinaryStream()) {
                        fos.write(IOUtils.toByteArray(in));
                    }

                    //License auslesen
                    InputStream licIS = this.getClass().getClassLoader().
                            getResourceAsStream("Aspose.Total.Java.lic");

                    License license = new License();
                    license.setLicense(licIS);

                    // Loads from pathDocName, the same path as f, so the blob must already be
                    // fully written and its stream closed, which the try-with-resources above
                    // ensures.
                    wb = new Workbook(pathDocName);
                } finally {
                    // The cells below are read from the loaded workbook, not from the file, so
                    // deleting it here does not affect them.
                    f.delete();
                }
                Cells cells = wb.getWorksheets().get(0).getCells();

                RowCollection rows = cells.getRows();
                int rowCount = rows.getCount();
                try {
                    for (int r = 0; r < rowCount; r++) {
                        Map<Integer, String> cellMap = new HashMap<Integer, String>();

                        // Only columns 0 to 12 are kept; any further columns are missing from
                        // every output file.
                        for (int z = 0; z < 13; z++) {

                            String cellVal = cells.get(r, z).getStringValueWithoutFormat();
                            cellMap.put(z, cellVal);
                        }
                        // r equals the current list size, so this appends and sheet row r becomes
                        // entry r.
                        tmpMap.add(r, cellMap);
                    }
                } catch (Exception e) {
                    // A row that cannot be read fails the step rather than giving partial files.
                    throw e;
                } finally {
                    logger.info("Datei " + file + " wurde eingelesen");
                }

            } catch (Exception e) {
                logger.info("Fehler beim Einlesen der Datei " + file);
                // Wraps any read failure, including the one rethrown above, so execute stops
                // before any area is processed.
                throw new LoomException(e);
            }
        }
        return tmpMap;
    }

    /**
     * Joins prefix and name directly, so prefix must end with a separator. dir is the canonical
     * directory that prefix names, found as the parent of prefix plus a dummy entry. With prefix
     * "/tmp/io/" and name "../x" the canonical file is /tmp/x, which is outside /tmp/io, so an
     * IOException is thrown. A name such as "." or "" resolves to the directory itself and is
     * rejected too.
     */
    private static File resolveTempFile(String prefix, String name) throws IOException {
        File file = new File(prefix + name);
        File dir = new File(prefix + "_").getCanonicalFile().getParentFile();
        File canonical = file.getCanonicalFile();
        if (dir == null || canonical.equals(dir) || !canonical.toPath().startsWith(dir.toPath())) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

}
