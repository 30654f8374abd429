/*
 * Sends one process document as a JSON POST, authenticated by OAuth client credentials. execute
 * looks up the managers through JNDI and reads per-client endpoint and OAuth settings from the
 * configuration. It then loads the document that the documentId field resolves to and turns it
 * into a PDF where needed. returnFileAsBase64String encodes that PDF and prepareBody wraps it with
 * contract and document metadata. transferDocuments hands the request to HttpRestManager and
 * stores the returned id as the process variable kvdbDocId. All steps share the instance fields
 * that execute fills, so the other methods only work after execute has set them for the current
 * run.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.DefaultConfiguration;
import com.solsarel.base.LoomException;
import com.solsarel.bpm.beans.HttpRestManager;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.identity.entities.Client;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;
import com.solsarel.util.formating.WordHelper;

import java.sql.Blob;
import java.sql.SQLException;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferDocumentToKVDB implements ActionHandler
{

	private static final long serialVersionUID = 7148448219940908200L;

	private static final Log logger = LogFactory.getLog(TransferDocumentToKVDB.class);

	
	/**
	 * Set in execute and read by transferDocuments to get the root token and to set the kvdbDocId
	 * variable.
	 */
	ExecutionContext executionContext = null;

	private IdentityManager identityManager;
	private DocumentManager documentManager;
	private HttpRestManager httpRestManager;

	protected Context jndiContext;

	/**
	 * Per-client configuration value, resolved in execute and sent unchanged as session_uname.
	 */
	private String session_uname = "";
	/**
	 * contract_nr, document_type and document_info are never assigned in this class. Their texts
	 * may hold placeholders, which prepareBody resolves against the process variables only when
	 * the body is built.
	 */
	private String contract_nr = "";
	private String document_type = "";
	private String document_info = "";
	/**
	 * Filled from the loaded document in execute: its original name (even when a converted PDF is
	 * sent), its creation date as dd.MM.yyyy and its creator's name.
	 */
	private String doc_file_name = "";
	private String creation_date = "";
	private String created_by = "";

	/**
	 * Endpoint and OAuth settings are read per client in execute, under keys such as
	 * ext.kvdbendpoint, with client placeholders resolved.
	 */
	private String ext_kvdbendpoint;
	private String ext_kvdboauthclientid;
	private String ext_kvdboauthclientsecret;
	private String oAuthTokenUrl;

	/**
	 * Passed as oAuthTokenBasicAuth to HttpRestManager; nothing in this class changes it, so it is
	 * always the text true.
	 */
	private String oAuthTokenBasicAuth = "true";
	/**
	 * Full POST URL: the client endpoint followed by the fixed document post path appended as is.
	 */
	private String hostName = "";

	private ContextInstance ci = null;

	/**
	 * Process variables of the current instance, used together with ci to resolve placeholders in
	 * documentId and in the body fields.
	 */
	private Map<String, String> vm = null;

	/**
	 * Never assigned here; when it is null, execute loads no document and only logs. Its resolved
	 * text must parse as a long, otherwise Long.parseLong throws NumberFormatException out of
	 * execute.
	 */
	private String documentId;

	/**
	 * The document actually encoded and sent: the converted PDF, the original when it is already a
	 * PDF, or null for other types.
	 */
	Document piDocumentAsPDF;

	public void execute(ExecutionContext executionContext) throws Exception
	{
		jndiContext = JNDIHelper.getJNDIContext(executionContext);
		identityManager = JNDIHelper.getJNDIObject(IdentityManager.class, jndiContext);
		documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, jndiContext);
		httpRestManager = JNDIHelper.getJNDIObject(HttpRestManager.class, jndiContext);
		ci = executionContext.getContextInstance();
		vm = VariablesHelper.fillVariablesMap(executionContext.getProcessInstance());
		this.executionContext = executionContext;

		// Every configuration lookup below uses this client's name as the second path element, so
		// each client can have its own endpoint and OAuth account.
		Client currentClient = this.identityManager.getCurrentClient();

		this.ext_kvdbendpoint = VariablesHelper
				.replaceVariablesFromProperties(DefaultConfiguration.getPropertyValueByPath(new String[] { "ext.kvdbendpoint", currentClient.getName() }), currentClient);
		this.hostName = ext_kvdbendpoint.concat("/kvdb/kvdbowner/contract/document/post");

		this.session_uname = VariablesHelper
				.replaceVariablesFromProperties(DefaultConfiguration.getPropertyValueByPath(new String[] { "ext.kvdbsessionuname", currentClient.getName() }), currentClient);
		this.oAuthTokenUrl = VariablesHelper
				.replaceVariablesFromProperties(DefaultConfiguration.getPropertyValueByPath(new String[] { "ext.kvdboauthtokenurl", currentClient.getName() }), currentClient);

		this.ext_kvdboauthclientid = VariablesHelper
				.replaceVariablesFromProperties(DefaultConfiguration.getPropertyValueByPath(new String[] { "ext.kvdboauthclientid", currentClient.getName() }), currentClient);
		this.ext_kvdboauthclientsecret = VariablesHelper
				.replaceVariablesFromProperties(DefaultConfiguration.getPropertyValueByPath(new String[] { "ext.kvdboauthclientsecret", currentClient.getName() }), currentClient);

		Document document = null;
		// Reset so that a document from an earlier run of this handler instance is not sent again
		// when this run finds nothing usable.
		piDocumentAsPDF = null;
		if (documentId != null)
		{
			document = documentManager.getDocument(Long.parseLong(VariablesHelper.replaceVariablesFromProperties(documentId, ci, vm)));
			if (document != null)
			{
				// Office, CSV and text files are converted to PDF, and PDFs are used as they are.
				// Other types are not assigned here and are not transferred.
				if (extensionMatchesToBeConverted(document.getName()))
				{
					piDocumentAsPDF = parseDocumentToPDF(document);
				}
				else if (document.getName().toLowerCase().endsWith("pdf"))
				{
					piDocumentAsPDF = document;
				}

				// Metadata comes from the loaded document, not from the converted copy, so the
				// file name keeps its original extension.
				this.doc_file_name = document.getName();
				this.creation_date = getFormattedDate(document);
				this.created_by = document.getCreationUser().getName();

			}
		}

		// A document that cannot be found, or is neither PDF nor convertible, is only logged, not
		// thrown, so the process continues.
		if (document != null && piDocumentAsPDF != null)
		{
			logger.info("TransferDocumentToKVDB: Uploader of document " + doc_file_name + ": " + created_by);
			// Encoding happens only after both checks have passed, since returnFileAsBase64String
			// reads piDocumentAsPDF without a null check.
			String documentBase64EncodedString = returnFileAsBase64String();
			transferDocuments(documentBase64EncodedString);
		}
		else
		{
			logger.info("TransferDocumentToKVDB: Document not found or not convertible to PDF");
		}
	}

	/**
	 * Calendar.MONTH counts from 0, hence the + 1. For example, a day of 7 and a MONTH of 0 are
	 * formatted as 07.01, each padded to two digits, and the year is padded to four.
	 */
	private String getFormattedDate(Document document)
	{
		Calendar creationTime = document.getCreationTimeStamp();

		int day = creationTime.get(Calendar.DAY_OF_MONTH);
		int month = creationTime.get(Calendar.MONTH) + 1;
		int year = creationTime.get(Calendar.YEAR);

		return String.format("%02d.%02d.%04d", day, month, year);
	}

	public String returnFileAsBase64String()
	{
		String docString = null;
		try
		{

			// The content is cast to java.sql.Blob; Blob positions start at 1, so this reads the
			// whole content from its first byte.
			Blob blob = (Blob) piDocumentAsPDF.getContent();
			byte[] byteArray = blob.getBytes(1, (int) blob.length());
			docString = Base64.getEncoder().encodeToString(byteArray);
		}
		catch (SQLException e)
		{
			// A document that cannot be read is not posted without its data.
			throw new LoomException(e);
		}

		return docString;

	}

	private void transferDocuments(String docData)
	{
		String responseVariable = "postDocumentResponse";
		String httpBody = prepareBody(docData);

		logger.info("TransferDocumentToKVDB Info: transferDocuments");

		// The parameters tell HttpRestManager to fetch a token with the client_credentials grant
		// from oAuthTokenUrl and then POST the JSON body to hostName. logRequest is false, which
		// asks that the request carrying the whole Base64 document not be logged, while the
		// response is logged.
		Map<String, String> pMap = new HashMap<String, String>();
		pMap.put("authMethod", "oauth");
		pMap.put("oAuthTokenUrl", oAuthTokenUrl);
		pMap.put("oAuthClientId", ext_kvdboauthclientid);
		pMap.put("oAuthClientSecret", ext_kvdboauthclientsecret);
		pMap.put("oAuthGrantTypeAccess", "client_credentials");
		pMap.put("oAuthTokenBasicAuth", oAuthTokenBasicAuth);
		pMap.put("responseVariable", responseVariable);
		pMap.put("httpBody", httpBody);
		pMap.put("hostName", hostName);
		pMap.put("method", "POST");
		pMap.put("logRequest", "false");
		pMap.put("logResponse", "true");
		pMap.put("logResponseAsDebug", "false");
		pMap.put("contentType", "application/json");
		JSONObject headers = new JSONObject();
		headers.put("Accept", "application/json");
		String additionalHeaders = headers.toString();
		pMap.put("additionalHeaders", additionalHeaders);

		String response = null;

		// Ruft Methode zum absetzen eines HTTP-POST auf.
		try
		{
			response = httpRestManager.execute(executionContext.getProcessInstance().getRootToken(), pMap);
		}
		catch (Exception ex)
		{
			// Any failure of the call is only logged: response stays null, no kvdbDocId is set and
			// execute finishes normally.
			logger.warn("TransferDocumentToKVDB Error: ", ex);
		}

		if (response != null && !response.isEmpty())
		{

			try
			// Versucht das Feld "CSBDocId" aus dem zurückgegebenen JSON-Objekt zu
			// extrahieren.
			{

				// The manager's result is JSON whose response field holds the service reply as a
				// string, so it is parsed twice. For example, {"response":"{\"CSBDocId\":\"42\"}"}
				// sets kvdbDocId to 42. A reply that is not JSON, or that lacks either field, ends
				// in the JSONException branch.
				JSONObject json = new JSONObject(new JSONObject(response).getString("response"));
				String kvdbDocId = json.getString("CSBDocId");
				this.executionContext.setVariable("kvdbDocId", kvdbDocId);
				logger.info("TransferDocumentToKVDB kvdbDocId set to: " + kvdbDocId);
			}
			catch (JSONException jex)// Fangt den Fehler ab, sofern das Feld nicht existiert.
			{
				logger.info("TransferDocumentToKVDB CSBDocId not found" + jex.getLocalizedMessage());
			}
		}
		// Logged in every case, including when response is null.
		logger.info("TransferDocumentToKVDB Response: " + response);
	}

	private String extendContractNumberWithLeadingZeros(String s)
	{
		// Pads on the left to ten characters, e.g. 12345 becomes 0000012345; strings of ten or
		// more characters are returned unchanged.
		while (s.length() < 10)
		{
			s = "0" + s;
		}

		return s;
	}

	private String prepareBody(String doc_data)
	{

		// The body has the form {"items":[...]} with exactly one item, built from the fields
		// filled in execute plus the Base64 data.
		JSONArray items = new JSONArray();
		JSONObject jsonBody = new JSONObject();

		jsonBody.put("session_uname", this.session_uname);
		// Contract number, type and info are resolved here, at send time, from ci and vm as
		// captured in execute.
		jsonBody.put("contract_nr", extendContractNumberWithLeadingZeros(VariablesHelper.replaceVariablesFromProperties(this.contract_nr, this.ci, this.vm)));
		jsonBody.put("document_type", VariablesHelper.replaceVariablesFromProperties(this.document_type, this.ci, this.vm));
		jsonBody.put("document_info", VariablesHelper.replaceVariablesFromProperties(this.document_info, this.ci, this.vm));
		jsonBody.put("doc_file_name", this.doc_file_name);
		jsonBody.put("creation_date", this.creation_date);
		jsonBody.put("created_by", this.created_by);
		jsonBody.put("doc_data", doc_data);

		items.put(jsonBody);

		// damit muss aus dem JSON-Objekt wieder ein String gemacht werden.
		JSONObject upper = new JSONObject();
		upper.put("items", items);

		return upper.toString();
	}

	/**
	 * True when any of WordHelper's Word, Excel, PowerPoint, CSV or text extension checks accepts
	 * the name. execute applies this before its check for a pdf suffix.
	 */
	private boolean extensionMatchesToBeConverted(String name)
	{
		boolean res = false;
		// check if file is suitable for conversion
		if (WordHelper.isWordRelatedExtension(name) || WordHelper.isExcelRelatedExtension(name) || WordHelper.isPowerPointRelatedExtension(name)
				|| WordHelper.isCsvRelatedExtension(name) || WordHelper.isTxtRelatedExtension(name))
		{
			res = true;
		}
		return res;
	}

	/**
	 * Returns null when the name is not convertible or when conversion yields null; a failing
	 * conversion is thrown on. The converted copy keeps the source creation time stamp.
	 */
	private Document parseDocumentToPDF(Document doc)
	{
		BlobDocument pdfDoc = null;
		if (extensionMatchesToBeConverted(doc.getName()))
		{
			try
			{
				// A document that is not a BlobDocument fails this cast inside the try, so it too
				// comes out as LoomException.
				pdfDoc = documentManager.convertToPDF((BlobDocument) doc);

				if (pdfDoc != null)
				{
					pdfDoc.setName(pdfDoc.getName());
					pdfDoc.setCreationTimeStamp(doc.getCreationTimeStamp());
				}
			}
			catch (Exception e)
			{
				throw new LoomException(e);
			}
		}
		return pdfDoc;
	}
}
