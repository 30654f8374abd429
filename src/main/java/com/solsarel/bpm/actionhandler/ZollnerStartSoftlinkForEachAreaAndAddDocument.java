/*
 * Starts one soft-linked process instance for each index from 1 to the resolved softLinkCount. An
 * index is skipped when its softlinkArea[i] equals the area of an already existing soft-linked
 * subprocess. Variables are first filtered by excludeVariables, where [x] in a pattern stands for
 * the key's own suffix. For each index, the assignee and area of that index are sent without their
 * suffix, and processInstanceId plus other assignee-, area- and pxnManager-related keys are
 * dropped. Documents are chosen by the exclusion list or by area and index naming, and the
 * swimlane may be assigned. A failure for one index is logged and the loop continues with the
 * next. init must run first.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.Identity;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.SessionBeanHelper;
import com.solsarel.util.VariablesHelper;
import com.solsarel.util.webservice.WSEntity;

import jakarta.persistence.EntityManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.naming.NamingException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.taskmgmt.exe.TaskInstance;

public class ZollnerStartSoftlinkForEachAreaAndAddDocument implements ActionHandler {

	final Log logger = LogFactory.getLog(this.getClass());
	private DocumentManager documentManager;
	ProcessInstance processInstance;
	private ContextInstance ci;
	ProcessInstanceManager pim;

	private String softLinkDefinition;
	/**
	 * Resolved, trimmed and parsed as an int; zero or a negative value starts nothing.
	 */
	private String softLinkCount; 
	private String assignee = "pxn_assignee";
	private String softlinkArea = "softlinkArea";
	
	private String swimlane = null;
	
	private boolean addOriginalDocuments;
	private String excludeDocuments;
	/**
	 * Comma-separated keys to withhold; [x] is replaced by the suffix of the key being tested, so
	 * htnmatnr[x] removes htnmatnr[1], htnmatnr[2] and so on.
	 */
	private String excludeVariables = "zartikelnr_neu[x],bet_mat_sap_neu[x],htnmatnr[x],htnmatnr_recursion[x]";
	private IdentityManager identityManager;
	private EntityManager entityManager;
	private Boolean archiveWithMainInstance = true;

	public void execute(ExecutionContext executionContext) throws Exception {

		init(executionContext);
		
		Map<String, String> vm = VariablesHelper.fillVariablesMap(executionContext.getProcessInstance());
		Map<String, Object> variables = ci.getVariables();

		List<Document> documents = documentManager.getDocumentsByEntity(ProcessInstance.class, processInstance.getId());
		String softLinkDefinition = VariablesHelper.replaceVariablesFromProperties( this.softLinkDefinition, ci, vm );
		String softLinkCount = VariablesHelper.replaceVariablesFromProperties( this.softLinkCount, ci, vm );

		// A non-numeric value throws here, before any soft link is started.
		int softLinkCountI = Integer.valueOf(StringUtils.trim(softLinkCount));
		
		ProcessInstanceManager pim = JNDIHelper.getJNDIObject( ProcessInstanceManager.class,
				JNDIHelper.getJNDIContext( executionContext ) );
		// Read once, before any soft link of this run is started; checkForStart compares each
		// index against this list.
		List<ProcessInstance> slL = pim.getSoftLinkedSubprocesses(processInstance.getId());

		// excludes predefined variables from being send to the softlink
		Map<String, Object> vars = excludeVariables(variables,excludeVariables);
		if (vars == null) return;
		
		if (softLinkCountI != 0) {
			for (int i = 1; i <= softLinkCountI; i++) {
				// check if we have a start for this softlink
				if (checkForStart(i, slL, vars)) {
					try {
						WSEntity softLinkEntity = new WSEntity();
						long tmpAssignee = 0;
						// The same filtered map is walked again for every index.
						for (String key : vars.keySet()) {
							
							// check for original Variable without count
							if (key.equals(assignee+"["+Integer.toString(i)+"]") || key.equals(softlinkArea+"["+Integer.toString(i)+"]")) {
								// For i = 3, softlinkArea[3] is sent as softlinkArea.
								softLinkEntity.addPropertie(  StringUtils.split(key, "[")[0], vars.get(key) );
								if (key.equals(assignee+"["+Integer.toString(i)+"]")) {
									try {
										// On a parse failure tmpAssignee stays 0 and this index
										// gets no swimlane assignment.
										tmpAssignee = Integer.parseInt(vars.get(key).toString());
									} catch (Exception e) {
										logger.warn("Assignee is not an user id - no assignment will happen");
										e.printStackTrace();
									}
								}
							} else if (key.equals("processInstanceId")		// to avoid a mix of processInstanceId variables in the softlink
										|| key.contains(assignee)
										|| key.contains(softlinkArea)
										|| key.contains("area")
										|| key.contains("areaCount")
										|| key.contains("pxnManager")	// pxnManager is a fieldset variable
							) {

							// add every variable except the following		 
							} else {
								// Keys of other kinds pass with their suffix for every index, so
								// plant[2] reaches each soft link, whereas any key containing
								// "area" is dropped.
								softLinkEntity.addPropertie( key, vars.get(key) );
							}
						}
						
						// add a variable that helps to find the rigth softlink in possible callback
						softLinkEntity.addPropertie("softlinkIndex", Integer.toString(i));
						
						// determine the current area for the count
						String currentArea = Objects.toString(ci.getVariable(softlinkArea+"["+Integer.toString(i)+"]"), "");
						
						Set<Long> documentIdsToClone = new HashSet<Long>();
						logger.info("### PXN Documents found: " + documents.size());
						//get all documents for the softlink of the current area
						if (excludeDocuments != null) {
							// Same rule as the per-index path below: entries are not trimmed, and
							// documents with an empty text comment are always skipped.
							String d[] = excludeDocuments.split(",");
							for (Document<?> doc : documents) {
								boolean add = true;
								for (int j = 0; j < d.length; j++) {
									if (d[j].equals(doc.getTextComment()) || StringUtils.isEmpty(doc.getTextComment()) ) {
										add = false;
									}
								}
								if (add) {
									documentIdsToClone.add(doc.getId());
								}
							}		
						} else {
						
							for (Document<?> doc : documents) {
								// When softlinkArea[i] is missing, currentArea is "", so only
								// names starting with "_" and ending in -i.xlsx match.
								if (doc.getName().startsWith(currentArea + "_") && doc.getName().toLowerCase().endsWith("-"+Integer.toString(i)+".xlsx")) {
									documentIdsToClone.add(doc.getId());
								// all Original documents
								} else if (!"SAP-Export (bereichsspezifisch)".equals(doc.getTextComment()) && addOriginalDocuments) {					
									documentIdsToClone.add(doc.getId());
								}
							}
						}
	
						ProcessInstance newPi = pim.createSoftLinkProcessInstance(processInstance.getId(), softLinkDefinition, null, softLinkEntity, 
											archiveWithMainInstance, documentIdsToClone);
					
						
						// BEGIN of SWIMLANE
						if (swimlane != null && tmpAssignee > 0) {
							// The identity scan and the Group/User assignment run once for each
							// started index.
							for (Identity identity : identityManager.getAllIdentities()) {
								if (identity.getId() == tmpAssignee) {
									if (newPi.getTaskMgmtInstance().getTaskInstances() != null) {
										for (TaskInstance t : newPi.getTaskMgmtInstance().getTaskInstances()) {
											// set pool actor or real actor according to identity type
											if (identity.getClassName().equals("Group")) {
												newPi.getTaskMgmtInstance().getSwimlaneInstance(swimlane).setPooledActor(identity);
												t.setPooledActor(identity);
											} else if (identity.getClassName().equals("User")) {
												newPi.getTaskMgmtInstance().getSwimlaneInstance(swimlane).setActor(identityManager.getUserByName(identity.getName()));								
												t.setActor(identityManager.getUserByName(identity.getName()));
											}
											
										}
									} else {
										newPi.getTaskMgmtInstance().getSwimlaneInstance(swimlane).setActor(identityManager.getUserByName(identity.getName()));
									}
								}
							}
						}
						// END of SWIMLANE
					} catch (Exception excep) {
						// This also catches exceptions thrown by the assignment block after
						// createSoftLinkProcessInstance has already returned.
						logger.error("Softlink " + i + " could not be started", excep);
						continue;
					}
				}
			}
		}
	}
	
	/**
	 * Besides the JNDI managers, an EntityManager is taken from the current session bean.
	 */
	private void init(ExecutionContext executionContext) throws NamingException {
		documentManager = JNDIHelper.getJNDIObject( DocumentManager.class, JNDIHelper.getJNDIContext( executionContext ) );
		
		ci = executionContext.getProcessInstance().getContextInstance();
		processInstance = executionContext.getProcessInstance();
		pim = JNDIHelper.getJNDIObject( ProcessInstanceManager.class,
				JNDIHelper.getJNDIContext( executionContext ) );
		identityManager = JNDIHelper.getJNDIObject( IdentityManager.class,
				JNDIHelper.getJNDIContext( executionContext ) );
		entityManager = (EntityManager) SessionBeanHelper.getManagerBean(executionContext.getJbpmContext().getCurrentSessionBean(), EntityManager.class);

	}
	

	/**
	 * excludes predefined variables from being send to the softlink
	 */
	private Map<String, Object> excludeVariables(Map<String, Object> variables, String exclude) {
		// For each key, a fresh copy of the patterns gets its [x] replaced by the key's suffix
		// from the first "[". Key htnmatnr[2] turns htnmatnr[x] into htnmatnr[2] and is left out.
		// A key without "[" is compared against the unreplaced patterns.
		Map<String, Object> tmpVars = new HashMap<String, Object>();
		String [] excl = exclude.split(",");
		for (String key : variables.keySet()) {
			// Cloning keeps one key's substitution from leaking into the patterns tested for the
			// next key.
			String[] tmpExl = excl.clone();

			String keySuffix = null;
			if (key.indexOf("[") > -1) {
				keySuffix = key.substring(key.indexOf("["));
			}
			if (!StringUtils.isEmpty(keySuffix)) {
				for (int e = 0; e < tmpExl.length; e++) {
					if (tmpExl[e].indexOf("[x]") > -1) {
						tmpExl[e] = tmpExl[e].replace("[x]", keySuffix);
					}
				}
			}
			if (!Arrays.asList(tmpExl).contains(key)) {
				tmpVars.put(key, variables.get(key));
			}
		}		
		return tmpVars;
	}
	
	/**
	 * Returns true when softlinkArea[areaCount] is missing or empty. Otherwise it returns false if
	 * any listed soft link holds the same value in its unindexed softlinkArea variable. tmpSlArea
	 * keeps the last area seen, and the loop breaks on a match. With current area QM and soft link
	 * areas EK and QM, the loop stops at QM and the index is skipped.
	 */
	private boolean checkForStart(int areaCount, List<ProcessInstance> slL, Map<String, Object> vars) {
		boolean valid = true;
		String tmpSlArea = "";
		String currentSlArea = "";
		if (vars.get(softlinkArea+"["+Integer.toString(areaCount)+"]") != null) {
			currentSlArea = vars.get(softlinkArea+"["+Integer.toString(areaCount)+"]").toString();
		}
		if (!currentSlArea.isEmpty()) { 
			// Every existing softlink that has an area variable is compared; the index is skipped
			// when one of those areas equals the current one.
			for (ProcessInstance sl : slL) {
				Object slArea = sl.getContextInstance().getVariable(softlinkArea);
				if (slArea != null) {
					tmpSlArea = slArea.toString();
					if (tmpSlArea.equals(currentSlArea)) {
						break;
					}
				}
			}
			if (tmpSlArea.equals(currentSlArea)) {
				valid = false;
			}
		}
		return valid;
	}
}
