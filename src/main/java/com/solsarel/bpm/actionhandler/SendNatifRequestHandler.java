/*
 * Sends the documents stored under a jBPM process instance's folder tree to a remote HTTP
 * processing endpoint and stores the replies in a process variable. execute fills ModRestManager's
 * default parameter map from this handler's fields and collects documents depth-first with
 * addDocumentsRecursive. When attachAll is set, it then calls ModRestManager once per document.
 * Each call replaces variable placeholders in the parameters, builds the URL, headers and a
 * multipart body holding the document bytes plus a text part, and returns the response body.
 * Replies are joined one per line; on failure faultTolerance decides between rethrowing and
 * storing error text in process variables.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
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
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.Token;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.XML;

/**
 * The fields are plain configuration values that no code in this class assigns, so they hold
 * whatever is set on the instance before execute runs; attachAll starts as false and
 * faultTolerance as 0.
 */
public class SendNatifRequestHandler implements ActionHandler {

	private static final long serialVersionUID = -1392321101033183929L;
	private static final Log logger = LogFactory.getFactory()
            .getInstance(SendNatifRequestHandler.class);

	private String hostname;
	private String endpoint;
	private String apikey;
	private String responseVariable;
	private String properties;
	/**
	 * Gates all sending: while false, execute sends no request and stores an empty string in the
	 * response variable.
	 */
	private Boolean attachAll = false;
	/**
	 * With 0 any request failure is rethrown as GenericException; any other value, negatives
	 * included, records the error in process variables and lets execute return normally.
	 */
	private int faultTolerance = 0;
	
	
	@Override
	public void execute(ExecutionContext executionContext) throws Exception {


		ModRestManager handler = new ModRestManager();
		Map<String, String> pMap = handler.getDefaultParameterMap();
		pMap.put("hostName", hostname + "/processing/" + endpoint);
		pMap.put("method", "post");
		pMap.put("addAllDocuments", attachAll.toString());
		// Multipart part names: createHttpEntity puts the document bytes under file and the
		// processed properties text under parameters.
		pMap.put("multipartFile", "file");
		pMap.put("multipartText", "parameters");
		// This value is JSON, so convertAdditionalFields takes its JSONObject branch and execute
		// turns each key into a header; e.g. apikey abc gives the header Authorization: ApiKey
		// abc, which HeadLogger masks when logging.
		pMap.put("additionalHeaders", "{\"Authorization\":\"ApiKey " + apikey + "\"}");
		// Becomes the text part after createDataFromBody replaces variables, turns line breaks
		// into spaces and applies newLineReplacement.
		pMap.put("httpBody", properties);
		pMap.put("responseVariable", responseVariable);

		List<Document> attachedDocuments = new ArrayList<>();
		// Starts at the process instance's parent folder; a null folder leaves the list empty, so
		// no request is sent and an empty response is stored.
		addDocumentsRecursive(executionContext.getProcessInstance().getParentFolder(), attachedDocuments);

		// check if a document is attached to the process
		boolean hasDocumentsAttached = !attachedDocuments.isEmpty();
		List<Document> iterList = new ArrayList<>(attachedDocuments);
		StringBuilder s = new StringBuilder();
		
		
		try {
			
			// Both conditions must hold; otherwise the try block does nothing and the
			// StringBuilder stays empty.
			if (hasDocumentsAttached && attachAll) {
				for (Document doc : iterList) {
					// Each call builds and closes its own HTTP client, so documents are sent one
					// at a time in list order. The first failure ends the loop, and replies
					// gathered before it are not stored.
					s.append(handler.execute(executionContext.getToken(), pMap, doc)).append("\n");
				} 
			}		
		} catch (Exception e) {
			if(faultTolerance == 0) {
				throw new GenericException(ModRestManager.class.getSimpleName() + ": ERROR " + e.getMessage());
			}
			if(StringUtils.isNotBlank(responseVariable)) {
				// Takes the first two lines of the stack trace text, which are the exception's own
				// line and its top frame.
				String error = ExceptionUtils.getStackFrames(e)[0] + "\n" + ExceptionUtils.getStackFrames(e)[1];
				setValue(executionContext, responseVariable, error);
			}
			// The marker's name is built from the response variable, e.g. responseVariable result
			// gives ERROR.result with the value error.
			setValue(executionContext, "ERROR." + responseVariable, "error");
			// The stored error stays in the response variable.
			return;
		}
		// This runs only when no request failed. It writes the responses, one per line.
		setValue(executionContext, responseVariable, s.toString());	
	}

