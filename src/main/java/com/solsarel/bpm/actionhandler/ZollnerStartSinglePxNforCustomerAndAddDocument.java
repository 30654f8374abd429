/*
 * Starts one soft-linked process instance for the single index given by the startCount property,
 * unless the variable startSL[index] holds "false". init must run first because it fills the
 * manager and instance fields that execute reads. execute builds a WSEntity from the parent's
 * context variables: the assignee, area and contact keys for this index lose their suffix, the
 * listed field keys for this index are kept, and other variables are copied unless they carry one
 * of the listed indexed prefixes. It picks document ids to clone, creates the instance through
 * createSoftLinkProcessInstance and, when a swimlane is set and a positive assignee id was parsed,
 * assigns the matching identity.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.Identity;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;
import com.solsarel.util.webservice.WSEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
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

/**
 * Starts a single soft link process for the configured start count and hands over
 * the matching variables and documents.
 */
public class ZollnerStartSinglePxNforCustomerAndAddDocument implements ActionHandler {

	final Log logger = LogFactory.getLog(this.getClass());
	private DocumentManager documentManager;
	ProcessInstance processInstance;
	private ContextInstance ci;
	ProcessInstanceManager pim;

	/**
	 * Template resolved against the process variables on each execution; the resolved text names
	 * the definition to start.
	 */
	private String softLinkDefinition = "PxN for customer";
	/**
	 * Index template with no default; its resolved value becomes key suffixes such as [2] and
	 * document name endings such as -2.xlsx.
	 */
	private String startCount; 
	/**
	 * Base variable name; only the key assignee[startCount] is read, and it reaches the soft link
	 * without its suffix.
	 */
	private String assignee = "pxn_assignee";
	private String customerContact = "customer_contact";
	private String softlinkArea = "softlinkArea";
	
	/**
	 * Null leaves the new instance's tasks and swimlane untouched.
	 */
	private String swimlane = null;
	
	/**
	 * Only consulted when excludeDocuments is null.
	 */
	private boolean addOriginalDocuments;
	/**
	 * Comma-separated text comments; when set, this list alone decides which documents are cloned
	 * and the area naming rule is not applied.
	 */
	private String excludeDocuments;
	private IdentityManager identityManager;
	/**
	 * Passed through unchanged to createSoftLinkProcessInstance.
	 */
	private Boolean archiveWithMainInstance = true;

