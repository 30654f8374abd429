/*
 * Runs as a jBPM action: it resolves its configured fields against process variables, makes sure a
 * D3 subdossier with the given number exists, and uploads documents from the process instance's
 * folder tree into it. execute searches the repository's /srm endpoint and, when the result has no
 * items, creates the subdossier through /o2m/. It then picks documents (all, named ones, and/or
 * the newest) and passes each to postFileToSubdossier. That method posts the bytes to /blob/chunk
 * and then either updates a matching existing document or imports a new one. Every HTTP call goes
 * through the nested ModRestManager, which shares token, baseMap and repoUrl with the outer
 * methods. handleException decides whether a failure stops the run.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.DefaultConfiguration;
import com.solsarel.base.entities.Folder;
import com.solsarel.bpm.beans.HttpRestManager;
import com.solsarel.bpm.exceptions.GenericException;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.VariablesHelper;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.Token;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

/**
 * Keeps per-run state in fields: execute sets token, restManager, baseMap, repoUrl and the parsed
 * JSON fields before postFileToSubdossier reads them, so that method only works after execute's
 * setup steps.
 */
public class D3UploadHandler implements ActionHandler
{
	private static final long serialVersionUID = -1392321101033183929L;
	// Parameter
	private String d3host;
	/**
	 * Repository id; together with d3host it forms repoUrl, the base of every endpoint except the
	 * update link.
	 */
	private String d3repo;
	/**
	 * Sent as sourceid on searches and as sourceId in every create, import and update body.
	 */
	private String sourceId;
	/**
	 * Sent as "Authorization: Bearer <value>" on every request through baseMap.
	 */
	private String bearerToken;
	/**
	 * Written into the subdossier's properties under Dossiernummer when a subdossier is created.
	 */
	private String dossierNumber;
	private String subdossierNumber;
	/**
	 * JSON array of {"key":..,"values":[..]} entries used as the property list when a subdossier
	 * is created.
	 */
	private String dosProperties = "[]";
	/**
	 * JSON array in the same key/values shape, parsed anew for each document and used as that
	 * document's property list on import or update.
	 */
	private String subDosProperties = "[]";
	/**
	 * When true, every document found is uploaded and docNames and attachLast are ignored.
	 */
	private Boolean attachAll = false;
	/**
	 * When true (and attachAll is false), the document with the latest modification timestamp is
	 * added to the upload set.
	 */
	private Boolean attachLast = false;
	/**
	 * Semicolon-separated document names, compared exactly and without trimming, so "a.pdf; b.pdf"
	 * looks for " b.pdf".
	 */
	private String docNames = "";
	/**
	 * Only the value 1 makes handleException log and continue; any other value rethrows the
	 * failure.
	 */
	private int faultTolerance = 0;
	/**
	 * When true, each upload first searches for a document with the same title and updates it
	 * instead of importing a new one.
	 */
	private Boolean overwriteExisting = false;
	/**
	 * JSON object of extra search filters that are merged with the document title when
	 * overwriteExisting looks for an existing document.
	 */
	private String overwriteProps = "{}";

	private static final Log logger = LogFactory.getLog(D3UploadHandler.class);

	private String repoUrl;
	/**
	 * Defaults plus bearer token and URL encoding; each call copies it because
	 * ModRestManager.execute rewrites the map it is given.
	 */
	private Map<String, String> baseMap;
	/**
	 * A new client is built on every run; each of its calls opens and closes its own HttpClient.
	 */
	private ModRestManager restManager;
	/**
	 * Token of the current execution, passed to every REST call so placeholders are resolved
	 * against this process instance.
	 */
	private Token token;
	/**
	 * Parsed from dosProperties on each run; addEntryToArray later adds or overwrites entries in
	 * it in place.
	 */
	private JSONArray dosPropertiesJson;
	private JSONArray subDosPropertiesJson;
	private JSONObject overwritePropsJson;
	/** The configured values of the fields execute resolves, kept so that every run resolves them anew. */
	private String[] configured;

	/**
	 * Resolves the fields, searches for or creates the subdossier, then collects and uploads
	 * documents; any failure that handleException rethrows ends the whole run with that exception.
	 */
	@Override
	public void execute(ExecutionContext executionContext) throws Exception
	{
		token = executionContext.getToken();
		ContextInstance ctxtInstance = token.getProcessInstance().getContextInstance();

		Map<String, String> variableMap = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());

		// The snapshot is taken only while configured is null, that is before the lines below
		// first overwrite the fields with resolved text; later runs resolve from the raw values
		// again instead of from the previous run's result.
		if (configured == null) {
			configured = new String[] { d3host, d3repo, sourceId, bearerToken, dossierNumber, subdossierNumber, docNames,
					dosProperties, subDosProperties, overwriteProps };
		}

		// Each raw value is run through the process context and node variables; the boolean and
		// int fields are not resolved and keep their configured values.
		d3host = VariablesHelper.replaceVariablesFromProperties(configured[0], ctxtInstance, variableMap, true);
		d3repo = VariablesHelper.replaceVariablesFromProperties(configured[1], ctxtInstance, variableMap, true);
		sourceId = VariablesHelper.replaceVariablesFromProperties(configured[2], ctxtInstance, variableMap, true);
		bearerToken = VariablesHelper.replaceVariablesFromProperties(configured[3], ctxtInstance, variableMap, true);
		dossierNumber = VariablesHelper.replaceVariablesFromProperties(configured[4], ctxtInstance, variableMap, true);
		subdossierNumber = VariablesHelper.replaceVariablesFromProperties(configured[5], ctxtInstance, variableMap, true);
		docNames = VariablesHelper.replaceVariablesFromProperties(configured[6], ctxtInstance, variableMap, true);
		dosProperties = VariablesHelper.replaceVariablesFromProperties(configured[7], ctxtInstance, variableMap, true);
		subDosProperties = VariablesHelper.replaceVariablesFromProperties(configured[8], ctxtInstance, variableMap, true);
		overwriteProps = VariablesHelper.replaceVariablesFromProperties(configured[9], ctxtInstance, variableMap, true);

		logger.info("dosProperties: " + dosProperties);