	/**
	 * Writes one process variable through ProcessVariableSetter; any exception from it is
	 * discarded, so execute goes on even when a value cannot be stored.
	 */
	private void setValue (ExecutionContext eC, String id, String value) {
		ProcessVariableSetter p = new ProcessVariableSetter();
		p.setName(id);
		p.setValue(value);
		try {
			p.execute(eC);
		} catch (Exception e) {
			//do nothing
		}		
	}
	
	/**
	 * Appends the folder's own documents before recursing into each subfolder in iteration order,
	 * so a parent's documents come before its children's. A null folder or null list is only
	 * logged, and the method returns without changes.
	 */
	private void addDocumentsRecursive(Folder folder, List<Document> docList) {
		logger.info("looking for files in folder");
		if (folder == null || docList == null) {
			if (folder == null) {
				logger.info("Folder was null");
			}

			if (docList == null) {
				logger.info("docList was null");
			}
		} else {
			logger.info("found: " + folder.getDocuments().size() + " files and " + folder.getFolders().size() + " folders.");
			if (folder.getDocuments() != null && folder.getDocuments().size() > 0) {
				docList.addAll(folder.getDocuments());
			}
			if (folder.getFolders() != null && folder.getFolders().size() > 0) {
				Iterator<Folder> folderIter = folder.getFolders().iterator();
				while (folderIter.hasNext()) {
					addDocumentsRecursive(folderIter.next(), docList);
				}
			}
		}
	}

	

	/**
	 * Class that contains the logic to handle the http-request calls, pretty large at
	 * the moment
	 *
	 * 
	 */
	private static class ModRestManager {

		/**
		 * Shared by ModRestManager and its nested HeadLogger, which both log through this logger
		 * rather than the outer class's.
		 */
		private static final Log logger = LogFactory.getFactory().getInstance(ModRestManager.class);
		/**
		 * http response as json or xml, can be saved to a variable (String) found on
		 * PROCESS SCOPE
		 */
		private static final String RESPONSE_VARIABLE_PREFIX = "SYS." + HttpRestManager.class.getSimpleName();
		/**
		 * custom / additional variables, will be saved as variable map (String) found on
		 * PROCESS SCOPE
		 */
		private static final String CUSTOM_VARIABLE_PARAM= "customVariables";
		public static final String AUTH_METHOD_OAUTH = "oauth";
		public static final String AUTH_METHOD_BASIC = "basic";
		/**
		 * result fields
		 */
		private static final String resultField = "result";
		private static final String statusField = "status";

		private static final String oAuthGrantTypeAccessDefault = "password";
		private static final String oAuthGrantTypeRefreshDefault = "refresh_token";

		/**
		 * default values
		 */
		private static final String hostName = "http://localhost:8080/loom-portal/dummy/";
		private static final String method = "POST";
		private static final String authMethod = AUTH_METHOD_BASIC;
		private static final String xmlResponse = RESPONSE_VARIABLE_PREFIX + "_xml_response";
		private static final String responseVariable = RESPONSE_VARIABLE_PREFIX + "_response";
		private static String resultErrorVariable = RESPONSE_VARIABLE_PREFIX + "_status";
		private static final String contentType = ContentType.APPLICATION_JSON.getMimeType();
		private static final String newLineReplacement = "\\\n";
		private static final String urlEncoding = Boolean.toString(true);
		private static final String contentEncodingTest = Boolean.toString(false);
		private static final String convertBodyToJson = Boolean.toString(false);
		private static final String addNote = Boolean.toString(false);
		private static final String addAllDocuments = Boolean.toString(false);
		private static final String addLocalDocument = null;
		/**
		 * Read once when the class is initialised; Boolean.parseBoolean turns a missing property,
		 * or any value other than true in any case, into false, so response bodies are then not
		 * logged.
		 */
		private static final String logResponse = DefaultConfiguration.getPropertyValue("log-response");
		private static final String logRequest = Boolean.toString(true);

		/**
		 * Separator between pairs in the [key1=val1;key2=val2] form parsed by
		 * createMapFromQueryString.
		 */
		private static final String keyValPairsSplitRegex = ";";

		/**
		 * result fields
		 */
		private static final String msgField = "message";

