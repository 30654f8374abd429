/*
 * Declares the client-side JAX-WS contract for a SOAP storage service. Each method is one wrapped
 * document-style operation: its arguments go into the request wrapper bean named in
 * @RequestWrapper, and its result is read from the @ResponseWrapper bean. The interface holds no
 * state; a proxy built from it does the marshalling. Operations cover SQL and predefined-statement
 * execution, archiving and linking documents by numeric hierarchy id or by name (the N variants),
 * lookups, folder and document item queries, PDF conversion, and search. uploadStart returns the
 * ChunkingCookie that uploadChunk and downloadChunk take as their id.
 */
package com.ixvabex.webservices.pam_storage;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.Holder;
import jakarta.xml.ws.RequestWrapper;
import jakarta.xml.ws.ResponseWrapper;

import java.util.List;

@WebService(name = "Pam4ProjectWSASoap", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
@XmlSeeAlso({
    // Adds ObjectFactory to the JAXB context built for this interface, so the element factories
    // and types it registers are known even when no method signature names them. This matters for
    // the operations declared to return Object, such as executeScalar and createFolderItem. Their
    // runtime content can only be unmarshalled into a concrete type if the context already knows
    // that type. Dropping this line would leave such types unresolved.
    ObjectFactory.class
})
public interface Pam4ProjectWSASoap {


    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Ping", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Ping")
    @WebResult(name = "Pong", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Ping", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Ping")
    @ResponseWrapper(localName = "PingResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.PingResponse")
    public String ping();

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetRequestUser", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetRequestUser")
    @WebResult(name = "RequestUsername", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetRequestUser", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetRequestUser")
    @ResponseWrapper(localName = "GetRequestUserResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetRequestUserResponse")
    public String getRequestUser();

    /**
     * 
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetPam4User", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetPam4User")
    @WebResult(name = "Pam4UserName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetPam4User", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetPam4User")
    @ResponseWrapper(localName = "GetPam4UserResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetPam4UserResponse")
    public String getPam4User();

    /**
     * 
     * @param name
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "ExistsPredefinedQuery", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExistsPredefinedQuery")
    @WebResult(name = "ExistsPredefinedQueryResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExistsPredefinedQuery", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExistsPredefinedQuery")
    @ResponseWrapper(localName = "ExistsPredefinedQueryResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExistsPredefinedQueryResponse")
    public boolean existsPredefinedQuery(
        @WebParam(name = "name", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String name);

    /**
     * 
     * @param sql
     * @param typedParameterList
     * @param maxRows
     * @return
     *     returns com.ixvabex.webservices.pam_storage.DataBaseResult
     */
    @WebMethod(operationName = "ExecuteQueryParam", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecuteQueryParam")
    @WebResult(name = "ResultData", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecuteQueryParam", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteQueryParam")
    @ResponseWrapper(localName = "ExecuteQueryParamResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteQueryParamResponse")
    public DataBaseResult executeQueryParam(
        @WebParam(name = "sql", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String sql,
        @WebParam(name = "TypedParameterList", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameTypeValue> typedParameterList,
        @WebParam(name = "maxRows", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int maxRows);

    /**
     * 
     * @param sql
     * @param maxRows
     * @return
     *     returns com.ixvabex.webservices.pam_storage.DataBaseResult
     */
    @WebMethod(operationName = "ExecuteQuery", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecuteQuery")
    @WebResult(name = "ResultData", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecuteQuery", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteQuery")
    @ResponseWrapper(localName = "ExecuteQueryResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteQueryResponse")
    public DataBaseResult executeQuery(
        @WebParam(name = "sql", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String sql,
        @WebParam(name = "maxRows", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int maxRows);

    /**
     * 
     * @param statementId
     * @param parameterList
     * @param maxRows
     * @return
     *     returns com.ixvabex.webservices.pam_storage.DataBaseResult
     */
    @WebMethod(operationName = "ExecutePredefinedQueryParam", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecutePredefinedQueryParam")
    @WebResult(name = "ResultData", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecutePredefinedQueryParam", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedQueryParam")
    @ResponseWrapper(localName = "ExecutePredefinedQueryParamResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedQueryParamResponse")
    public DataBaseResult executePredefinedQueryParam(
        @WebParam(name = "statementId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String statementId,
        @WebParam(name = "ParameterList", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameValue> parameterList,
        @WebParam(name = "maxRows", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int maxRows);

    /**
     * 
     * @param statementId
     * @param maxRows
     * @return
     *     returns com.ixvabex.webservices.pam_storage.DataBaseResult
     */
    @WebMethod(operationName = "ExecutePredefinedQuery", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecutePredefinedQuery")
    @WebResult(name = "ResultData", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecutePredefinedQuery", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedQuery")
    @ResponseWrapper(localName = "ExecutePredefinedQueryResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedQueryResponse")
    public DataBaseResult executePredefinedQuery(
        @WebParam(name = "statementId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String statementId,
        @WebParam(name = "maxRows", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int maxRows);

    /**
     * 
     * @param sql
     * @param parameter
     * @return
     *     returns java.lang.Object
     */
    @WebMethod(operationName = "ExecuteScalarParam", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecuteScalarParam")
    @WebResult(name = "ResultDataObject", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecuteScalarParam", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteScalarParam")
    @ResponseWrapper(localName = "ExecuteScalarParamResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteScalarParamResponse")
    public Object executeScalarParam(
        @WebParam(name = "sql", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String sql,
        @WebParam(name = "parameter", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameTypeValue parameter);

    /**
     * 
     * @param sql
     * @return
     *     returns java.lang.Object
     */
    @WebMethod(operationName = "ExecuteScalar", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecuteScalar")
    @WebResult(name = "ResultDataObject", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecuteScalar", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteScalar")
    @ResponseWrapper(localName = "ExecuteScalarResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteScalarResponse")
    public Object executeScalar(
        @WebParam(name = "sql", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String sql);

    /**
     * 
     * @param statementId
     * @param arguments
     * @return
     *     returns java.lang.Object
     */
    @WebMethod(operationName = "ExecutePredefinedScalarParam", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecutePredefinedScalarParam")
    @WebResult(name = "ResultDataObject", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecutePredefinedScalarParam", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedScalarParam")
    @ResponseWrapper(localName = "ExecutePredefinedScalarParamResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedScalarParamResponse")
    public Object executePredefinedScalarParam(
        @WebParam(name = "statementId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String statementId,
        @WebParam(name = "arguments", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue arguments);

    /**
     * 
     * @param statementId
     * @return
     *     returns java.lang.Object
     */
    @WebMethod(operationName = "ExecutePredefinedScalar", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecutePredefinedScalar")
    @WebResult(name = "ResultDataObject", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecutePredefinedScalar", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedScalar")
    @ResponseWrapper(localName = "ExecutePredefinedScalarResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedScalarResponse")
    public Object executePredefinedScalar(
        @WebParam(name = "statementId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String statementId);

    /**
     * 
     * @param sql
     * @param parameter
     * @return
     *     returns int
     */
    @WebMethod(operationName = "ExecuteNonQueryParam", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecuteNonQueryParam")
    @WebResult(name = "ExecuteNonQueryParamResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecuteNonQueryParam", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteNonQueryParam")
    @ResponseWrapper(localName = "ExecuteNonQueryParamResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteNonQueryParamResponse")
    public int executeNonQueryParam(
        @WebParam(name = "sql", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String sql,
        @WebParam(name = "parameter", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameTypeValue parameter);

    /**
     * 
     * @param sql
     * @return
     *     returns int
     */
    @WebMethod(operationName = "ExecuteNonQuery", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecuteNonQuery")
    @WebResult(name = "ExecuteNonQueryResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecuteNonQuery", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteNonQuery")
    @ResponseWrapper(localName = "ExecuteNonQueryResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecuteNonQueryResponse")
    public int executeNonQuery(
        @WebParam(name = "sql", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String sql);

    /**
     * 
     * @param statementId
     * @param arguments
     * @return
     *     returns int
     */
    @WebMethod(operationName = "ExecutePredefinedNonQueryParam", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecutePredefinedNonQueryParam")
    @WebResult(name = "ExecutePredefinedNonQueryParamResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecutePredefinedNonQueryParam", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedNonQueryParam")
    @ResponseWrapper(localName = "ExecutePredefinedNonQueryParamResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedNonQueryParamResponse")
    public int executePredefinedNonQueryParam(
        @WebParam(name = "statementId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String statementId,
        @WebParam(name = "arguments", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue arguments);

    /**
     * 
     * @param statementId
     * @return
     *     returns int
     */
    @WebMethod(operationName = "ExecutePredefinedNonQuery", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ExecutePredefinedNonQuery")
    @WebResult(name = "ExecutePredefinedNonQueryResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ExecutePredefinedNonQuery", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedNonQuery")
    @ResponseWrapper(localName = "ExecutePredefinedNonQueryResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ExecutePredefinedNonQueryResponse")
    public int executePredefinedNonQuery(
        @WebParam(name = "statementId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String statementId);

    /**
     * 
     * @param data
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ChunkingCookie
     */
    @WebMethod(operationName = "UploadStart", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/UploadStart")
    @WebResult(name = "ContentCookie", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "UploadStart", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.UploadStart")
    @ResponseWrapper(localName = "UploadStartResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.UploadStartResponse")
    public ChunkingCookie uploadStart(
        @WebParam(name = "data", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String data);

    /**
     * 
     * @param id
     * @param data
     */
    @WebMethod(operationName = "UploadChunk", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/UploadChunk")
    @RequestWrapper(localName = "UploadChunk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.UploadChunk")
    @ResponseWrapper(localName = "UploadChunkResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.UploadChunkResponse")
    public void uploadChunk(
        @WebParam(name = "id", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ChunkingCookie id,
        @WebParam(name = "data", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String data);

    /**
     * 
     * @param hierachyLevelId
     * @param pk
     * @param link
     * @param hierachyId
     * @param document
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive")
    @ResponseWrapper(localName = "ArchiveResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ArchiveResponse")
    public String archive(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelId,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "document", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        WsDocument document,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyName
     * @param pk
     * @param link
     * @param repositoryName
     * @param document
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "ArchiveN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ArchiveN")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ArchiveN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ArchiveN")
    @ResponseWrapper(localName = "ArchiveNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ArchiveNResponse")
    public String archiveN(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "document", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        WsDocument document,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyLevelId
     * @param pk
     * @param link
     * @param hierachyId
     * @param documentProperties
     * @param contents
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive1", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive1")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive1", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive1")
    @ResponseWrapper(localName = "Archive1Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive1Response")
    public String archive1(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelId,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "documentProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue documentProperties,
        @WebParam(name = "contents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfWsContent contents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyName
     * @param pk
     * @param link
     * @param documentProperties
     * @param contents
     * @param repositoryName
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive1N", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive1N")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive1N", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive1N")
    @ResponseWrapper(localName = "Archive1NResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive1NResponse")
    public String archive1N(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "DocumentProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameValue> documentProperties,
        @WebParam(name = "Contents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<WsContent> contents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param folderProperties
     * @param hierachyId
     * @param document
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive2", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive2")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive2", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive2")
    @ResponseWrapper(localName = "Archive2Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive2Response")
    public String archive2(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "document", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        WsDocument document);

    /**
     * 
     * @param hierachyName
     * @param folderProperties
     * @param document
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive2N", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive2N")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive2N", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive2N")
    @ResponseWrapper(localName = "Archive2NResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive2NResponse")
    public String archive2N(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "document", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        WsDocument document);

    /**
     * 
     * @param folderProperties
     * @param hierachyId
     * @param documentProperties
     * @param contents
     * @param link
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive3", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive3")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive3", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive3")
    @ResponseWrapper(localName = "Archive3Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive3Response")
    public String archive3(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "DocumentProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameValue> documentProperties,
        @WebParam(name = "Contents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<WsContent> contents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyName
     * @param folderProperties
     * @param documentProperties
     * @param contents
     * @param link
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive3N", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive3N")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive3N", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive3N")
    @ResponseWrapper(localName = "Archive3NResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive3NResponse")
    public String archive3N(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "DocumentProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameValue> documentProperties,
        @WebParam(name = "Contents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<WsContent> contents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyLevelId
     * @param pk
     * @param link
     * @param hierachyId
     * @param httpContents
     * @param document
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive4", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive4")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive4", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive4")
    @ResponseWrapper(localName = "Archive4Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive4Response")
    public String archive4(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelId,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "document", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        WsDocument document,
        @WebParam(name = "httpContents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString httpContents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyName
     * @param pk
     * @param link
     * @param httpContents
     * @param repositoryName
     * @param document
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive4N", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive4N")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive4N", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive4N")
    @ResponseWrapper(localName = "Archive4NResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive4NResponse")
    public String archive4N(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "document", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        WsDocument document,
        @WebParam(name = "httpContents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString httpContents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyLevelId
     * @param pk
     * @param httpContents
     * @param link
     * @param hierachyId
     * @param documentProperties
     * @param contents
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive5", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive5")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive5", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive5")
    @ResponseWrapper(localName = "Archive5Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive5Response")
    public String archive5(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelId,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "DocumentProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameValue> documentProperties,
        @WebParam(name = "Contents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<WsContent> contents,
        @WebParam(name = "httpContents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString httpContents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyName
     * @param pk
     * @param httpContents
     * @param link
     * @param documentProperties
     * @param contents
     * @param repositoryName
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive5N", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive5N")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive5N", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive5N")
    @ResponseWrapper(localName = "Archive5NResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive5NResponse")
    public String archive5N(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "DocumentProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameValue> documentProperties,
        @WebParam(name = "Contents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<WsContent> contents,
        @WebParam(name = "httpContents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString httpContents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyId
     * @param folderProperties
     * @param document
     * @param httpContents
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive6", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive6")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive6", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive6")
    @ResponseWrapper(localName = "Archive6Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive6Response")
    public String archive6(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "document", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        WsDocument document,
        @WebParam(name = "httpContents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString httpContents);

    /**
     * 
     * @param hierachyName
     * @param folderProperties
     * @param document
     * @param httpContents
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive6N", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive6N")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive6N", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive6N")
    @ResponseWrapper(localName = "Archive6NResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive6NResponse")
    public String archive6N(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "document", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        WsDocument document,
        @WebParam(name = "httpContents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString httpContents);

    /**
     * 
     * @param folderProperties
     * @param httpContents
     * @param hierachyId
     * @param documentProperties
     * @param contents
     * @param link
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive7", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive7")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive7", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive7")
    @ResponseWrapper(localName = "Archive7Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive7Response")
    public String archive7(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "DocumentProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameValue> documentProperties,
        @WebParam(name = "Contents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<WsContent> contents,
        @WebParam(name = "httpContents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString httpContents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param hierachyName
     * @param folderProperties
     * @param documentProperties
     * @param contents
     * @param link
     * @param httpContents
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "Archive7N", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/Archive7N")
    @WebResult(name = "DocumentEID", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "Archive7N", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive7N")
    @ResponseWrapper(localName = "Archive7NResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.Archive7NResponse")
    public String archive7N(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "DocumentProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<NameValue> documentProperties,
        @WebParam(name = "Contents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        List<WsContent> contents,
        @WebParam(name = "httpContents", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString httpContents,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param repositoryId
     * @param search
     * @param parentValue
     * @return
     *     returns com.ixvabex.webservices.pam_storage.LookupResult
     */
    @WebMethod(operationName = "GetLookupValues", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetLookupValues")
    @WebResult(name = "LookupResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetLookupValues", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLookupValues")
    @ResponseWrapper(localName = "GetLookupValuesResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLookupValuesResponse")
    public LookupResult getLookupValues(
        @WebParam(name = "repositoryId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int repositoryId,
        @WebParam(name = "search", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String search,
        @WebParam(name = "parentValue", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String parentValue);

    /**
     * 
     * @param repositoryName
     * @param search
     * @param parentValue
     * @return
     *     returns com.ixvabex.webservices.pam_storage.LookupResult
     */
    @WebMethod(operationName = "GetLookupValuesN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetLookupValuesN")
    @WebResult(name = "LookupResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetLookupValuesN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLookupValuesN")
    @ResponseWrapper(localName = "GetLookupValuesNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLookupValuesNResponse")
    public LookupResult getLookupValuesN(
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "search", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String search,
        @WebParam(name = "parentValue", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String parentValue);
    
    /**
     * 
     * @param repositoryId
     * @param search
     * @param parentValue
     * @return
     *     returns java.util.List<com.ixvabex.webservices.pam_storage.KeyValuePair>
     */
    @WebMethod(operationName = "GetLookupValues1", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetLookupValues1")
    @WebResult(name = "LookupValues", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetLookupValues1", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLookupValues1")
    @ResponseWrapper(localName = "GetLookupValues1Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLookupValues1Response")
    public java.util.List<KeyValuePair> getLookupValues1(
        @WebParam(name = "repositoryId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int repositoryId,
        @WebParam(name = "search", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String search,
        @WebParam(name = "parentValue", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String parentValue);

    /**
     * 
     * @param repositoryName
     * @param search
     * @param parentValue
     * @return
     *     returns java.util.List<com.ixvabex.webservices.pam_storage.KeyValuePair>
     */
    @WebMethod(operationName = "GetLookupValuesN1", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetLookupValuesN1")
    @WebResult(name = "LookupValues", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetLookupValuesN1", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLookupValuesN1")
    @ResponseWrapper(localName = "GetLookupValuesN1Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLookupValuesN1Response")
    public java.util.List<KeyValuePair> getLookupValuesN1(
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "search", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String search,
        @WebParam(name = "parentValue", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String parentValue);
    
    /**
     * 
     * @param hierachyLevelId
     * @param pk
     * @param hierachyId
     * @param eid
     */
    @WebMethod(operationName = "LinkDocument", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/LinkDocument")
    @RequestWrapper(localName = "LinkDocument", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.LinkDocument")
    @ResponseWrapper(localName = "LinkDocumentResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.LinkDocumentResponse")
    public void linkDocument(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelId,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "eid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String eid);

    /**
     * 
     * @param repositoryName
     * @param hierachyName
     * @param pk
     * @param eid
     */
    @WebMethod(operationName = "LinkDocumentN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/LinkDocumentN")
    @RequestWrapper(localName = "LinkDocumentN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.LinkDocumentN")
    @ResponseWrapper(localName = "LinkDocumentNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.LinkDocumentNResponse")
    public void linkDocumentN(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "eid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String eid);

    /**
     * 
     * @param folderProperties
     * @param hierachyId
     * @param eid
     */
    @WebMethod(operationName = "LinkDocument1", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/LinkDocument1")
    @RequestWrapper(localName = "LinkDocument1", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.LinkDocument1")
    @ResponseWrapper(localName = "LinkDocument1Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.LinkDocument1Response")
    public void linkDocument1(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "eid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String eid);

    /**
     * 
     * @param hierachyName
     * @param eid
     * @param folderProperties
     */
    @WebMethod(operationName = "LinkDocument1N", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/LinkDocument1N")
    @RequestWrapper(localName = "LinkDocument1N", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.LinkDocument1N")
    @ResponseWrapper(localName = "LinkDocument1NResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.LinkDocument1NResponse")
    public void linkDocument1N(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "folderProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfFolderLevelProperties folderProperties,
        @WebParam(name = "eid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String eid);

    /**
     * 
     * @param hierachyId
     * @param archive
     * @param archiveUnit
     * @return
     *     returns int
     */
    @WebMethod(operationName = "IsArchiveUnitInHierachy", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/IsArchiveUnitInHierachy")
    @WebResult(name = "IsArchiveUnitInHierachyResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "IsArchiveUnitInHierachy", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.IsArchiveUnitInHierachy")
    @ResponseWrapper(localName = "IsArchiveUnitInHierachyResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.IsArchiveUnitInHierachyResponse")
    public int isArchiveUnitInHierachy(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "archive", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String archive,
        @WebParam(name = "archiveUnit", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String archiveUnit);

    /**
     * 
     * @param hierachyId
     * @param repositoryId
     * @return
     *     returns int
     */
    @WebMethod(operationName = "IsRepositoryInHierachy", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/IsRepositoryInHierachy")
    @WebResult(name = "IsRepositoryInHierachyResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "IsRepositoryInHierachy", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.IsRepositoryInHierachy")
    @ResponseWrapper(localName = "IsRepositoryInHierachyResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.IsRepositoryInHierachyResponse")
    public int isRepositoryInHierachy(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "repositoryId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int repositoryId);

    /**
     * 
     * @param hierachyName
     * @param repositoryName
     * @return
     *     returns int
     */
    @WebMethod(operationName = "IsRepositoryInHierachyN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/IsRepositoryInHierachyN")
    @WebResult(name = "IsRepositoryInHierachyNResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "IsRepositoryInHierachyN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.IsRepositoryInHierachyN")
    @ResponseWrapper(localName = "IsRepositoryInHierachyNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.IsRepositoryInHierachyNResponse")
    public int isRepositoryInHierachyN(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName);

    /**
     * 
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfHierarchyInfo
     */
    @WebMethod(operationName = "GetHierachies", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetHierachies")
    @WebResult(name = "GetHierachiesResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetHierachies", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierachies")
    @ResponseWrapper(localName = "GetHierachiesResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierachiesResponse")
    public ArrayOfHierarchyInfo getHierachies();

    /**
     * 
     * @param hierachyId
     * @param hierachyLevelId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetHierarchLevelFullTableName", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetHierarchLevelFullTableName")
    @WebResult(name = "GetHierarchLevelFullTableNameResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetHierarchLevelFullTableName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierarchLevelFullTableName")
    @ResponseWrapper(localName = "GetHierarchLevelFullTableNameResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierarchLevelFullTableNameResponse")
    public String getHierarchLevelFullTableName(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelId);

    /**
     * 
     * @param hierachyId
     * @param hierachyLevelid
     * @param properties
     * @return
     *     returns java.lang.Object
     */
    @WebMethod(operationName = "CreateFolderItem", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/CreateFolderItem")
    @WebResult(name = "CreateFolderItemResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "CreateFolderItem", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.CreateFolderItem")
    @ResponseWrapper(localName = "CreateFolderItemResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.CreateFolderItemResponse")
    public Object createFolderItem(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelid,
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue properties);

    /**
     * 
     * @param hierachyName
     * @param repositoryName
     * @param properties
     * @return
     *     returns java.lang.Object
     */
    @WebMethod(operationName = "CreateFolderItemN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/CreateFolderItemN")
    @WebResult(name = "CreateFolderItemNResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "CreateFolderItemN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.CreateFolderItemN")
    @ResponseWrapper(localName = "CreateFolderItemNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.CreateFolderItemNResponse")
    public Object createFolderItemN(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue properties);

    /**
     * 
     * @param hierachyId
     * @param hierachyLevelid
     * @param pk
     * @return
     *     returns com.ixvabex.webservices.pam_storage.FolderItem
     */
    @WebMethod(operationName = "GetFolderItem", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetFolderItem")
    @WebResult(name = "GetFolderItemResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetFolderItem", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetFolderItem")
    @ResponseWrapper(localName = "GetFolderItemResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetFolderItemResponse")
    public FolderItem getFolderItem(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelid,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk);

    /**
     * 
     * @param hierachyName
     * @param repositoryName
     * @param pk
     * @return
     *     returns com.ixvabex.webservices.pam_storage.FolderItem
     */
    @WebMethod(operationName = "GetFolderItemN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetFolderItemN")
    @WebResult(name = "GetFolderItemNResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetFolderItemN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetFolderItemN")
    @ResponseWrapper(localName = "GetFolderItemNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetFolderItemNResponse")
    public FolderItem getFolderItemN(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk);

    /**
     * 
     * @param hierachyId
     * @param hierachyLevelid
     * @param properties
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfFolderItem
     */
    @WebMethod(operationName = "GetFolderItems", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetFolderItems")
    @WebResult(name = "GetFolderItemsResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetFolderItems", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetFolderItems")
    @ResponseWrapper(localName = "GetFolderItemsResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetFolderItemsResponse")
    public ArrayOfFolderItem getFolderItems(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelid,
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfSearchParam properties);

    /**
     * 
     * @param hierachyName
     * @param repositoryName
     * @param properties
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfFolderItem
     */
    @WebMethod(operationName = "GetFolderItemsN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetFolderItemsN")
    @WebResult(name = "GetFolderItemsNResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetFolderItemsN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetFolderItemsN")
    @ResponseWrapper(localName = "GetFolderItemsNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetFolderItemsNResponse")
    public ArrayOfFolderItem getFolderItemsN(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfSearchParam properties);

    /**
     * 
     * @param hierachyId
     * @param hierachyLevelid
     * @param properties
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfDocumentItem
     */
    @WebMethod(operationName = "GetDocumentItems", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetDocumentItems")
    @WebResult(name = "GetDocumentItemsResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetDocumentItems", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetDocumentItems")
    @ResponseWrapper(localName = "GetDocumentItemsResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetDocumentItemsResponse")
    public ArrayOfDocumentItem getDocumentItems(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelid,
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfSearchParam properties);

    /**
     * 
     * @param hierachyName
     * @param repositoryName
     * @param properties
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfDocumentItem
     */
    @WebMethod(operationName = "GetDocumentItemsN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetDocumentItemsN")
    @WebResult(name = "GetDocumentItemsNResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetDocumentItemsN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetDocumentItemsN")
    @ResponseWrapper(localName = "GetDocumentItemsNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetDocumentItemsNResponse")
    public ArrayOfDocumentItem getDocumentItemsN(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName,
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfSearchParam properties);

    /**
     * 
     * @param id
     * @param offset
     * @param length
     * @return
     *     returns byte[]
     */
    @WebMethod(operationName = "DownloadChunk", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/DownloadChunk")
    @WebResult(name = "DownloadChunkResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "DownloadChunk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.DownloadChunk")
    @ResponseWrapper(localName = "DownloadChunkResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.DownloadChunkResponse")
    public byte[] downloadChunk(
        @WebParam(name = "id", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ChunkingCookie id,
        @WebParam(name = "offset", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int offset,
        @WebParam(name = "length", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int length);

    /**
     * 
     * @param hierachyId
     * @param hierachyLevelId
     * @return
     *     returns int
     */
    @WebMethod(operationName = "GetLevelIdAbove", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetLevelIdAbove")
    @WebResult(name = "GetLevelIdAboveResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetLevelIdAbove", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLevelIdAbove")
    @ResponseWrapper(localName = "GetLevelIdAboveResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLevelIdAboveResponse")
    public int getLevelIdAbove(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelId);

    /**
     * 
     * @param hierachyId
     * @param hierachyLevelId
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfInt
     */
    @WebMethod(operationName = "GetLevelIdBelow", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetLevelIdBelow")
    @WebResult(name = "GetLevelIdBelowResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetLevelIdBelow", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLevelIdBelow")
    @ResponseWrapper(localName = "GetLevelIdBelowResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetLevelIdBelowResponse")
    public ArrayOfInt getLevelIdBelow(
        @WebParam(name = "hierachyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyId,
        @WebParam(name = "hierachyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierachyLevelId);

    /**
     * 
     * @param hierachyName
     * @param repositoryName
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfInt
     */
    @WebMethod(operationName = "GetHierachyLevelAndIdforNames", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetHierachyLevelAndIdforNames")
    @WebResult(name = "GetHierachyLevelAndIdforNamesResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetHierachyLevelAndIdforNames", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierachyLevelAndIdforNames")
    @ResponseWrapper(localName = "GetHierachyLevelAndIdforNamesResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierachyLevelAndIdforNamesResponse")
    public ArrayOfInt getHierachyLevelAndIdforNames(
        @WebParam(name = "hierachyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierachyName,
        @WebParam(name = "repositoryName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repositoryName);

    /**
     * 
     * @param repname
     * @return
     *     returns int
     */
    @WebMethod(operationName = "GetRepositoryIdForName", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetRepositoryIdForName")
    @WebResult(name = "GetRepositoryIdForNameResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetRepositoryIdForName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetRepositoryIdForName")
    @ResponseWrapper(localName = "GetRepositoryIdForNameResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetRepositoryIdForNameResponse")
    public int getRepositoryIdForName(
        @WebParam(name = "repname", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String repname);

    /**
     * 
     * @param domain
     * @param username
     * @param password
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "VerifyAdUser", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/VerifyAdUser")
    @WebResult(name = "VerifyAdUserResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "VerifyAdUser", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.VerifyAdUser")
    @ResponseWrapper(localName = "VerifyAdUserResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.VerifyAdUserResponse")
    public String verifyAdUser(
        @WebParam(name = "username", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String username,
        @WebParam(name = "password", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String password,
        @WebParam(name = "domain", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String domain);

    /**
     * 
     * @param includeDocumentLevels
     * @param hierarchyId
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfHierarchyLevel
     */
    @WebMethod(operationName = "GetHierarchyTree", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetHierarchyTree")
    @WebResult(name = "GetHierarchyTreeResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetHierarchyTree", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierarchyTree")
    @ResponseWrapper(localName = "GetHierarchyTreeResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierarchyTreeResponse")
    public ArrayOfHierarchyLevel getHierarchyTree(
        @WebParam(name = "hierarchyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierarchyId,
        @WebParam(name = "includeDocumentLevels", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean includeDocumentLevels);

    /**
     * 
     * @param includeDocumentLevels
     * @param hierarchyName
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfHierarchyLevel
     */
    @WebMethod(operationName = "GetHierarchyTreeN", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetHierarchyTreeN")
    @WebResult(name = "GetHierarchyTreeNResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetHierarchyTreeN", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierarchyTreeN")
    @ResponseWrapper(localName = "GetHierarchyTreeNResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetHierarchyTreeNResponse")
    public ArrayOfHierarchyLevel getHierarchyTreeN(
        @WebParam(name = "hierarchyName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String hierarchyName,
        @WebParam(name = "includeDocumentLevels", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean includeDocumentLevels);

    /**
     * 
     * @param username
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "GetAdLastPasswordSet", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetAdLastPasswordSet")
    @WebResult(name = "GetAdLastPasswordSetResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetAdLastPasswordSet", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetAdLastPasswordSet")
    @ResponseWrapper(localName = "GetAdLastPasswordSetResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetAdLastPasswordSetResponse")
    public String getAdLastPasswordSet(
        @WebParam(name = "username", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String username);

    /**
     * 
     * @param hierarchyId
     * @param action
     * @param pk
     * @param hieraryLevelId
     * @param newProperties
     * @return
     *     returns boolean
     */
    @WebMethod(operationName = "ModifyItemProperties", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ModifyItemProperties")
    @WebResult(name = "ModifyItemPropertiesResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ModifyItemProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ModifyItemProperties")
    @ResponseWrapper(localName = "ModifyItemPropertiesResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ModifyItemPropertiesResponse")
    public boolean modifyItemProperties(
        @WebParam(name = "hierarchyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierarchyId,
        @WebParam(name = "hieraryLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hieraryLevelId,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "newProperties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue newProperties,
        @WebParam(name = "action", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ItemPropertyAction action);

    /**
     * 
     * @param action
     * @param properties
     * @param eid
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "CopyDocument", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/CopyDocument")
    @WebResult(name = "CopyDocumentResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "CopyDocument", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.CopyDocument")
    @ResponseWrapper(localName = "CopyDocumentResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.CopyDocumentResponse")
    public String copyDocument(
        @WebParam(name = "eid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String eid,
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue properties,
        @WebParam(name = "action", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ItemPropertyAction action);

    /**
     * 
     * @param hierarchyId
     * @param action
     * @param properties
     * @param link
     * @param pk
     * @param eid
     * @param hierarchyLevelId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "CopyDocument1", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/CopyDocument1")
    @WebResult(name = "CopyDocument1Result", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "CopyDocument1", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.CopyDocument1")
    @ResponseWrapper(localName = "CopyDocument1Response", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.CopyDocument1Response")
    public String copyDocument1(
        @WebParam(name = "eid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String eid,
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue properties,
        @WebParam(name = "action", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ItemPropertyAction action,
        @WebParam(name = "hierarchyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierarchyId,
        @WebParam(name = "hierarchyLevelId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierarchyLevelId,
        @WebParam(name = "pk", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String pk,
        @WebParam(name = "link", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean link);

    /**
     * 
     * @param buttonName
     * @param fields
     * @param newDocuments
     * @param taskId
     * @return
     *     returns com.ixvabex.webservices.pam_storage.UserTaskInfo
     */
    @WebMethod(operationName = "FinishUserTask", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/FinishUserTask")
    @WebResult(name = "FinishUserTaskResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "FinishUserTask", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.FinishUserTask")
    @ResponseWrapper(localName = "FinishUserTaskResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.FinishUserTaskResponse")
    public UserTaskInfo finishUserTask(
        @WebParam(name = "taskId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int taskId,
        @WebParam(name = "buttonName", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String buttonName,
        @WebParam(name = "fields", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfNameValue fields,
        @WebParam(name = "newDocuments", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfString newDocuments);

    /**
     * 
     * @param eid
     * @return
     *     returns com.ixvabex.webservices.pam_storage.WsDocument
     */
    @WebMethod(operationName = "GetDocumentItem", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/GetDocumentItem")
    @WebResult(name = "GetDocumentItemResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "GetDocumentItem", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetDocumentItem")
    @ResponseWrapper(localName = "GetDocumentItemResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.GetDocumentItemResponse")
    public WsDocument getDocumentItem(
        @WebParam(name = "eid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String eid);

    /**
     * 
     * @param merge
     * @param source
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfConversionFile
     */
    @WebMethod(operationName = "ConvertToPdf", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ConvertToPdf")
    @WebResult(name = "ConvertToPdfResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "ConvertToPdf", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ConvertToPdf")
    @ResponseWrapper(localName = "ConvertToPdfResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ConvertToPdfResponse")
    public ArrayOfConversionFile convertToPdf(
        @WebParam(name = "source", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfConversionFile source,
        @WebParam(name = "merge", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        boolean merge);

    /**
     * 
     * @param properties
     * @param orderBy
     * @param query
     * @param hierarchyId
     * @return
     *     returns com.ixvabex.webservices.pam_storage.ArrayOfString
     */
    @WebMethod(operationName = "DoCombinedFTSearchEid", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/DoCombinedFTSearchEid")
    @WebResult(name = "DoCombinedFTSearchEidResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
    @RequestWrapper(localName = "DoCombinedFTSearchEid", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.DoCombinedFTSearchEid")
    @ResponseWrapper(localName = "DoCombinedFTSearchEidResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.DoCombinedFTSearchEidResponse")
    public ArrayOfString doCombinedFTSearchEid(
        @WebParam(name = "properties", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfSearchParam properties,
        @WebParam(name = "query", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String query,
        @WebParam(name = "hierarchyId", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int hierarchyId,
        @WebParam(name = "orderBy", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        String orderBy);

    /**
     * 
     * @param version
     * @param filelist
     * @param akt
     * @param archiveAktResult
     * @param errors
     */
    @WebMethod(operationName = "ArchiveAkt", action = "http://www.hs-soft.com/webservices/PAM-STORAGE/ArchiveAkt")
    @RequestWrapper(localName = "ArchiveAkt", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ArchiveAkt")
    @ResponseWrapper(localName = "ArchiveAktResponse", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", className = "com.ixvabex.webservices.pam_storage.ArchiveAktResponse")
    public void archiveAkt(
    	  @WebParam(name = "akt", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
          AktDesc akt,
      
        @WebParam(name = "Filelist", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        ArrayOfArchiveInfo filelist,        
        @WebParam(name = "version", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE")
        int version,

        @WebParam(name = "ArchiveAktResult", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", mode = WebParam.Mode.OUT)
        Holder<Integer> archiveAktResult,
        @WebParam(name = "errors", targetNamespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", mode = WebParam.Mode.OUT)
        Holder<ArrayOfArchivingError> errors
        );
}