	public void execute(ExecutionContext executionContext) throws Exception {

		init(executionContext);
		
		// Values used to resolve placeholders in the configured property templates.
		Map<String, String> vm = VariablesHelper.fillVariablesMap(executionContext.getProcessInstance());
		Map<String, Object> variables = ci.getVariables();

		List<Document> documents = documentManager.getDocumentsByEntity(ProcessInstance.class, processInstance.getId());

		// The locals shadow the fields, so the fields keep their unresolved templates for the next
		// execution.
		String softLinkDefinition = VariablesHelper.replaceVariablesFromProperties( this.softLinkDefinition, ci, vm );
		String startCount = VariablesHelper.replaceVariablesFromProperties( this.startCount, ci, vm );
	
		String tmpId;
		String startSL = "true";
		
		// check if we have a start for this softlink
		if (ci.getVariable("startSL["+startCount+"]") != null) {
			// Any value other than the exact string "false" lets the start go ahead; with
			// startCount 2 and startSL[2] = false, nothing is created.
			startSL = ci.getVariable("startSL["+startCount+"]").toString();
		}
		
		if (startSL.equals("false")) {
			return;
		}
		
		WSEntity softLinkEntity = new WSEntity();
		long tmpAssignee = 0;
		for (String key : variables.keySet()) {			
			// check for original Variable without count
			// && !key.equals() is needed because contains catches "customer_contact_name[1]] as contains(customer_contact)
			if (key.equals(assignee+"["+startCount+"]") || key.equals(softlinkArea+"["+startCount+"]") || key.equals(customerContact+"["+startCount+"]") || key.equals("customer_contact_phone["+startCount+"]") || key.equals("customer_contact_name["+startCount+"]")) {
				// Splitting at "[" keeps the base name, so pxn_assignee[2] is sent as
				// pxn_assignee.
				softLinkEntity.addPropertie(  StringUtils.split(key, "[")[0], variables.get(key) );
				if (key.equals(assignee+"["+startCount+"]")) {
					try {
						// On a parse failure tmpAssignee stays 0, which disables the swimlane
						// block below.
						tmpAssignee = Integer.parseInt(variables.get(key).toString());
					} catch (Exception e) {
						logger.warn("Assignee is not an user id - no assignment will happen");
						e.printStackTrace();
					}
				}
			} else if ((key.contains("assemblyNo")
				|| key.contains("assemblyDescription")
				|| key.contains("customerMaterial")
				|| key.contains("componentNo")
				|| key.contains("componentNoDescription")
				|| key.contains("src")
				|| (key.contains("comment") && !key.contains("change_comment") )			 	
				|| key.contains("customer_contact")
				|| key.contains("customer_part_no")
				|| key.contains("manufacturer")
				|| key.contains("manufacturer_part_no")
				|| key.contains("replacement")
				|| key.contains("pxn_component"))
				&& key.endsWith("[" + startCount + "]")) {
				// add the variables for current cycle
				tmpId = key.replace("[" + startCount + "]", "");
				// But only if not already count is available
				if (!tmpId.contains("["))
					tmpId += "[" + startCount + "]";					
				// With startCount 2, assemblyNo[2] becomes assemblyNo and then gets [2] back,
				// while pxn_component[1][2] becomes pxn_component[1] and is kept as is.
				softLinkEntity.addPropertie(tmpId,  variables.get(key));
			} else if (key.contains("change_comment["))  {				
				// fieldsets are added always
				softLinkEntity.addPropertie(key,  variables.get(key));
			// add every variable except the following		 
			} else if (!key.equals("processInstanceId") && !key.equals("INTERNAL_SOFT_LINK") && !key.equals("INTERNAL_SOFT_LINK_ARCHIVATION")
						&& !key.contains("assemblyNo[")
						&& !key.contains("assemblyDescription[")
						&& !key.contains("customerMaterial[")
						&& !key.contains("componentNo[")
						&& !key.contains("componentNoDescription[")
						&& !key.contains("src[")
						&& !key.contains("comment[") 
						&& !key.contains("customer_contact[")		
						&& !key.contains("customer_part_no[")
						&& !key.contains("manufacturer[")
						&& !key.contains("manufacturer_part_no[")
						&& !key.contains("replacement[")
						&& !key.contains("customer_contact_ac[")
						&& !key.contains("customer_contact_id[")
						&& !key.contains("customer_contact_name[")
						&& !key.contains("customer_contact_phone[")
						&& !key.contains("customer_no[")
						&& !key.contains("replacement[")
						&& !key.contains("plant[")
						&& !key.contains("pxn_component[")) {
				// Reached only by keys that matched no earlier branch, so a listed field of
				// another index, such as assemblyNo[3] while startCount is 2, is excluded by the
				// checks above.
				softLinkEntity.addPropertie( key, variables.get(key) );
			}
		}
		
		// add a variable that helps to find the rigth softlink in possible callback
		softLinkEntity.addPropertie("softlinkIndex", startCount);
		
		// determine the current area for the count
		String currentArea = ci.getVariable(softlinkArea+"["+startCount+"]").toString();
		
		Set<Long> documentIdsToClone = new HashSet<Long>();

		//get all documents for the softlink of the current area
		if (excludeDocuments != null) {
			// Entries are not trimmed, so "a, b" compares against " b".
			String d[] = excludeDocuments.split(",");
			for (Document<?> doc : documents) {
				boolean add = true;
				for (int j = 0; j < d.length; j++) {
					// A document with an empty text comment is never cloned on this path, whatever
					// the list holds.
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
				// With area QM and startCount 2, QM_list-2.xlsx matches; the extension test
				// ignores case, the area prefix does not.
				if (doc.getName().startsWith(currentArea + "_") && doc.getName().toLowerCase().endsWith("-"+startCount+".xlsx")) {
					documentIdsToClone.add(doc.getId());
				// all Original documents
				} else if (!"SAP-Export (bereichsspezifisch)".equals(doc.getTextComment()) && addOriginalDocuments) {					
					// Other documents are added only with addOriginalDocuments, and never when
					// their text comment marks them as the area-specific SAP export.
					documentIdsToClone.add(doc.getId());
				}
			}
		}

		ProcessInstance newPi = pim.createSoftLinkProcessInstance(processInstance.getId(), softLinkDefinition, null, softLinkEntity, 
							archiveWithMainInstance, documentIdsToClone);
	
		
		// BEGIN of SWIMLANE
		if (swimlane != null && tmpAssignee > 0) {
			// The loop scans every identity for the one whose id equals the parsed assignee.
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
						// When the task instance collection is null, only the swimlane actor is
						// set, and it is looked up by user name whatever the identity's class.
						newPi.getTaskMgmtInstance().getSwimlaneInstance(swimlane).setActor(identityManager.getUserByName(identity.getName()));
					}
				}
			}
		}
		// END of SWIMLANE
	}
	
	/**
	 * Each execution looks up the managers again and overwrites these fields, so execute depends
	 * on this call running first.
	 */
	private void init(ExecutionContext executionContext) throws NamingException {
		documentManager = JNDIHelper.getJNDIObject( DocumentManager.class, JNDIHelper.getJNDIContext( executionContext ) );
		
		ci = executionContext.getProcessInstance().getContextInstance();
		processInstance = executionContext.getProcessInstance();
		pim = JNDIHelper.getJNDIObject( ProcessInstanceManager.class,
				JNDIHelper.getJNDIContext( executionContext ) );
		identityManager = JNDIHelper.getJNDIObject( IdentityManager.class,
				JNDIHelper.getJNDIContext( executionContext ) );
	}
	


}
