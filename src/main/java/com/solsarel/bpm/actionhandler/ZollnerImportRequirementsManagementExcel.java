/*
 * Reads a requirements workbook attached to the running process instance and copies its header
 * fields, milestones, activities and cost totals into process variables. execute resolves the
 * document name from the file template, finds the attachment, writes its blob to a temporary file
 * and loads it with Aspose Cells. init must run first, because it supplies the document manager
 * and the context instance that setVariable writes to. Cell positions are fixed: header values
 * come from known rows, the milestone table starts at row index 11 in blocks of seven rows, and
 * the totals follow the row marked Gesamtstundenanzahl.
 */
package com.solsarel.bpm.actionhandler;

import com.aspose.cells.Cell;
import com.aspose.cells.License;
import com.aspose.cells.RowCollection;
import com.aspose.cells.Workbook;
import com.aspose.cells.Worksheet;
import com.aspose.cells.WorksheetCollection;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.Blob;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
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

public class ZollnerImportRequirementsManagementExcel implements ActionHandler
{
    private static final long serialVersionUID = -521159832634740092L;
    
    private Log logger = LogFactory.getLog(getClass());

	/**
	 * Looked up over JNDI in init and used to list the documents attached to the process instance.
	 */
	private DocumentManager documentManager;

	/**
	 * Context instance of the current process, set by init; every value read from the sheet is
	 * written here.
	 */
	private ContextInstance ci;
	
	/**
	 * Name template of the workbook to import, resolved through VariablesHelper against the
	 * process and node variables; an empty result skips the import.
	 */
	private String file;
	/**
	 * Zero-based worksheet index, so 1 reads the second sheet of the workbook.
	 */
	private int sheet = 1;
	
	private String verantw = "rmp_verantwortlicher";
	private String abteilung = "rmp_abteilung";
	private String kstst = "rmp_kostenstelle";
	private String cats = "rmp_buchungstext_cats";
	private String start = "rmp_start";
	private String end = "rmp_ende";
	private String beschreibung = "rmp_beschreibung";
	
	/**
	 * Base names of the indexed variables; each gets [milestone] or [milestone][activity]
	 * appended, for example rmp_hours[0][2].
	 */
	private String description = "rmp_description";
	private String activity = "rmp_activity";
	private String hours = "rmp_hours";
	private String other_areas = "rmp_other_areas";
	private String ohter_areas_hours = "rmp_other_areas_hours";
	private String appointment = "rmp_appointment";
	
	private String investDescription = "rmp_invest_description";
	private String invest_effort = "rmp_invest_effort";
	
	/**
	 * Variables for the totals row and the hourly-rate row under it; unlike the others, these are
	 * written even when the cell text is empty.
	 */
	private String sum_hours_geex = "rmp_sum_hours_geex";
	private String sum_hours_others = "rmp_sum_hours_others";
	private String hourly_rate_geex = "rmp_hourly_rate_geex";
	private String hourly_rate_others = "rmp_hourly_rate_others";
	
	/**
	 * Column letters turned into indexes by getCellIndex; milestone rows read C and H, activity
	 * rows read C, D, F, G, H and I.
	 */
	private String cellDescription = "C";
	private String cellAppointment = "H";
	
	private String cellActivity = "C";
	private String cellHours = "D";
	private String cellOtherAreas = "G";
	private String cellOtherAreasHours = "F";
	
	private String cellInvestDescription = "H";
	private String cellInvestEffort = "I";
	
	private String dateFormat = "dd.MM.yyyy";
	
	
    /**
     * @param executionContext
     *            Kontext
     * @throws Exception
     *             Exception
     */
    @Override
	public void execute(final ExecutionContext executionContext) throws Exception
    {
    	// Must come first, since the document lookup and every setVariable call use the fields it
    	// sets.
    	this.init(executionContext);

		Map<String, String> map = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());
		
		String fileName = VariablesHelper.replaceVariablesFromProperties(this.file, ci, map);
		
		if (StringUtils.isEmpty(fileName)) {
			logger.info("No Requirements File Attached - starting without");
			return;
		}
		
		List<Document> docs = documentManager.getDocumentsByEntity(ProcessInstance.class, executionContext.getProcessInstance().getId());
		
		Document<?> doc = null;
		
		// Takes the first attachment whose name equals the resolved name, ignoring case.
		for(Document<?> one: docs) {
			if (one.getName().toLowerCase().equals(fileName.toLowerCase()) && doc == null) {
				doc = one;
				break;
			}
		}

