/*
 * Sends an HTTP request from a jBPM action, either as a plain body or as a multipart form that
 * carries documents attached to the process instance, and writes the result into process
 * variables. execute copies the handler's configured fields into a string map, with booleans as
 * "true"/"false", and passes it to the nested ModRestHandler. ModRestHandler lays that map over
 * its defaults, replaces variables, loads a body template and builds a new HTTP client for the
 * call, whose interceptor adds headers and Basic credentials. Its response handler turns statuses
 * 200 to 207 into process variables plus a "success" status and throws for every other status,
 * which can lead to one retry after an OAuth token refresh or after a basic-auth token hash is
 * removed. If the call still fails, the outer execute rethrows, repeats itself, or writes "error"
 * into the status variable, depending on faultTolerance, the exception type and a repetition
 * counter kept on the instance.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.DefaultConfiguration;
import com.solsarel.bpm.exceptions.GenericException;
import com.solsarel.dms.SharepointHelper;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.dms.entities.Document;
import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.resource.dao.ResourceDAO;
import com.solsarel.resource.entities.Resource;
import com.solsarel.resource.entities.ResourceFolder;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;
import com.solsarel.util.oAuthHelper;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Predicate;
import com.mashape.unirest.http.exceptions.UnirestException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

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
import org.apache.http.HttpStatus;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.auth.UsernamePasswordCredentials;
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
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.XML;

/**
 * Each instance holds the action's configuration together with onErrorRepetition. That counter is
 * shared by execute and executeOnError, so repeats add up on the same handler object rather than
 * per call.
 */
public class UploadMultipartFormDokument implements ActionHandler {

    private static final long serialVersionUID = 312659825376624585L;

    private static final Log logger = LogFactory.getLog(UploadMultipartFormDokument.class);

    private String hostName;
    private String templatePath;
    /**
     * Starts as "POST", the nested handler's default. getRequestMethod lowercases it, so "Put" and
     * "PUT" both select HttpPut.
     */
    private String method = ModRestHandler.method;
    /**
     * Appended to hostName after a "?" by getFinalUrl, and encoded there when urlEncoding is on.
     */
    private String getParameter;
    private String httpBody;
    private String responseVariable;
    private String user, pass, authMethod;
    private String oAuthGrantTypeAccess, oAuthGrantTypeRefresh, oAuthClientId, oAuthClientSecret, oAuthTokenUrl;
    private Boolean oAuthTokenBasicAuth = false;
    // deprecated, there for actionhandler backwards compability
    private String oauth_client_id, oauth_client_secret, oauth_token_url;
    /**
     * additionalFields and additionalHeaders accept either a JSON object string or a bracket list
     * such as "[k1=v1;k2=v2]", which convertAdditionalFields turns into JSON. In
     * additionalHeaders, the authTokenName and authTokenUrl entries steer token handling and are
     * not sent as headers.
     */
    private String additionalFields;
    private String additionalHeaders;
    /**
     * Expected as a JSON array of objects with "path" and "resultVariable", for example
     * [{"path":"data.id","resultVariable":"orderId"}]. When it is set, the response handler uses
     * it in place of responseVariable.
     */
    private String searchByJsonPath;
    // Der Content-Type des Nachrichtenkoerpers, der durch httpBody spezifiziert wird.
    private String contentType = ModRestHandler.contentType;
    // Das Zeichen, durch das newLine im uebergebenen Nachrichtenkoerper ersetzt werden soll (z.B. um damit einen String fuer XMLRequests ohne Zeilenumbrueche zu erstellen)
    // Damit koennen aber auch reine Teile des Strings zum Iterieren ersetzt werden.
    // Wird als "false" gegeben, so wird das Einsetzen komplett gelassen; z.B. wenn das Format des Templates unberuehrt bleiben soll.
    private String newLineReplacement;
    /**
     * These defaults come from the nested handler's string constants through Boolean.valueOf, so
     * urlEncoding starts true and the other flags here start false.
     */
    private Boolean urlEncoding = Boolean.valueOf(ModRestHandler.urlEncoding);
    private Boolean contentEncodingTest = Boolean.valueOf(ModRestHandler.contentEncodingTest);
    private Boolean convertBodyToJson = Boolean.valueOf(ModRestHandler.convertBodyToJson);

    private Boolean addNote = Boolean.valueOf(ModRestHandler.addNote);

    private Boolean addAllDocuments = Boolean.valueOf(ModRestHandler.addAllDocuments);
    private String addLocalDocument = ModRestHandler.addLocalDocument;

    /**
     * Built from the "log-response" configuration property. Any value other than "true", in any
     * case, makes this false.
     */
    private Boolean logResponse = Boolean.valueOf(ModRestHandler.logResponse);
    private Boolean logRequest = Boolean.valueOf(ModRestHandler.logRequest);

    @Deprecated
    private String postParameter;

    /**
     * Set to 0, the first failure is rethrown as a GenericException. Any other value lets execute
     * repeat itself or record the error in the status variable.
     */
    private int faultTolerance = 1;
    /**
     * Counts the repeats made through executeOnError. execute compares it against 1 to decide
     * whether to try again.
     */
    private int onErrorRepetition = 0;
    /**
     * When true, ModRestHandler.execute sends httpBody without the createDataFromBody step, so no
     * variable replacement, newline handling or JSON conversion happens.
     */
    private Boolean isRestCallButton = false;


    /**
     * Raises the shared counter before running execute again, so the check in execute sees the new
     * count on the next failure.
     */
    public void executeOnError(ExecutionContext executionContext) throws Exception {
        onErrorRepetition++;
        execute(executionContext);
    }


