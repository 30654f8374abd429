/*
 * Builds, for a jBPM process instance, a per-customer list of bill explosion components joined
 * with matching SAP material rows, and publishes that list as process variables. execute first
 * calls init, which fills the documentManager and ci fields. It then finds both attached workbooks
 * by their resolved names. The bill explosion becomes a map of customer number to index to fields,
 * and the SAP export becomes a flat map of index to fields; both are read from their first
 * worksheet with the first row skipped. The two maps are joined on component number and sixer
 * value, and the result is written out together with sixerException, customerException and a
 * customer count.
 */
package com.solsarel.bpm.actionhandler;

import com.aspose.cells.Cell;
import com.aspose.cells.Row;
import com.aspose.cells.RowCollection;
import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import com.aspose.cells.WorksheetCollection;
import com.solsarel.DefaultConfiguration;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.File;
import java.io.FileOutputStream;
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
 * Retrieve the Bill Explosion Document and the SAP Material Export
 * and test all combinations and join it to a Client Map
 */
public class ZollnerGetCustomerMaterialAndMergeWithBillExplosion implements ActionHandler {

	private static final long serialVersionUID = 1L;

	protected Log logger = LogFactory.getLog(this.getClass());

	/**
	 * Set by init on every execute and read later by getDocumentByName and the merge and output
	 * steps, so init has to run before any of them.
	 */
	private DocumentManager documentManager;
	private ContextInstance ci;
	
	
	// Default Filename
	private String billExplosion = "${zpp048_doc}";
	// Configuration Input
	private int componentNo = 0;
	/**
	 * Zero-based column indexes into the first bill explosion worksheet, passed to getCustomerMap
	 * by execute.
	 */
	private int zollnerPartDescription = 1;
	private int customerNo = 4;
	private int customerName = 5;
	private int customerPartNo = 6;
	private int assemblyNo = 13;
	private int assemblyDescription = 14;
	/**
	 * For customerMaterial, src and replacement, the value 9999 makes getCustomerMap leave the
	 * column unread: src and customerMaterial are then not stored at all, and replacement is
	 * stored as an empty string. sixerNumber1 is read at whatever index it holds.
	 */
	private int customerMaterial = 9999;
	private int src = 9999;
	private int sixerNumber1 = 9999;
	private int replacement = 9999;
	
	
	// Default Filename
	private String sapExport = "${sapExportDocument}";
	// Configuration Input
	private int plant = 2;
	/**
	 * Zero-based column indexes into the first SAP export worksheet, passed to getMaterialMap; the
	 * plant column decides which rows are kept for each material.
	 */
	private int material = 0;
	private int manufacturerPartNo = 8;
	private int affectedPartManufacturer = 11;
	/**
	 * getMaterialMap always reads this index; a missing cell gives an empty sixer value through
	 * checkValue.
	 */
	private int sixerNumber2 = 9999;

	@Override
	public void execute(ExecutionContext executionContext) throws Exception {
		// init must come first, because getDocumentByName and the merge and output steps use the
		// documentManager and ci fields it sets.
		init(executionContext);

		// Built once and reused to resolve both filename placeholders.
		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		// If no attachment has this name, the document is null and getCustomerMap returns an empty
		// map. The run then ends with no customer variables, an empty customerException and a
		// count of 0.
		Document<?> billExplosionDocument = getDocumentByName(billExplosion, executionContext, map);
		HashMap<String, HashMap<String, HashMap<String, String>>> customerMap = getCustomerMap(billExplosionDocument, componentNo, zollnerPartDescription, customerNo, customerName, customerPartNo, assemblyNo, assemblyDescription, customerMaterial, src, sixerNumber1, replacement);
			
		Document<?> sapExportDocument = getDocumentByName(sapExport, executionContext, map);
		// One entry per kept SAP row, keyed "0", "1", ...; unlike the customer map, it is not
		// grouped.
		HashMap<String, HashMap<String, String>> materialMap = getMaterialMap(sapExportDocument, plant, material, manufacturerPartNo, affectedPartManufacturer, sixerNumber2);
		
		// Besides returning the joined map, this also sets the sixerException process variable.
		HashMap<String, HashMap<String, HashMap<String, String>>> mergedMap = mergeCustomerAndMaterialMap(customerMap, materialMap, logger, ci);

		createVariablesFromMergedMap(mergedMap, ci);
	}


