/*
 * Loads a named workbook attached to the process instance and publishes its rows, grouped by
 * customer, as indexed process variables. execute calls init, resolves the placeholder in the file
 * field, picks the first attached document whose name matches ignoring case, and copies it to a
 * temporary file for Aspose to load. It walks the first worksheet from the second row and groups
 * rows under customer number, a space and customer name. Each customer keeps one entry per
 * distinct assembly number, and every stored field becomes a variable named
 * field[entry][customer].
 */
package com.solsarel.bpm.actionhandler;

import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import com.aspose.cells.WorksheetCollection;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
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

/**
 * process-definition ZollnerGetCustomerMaterialsByXLSXHandler
 * Retrieve the Bill Explosion Document and create a Client Map
 */
public class ZollnerGetCustomerMaterialsByXLSXHandler implements ActionHandler {

	protected Log logger = LogFactory.getLog(this.getClass());

	/**
	 * Both fields are set by init at the start of every execute.
	 */
	private DocumentManager documentManager;
	private ContextInstance ci;
	
	/**
	 * Indexes passed to getCellByIndex on each row of the first worksheet.
	 */
	private int componentNoCell = 0;
	private int componentDescriptionCell = 1;
	private int customerNoCell = 4;
	private int customerNameCell = 5;
	private int assemblyNoCell = 12;
	private int assemblyDescriptionCell = 14;
	private int srcCell = 22;
	private int customerMaterialCell = 23;
	
	/**
	 * Name of the document to load, possibly holding placeholders; it has no default value.
	 */
	private String file;
	
