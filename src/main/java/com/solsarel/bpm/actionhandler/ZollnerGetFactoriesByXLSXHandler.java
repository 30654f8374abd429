/*
 * Finds the process-instance document whose name matches the configured file name, ignoring case,
 * and loads it as a workbook through a temporary copy. It then scans the first sheet from its
 * second row and publishes process variables. From six columns it gathers distinct values as
 * indexed variables, and it also writes a factory count, SRC flags and a material-to-HTN mapping.
 * execute must call init first, because documentManager and ci are set there on each run and every
 * helper writes through ci.
 */
package com.solsarel.bpm.actionhandler;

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

public class ZollnerGetFactoriesByXLSXHandler implements ActionHandler {

	protected Log logger = LogFactory.getLog(getClass());
	private DocumentManager documentManager;
	private ContextInstance ci;
	/**
	 * Names of the process variables to write; each *Cell int beside them is a zero-based column
	 * index, so plantVarCell 2 reads the third column of each row.
	 */
	private String plantNumberVar = "factoryNumber";
	private String plantVar = "factory";
	private int plantVarCell = 2;
	/**
	 * material, htnMat, herTeileNr, name1 and src have no default; setVariables builds names as
	 * that value plus "[i]".
	 */
	private String material;
	private int materialCell = 0;
	private String htnMat;
	private int htnMatCell = 9;
	private String herTeileNr;
	private int herTeileNrCell = 8;
	private String name1;
	private int name1Cell = 11;
	private String src;
	private int srcCell = 14;
	/**
	 * Document name template, resolved by VariablesHelper against ci and the node's variable map
	 * before it is compared with document names.
	 */
	private String file;

	public void execute(ExecutionContext executionContext) throws Exception {
		// init has to run first, since the document lookup and every variable write below go
		// through the fields it sets.
		init(executionContext);
		Map<String, String> map = VariablesHelper
				.fillVariablesMap(executionContext.getNodeInstance());
		String fileName = VariablesHelper.replaceVariablesFromProperties(this.file,
				ci, map);
		List<Document> docs = this.documentManager.getDocumentsByEntity(
				ProcessInstance.class, executionContext.getProcessInstance()
						.getId());
		Document<?> doc = null;
		// The first case-insensitive match wins; if none matches, execute ends without setting any
		// variable.
		for (Document<?> d : docs) {
			if (d.getName().toLowerCase().equals(fileName.toLowerCase())) {
				if (doc == null) {
					doc = d;
					break;
				}
			}
		}
		if (doc != null) {
			// The shadowing local file is the temporary copy; the field file still holds the
			// configured document name. The copy is deleted once the workbook is loaded, whether
			// or not loading succeeds.
			File file = tempFile(doc.getName());
			String path = file.getPath();
			Workbook workbook;
			try {
				Blob blob = (Blob) doc.getContent();
				try (FileOutputStream fos = new FileOutputStream(file); InputStream in = blob.getBinaryStream()) {
					fos.write(IOUtils.toByteArray(in));
				}
				workbook = new Workbook(path);
			} finally {
				file.delete();
			}
			WorksheetCollection worksheets = workbook.getWorksheets();
			// Only the first sheet is read, and a workbook without sheets leaves every variable
			// untouched.
			if (worksheets.getCount() > 0) {
				Worksheet ws = worksheets.get(0);
				
				int rows = ws.getCells().getRows().getCount();
				List<String> factories = new ArrayList<String>();
				List<String> materials = new ArrayList<String>();
				List<String> htnMats  = new ArrayList<String>();
				List<String> herTeileNrs = new ArrayList<String>();
				List<String> names1 = new ArrayList<String>();
				List<String> srcs = new ArrayList<String>();
				HashMap<String, String> materialHtnList = new HashMap<String, String>();
				// Row 0 is the header and is skipped. Each list drops duplicates, so list
				// positions do not follow row numbers: factory cells A, B, A give factories [A, B]
				// and factoryNumber "2".
				for (int r = 1; r < rows; r++) {
					factories = fillArrayList(factories, r, plantVarCell, ws);
					materials = fillArrayList(materials, r, materialCell, ws);
					htnMats = fillArrayList(htnMats, r, htnMatCell, ws);
					herTeileNrs = fillArrayList(herTeileNrs, r, herTeileNrCell, ws);
					names1 = fillArrayList(names1, r, name1Cell, ws);
					srcs = fillArrayList(srcs, r, srcCell, ws);
					materialHtnList = createECMArchivationObj(materialHtnList, r, materialCell, htnMatCell, ws);
				}
				
				//set variables now
				ci.setVariable(plantNumberVar, Integer.toString(factories.size()));
				setVariables(factories,plantVar, ci);
				setVariables(materials,material, ci);
				setVariables(htnMats,htnMat, ci);
				setVariables(herTeileNrs, herTeileNr, ci);
				setVariables(names1, name1, ci);
				setVariables(srcs, src, ci);
				
				/*
				 * RDA is informed only when an SRC is marked and one of the changes
				 * concerns electrical parameters or the data sheet
				 */
				String src_active_informRDA = "no";
				
				// An SRC counts as marked only if some cell in that column is exactly "X". The
				// loop count defaults to 1, so change_type[0] is checked even when
				// repeatChanges_Count is absent; a non-numeric count makes parseInt throw and
				// fails execute.
				if(srcs.contains("X")){
					ci.setVariable("src_active", "yes");
					int tmpCount = 1;
					if(ci.getVariable("repeatChanges_Count") != null){
						tmpCount = Integer.parseInt(ci.getVariable("repeatChanges_Count").toString());
					}
					for(int x=0;x<tmpCount;x++){
						if(ci.getVariable("change_type[" + Integer.toString(x) + "]") != null){
							String changeType = ci.getVariable("change_type[" + Integer.toString(x) + "]").toString();
							if(changeType.equals("Electrical parameters") || changeType.equals("Update of data sheet")){
								src_active_informRDA = "yes";
								break;
							}
						}
					}
				}
				
				// This is written on every run that reaches a sheet, so a "yes" left from an
				// earlier run is replaced by "no" when nothing matches.
				ci.setVariable("src_active_informRDA", src_active_informRDA);
				
				
				createVariablesForECMArchivation(materialHtnList, "zartikelnr_neu", "bet_mat_sap_neu", "htnmatnr", "htnmatnr_recursion", ci);
			}
		}
		
		
	}
	
