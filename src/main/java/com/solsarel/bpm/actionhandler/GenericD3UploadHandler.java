/*
 * Uploads the documents found under a jBPM process instance's parent folder to a repository REST
 * API, using two requests per document. The first is a binary upload to the repository's
 * "/blob/chunk" endpoint; the handler keeps the Location header it returns. The second is a JSON
 * import to "/o2m/" that names that location together with the source category, source id and
 * properties. execute resolves the configured fields against process variables, builds a shared
 * parameter map carrying the bearer token, collects the documents recursively, and then posts all
 * of them or a selection by name and/or newest timestamp. The nested ModRestManager turns each
 * parameter map into an Apache HttpClient request. Failures are rethrown unless faultTolerance is
 * 1.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.DefaultConfiguration;
import com.solsarel.base.entities.Folder;
import com.solsarel.bpm.beans.HttpRestManager;
import com.solsarel.bpm.exceptions.GenericException;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.VariablesHelper;
import com.solsarel.util.annotations.ActionHandlerDocumentation;
import com.solsarel.util.annotations.ActionHandlerField;
import com.solsarel.util.annotations.enums.ActionHandlerFieldType;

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
import org.json.JSONObject;
import org.json.XML;

/**
 * jBPM action handler whose fields hold the configured values; the annotations mark the mandatory
 * ones and how the boolean fields are rendered.
 */
@ActionHandlerDocumentation(type = "Custom", showAllFields = false)
public class GenericD3UploadHandler implements ActionHandler {
    /**
     * jBPM action handlers are Serializable, so a fixed id keeps the serialized form stable.
     */
    private static final long serialVersionUID = -1392321101033183929L;

    @ActionHandlerField(mandatory = true)
    private String d3host;
    /**
     * Repository id, appended after "/dms/r/" in repoUrl.
     */
    @ActionHandlerField(mandatory = true)
    private String d3repo;
    /**
     * Sent unchanged as "sourceId" in every import body.
     */
    @ActionHandlerField(mandatory = true)
    private String sourceId;
    /**
     * Sent as "Authorization: Bearer <token>" on both the upload and the import request;
     * HeadLogger masks it in the header log.
     */
    @ActionHandlerField(mandatory = true)
    private String bearerToken;
    /**
     * Sent as "sourceCategory" in every import body.
     */
    @ActionHandlerField(mandatory = true)
    private String sourceCategory;

    /**
     * JSON array template for the import's source properties; the default "[]" yields an empty
     * properties array; $DOCNAME$ inside it is replaced per document.
     */
    @ActionHandlerField
    private String properties = "[]";

    /**
     * When true, every collected document is posted in traversal order and docNames and attachLast
     * are not consulted.
     */
    @ActionHandlerField(renderAs = ActionHandlerFieldType.RADIO_GROUP)
    private Boolean attachAll = false;
    /**
     * Used only when attachAll is false; it adds the document with the latest modification
     * timestamp to the selection.
     */
    @ActionHandlerField(renderAs = ActionHandlerFieldType.RADIO_GROUP)
    private Boolean attachLast = false;
    /**
     * Semicolon-separated exact names without trimming: "a.pdf;b.pdf" selects documents named
     * exactly "a.pdf" or "b.pdf", while " b.pdf" with a leading space would not match "b.pdf".
     */
    @ActionHandlerField
    private String docNames = "";

    /**
     * Only the value 1 makes a failed upload or import non-fatal; any other value rethrows the
     * failure out of execute.
     */
    @ActionHandlerField
    private int faultTolerance = 0;

    private static final Log logger = LogFactory.getLog(GenericD3UploadHandler.class);

    private String repoUrl;
    /**
     * Default request parameters plus bearerToken and urlEncoding; each request copies it, so
     * per-request keys such as hostName never leak into the next request.
     */
    private Map<String, String> baseMap;
    /**
     * Created anew on each execute run.
     */
    private ModRestManager restManager;
    /**
     * Passed to every request so that ModRestManager can resolve placeholders against this process
     * instance and reset its response variables.
     */
    private Token token;
    /** The configured values of the fields execute resolves, kept so that every run resolves them anew. */
    private String[] configured;