    public void execute(ExecutionContext executionContext) throws Exception {
        // The deprecated postParameter is used only when httpBody is blank. A non-blank httpBody
        // always wins.
        if (StringUtils.isBlank(this.httpBody) && !StringUtils.isBlank(postParameter)) {
            logger.warn("Calling handler with deprecated parameter 'postParameter'. Content will be copied into httpBody.");
            this.httpBody = this.postParameter;
        }
        String resultErrorVariable;
        if (executionContext.getAction() != null) {
            // Names the status variable after the action, so an action named "sendDoc" writes to
            // "SYS.sendDoc_status". With no action, the fixed "SYS.HttpRestHandler_status" is
            // used.
            resultErrorVariable = "SYS." + executionContext.getAction().getName() + "_status";
        } else {
            resultErrorVariable = "SYS.HttpRestHandler_status";
        }

        // Every key placed here replaces the nested default of the same name, null values
        // included. Optional keys are therefore added only when set, so their defaults still
        // apply.
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("hostName", hostName);
        parameterMap.put("templatePath", templatePath);
        parameterMap.put("method", method);
        parameterMap.put("getParameter", getParameter);
        parameterMap.put("httpBody", httpBody);
        parameterMap.put("additionalFields", additionalFields);
        parameterMap.put("additionalHeaders", additionalHeaders);
        parameterMap.put("responseVariable", responseVariable);
        parameterMap.put("user", user);
        parameterMap.put("pass", pass);
        parameterMap.put("searchByJsonPath", searchByJsonPath);

        if (this.authMethod != null) {
            parameterMap.put("authMethod", authMethod);
        }
        if (this.oAuthGrantTypeAccess != null) {
            parameterMap.put("oAuthGrantTypeAccess", oAuthGrantTypeAccess);
        }
        if (this.oAuthGrantTypeRefresh != null) {
            parameterMap.put("oAuthGrantTypeRefresh", oAuthGrantTypeRefresh);
        }

        // The camel-case OAuth fields take precedence. The deprecated snake-case fields are used
        // only when the new ones are null, so both spellings map to the same key.
        if (this.oAuthClientId != null) {
            parameterMap.put("oAuthClientId", oAuthClientId);
        } else if (this.oauth_client_id != null) {
            parameterMap.put("oAuthClientId", oauth_client_id);
        }

        if (this.oAuthClientSecret != null) {
            parameterMap.put("oAuthClientSecret", oAuthClientSecret);
        } else if (this.oauth_client_secret != null) {
            parameterMap.put("oAuthClientSecret", oauth_client_secret);
        }

        if (this.oAuthTokenUrl != null) {
            parameterMap.put("oAuthTokenUrl", oAuthTokenUrl);
        } else if (this.oauth_token_url != null) {
            parameterMap.put("oAuthTokenUrl", oauth_token_url);
        }

        // Booleans travel as "true"/"false" strings and are read back with Boolean.parseBoolean in
        // ModRestHandler.execute.
        parameterMap.put("oAuthTokenBasicAuth", Boolean.toString(this.oAuthTokenBasicAuth));
        parameterMap.put("contentType", contentType);
        parameterMap.put("urlEncoding", Boolean.toString(this.urlEncoding));
        parameterMap.put("contentEncodingTest", Boolean.toString(this.contentEncodingTest));
        parameterMap.put("convertBodyToJson", Boolean.toString(this.convertBodyToJson));
        // newLineReplacement is left out when null so that the default applies.
        if (this.newLineReplacement != null) {
            parameterMap.put("newLineReplacement", newLineReplacement);
        }

        parameterMap.put("addNote", Boolean.toString(this.addNote));

        parameterMap.put("addAllDocuments", Boolean.toString(this.addAllDocuments));
        parameterMap.put("addLocalDocument", this.addLocalDocument);
        parameterMap.put("logResponse", Boolean.toString(this.logResponse));
        parameterMap.put("logRequest", Boolean.toString(this.logRequest));

        // This always replaces the nested default status variable, so success and "error" land in
        // the same variable that handlerRequest clears before the call.
        parameterMap.put("resultErrorVariable", resultErrorVariable);

        parameterMap.put("isRestCallButton", Boolean.toString(this.isRestCallButton));

        // A new ModRestHandler, with fresh JNDI lookups, is created for every execution and
        // attempt.
        ModRestHandler modRestHandler = new ModRestHandler(executionContext);
        logger.debug("Making HttpRestRequest via Actionhandler to " + this.hostName);
        try {
            modRestHandler.handlerRequest(executionContext.getToken(), parameterMap);
        } catch (Exception e) {
            // Only the message of the cause is kept. The stack trace and exception type are not
            // carried into the GenericException.
            if (faultTolerance == 0) {
                throw new GenericException(UploadMultipartFormDokument.class.getSimpleName() + ": ERROR " + e.getMessage());
            } else {
                // Store the error, if it is an ioexception (socket timeout etc.) or onErrorRepetition already used; otherwise call again.
                if (IOException.class.isAssignableFrom(e.getClass()) || onErrorRepetition > 1) {
                    // Worked trace for a non-IO failure: counter 0 leads to a repeat at 1, a
                    // second failure repeats at 2, and a third failure finds 2 > 1 and stores the
                    // error. That gives at most three attempts. An IOException, including
                    // ClientProtocolException and HttpResponseException from the response handler,
                    // is stored on the first failure without a repeat.
                    if (StringUtils.isNotBlank(responseVariable)) {
                        // Keeps only the first two lines of the printed stack trace, that is the
                        // exception's own line and its first "at" frame.
                        String error = ExceptionUtils.getStackFrames(e)[0] + "\n" + ExceptionUtils.getStackFrames(e)[1];
                        executionContext.getContextInstance().setVariable(responseVariable, error);
                    }
                    // Setting "error" here is the only failure marker. The response handler writes
                    // only "success".
                    executionContext.getContextInstance().setVariable(resultErrorVariable, "error");
                } else {
                    // The repeat runs inside this catch, so the repeated call's own failures are
                    // handled again by this same logic.
                    logger.error(UploadMultipartFormDokument.class.getSimpleName() + ": Calling again");
                    executeOnError(executionContext);
                }
            }
        }
    }


    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getHttpBody() {
        return httpBody;
    }

    public void setHttpBody(String httpBody) {
        this.httpBody = httpBody;
    }

    public String getResponseVariable() {
        return responseVariable;
    }