	/**
	 * Builds a uniquely named file with prefix "xlsx" inside the iotemp directory, throwing
	 * IOException when the name would leave that directory.
	 */
	private static File tempFile(String name) throws IOException {
		String base = DefaultConfiguration.getPropertyValue("iotemp");
		// The parent of a probe file inside iotemp fixes the allowed directory; a name with
		// separators or ".." resolves elsewhere and is rejected. Each run gets a file of its own
		// there, ending in the document name.
		File dir = new File(base + "probe").getCanonicalFile().getParentFile();
		File target = new File(base + name).getCanonicalFile();
		if (dir == null || !dir.equals(target.getParentFile())) {
			throw new IOException("Invalid document name: " + name);
		}
		return File.createTempFile("xlsx", "-" + target.getName(), dir);
	}
	
	/**
	 * The first key goes to the plain variable names and later keys to the indexed names from 0.
	 * Keys come in HashMap order, so row order does not decide which material is left unindexed:
	 * three keys fill material, material[0] and material[1].
	 */
	private void createVariablesForECMArchivation(HashMap<String, String> materialHtnList, String material, String materialRecursive, String htn, String htnRecursive, ContextInstance ci){
		int count = -1;
		for(String mat : materialHtnList.keySet()){
			if(count == -1){
				ci.setVariable(material, mat);
				ci.setVariable(htn, materialHtnList.get(mat));
			}
			else{
				ci.setVariable(materialRecursive + "[" + Integer.toString(count) + "]", mat);
				ci.setVariable(htnRecursive + "[" + Integer.toString(count) + "]", materialHtnList.get(mat));	
			}
			count++;
		}
	}
	
	/**
	 * Maps each material to its HTN values joined by ", ". Rows (M1,H1) and (M1,H2) give M1 ->
	 * "H1, H2", and a repeated HTN is appended again. Any failure is logged or swallowed, and the
	 * same map comes back unchanged for that row.
	 */
	private HashMap<String, String> createECMArchivationObj(HashMap<String, String> materialHtnList, int rowIndexGot, int materialCell, int htnMatCell, Worksheet ws){
		try{
			try{
				String material =ws.getCells().getRow(rowIndexGot).getCellByIndex(materialCell).getDisplayStringValue();
				String htn = ws.getCells().getRow(rowIndexGot).getCellByIndex(htnMatCell).getDisplayStringValue();
				if(!material.isEmpty() && !material.equals("****") && !materialHtnList.containsKey(material))
					materialHtnList.put(material, "");
				if(!htn.isEmpty()){
					String htns = "";
					if(!materialHtnList.get(material).isEmpty())
						htns = materialHtnList.get(material) + ", ";
					htns = htns + htn;
					materialHtnList.put(material, htns);
				}
				return materialHtnList;
			}
			catch(Exception e){
				logger.warn(e);
				return materialHtnList;
			}
		}
		catch (Throwable e) {
			return materialHtnList;
		}
	}
	
	
	/**
	 * Appends the cell's display text if it is non-empty, not "****" and not yet present, keeping
	 * first-seen order; read errors leave the list as it was.
	 */
	private List<String> fillArrayList(List<String> listGot, int rowIndexGot, int cellIndexGot, Worksheet ws){
		try{
			try{
				String cellValue =  ws.getCells().getRow(rowIndexGot).getCellByIndex(cellIndexGot).getDisplayStringValue();
				if(!cellValue.isEmpty() && !cellValue.equals("****") && !listGot.contains(cellValue)){
					listGot.add(cellValue);
				}
				return listGot;
			}
			catch(Exception e){
				logger.warn(e);
				return listGot;
			}
		}
		catch (Throwable e) {
			return listGot;
		}
	}
	
	/**
	 * Writes variable[0] through variable[n-1] in list order; an empty list writes nothing.
	 */
	private void setVariables(List<String> listGot, String variable,  ContextInstance ci){
		if(listGot.size() > 0)
		{
			for(int x=0;x<listGot.size();x++){
				ci.setVariable(variable + "[" + Integer.toString(x) + "]", listGot.get(x));
			}
		}
	}
	
	/**
	 * The first element goes to zartikel and each later element to zartikelrecursion[i-1].
	 */
	private void createVariablesForECMArchivation(List<String> listGot, String zartikel, String zartikelrecursion, ContextInstance ci){
		
		if(listGot.size() > 0)
		{
			for(int x=0;x<listGot.size();x++){
				int index = x-1;
				if(index == -1)
					ci.setVariable(zartikel, listGot.get(x));
				else
					ci.setVariable(zartikelrecursion + "[" + Integer.toString(index) + "]", listGot.get(x));
			}
		}
	}
	/**
	 * Looks up the DocumentManager through JNDI and caches the process instance's ContextInstance
	 * for the rest of execute.
	 */
	private void init(ExecutionContext executionContext)
			throws NamingException {
		this.documentManager = JNDIHelper
				.getJNDIObject(DocumentManager.class,
						JNDIHelper.getJNDIContext(executionContext));
		ci = executionContext.getProcessInstance().getContextInstance();
	}

}