    @Override
    public void execute(ExecutionContext executionContext) throws Exception {
        // Token and variable map are both needed, because placeholders in the configured values
        // may refer to context variables or to node variables.
        token = executionContext.getToken();
        ContextInstance ctxtInstance = token.getProcessInstance().getContextInstance();
        Map<String, String> variableMap = VariablesHelper.fillVariablesMap(executionContext.getNodeInstance());

        // Captured only on the first run. The assignments below overwrite the fields with resolved
        // values, so later runs have to start from these raw values; the index order 0 to 6 must
        // match those assignments.
        if (configured == null) {
            configured = new String[] { d3host, d3repo, sourceId, bearerToken, docNames, properties, sourceCategory };
        }

        // Each resolved value replaces the field, so the later steps and postFileToSubdossier see
        // only resolved text.
        d3host = VariablesHelper.replaceVariablesFromProperties(configured[0], ctxtInstance, variableMap, true);
        d3repo = VariablesHelper.replaceVariablesFromProperties(configured[1], ctxtInstance, variableMap, true);
        sourceId = VariablesHelper.replaceVariablesFromProperties(configured[2], ctxtInstance, variableMap, true);
        bearerToken = VariablesHelper.replaceVariablesFromProperties(configured[3], ctxtInstance, variableMap, true);
        docNames = VariablesHelper.replaceVariablesFromProperties(configured[4], ctxtInstance, variableMap, true);
        properties = VariablesHelper.replaceVariablesFromProperties(configured[5], ctxtInstance, variableMap, true);
        sourceCategory = VariablesHelper.replaceVariablesFromProperties(configured[6], ctxtInstance, variableMap,
                true);

        new JSONArray(properties); // validates the properties field early to detect an erroneous format

        // Built after resolution, so placeholders in the host or repository have already been
        // replaced.
        repoUrl = "https://" + d3host + "/dms/r/" + d3repo;

        // getDefaultParameterMap returns a new HashMap on each call, so adding the token here
        // changes no other map.
        restManager = new ModRestManager();
        baseMap = restManager.getDefaultParameterMap();
        baseMap.put("bearerToken", bearerToken);
        // Makes getFinalUrl rebuild each URL through java.net.URI, which percent-encodes illegal
        // characters.
        baseMap.put("urlEncoding", "true");

        List<Document> attachedDocuments = new ArrayList<>();
        // Collects depth-first: each folder's own documents come before those of its subfolders,
        // all appended to one list.
        addDocumentsRecursive(executionContext.getProcessInstance().getParentFolder(), attachedDocuments);

        boolean hasDocumentsAttached = !attachedDocuments.isEmpty();

        List<Document> iterList = new ArrayList<>(attachedDocuments);

        // With no documents, no request is sent and execute returns normally.
        if (hasDocumentsAttached) {
            if (attachAll) {
                // Return values of postFileToSubdossier are ignored; a tolerated failure skips
                // only that document.
                for (Document doc : iterList) {
                    postFileToSubdossier(doc);
                }
            } else {
                // A set, so a document that is both matched by name and the newest is posted once;
                // this depends on Document's equals and hashCode.
                Set<Document> commitSet = new HashSet<>();

                // A blank docNames disables name selection, leaving only attachLast to add
                // anything.
                if (StringUtils.isNotBlank(docNames)) {
                    Set<String> docSet = Arrays.stream(docNames.split(";")).collect(Collectors.toSet());
                    for (Document doc : iterList) {
                        if (docSet.contains(doc.getName())) {
                            commitSet.add(doc);
                        }
                    }
                }
                if (attachLast) {
                    // Starts from the first document and replaces it only on a strictly later
                    // timestamp. With timestamps 10, 12 and 12, the second document wins, so ties
                    // keep the earliest in traversal order.
                    Calendar last = iterList.get(0).getLastModificationTimeStamp();
                    Document newestDoc = iterList.get(0);

                    for (Document doc : iterList) {
                        if (doc.getLastModificationTimeStamp().after(last)) {
                            last = doc.getLastModificationTimeStamp();
                            newestDoc = doc;
                        }
                    }
                    commitSet.add(newestDoc);
                }

                // HashSet iteration order is unspecified, so selected documents are not uploaded
                // in traversal order.
                for (Iterator<Document> it = commitSet.iterator(); it.hasNext();) {
                    postFileToSubdossier(it.next());
                }
            }
        }
    }

    /**
     * Appends the documents of folder and of all nested subfolders to docList, recursing once per
     * subfolder level; a null folder or list only logs and returns.
     */
    private void addDocumentsRecursive(Folder folder, List<Document> docList) {
        if (folder == null || docList == null) {
            if (folder == null) {
                logger.info("Folder was null");
            }

            if (docList == null) {
                logger.info("docList was null");
            }

            return; // no folder or no list, nothing to do
        }

        logger.info("looking for files in folder: " + folder.getName());
        logger.info(
                "found: " + folder.getDocuments().size() + " files and " + folder.getFolders().size() + " folders.");

        if (folder.getDocuments() != null && folder.getDocuments().size() > 0) {
            // addAll keeps duplicates, so a document listed in two folders appears twice in the
            // list.
            docList.addAll(folder.getDocuments());
        }

        if (folder.getFolders() != null && folder.getFolders().size() > 0) {
            for (Iterator<Folder> folderIter = folder.getFolders().iterator(); folderIter.hasNext();) {
                // Each subfolder's documents are added in full before the next sibling subfolder
                // is visited.
                addDocumentsRecursive(folderIter.next(), docList);
            }
        }
    }