		private static final String requestInfoField = "request";
		private static final String responseField = "response";
		private static final String responseXMLField = "response-xml";

		/**
		 * encoding test data
		 */
		private static final String ENCODING_TESTSTRING = "{" + "\"id\": 0," + "\"eMailAddress\": \"test@test123.de\","
				+ "\"firstName\": \"äöü\"," + "\"lastName\": \"ÄÖÜ ß\"," + "\"loginName\": \"test12345678\"" + "}";

		
		
		
		public String handlerRequest(Token token, Map<String, String> parameterMap) throws Exception {

			try {
				Map<String, String> allParameters = overwriteDefaultParameterMap(parameterMap);
				return execute(token, allParameters, null, 0, true);
			} catch (RuntimeException e) {
				throw new Exception(e);
			}
		}

		public String execute(Token token, Map<String, String> pMap) throws Exception {
			return execute(token, pMap, null, 0, false);
		}

		/**
		 * Sends one request that carries doc as the multipart file part; the outer handler calls
		 * this once per document.
		 */
		public String execute(Token token, Map<String, String> pMap, Document doc) throws Exception {
			return execute(token, pMap, doc, 0, false);
		}

		/**
		 * Steps run in a fixed order: variables are collected first because interpolation needs
		 * them, then the settings are read from the interpolated map, then the client and request
		 * are built, and the body is created last. A new client is built on every call and closed
		 * in finally.
		 */
		private String execute(Token token, Map<String, String> pMap, Document doc, int repetitionCount,
				boolean voidResponse) throws Exception {

			String res = null;
			// With a token, this also sets responseVariable, xmlResponse and resultErrorVariable
			// to empty strings in the process context before any request is sent.
			Map<String, String> variableMap = createVariableMap(token, pMap);
			// Placeholders are replaced in place and the same map object is returned, so the
			// caller's map changes too, and later calls with that map start from values that were
			// already replaced.
			pMap = interpolateFieldsFromVariableMap(pMap, variableMap, token);

			/**
			 * parameter fields
			 */
			String httpBody = pMap.get("httpBody");
			String method = pMap.get("method");

			String hostName = pMap.get("hostName");
			String getParameter = pMap.get("getParameter");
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
			convertAdditionalFields(pMap.get("additionalFields"));
			// additionalHeaders may arrive as JSON or in the [k=v;k=v] form and comes back as a
			// JSON string, or null when blank, in which case no extra header is added.
			String additionalHeaders = convertAdditionalFields(pMap.get("additionalHeaders"));
			Boolean logResponseAsDebug = Boolean.parseBoolean(pMap.get("logResponseAsDebug"));
			Boolean noErrorLogging = Boolean.parseBoolean(pMap.get("noErrorLogging"));
			String responseVariable = pMap.get("responseVariable");
			
			
			HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();

			// Logs the outgoing request headers through HeadLogger when logRequest is true, which
			// is the default.
			httpClientBuilder.addInterceptorLast(createRequestInterceptor(logRequest, logResponseAsDebug));
			
			CloseableHttpClient client = httpClientBuilder.build();
			
			// The first argument is logResponseAsDebug and is passed as false, so the response
			// status and headers, and the body when logResponse is true, are logged at info level
			// whatever the logResponseAsDebug parameter says.
			ResponseHandler<String> handler = createFileResponseHandler(false, logResponse);

			/**
			 * Set URL with optional parameters
			 */
			String finalUrl = getFinalUrl(hostName, getParameter, urlEncoding);

			/**
			 * set method POST, PUT, GET, DELETE ...
			 */
			HttpRequestBase httpMethod = getRequestMethod(finalUrl, method);
			if (logResponseAsDebug) {
				logger.debug("http " + method + " call to: " + finalUrl);
			} else {
				logger.info("http " + method + " call to: " + finalUrl);
			}
			
			/**
			 * set additional headers
			 */

			if (additionalHeaders != null) {
				// Each key of the JSON object becomes one request header whose value is the key's
				// string value.
				JSONObject additionalHeadersJSON = new JSONObject(additionalHeaders);
				additionalHeadersJSON.keySet().forEach(keyStr -> 
			    {
			        httpMethod.addHeader(keyStr, additionalHeadersJSON.getString(keyStr));
			    });
			}

			String data = httpBody;
			// Returns null for a blank httpBody; in the multipart case createHttpEntity then
			// leaves out the text part and sends only the file.
			data = createDataFromBody(variableMap, token, httpBody, convertBodyToJson, contentEncodingTest,
					newLineReplacement);

			try {

				/**
				 * create different entity objects, depending on if doc != null or not
				 */
				HttpEntity httpEntity = createHttpEntity(httpMethod, method, data, token, doc, pMap);

				/**
				 * set httpEntity if it is not null
				 */
				if (httpEntity != null) {
					// Only POST, PUT and PATCH requests extend HttpEntityEnclosingRequestBase and
					// can carry a body; for other methods the body is dropped and an info line is
					// logged.
					if (HttpEntityEnclosingRequestBase.class.isAssignableFrom(httpMethod.getClass())) {
						((HttpEntityEnclosingRequestBase) httpMethod).setEntity(httpEntity);
					} else {
						logger.info("httpBody cannot be used with http Method: " + method);
					}
				}

				// The response handler below does not check the status code, so any status, error
				// codes included, returns the response body as the result.
				res = client.execute(httpMethod, handler);
			} catch (HttpResponseException httpResponseException) {
				httpResponseException.printStackTrace();
				throw httpResponseException;
			} catch (Exception e) {
				// With noErrorLogging true, the failure is neither printed nor rethrown, and
				// execute returns null.
				if (!noErrorLogging) {
					e.printStackTrace();
					if (StringUtils.isNotBlank(data)) {
						logger.info("exception occured while performing this request: \n" + data);
					}
					throw e;
				}
			} finally {

				if (client != null) {
					try {
						// Closing in finally frees the client's connections whether or not the
						// request succeeded; a failure to close is only logged, so it cannot
						// replace the request's result or exception.
						client.close();
					} catch (Exception e2) {
						logger.warn("Failed to close HttpClient");
					}
				}
			}

			return res;
		}

