/*
 * Collects the documents stored under the process instance's folder tree and turns convertible
 * ones into PDFs. It posts a JSON body built from a template to a configured endpoint with HTTP
 * basic credentials. execute first resolves placeholders in the template, endpoint, credentials
 * and responseVariable, then walks the folders with addDocumentsRecursive and fills piDocsAsPDF.
 * getPostJson Base64-encodes those PDFs through returnFilesInBase64 and, when addFiles is set,
 * adds them as a files array. transferDocuments sends the body and fails the run unless the reply
 * reports success. The methods share instance fields that execute fills, so they depend on execute
 * running first.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.base.LoomException;
import com.solsarel.base.entities.Folder;
import com.solsarel.bpm.exceptions.GenericException;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;
import com.solsarel.util.formating.WordHelper;

import java.io.IOException;
import java.net.URLConnection;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.json.JSONArray;
import org.json.JSONObject;

public class TransferVariablesAndDocumentsToSAP implements ActionHandler
{

	private static final long serialVersionUID = 7148448219940908200L;

	/**
	 * Every document found in the folder tree for the current run, before any filtering.
	 */
	List<Document> piDocs = null;

	private static Log logger = LogFactory.getLog(TransferVariablesAndDocumentsToSAP.class);

	ContextInstance ci = null;

	Map<String, String> vm = null;

	ExecutionContext executionContext = null;

	private IdentityManager identityManager;
	private DocumentManager documentManager;

	protected Context jndiContext;

	/**
	 * Documents chosen to be sent: converted copies and documents whose names already end in pdf.
	 */
	private ArrayList<Document> piDocsAsPDF;

	private String userPassword;
	private String userName;

	/**
	 * getPostJson adds the files array only when this is true; otherwise the body is the resolved
	 * template alone.
	 */
	boolean addFiles = false;
	/**
	 * When false, nothing is converted, so only documents whose names already end in pdf are sent.
	 */
	boolean convertFilesToPdf = true;

	/**
	 * Must resolve to the text of a JSON object, since getPostJson parses it with new JSONObject
	 * and throws on anything else.
	 */
	String templateJson = "";
	String urlEndpoint = "";
	String responseVariable = "";
	/** The configured values of the fields execute resolves, kept so that every run resolves them anew. */
	private String[] configured;

	public void execute(ExecutionContext executionContext) throws Exception
	{
		jndiContext = JNDIHelper.getJNDIContext(executionContext);
		identityManager = JNDIHelper.getJNDIObject(IdentityManager.class, jndiContext);
		documentManager = JNDIHelper.getJNDIObject(DocumentManager.class, jndiContext);
		this.executionContext = executionContext;
		ci = executionContext.getContextInstance();
		vm = VariablesHelper.fillVariablesMap(executionContext.getProcessInstance());

		// The template, endpoint, credentials and responseVariable may contain placeholders. The
		// resolved values overwrite the fields; the configured values are kept for the next run.
		if (configured == null)
		{
			configured = new String[] { templateJson, urlEndpoint, userPassword, userName, responseVariable };
		}
		templateJson = VariablesHelper.replaceVariablesFromProperties(configured[0], ci, vm);
		urlEndpoint = VariablesHelper.replaceVariablesFromProperties(configured[1], ci, vm);
		userPassword = VariablesHelper.replaceVariablesFromProperties(configured[2], ci, vm);
		userName = VariablesHelper.replaceVariablesFromProperties(configured[3], ci, vm);
		responseVariable = VariablesHelper.replaceVariablesFromProperties(configured[4], ci, vm);

		// collect the pdf and other relevant documents of the process,
		// convert them if necessary and store them in list
		piDocs = new ArrayList<Document>();
		piDocsAsPDF = new ArrayList<Document>();
		addDocumentsRecursive(executionContext.getProcessInstance().getParentFolder(), piDocs);

		logger.info("TransferVariablesAndDocumentsToSAP: Found documents count: " + piDocs.size());
		for (Document doc : piDocs)
		{
			logger.info("TransferVariablesAndDocumentsToSAP: Uploader of document " + doc.getName() + ": " + doc.getCreationUser().getName());
			// Documents whose creator name contains sys.starter are left out before any
			// conversion.
			if (doc.getCreationUser().getName().contains("sys.starter"))
			{
				continue;
			}
			if (extensionMatchesToBeConverted(doc.getName()))
			{
				Document pdfDoc = parseDocumentToPDF(doc);
				// A document that could not be converted fails the transfer rather than being sent
				// without it.
				if (pdfDoc == null)
				{
					throw new GenericException("PDF conversion failed for " + doc.getName());
				}
				piDocsAsPDF.add(pdfDoc);
			}
			else if (doc.getName().toLowerCase().endsWith("pdf"))
			{
				piDocsAsPDF.add(doc);
			}
		}

		logger.info("TransferVariablesAndDocumentsToSAP: sending out documents count: " + piDocsAsPDF.size());

		// getPostJson reads piDocsAsPDF and executionContext as set above, so it has to run after
		// the loop.
		String postBody = getPostJson();

		// Execute request
		transferDocuments(postBody);
	}

	public HashMap<String, String> returnFilesInBase64(ExecutionContext executionContext)
	{
		// Keyed by document name: when two documents share a name, only the later one stays in the
		// map and only it is sent.
		HashMap<String, String> base64docList = new HashMap<String, String>();

		try
		{
			Blob blob = null;
			for (Document doc : piDocsAsPDF)
			{
				blob = (Blob) doc.getContent();
				// Blob positions start at 1, so this reads each content whole from its first byte.
				byte[] byteArray = blob.getBytes(1, (int) blob.length());
				String docString = Base64.getEncoder().encodeToString(byteArray);

				base64docList.put(doc.getName(), docString);
			}
		}
		catch (SQLException e)
		{
			// A document that cannot be read fails the transfer rather than sending a partial list.
			throw new LoomException(e);
		}

		return base64docList;

	}

	private void addDocumentsRecursive(Folder folder, List<Document> docList)
	{
		// A null folder, such as an instance without a parent folder, adds nothing.
		if (folder == null || docList == null)
		{
			return;
		}

		if (folder.getDocuments() != null)
		{
			if (folder.getDocuments().size() > 0)
			{
				// Depth first: a folder's own documents are added before those of its sub folders,
				// each in the order its collection returns them.
				for (Document document : folder.getDocuments())
				{
					docList.add(document);
				}
			}
		}

		if (folder.getFolders() != null)
		{
			if (folder.getFolders().size() > 0)
			{
				for (Folder f : folder.getFolders())
				{
					addDocumentsRecursive(f, docList);
				}
			}
		}

	}

	private void transferDocuments(String body)
	{
		try
		{
			HttpPost request = new HttpPost(urlEndpoint);
			// The body is sent as UTF-8 bytes.
			HttpEntity postEntity = new ByteArrayEntity(body.getBytes("UTF-8"));

			request.setEntity(postEntity);

			CredentialsProvider provider = new BasicCredentialsProvider();
			UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(userName, userPassword);
			// AuthScope.ANY offers these credentials to whichever host challenges during the
			// request.
			provider.setCredentials(AuthScope.ANY, credentials);

			// The client and its response are closed when the request is done.
			try (CloseableHttpClient httpClient = HttpClientBuilder.create().setDefaultCredentialsProvider(provider).build();
					CloseableHttpResponse response = httpClient.execute(request))
			{
				HttpEntity entity = response.getEntity();

				// A reply without an entity is neither logged nor checked, and execute then
				// completes normally.
				if (entity != null)
				{
					String sapResponse = EntityUtils.toString(entity);
					logger.info("TransferVariablesAndDocumentsToSAP: Response: " + sapResponse);
					// handle sap response
					JSONObject jsnobject = new JSONObject(sapResponse);
					// Only "Y" in SUCCESSFLAG counts as success. Any other value throws
					// GenericException out of execute; I/O errors are thrown on as LoomException.
					if ("Y".equals(jsnobject.get("SUCCESSFLAG")))
					{
						logger.info("TransferVariablesAndDocumentsToSAP: Success when trying to transfer: " + jsnobject.get("RETURN"));
					}
					else
					{
						logger.info("TransferVariablesAndDocumentsToSAP: Error when trying to transfer: " + jsnobject.get("RETURN"));
						throw new GenericException("Fehler beim SAP Übertrag");
					}

				}
			}
		}
		catch (IOException e)
		{
			throw new LoomException(e);
		}
	}

	public String getPostJson()
	{
		JSONObject jsonObject = new JSONObject(templateJson);
		HashMap<String, String> curDocs = returnFilesInBase64(executionContext);

		if (addFiles)
		{
			JSONArray array = new JSONArray();
			// HashMap iteration order is unspecified, so the order of the files array need not
			// match the folder order.
			for (String key : curDocs.keySet())
			{
				String curDocName = key;
				String curDocContent = curDocs.get(key);
				// The MIME type is guessed from the extension, e.g. report.pdf gives
				// application/pdf. When the guess is null, JSONObject.put leaves the mime key out
				// of that entry.
				String curDocMimeType = URLConnection.guessContentTypeFromName(curDocName);
				curDocContent = curDocs.get(key);

				JSONObject tmpObject = new JSONObject();
				tmpObject.put("name", curDocName);
				tmpObject.put("mime", curDocMimeType);
				tmpObject.put("data", curDocContent);

				array.put(tmpObject);

			}

			// Any files key already present in the template is replaced.
			jsonObject.put("files", array);

		}

		return jsonObject.toString();
	}

	private boolean extensionMatchesToBeConverted(String name)
	{
		boolean res = false;
		// check if file is suitable for conversion
		if (convertFilesToPdf && (WordHelper.isWordRelatedExtension(name) || WordHelper.isExcelRelatedExtension(name)
				|| WordHelper.isPowerPointRelatedExtension(name) || WordHelper.isCsvRelatedExtension(name) || WordHelper.isTxtRelatedExtension(name)))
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