	@Override
	public void execute(ExecutionContext executionContext) throws Exception {
		init(executionContext);

		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		// The placeholder in file is resolved on every run; the field keeps the placeholder.
		String file = VariablesHelper.replaceVariablesFromProperties(this.file, ci, map);
		
		// Retrieve all documents by process instance id (attached documents to process instance)
		List<Document> docs = documentManager.getDocumentsByEntity(ProcessInstance.class, executionContext.getProcessInstance().getId());
		
		// Select the one we're interested in
		Document<?> doc = null;
		for (Document<?> one : docs) {
			if (one.getName().toLowerCase().equals(file.toLowerCase())) {
				if (doc == null) {
					doc = one;
					break;
				}
			}
		}
		
		// With no matching document, or a workbook without worksheets, no variables are set at
		// all, not even pxn_for_customerSoftlinkCount.
		if (doc != null) {
			// The temporary file goes to the default temporary directory and has the document name
			// as its suffix.
			Path tmpFile = Files.createTempFile("ZollnerGetCustomerMaterialsByXLSXHandler", doc.getName());
			// The copy is deleted once the workbook is loaded, whether or not loading succeeds.
			Workbook workbook;
			try {
				Blob blob = (Blob) doc.getContent();
				try (FileOutputStream fos = new FileOutputStream(tmpFile.toFile()); InputStream in = blob.getBinaryStream()) {
					fos.write(IOUtils.toByteArray(in));
				}
				workbook = new Workbook(tmpFile.toString());
			} finally {
				Files.deleteIfExists(tmpFile);
			}

			WorksheetCollection worksheets = workbook.getWorksheets();
			
			if (worksheets.getCount() > 0) {
				
				HashMap<String,HashMap<String,HashMap<String,String>>> customerMap = new HashMap<String,HashMap<String,HashMap<String,String>>>(); 
					
				Worksheet ws = worksheets.get(0);
				
				int rows = ws.getCells().getRows().getCount();				
				
				// Starts at 1 so the first row is treated as a header.
				for (int r = 1; r < rows; r++) {
					
					try {
						
						// The key always holds the space, so a row with neither customer number nor
						// name yields the key " " and is skipped.
						String key = ws.getCells().getRow(r).getCellByIndex(customerNoCell).getDisplayStringValue() + " " + ws.getCells().getRow(r).getCellByIndex(customerNameCell).getDisplayStringValue();
						
						if(key.trim().isEmpty()) {
							continue;
						}
						
						if(customerMap.get(key)==null) {
							HashMap<String,HashMap<String,String>> newMap = new HashMap<String, HashMap<String,String>>();
							customerMap.put(key, newMap);
						}

						String assemblyNo = ws.getCells().getRow(r).getCellByIndex(assemblyNoCell).getDisplayStringValue();
						
						// each assembly number is added only once per customer
						boolean addValues = true;
						// The first row seen for an assembly number wins: its component,
						// descriptions, src and customer material are kept, and later rows with
						// that assembly are ignored even if their component differs.
						for (int i = 0; i < customerMap.get(key).size(); i++) {
							
							if(customerMap.get(key).get(Integer.toString(i))!=null) {
								if(customerMap.get(key).get(Integer.toString(i)).get("assemblyNo")!=null) {
									if(customerMap.get(key).get(Integer.toString(i)).get("assemblyNo").equals(assemblyNo)) {
										addValues = false;
									}
								}
							}
						}
											
						if(addValues) {
							
							// Keys run "0", "1", ... per customer, matching the lookup by
							// 0..size-1 in the loop above.
							String index = Integer.toString(customerMap.get(key).size());
							customerMap.get(key).put(index, new HashMap<String, String>());
							
							customerMap.get(key).get(index).put("assemblyNo", assemblyNo);
							
							String componentNo = ws.getCells().getRow(r).getCellByIndex(componentNoCell).getDisplayStringValue();
							customerMap.get(key).get(index).put("componentNo", componentNo);
							
							String componentNoDescription = ws.getCells().getRow(r).getCellByIndex(componentDescriptionCell).getDisplayStringValue();
							customerMap.get(key).get(index).put("componentNoDescription", componentNoDescription);
							
							String assemblyDescription = ws.getCells().getRow(r).getCellByIndex(assemblyDescriptionCell).getDisplayStringValue();
							customerMap.get(key).get(index).put("assemblyDescription", assemblyDescription);
							
							String src = ws.getCells().getRow(r).getCellByIndex(srcCell).getDisplayStringValue();
							customerMap.get(key).get(index).put("src", src);
							
							String customerMaterial = ws.getCells().getRow(r).getCellByIndex(customerMaterialCell).getDisplayStringValue();
							customerMap.get(key).get(index).put("customerMaterial", customerMaterial);
	
						}
		
					}
					catch(Exception e) {
						// A failing row is logged and skipped; entries from earlier rows stay.
						logger.warn(e);
					}
				}
					
				
				// Customers are numbered from 1 in HashMap iteration order. Example: customer "100
				// X" numbered 1 with one entry gives customer_no[1] = "100 X", plus
				// assemblyNo[0][1], componentNo[0][1], componentNoDescription[0][1],
				// assemblyDescription[0][1], src[0][1] and customerMaterial[0][1].
				int subprocessCount = 1;
				for (String key : customerMap.keySet()) {
					
					ci.setVariable("customer_no["+Integer.toString(subprocessCount)+"]", key);
					
					for (String key2 : customerMap.get(key).keySet()) {
						
						for (String key3 : customerMap.get(key).get(key2).keySet()) {
							ci.setVariable(key3+"["+key2+"]["+Integer.toString(subprocessCount)+"]", customerMap.get(key).get(key2).get(key3));
						}
							
					}
	
					subprocessCount++;
					
				}	
				
				// Counter is always one higher than the last index so we have to subtract one
				subprocessCount = subprocessCount-1;
				
				// Save Count of Subprocesses to Link!
				ci.setVariable("pxn_for_customerSoftlinkCount", Integer.toString(subprocessCount));
				
			}
					
		}
		
	}


	/**
	 * Looks up DocumentManager through JNDI and caches the process context instance; execute calls
	 * it before any use of either field.
	 */
	private void init(ExecutionContext executionContext)
			throws NamingException {
		this.documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, JNDIHelper.getJNDIContext(executionContext));
		ci = executionContext.getProcessInstance().getContextInstance();
	}
}