		private HttpRequestInterceptor createRequestInterceptor(boolean logRequest, boolean logResponseAsDebug) {
			return new HttpRequestInterceptor() {
				public void process(final HttpRequest request, final HttpContext context)
						throws ClientProtocolException, IOException, AuthenticationException {

					if (logRequest) {
						HeadLogger.log(request, logResponseAsDebug);
					}
				}
			};
		}

		/**
		 * Builds the handler used for every request sent here: it logs the status and headers,
		 * reads the whole body as UTF-8, logs it only if logResponse is true, and returns it
		 * unchanged; a response with no entity gives an empty string.
		 */
		private ResponseHandler<String> createFileResponseHandler(boolean logResponseAsDebug, boolean logResponse) {
			ResponseHandler<String> handler = new ResponseHandler<String>() {
				public String handleResponse(final HttpResponse response) throws ClientProtocolException, IOException {

					HeadLogger.log(response, logResponseAsDebug);

					String responseStr = "";
					if (response.getEntity() != null) {
						responseStr = IOUtils.toString(response.getEntity().getContent(), "UTF-8");
					}

					// The body is logged only when logResponse is set.
					if (logResponse && logResponseAsDebug) {
						logger.debug("\n" + responseStr);
					} else if (logResponse) {// info
						logger.info("\n" + responseStr);
					}
					return responseStr;
				}
			};
			return handler;
		}

