/*
 * Reads a component workbook attached to the process instance and groups its rows by customer
 * number. For each customer it keeps one entry per assembly/component pair and publishes the
 * entries as process variables, each component packed into a single tab-separated string. execute
 * runs init, getDocumentByName, customerComponentMap and createVariablesFromCustomerComponentMap
 * in that order. ci, set by init, is used both for resolving the document name and for every
 * variable written. The int fields are zero-based column indexes passed to customerComponentMap.
 */
package com.solsarel.bpm.actionhandler;

import com.aspose.cells.Cell;
import com.aspose.cells.Row;
import com.aspose.cells.RowCollection;
import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import com.solsarel.DefaultConfiguration;
import com.solsarel.base.LoomException;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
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

public class ZollnerImportComponentsFromInternWG implements ActionHandler {

	private static final long serialVersionUID = 2367050457408761096L;
	protected Log logger = LogFactory.getLog(getClass());
	private DocumentManager documentManager;
	private ContextInstance ci;
	/**
	 * Default document name template; the placeholder is resolved against ci and the node's
	 * variables before documents are matched.
	 */
	private String internWg = "${wg_intern_zpp048_doc}";
	private int componentNo = 0;
	private int zollnerPartDescription = 1;
	private int customerNo = 4;
	private int customerName = 5;
	private int customerPartNo = 6;
	private int manufacturer = 11;
	private int herstTeileNr = 9;
	private int assemblyNo = 13;
	private int assemblyDescription = 14;
	private int customerMaterial = 23;
	private int src = 9999; //index beyond the used columns
	private int sixerNumber = 24;
	private int replacement = 25;

	public void execute(ExecutionContext executionContext) throws Exception {
		init(executionContext);
		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		// May be null; customerComponentMap then leaves the map empty.
		Document<?> internWgDoc = this.getDocumentByName(internWg, executionContext, map);
		// Returns customer number -> (entry index -> field name -> value); an empty map still
		// reaches the variable step, which then writes the count "0".
		HashMap<String, HashMap<Integer, HashMap<String, String>>> customerComponentMap = this.customerComponentMap(internWgDoc, componentNo, zollnerPartDescription, customerNo, customerName, customerPartNo, manufacturer, herstTeileNr, assemblyNo, assemblyDescription, customerMaterial, src, sixerNumber, replacement);
		this.createVariablesFromCustomerComponentMap(customerComponentMap, ci);
	}
	
