/*
 * Joins two spreadsheet attachments of the running process instance on a material number and
 * publishes the matching rows as indexed merged_ process variables. execute resolves both document
 * names, and getFile finds each attachment. getFileMap loads the first sheet of each attachment
 * into a map keyed by one column, whose inner keys are the positions "1", "2", … of the other
 * requested columns. createMergedVariables looks up column 0 of every zpp048 entry in the zpd009
 * map, adds a comment from the componentNo and comment variables when a component matches, and
 * sets documentsMerged. init must run first.
 */
package com.solsarel.bpm.actionhandler;

import com.aspose.cells.License;
import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import com.aspose.cells.WorksheetCollection;
import com.solsarel.DefaultConfiguration;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.sql.Blob;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

public class ZollnerMergeSAPExportAndZPD009Handler implements ActionHandler {
    private static final long serialVersionUID = 1L;
    protected Log logger = LogFactory.getLog(getClass());
    private DocumentManager documentManager;
    ProcessInstance processInstance;
    private ContextInstance ci;
    FileWriter fw;
    BufferedWriter bw;
    /**
     * Zero-based column indexes. The first index passed to getFileMap is the key column; the
     * others become inner keys "1", "2" and so on, in the order passed.
     */
    private int zpd009MaterialCellIndex = 0;
    private int zpd009AffectedPartNoCellIndex = 8;
    private int zpd009AffectedPartManufacturerCellIndex = 11;
    private int zpp048MaterialCellIndex = 0;
    private int zpp048AffectedPartZollnerPartDescription = 1;
    private int zpp048AffectedPartCustomerPartNo = 6;
    private int zpp048UsedInZollnerPartNo = 13;
    private int zpp048UsedInZollnerPartDescription = 14;
    /**
     * Name templates of the two attachments, resolved in execute against the process and node
     * variables; the locals there shadow these fields.
     */
    private String zpp048;
    private String zpd009;

    @Override
    public void execute(ExecutionContext executionContext) throws Exception {
        init(executionContext);
        Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext
                .getNodeInstance());
        String zpp048 = VariablesHelper.replaceVariablesFromProperties(this.zpp048,
                this.ci, map);
        String zpd009 = VariablesHelper.replaceVariablesFromProperties(this.zpd009,
                this.ci, map);
        /*
         * Get Documents
         */
        Document<?> zpp048_doc = getFile(this.documentManager, executionContext, zpp048);
        // Either document is null when no attachment has that name; getFileMap then returns an
        // empty map, so nothing matches.
        Document<?> zpd009_doc = getFile(this.documentManager, executionContext, zpd009);
        /*
         * Create maps from files
         */
        int[] zpdFields = {this.zpd009MaterialCellIndex, this.zpd009AffectedPartNoCellIndex,
        		this.zpd009AffectedPartManufacturerCellIndex };

        HashMap<String, HashMap<String, String>> zpdMap = getFileMap(zpd009_doc, zpdFields);

        // zpp048 rows are keyed by column 13. Inner keys map "1" to column 0, "2" to 1, "3" to 6,
        // "4" to 13 and "5" to 14. Rows sharing a column 13 value fold into one entry, and the
        // first non-empty value wins: two such rows with materials A1 and B2 keep only A1.
        int[] sapExportFields = {this.zpp048UsedInZollnerPartNo, this.zpp048MaterialCellIndex,
        		this.zpp048AffectedPartZollnerPartDescription,
        		this.zpp048AffectedPartCustomerPartNo,
        		this.zpp048UsedInZollnerPartNo,
        		this.zpp048UsedInZollnerPartDescription};

        HashMap<String, HashMap<String, String>> zpp048Map = getFileMap(zpp048_doc, sapExportFields);