		private ResponseHandler<String> createResponseHandler(final Token token, final String responseVariable,
				String hostName, String additionalHeaders, String additionalFields, String method, boolean logResponse,
				boolean addNote, String xmlResponse, String resultErrorVariable, String authMethod, boolean voidResponse,
				boolean logResponseAsDebug) {
			ResponseHandler<String> handler = new ResponseHandler<String>() {
				public String handleResponse(final HttpResponse response) throws ClientProtocolException, IOException {

					String responseStr = "";
					if (response.getEntity() != null) {
						responseStr = IOUtils.toString(response.getEntity().getContent(), "UTF-8");
					}

					HeadLogger.log(response, logResponseAsDebug);

					if (logResponse) {
						if (logResponseAsDebug) {
							logger.debug("\n" + responseStr);
						} else {// info
							logger.info("\n" + responseStr);
						}
					}

					String originalResponse = null;
					String responseContentType = null;

					if (response.getEntity() != null && response.getEntity().getContentType() != null) {
						responseContentType = response.getEntity().getContentType().getValue().split(";")[0];
					}

					// falls der http-code nicht zwischen 200-207 liegt, ist die
					// nachricht negativ
					if (response.getStatusLine().getStatusCode() >= 200
							&& response.getStatusLine().getStatusCode() <= 207) {

						JSONObject requestResponse = new JSONObject();
						
						if (!voidResponse) {
							requestResponse.put(statusField, response.getStatusLine().getStatusCode());
							/**
							 * first if it is json, then if it is xml, otherwise as string
							 * (Text...)
							 */
							if (ContentType.APPLICATION_JSON.getMimeType().equalsIgnoreCase(responseContentType)) {

								originalResponse = "none";
								if (responseStr.startsWith("[")) {
									requestResponse.put(responseField, new JSONArray(responseStr));
								} else if (responseStr.startsWith("{")) {
									requestResponse.put(responseField, new JSONObject(responseStr));
								} else {
									requestResponse.put(responseField, responseStr);
								}
								requestResponse.put(responseXMLField, originalResponse);
							} else if (ContentType.TEXT_XML.getMimeType().equalsIgnoreCase(responseContentType)
									|| ContentType.APPLICATION_XML.getMimeType()
											.equalsIgnoreCase(responseContentType)) {
								originalResponse = responseStr;
								requestResponse.put(responseField, XML.toJSONObject(responseStr));

								requestResponse.put(responseXMLField, responseStr);
							} else { // in any other case
								requestResponse.put(responseField, responseStr);
								requestResponse.put(responseXMLField, responseStr);
							}
							requestResponse.put(resultField, "success");
						}
						return requestResponse.toString(4);
					} else {
						if (StringUtils.isNotBlank(authMethod) && authMethod.toLowerCase().equalsIgnoreCase(AUTH_METHOD_OAUTH)) {
							if (response.getStatusLine().getStatusCode() == 401//unauthorized
									|| response.getStatusLine().getStatusCode() == 403) {//forbidden
								throw new HttpResponseException(response.getStatusLine().getStatusCode(),
										response.getStatusLine().getReasonPhrase());
							}
						}
						if (response.getStatusLine().getStatusCode() >= 404) {
							// status 404 and above
							throw new HttpResponseException(response.getStatusLine().getStatusCode(),
									response.getStatusLine().getReasonPhrase() + " - " + responseStr);
						}
						throw new ClientProtocolException(
								"Bad Status Code:  " + response.getStatusLine().getStatusCode() + " - " + responseStr);
					}
				}
			};
			return handler;
		}

		/**
		 * creates a variableMap depending on the current scope (process or local)
		 * 
		 */
		private Map<String, String> createVariableMap(Token token, Map<String, String> parameterMap) {
			// Stays null when there is no token and customVariables is blank; interpolation then
			// gets a null variable map.
			Map<String, String> variableMap = null;
			String customVariables = parameterMap.get(CUSTOM_VARIABLE_PARAM);

			/**
			 * creation of the variableMap is different depending on the scope (process or
			 * local)
			 */
			if (token != null) {
				/**
				 * with a token, use process scope
				 */
				variableMap = createVariableMapPIScope(token, parameterMap);
			} else {
				// Without a token, customVariables in the form [k=v;k=v] supply the values. Their
				// keys are wrapped as ${k} so they match the placeholders in the parameters.
				if (StringUtils.isNotBlank(customVariables)) {
					variableMap = createMapFromQueryString(customVariables);
					variableMap = extendMapToVariableMap(variableMap);
				}
			}
			
			return variableMap;
		}

		public Map<String, String> overwriteDefaultParameterMap(Map<String, String> parameterMap) {
			Map<String, String> resultMap = getDefaultParameterMap();
			for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
				resultMap.put(entry.getKey(), entry.getValue());
			}
			return resultMap;
		}