	/**
	 * Looks up DocumentManager through the JNDI context taken from the execution context, and
	 * caches the process context instance; both fields are replaced on every execute.
	 */
	private void init(ExecutionContext executionContext)
			throws NamingException {
		this.documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, JNDIHelper.getJNDIContext(executionContext));
		ci = executionContext.getProcessInstance().getContextInstance();
	}


	/**
	 * Numbers customers from 1 in HashMap iteration order, so a customer's number does not follow
	 * sheet order. A customer whose inner map lacks key "0" has no joined items at all, because
	 * merge keys start at 0 without gaps; such a customer only goes into customerException and
	 * does not use up a number. Every other customer n gets customer_no[n] plus one
	 * pxn_component[item][n] per item.
	 */
	private void createVariablesFromMergedMap(
			HashMap<String, HashMap<String, HashMap<String, String>>> mergedMap, ContextInstance ci) {
		int customerCount = 1;
		String customerException = "";
		for (String customer : mergedMap.keySet()) {
			
			String customerIndex = Integer.toString(customerCount);
			
			HashMap<String, HashMap<String, String>> itemMap = mergedMap.get(customer);
			
			// Companies without any results should not be shown.
			if(itemMap.get("0") == null) {
				// Example: customers 100 and 200 without matches give "100, 200, " (in either
				// order), with the trailing separator kept.
				customerException += customer+", ";
			}
			else {
				// customer_no of the component is the first item.
				ci.setVariable("customer_no["+customerIndex+"]", itemMap.get("0").get("customer_no"));
				for (String itemIndex : itemMap.keySet()) {
					
					HashMap<String, String> tmpItem = itemMap.get(itemIndex);
					
					String pxn_compressed_components = "";
					
					for (String item : tmpItem.keySet()) {
						// Each field becomes name~$~value followed by a tab, in HashMap order. For
						// example, {material=M1, manufacturer=X} gives
						// "material~$~M1\tmanufacturer~$~X\t" (possibly in the other order), and
						// "comment~$~" is appended after the loop.
						pxn_compressed_components += item+"~$~"+tmpItem.get(item)+"\t";
					}
					
					// create comment field with empty value
					pxn_compressed_components += "comment~$~";
					
					// The item index comes first and the customer number second, e.g.
					// pxn_component[0][2] for the first item of customer 2.
					ci.setVariable("pxn_component["+itemIndex+"]["+customerIndex+"]", pxn_compressed_components);
				}	
				// Only customers that produced variables advance the counter, so the published
				// numbers run 1..n without gaps.
				customerCount++;
			}
		}	
		
		// Companies without any results should not be shown.
		ci.setVariable("customerException", customerException);
				
		// Counter is always 1 higher than the last index so we have to subtract 1 
		customerCount = customerCount-1;
		
		// Save Count of Subprocesses to Link!
		ci.setVariable("pxn_for_customerSoftlinkCount", Integer.toString(customerCount));
		
		// Boolean variable for activity
		ci.setVariable("pxn_compressed_components", "true");
	}


	/**
	 * Resolves placeholders in the given name against the context variables and the node variables
	 * map. It then returns the first document attached to this process instance whose lowercased
	 * name equals the lowercased resolved name, or null if none does. The parameter is reassigned
	 * locally, so the field keeps its placeholder and is resolved again on each run.
	 */
	private Document<?> getDocumentByName(String file, ExecutionContext executionContext, Map<String, String> map) {

		file = VariablesHelper.replaceVariablesFromProperties(file, ci, map);
		
		// Retrieve all documents by process instance id (attached documents to process instance)
		List<Document> docs = documentManager.getDocumentsByEntity(ProcessInstance.class, executionContext.getProcessInstance().getId());
		
		// Select the one we're interested in
		Document<?> doc = null;
		for (Document<?> one : docs) {
			if (one.getName().toLowerCase().equals(file.toLowerCase())) {
				if (doc == null) {
					doc = one;
					// The break makes the first match in the returned list win; later documents
					// with the same name are ignored.
					break;
				}
			}
		}
		
		return doc;
	}
	

	
	/**
	 * For every customer entry, scans every SAP material entry and stores a joined record whenever
	 * the material number equals the component number and the sixer values agree under the rules
	 * below. One component can yield several records, e.g. two SAP rows for the same material with
	 * plant ****, and a component with no match yields none. Every customer key still gets an
	 * inner map, possibly empty. A record holds the customer fields, the material's part number,
	 * manufacturer and material, the material's sixer as htn-material, and replacement, but not
	 * plant or the customer's sixer.
	 */
	private static HashMap<String,HashMap<String,HashMap<String,String>>> mergeCustomerAndMaterialMap(HashMap<String,HashMap<String,HashMap<String,String>>> customerMap, HashMap<String,HashMap<String,String>> materialMap, Log logger, ContextInstance ci) {
		
		// Level 1: key: customer number
		// Level 2: key: unique number starts by 0 by each level 1 key 
		HashMap<String,HashMap<String,HashMap<String,String>>> tmpMap = new HashMap<String,HashMap<String,HashMap<String,String>>>();
		
		// Level 1:
		String sixerException = "";
		for (String key : customerMap.keySet()) {
			
			tmpMap.put(key, new HashMap<String, HashMap<String,String>>());
			
			HashMap<String,HashMap<String,String>> tmpObjInCustomer = customerMap.get(key);
			
			// Level 2:
			for (String index : tmpObjInCustomer.keySet()) {
				
				String tmpCustomerComponentNo = tmpObjInCustomer.get(index).get("componentNo");
				String customer_no = tmpObjInCustomer.get(index).get("customer_no");
				String assemblyNo = tmpObjInCustomer.get(index).get("assemblyNo");
				String customer_part_no = tmpObjInCustomer.get(index).get("customer_part_no");
				String componentNo = tmpObjInCustomer.get(index).get("componentNo");
				String componentNoDescription = tmpObjInCustomer.get(index).get("componentNoDescription");
				String assemblyDescription = tmpObjInCustomer.get(index).get("assemblyDescription");
				String src = tmpObjInCustomer.get(index).get("src");
				String customerMaterial = tmpObjInCustomer.get(index).get("customerMaterial");
				String sixerNumberCustomer = tmpObjInCustomer.get(index).get("sixerNumber");
				// These are overwritten from each matching material row just before they are
				// stored.
				String material = "";
				String manufactuer_part_no = "";
				String manufacturer = "";
				String sixerNumberMaterial = "";
				String replacement = tmpObjInCustomer.get(index).get("replacement");
				
				for (String mat : materialMap.keySet()) {
					
					// If the material matches the component, the component should be added to the tmpMap.
					boolean addValues = false;
					
					HashMap<String, String> tmpMat = materialMap.get(mat);
					
					String materialMaterialMap = tmpMat.get("material");
					
					sixerNumberMaterial = tmpMat.get("sixerNumber");
					
					// Taken before the match test, so it equals the number of records already
					// stored for this customer. Records are therefore keyed "0", "1", ... without
					// gaps, which createVariablesFromMergedMap relies on when it tests for "0".
					String tmpMapIndex = Integer.toString(tmpMap.get(key).size());
					
					// Neither sixer value is null here, because getCustomerMap and getMaterialMap
					// fill both through checkValue, which returns an empty string for a missing
					// cell.
					if(sixerNumberMaterial.isEmpty() && sixerNumberCustomer.isEmpty()) {
						// If no sixer numbers are given, the numbers must be equals.
						if(materialMaterialMap.equals(tmpCustomerComponentNo)) {
							addValues = true;
						}
					}
					else if(sixerNumberMaterial.isEmpty() && !sixerNumberCustomer.isEmpty()) {
						// Only the customer has a sixer number: record the material as exception but still add it.
						if(materialMaterialMap.equals(tmpCustomerComponentNo)) {
							// The material number is appended once per matching customer
							// component, so the same number can repeat, e.g. "M1, M1, ".
							sixerException += materialMaterialMap + ", ";
							addValues = true;
						}
					}
					else if(sixerNumberMaterial.equals(sixerNumberCustomer)) {
						if(materialMaterialMap.equals(tmpCustomerComponentNo)) {
							addValues = true;
						}
					}	
					
					if(addValues) {

						material = tmpMat.get("material");
						manufactuer_part_no = tmpMat.get("manufacturer_part_no");
						manufacturer = tmpMat.get("manufacturer");
						
						tmpMap.get(key).put(tmpMapIndex, new HashMap<String, String>());
									
						// copy retrieve data per material to customer object
						tmpMap.get(key).get(tmpMapIndex).put("customer_no", customer_no);
						tmpMap.get(key).get(tmpMapIndex).put("assemblyNo", assemblyNo);
						tmpMap.get(key).get(tmpMapIndex).put("customer_part_no", customer_part_no);
						tmpMap.get(key).get(tmpMapIndex).put("componentNo", componentNo);
						tmpMap.get(key).get(tmpMapIndex).put("componentNoDescription", componentNoDescription);
						tmpMap.get(key).get(tmpMapIndex).put("assemblyDescription", assemblyDescription);
						tmpMap.get(key).get(tmpMapIndex).put("src", src);
						tmpMap.get(key).get(tmpMapIndex).put("customerMaterial", customerMaterial);
						
						// materialinformation
						tmpMap.get(key).get(tmpMapIndex).put("manufacturer_part_no", manufactuer_part_no);
						tmpMap.get(key).get(tmpMapIndex).put("manufacturer", manufacturer);
						tmpMap.get(key).get(tmpMapIndex).put("material", material);
						
						// sixer number of the material
						tmpMap.get(key).get(tmpMapIndex).put("htn-material", sixerNumberMaterial);
						
						// Replacements.
						tmpMap.get(key).get(tmpMapIndex).put("replacement", replacement);
					}
						
				}
				
			}
			
		}
		
		// Holds the entries collected over all customers, each followed by ", "; it is empty when
		// no match needed recording.
		ci.setVariable("sixerException", sixerException);
		
		return tmpMap;
	}
	

	/**
	 * Creates the file at once, empty, and returns its path; the callers then overwrite it with
	 * the document bytes and delete it after loading.
	 */
	private static String getWorkFolderPath(Document<?> document) throws IOException {
		// Only the last path part of the document name is used; each run gets a work file of its
		// own ending in it, so two documents with the same name never share one.
		File work = new File(DefaultConfiguration.getPropertyValue("iotemp") + new File(document.getName()).getName());
		return File.createTempFile("xlsx", "-" + work.getName(), work.getAbsoluteFile().getParentFile()).getPath();
	}

	/**
	 * Returns the cell's getStringValue, or an empty string when the cell is null or its value is
	 * empty, so callers never receive null. The material column in getMaterialMap is read with
	 * getDisplayStringValue instead.
	 */
	private static String checkValue(Cell cell) {
		String tmp = "";
		if(cell!=null) {
			if(!cell.getStringValue().isEmpty()) {
				tmp = cell.getStringValue();
			}
		}
		
		return tmp;
	}
	
	/**
	 * Groups the SAP export rows by the material cell's display string. For each material it keeps
	 * every row whose plant is ****, or only the first row if none is. Example: M1 with plants
	 * 1000, ****, **** keeps its second and third rows, while M2 with plants 1000, 2000 keeps only
	 * the 1000 row. Kept rows get keys "0", "1", ... in material iteration order; a null document
	 * or a workbook without worksheets gives an empty map.
	 */
	private static HashMap<String,HashMap<String,String>> getMaterialMap(Document<?> sapExportDocument, int plant, int material, int manufacturerPartNo, int affectedPartManufacturer, int sixerNumber) throws Exception {
		
		HashMap<String,HashMap<String,String>> tmpMap = new HashMap<String,HashMap<String,String>>();
				
		HashMap<String,HashMap<Integer,HashMap<String,String>>> helperMap = new HashMap<String,HashMap<Integer,HashMap<String,String>>>();
		
		
		if (sapExportDocument != null) {
            // Save the document for aspose cell
            String path = getWorkFolderPath(sapExportDocument);
            // Save binary to work folder
            File file = new File(path);
			// The workbook is read from the written copy, so the copy must be complete before it
			// is loaded; the copy is deleted once loaded, whether or not loading succeeds.
			Workbook workbook;
			try {
				Blob blob = (Blob) sapExportDocument.getContent();
				try (FileOutputStream fos = new FileOutputStream(file); InputStream in = blob.getBinaryStream()) {
					fos.write(IOUtils.toByteArray(in));
				}
				workbook = new Workbook(path);
			} finally {
				file.delete();
			}

			WorksheetCollection worksheets = workbook.getWorksheets();
			
			if (worksheets.getCount() > 0) {
				
				Worksheet ws = worksheets.get(0);
				
				int rowCount = ws.getCells().getRows().getCount();
				RowCollection rows = ws.getCells().getRows();
				
				// Starts at 1 so the first row is treated as a header.
				for (int r = 1; r < rowCount; r++) {

					Row tmpRow = rows.get(r);
					
					// Rows without a material cell are skipped; a present but empty cell still
					// groups under the empty string.
					if(tmpRow.getCellOrNull(material)!=null) {
						
						String mat = tmpRow.getCellOrNull(material).getDisplayStringValue();	
					
						if(helperMap.get(mat)==null) {
							
							helperMap.put(mat, new HashMap<Integer,HashMap<String,String>>());
							
						}
						
						// The per-material index equals the number of rows already seen for that
						// material, so indexes run 0, 1, ... in sheet order; the selection loop
						// below walks 0..size-1 on that basis.
						int i = helperMap.get(mat).size();
						
						helperMap.get(mat).put(i, new HashMap<String,String>());
							
						String p = checkValue(tmpRow.getCellOrNull(plant));
						String manPartNo = checkValue(tmpRow.getCellOrNull(manufacturerPartNo));
						String affPartMan = checkValue(tmpRow.getCellOrNull(affectedPartManufacturer));
						String sixer = checkValue(tmpRow.getCellOrNull(sixerNumber));
						
						helperMap.get(mat).get(i).put("plant", p);
						helperMap.get(mat).get(i).put("material", mat);
						helperMap.get(mat).get(i).put("manufacturer_part_no", manPartNo);
						helperMap.get(mat).get(i).put("manufacturer", affPartMan);
						helperMap.get(mat).get(i).put("sixerNumber", sixer);
						
					}
					
					
				}
				
				for (String mat : helperMap.keySet()) {
					
					List<Integer> addRows = new ArrayList<Integer>();
					
					// If at least one item per material number can be found with **** as plant, these data sets should be added.
					// If no dataset with **** can be found, the first dataset is used.
					for (int i = 0; i < helperMap.get(mat).size(); i++) {
						
						String p = helperMap.get(mat).get(i).get("plant");
						
						if(p.equals("****")) {
							addRows.add(i);
						}
						
					}
					
					// Every group holds at least one row, because a group is created only when a
					// row is added to it, so index 0 always exists.
					if(addRows.size()==0) {
						addRows.add(0);
					}
					
					// add selected rows.
					for (int x = 0; x < addRows.size(); x++) {
						
						int index = addRows.get(x);
						
						// The running size across all materials keeps keys unique and without
						// gaps.
						String tmpMapIndex = Integer.toString(tmpMap.size());
						tmpMap.put(tmpMapIndex, new HashMap<String,String>());
						
						tmpMap.get(tmpMapIndex).put("material", mat);
						
						HashMap<String,String> tmpHelperMap = helperMap.get(mat).get(index);
						
						tmpMap.get(tmpMapIndex).put("manufacturer_part_no", tmpHelperMap.get("manufacturer_part_no"));
						tmpMap.get(tmpMapIndex).put("manufacturer", tmpHelperMap.get("manufacturer"));
						tmpMap.get(tmpMapIndex).put("sixerNumber", tmpHelperMap.get("sixerNumber"));
						
						tmpMap.get(tmpMapIndex).put("plant", tmpHelperMap.get("plant"));
					}
					
				}
				
			}
					
		}
		
		return tmpMap;
	}

	
	
	/**
	 * Groups bill explosion rows by the customer number cell, skipping rows where it is blank.
	 * Within a customer, entries are keyed "0", "1", ... in sheet order. A row is dropped when an
	 * earlier entry of that customer has the same assembly number, component number and sixer
	 * value, where two empty sixer values count as equal. An exception while reading a row is
	 * printed, and only that row is lost.
	 */
	private static HashMap<String,HashMap<String,HashMap<String,String>>> getCustomerMap(Document<?> billExplosionDocument,
			int componentNo, int zollnerPartDescription, int customerNo, int customerName,
			int customerPartNo, int assemblyNo, int assemblyDescription, int customerMaterial, int src,
			int sixerNumber, int replacement) throws Exception {
		
		// Level 1: key: customer number
		// Level 2: key: unique number starts by 0 by each level 1 key 
		HashMap<String,HashMap<String,HashMap<String,String>>> tmpMap = new HashMap<String,HashMap<String,HashMap<String,String>>>();
		
		
		if (billExplosionDocument != null) {
            // Save the document for aspose cell
            String path = getWorkFolderPath(billExplosionDocument);
            // Save binary to work folder
            File file = new File(path);
			Workbook workbook;
			try {
				Blob blob = (Blob) billExplosionDocument.getContent();
				try (FileOutputStream fos = new FileOutputStream(file); InputStream in = blob.getBinaryStream()) {
					fos.write(IOUtils.toByteArray(in));
				}
				workbook = new Workbook(path);
			} finally {
				file.delete();
			}

			WorksheetCollection worksheets = workbook.getWorksheets();
			
			if (worksheets.getCount() > 0) {
				
				Worksheet ws = worksheets.get(0);
				
				int rowCount = ws.getCells().getRows().getCount();				
				RowCollection rows = ws.getCells().getRows();
				
				// Starts at 1 so the first row is treated as a header.
				for (int r = 1; r < rowCount; r++) {
					
					try {
						
						Row tmpRow = rows.get(r);
						
						// Customer number
						String key = checkValue(tmpRow.getCellOrNull(customerNo));
						
						// Empty row; skip
						if(key.trim().isEmpty()) {
							continue;
						}
						
						if(tmpMap.get(key)==null) {
							HashMap<String,HashMap<String,String>> newMap = new HashMap<String, HashMap<String,String>>();
							tmpMap.put(key, newMap);
						}

						String assNr = checkValue(tmpRow.getCellOrNull(assemblyNo));
						String componentNr = checkValue(tmpRow.getCellOrNull(componentNo));
						String sixer = checkValue(tmpRow.getCellOrNull(sixerNumber));
						String tmpCustomerName = checkValue(tmpRow.getCellOrNull(customerName));
						
						// for each client additional datasets should not added
						// twice (if the sixer number of them are equal to the component at the assembly number)
						boolean addValues = true;
						// Indexes are contiguous, so looking up the keys 0..size-1 as strings
						// visits every earlier entry of this customer.
						for (int i = 0; i < tmpMap.get(key).size(); i++) {
							
							if(tmpMap.get(key).get(Integer.toString(i))!=null) {
								if(tmpMap.get(key).get(Integer.toString(i)).get("assemblyNo")!=null) {
								
									if( (
											tmpMap.get(key).get(Integer.toString(i)).get("assemblyNo").equals(assNr)
										)
										&&
										(
											tmpMap.get(key).get(Integer.toString(i)).get("componentNo").equals(componentNr)
										)
									) {
										
										// no sixer number found
										if(tmpMap.get(key).get(Integer.toString(i)).get("sixerNumber")==null && sixer==null) {
											addValues = false;
										}
										// sixer number is equal
										else if(tmpMap.get(key).get(Integer.toString(i)).get("sixerNumber")!=null && sixer!=null) {
											
											  if(tmpMap.get(key).get(Integer.toString(i)).get("sixerNumber").equals(sixer)) {
												  
												  addValues = false;
											  }
									
										}
										
									}
								
								}
							}
						}
											
						if(addValues) {
							
							String index = Integer.toString(tmpMap.get(key).size());
							tmpMap.get(key).put(index, new HashMap<String, String>());
							
							// Example: customer number 100 and name X give "100 X", which
							// createVariablesFromMergedMap later publishes as customer_no.
							tmpMap.get(key).get(index).put("customer_no", key +" "+ tmpCustomerName);
							
							tmpMap.get(key).get(index).put("assemblyNo", assNr);
							
							String customerPNo = checkValue(tmpRow.getCellOrNull(customerPartNo));
							tmpMap.get(key).get(index).put("customer_part_no", customerPNo);
							
							tmpMap.get(key).get(index).put("componentNo", componentNr);
							
							String componentNoDescription = checkValue(tmpRow.getCellOrNull(zollnerPartDescription));
							tmpMap.get(key).get(index).put("componentNoDescription", componentNoDescription);
							
							String assemblyDesc = checkValue(tmpRow.getCellOrNull(assemblyDescription));
							tmpMap.get(key).get(index).put("assemblyDescription", assemblyDesc);
							
							// If src is 9999, the key is absent rather than empty; the same holds
							// for customerMaterial below.
							if(src!=9999) {
								String srcs = checkValue(tmpRow.getCellOrNull(src));
								tmpMap.get(key).get(index).put("src", srcs);
							}
							
							if(customerMaterial!=9999) {
								String customerMat = checkValue(tmpRow.getCellOrNull(customerMaterial));
								tmpMap.get(key).get(index).put("customerMaterial", customerMat);
							}
							
							String rep = "";
							if(replacement!=9999) {
								rep = checkValue(tmpRow.getCellOrNull(replacement));
							}
							// Always stored: as an empty string when the column is unconfigured or
							// the cell is empty.
							tmpMap.get(key).get(index).put("replacement", rep);
							
							tmpMap.get(key).get(index).put("sixerNumber", sixer);
	
						}
		
					}
					catch(Exception e) {
						// Reading continues with the next row, and entries stored for earlier rows
						// are kept.
						e.printStackTrace();
					}
				}
			}
					
		}
		
		return tmpMap;
	}
	


}