	private void init(ExecutionContext executionContext) throws NamingException {
		this.documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, JNDIHelper.getJNDIContext(executionContext));
		ci = executionContext.getProcessInstance().getContextInstance();
	}
	
	private Document<?> getDocumentByName(String fileName, ExecutionContext executionContext, Map<String, String> map) {
		fileName = VariablesHelper.replaceVariablesFromProperties(fileName, ci, map);
		List<Document> docs = this.documentManager.getDocumentsByEntity(ProcessInstance.class, executionContext.getProcessInstance().getId());
		Document<?> doc = null;
		for (Document<?> d : docs) {
			// The comparison ignores case and keeps the first match; null is returned when no
			// document matches.
			if (d.getName().toLowerCase().equals(fileName.toLowerCase())) {
				if (doc == null) {
					doc = d;
					break;
				}
			}
		}
		return doc;
	}
	
	private static File tempFile(String name) throws IOException {
		String base = DefaultConfiguration.getPropertyValue("iotemp");
		File dir = new File(base + "probe").getCanonicalFile().getParentFile();
		File target = new File(base + name).getCanonicalFile();
		if (dir == null || !dir.equals(target.getParentFile())) {
			throw new IOException("Invalid document name: " + name);
		}
		// Each run gets a file of its own, ending in the document name.
		return File.createTempFile("xlsx", "-" + target.getName(), dir);
	}
	
	/**
	 * Gives " - " when the cell is null or its string is empty, and otherwise the trimmed string.
	 * A cell holding only spaces therefore yields "", which the key check below also rejects.
	 */
	private static String checkValue(Cell cell){
		String tmp = " - ";		
		if(cell != null){
			if(!cell.getStringValue().isEmpty()){
				tmp = cell.getStringValue().trim();
			}
		}
		return tmp;
	}
	
	private HashMap<String, HashMap<Integer, HashMap<String, String>>> customerComponentMap(Document<?> internWgDoc, int componentNo, int zollnerPartDescription, int customerNo, int customerName, int customerPartNo,  int manufacturer,  int herstTeileNr,  int assemblyNo,  int assemblyDescription,  int customerMaterial,  int src, int sixerNumber,  int replacement){
		HashMap<String, HashMap<Integer, HashMap<String, String>>> tmpMap = new	HashMap<String, HashMap<Integer, HashMap<String, String>>>();
		try {
			// With no document, getName throws here; the catch below then only logs, and the empty
			// map is returned.
			File file = tempFile(internWgDoc.getName());
			String path = file.getPath();
			// The copy is deleted once the workbook is loaded, whether or not loading succeeds.
			Workbook workbook;
			try {
				Blob blob = (Blob) internWgDoc.getContent();
				try (FileOutputStream fos = new FileOutputStream(file); InputStream in = blob.getBinaryStream()) {
					fos.write(IOUtils.toByteArray(in));
				}
				workbook = new Workbook(path);
			} finally {
				file.delete();
			}
			// Only the first sheet is read, and loop index 0 is skipped as the header row.
			Worksheet ws = workbook.getWorksheets().get(0);
			RowCollection rows = ws.getCells().getRows();
			int rowCount = rows.getCount();
			
			Row tmpRow;
			
			for (int r = 1; r < rowCount; r++) {
				tmpRow = rows.get(r);
				// The customer number cell is the grouping key, so rows of one customer end up
				// together no matter where they appear in the sheet.
				String key = checkValue(tmpRow.getCellOrNull(customerNo));
				
				// checkValue gives " - " for a missing or empty cell, so rows without a customer
				// number are skipped.
				if (!key.isEmpty() && !key.equals(" - ")) {
					if (tmpMap.get(key) == null) {
						tmpMap.put(key, new HashMap<Integer, HashMap<String, String>>());
					}
					String compNo = checkValue(tmpRow.getCellOrNull(componentNo));
					String zollnerPartDescr = checkValue(tmpRow.getCellOrNull(zollnerPartDescription));
					String custName = checkValue(tmpRow.getCellOrNull(customerName));
					String custPartNo = checkValue(tmpRow.getCellOrNull(customerPartNo));
					String assNr = checkValue(tmpRow.getCellOrNull(assemblyNo));
					String assDescr = checkValue(tmpRow.getCellOrNull(assemblyDescription));
					String custMat = checkValue(tmpRow.getCellOrNull(customerMaterial));
					String sr_c = checkValue(tmpRow.getCellOrNull(src));
					String sixer = checkValue(tmpRow.getCellOrNull(sixerNumber));
					String repl = checkValue(tmpRow.getCellOrNull(replacement));
					String manuf = checkValue(tmpRow.getCellOrNull(manufacturer));
					String herstTeil = checkValue(tmpRow.getCellOrNull(herstTeileNr));
					
					//skip rows whose assembly and component are already stored for this customer
					boolean addValues = true;
					// Entries per customer are keyed 0..n-1 in insertion order, so the current
					// size is both the bound for the duplicate scan and the index of the next
					// entry.
					int tmpMapSize = tmpMap.get(key).size();
					for (int i = 0; i < tmpMapSize; i++) {
						if (tmpMap.get(key).get(i).get("assemblyNo") != null && tmpMap.get(key).get(i).get("componentNo") != null) {
							if (tmpMap.get(key).get(i).get("assemblyNo").equals(assNr) && tmpMap.get(key).get(i).get("componentNo").equals(compNo)) {
								addValues = false;
								break;
							}
						}
					}
					if(addValues){
						tmpMap.get(key).put(tmpMapSize, new HashMap<String, String>());
						// Holds the number and the name together, for example "1001" and "ACME"
						// give "1001 ACME".
						tmpMap.get(key).get(tmpMapSize).put("customer_no", key + " " + custName);
						tmpMap.get(key).get(tmpMapSize).put("assemblyNo", assNr);
						tmpMap.get(key).get(tmpMapSize).put("customer_part_no", custPartNo);
						tmpMap.get(key).get(tmpMapSize).put("componentNo", compNo);
						tmpMap.get(key).get(tmpMapSize).put("componentNoDescription", zollnerPartDescr);
						tmpMap.get(key).get(tmpMapSize).put("assemblyDescription", assDescr);
						tmpMap.get(key).get(tmpMapSize).put("src", sr_c);
						tmpMap.get(key).get(tmpMapSize).put("customerMaterial", custMat);
						tmpMap.get(key).get(tmpMapSize).put("replacement", repl);
						tmpMap.get(key).get(tmpMapSize).put("sixerNumber", sixer);
						tmpMap.get(key).get(tmpMapSize).put("manufacturer", manuf);
						tmpMap.get(key).get(tmpMapSize).put("manufacturer_part_no", herstTeil);
					}
				}
			}
		} catch (Exception e) {
			// A missing document leaves the map empty; a document that cannot be read fails the
			// step instead of publishing no customers.
			if (internWgDoc != null) {
				throw new LoomException(e);
			}
			logger.debug(e.getMessage());
		} 
		return tmpMap;
	}
	
	/**
	 * Customers are numbered from 1 in HashMap iteration order. A customer without an entry 0 gets
	 * no variables and is appended to customerException as "number, ".
	 */
	public void createVariablesFromCustomerComponentMap(HashMap<String, HashMap<Integer, HashMap<String, String>>> customerComponentMap, ContextInstance ci){
		int customerCount = 1;
		String customerException = "";
		//Kunde
		for(String customer : customerComponentMap.keySet()){
			HashMap<Integer, HashMap<String, String>> componentMap = customerComponentMap.get(customer);
			if(componentMap.get(0) == null)
				customerException = customerException + customer + ", ";
			else{
				ci.setVariable("customer_no" + "[" + Integer.toString(customerCount) + "]", componentMap.get(0).get("customer_no"));
				for(Integer itemIndex : componentMap.keySet()){
					HashMap<String, String> tmpItem = componentMap.get(itemIndex);
					String pxn_compressed_components = "";
					// Each field becomes "name~$~value" plus a tab, in HashMap order, and an empty
					// "comment" field is added last; {src=" - "} gives "src~$~ - \tcomment~$~".
					for(String x : tmpItem.keySet()){
						pxn_compressed_components = pxn_compressed_components + x + "~$~" + tmpItem.get(x) + "\t";
					}
					pxn_compressed_components = pxn_compressed_components + "comment~$~";
					// Variables are named pxn_component[entry][customer], with entries from 0 and
					// customers from 1.
					ci.setVariable("pxn_component" + "[" + itemIndex + "][" + customerCount + "]", pxn_compressed_components);
				}
				customerCount++;
			}
		}
		ci.setVariable("customerException", customerException);
		// customerCount ends one past the last number used, so two published customers leave it at
		// 3 and the decrement writes "2".
		customerCount--;
		ci.setVariable("pxn_for_customerSoftlinkCount", Integer.toString(customerCount));
		ci.setVariable("pxn_compressed_components", "true");
	}
}