		// Malformed JSON in any of the three resolved strings throws here, before any request is
		// sent.
		dosPropertiesJson = new JSONArray(dosProperties);
		subDosPropertiesJson = new JSONArray(subDosProperties);
		overwritePropsJson = new JSONObject(overwriteProps);

		// D3 endpoints used below are built from this base: /srm for search, /o2m/ for create and
		// import, /blob/chunk for content upload.
		repoUrl = "https://" + d3host + "/dms/r/" + d3repo;

		restManager = new ModRestManager();
		// Defaults come from getDefaultParameterMap; urlEncoding is forced to "true" so the JSON
		// in the query string is percent-encoded.
		baseMap = restManager.getDefaultParameterMap();
		baseMap.put("bearerToken", bearerToken);
		baseMap.put("urlEncoding", "true");

		// A copy, so the search keys do not leak into baseMap and the later maps copied from it.
		Map<String, String> searchMap = new HashMap<String, String>(baseMap);

		searchMap.put("hostName", repoUrl + "/srm");
		searchMap.put("method", "get");

		JSONObject getParams = new JSONObject();
		// Searches by subdossier number only, e.g. number 42 gives
		// sourceproperties={"Subdossiernummer":["42"]}.
		getParams.put("Subdossiernummer", new JSONArray().put(subdossierNumber));

		// The JSON text goes into the query unencoded here; getFinalUrl encodes it later because
		// urlEncoding is true.
		searchMap.put("getParameter", "sourceproperties=" + getParams.toString() + "&sourceid=" + sourceId);

		String searchRes;

		try
		{
			// On a success status the result is the handler's JSON wrapper with status, response,
			// response-xml and result fields.
			searchRes = restManager.execute(token, searchMap);
		}
		catch (Exception e)
		{
			handleException(e, "Search for a Subdossier failed");
			return;
		}

		logger.info("Result of the Call: " + searchRes);

		// The response field is read as a string and parsed again, which matches the handler's
		// output for content types other than JSON and XML; an empty items array means no
		// subdossier with this number exists yet.
		boolean createSubDos = new JSONObject(new JSONObject(searchRes).getString("response")).getJSONArray("items").length() == 0;

		if (createSubDos)
		{
			Map<String, String> dosMap = new HashMap<String, String>(baseMap);

			dosMap.put("hostName", repoUrl + "/o2m/");
			dosMap.put("method", "post");

			JSONObject docBody = new JSONObject();
			docBody.put("sourceCategory", "subdossier");
			docBody.put("sourceId", sourceId);

			// prop is the same array object as dosPropertiesJson, so the two entries below are
			// written into it; it is re-parsed on each run, so nothing carries over between runs.
			JSONArray prop = dosPropertiesJson;

			addEntryToArray(prop, "Dossiernummer", dossierNumber);
			addEntryToArray(prop, "Subdossiernummer", subdossierNumber);

			// The body ends up as
			// {"sourceCategory":"subdossier","sourceId":..,"sourceProperties":{"properties":[...]}}.
			docBody.put("sourceProperties", new JSONObject().put("properties", prop));
			dosMap.put("httpBody", docBody.toString());

			logger.info("httpBody: " + docBody.toString());

			try
			{
				restManager.execute(token, dosMap);
			}
			catch (Exception e)
			{
				handleException(e, "Creation of a Subdossier failed");
				return;
			}
		}

		List<Document> attachedDocuments = new ArrayList<Document>();

		// The walk starts at the process instance's parent folder and collects documents
		// depth-first, each folder's own documents before those of its subfolders.
		addDocumentsRecursive(executionContext.getProcessInstance().getParentFolder(), attachedDocuments);

		boolean hasDocumentsAttached = !attachedDocuments.isEmpty();

		// iterList is a copy, so the loops below never iterate the list the recursive walk filled.
		List<Document> iterList = new ArrayList<Document>(attachedDocuments);