    /**
     * Uploads the document's bytes, then imports them under the returned location. It returns true
     * only when both requests succeed, and false when a failure was tolerated by handleException;
     * callers ignore the result.
     */
    private boolean postFileToSubdossier(Document doc) throws Exception {
        // A fresh copy of baseMap per request, because execute overwrites its values in place
        // during interpolation.
        Map<String, String> tempFileMap = new HashMap<>(baseMap);
        tempFileMap.put("hostName", repoUrl + "/blob/chunk");
        tempFileMap.put("method", "post");

        // Stays "" when the upload response carries no Location header; that empty value is still
        // sent as contentLocationUri.
        String contentLocation = "";
        try {
            // Passing the document selects the file response handler. Because this map has no
            // httpBody, createHttpEntity falls back to the document's Blob bytes sent as
            // application/octet-stream.
            contentLocation = restManager.execute(token, tempFileMap, doc);
        } catch (Exception e) {
            handleException(e, "Temporary upload of file " + doc.getName() + " failed");
            // Returning here skips the import, since it would have no uploaded content to refer
            // to.
            return false;
        }

        // No document is passed for this request, so the generic JSON response handler applies and
        // the body comes from httpBody.
        Map<String, String> docMap = new HashMap<>(baseMap);
        docMap.put("hostName", repoUrl + "/o2m/");
        docMap.put("method", "post");

        // Resulting body:
        // {"filename":…,"sourceCategory":…,"sourceId":…,"contentLocationUri":…,"sourceProperties":{"properties":[…]}}.
        JSONObject docBody = new JSONObject();
        docBody.put("filename", doc.getName());
        docBody.put("sourceCategory", sourceCategory);
        docBody.put("sourceId", sourceId);
        docBody.put("contentLocationUri", contentLocation);
        // $DOCNAME$ in the properties template is replaced per document, escaped as JSON string
        // text; a null name becomes "".
        String quotedName = JSONObject.quote(StringUtils.defaultString(doc.getName()));
        // quote adds the surrounding quotes and backslash escapes, and substring strips the quotes
        // again. For the name a"b.pdf the text inserted is a\"b.pdf. The template must therefore
        // hold $DOCNAME$ inside a JSON string, e.g. ["$DOCNAME$"].
        JSONArray prop = new JSONArray(properties.replace("$DOCNAME$", quotedName.substring(1, quotedName.length() - 1)));
        docBody.put("sourceProperties", new JSONObject().put("properties", prop));
        // The body later passes through placeholder interpolation and createDataFromBody, which
        // turns newlines into spaces before it resolves placeholders.
        docMap.put("httpBody", docBody.toString());
        try {
            // The handler's JSON summary is discarded; any status outside 200–207 arrives here as
            // an exception.
            restManager.execute(token, docMap);

            return true;
        } catch (Exception e) {
            handleException(e, "Import of file " + doc.getName() + " failed");
            return false;
        }
    }

    /**
     * Logs message at error level. With faultTolerance 1 it prints the stack trace and returns, so
     * the caller returns false. Otherwise it rethrows the original exception, which propagates out
     * of execute.
     */
    private void handleException(Exception e, String message) throws Exception {
        logger.error(message);
        if (faultTolerance == 1) {
            e.printStackTrace();
            // do nothing
        } else {
            throw e;
        }
    }

    /**
     * Single-value form: wraps value in a one-element array, so key "k" and value "v" become
     * {"key":"k","values":["v"]}.
     */
    private void addEntryToArray(JSONArray array, String key, String value) {
        addEntryToArray(array, key, new JSONArray().put(value));
    }