		/**
		 * Builds a new HashMap on each call, so a caller's changes never reach other calls.
		 * logResponse may be null here, and addLocalDocument is always null.
		 */
		public Map<String, String> getDefaultParameterMap() {
			Map<String, String> parameterMap = new HashMap<String, String>();
			parameterMap.put("hostName", hostName);
			parameterMap.put("method", method);
			parameterMap.put("authMethod", AUTH_METHOD_BASIC);
			parameterMap.put("xmlResponse", xmlResponse);
			parameterMap.put("responseVariable", responseVariable);
			parameterMap.put("resultErrorVariable", resultErrorVariable);
			parameterMap.put("contentType", contentType);
			parameterMap.put("newLineReplacement", newLineReplacement);
			parameterMap.put("urlEncoding", urlEncoding);
			parameterMap.put("contentEncodingTest", contentEncodingTest);
			parameterMap.put("convertBodyToJson", convertBodyToJson);
			parameterMap.put("addNote", addNote);
			parameterMap.put("addAllDocuments", addAllDocuments);
			parameterMap.put("addLocalDocument", addLocalDocument);
			parameterMap.put("logResponse", logResponse);
			parameterMap.put("logRequest", logRequest);
			parameterMap.put("oAuthGrantTypeAccess", oAuthGrantTypeAccessDefault);
			parameterMap.put("oAuthGrantTypeRefresh", oAuthGrantTypeRefreshDefault);
			return parameterMap;
		}

		private Map<String, String> interpolateFieldsFromVariableMap(Map<String, String> pMap, Map<String, String> vMap,
				Token token) {
			ContextInstance ctxtInstance = null;
			if (token != null) {
				ctxtInstance = token.getProcessInstance().getContextInstance();
			}

			for (Map.Entry<String, String> entry : pMap.entrySet()) {
				String key = entry.getKey();
				// httpBody is skipped when that flag parameter is true; the body still gets
				// variable replacement later in createDataFromBody.
				if (key.equalsIgnoreCase("httpBody") && Boolean.parseBoolean(pMap.get("documentUploadToSharepoint"))) {
					continue;
				}
				String replaced = VariablesHelper.replaceVariablesFromProperties(entry.getValue(), ctxtInstance, vMap,
						true);
				// Putting a value under a key that already exists is not a structural change, so
				// the loop over the same map's entries is not disturbed.
				pMap.put(key, replaced);
			}
			return pMap;
		}

		/**
		 * create variable map for currentProcessInstance scope, which contains every
		 * variable from the current process instance
		 * 
		 * @param token
		 * @param pMap
		 * @return
		 */
		private Map<String, String> createVariableMapPIScope(Token token, Map<String, String> pMap) {
			String responseVariable = pMap.get("responseVariable");
			String xmlResponse = pMap.get("xmlResponse");
			String resultErrorVariable = pMap.get("resultErrorVariable");

			// Variables are read before the three result variables are cleared, so the map still
			// holds their earlier values.
			Map<String, String> variablesMap = VariablesHelper.fillVariablesMap(token);

			ContextInstance ctxtInstance = token.getProcessInstance().getContextInstance();

			// Only the response variable is checked for a blank name; the other two are cleared
			// under whatever names the parameters give, by default the SYS.-prefixed defaults.
			if (StringUtils.isNotBlank(responseVariable)) {
				ctxtInstance.setVariable(responseVariable, "");
			}

			ctxtInstance.setVariable(xmlResponse, "");
			ctxtInstance.setVariable(resultErrorVariable, "");
			return variablesMap;
		}

		private Map<String, String> createMapFromQueryString(String queryString) {
			Map<String, String> vMap = new HashMap<String, String>();
			// Example: [a=1;b=x=y] gives a=1 and b=x=y, because the key ends at the first = and
			// the value is everything after it; a pair without = maps the whole pair to itself.
			// Input without the brackets throws GenericException.
			if (queryString.startsWith("[") && queryString.endsWith("]")) {
				String queryParam = queryString.substring(1, queryString.length() - 1);
				String[] keyValPairs = queryParam.split(keyValPairsSplitRegex);

				// extract key and content
				for (String pair : keyValPairs) {
					String key = pair.split("=")[0];
					String val = pair.substring(pair.indexOf("=") + 1);
					vMap.put(key, val);
				}
			} else {
				throw new GenericException(HttpRestManager.class.getSimpleName()
						+ ": ERROR parsing the given customVariables parameters. Please provide the parameter in the following format: customVariables=[key1=val1;key2=val2]");
			}
			return vMap;
		}

		/**
		 * wraps every key of the given map as ${key}
		 * @param map
		 * @return
		 */
		private Map<String, String> extendMapToVariableMap(Map<String, String> map) {
			Map<String, String> vMap = new HashMap<String, String>();
			for (Map.Entry<String, String> entry : map.entrySet()) {
				String key = "${" + entry.getKey() + "}";
				vMap.put(key, entry.getValue());
			}
			return vMap;
		}