        /*
		 * Einträge Abgleichen
		 * Wenn Eintrag in sap_exp vorhanden, Var befüllen
		 * else reading ignorieren
		 */
        createMergedVariables(zpp048Map, zpdMap, map);
    }

	/**
	 * Each zpp048 entry whose material (inner key "1") is also a zpd009 key becomes one record
	 * under the next index. Records are numbered in HashMap iteration order, not sheet row order,
	 * and are all written at the end.
	 */
	private void createMergedVariables(
			HashMap<String, HashMap<String, String>> sap_exportMap,
			HashMap<String, HashMap<String, String>> zpdMap,
			Map<String, String> map) {
		/*
		 * Die Map wird mit den Variablen $merged_xyz [1] befüllt
		 */
		int matches = 0;
        HashMap<Integer, HashMap<String, String>> varsMap = new HashMap<Integer, HashMap<String, String>>();
		for(String key : sap_exportMap.keySet()) {
			HashMap<String, String> tmpMap = sap_exportMap.get(key);
			String sapExportSapNo = tmpMap.get("1");
			if(zpdMap.containsKey(sapExportSapNo)) {
				varsMap.put(matches, new HashMap<String, String>());
				varsMap.get(matches).put("affected_part_zollner_part_no", sapExportSapNo);
				varsMap.get(matches).put("customer_part_no", tmpMap.get("3"));
				varsMap.get(matches).put("affected_part_zollner_part_description", tmpMap.get("2"));
				// Inner key "2" of the zpd009 row is the manufacturer column and "1" is the
				// manufacturer part number column.
				varsMap.get(matches).put("manufacturer", zpdMap.get(sapExportSapNo).get("2"));
				varsMap.get(matches).put("manufacturer_part_no", zpdMap.get(sapExportSapNo).get("1"));
				varsMap.get(matches).put("zollner_part_no", tmpMap.get("4"));
				varsMap.get(matches).put("zollner_part_description", tmpMap.get("5"));
				// Parsed again for every match; a non-numeric result throws NumberFormatException
				// before any variable is written.
				int slCount = Integer.parseInt(VariablesHelper.replaceVariablesFromProperties("${pxn_for_customerSoftlinkCount}", this.ci, map));

				// Softlinks are numbered from 1 and their components from 0; components are
				// scanned until componentNo[n][i] resolves empty. With a count of 2 and only
				// componentNo[0][1] and componentNo[1][1] set, those two are checked, then i moves
				// to 2.
				for (int i = 1; i <= slCount; i++) {
					for (int tmpCount = 0; !StringUtils.isEmpty(VariablesHelper
							.replaceVariablesFromProperties(
									"${componentNo["
											+ Integer.toString(tmpCount) + "]["
											+ Integer.toString(i) + "]}",
									this.ci, map));) {
						String tmpComponentNo = VariablesHelper
								.replaceVariablesFromProperties("${componentNo["
										+ Integer.toString(tmpCount) + "]["
										+ Integer.toString(i) + "]}",
										this.ci, map);

						// break leaves only the component loop, so a match under a later softlink
						// overwrites an earlier comment.
						if (StringUtils.equals(tmpComponentNo, sapExportSapNo)) {
							String tmpDescription = VariablesHelper
									.replaceVariablesFromProperties(
											"${comment["
													+ Integer.toString(tmpCount)
													+ "]["
													+ Integer.toString(i)
													+ "]}", this.ci, map);
							varsMap.get(matches).put("additional_information", tmpDescription);

							break;
						}

						tmpCount++;
					}

				}

				matches++;
                }
            }

            // documentsMerged tells later steps whether any row matched; with no match, no merged_
            // variable is written.
            if (matches > 0) {
                this.ci.setVariable("documentsMerged", "true");
                for (Integer key : varsMap.keySet()) {
                    String prefix = "merged_";
                	for (String key2 : varsMap.get(key).keySet()) {
                		String val = varsMap.get(key).get(key2);
                		// Values missing from either sheet are stored as empty strings;
                		// additional_information exists only in records where a component matched.
                		if(val == null) val="";
                		this.ci.setVariable(prefix + key2 + "[" + key + "]", val);
                        }
                    }
            } else {
                this.ci.setVariable("documentsMerged", "false");
            }
	}

	/**
	 * Returns a map from the text of column cells[0] to inner maps keyed by position in cells.
	 */
	private HashMap<String, HashMap<String, String>> getFileMap(Document tmpDoc, int[] cells) throws Exception {
        HashMap<String, HashMap<String, String>> tmpMap = new HashMap<String, HashMap<String, String>>();
        // A document that is not attached gives an empty map, so nothing is merged.
        if (tmpDoc == null) {
            return tmpMap;
        }
        // The file is written into the "iotemp" directory, as a file of this run's own ending in
        // the document name, so that path needs a trailing separator. The copy is deleted once
        // the workbook is loaded.
        String path = DefaultConfiguration.getPropertyValue("iotemp");
        String docName = FilenameUtils.getName(tmpDoc.getName());
        File target = new File(path + docName);
        File file = File.createTempFile("xlsx", "-" + target.getName(), target.getParentFile());
        String pathDocName = file.getPath();
        Workbook workbook;
        try {
            Blob blob = (Blob) tmpDoc.getContent();
            try (FileOutputStream fos = new FileOutputStream(file); InputStream in = blob.getBinaryStream()) {
                fos.write(IOUtils.toByteArray(in));
            }
            InputStream licIS = getClass().getClassLoader().getResourceAsStream("Aspose.Total.Java.lic");
            License license = new License();
            license.setLicense(licIS);
            // The workbook is fully loaded here, so the finally block can delete the copy before
            // the sheet is read.
            workbook = new Workbook(pathDocName);
        } finally {
            file.delete();
        }
        WorksheetCollection worksheets = workbook.getWorksheets();
        // Only the first worksheet is read.
        if (worksheets.getCount() > 0) {
            Worksheet ws = worksheets.get(0);
            int rows = ws.getCells().getRows().getCount();
            try {
                // Row 0 is skipped as a header. A row whose key cell is absent is ignored; a
                // present but blank key cell still counts, with its empty display text as the key.
                for (int r = 1; r < rows; r++) {
                    int idIndex = cells[0];
                    if (ws.getCells().getRow(r).getCellOrNull(idIndex) != null) {
                        String tmpId = ws.getCells().getRow(r).getCellOrNull(idIndex).getDisplayStringValue();
                        if (!tmpMap.containsKey(tmpId)) {
                            tmpMap.put(tmpId, new HashMap<String, String>());
                        }
                        // Positions start at 1 because position 0 is the key. A value is stored
                        // only if it is non-empty and nothing is stored yet for that key and
                        // position, so the topmost non-empty row wins.
                        for (int c = 1; c < cells.length; c++) {
                            String tmpKey = Integer.toString(c);
                            if (ws.getCells().getRow(r).getCellOrNull(cells[c]) != null) {
                                String tmpContent = ws.getCells().getRow(r).getCellOrNull(cells[c]).getDisplayStringValue();
                                if (!tmpContent.isEmpty() && !tmpMap.get(tmpId).containsKey(tmpKey)) {
                                    tmpMap.get(tmpId).put(tmpKey, tmpContent);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A row that cannot be read fails the step rather than merging a partial map.
                throw e;
            }
        }
        return tmpMap;
    }

    /**
     * Returns the first attachment of the process instance whose name equals file ignoring case,
     * or null when none does.
     */
    private Document<?> getFile(DocumentManager documentManager, ExecutionContext executionContext, String file) {
        List<Document> docs = documentManager.getDocumentsByEntity(ProcessInstance.class, executionContext.getProcessInstance().getId());
        Document<?> tmpFile = null;
        for (Document<?> one : docs) {
            if ((one.getName().toLowerCase().equals(file.toLowerCase())) && (tmpFile == null)) {
                tmpFile = one;
                break;
            }
        }
        return tmpFile;
    }

    /**
     * Caches the document manager from JNDI, the context instance and the process instance;
     * execute calls this first on each run.
     */
    private void init(ExecutionContext executionContext) throws NamingException {
        this.documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, JNDIHelper.getJNDIContext(executionContext));
        this.ci = executionContext.getProcessInstance().getContextInstance();
        this.processInstance = executionContext.getProcessInstance();
    }
}