    public void setResponseVariable(String responseVariable) {
        this.responseVariable = responseVariable;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getAuthMethod() {
        return authMethod;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }

    public String getoAuthGrantTypeAccess() {
        return oAuthGrantTypeAccess;
    }

    public void setoAuthGrantTypeAccess(String oAuthGrantTypeAccess) {
        this.oAuthGrantTypeAccess = oAuthGrantTypeAccess;
    }

    public String getoAuthGrantTypeRefresh() {
        return oAuthGrantTypeRefresh;
    }

    public void setoAuthGrantTypeRefresh(String oAuthGrantTypeRefresh) {
        this.oAuthGrantTypeRefresh = oAuthGrantTypeRefresh;
    }

    public String getoAuthClientId() {
        return oAuthClientId;
    }

    public void setoAuthClientId(String oAuthClientId) {
        this.oAuthClientId = oAuthClientId;
    }

    public String getoAuthClientSecret() {
        return oAuthClientSecret;
    }

    public void setoAuthClientSecret(String oAuthClientSecret) {
        this.oAuthClientSecret = oAuthClientSecret;
    }

    public String getoAuthTokenUrl() {
        return oAuthTokenUrl;
    }

    public void setoAuthTokenUrl(String oAuthTokenUrl) {
        this.oAuthTokenUrl = oAuthTokenUrl;
    }

    public Boolean getoAuthTokenBasicAuth() {
        return oAuthTokenBasicAuth;
    }

    public void setoAuthTokenBasicAuth(Boolean oAuthTokenBasicAuth) {
        this.oAuthTokenBasicAuth = oAuthTokenBasicAuth;
    }

    public Boolean getRestCallButton() {
        return isRestCallButton;
    }

    /**
     * Marks the call as a REST call button, which makes ModRestHandler send the body without
     * running createDataFromBody.
     */
    public void setRestCallButton(Boolean restCallButton) {
        isRestCallButton = restCallButton;
    }

    /**
     * Does the actual HTTP work. It merges parameters, resolves variables, builds the entity and
     * the client, runs the request and hands responses to a handler that writes process variables.
     */
    private static class ModRestHandler {

        private static final Log logger = LogFactory.getLog(ModRestHandler.class);
        /**
         * Resolves to "SYS.ModRestHandler", which prefixes the default response, XML-response and
         * status variable names.
         */
        private static final String RESPONSE_VARIABLE_PREFIX = "SYS." + ModRestHandler.class.getSimpleName();
        private static final String CUSTOM_VARIABLE_PARAM = "customVariables";

        // OAuth Authentication
        public static final String AUTH_METHOD_OAUTH = "oauth";
        // Basic Authentication
        public static final String AUTH_METHOD_BASIC = "basic";

        /**
         * authTokenName and authTokenUrl are read from additionalHeaders as control entries and
         * are not sent as headers. "Fetch" is the value sent in the token-name header on GET
         * requests.
         */
        public static final String TOKEN_NAME_HEADER = "authTokenName";
        public static final String TOKEN_URL_HEADER = "authTokenUrl";
        public static final String TOKEN_FETCH_VALUE = "Fetch";

        private static final String TEMPLATE_JSON = ".json";
        private static final String TEMPLATE_XML = ".xml";

        /**
         * Multipart part names: every document part is named "content" and the request body part
         * is named "bodyPart".
         */
        private static final String MULTIPART_NAME_DOCUMENTS = "content";
        private static final String MULTIPART_NAME_BODY = "bodyPart";

        // Only for testing:
        private static final String ENCODING_TESTSTRING = "{\"id\": 0,\"eMailAddress\": \"test@test123.de\",\"firstName\": \"äöü\",\"lastName\": \"ÄÖÜ ß\",\"loginName\": \"test12345678\"}";

        /**
         * Keys of the JSON object that the response handler returns for successful calls.
         */
        private static final String resultField = "result";
        private static final String statusField = "status";
        private static final String responseField = "response";
        private static final String responseXMLField = "response-xml";

        /**
         * Default OAuth grant types, used when the caller leaves oAuthGrantTypeAccess or
         * oAuthGrantTypeRefresh unset.
         */
        private static final String oAuthGrantTypeAccessDefault = "password";
        private static final String oAuthGrantTypeRefreshDefault = "refresh_token";

        /* Default Values */
        private static final String hostName = "http://localhost:8080/loom-portal/dummy/";
        private static final String method = "POST";
        private static final String authMethod = AUTH_METHOD_BASIC;
        private static final String xmlResponse = RESPONSE_VARIABLE_PREFIX + "_xml_response";
        private static final String responseVariable = RESPONSE_VARIABLE_PREFIX + "_response";
        /**
         * Fallback status variable. The outer handler always supplies resultErrorVariable, so it
         * replaces this value.
         */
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
         * Stays a string here. The outer handler converts it to a Boolean, and
         * Boolean.parseBoolean reads it back after the merge.
         */
        private static final String logResponse = DefaultConfiguration.getPropertyValue("log-response");
        private static final String logRequest = Boolean.toString(true);

        /**
         * Looked up through JNDI in the constructor and used for template loading, the current
         * client's resource folder and attached documents.
         */
        private DocumentManager documentManager;
        private IdentityManager identityManager;
        private ResourceDAO resourceDAO;


        /**
         * All three lookups share one try, so a NamingException on any lookup leaves that service
         * and the ones after it unset.
         */
        public ModRestHandler(ExecutionContext executionContext) {

            try {
                documentManager = JNDIHelper.getJNDIObject(DocumentManager.class,
                        JNDIHelper.getJNDIContext(executionContext));
                identityManager = JNDIHelper.getJNDIObject(IdentityManager.class,
                        JNDIHelper.getJNDIContext(executionContext));
                resourceDAO = JNDIHelper.getJNDIObject(ResourceDAO.class,
                        JNDIHelper.getJNDIContext(executionContext));

            } catch (NamingException e) {
                // A lookup failure is only printed, and construction still completes.
                e.printStackTrace();
            }

        }


        /**
         * Entry point used by the outer handler. It merges defaults and runs a first attempt with
         * repetitionCount 0 and voidResponse true, discarding the returned string.
         */
        public void handlerRequest(final Token token, final Map<String, String> parameterMap) throws Exception {

            try {
                // Check empty Variables and replace with default values

                Map<String, String> allParameters = overwriteDefaultParameterMap(parameterMap);
                // With voidResponse true, the response handler still sets process variables, but
                // its returned JSON holds no status or response fields.
                execute(token, allParameters, 0, true);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are wrapped. Checked exceptions such as IOException pass
                // through unchanged, which lets the outer handler's IOException check see them.
                throw new Exception(e);
            }
        }


        /**
         * Runs one request attempt and calls itself once more on the auth-retry paths.
         * repetitionCount 0 marks the first attempt, and only the first attempt can trigger a
         * retry.
         */
        private String execute(final Token token, Map<String, String> pMap, int repetitionCount, boolean voidResponse) throws Exception {

            String res = null;
            //  Die Parameter koennen Variablen beinhalten: ersetze diese durch ihre Werte!
            // initialize map of variables
            Map<String, String> variableMap = createVariableMap(token, pMap);
            // interpolate fields of the parameter map from this variables map
            pMap = interpolateFieldsFromVariableMap(pMap, variableMap, token);


            // pMap has already been interpolated at this point, so every value read below is the
            // variable-resolved one.
            String httpBody = pMap.get("httpBody");
            String templatePath = pMap.get("templatePath");
            String method = pMap.get("method");
            String responseVariable = pMap.get("responseVariable");
            String oAuthTokenUrl = pMap.get("oAuthTokenUrl");
            String oAuthGrantTypeAccess = pMap.get("oAuthGrantTypeAccess");
            String oAuthGrantTypeRefresh = pMap.get("oAuthGrantTypeRefresh");
            boolean oAuthTokenBasicAuth = Boolean.parseBoolean(pMap.get("oAuthTokenBasicAuth"));
            String oAuthClientId = pMap.get("oAuthClientId");
            String oAuthClientSecret = pMap.get("oAuthClientSecret");

            String user = pMap.get("user");
            String pass = pMap.get("pass");
            String hostName = pMap.get("hostName");
            String getParameter = pMap.get("getParameter");

            boolean urlEncoding = Boolean.parseBoolean(pMap.get("urlEncoding"));
            boolean convertBodyToJson = Boolean.parseBoolean(pMap.get("convertBodyToJson"));
            boolean contentEncodingTest = Boolean.parseBoolean(pMap.get("contentEncodingTest"));
            String newLineReplacement = pMap.get("newLineReplacement");

            String contentType = pMap.get("contentType");

            boolean addAllDocuments = Boolean.parseBoolean(pMap.get("addAllDocuments"));
            String addLocalDocument = pMap.get("addLocalDocument");
            boolean logResponse = Boolean.parseBoolean(pMap.get("logResponse"));
            boolean logRequest = Boolean.parseBoolean(pMap.get("logRequest"));

            boolean addNote = Boolean.parseBoolean(pMap.get("addNote"));

            String xmlResponse = pMap.get("xmlResponse");
            String resultErrorVariable = pMap.get("resultErrorVariable");


            // Auth-Parameters
            String authMethod = pMap.get("authMethod");

            // Both are normalized to a JSON object string, or null when blank, so later code can
            // parse them with new JSONObject.
            String additionalFields = convertAdditionalFields(pMap.get("additionalFields"));
            String additionalHeaders = convertAdditionalFields(pMap.get("additionalHeaders"));

            String searchByJsonPath = pMap.get("searchByJsonPath");

            // sharepointonline modification
            Boolean documentUploadToSharepoint = Boolean.parseBoolean(pMap.get("documentUploadToSharepoint"));

            // These keys are not set by the outer handler. Boolean.parseBoolean of a missing key
            // gives false, so each switch is off unless the map holds "true" for it.
            Boolean logResponseAsDebug = Boolean.parseBoolean(pMap.get("logResponseAsDebug"));

            Boolean documentDownloadFromSharepoint = Boolean.parseBoolean(pMap.get("documentDownloadFromSharepoint"));

            Boolean noErrorLogging = Boolean.parseBoolean(pMap.get("noErrorLogging"));

            Boolean isRestCallButton = Boolean.parseBoolean(pMap.get("isRestCallButton"));


            // the sharepoint upload passes httpBody unprocessed as json with the file path
            if (!documentUploadToSharepoint) {
                // For the upload case, httpBody must stay the raw JSON that carries "filepath", so
                // template loading is skipped.
                httpBody = loadRequestBody(httpBody, templatePath, contentType);
            }

            HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();

            // addInterceptorLast runs this interceptor after HttpClient's own ones on each request
            // the client sends, so the added headers go on the final request.
            httpClientBuilder.addInterceptorLast(
                    createRequestInterceptor(
                            oAuthTokenUrl, oAuthGrantTypeAccess,
                            oAuthTokenBasicAuth, oAuthClientId, oAuthClientSecret,
                            user, pass, hostName,
                            additionalHeaders, additionalFields,
                            logRequest, authMethod, logResponseAsDebug));

            // The client lives only for this attempt and is closed in the finally block. A retry
            // builds its own client.
            CloseableHttpClient client = httpClientBuilder.build();


            // The handler captures the resolved names and flags now, so it writes to the variables
            // chosen for this attempt.
            ResponseHandler<String> handler = createResponseHandler(token, responseVariable, searchByJsonPath,
                    oAuthTokenUrl, oAuthClientId, oAuthClientSecret, user, pass, hostName,
                    additionalHeaders, additionalFields, method,
                    logResponse, addNote, xmlResponse,
                    resultErrorVariable, authMethod,
                    voidResponse, logResponseAsDebug);


            String finalUrl = getFinalUrl(hostName, getParameter, urlEncoding);


            // Any method name outside delete, get, head, options, patch, post and put leaves the
            // result null.
            HttpRequestBase httpMethod = getRequestMethod(finalUrl, method);
            if (logResponseAsDebug) {
                logger.debug("http " + method + " call to: " + finalUrl);
            } else {
                logger.info("http " + method + " call to: " + finalUrl);
            }

            String data = httpBody;
            // data starts as the body after template loading. Only ordinary calls run the
            // variable, newline and JSON processing.
            if (!documentUploadToSharepoint && !isRestCallButton) {
                data = createDataFromBody(variableMap, token, httpBody, convertBodyToJson, contentEncodingTest, newLineReplacement);
            }


            try {

                HttpEntity httpEntity = createHttpEntity(httpMethod, method, data, token,
                        addAllDocuments, addLocalDocument, contentType, documentUploadToSharepoint);

                // sharepointonline modification:

                if (httpEntity != null) {
                    // Only POST, PUT and PATCH request objects can carry an entity here. For GET,
                    // DELETE, HEAD and OPTIONS, the built entity is dropped with an info log.
                    if (HttpEntityEnclosingRequestBase.class.isAssignableFrom(httpMethod.getClass())) {
                        ((HttpEntityEnclosingRequestBase) httpMethod).setEntity(httpEntity);
                    } else {
                        logger.info("httpBody cannot be used with http Method: " + method);
                    }
                }

                if (!documentDownloadFromSharepoint) {
                    // The response handler reads the body, sets process variables and throws for
                    // statuses outside 200 to 207.
                    res = client.execute(httpMethod, handler);
                } else {

                    // The download path skips the response handler, so the status is not checked
                    // and no process variables are written. The raw body bytes are returned
                    // Base64-encoded, for example bytes "abc" give "YWJj".
                    HttpResponse response = client.execute(httpMethod);

                    res = Base64.getEncoder().encodeToString(EntityUtils.toByteArray(response.getEntity()));
                }

            } catch (HttpResponseException httpResponseException) {
                // HttpResponseException comes from the response handler for 401/403 under OAuth,
                // for 401/403 under basic auth with token headers, and for any status of 404 or
                // above. Exceptions thrown from this catch are not caught by the sibling catch
                // below, so noErrorLogging does not suppress them.
                if (repetitionCount == 0 && StringUtils.isNotBlank(authMethod)) {
                    logger.info("repeating request with auth refresh due to: " + httpResponseException.getMessage());
                    // will be used for oAuth for now
                    if (authMethod.equalsIgnoreCase(AUTH_METHOD_OAUTH)) {
                        // Refreshes the stored OAuth token and then repeats the whole attempt,
                        // which rebuilds the variable map, the body and the client.
                        oAuthHelper.refreshOAuthAccessToken(oAuthTokenUrl, oAuthGrantTypeAccess, oAuthGrantTypeRefresh, oAuthTokenBasicAuth,
                                oAuthClientId, oAuthClientSecret, user, pass, additionalFields, data, data, data);
                        // Moving to 1 makes a failure in the repeated call skip this branch and
                        // rethrow.
                        repetitionCount++;
                        res = execute(token, pMap, repetitionCount, voidResponse);
                        // will be used for basic auth for now
                    } else if (authMethod.equalsIgnoreCase(AUTH_METHOD_BASIC)) {
                        // For basic auth the retry only happens when both token headers are
                        // configured. Otherwise the exception is rethrown, as it is for any other
                        // auth method.
                        JSONObject additionalHeaderJson = additionalHeaders != null ? new JSONObject(additionalHeaders) : null;
                        // The hash is removed only when both token entries are present, so the
                        // repeat fetches a new token through the interceptor.
                        if (additionalHeaderJson != null
                                && additionalHeaderJson.has(TOKEN_NAME_HEADER)
                                && additionalHeaderJson.has(TOKEN_URL_HEADER)) {
                            oAuthHelper.removeBasicAuthTokenHash(additionalHeaderJson.getString(TOKEN_NAME_HEADER), user, pass, hostName);
                            repetitionCount++;
                            res = execute(token, pMap, repetitionCount, voidResponse);
                        } else {
                            throw httpResponseException;
                        }
                    } else {
                        throw httpResponseException;
                    }
                } else {
                    // A failure on the repeated attempt, or any HTTP error when authMethod is
                    // blank, ends here and propagates.
                    httpResponseException.printStackTrace();
                    throw httpResponseException;
                }

            } catch (Exception e) {

                // When noErrorLogging is true, res keeps its value, normally null, and that is
                // what the method returns.
                if (!noErrorLogging) { // if noErrorLogging is true, all exceptions are ignored
                    e.printStackTrace();
                    if (StringUtils.isNotBlank(data)) {
                        logger.info("exception occured while performing this request: \n" + data);
                    }
                    throw e;
                }

            } finally {
                // Runs after a nested retry has returned too, so this attempt's client closes only
                // once the retry is done. A close failure is logged and otherwise ignored.
                if (client != null) {
                    try {
                        client.close();
                    } catch (Exception e) {
                        logger.warn("Failed to close HttpClient");
                    }
                }
            }

            // For handler-based calls this is the pretty-printed JSON from the response handler.
            // For downloads it is the Base64 body.
            return res;
        }

        /**
         * Builds the per-request hook that turns additionalHeaders into real headers, applies
         * Basic authentication with optional token headers, and logs the outgoing headers.
         * oAuthGrantType and oAuthTokenUrl are accepted but not read inside.
         */
        private HttpRequestInterceptor createRequestInterceptor(String oAuthTokenUrl, String oAuthGrantType,
                                                                boolean oAuthTokenBasicAuth, String oAuthClientId, String oAuthClientSecret,
                                                                String user, String pass, String hostName,
                                                                String additionalHeaders, String additionalFields,
                                                                boolean logRequest, String authMethod, boolean logResponseAsDebug) {

            return new HttpRequestInterceptor() {
                @Override
                public void process(HttpRequest request, HttpContext context) throws ClientProtocolException, IOException, AuthenticationException {

                    String tokenNameHeader = null, tokenUrlHeader = null;

                    // The JSON is parsed fresh on each request, so removing the two control
                    // entries leaves the original string intact for the response handler and for
                    // the retry logic.
                    if (additionalHeaders != null) {
                        JSONObject additionalHeadersJSON = new JSONObject(additionalHeaders);

                        if (additionalHeadersJSON.has(TOKEN_NAME_HEADER)) {
                            tokenNameHeader = additionalHeadersJSON.getString(TOKEN_NAME_HEADER);
                            additionalHeadersJSON.remove(TOKEN_NAME_HEADER);
                        } else {
                            logger.debug("No authorization token name set.");
                        }
                        if (additionalHeadersJSON.has(TOKEN_URL_HEADER)) {
                            tokenUrlHeader = additionalHeadersJSON.getString(TOKEN_URL_HEADER);
                            additionalHeadersJSON.remove(TOKEN_URL_HEADER);
                        } else {
                            logger.debug("No authorization token URL set.");
                        }


                        // Each remaining entry becomes a request header. getString requires string
                        // values, and convertAdditionalFields has already turned every value into
                        // a string.
                        additionalHeadersJSON.keySet().forEach(keyStr -> {
                            request.addHeader(keyStr, additionalHeadersJSON.getString(keyStr));
                        });
                    }

                    // Basic credentials are attached preemptively to every request when the method
                    // is basic and a user is set. A blank user sends no Authorization header.
                    if (AUTH_METHOD_BASIC.equalsIgnoreCase(authMethod) && StringUtils.isNotBlank(user)) {
                        // Ensure we don't try to fetch the hash for every request, only for PUT, PATCH, POST
                        String requestMethod = request.getRequestLine().getMethod();
                        if (tokenNameHeader != null && tokenUrlHeader != null) {
                            try {
                                // Requests other than GET fetch the token and cookies and attach
                                // the non-blank ones as headers. GET instead asks the server for a
                                // token, which the response handler then stores.
                                if (!StringUtils.equalsIgnoreCase(requestMethod, "get")) {
                                    // The value "default", in any case, means the token is fetched
                                    // from hostName itself.
                                    String tokenUrl = tokenUrlHeader.equalsIgnoreCase("default") ? hostName : tokenUrlHeader;
                                    JSONObject tokenAuthHeaders = oAuthHelper.getBasicAuthTokenAndCookies(
                                            tokenNameHeader,
                                            tokenUrl,
                                            user,
                                            pass,
                                            hostName);
                                    if (tokenAuthHeaders != null) {
                                        for (String headerName : tokenAuthHeaders.keySet()) {
                                            String headerValue = tokenAuthHeaders.getString(headerName);
                                            if (StringUtils.isNotBlank(headerValue)) {
                                                request.addHeader(headerName, headerValue);
                                            }
                                        }
                                    }
                                } else {

                                    // Sending "Fetch" in the token-name header asks the server to
                                    // return a token in the response headers, where
                                    // updateAuthTokenAndCookiesFromHeaders reads it.
                                    request.addHeader(tokenNameHeader, TOKEN_FETCH_VALUE);


                                }
                            } catch (UnirestException e) {
                                e.printStackTrace();
                                // Raised from an interceptor, this reaches the caller of
                                // client.execute wrapped in a ClientProtocolException, which is an
                                // IOException.
                                throw new AuthenticationException(e.getMessage());
                            }
                        }
                        UsernamePasswordCredentials creds = new UsernamePasswordCredentials(user, pass);
                        @SuppressWarnings("deprecation")
                        Header header = new BasicScheme(StandardCharsets.UTF_8).authenticate(creds, request, null);
                        request.addHeader(header);

                    } else if (AUTH_METHOD_OAUTH.equalsIgnoreCase(authMethod)) {
                        // no request modification for OAuth here
                    }
                    // Request headers are logged only when logRequest is true. HeadLogger masks
                    // the Authorization value.
                    if (logRequest) {
                        HeadLogger.log(request, logResponseAsDebug);
                    }
                }
            };
        }

        /**
         * Returns a handler that logs the response, renews stored token data after GET calls,
         * stores results in process variables for statuses 200 to 207, and turns every other
         * status into an exception whose type decides whether execute retries.
         */
        private ResponseHandler<String> createResponseHandler(final Token token,
                                                              final String responseVariable,
                                                              final String searchByJsonPath,
                                                              final String oAuthTokenUrl,
                                                              final String oAuthClientId,
                                                              final String oAuthClientSecret,
                                                              final String user,
                                                              final String pass,
                                                              final String hostName,
                                                              final String additionalHeaders,
                                                              final String additionalFields,
                                                              final String method,
                                                              final boolean logResponse,
                                                              final boolean addNote,
                                                              final String xmlResponse,
                                                              final String resultErrorVariable,
                                                              final String authMethod,
                                                              final boolean voidResponse, boolean logResponseAsDebug) {
            ResponseHandler<String> handler = new ResponseHandler<String>() {
                @Override
                public String handleResponse(final HttpResponse response) throws ClientProtocolException, IOException {
                    // The body is read fully as UTF-8 whatever charset the response declares. A
                    // response without an entity is treated as the empty string.
                    String responseStr = "";
                    if (response.getEntity() != null) {
                        responseStr = IOUtils.toString(response.getEntity().getContent(), "UTF-8");
                    }
                    // Response headers and status are logged on every response. Only the body log
                    // depends on logResponse.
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
                    if (response.getEntity() != null && response.getEntity().getContentType() != null) {
                        // Parameters after ";" are cut off, so "application/json; charset=utf-8"
                        // becomes "application/json".
                        responseContentType = response.getEntity().getContentType().getValue().split(";")[0];
                    }

                    boolean tokenAuthenticationUsed = false;
                    if (additionalHeaders != null) {
                        JSONObject additionalHeadersJson = new JSONObject(additionalHeaders);

                        if (additionalHeadersJson.has(TOKEN_NAME_HEADER)) {
                            tokenAuthenticationUsed = true;
                            String authTokenName = additionalHeadersJson.getString(TOKEN_NAME_HEADER);
                            // Token renewal happens only for GET calls, matching the interceptor,
                            // which sends "Fetch" on GET.
                            if (authTokenName != null && method.equalsIgnoreCase("get")) { // retrieve/renew the auth token info, if GET method without attaching
                                oAuthHelper.updateAuthTokenAndCookiesFromHeaders(authTokenName, response.getAllHeaders(), user, pass, hostName);
                            }
                        }
                    }


                    // 200 to 207 count as success. 208 and above, and anything below 200, fall
                    // through to the exception paths.
                    if (response.getStatusLine().getStatusCode() >= 200 && response.getStatusLine().getStatusCode() <= 207) {
                        JSONObject requestResponse = new JSONObject();

                        // only fill request response object and stuff, if no void response is configured
                        if (!voidResponse) {
                            // The status and response fields are filled only for non-void calls.
                            // Process variables below are written either way.
                            requestResponse.put(ModRestHandler.statusField, response.getStatusLine().getStatusCode());

                            if (ContentType.APPLICATION_JSON.getMimeType().equalsIgnoreCase(responseContentType)) {
                                originalResponse = "none";
                                // The text must start with "[" or "{" exactly. Leading whitespace
                                // makes it fall through to the plain-string case.
                                if (responseStr.startsWith("[")) {
                                    requestResponse.put(ModRestHandler.responseField, new JSONArray(responseStr));
                                } else if (responseStr.startsWith("{")) {
                                    requestResponse.put(ModRestHandler.responseField, new JSONObject(responseStr));
                                } else {
                                    requestResponse.put(ModRestHandler.responseField, responseStr);
                                }
                                requestResponse.put(ModRestHandler.responseXMLField, originalResponse);
                            } else {
                                if (ContentType.TEXT_XML.getMimeType().equalsIgnoreCase(responseContentType)
                                        || ContentType.APPLICATION_XML.getMimeType().equalsIgnoreCase(responseContentType)) {
                                    originalResponse = responseStr;
                                    // XML responses are stored twice: converted to JSON under
                                    // "response" and as raw text under "response-xml".
                                    // originalResponse carries the raw XML to the xmlResponse
                                    // variable.
                                    requestResponse.put(ModRestHandler.responseField, XML.toJSONObject(responseStr));
                                    requestResponse.put(ModRestHandler.responseXMLField, responseStr);
                                } else {
                                    requestResponse.put(ModRestHandler.responseField, responseStr);
                                    requestResponse.put(ModRestHandler.responseXMLField, responseStr);
                                }
                            }

                            requestResponse.put(ModRestHandler.resultField, "success");
                        }
                        if (token != null) {
                            ProcessInstance pi = token.getProcessInstance();
                            // A non-blank searchByJsonPath takes precedence, so responseVariable
                            // and xmlResponse are not written in that case.
                            if (StringUtils.isNotBlank(searchByJsonPath)) {

                                if (StringUtils.isNotBlank(searchByJsonPath)) {

                                    JSONArray jsonPaths = new JSONArray(searchByJsonPath);
                                    for (int i = 0; i < jsonPaths.length(); i++) {
                                        JSONObject object = jsonPaths.getJSONObject(i);
                                        // Each path is prefixed with "$." and read from the raw
                                        // response text. With response {"data":{"id":7}} and path
                                        // "data.id", the variable gets "7".
                                        String value = "" + JsonPath.read(responseStr, "$." + object.getString("path"), new Predicate[]{});
                                        pi.getContextInstance().setVariable(object.getString("resultVariable"), value);
                                    }
                                }
                            } else if (StringUtils.isNotBlank(responseVariable)) {
                                // The raw response text is stored, not the JSON built above. For
                                // JSON responses originalResponse is "none", which is non-blank,
                                // so xmlResponse receives "none".
                                pi.getContextInstance().setVariable(responseVariable, responseStr);
                                if (StringUtils.isNotBlank(originalResponse)) {
                                    pi.getContextInstance().setVariable(xmlResponse, originalResponse);
                                }
                            }
                            // Runs only with a token, so calls without a process instance set no
                            // variables.
                            pi.getContextInstance().setVariable(resultErrorVariable, "success");
                        }

                        return requestResponse.toString(4);
                    }
                    // Under OAuth, 401 and 403 become HttpResponseException so execute can refresh
                    // the token and repeat.
                    if (StringUtils.isNotBlank(authMethod) && authMethod.toLowerCase().equalsIgnoreCase(AUTH_METHOD_OAUTH) &&
                            (response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED ||
                                    response.getStatusLine().getStatusCode() == HttpStatus.SC_FORBIDDEN)) {
                        throw new HttpResponseException(response.getStatusLine().getStatusCode(), response.getStatusLine().getReasonPhrase());
                    }
                    if (StringUtils.isNotBlank(authMethod) && authMethod.toLowerCase().equalsIgnoreCase(AUTH_METHOD_BASIC) &&
                            tokenAuthenticationUsed && (response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED ||
                            response.getStatusLine().getStatusCode() == HttpStatus.SC_FORBIDDEN)) {
                        throw new HttpResponseException(response.getStatusLine().getStatusCode(), response.getStatusLine().getReasonPhrase());
                    }
                    // Worked case: 401 under basic auth without token headers matches neither
                    // branch above and, being below 404, leads to the ClientProtocolException
                    // below.
                    if (response.getStatusLine().getStatusCode() >= 404) {
                        throw new HttpResponseException(response.getStatusLine().getStatusCode(), response.getStatusLine().getReasonPhrase() + " - " + responseStr);
                    } else {
                        // ClientProtocolException is an IOException, so the outer handler records
                        // "error" for these statuses without a repeat.
                        throw new ClientProtocolException("Bad Status Code:  " + response.getStatusLine().getStatusCode() + " - " + responseStr);
                    }
                }
            };
            return handler;
        }

        /**
         * create the variable map
         * if executed in a process instance context, it will be pi's variables
         * if executed from the REST context with custom variables, the provided key/value pairs should be considered
         */
        private Map<String, String> createVariableMap(Token token, Map<String, String> parameterMap) {
            // initialize the map of variables with the process instance variables
            Map<String, String> variableMap = null;
            // Read before the branch but used only when there is no token, as in REST calls that
            // pass "[k=v;...]" variables.
            String customVariables = parameterMap.get(CUSTOM_VARIABLE_PARAM);
            if (token != null) {
                // execution happens in a process instance context
                variableMap = createVariableMapPIScope(token, parameterMap);
            } else {
                if (StringUtils.isNotBlank(customVariables)) {
                    variableMap = createMapFromQueryString(customVariables);
                    variableMap = extendMapToVariableMap(variableMap);
                }
            }
            return variableMap;
        }

        /**
         * Caller entries replace defaults even when their value is null, because HashMap.put
         * stores the null. Keys the caller always sends, such as hostName and responseVariable,
         * therefore keep the caller's value, null included. Defaults only take effect for keys the
         * caller leaves out, such as xmlResponse, and authMethod, newLineReplacement and the two
         * OAuth grant types when unset.
         */
        private Map<String, String> overwriteDefaultParameterMap(Map<String, String> parameterMap) {


            Map<String, String> resultMap = getDefaultParameterMap();

            for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
                resultMap.put(entry.getKey(), entry.getValue());
            }
            return resultMap;
        }

        /**
         * Holds a default for every key the parameter maps use except httpBody, templatePath,
         * getParameter, user, pass, additionalFields, additionalHeaders, searchByJsonPath and the
         * OAuth client settings.
         */
        private Map<String, String> getDefaultParameterMap() {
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
         * Replaces variables in every parameter value, writing the results back into the same map.
         * Only values are replaced, so the map's keys and size stay the same. Without a token,
         * only vMap is used.
         */
        private Map<String, String> interpolateFieldsFromVariableMap(final Map<String, String> pMap, final Map<String, String> vMap,
                                                                     final Token token) {

            ContextInstance ctxtInstance = null;
            if (token != null) {
                ctxtInstance = token.getProcessInstance().getContextInstance();
            }
            // TODO an dieser Stelle koennte es ein Problem mit bequemErfassungs Variablen geben, welche aber ${} wie httpBody definiert wurden.

            for (Map.Entry<String, String> entry : pMap.entrySet()) {
                String key = entry.getKey();

                // For uploads, httpBody is raw JSON with a file path, so it is left untouched.
                if (key.equalsIgnoreCase("httpBody") && Boolean.parseBoolean(pMap.get("documentUploadToSharepoint"))) {
                    continue; // documents have special management for sharepoint, no variable replacement
                }

                // The trailing true and the argument order differ from the calls in
                // createDataFromBody. The choice of overload is left to VariablesHelper.
                String replaced = VariablesHelper.replaceVariablesFromProperties(entry.getValue(), ctxtInstance, vMap, true);
                pMap.put(key, replaced);
            }

            return pMap;

        }

        /**
         * A non-blank httpBody is returned unchanged. A template is read only when the body is
         * blank and templatePath is set.
         */
        public String loadRequestBody(String httpBody, String templatePath, String contentType) {
            String requestBody = httpBody;
            if (StringUtils.isBlank(httpBody) && StringUtils.isNotBlank(templatePath)) {
                logger.info("No httpBody given, loading template from " + templatePath);
                try {

                    // Worked case: "tpl/order.json" with "application/json" passes, while the same
                    // file with "application/xml" throws. Any extension other than .json or .xml
                    // throws too.
                    boolean fileFitsContent = (templatePath.endsWith(TEMPLATE_JSON) && contentType.endsWith("json"));
                    fileFitsContent |= (templatePath.endsWith(TEMPLATE_XML) && contentType.endsWith("xml"));
                    if (fileFitsContent) {
                        ResourceFolder rootFolder = identityManager.getCurrentClient().getResourceFolder();
                        // The path is split on "/" into folder segments and resolved from the
                        // current client's root resource folder.
                        Resource templateFile = resourceDAO.lookup(rootFolder, templatePath.split("/"));
                        byte[] fileContent = templateFile.getContent();
                        requestBody = new String(fileContent, "UTF-8");
                    } else {
                        throw new GenericException("Template is not .json or .xml or does not fit specified content type.");
                    }
                } catch (Exception e) {
                    // Every failure, including the mismatch thrown above, is rethrown with a
                    // "Failed to load template" message.
                    throw new GenericException(" ERROR: Failed to load template: " + e.getMessage());
                }
            }
            return requestBody;
        }

        /**
         * Reads the process variables and then clears the response and status variables, so values
         * from an earlier run do not remain after a failed call.
         */
        private Map<String, String> createVariableMapPIScope(final Token token, final Map<String, String> pMap) {

            String responseVariable = pMap.get("responseVariable");
            String xmlResponse = pMap.get("xmlResponse");
            String resultErrorVariable = pMap.get("resultErrorVariable");

            Map<String, String> variablesMap = VariablesHelper.fillVariablesMap(token);
            ContextInstance ctxtInstance = token.getProcessInstance().getContextInstance();


            // ensure, that we don't take old data
            if (StringUtils.isNotBlank(responseVariable)) {
                // The response variable is cleared only when named. xmlResponse and the status
                // variable always have a name after the merge with defaults.
                ctxtInstance.setVariable(responseVariable, "");
            }
            ctxtInstance.setVariable(xmlResponse, "");
            ctxtInstance.setVariable(resultErrorVariable, "");

            return variablesMap;
        }

        /**
         * creation of a map containing key value pairs from custom variable provided as a query string: [key1=value1;key2=value2]
         *
         * @param queryString
         * @return map with key/value pairs
         */
        private Map<String, String> createMapFromQueryString(final String queryString) {
            // Parses "[k1=v1;k2=v2]". A string without both brackets raises a GenericException
            // describing the expected format.
            Map<String, String> vMap = new HashMap<>();
            if (queryString.startsWith("[") && queryString.endsWith("]")) {

                String queryParam = queryString.substring(1, queryString.length() - 1);
                String[] keyValPairs = queryParam.split(";");
                for (String pair : keyValPairs) {
                    // The key is the text before the first "=" and the value is everything after
                    // it. "b=x=y" gives key "b" and value "x=y", and a pair without "=" gives key
                    // and value equal to the whole pair. Repeated keys keep the last value.
                    String key = pair.split("=")[0];
                    String val = pair.substring(pair.indexOf("=") + 1);
                    vMap.put(key, val);
                }
                return vMap;
            }

            throw new GenericException(ModRestHandler.class.getSimpleName()
                    + ": ERROR parsing the given customVariables parameters. "
                    + "Please provide the parameter in the following format: customVariables=[key1=val1;key2=val2]");
        }


        /**
         * extend the variable map by adding ${} around the keys
         *
         * @param map
         * @return map with all keys enclosed between ${}
         */
        private Map<String, String> extendMapToVariableMap(final Map<String, String> map) {
            // Wraps each key as a placeholder, so {"a":"1"} becomes {"${a}":"1"}, the form that
            // variable replacement looks up.
            Map<String, String> vMap = new HashMap<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = "${" + entry.getKey() + "}";
                vMap.put(key, entry.getValue());
            }
            return vMap;
        }

        /**
         * parse the additionalFields parameter. This might be a custom variables string which will be parsed to a map before moving further
         *
         * @param additionalFields
         */
        private String convertAdditionalFields(String additionalFields) {
            // Returns null for blank input, so headers and fields stay unset downstream.
            String res = null;

            if (StringUtils.isNotBlank(additionalFields)) {
                JSONObject addFields = new JSONObject();
                // Pruefe, ob der uebergebene additionalFields String eine Map (= customVariables) darstellt
                if (additionalFields.startsWith("[") && additionalFields.endsWith("]")) {
                    // Bracket lists go through the same parser as customVariables, so
                    // "[Accept=text/xml]" becomes {"Accept":"text/xml"}.
                    Map<String, String> addFieldsMap = createMapFromQueryString(additionalFields);
                    for (Map.Entry<String, String> entry : addFieldsMap.entrySet()) {
                        addFields.put(entry.getKey(), entry.getValue());
                    }
                    res = addFields.toString();
                } else { // sonst parse direkt das JSONObject aus dem String
                    addFields = new JSONObject(additionalFields);
                }

                // Ersetze Variablen, wenn vorhanden
                Iterator<String> fields = addFields.keys();
                while (fields.hasNext()) {
                    String field = fields.next();
                    // Values are turned into strings before replacement, so {"n":5} ends up as
                    // {"n":"5"}. The replacement gets no context instance or variable map.
                    String value = addFields.get(field).toString();
                    addFields.put(field, VariablesHelper.replaceVariablesFromProperties(value, null, null, null, false));
                }
                res = addFields.toString();
            }
            return res;
        }


        /**
         * Concatenates host and query, then encodes through URI when asked. A URL that cannot be
         * parsed is printed and returned unencoded.
         */
        private String getFinalUrl(final String hostName, final String getParameter, final boolean urlEncoding) {
            String finalUrl = hostName;
            if (StringUtils.isNotBlank(getParameter)) {
                finalUrl = finalUrl + "?" + getParameter;
            }

            if (urlEncoding) {
                try {
                    URL url = new URL(finalUrl);
                    URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(),
                            url.getQuery(), url.getRef());
                    finalUrl = uri.toASCIIString();

                    // java.net.URI leaves square brackets unescaped in the query, so they are
                    // percent-encoded here by hand.
                    finalUrl = finalUrl.replace("[", "%5B").replace("]", "%5D");
                } catch (MalformedURLException | URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            return finalUrl;
        }

        /**
         * Maps the method name, in any case, to the matching HttpClient request object.
         */
        private HttpRequestBase getRequestMethod(final String finalUrl, final String method) {
            Object o = null;
            switch (method.toLowerCase()) {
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
            return (HttpRequestBase) o;
        }

        /**
         * @param token
         *                             if the restHTTP request is initiated with a process instance execution context, we should retrieve the related document(s)
         */
        private HttpEntity createHttpEntity(final HttpRequestBase httpMethod, final String method, String data, final Token token,
                                            final boolean addAllDocuments, final String addLocalDocument, final String contentType,
                                            final Boolean documentUploadToSharepoint) throws IOException, Exception {
            // Chooses between three bodies: a streamed file for uploads, a plain UTF-8 string, or
            // a multipart form with documents. A null result means the request is sent without a
            // body.
            Object o = null;

            // sharepoint modification to add a FileEntity:
            if (documentUploadToSharepoint) {

                // The upload body must be JSON with a "filepath" entry. An empty value means
                // nothing is uploaded.
                JSONObject bodyJson = new JSONObject(data);
                if (bodyJson.get("filepath").toString().isEmpty()) {
                    // no file path given, so there is nothing to upload
                    return null;
                }
                String filePath = bodyJson.get("filepath").toString();
                File f = new File(filePath);
                o = new FileEntity(f);
                // The file is streamed from disk. deleteOnExit removes it only when the JVM ends,
                // not after this request.
                httpMethod.addHeader("Content-Type", contentType);

                f.deleteOnExit();

            } else {

                // check whether documents are already attached
                List<Document> attachedDocuments = null;
                boolean hasDocumentsAttached = false;
                if (token != null) {
                    Long piId = token.getProcessInstance().getId();
                    // Attached documents are fetched whenever a token exists, even when only a
                    // plain body will be sent.
                    attachedDocuments = documentManager.getDocumentsByEntitySharepointOnline(ProcessInstance.class.getSimpleName(), piId,
                            token.getProcessInstance().getSharepointOnlineRootFolderId());
                    hasDocumentsAttached = !attachedDocuments.isEmpty();
                }
                // no support of existing attached documents nor a locally referenced document
                if (!addAllDocuments && !StringUtils.isNotBlank(addLocalDocument)) {
                    // With neither document option set, a null data value yields no entity, and
                    // the Content-Type header is added only together with a body.
                    if (data != null) {
                        o = new StringEntity(data, "UTF-8");
                        httpMethod.addHeader("Content-Type", contentType);
                    }
                } else { // there are documents associated with this pi
                    // The documents are copied into a new list before the loop.
                    List<Document> iterList = new ArrayList<>(attachedDocuments);
                    MultipartEntityBuilder builder = MultipartEntityBuilder.create();

                    // BROWSER_COMPATIBLE writes the parts in the form browsers use for file
                    // uploads, with the file name in Content-Disposition.
                    builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
                    if (hasDocumentsAttached) {
                        if (addAllDocuments) {

                            for (Document doc : iterList) {
                                byte[] fileBytes = null;
                                // Document bytes come from the document manager or, when
                                // SharepointHelper reports that mode, from a download by name.
                                // Either way each file is held in memory in full.
                                if (!SharepointHelper.checkIfSharepoint(identityManager)) {
                                    Long idDocument = doc.getId();
                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    documentManager.getDocumentContent(idDocument, bos);
                                    fileBytes = bos.toByteArray();
                                    bos.close();
                                } else {

                                    String pdName = token.getProcessInstance().getProcessDefinition().getName();
                                    String piName = token.getProcessInstance().getName();
                                    String pdpiFolder = pdName + "/" + piName;
                                    // The folder is "<definition name>/<instance name>", for
                                    // example "Order/Order 42".
                                    fileBytes = SharepointHelper.downloadDocument(doc.getName(), pdpiFolder);
                                }


                                // Every document becomes its own part under the same name
                                // "content", with the document name as the file name.
                                ContentBody cd = new ByteArrayBody(fileBytes, doc.getName());
                                builder.addPart(MULTIPART_NAME_DOCUMENTS, cd);
                            }
                        } else if (StringUtils.isNotBlank(addLocalDocument)) {
                            // The local file is added only when documents are attached and
                            // addAllDocuments is false. It is sent as application/octet-stream.
                            File file = new File(addLocalDocument);
                            FileBody fileBody = new FileBody(file, ContentType.DEFAULT_BINARY);
                            builder.addPart(MULTIPART_NAME_DOCUMENTS, fileBody);
                        }
                        if (data != null) {
                            // The text body part is added only when the instance has attached
                            // documents. Without them the multipart entity has no parts.
                            builder.addTextBody(MULTIPART_NAME_BODY, data, ContentType.create(contentType));
                        }
                    }
                    // The multipart builder sets its own Content-Type with the boundary, so no
                    // header is added here.
                    o = builder.build();
                }
            }
            return (HttpEntity) o;
        }

        /**
         * Turns the raw body into the text to send: variable replacement, optional form-to-JSON
         * conversion and newline handling. A blank body yields null.
         */
        private String createDataFromBody(final Map<String, String> variablesMap, final Token token, String httpBody, final boolean convertBodyToJson,
                                          final boolean contentEncodingTest, final String newLineReplacement) {
            String data = null;
            if (StringUtils.isNotBlank(httpBody)) {
                ContextInstance ctxtInstance = null;
                if (token != null) {
                    ctxtInstance = token.getProcessInstance().getContextInstance();
                }

                // replace all variable placeholders, which are not nestet in curly terms
                if (httpBody.trim().startsWith("${")) {
                    // A body that starts with a placeholder is first resolved on its own, so a
                    // variable holding the entire body is expanded before the main pass.
                    httpBody = VariablesHelper.replaceVariablesFromProperties(httpBody, variablesMap, ctxtInstance, false);
                }

                // replace all newlines by whitespace
                httpBody = httpBody.replaceAll("\n", " ");
                // replace variables
                data = VariablesHelper.replaceVariablesFromProperties(httpBody, ctxtInstance, variablesMap);
                // Worked case: "a=1&b=x=y&c" becomes {"a":"1","b":"x=y","c":""}. Values are not
                // URL-decoded and repeated keys keep the last value.
                if (convertBodyToJson) {
                    String[] dataArray = data.split("&");
                    JSONObject jsonObject = new JSONObject();
                    for (String param : dataArray) {
                        // The limit 2 keeps any further "=" inside the value.
                        String[] split = param.split("=", 2);
                        String key = split.length >= 1 ? split[0] : "";
                        String val = split.length >= 2 ? split[1] : "";
                        jsonObject.put(key, val);
                    }
                    data = jsonObject.toString();
                }
                // encoding test mode: send a fixed test string
                if (contentEncodingTest) {
                    // The fixed test string replaces all computed content, including the variables
                    // just resolved.
                    data = ENCODING_TESTSTRING;
                } else {
                    // Entferne Carriage Return in jedem Fall!
                    data = data.replaceAll("\r", "");
                    // Ersetze new Line mit ihrem new Line Replacement
                    if (!"false".equalsIgnoreCase(newLineReplacement)) {
                        // The body's own newlines were already turned into spaces, so only
                        // newlines brought in by variable values reach this line.
                        // newLineReplacement is a regex replacement, so "$" and "\" in it are
                        // treated specially.
                        data = data.replaceAll("\n", newLineReplacement);
                    }
                }
            }
            return data;
        }

        /**
         * Logs the headers of an HTTP request or response
         */
        private static final class HeadLogger {
            /**
             * Any object that is not an HttpRequest is cast to HttpResponse. The flag routes all
             * lines to debug instead of info.
             */
            public static void log(Object obj, boolean logResponseAsDebug) {

                Header[] headers;

                if (obj instanceof HttpRequest) {
                    if (logResponseAsDebug) {
                        logger.debug("*** Request headers ***");
                    } else {
                        logger.info("*** Request headers ***");
                    }

                    // Headers are read when the interceptor calls this, so they include the ones
                    // it added earlier.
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
                    // never write credentials into the log
                    Object logEntry = "Authorization".equalsIgnoreCase(header.getName())
                            ? header.getName() + ": ***" : header;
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

    } // -End of inner static class
}