    /**
     * Replaces "values" on every object whose "key" equals key, and appends a new {"key","values"}
     * object only when none matched. For [{"key":"a","values":["1"]}], key "a" with ["2"] gives
     * ["2"], while key "b" appends a second object. getString throws JSONException when an element
     * has no "key".
     */
    private void addEntryToArray(JSONArray array, String key, JSONArray values) {
        // Search for existing entry with KEY
        boolean found = false;
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString("key").equals(key)) {
                found = true;
                array.getJSONObject(i).put("values", values);
            }
        }

        // append new entry to array if not found
        if (!found) {
            JSONObject tmpObj = new JSONObject();
            tmpObj.put("key", key).put("values", values);
            array.put(tmpObj);
        }
    }

    /**
     * Reduced REST client that sends the upload and import requests with a bearer token.
     */
    private static class ModRestManager {
        /**
         * Logs under the nested class's own name, separate from the handler's logger.
         */
        private static final Log logger = LogFactory.getLog(ModRestManager.class);

        /**
         * Evaluates to "SYS.HttpRestManager"; the variable names below derive from it, e.g.
         * "SYS.HttpRestManager_xml_response".
         */
        private static final String RESPONSE_VARIABLE_PREFIX = "SYS." + HttpRestManager.class.getSimpleName();

        /**
         * Parameter key read only when no token is given; its value uses the form
         * "[key1=val1;key2=val2]".
         */
        private static final String CUSTOM_VARIABLE_PARAM = "customVariables";
        public static final String AUTH_METHOD_OAUTH = "oauth";
        public static final String AUTH_METHOD_BASIC = "basic";

        /**
         * Replaces the whole request body when contentEncodingTest is "true"; it contains
         * non-ASCII letters.
         */
        private static final String ENCODING_TESTSTRING = "{" + "\"id\": 0," + "\"eMailAddress\": \"test@test123.de\","
                + "\"firstName\": \"äöü\"," + "\"lastName\": \"ÄÖÜ ß\"," + "\"loginName\": \"test12345678\"}";

        /**
         * Key names of the JSON summary built by the generic response handler and by
         * getDetailedResponse.
         */
        private static final String resultField = "result";
        private static final String statusField = "status";
        private static final String msgField = "message";
        private static final String requestInfoField = "request";
        private static final String responseField = "response";
        private static final String responseXMLField = "response-xml";
        /**
         * Placed only into the default parameter map; no request code here reads them.
         */
        private static final String oAuthGrantTypeAccessDefault = "password";
        private static final String oAuthGrantTypeRefreshDefault = "refresh_token";

        /**
         * Default target and method; both requests in this handler overwrite hostName, and the
         * method with "post".
         */
        private static final String hostName = "http://localhost:8080/loom-portal/dummy/";
        private static final String method = "POST";
        private static final String authMethod = AUTH_METHOD_BASIC;
        private static final String xmlResponse = RESPONSE_VARIABLE_PREFIX + "_xml_response";
        private static final String responseVariable = RESPONSE_VARIABLE_PREFIX + "_response";
        private static String resultErrorVariable = RESPONSE_VARIABLE_PREFIX + "_status";
        private static final String contentType = ContentType.APPLICATION_JSON.getMimeType();
        /**
         * The Java literal is a backslash followed by a line feed; createDataFromBody passes it to
         * replaceAll as the replacement, where a backslash quotes the character after it.
         */
        private static final String newLineReplacement = "\\\n";
        private static final String urlEncoding = Boolean.toString(true);
        private static final String contentEncodingTest = Boolean.toString(false);
        private static final String convertBodyToJson = Boolean.toString(false);
        private static final String addNote = Boolean.toString(false);
        private static final String addAllDocuments = Boolean.toString(false);
        private static final String addLocalDocument = null;

        /**
         * Read from the configuration property "log-response"; Boolean.parseBoolean later treats
         * null or anything other than "true" (any case) as false.
         */
        private static final String logResponse = DefaultConfiguration.getPropertyValue("log-response");
        /**
         * "true", so every request's headers are logged by the interceptor.
         */
        private static final String logRequest = Boolean.toString(true);

        /**
         * Fills in defaults for any keys the caller left out, then runs with voidResponse set, so
         * a 2xx response yields "{}". RuntimeExceptions are wrapped in a checked Exception.
         */
        public String handlerRequest(Token token, Map<String, String> parameterMap)
                throws Exception {
            try {
                Map<String, String> allParameters = overwriteDefaultParameterMap(parameterMap);

                return execute(token, allParameters, null, 0, true);
            } catch (RuntimeException e) {
                throw new Exception(e);
            }
        }

        /**
         * No document, so the generic response handler is used and the body must come from
         * httpBody.
         */
        public String execute(Token token, Map<String, String> pMap) throws Exception {
            return execute(token, pMap, null, 0, false);
        }

        /**
         * A non-null doc selects the file response handler, which returns the Location header;
         * without an httpBody, the doc's content becomes the body.
         */
        public String execute(Token token, Map<String, String> pMap, Document doc) throws Exception {
            return execute(token, pMap, doc, 0, false);
        }

        /**
         * Resolves the parameters, reads the request settings, builds one client and one request,
         * attaches the body, sends the request and closes the client. It returns the handler's
         * result, or null when noErrorLogging swallowed a failure. repetitionCount is passed
         * through without effect here.
         */
        private String execute(Token token, Map<String, String> pMap, Document doc, int repetitionCount,
                boolean voidResponse) throws Exception {
            String res = null;
            // With a token, this also clears the response variables in the process context before
            // the request is sent.
            Map<String, String> variableMap = createVariableMap(token, pMap);

            // Interpolation of the fields from the variableMap
            pMap = interpolateFieldsFromVariableMap(pMap, variableMap, token);

            // Reading the request settings from the parameterMap
            String httpBody = pMap.get("httpBody");
            String method = pMap.get("method");
            String hostName = pMap.get("hostName");

            // Keys absent from the map, such as getParameter, logResponseAsDebug and
            // noErrorLogging in this handler's maps, read as null or parse to false.
            String bearerToken = pMap.get("bearerToken");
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
            // Both are null when blank; otherwise each is a JSON object string whose values have
            // passed through placeholder replacement.
            String additionalFields = convertAdditionalFields(pMap.get("additionalFields"));
            String additionalHeaders = convertAdditionalFields(pMap.get("additionalHeaders"));

            Boolean logResponseAsDebug = Boolean.parseBoolean(pMap.get("logResponseAsDebug"));
            Boolean noErrorLogging = Boolean.parseBoolean(pMap.get("noErrorLogging"));

            // A new client per request; the finally block below closes it.
            HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
            httpClientBuilder.addInterceptorLast(createRequestInterceptor(logRequest, logResponseAsDebug));
            CloseableHttpClient client = httpClientBuilder.build();

            ResponseHandler<String> handler;

            // The handler is chosen from doc alone: file uploads need only the Location header,
            // everything else gets the JSON summary.
            if (doc == null) {
                handler = createResponseHandler(token, responseVariable, hostName, additionalHeaders, additionalFields,
                        method, logResponse, addNote, xmlResponse, resultErrorVariable, authMethod, voidResponse,
                        logResponseAsDebug);
            } else {
                handler = createFileResponseHandler(logResponseAsDebug);
            }
            // URI URL encoding
            String finalUrl = getFinalUrl(hostName, getParameter, urlEncoding);

            // Method names match case-insensitively, so "post" and "POST" both build an HttpPost.
            HttpRequestBase httpMethod = getRequestMethod(finalUrl, method);

            // request logging
            if (logResponseAsDebug) {
                logger.debug("http " + method + " call to: " + finalUrl);
            } else {
                logger.info("http " + method + " call to: " + finalUrl);
            }

            // Set before the additional headers, so a configured "Authorization" header is added
            // alongside it, not in its place.
            httpMethod.addHeader("Authorization", "Bearer " + bearerToken);
            httpMethod.addHeader("Accept", "application/hal+json");
            if (additionalHeaders != null) {
                // Each key of the JSON object becomes one header; {"X-A":"1"} adds "X-A: 1".
                JSONObject additionalHeadersJSON = new JSONObject(additionalHeaders);
                additionalHeadersJSON.keySet()
                        .forEach(keyStr -> httpMethod.addHeader(keyStr, additionalHeadersJSON.getString(keyStr)));
            }

            String data = httpBody;

            // method-dependent actions
            data = createDataFromBody(variableMap, token, httpBody, convertBodyToJson, contentEncodingTest,
                    newLineReplacement);

            try {
                HttpEntity httpEntity = createHttpEntity(httpMethod, method, data, token, doc);

                if (httpEntity != null) {
                    // Only entity-enclosing requests (POST, PUT, PATCH) take a body; for GET,
                    // DELETE, OPTIONS and HEAD the body is dropped with a log line.
                    if (HttpEntityEnclosingRequestBase.class.isAssignableFrom(httpMethod.getClass())) {
                        ((HttpEntityEnclosingRequestBase) httpMethod).setEntity(httpEntity);
                    } else {
                        logger.info("httpBody cannot be used with http Method: " + method);
                    }
                }

                // The handler runs inside execute, so exceptions it throws for bad statuses
                // surface here.
                res = client.execute(httpMethod, handler);
            } catch (HttpResponseException httpResponseException) {
                httpResponseException.printStackTrace();
                throw httpResponseException;
            } catch (Exception e) {
                // When noErrorLogging is "true", the exception is swallowed and res stays null.
                if (!noErrorLogging) {
                    e.printStackTrace();
                    if (StringUtils.isNotBlank(data)) {
                        logger.info("exception occured while performing this request: " + "\n" + data);
                    }
                    throw e;
                }
            } finally {
                // Closing runs on success and on failure; a failed close is only logged, so it
                // never hides the request's own result or exception.
                if (client != null) {
                    try {
                        client.close();
                    } catch (Exception e2) {
                        logger.warn("Failed to close HttpClient");
                    }
                }
            }

            return res;
        }

        /**
         * Added last, so the interceptor runs after the client's own interceptors and logs the
         * headers as they are sent, with Authorization masked.
         */
        private HttpRequestInterceptor createRequestInterceptor(boolean logRequest, boolean logResponseAsDebug) {
            HttpRequestInterceptor reqInterceptor = new HttpRequestInterceptor() {

                @Override
                public void process(HttpRequest request, HttpContext context)
                        throws ClientProtocolException,
                        IOException, AuthenticationException {
                    if (logRequest) {
                        HeadLogger.log(request, logResponseAsDebug);
                    }

                }
            };

            return reqInterceptor;
        }

        /**
         * Used for uploads: logs the status and headers, rejects statuses of 300 and above, and
         * otherwise returns the first Location header value, or "" when there is none.
         */
        private ResponseHandler<String> createFileResponseHandler(boolean logResponseAsDebug) {
            return new ResponseHandler<String>() {
                public String handleResponse(
                        HttpResponse response) throws ClientProtocolException, IOException {
                    HeadLogger.log(response, logResponseAsDebug);
                    // A rejected upload is thrown, so no import request follows it.
                    if (response.getStatusLine().getStatusCode() >= 300) {
                        throw new HttpResponseException(response.getStatusLine().getStatusCode(),
                                response.getStatusLine().getReasonPhrase());
                    }
                    // With several Location headers, only the first counts.
                    if (response.getHeaders("Location").length > 0) {
                        return response.getHeaders("Location")[0].getValue();
                    } else {
                        return "";
                    }
                }
            };
        }

        /**
         * Used for requests without a document. For statuses 200–207 it returns a pretty-printed
         * JSON summary; other statuses throw. For 201 with an application/json body {"id":"x"},
         * the result holds status 201, response {"id":"x"}, response-xml "none" and result
         * "success". With voidResponse it returns "{}".
         */
        private ResponseHandler<String> createResponseHandler(Token token, String responseVariable, String hostName,
                String additionalHeaders, String additionalFields, String method, boolean logResponse, boolean addNote,
                String xmlResponse, String resultErrorVariable, String authMethod, boolean voidResponse,
                boolean logResponseAsDebug) {
            return new ResponseHandler<String>() {
                public String handleResponse(
                        HttpResponse response) throws ClientProtocolException, IOException {

                    String responseStr = "";
                    if (response.getEntity() != null) {
                        // The body is read once as UTF-8 so that it can be logged, parsed and
                        // added to error messages.
                        responseStr = IOUtils.toString(response.getEntity().getContent(), "UTF-8");
                    }

                    HeadLogger.log(response, logResponseAsDebug);
                    if (logResponse) {
                        if (logResponseAsDebug) {
                            logger.debug("\n" + responseStr);
                        } else {
                            logger.info("\n" + responseStr);
                        }
                    }

                    String originalResponse = null;

                    String responseContentType = null;
                    if (response.getEntity() != null && response.getEntity().getContentType() != null) { // file and other
                        // empty types
                        responseContentType = response.getEntity().getContentType().getValue().split(";")[0];
                    }

                    if (response.getStatusLine().getStatusCode() >= 200 && response.getStatusLine().getStatusCode() <= 207) {

                        JSONObject requestResponse = new JSONObject();

                        if (!voidResponse) {
                            requestResponse.put(statusField, response.getStatusLine().getStatusCode());
                            if (ContentType.APPLICATION_JSON.getMimeType().equalsIgnoreCase(responseContentType)) {
                                originalResponse = "none";

                                // The first character picks the parse; a JSON body with leading
                                // whitespace is stored as plain text.
                                if (responseStr.startsWith("[")) {
                                    requestResponse.put(responseField, new JSONArray(responseStr));
                                } else if (responseStr.startsWith("{")) {
                                    requestResponse.put(responseField, new JSONObject(responseStr));
                                } else {
                                    requestResponse.put(responseField, responseStr);
                                }
                                requestResponse.put(responseXMLField, originalResponse);

                            } else if (ContentType.TEXT_XML.getMimeType().equalsIgnoreCase(responseContentType)
                                    || ContentType.APPLICATION_XML.getMimeType().equalsIgnoreCase(responseContentType)) {
                                // XML bodies are converted to JSON through org.json.XML, and the
                                // raw text is also kept under response-xml.
                                originalResponse = responseStr;
                                requestResponse.put(responseField, XML.toJSONObject(responseStr));
                                requestResponse.put(responseXMLField, responseStr);
                            } else {
                                requestResponse.put(responseField, responseStr);
                                requestResponse.put(responseXMLField, responseStr);
                            }

                            requestResponse.put(resultField, "success");
                        }
                        return requestResponse.toString(4);
                    }
                    // Only when authMethod is "oauth" do 401 and 403 throw without the body; with
                    // the default "basic" they fall through to the checks below.
                    if (StringUtils.isNotBlank(authMethod) && authMethod.toLowerCase().equalsIgnoreCase(AUTH_METHOD_OAUTH)
                            && (response.getStatusLine().getStatusCode() == 401
                                    || response.getStatusLine().getStatusCode() == 403)) {
                        throw new HttpResponseException(response.getStatusLine().getStatusCode(),
                                response.getStatusLine().getReasonPhrase());
                    }

                    // Covers 404 and every 5xx, with the body appended to the reason phrase.
                    if (response.getStatusLine().getStatusCode() >= 404) {
                        throw new HttpResponseException(response.getStatusLine().getStatusCode(),
                                response.getStatusLine().getReasonPhrase() + " - " + responseStr);
                    }
                    // Remaining statuses (208–399, and 400–403 when not thrown above) end here;
                    // for example 302 becomes "Bad Status Code:  302 - " plus the body.
                    throw new ClientProtocolException(
                            "Bad Status Code:  " + response.getStatusLine().getStatusCode() + " - " + responseStr);

                }

            };
        }

        /**
         * With a token, the variables come from the process instance. Otherwise they come from
         * customVariables with keys wrapped as "${key}". It returns null when there is neither.
         */
        private Map<String, String> createVariableMap(Token token, Map<String, String> parameterMap) {
            Map<String, String> variableMap = null;

            String customVariables = parameterMap.get(CUSTOM_VARIABLE_PARAM);

            if (token != null) {
                variableMap = createVariableMapPIScope(token, parameterMap);
            } else if (StringUtils.isNotBlank(customVariables)) {
                variableMap = createMapFromQueryString(customVariables);
                variableMap = extendMapToVariableMap(variableMap);

            }
            return variableMap;
        }

        /**
         * Caller values win over defaults for the same key; keys the caller omits keep their
         * defaults.
         */
        public Map<String, String> overwriteDefaultParameterMap(Map<String, String> parameterMap) {
            Map<String, String> resultMap = getDefaultParameterMap();
            for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
                resultMap.put(entry.getKey(), entry.getValue());
            }

            return resultMap;
        }

        /**
         * Returns a new mutable map on each call, so callers may add or overwrite keys freely.
         */
        public Map<String, String> getDefaultParameterMap() {
            Map<String, String> parameterMap = new HashMap<>();

            parameterMap.put("hostName", hostName);
            parameterMap.put("method", method);
            parameterMap.put("authMethod", authMethod);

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

        /**
         * Replaces each value in place using the context and variable map. Only values of existing
         * keys change, so the put calls during iteration do not modify the HashMap's structure.
         */
        private Map<String, String> interpolateFieldsFromVariableMap(Map<String, String> pMap, Map<String, String> vMap,
                Token token) {
            ContextInstance ctxtInstance = null;

            if (token != null) {
                ctxtInstance = token.getProcessInstance().getContextInstance();
            }

            for (Map.Entry<String, String> entry : pMap.entrySet()) {
                String key = entry.getKey();
                // The body is skipped only when that flag key is "true"; none of the maps built in
                // this file sets it.
                if (key.equalsIgnoreCase("httpBody") && Boolean.parseBoolean(pMap.get("documentUploadToSharepoint"))) {
                    continue;
                }
                String replaced = VariablesHelper.replaceVariablesFromProperties(entry.getValue(), ctxtInstance, vMap,
                        true);
                pMap.put(key, replaced);
            }
            return pMap;
        }

        /**
         * Clears the response, XML response and status variables in the process context so that
         * values from an earlier request do not remain, then returns the token's variables.
         */
        private Map<String, String> createVariableMapPIScope(Token token, Map<String, String> pMap) {
            String responseVariable = pMap.get("responseVariable");
            String xmlResponse = pMap.get("xmlResponse");
            String resultErrorVariable = pMap.get("resultErrorVariable"); // final status of the method containing
            // status success or failure

            Map<String, String> variablesMap = VariablesHelper.fillVariablesMap(token);

            ContextInstance ctxtInstance = token.getProcessInstance().getContextInstance();

            if (StringUtils.isNotBlank(responseVariable)) {
                // The response variable is cleared only when it is named; the other two are always
                // set, so they must be non-null.
                ctxtInstance.setVariable(responseVariable, "");
            }

            ctxtInstance.setVariable(xmlResponse, "");
            ctxtInstance.setVariable(resultErrorVariable, "");

            return variablesMap;
        }

        /**
         * Parses "[a=1;b=x=y]" into {a:"1", b:"x=y"}, splitting the value at the first "=" only. A
         * pair "c" without "=" maps "c" to "c". Text without the surrounding brackets throws
         * GenericException.
         */
        private Map<String, String> createMapFromQueryString(String queryString) {
            Map<String, String> vMap = new HashMap<>();
            if (queryString.startsWith("[") && queryString.endsWith("]")) {
                queryString = queryString.substring(1, queryString.length() - 1);
                String[] keyValPairs = queryString.split(";");

                for (String pair : keyValPairs) {
                    String key = pair.split("=")[0];
                    String val = pair.substring(pair.indexOf("=") + 1);
                    vMap.put(key, val);
                }

            } else {
                throw new GenericException(
                        HttpRestManager.class.getSimpleName()
                                + ": ERROR parsing the given customVariables parameters."
                                + " Please provide the parameter in the following format:"
                                + " customVariables=[key1=val1;key2=val2]");
            }
            return vMap;
        }

        /**
         * Wraps each key as a placeholder, so {a:"1"} becomes {"${a}":"1"}.
         */
        private Map<String, String> extendMapToVariableMap(Map<String, String> map) {
            Map<String, String> vMap = new HashMap<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = "${" + entry.getKey() + "}";
                vMap.put(key, entry.getValue());
            }
            return vMap;
        }

        /**
         * Accepts either the bracket form "[k=v;…]" or a JSON object string. It resolves
         * placeholders in every value without any context and returns the resulting JSON string,
         * or null for blank input.
         */
        private String convertAdditionalFields(String additionalFields) {
            String res = null;
            if (StringUtils.isNotBlank(additionalFields)) {
                JSONObject addFields = new JSONObject();
                if (additionalFields.startsWith("[") && additionalFields.endsWith("]")) {
                    Map<String, String> addFieldsMap = createMapFromQueryString(additionalFields);
                    for (Map.Entry<String, String> entry : addFieldsMap.entrySet()) {
                        addFields.put(entry.getKey(), entry.getValue());
                    }
                    res = addFields.toString();
                } else {
                    addFields = new JSONObject(additionalFields);
                }
                Iterator<String> fields = addFields.keys();
                while (fields.hasNext()) {
                    String field = fields.next();
                    String value = addFields.get(field).toString();
                    addFields.put(field,
                            VariablesHelper.replaceVariablesFromProperties(value, null, null, null, false));
                }
                res = addFields.toString();
            }

            return res;
        }

        /**
         * Appends "?" plus getParameter when it is not blank. With encoding on, it rebuilds the
         * URL through the multi-argument URI constructor, so a path "/a b" becomes "/a%20b" and
         * non-ASCII characters are escaped. A malformed URL prints its stack trace and is returned
         * unencoded.
         */
        private String getFinalUrl(String hostName, String getParameter, boolean urlEncoding) {
            String finalUrl = hostName;
            if (StringUtils.isNotBlank(getParameter)) {
                finalUrl += "?" + getParameter;
            }
            if (urlEncoding) {
                try {
                    URL url = new URL(finalUrl);

                    URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
                            url.getQuery(), url.getRef());

                    finalUrl = uri.toASCIIString();
                    // Square brackets left by the URI constructor are encoded explicitly as %5B
                    // and %5D.
                    finalUrl = finalUrl.replace("[", "%5B").replace("]", "%5D");
                } catch (MalformedURLException | URISyntaxException e) {
                    e.printStackTrace();

                }
            }
            return finalUrl;
        }

        /**
         * Unknown method names yield null.
         */
        private HttpRequestBase getRequestMethod(String finalUrl, String method) {
            HttpRequestBase httpMethod;
            switch (method.toLowerCase()) {
                case "get":
                    httpMethod = new HttpGet(finalUrl);
                    break;
                case "post":
                    httpMethod = new HttpPost(finalUrl);
                    break;
                case "delete":
                    httpMethod = new HttpDelete(finalUrl);
                    break;
                case "patch":
                    httpMethod = new HttpPatch(finalUrl);
                    break;
                case "put":
                    httpMethod = new HttpPut(finalUrl);
                    break;
                case "options":
                    httpMethod = new HttpOptions(finalUrl);
                    break;
                case "head":
                    httpMethod = new HttpHead(finalUrl);
                    break;
                default:
                    httpMethod = null;
            }
            return httpMethod;
        }

        /**
         * Builds no entity for the exact lowercase method "get". Otherwise non-null data becomes a
         * UTF-8 JSON entity, and null data makes the document's Blob the body.
         */
        private HttpEntity createHttpEntity(HttpRequestBase httpMethod, String method, String data, Token token,
                Document document) throws IOException, Exception {
            HttpEntity httpEntity = null;
            if (!"get".equals(method)) {
                if (data != null) {
                    httpEntity = new StringEntity(data, "UTF-8");
                    httpMethod.addHeader("Content-Type", ContentType.APPLICATION_JSON.toString());
                } else {
                    Blob blob = (Blob) document.getContent();
                    // Blob positions are 1-based, so reading from 1 for length bytes copies the
                    // whole content into memory.
                    httpEntity = new ByteArrayEntity(blob.getBytes(1, (int) blob.length()));
                    httpMethod.addHeader("Content-Type", ContentType.APPLICATION_OCTET_STREAM.toString());
                }
            }

            return httpEntity;
        }

        /**
         * Returns null for a blank body; createHttpEntity relies on this to send the document
         * instead. Otherwise it resolves placeholders, optionally converts a query string to JSON,
         * then removes CRs and replaces newlines.
         */
        private String createDataFromBody(Map<String, String> variablesMap, Token token, String httpBody,
                boolean convertBodyToJson, boolean contentEncodingTest, String newLineReplacement) {
            String data = null;
            String[] dataArray;
            if (StringUtils.isNotBlank(httpBody)) {
                ContextInstance ctxtInstance = null;

                if (token != null) {
                    ctxtInstance = token.getProcessInstance().getContextInstance();
                }

                // A body that starts with a placeholder gets an extra resolution pass first, with
                // the variable map passed ahead of the context.
                if (httpBody.trim().startsWith("${")) {
                    httpBody = VariablesHelper.replaceVariablesFromProperties(httpBody, variablesMap, ctxtInstance,
                            false);
                }

                // Newlines become spaces before resolution, so only newlines brought in by
                // resolved values reach the replacement step below.
                httpBody = httpBody.replace("\n", " ");

                data = VariablesHelper.replaceVariablesFromProperties(httpBody, ctxtInstance, variablesMap);
                if (convertBodyToJson) {
                    dataArray = data.split("&");
                    JSONObject jsonObject = new JSONObject();
                    String[] split;
                    for (String param : dataArray) {
                        // Splitting at the first "=" only, "a=1&b=x=y&c" becomes
                        // {"a":"1","b":"x=y","c":""}.
                        split = param.split("=", 2);
                        String key = split.length >= 1 ? split[0] : "";
                        String val = split.length >= 2 ? split[1] : "";
                        jsonObject.put(key, val);
                    }
                    data = jsonObject.toString();
                }

                if (contentEncodingTest) {
                    data = ENCODING_TESTSTRING;
                } else {
                    // Deleting all Carriage returns (CR)
                    data = data.replaceAll("\r", "");

                    // Replacing the newLines, unless newLineReplacement is "false"
                    if (!"false".equalsIgnoreCase(newLineReplacement)) {
                        // replaceAll treats the replacement as a regex replacement string, so
                        // backslashes in newLineReplacement quote the character that follows them.
                        data = data.replaceAll("\n", newLineReplacement);
                    }
                }
            }
            return data;
        }

        /**
         * Wraps a non-void handler summary with the message and request "success". A null summary
         * gives result "bad request", status "400" and request "error". The summary must contain
         * the result, status, response and response-xml keys, since get and getString throw
         * otherwise.
         */
        private String getDetailedResponse(String message, String requestResponse) {

            JSONObject managerResponse = new JSONObject();

            if (requestResponse != null) {
                JSONObject resJson = new JSONObject(requestResponse);

                managerResponse.put(resultField, resJson.get(resultField));
                managerResponse.put(requestInfoField, "success");
                managerResponse.put(statusField, resJson.get(statusField));
                managerResponse.put(msgField, message);
                managerResponse.put(responseField, resJson.get(responseField));
                managerResponse.put(responseXMLField, resJson.getString(responseXMLField));

            } else {
                managerResponse.put(resultField, "bad request");
                managerResponse.put(statusField, "400");
                managerResponse.put(requestInfoField, "error");
                managerResponse.put(msgField, message);

            }

            return managerResponse.toString(2);
        }

        /**
         * Writes the headers of a request or a response at debug or info level; any object that is
         * not an HttpRequest is cast to HttpResponse, whose status code is logged first.
         */
        private static final class HeadLogger {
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
                for (Header header : headers) {
                    // credentials are never written to the log
                    Object logEntry = "Authorization".equalsIgnoreCase(header.getName())
                            ? header.getName() + ": ***"
                            : header;
                    if (logResponseAsDebug) {
                        logger.debug(logEntry);
                    } else {
                        logger.info(logEntry);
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