		/**
		 * can get a query string from parameters, but also a json
		 * @param additionalFields
		 * @return
		 */
		private String convertAdditionalFields(String additionalFields) {
			String res = null;
			if (StringUtils.isNotBlank(additionalFields)) {
				JSONObject addFields = new JSONObject();
				// Bracketed input is parsed as [k=v;k=v]; any other text must be a JSON object, or
				// the JSONObject constructor throws.
				if (additionalFields.startsWith("[") && additionalFields.endsWith("]")) {
					Map<String, String> addFieldsMap = createMapFromQueryString(additionalFields);
					for (Map.Entry<String,String> entry : addFieldsMap.entrySet()) {
						addFields.put(entry.getKey(), entry.getValue());
					}
					res = addFields.toString();
				} else {
					addFields = new JSONObject(additionalFields);
				}
				
				Iterator<String> fields = addFields.keys();
				while(fields.hasNext()) {
					String field = fields.next();
					// Each value, turned into text, goes through variable replacement with no
					// process context and no variable map, and is written back under the same key.
					String value = addFields.get(field).toString();
					addFields.put(field, VariablesHelper.replaceVariablesFromProperties(value, null, null, null, false));
				}
				res = addFields.toString();
			}
			return res;
		}

		private String getFinalUrl(String hostName, String getParameter, boolean urlEncoding) {
			String finalUrl = hostName;
			if (StringUtils.isNotBlank(getParameter)) {
				finalUrl += "?" + getParameter;
			}
			if (urlEncoding) {
				URL url;
				try {
					url = new URL(finalUrl);
					// Rebuilding through the multi-argument URI constructor percent-encodes
					// characters that are illegal in each part, e.g. a space in the path becomes
					// %20, and toASCIIString also encodes non-ASCII characters.
					URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
							url.getQuery(), url.getRef());
					finalUrl = uri.toASCIIString();
					// encode square brackets as well
					finalUrl = finalUrl.replace("[", "%5B").replace("]", "%5D");
				} catch (MalformedURLException | URISyntaxException e) {
					// On a malformed URL or URI the stack trace is printed and the URL is returned
					// unencoded, query included.
					e.printStackTrace();
				}
			}
			return finalUrl;
		}

		private HttpRequestBase getRequestMethod(String finalUrl, String method) {
			HttpRequestBase httpMethod = null;
			// The method name is matched without regard to case, so the outer handler's post and
			// the default POST both pick HttpPost; an unknown name returns null.
			switch (method.toLowerCase()) {
			case "delete":
				httpMethod = new HttpDelete(finalUrl);
				break;
			case "get":
				httpMethod = new HttpGet(finalUrl);
				break;
			case "head":
				httpMethod = new HttpHead(finalUrl);
				break;
			case "options":
				httpMethod = new HttpOptions(finalUrl);
				break;
			case "patch":
				httpMethod = new HttpPatch(finalUrl);
				break;
			case "post":
				httpMethod = new HttpPost(finalUrl);
				break;
			case "put":
				httpMethod = new HttpPut(finalUrl);
				break;
			default:
				break;
			}

			return httpMethod;
		}

		private HttpEntity createHttpEntity(HttpRequestBase httpMethod, String method, String data, Token token,
				Document doc, Map<String, String> pMap) throws IOException, Exception {

			String contentType = pMap.get("contentType");
			String multipartFile = pMap.get("multipartFile");
			String multipartText = pMap.get("multipartText");

			HttpEntity httpEntity = null;

			// GET requests never carry a body, so no entity is built for them.
			if ("get".equalsIgnoreCase(method)) {
				return null;
			}

			if (!"get".equalsIgnoreCase(method)) {
				if (doc == null) {
					// Without a document, the body is the text as UTF-8 and the Content-Type
					// header is always JSON, whatever the contentType parameter says.
					httpEntity = new StringEntity(data, "UTF-8");
					httpMethod.addHeader("Content-Type", ContentType.APPLICATION_JSON.toString());
				} else {
					MultipartEntityBuilder builder = MultipartEntityBuilder.create();
					// Browser-compatible mode writes only a Content-Disposition header for each
					// part.
					builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

					Blob blob = (Blob) doc.getContent();
					// Blob positions start at 1, so getBytes(1, length) reads the whole content
					// into memory; the document name becomes the file name of the part.
					ContentBody cd = new ByteArrayBody(blob.getBytes(1, (int) blob.length()), doc.getName());

					builder.addPart(multipartFile, cd);

					if (data != null) {
						// The text part is labelled with the contentType parameter,
						// application/json by default.
						builder.addTextBody(multipartText, data, ContentType.create(contentType));
					}
					// This attaches the file to the POST:
					httpEntity = builder.build();
				}
			}
			return httpEntity;
		}

		private String createDataFromBody(Map<String, String> variablesMap, Token token, String httpBody,
				boolean convertBodyToJson, boolean contentEncodingTest, String newLineReplacement) {
			String data = null;
			if (StringUtils.isNotBlank(httpBody)) {
				// replace variables in httpBody given by variablesMap
				ContextInstance ctxtInstance = null;
				if (token != null) {
					ctxtInstance = token.getProcessInstance().getContextInstance();
				}
				// A body that starts with a placeholder is resolved first, before line breaks are
				// removed, so any line breaks in the text it expands to become spaces too.
				if (httpBody.trim().startsWith("${")) {
					httpBody = VariablesHelper.replaceVariablesFromProperties(httpBody, variablesMap, ctxtInstance,
							false);
				}
				// in any case remove line breaks
				httpBody = httpBody.replaceAll("\n", " ");
				// This second pass replaces the placeholders left anywhere in the body, using the
				// process context and the variable map.
				data = VariablesHelper.replaceVariablesFromProperties(httpBody, ctxtInstance, variablesMap);
				/**
				 * Transform data from HttpPost-Body to JSON-Format if converBodyToJson = true.
				 */
				if (convertBodyToJson) {
					// Example: a=1&b=x=y gives {"a":"1","b":"x=y"}; splitting with limit 2 keeps
					// any later = in the value, and a part without = maps to an empty string.
					String[] dataArray = data.split("&");
					JSONObject jsonObject = new JSONObject();
					for (String param : dataArray) {
						String[] split = param.split("=", 2);
						String key = split.length >= 1 ? split[0] : "";
						String val = split.length >= 2 ? split[1] : "";

						jsonObject.put(key, val);
					}
					data = jsonObject.toString();
				}

				/**
				 * sets httpBody to a test String for testing encoding
				 */
				if (contentEncodingTest) {
					// The fixed test string replaces the body completely, so no newline handling
					// is applied to it.
					data = ENCODING_TESTSTRING;
				} else {
					// Carriage returns are removed first, so CRLF line ends reach
					// newLineReplacement as single line breaks; the value false turns that
					// replacement off.
					data = data.replaceAll("\r", "");
					if (!"false".equalsIgnoreCase(newLineReplacement)) {
						data = data.replaceAll("\n", newLineReplacement);
					}
				}
			}
			return data;
		}

		/**
		 * Http Header listener to retrieve all headers
		 * 
		 */
		private static final class HeadLogger {

			/**
			 * Treats anything that is not an HttpRequest as an HttpResponse and casts it that way.
			 * It logs a title, the status for responses, each header on its own line and a closing
			 * rule, all at debug or all at info.
			 */
			public static void log(Object obj, boolean logResponseAsDebug) {
				Header[] headers;

				if (obj instanceof HttpRequest) {
					if (logResponseAsDebug) {
						logger.debug("*** Request headers ***");
					} else {
						logger.info("*** Request headers ***");
					}
					headers = ((HttpRequest) obj).getAllHeaders();
				} else {
					if (logResponseAsDebug) {
						logger.debug("HTTP Status: " + ((HttpResponse) obj).getStatusLine().getStatusCode());
						logger.debug("*** Response headers ***");
					} else {
						logger.info("HTTP Status: " + ((HttpResponse) obj).getStatusLine().getStatusCode());
						logger.info("*** Response headers ***");
					}
					headers = ((HttpResponse) obj).getAllHeaders();
				}

				// Authorization headers are logged as the header name followed by stars, so the
				// API key set by the outer handler is not written to the log.
				for (Header header : headers) {
					// never write credentials to the log
					Object logged = "Authorization".equalsIgnoreCase(header.getName())
							? header.getName() + ": ****" : header;
					if (logResponseAsDebug) {
						logger.debug(logged);
					} else {
						logger.info(logged);
					}
				}

				if (logResponseAsDebug) {
					logger.debug("***********************");
				} else {
					logger.info("***********************");
				}
			}
		}
	}

}