		if (hasDocumentsAttached)
		{
			// In the all-documents branch the boolean result of each upload is not checked; a
			// failure either throws or is logged and the loop goes on.
			if (attachAll)
			{
				for (Document doc : iterList)
				{
					postFileToSubdossier(doc);
				}
			}
			else
			{
				Set<Document> commitSet = new HashSet<>();

				if (StringUtils.isNotBlank(docNames))
				{
					// Names are split on ";" only; duplicates collapse in the set and an empty
					// segment matches nothing.
					Set<String> docSet = Arrays.stream(docNames.split(";")).collect(Collectors.toSet());

					for (Document doc : iterList)
					{
						if (docSet.contains(doc.getName()))
							commitSet.add(doc);
						else
							logger.info(doc.getName() + " did not match any document in " + docNames);
					}
				}

				// Index 0 is safe here because this branch runs only when the list is not empty.
				if (attachLast)
				{
					Calendar last = iterList.get(0).getLastModificationTimeStamp();
					Document newestDoc = iterList.get(0);

					for (Document doc : iterList)
					{
						// Only a strictly later timestamp replaces the candidate, so among equal
						// timestamps the first one in walk order is kept.
						if (doc.getLastModificationTimeStamp().after(last))
						{
							last = doc.getLastModificationTimeStamp();
							newestDoc = doc;
						}
					}

					// commitSet is a HashSet, so a document that matches a name and is also the
					// newest is uploaded once; upload order follows the set, not the folder walk.
					commitSet.add(newestDoc);
				}

				for (Document doc : commitSet)
				{
					postFileToSubdossier(doc);
				}
			}
		}
	}

	/**
	 * checks recursively for attached documents
	 * 
	 * @param folder
	 *            the folder
	 * @param docList
	 *            the list of documents (recursively filled)
	 */
	private void addDocumentsRecursive(Folder folder, List<Document> docList)
	{
		// A null folder or list stops this branch and only logs which of the two was null.
		if (folder != null && docList != null)
		{
			// Documents are added before subfolders are visited, which gives the depth-first order
			// that attachLast ties rely on.
			if (folder.getDocuments() != null && folder.getDocuments().size() > 0)
				docList.addAll(folder.getDocuments());
			if (folder.getFolders() != null && folder.getFolders().size() > 0)
			{
				Iterator<Folder> folderIter = folder.getFolders().iterator();

				while (folderIter.hasNext())
				{
					addDocumentsRecursive(folderIter.next(), docList);
				}
			}
		}
		else
		{
			if (folder == null)
			{
				logger.info("Folder was null");
			}
			if (docList == null)
			{
				logger.info("docList was null");
			}
		}
	}

	/**
	 * uploads the given document into D3 and imports it into the subdossier
	 * 
	 * @param doc
	 *            document from Loom
	 * @return true on success, false on failure
	 */
	private boolean postFileToSubdossier(Document doc) throws Exception
	{
		// The copied map sets no httpBody, so ModRestManager finds no body text and sends the
		// document's bytes as the request entity instead.
		Map<String, String> tempFileMap = new HashMap<String, String>(baseMap);

		// create a temporary file on D3 and extract file location
		tempFileMap.put("hostName", repoUrl + "/blob/chunk");
		tempFileMap.put("method", "post");

		// Holds the Location header returned for the uploaded bytes, or "" when the response has
		// none; it is sent as contentLocationUri in the following import or update.
		String contentLocation = "";
		try
		{
			// Passing doc selects the file response handler, which throws on any status of 300 or
			// more.
			contentLocation = restManager.execute(token, tempFileMap, doc);
		}
		catch (Exception e)
		{
			handleException(e, "Temporary upload of file " + doc.getName() + " failed");
			return false;
		}

		// Without overwriteExisting, or when the search finds nothing, control falls through to
		// the plain import below.
		if (overwriteExisting)
		{
			Map<String, String> searchMap = new HashMap<String, String>(baseMap);
			searchMap.put("hostName", repoUrl + "/srm");
			searchMap.put("method", "get");

			// Copying through toString builds a new object, so adding the title below does not
			// change overwritePropsJson for the next document.
			JSONObject getParams = new JSONObject(overwritePropsJson.toString());
			// Adds the title to the configured filters, e.g. {"Dokumententitel":["a.pdf"]} plus
			// any keys from overwriteProps.
			getParams.put("Dokumententitel", (new JSONArray()).put(doc.getName()));
			searchMap.put("getParameter", "sourceproperties=" + getParams.toString() + "&sourceid=" + sourceId);

			String searchRes;
			try
			{
				searchRes = restManager.execute(token, searchMap);
			}
			catch (Exception e)
			{
				handleException(e, "Search for the Dokument failed");
				return false;
			}

			// Same unwrapping as the subdossier search: the response string is parsed again and
			// its items array read.
			JSONArray items = new JSONObject(new JSONObject(searchRes).getString("response")).getJSONArray("items");

			// When several documents match, only the first item is updated.
			if (items.length() != 0)
			{
				JSONObject replaceItem = items.getJSONObject(0);

				String link = "";

				try
				{
					// A missing link or _links object raises JSONException, which is reported as a
					// document that cannot be modified.
					link = replaceItem.getJSONObject("_links").getString("updateWithContent");
				}
				catch (JSONException e)
				{
					handleException(e, "Found Dokument with ID:" + replaceItem.getString("id") + " can not be modified");
					return false;
				}

				Map<String, String> docMap = new HashMap<String, String>(baseMap);

				// upload metadata for the document
				docMap.put("hostName", "https://" + d3host + link);
				// The update is a PUT whose body matches the import body below, so the content and
				// properties are replaced in one call.
				docMap.put("method", "put");

				JSONObject docBody = new JSONObject();
				docBody.put("filename", doc.getName());
				docBody.put("sourceCategory", "dokument");
				docBody.put("sourceId", sourceId);
				docBody.put("contentLocationUri", contentLocation);

				// Parsed again from the string for each document, so one document's title never
				// appears in the next document's properties.
				JSONArray prop = new JSONArray(subDosProperties);

				addEntryToArray(prop, "Dokumententitel", doc.getName());
				addEntryToArray(prop, "Subdossiernummer", subdossierNumber);

				docBody.put("sourceProperties", new JSONObject().put("properties", prop));

				docMap.put("httpBody", docBody.toString());

				try
				{
					restManager.execute(token, docMap);
				}
				catch (Exception e)
				{
					handleException(e, "Update of file " + doc.getName() + " failed");
					return false;
				}

				return true;
			}
		}

		// Import path: a POST to /o2m/ that links the uploaded content at contentLocation to a new
		// document in the subdossier.
		Map<String, String> docMap = new HashMap<String, String>(baseMap);

		// upload metadata for the document
		docMap.put("hostName", repoUrl + "/o2m/");
		docMap.put("method", "post");

		JSONObject docBody = new JSONObject();
		docBody.put("filename", doc.getName());
		docBody.put("sourceCategory", "dokument");
		docBody.put("sourceId", sourceId);
		docBody.put("contentLocationUri", contentLocation);

		// Dokumententitel and Subdossiernummer are set last and replace any entries of the same
		// key from subDosProperties.
		JSONArray prop = new JSONArray(subDosProperties);

		addEntryToArray(prop, "Dokumententitel", doc.getName());
		addEntryToArray(prop, "Subdossiernummer", subdossierNumber);

		docBody.put("sourceProperties", new JSONObject().put("properties", prop));

		docMap.put("httpBody", docBody.toString());

		try
		{
			restManager.execute(token, docMap);
		}
		catch (Exception e)
		{
			handleException(e, "Import of file " + doc.getName() + " failed");
			return false;
		}

		// True here means only that no call threw; the callers in execute ignore the result either
		// way.
		return true;
	}

	/**
	 * handle the occurring Exception
	 * 
	 * @param e
	 *            Exception from the Modrest
	 * @param message
	 *            message from calling function
	 */
	private void handleException(Exception e, String message) throws Exception
	{

		// The message is logged in every case; the exception itself is either printed or passed up
		// to the caller.
		logger.error(message);

		// With value 1 the caller continues with its own return value (false, or the end of
		// execute); any other value rethrows, which stops execute and every remaining upload.
		if (faultTolerance == 1)
			e.printStackTrace();
		else
			throw e;
	}

	/**
	 * adds or replaces an entry with a single value in a D3 like json array
	 * 
	 * @param array
	 *            the array to edit
	 * @param key
	 *            key of the new/editing entry
	 * @param value
	 *            (new) value of the entry
	 */
	private void addEntryToArray(JSONArray array, String key, String value)
	{
		// Wraps the single value in a one-element array, e.g. ("Dokumententitel","a.pdf") becomes
		// values ["a.pdf"].
		addEntryToArray(array, key, new JSONArray().put(value));
	}

	/**
	 * @see addEntryToArray(JSONArray array, String key, String value)
	 */
	private void addEntryToArray(JSONArray array, String key, JSONArray values)
	{
		boolean found = false;

		// Every element must be an object with a string "key", otherwise getJSONObject or
		// getString throws JSONException.
		for (int i = 0; i < array.length(); i++)
		{
			// Keys are compared exactly and case-sensitively.
			if (array.getJSONObject(i).getString("key").equals(key))
			{
				found = true;
				// Every entry with this key is overwritten, not just the first, and all of them
				// share the same values array.
				array.getJSONObject(i).put("values", values);
			}
		}

		// Example: in [{"key":"A","values":["x"]}], key A with value y gives values ["y"], while
		// key B appends {"key":"B","values":["y"]}.
		if (!found)
		{
			JSONObject tmpObj = new JSONObject();

			tmpObj.put("key", key).put("values", values);

			array.put(tmpObj);
		}
	}

	// REST client adapted for the D3 calls (bearer auth, file upload)
	private static class ModRestManager
	{
		/**
		 * Also used by HeadLogger, which logs through this logger.
		 */
		private static final Log logger = LogFactory.getLog(ModRestManager.class);
		/**
		 * Evaluates to "SYS.HttpRestManager", the prefix of the process variables below.
		 */
		private static final String RESPONSE_VARIABLE_PREFIX = "SYS." + HttpRestManager.class.getSimpleName();
		private static final String CUSTOM_VARIABLE_PARAM = "customVariables";
		public static final String AUTH_METHOD_OAUTH = "oauth";
		public static final String AUTH_METHOD_BASIC = "basic";
		private static final String ENCODING_TESTSTRING = "{\"id\": 0,\"eMailAddress\": \"test@test123.de\",\"firstName\": \"äöü\","
				+ "\"lastName\": \"ÄÖÜ ß\",\"loginName\": \"test12345678\"}";

		private static final String resultField = "result";
		private static final String statusField = "status";
		private static final String responseField = "response";
		private static final String responseXMLField = "response-xml";
		private static final String oAuthGrantTypeAccessDefault = "password";
		private static final String oAuthGrantTypeRefreshDefault = "refresh_token";
		private static final String hostName = "http://localhost:8080/loom-portal/dummy/";
		private static final String method = "POST";
		private static final String authMethod = AUTH_METHOD_BASIC;
		/**
		 * Names the process variables "SYS.HttpRestManager_xml_response", "..._response" and
		 * "..._status", which createVariableMapPIScope clears before each call.
		 */
		private static final String xmlResponse = RESPONSE_VARIABLE_PREFIX + "_xml_response";
		private static final String responseVariable = RESPONSE_VARIABLE_PREFIX + "_response";
		private static String resultErrorVariable = RESPONSE_VARIABLE_PREFIX + "_status";
		/**
		 * The MIME type string application/json, stored in the default map under contentType.
		 */
		private static final String contentType = ContentType.APPLICATION_JSON.getMimeType();
		private static final String newLineReplacement = "\\\n";
		private static final String urlEncoding = Boolean.toString(true);
		private static final String contentEncodingTest = Boolean.toString(false);
		private static final String convertBodyToJson = Boolean.toString(false);
		private static final String addNote = Boolean.toString(false);
		private static final String addAllDocuments = Boolean.toString(false);
		private static final String addLocalDocument = null;
		/**
		 * Read from the application configuration; when the property is missing the value is null
		 * and Boolean.parseBoolean turns it into false.
		 */
		private static final String logResponse = DefaultConfiguration.getPropertyValue("log-response");
		private static final String logRequest = Boolean.toString(true);

		/**
		 * Executes a REST call. The logic is as follows. 1. Parse the parameters, 2. assign defaults to them if not present 3. create the key-label
		 * hashmap for calculation of possible references 4. calculate once for all the replacement in hostName/bearerToken/httpBody ... 5. use
		 * these 'clean' variables for the actual call
		 */
		public String execute(Token token, Map<String, String> pMap) throws Exception
		{
			// Calls without a document send the body text from pMap and use the JSON-wrapping
			// response handler.
			return execute(token, pMap, null, 0, false);
		}

		public String execute(Token token, Map<String, String> pMap, Document doc) throws Exception
		{
			return execute(token, pMap, doc, 0, false);
		}

		/**
		 * pMap is rewritten in place by the interpolation step, which is why callers pass copies
		 * of baseMap; keys absent from the map read as null, and their boolean flags as false.
		 */
		private String execute(Token token, Map<String, String> pMap, Document doc, int repetitionCount, boolean voidResponse) throws Exception
		{
			String res = null;

			// With a token this also sets the SYS response variables of the process to "" as a
			// side effect; without a token and without customVariables the map is null.
			Map<String, String> variableMap = createVariableMap(token, pMap);
			// Every value in the map, including hostName and bearerToken, has its placeholders
			// replaced before it is read below.
			pMap = interpolateFieldsFromVariableMap(pMap, variableMap, token);

			String httpBody = pMap.get("httpBody");
			String method = pMap.get("method");
			String hostName = pMap.get("hostName");
			String bearerToken = pMap.get("bearerToken");
			String getParameter = pMap.get("getParameter");
			// Each flag arrives as a string, so only a case-insensitive "true" turns it on.
			boolean urlEncoding = Boolean.parseBoolean(pMap.get("urlEncoding"));
			boolean convertBodyToJson = Boolean.parseBoolean(pMap.get("convertBodyToJson"));
			boolean contentEncodingTest = Boolean.parseBoolean(pMap.get("contentEncodingTest"));
			String newLineReplacement = pMap.get("newLineReplacement");
			boolean logResponse = Boolean.parseBoolean(pMap.get("logResponse"));
			boolean logRequest = Boolean.parseBoolean(pMap.get("logRequest"));
			boolean addNote = Boolean.parseBoolean(pMap.get("addNote"));
			String xmlResponse = pMap.get("xmlResponse");
			String resultErrorVariable = pMap.get("resultErrorVariable");
			String authMethod = pMap.get("authMethod");
			// Both become a JSON object string, or null when the parameter is blank or absent, as
			// it is in every map built by the outer class.
			String additionalFields = convertAdditionalFields(pMap.get("additionalFields"));
			String additionalHeaders = convertAdditionalFields(pMap.get("additionalHeaders"));
			Boolean logResponseAsDebug = Boolean.parseBoolean(pMap.get("logResponseAsDebug"));
			Boolean noErrorLogging = Boolean.parseBoolean(pMap.get("noErrorLogging"));

			HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
			// The interceptor runs as each request is sent and logs its headers when logRequest is
			// true, which is the default.
			httpClientBuilder.addInterceptorLast(createRequestInterceptor(logRequest, logResponseAsDebug));

			CloseableHttpClient client = httpClientBuilder.build();
			ResponseHandler<String> handler;
			// A document upload uses a handler that returns only the Location header, while every
			// other call gets the full JSON wrapper.
			if (doc != null)
			{
				handler = createFileResponseHandler(logResponseAsDebug);
			}
			else
			{
				handler = createResponseHandler(token, responseVariable, hostName, additionalHeaders, additionalFields, method, logResponse,
						addNote, xmlResponse, resultErrorVariable, authMethod, voidResponse, logResponseAsDebug);
			}

			// The query string is appended and, when urlEncoding is true, percent-encoded here.
			String finalUrl = getFinalUrl(hostName, getParameter, urlEncoding);

			// The method name is matched case-insensitively; a name outside the seven known verbs
			// yields null.
			HttpRequestBase httpMethod = getRequestMethod(finalUrl, method);

			if (logResponseAsDebug)
				logger.debug("http " + method + " call to: " + finalUrl);
			else
				logger.info("http " + method + " call to: " + finalUrl);

			// The Accept value asks D3 for HAL JSON; HeadLogger masks the Authorization value when
			// it logs request headers.
			httpMethod.addHeader("Authorization", "Bearer " + bearerToken);
			httpMethod.addHeader("Accept", "application/hal+json");

			// Extra headers are added after the two fixed ones, so a second Authorization or
			// Accept header is added rather than replacing the first.
			if (additionalHeaders != null)
			{
				JSONObject additionalHeadersJSON = new JSONObject(additionalHeaders);
				additionalHeadersJSON.keySet().forEach(keyStr -> {
					httpMethod.addHeader(keyStr, additionalHeadersJSON.getString(keyStr));
				});
			}

			String data = httpBody;

			// A blank httpBody yields null data, which is what makes createHttpEntity send the
			// document's bytes instead of text.
			data = createDataFromBody(variableMap, token, httpBody, convertBodyToJson, contentEncodingTest, newLineReplacement);

			try
			{
				// GET requests get no entity; other verbs get the body text as JSON, or the
				// document bytes when there is no text.
				HttpEntity httpEntity = createHttpEntity(httpMethod, method, data, token, doc);
				if (httpEntity != null)
				{
					// Methods that cannot carry a body, such as HEAD or DELETE, keep no entity and
					// only a log line is written.
					if (HttpEntityEnclosingRequestBase.class.isAssignableFrom(httpMethod.getClass()))
						((HttpEntityEnclosingRequestBase) httpMethod).setEntity(httpEntity);
					else
						logger.info("httpBody cannot be used with http Method: " + method);
				}

				// The handler reads the response and turns error statuses into exceptions, so
				// client.execute either returns its string or throws.
				res = client.execute(httpMethod, handler);
			}
			catch (HttpResponseException httpResponseException)
			{
				httpResponseException.printStackTrace();
				throw httpResponseException;
			}
			catch (Exception e)
			{
				// Only noErrorLogging=true swallows the error and returns null; the maps built by
				// the outer class never set it, so there every such error is rethrown.
				if (!noErrorLogging)
				{
					e.printStackTrace();

					if (StringUtils.isNotBlank(data))
					{
						logger.info("exception occured while performing this request: \n" + data);
					}

					throw e;
				}
			}
			finally
			{
				// A new client is built for every call and always closed here; a failure while
				// closing is only logged.
				if (client != null)
				{
					try
					{
						client.close();
					}
					catch (Exception e)
					{
						logger.warn("Failed to close HttpClient");
					}
				}
			}

			return res;
		}

		/**
		 * The interceptor captures both flags, so header logging follows the parameters of the
		 * call that created it.
		 */
		private HttpRequestInterceptor createRequestInterceptor(boolean logRequest, boolean logResponseAsDebug)
		{
			HttpRequestInterceptor it = new HttpRequestInterceptor()
			{
				@Override
				public void process(HttpRequest request, HttpContext context) throws ClientProtocolException, IOException,
						AuthenticationException
				{
					if (logRequest)
					{
						HeadLogger.log(request, logResponseAsDebug);
					}
				}

			};
			return it;
		}

		/**
		 * Used only for content uploads, where only the Location header of the response is needed.
		 */
		private ResponseHandler<String> createFileResponseHandler(boolean logResponseAsDebug)
		{
			ResponseHandler<String> handler = new ResponseHandler<String>()
			{
				@Override
				public String handleResponse(final HttpResponse response) throws ClientProtocolException, IOException
				{
					HeadLogger.log(response, logResponseAsDebug);
					// A rejected upload is thrown, so no import request follows it.
					if (response.getStatusLine().getStatusCode() >= 300)
						throw new HttpResponseException(response.getStatusLine().getStatusCode(),
								response.getStatusLine().getReasonPhrase());
					// When there are several Location headers, the first one is used.
					if (response.getHeaders("Location").length > 0)
						return response.getHeaders("Location")[0].getValue();
					return "";
				}
			};
			return handler;
		}

		/**
		 * Turns the response into a JSON string on statuses 200 to 207 and into exceptions
		 * otherwise; the body is read first so that error messages can include it.
		 */
		private ResponseHandler<String> createResponseHandler(Token token, String responseVariable, String hostName, String additionalHeaders,
				String additionalFields, String method, boolean logResponse, boolean addNote, String xmlResponse, String resultErrorVariable,
				String authMethod, boolean voidResponse, boolean logResponseAsDebug)
		{
			ResponseHandler<String> handler = new ResponseHandler<String>()
			{
				@Override
				public String handleResponse(final HttpResponse response) throws ClientProtocolException, IOException
				{
					String responseStr = "";
					// The body is read as UTF-8 whatever charset the response declares.
					if (response.getEntity() != null)
					{
						responseStr = IOUtils.toString(response.getEntity().getContent(), "UTF-8");
					}
					HeadLogger.log(response, logResponseAsDebug);
					if (logResponse)
					{
						if (logResponseAsDebug)
							logger.debug("\n" + responseStr);
						else
							logger.info("\n" + responseStr);
					}

					String originalResponse = null;
					String responseContentType = null;

					if (response.getEntity() != null && response.getEntity().getContentType() != null)
					{
						// Parameters after ";" are dropped, e.g. "application/json; charset=UTF-8"
						// becomes "application/json".
						responseContentType = response.getEntity().getContentType().getValue().split(";")[0];
					}

					// The success range is 200 to 207; a 208 or any 3xx falls through to the error
					// branches below.
					if (response.getStatusLine().getStatusCode() >= 200 && response.getStatusLine().getStatusCode() <= 207)
					{
						JSONObject requestResponse = new JSONObject();
						// With voidResponse the result is just "{}"; both public execute overloads
						// pass false.
						if (!voidResponse)
						{
							requestResponse.put(statusField, response.getStatusLine().getStatusCode());

							if (ContentType.APPLICATION_JSON.getMimeType().equalsIgnoreCase(responseContentType))
							{
								originalResponse = "none";

								// A JSON body starting with [ or { is stored as structure,
								// anything else as text; a body that starts this way but is
								// malformed throws JSONException here.
								if (responseStr.startsWith("["))
									requestResponse.put(responseField, new JSONArray(responseStr));
								else if (responseStr.startsWith("{"))
									requestResponse.put(responseField, new JSONObject(responseStr));
								else
									requestResponse.put(responseField, responseStr);

								requestResponse.put(responseXMLField, originalResponse);
							}
							else if (ContentType.TEXT_XML.getMimeType().equalsIgnoreCase(responseContentType)
									|| ContentType.APPLICATION_XML.getMimeType().equalsIgnoreCase(responseContentType))
							{
								originalResponse = responseStr;
								// XML bodies are stored twice: converted to JSON under response
								// and as the raw text under response-xml.
								requestResponse.put(responseField, XML.toJSONObject(responseStr));
								requestResponse.put(responseXMLField, responseStr);
							}
							else
							{
								requestResponse.put(responseField, responseStr);
								requestResponse.put(responseXMLField, responseStr);
							}

							requestResponse.put(resultField, "success");
						}
						// The wrapper is pretty-printed with an indent of 4 spaces.
						return requestResponse.toString(4);
					}

					// 401 and 403 become HttpResponseException only for the oauth method; with the
					// default basic method they fall through to the last branch.
					if (StringUtils.isNotBlank(authMethod) && authMethod.toLowerCase().equalsIgnoreCase(AUTH_METHOD_OAUTH)
							&& (response.getStatusLine().getStatusCode() == 401 || response.getStatusLine().getStatusCode() == 403))
					{
						throw new HttpResponseException(response.getStatusLine().getStatusCode(), response.getStatusLine().getReasonPhrase());
					}

					else if (response.getStatusLine().getStatusCode() >= 404)
					{
						// Statuses of 404 and above carry the response body in the exception
						// message.
						throw new HttpResponseException(response.getStatusLine().getStatusCode(),
								response.getStatusLine().getReasonPhrase() + " - " + responseStr);
					}
					else
						throw new ClientProtocolException(
								"Bad Status Code:  " + response.getStatusLine().getStatusCode() + " - " + responseStr);
				}
			};
			return handler;
		}

		/**
		 * The token takes priority: customVariables are read only when there is no token.
		 */
		private Map<String, String> createVariableMap(Token token, Map<String, String> parameterMap)
		{
			Map<String, String> variableMap = null;
			String customVariables = parameterMap.get(CUSTOM_VARIABLE_PARAM);
			if (token != null)
			{
				variableMap = createVariableMapPIScope(token, parameterMap);
			}
			else if (StringUtils.isNotBlank(customVariables))
			{
				// customVariables in the form [k1=v1;k2=v2] become a map whose keys are then
				// wrapped as ${k1}, ${k2}.
				variableMap = createMapFromQueryString(customVariables);
				variableMap = extendMapToVariableMap(variableMap);
			}

			return variableMap;
		}

		/**
		 * hostName and method here are defaults only; every caller in the outer class overrides
		 * both.
		 */
		public Map<String, String> getDefaultParameterMap()
		{
			Map<String, String> parameterMap = new HashMap();
			parameterMap.put("hostName", "http://localhost:8080/loom-portal/dummy/");
			parameterMap.put("method", "POST");
			parameterMap.put("authMethod", authMethod);
			parameterMap.put("xmlResponse", xmlResponse);
			parameterMap.put("responseVariable", responseVariable);
			parameterMap.put("resultErrorVariable", resultErrorVariable);
			parameterMap.put("contentType", contentType);
			parameterMap.put("newLineReplacement", "\\\n");
			parameterMap.put("urlEncoding", urlEncoding);
			parameterMap.put("contentEncodingTest", contentEncodingTest);
			parameterMap.put("convertBodyToJson", convertBodyToJson);
			parameterMap.put("addNote", addNote);
			parameterMap.put("addAllDocuments", addAllDocuments);
			parameterMap.put("addLocalDocument", addLocalDocument);
			// May store null when the log-response property is missing; a HashMap accepts that and
			// the flag then reads as false.
			parameterMap.put("logResponse", logResponse);
			parameterMap.put("logRequest", logRequest);
			parameterMap.put("oAuthGrantTypeAccess", "password");
			parameterMap.put("oAuthGrantTypeRefresh", "refresh_token");

			return parameterMap;
		}

		/**
		 * The map is changed while its entry set is iterated; this is allowed because put only
		 * replaces values of keys that already exist.
		 */
		private Map<String, String> interpolateFieldsFromVariableMap(Map<String, String> pMap, Map<String, String> vMap, Token token)
		{
			ContextInstance ctxtInstance = null;

			if (token != null)
				ctxtInstance = token.getProcessInstance().getContextInstance();
			for (Map.Entry<String, String> entry : pMap.entrySet())
			{
				String key = entry.getKey();
				// documentUploadToSharepoint, when true, leaves httpBody uninterpolated; no map
				// built in this class sets that key.
				if (key.equalsIgnoreCase("httpBody") && Boolean.parseBoolean(pMap.get("documentUploadToSharepoint")))
				{
					continue;
				}
				// Without a token the context is null and only the variable map is used for
				// replacement.
				String replaced = VariablesHelper.replaceVariablesFromProperties(entry.getValue(), ctxtInstance, vMap, true);
				pMap.put(key, replaced);
			}

			return pMap;
		}

		/**
		 * Resets the response, XML response and status variables in the process context to ""
		 * before each call, so values from an earlier call are not left behind.
		 */
		private Map<String, String> createVariableMapPIScope(Token token, Map<String, String> pMap)
		{
			String responseVariable = pMap.get("responseVariable");
			String xmlResponse = pMap.get("xmlResponse");
			String resultErrorVariable = pMap.get("resultErrorVariable");
			Map<String, String> variablesMap = VariablesHelper.fillVariablesMap(token);
			ContextInstance ctxtInstance = token.getProcessInstance().getContextInstance();

			// Only responseVariable is checked for blank; the other two names are set whatever
			// they contain.
			if (StringUtils.isNotBlank(responseVariable))
				ctxtInstance.setVariable(responseVariable, "");

			ctxtInstance.setVariable(xmlResponse, "");
			ctxtInstance.setVariable(resultErrorVariable, "");

			return variablesMap;
		}

		/**
		 * Example: "[a=1;b=x=y]" gives a=1 and b=x=y, because only the first "=" splits key from
		 * value.
		 */
		private Map<String, String> createMapFromQueryString(String queryString)
		{
			Map<String, String> vMap = new HashMap();
			if (queryString.startsWith("[") && queryString.endsWith("]"))
			{
				// The brackets are stripped before the text is split on ";".
				String queryParam = queryString.substring(1, queryString.length() - 1);
				String[] keyValPairs = queryParam.split(";");

				for (String pair : keyValPairs)
				{
					String key = pair.split("=")[0];
					// A pair without "=" maps to itself, e.g. "c" gives c=c, since indexOf returns
					// -1 and the substring starts at 0.
					String val = pair.substring(pair.indexOf("=") + 1);
					vMap.put(key, val);
				}

				return vMap;
			}

			// Any string not enclosed in [ and ] is rejected with a message that shows the
			// expected format.
			throw new GenericException(HttpRestManager.class.getSimpleName()
					+ ": ERROR parsing the given customVariables parameters. Please provide the parameter in the following format: "
					+ "customVariables=[key1=val1;key2=val2]");
		}

		/**
		 * Example: {a=1} becomes {${a}=1}, the placeholder form the replacement helper matches.
		 */
		private Map<String, String> extendMapToVariableMap(Map<String, String> map)
		{
			Map<String, String> vMap = new HashMap();

			for (Map.Entry<String, String> entry : map.entrySet())
			{
				// The key gets the ${...} wrapping, while the value is kept unchanged.
				String key = "${" + entry.getKey() + "}";
				vMap.put(key, entry.getValue());
			}

			return vMap;
		}

		/**
		 * Accepts either the bracketed key=value form or a JSON object string and returns a JSON
		 * object string, or null for blank input.
		 */
		private String convertAdditionalFields(String additionalFields)
		{
			String res = null;
			if (StringUtils.isNotBlank(additionalFields))
			{
				JSONObject addFields = new JSONObject();
				// additional fields in form of String
				if (additionalFields.startsWith("[") && additionalFields.endsWith("]"))
				{
					// The bracketed form is parsed into string pairs and copied into a JSON
					// object.
					Map<String, String> addFieldsMap = createMapFromQueryString(additionalFields);
					for (Map.Entry<String, String> entry : addFieldsMap.entrySet())
					{
						addFields.put(entry.getKey(), entry.getValue());
					}
					res = addFields.toString();
				}
				else
				{
					// Any other text must be a valid JSON object, otherwise JSONException is
					// thrown.
					addFields = new JSONObject(additionalFields);
				}

				// replace variables in values
				Iterator<String> fields = addFields.keys();
				// Every value is turned into a string and run through placeholder replacement
				// without process context, so numbers and nested objects come back as text.
				while (fields.hasNext())
				{
					String field = fields.next();
					String value = addFields.get(field).toString();
					addFields.put(field, VariablesHelper.replaceVariablesFromProperties(value, null, null, null, false));
				}
				res = addFields.toString();
			}

			return res;
		}

		private String getFinalUrl(String hostName, String getParameter, boolean urlEncoding)
		{
			String finalUrl = hostName;

			if (StringUtils.isNotBlank(getParameter))
			{
				// A blank getParameter leaves the host URL unchanged.
				finalUrl = finalUrl + "?" + getParameter;
			}

			if (urlEncoding)
			{
				try
				{
					// Building a URI from its parts percent-encodes the characters that are not
					// legal in each part; toASCIIString also encodes non-ASCII text.
					URL url = new URL(finalUrl);
					URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(),
							url.getRef());
					finalUrl = uri.toASCIIString();
					// Square brackets are replaced afterwards because the URI conversion leaves
					// them in the query as they are.
					finalUrl = finalUrl.replace("[", "%5B").replace("]", "%5D");
				}
				catch (MalformedURLException | URISyntaxException e)
				{
					// If parsing fails the stack trace is printed and the unencoded URL is
					// returned.
					e.printStackTrace();
				}
			}

			return finalUrl;
		}

		/**
		 * Maps a verb name to an Apache request object; the comparison ignores case, so "POST" and
		 * "post" both work.
		 */
		private HttpRequestBase getRequestMethod(String finalUrl, String method)
		{
			Object o = null;
			switch (method.toLowerCase())
			{
			case "delete":
				o = new HttpDelete(finalUrl);
				break;
			case "get":
				o = new HttpGet(finalUrl);
				break;
			case "head":
				o = new HttpHead(finalUrl);
				break;
			case "options":
				o = new HttpOptions(finalUrl);
				break;
			case "patch":
				o = new HttpPatch(finalUrl);
				break;
			case "post":
				o = new HttpPost(finalUrl);
				break;
			case "put":
				o = new HttpPut(finalUrl);
				break;
			}
			// For an unknown verb no case matches and null is returned.
			return (HttpRequestBase) o;
		}

		/**
		 * GET gets no entity; otherwise a text body wins, and only when there is none is the
		 * document's content sent as bytes.
		 */
		private HttpEntity createHttpEntity(HttpRequestBase httpMethod, String method, String data, Token token, Document doc)
				throws IOException, Exception
		{
			// The comparison is case-sensitive, so only a lowercase "get" skips the entity; the
			// outer class passes lowercase verbs.
			if ("get".equals(method))
				return null;
			// fill the entity here to be passed for details (httpBody replacement)
			Object o = null;
			if (!"get".equals(method))
			{
				if (data != null)
				{
					o = new StringEntity(data, "UTF-8");
					httpMethod.addHeader("Content-Type", ContentType.APPLICATION_JSON.toString());
				}
				else
				{
					// Reached only when data is null, i.e. for the content upload; the document's
					// content must be a Blob.
					Blob blob = (Blob) doc.getContent();
					// Blob positions start at 1 and the length is narrowed to int, so the whole
					// content is read into one array.
					o = new ByteArrayEntity(blob.getBytes(1, (int) blob.length()));
					httpMethod.addHeader("Content-Type", ContentType.APPLICATION_OCTET_STREAM.toString());
				}
			}
			return (HttpEntity) o;
		}

		/**
		 * Blank or null httpBody yields null, which makes createHttpEntity fall back to the
		 * document bytes.
		 */
		private String createDataFromBody(Map<String, String> variablesMap, Token token, String httpBody, boolean convertBodyToJson,
				boolean contentEncodingTest, String newLineReplacement)
		{
			String data = null;
			if (StringUtils.isNotBlank(httpBody))
			{
				ContextInstance ctxtInstance = null;

				if (token != null)
					ctxtInstance = token.getProcessInstance().getContextInstance();
				// A body that starts with a placeholder is resolved once more through another
				// overload of the helper before the general pass below.
				if (httpBody.trim().startsWith("${"))
					// Already a plain variable placeholder --> variable interpolation is not yet
					// done --> do it
					httpBody = VariablesHelper.replaceVariablesFromProperties(httpBody, variablesMap, ctxtInstance, false);
				// Newlines are flattened to spaces before substitution, so any newline seen by the
				// later replacement step came from substituted values.
				httpBody = httpBody.replaceAll("\n", " ");
				// This replacement uses the process context and the variable map built by
				// createVariableMap.
				data = VariablesHelper.replaceVariablesFromProperties(httpBody, ctxtInstance, variablesMap);
				// Example: "a=1&b=2" becomes {"a":"1","b":"2"}; each pair splits at the first "=",
				// and a pair without one gets "" as its value.
				if (convertBodyToJson)
				{
					String[] dataArray = data.split("&");
					JSONObject jsonObject = new JSONObject();
					for (String param : dataArray)
					{
						String[] split = param.split("=", 2);
						String key = split.length >= 1 ? split[0] : "";
						String val = split.length >= 2 ? split[1] : "";
						jsonObject.put(key, val);
					}
					data = jsonObject.toString();
				}
				// The test flag replaces the whole body with a fixed sample that contains umlauts.
				if (contentEncodingTest)
				{
					data = ENCODING_TESTSTRING;
				}
				else
				{
					data = data.replaceAll("\r", "");
					// The value "false" in any case disables newline replacement; carriage returns
					// are removed in both cases.
					if (!"false".equalsIgnoreCase(newLineReplacement))
					{
						data = data.replaceAll("\n", newLineReplacement);
					}
				}
			}
			return data;
		}

		/**
		 * Writes status and headers for requests and responses at debug or info level, depending
		 * on logResponseAsDebug.
		 */
		private static final class HeadLogger
		{
			/**
			 * Anything that is not an HttpRequest is cast to HttpResponse, so only those two types
			 * may be passed.
			 */
			public static void log(Object obj, boolean logResponseAsDebug)
			{
				Header[] headers;
				// Requests log only their headers; responses also log the status code first.
				if (obj instanceof HttpRequest)
				{
					if (logResponseAsDebug)
					{
						logger.debug("*** Request headers ***");
					}
					else
					{
						logger.info("*** Request headers ***");
					}
					headers = ((HttpRequest) obj).getAllHeaders();
				}
				else
				{
					if (logResponseAsDebug)
					{
						logger.debug("HTTP Status: " + ((HttpResponse) obj).getStatusLine().getStatusCode());
						logger.debug("*** Response headers ***");
					}
					else
					{
						logger.info("HTTP Status: " + ((HttpResponse) obj).getStatusLine().getStatusCode());
						logger.info("*** Response headers ***");
					}
					headers = ((HttpResponse) obj).getAllHeaders();
				}
				// Each header is logged on its own line between the banner lines, in the order the
				// message holds them.
				for (Header header : headers)
				{
					// the bearer token must not end up in the log
					Object logged = "Authorization".equalsIgnoreCase(header.getName()) ? header.getName() + ": ***" : header;
					if (logResponseAsDebug)
					{
						logger.debug(logged);
					}
					else
					{
						logger.info(logged);
					}
				}
				if (logResponseAsDebug)
				{
					logger.debug("***********************");
				}
				else
				{
					logger.info("***********************");
				}
			}
		}
	}
}