		if (doc == null) {
			logger.info("No Requirements File Attached - starting without");
			return;
		}
		
		// A directory stamped with the current milliseconds under the JBoss temp directory keeps
		// copies from runs started at different moments apart.
		String dirs = System.getProperty("jboss.server.temp.dir") + File.separator + "templates" + File.separator + System.currentTimeMillis();
		File f = new File(dirs);
		f.mkdirs();
		
		// getName drops any path part of the stored name, so the copy lands inside that directory.
		String filePath = dirs + File.separator + FilenameUtils.getName(doc.getName());
		
		File file = new File(filePath);
        FileOutputStream fos = new FileOutputStream(file);
        Blob blob = (Blob)doc.getContent(); 
        fos.write(IOUtils.toByteArray(blob.getBinaryStream()));
        fos.close();
        
        // The Aspose license is loaded from the classpath before the workbook is opened.
        InputStream licIS = getClass().getClassLoader().getResourceAsStream("Aspose.Total.Java.lic");
        License license = new License();
        license.setLicense(licIS);
        
		Workbook workbook = new Workbook(filePath);
		WorksheetCollection worksheets = workbook.getWorksheets();
		
		try {
			Worksheet ws = worksheets.get(sheet);
			RowCollection rows = ws.getCells().getRows();
			
			// Header values sit at fixed zero-based row indexes 2 to 9 (sheet rows 3 to 10). If
			// getCellOrNull returns null, the call on it throws and the catch below logs it,
			// keeping the variables set so far.
			setVariable(abteilung, rows.get(4).getCellOrNull(getCellIndex("I")).getDisplayStringValue().trim());
			setVariable(verantw, rows.get(5).getCellOrNull(getCellIndex("F")).getDisplayStringValue().trim());
			setVariable(kstst, rows.get(6).getCellOrNull(getCellIndex("F")).getDisplayStringValue().trim());
			setVariable(cats, rows.get(7).getCellOrNull(getCellIndex("F")).getDisplayStringValue().trim());
			
			String sd = rows.get(8).getCellOrNull(getCellIndex("F")).getDisplayStringValue();
			
			try {
				
				SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
				Date startDate = sdf.parse(sd);
				// Formatting and reparsing today drops the time of day, so a start date of today
				// passes while one of tomorrow is skipped.
				Date now = sdf.parse(sdf.format(new Date()));
				
				if (startDate.getTime() > now.getTime()) {
					logger.info("Gewünschtes Startdatum " + sd + " liegt in der Zukunft und kann daher nicht verwendet werden.");
				} else {
					// Stores the raw, untrimmed cell text; a parse failure only logs and the
					// import continues without this variable.
					ci.setVariable(start, sd);
				}
			} catch (Exception e) {
				logger.info("Gewünschtes Startdatum " + sd + " konnte nicht validiert werden. Variable " + start + " wurde nicht gesetzt.");
			}
			
			setVariable(end, rows.get(9).getCellOrNull(getCellIndex("F")).getDisplayStringValue().trim());
			
			setVariable(beschreibung, rows.get(2).getCellOrNull(getCellIndex("B")).getDisplayStringValue().trim());
			
			int msCount = 0;
			int loopCount = 0;
			int todoCount = 0;
			int msIndex = 0;
			int row_costs = 0;
			
			// Rows come in blocks of seven: the first row is a milestone, the next six are its
			// activities. Worked example: r = 11 has loopCount 0 and becomes milestone 0, r = 12
			// to 17 are its activities, and r = 18 has loopCount 7 and starts milestone 1.
			for (int r = 11; r <= rows.getCount(); r++) {
				
				if ((loopCount % 7) == 0) {
					msIndex = msCount;
					
					setVariable(description + "[" + Integer.toString(msIndex) + "]", rows.get(r).getCellOrNull(getCellIndex(cellDescription)).getDisplayStringValue().trim());
					setVariable(appointment + "[" + Integer.toString(msIndex) + "]", rows.get(r).getCellOrNull(getCellIndex(cellAppointment)).getDisplayStringValue().trim());
					
					loopCount++;
					// Activity numbering restarts at zero for each milestone.
					todoCount = 0;
					
					msCount++;
				} else {
				
					// A blank column C cell may be missing from the row; it reads as empty text.
					Cell cellC = rows.get(r).getCellOrNull(getCellIndex("C"));
					String valueC = cellC == null ? "" : cellC.getDisplayStringValue();
					// Rewritten on every activity row and after each counted activity, so this ends up
					// holding the number of non-empty activities of the block.
					setVariable("meilenstein[" + Integer.toString(msIndex) + "]", Integer.toString(todoCount));
					// The marker is checked only on activity rows and ends the table. If it never
					// appears, milestonesCount is not set and row_costs stays 0.
					if (valueC.trim().equals("Gesamtstundenanzahl")) {
						row_costs = r;
						
						// msCount already includes the current block, so it equals the number of
						// milestones.
						setVariable("milestonesCount", Integer.toString(msCount));
						break;
					} else if (!valueC.isEmpty()) {
						
						setVariable(activity + "[" + Integer.toString(msIndex) + "]" + "[" + todoCount + "]", rows.get(r).getCellOrNull(getCellIndex(cellActivity)).getDisplayStringValue().trim());
						setVariable(hours + "[" + Integer.toString(msIndex) + "]" + "[" + todoCount + "]", rows.get(r).getCellOrNull(getCellIndex(cellHours)).getDisplayStringValue().trim());
						setVariable(other_areas + "[" + Integer.toString(msIndex) + "]" + "[" + todoCount + "]", rows.get(r).getCellOrNull(getCellIndex(cellOtherAreas)).getDisplayStringValue().trim());
						setVariable(ohter_areas_hours + "[" + Integer.toString(msIndex) + "]" + "[" + todoCount + "]", rows.get(r).getCellOrNull(getCellIndex(cellOtherAreasHours)).getDisplayStringValue().trim());

						setVariable(investDescription + "[" + Integer.toString(msIndex) + "]" + "[" + todoCount + "]", rows.get(r).getCellOrNull(getCellIndex(cellInvestDescription)).getDisplayStringValue().trim());
						// The trailing euro sign is removed, so "1.200 €" is stored as "1.200".
						setVariable(invest_effort + "[" + Integer.toString(msIndex) + "]" + "[" + todoCount + "]", StringUtils.replace(rows.get(r).getCellOrNull(getCellIndex(cellInvestEffort)).getDisplayStringValue().trim(), " €", ""));
						
						todoCount++;
						setVariable("meilenstein[" + Integer.toString(msIndex) + "]", Integer.toString(todoCount));
					}
					
					loopCount++;
				}
			}
			
			// Totals come from columns E and F of the marker row and are written directly, so an
			// empty cell stores an empty string rather than leaving the variable unset.
			ci.setVariable(sum_hours_geex, rows.get(row_costs).getCellOrNull(getCellIndex("E")).getDisplayStringValue());
			ci.setVariable(sum_hours_others, rows.get(row_costs).getCellOrNull(getCellIndex("F")).getDisplayStringValue());
			
			// Hourly rates sit one row below the totals in the same columns, with the euro sign
			// removed.
			row_costs++;
			ci.setVariable(hourly_rate_geex, StringUtils.replace(rows.get(row_costs).getCellOrNull(getCellIndex("E")).getDisplayStringValue(), " €", ""));
			ci.setVariable(hourly_rate_others, StringUtils.replace(rows.get(row_costs).getCellOrNull(getCellIndex("F")).getDisplayStringValue(), " €", ""));
		} catch (Exception e) {
			// A failure while reading is only logged, so the process continues with the variables
			// set before it.
			logger.error(e);
		} finally {
			// The local file shadows the field of the same name; the copy is removed whether or
			// not reading succeeded.
			file.delete();
		}
    }
	
	/**
	 * Both fields are replaced on every execute call.
	 */
	private void init(ExecutionContext executionContext) throws NamingException {
		
		documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, JNDIHelper.getJNDIContext(executionContext));
		
		ci = executionContext.getProcessInstance().getContextInstance();
	}
	
	/**
	 * Maps a single upper-case column letter to Aspose's zero-based column index, for example "F"
	 * gives 5; any other text, such as "AA" or "f", gives -1.
	 */
	private int getCellIndex(String cell) {
		String[] cells = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
		
		return Arrays.asList(cells).indexOf(cell);
	}
	
	/**
	 * Writes only non-empty values, so a blank cell leaves any earlier value of that variable
	 * untouched.
	 */
	private void setVariable(String tmpVar, String tmpVal)
	{
		if (!StringUtils.isEmpty(tmpVal)) {
			ci.setVariable(tmpVar, tmpVal);
		}
	}
}
