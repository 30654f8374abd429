package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * JAXB finds this registry when the context is built for this package, and the create methods tell
 * it which classes it may bind. A class that has no factory method here, and is not reached from
 * another bound class, is not known to the context.
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _String_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "string");
    private static final QName _Boolean_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "boolean");
    private static final QName _DataBaseResult_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "DataBaseResult");
    /**
     * The local part "anyType" is paired below with Object.class, so this element can carry a
     * value of any bound type.
     */
    private static final QName _AnyType_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "anyType");
    /**
     * The local parts "string", "boolean" and "int" are lower case, unlike the other names here.
     * Element names are case sensitive in XML, so changing the case changes which element is
     * matched.
     */
    private static final QName _Int_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "int");
    private static final QName _ChunkingCookie_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "ChunkingCookie");
    private static final QName _LookupResult_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "LookupResult");
    private static final QName _ArrayOfKeyValuePair_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "ArrayOfKeyValuePair");
    private static final QName _ArrayOfHierarchyInfo_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "ArrayOfHierarchyInfo");
    private static final QName _FolderItem_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "FolderItem");
    private static final QName _ArrayOfInt_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "ArrayOfInt");
    private static final QName _ArrayOfHierarchyLevel_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "ArrayOfHierarchyLevel");
    private static final QName _WsDocument_QNAME = new QName("http://www.hs-soft.com/webservices/PAM-STORAGE", "WsDocument");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.ixvabex.webservices.pam_storage
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Ping }
     * 
     */
    public Ping createPing() {
        // Each create method builds a new, empty instance on every call. Nothing is cached or
        // shared, so callers may change what they receive without affecting other callers.
        return new Ping();
    }

    /**
     * Create an instance of {@link PingResponse }
     * 
     */
    public PingResponse createPingResponse() {
        return new PingResponse();
    }

    /**
     * Create an instance of {@link GetRequestUser }
     * 
     */
    public GetRequestUser createGetRequestUser() {
        return new GetRequestUser();
    }

    /**
     * Create an instance of {@link GetRequestUserResponse }
     * 
     */
    public GetRequestUserResponse createGetRequestUserResponse() {
        return new GetRequestUserResponse();
    }

    /**
     * Create an instance of {@link GetPam4User }
     * 
     */
    public GetPam4User createGetPam4User() {
        return new GetPam4User();
    }

    /**
     * Create an instance of {@link GetPam4UserResponse }
     * 
     */
    public GetPam4UserResponse createGetPam4UserResponse() {
        return new GetPam4UserResponse();
    }

    /**
     * Create an instance of {@link ExistsPredefinedQuery }
     * 
     */
    public ExistsPredefinedQuery createExistsPredefinedQuery() {
        return new ExistsPredefinedQuery();
    }

    /**
     * Create an instance of {@link ExistsPredefinedQueryResponse }
     * 
     */
    public ExistsPredefinedQueryResponse createExistsPredefinedQueryResponse() {
        return new ExistsPredefinedQueryResponse();
    }

    /**
     * Create an instance of {@link ExecuteQueryParam }
     * 
     */
    public ExecuteQueryParam createExecuteQueryParam() {
        return new ExecuteQueryParam();
    }

    /**
     * Create an instance of {@link NameTypeValue }
     * 
     */
    public NameTypeValue createNameTypeValue() {
        return new NameTypeValue();
    }

    /**
     * Create an instance of {@link ExecuteQueryParamResponse }
     * 
     */
    public ExecuteQueryParamResponse createExecuteQueryParamResponse() {
        return new ExecuteQueryParamResponse();
    }

    /**
     * Create an instance of {@link DataBaseResult }
     * 
     */
    public DataBaseResult createDataBaseResult() {
        // This no-argument method returns the bare bean. The one-argument overload of the same
        // name, further down, wraps a value as a global DataBaseResult element. The two are told
        // apart only by their parameter list, so the overloads must stay distinct.
        return new DataBaseResult();
    }

    /**
     * Create an instance of {@link ExecuteQuery }
     * 
     */
    public ExecuteQuery createExecuteQuery() {
        return new ExecuteQuery();
    }

    /**
     * Create an instance of {@link ExecuteQueryResponse }
     * 
     */
    public ExecuteQueryResponse createExecuteQueryResponse() {
        return new ExecuteQueryResponse();
    }

    /**
     * Create an instance of {@link ExecutePredefinedQueryParam }
     * 
     */
    public ExecutePredefinedQueryParam createExecutePredefinedQueryParam() {
        return new ExecutePredefinedQueryParam();
    }

    /**
     * Create an instance of {@link NameValue }
     * 
     */
    public NameValue createNameValue() {
        return new NameValue();
    }

    /**
     * Create an instance of {@link ExecutePredefinedQueryParamResponse }
     * 
     */
    public ExecutePredefinedQueryParamResponse createExecutePredefinedQueryParamResponse() {
        return new ExecutePredefinedQueryParamResponse();
    }

    /**
     * Create an instance of {@link ExecutePredefinedQuery }
     * 
     */
    public ExecutePredefinedQuery createExecutePredefinedQuery() {
        return new ExecutePredefinedQuery();
    }

    /**
     * Create an instance of {@link ExecutePredefinedQueryResponse }
     * 
     */
    public ExecutePredefinedQueryResponse createExecutePredefinedQueryResponse() {
        return new ExecutePredefinedQueryResponse();
    }

    /**
     * Create an instance of {@link ExecuteScalarParam }
     * 
     */
    public ExecuteScalarParam createExecuteScalarParam() {
        return new ExecuteScalarParam();
    }

    /**
     * Create an instance of {@link ArrayOfNameTypeValue }
     * 
     */
    public ArrayOfNameTypeValue createArrayOfNameTypeValue() {
        return new ArrayOfNameTypeValue();
    }

    /**
     * Create an instance of {@link ExecuteScalarParamResponse }
     * 
     */
    public ExecuteScalarParamResponse createExecuteScalarParamResponse() {
        return new ExecuteScalarParamResponse();
    }

    /**
     * Create an instance of {@link ExecuteScalar }
     * 
     */
    public ExecuteScalar createExecuteScalar() {
        return new ExecuteScalar();
    }

    /**
     * Create an instance of {@link ExecuteScalarResponse }
     * 
     */
    public ExecuteScalarResponse createExecuteScalarResponse() {
        return new ExecuteScalarResponse();
    }

    /**
     * Create an instance of {@link ExecutePredefinedScalarParam }
     * 
     */
    public ExecutePredefinedScalarParam createExecutePredefinedScalarParam() {
        return new ExecutePredefinedScalarParam();
    }

    /**
     * Create an instance of {@link ArrayOfNameValue }
     * 
     */
    public ArrayOfNameValue createArrayOfNameValue() {
        return new ArrayOfNameValue();
    }

    /**
     * Create an instance of {@link ExecutePredefinedScalarParamResponse }
     * 
     */
    public ExecutePredefinedScalarParamResponse createExecutePredefinedScalarParamResponse() {
        return new ExecutePredefinedScalarParamResponse();
    }

    /**
     * Create an instance of {@link ExecutePredefinedScalar }
     * 
     */
    public ExecutePredefinedScalar createExecutePredefinedScalar() {
        return new ExecutePredefinedScalar();
    }

    /**
     * Create an instance of {@link ExecutePredefinedScalarResponse }
     * 
     */
    public ExecutePredefinedScalarResponse createExecutePredefinedScalarResponse() {
        return new ExecutePredefinedScalarResponse();
    }

    /**
     * Create an instance of {@link ExecuteNonQueryParam }
     * 
     */
    public ExecuteNonQueryParam createExecuteNonQueryParam() {
        return new ExecuteNonQueryParam();
    }

    /**
     * Create an instance of {@link ExecuteNonQueryParamResponse }
     * 
     */
    public ExecuteNonQueryParamResponse createExecuteNonQueryParamResponse() {
        return new ExecuteNonQueryParamResponse();
    }

    /**
     * Create an instance of {@link ExecuteNonQuery }
     * 
     */
    public ExecuteNonQuery createExecuteNonQuery() {
        return new ExecuteNonQuery();
    }

    /**
     * Create an instance of {@link ExecuteNonQueryResponse }
     * 
     */
    public ExecuteNonQueryResponse createExecuteNonQueryResponse() {
        return new ExecuteNonQueryResponse();
    }

    /**
     * Create an instance of {@link ExecutePredefinedNonQueryParam }
     * 
     */
    public ExecutePredefinedNonQueryParam createExecutePredefinedNonQueryParam() {
        return new ExecutePredefinedNonQueryParam();
    }

    /**
     * Create an instance of {@link ExecutePredefinedNonQueryParamResponse }
     * 
     */
    public ExecutePredefinedNonQueryParamResponse createExecutePredefinedNonQueryParamResponse() {
        return new ExecutePredefinedNonQueryParamResponse();
    }

    /**
     * Create an instance of {@link ExecutePredefinedNonQuery }
     * 
     */
    public ExecutePredefinedNonQuery createExecutePredefinedNonQuery() {
        return new ExecutePredefinedNonQuery();
    }

    /**
     * Create an instance of {@link ExecutePredefinedNonQueryResponse }
     * 
     */
    public ExecutePredefinedNonQueryResponse createExecutePredefinedNonQueryResponse() {
        return new ExecutePredefinedNonQueryResponse();
    }

    /**
     * Create an instance of {@link UploadStart }
     * 
     */
    public UploadStart createUploadStart() {
        return new UploadStart();
    }

    /**
     * Create an instance of {@link UploadStartResponse }
     * 
     */
    public UploadStartResponse createUploadStartResponse() {
        return new UploadStartResponse();
    }

    /**
     * Create an instance of {@link ChunkingCookie }
     * 
     */
    public ChunkingCookie createChunkingCookie() {
        // The bare ChunkingCookie bean is built here; the element-wrapping overload of the same
        // name appears below.
        return new ChunkingCookie();
    }

    /**
     * Create an instance of {@link UploadChunk }
     * 
     */
    public UploadChunk createUploadChunk() {
        return new UploadChunk();
    }

    /**
     * Create an instance of {@link UploadChunkResponse }
     * 
     */
    public UploadChunkResponse createUploadChunkResponse() {
        return new UploadChunkResponse();
    }

    /**
     * Create an instance of {@link Archive }
     * 
     */
    public Archive createArchive() {
        return new Archive();
    }

    /**
     * Create an instance of {@link WsDocument }
     * 
     */
    public WsDocument createWsDocument() {
        // The bare WsDocument bean is built here; the element-wrapping overload of the same name
        // appears below.
        return new WsDocument();
    }

    /**
     * Create an instance of {@link ArchiveResponse }
     * 
     */
    public ArchiveResponse createArchiveResponse() {
        return new ArchiveResponse();
    }

    /**
     * Create an instance of {@link ArchiveN }
     * 
     */
    public ArchiveN createArchiveN() {
        return new ArchiveN();
    }

    /**
     * Create an instance of {@link ArchiveNResponse }
     * 
     */
    public ArchiveNResponse createArchiveNResponse() {
        return new ArchiveNResponse();
    }

    /**
     * Create an instance of {@link Archive1 }
     * 
     */
    public Archive1 createArchive1() {
        return new Archive1();
    }

    /**
     * Create an instance of {@link ArrayOfWsContent }
     * 
     */
    public ArrayOfWsContent createArrayOfWsContent() {
        return new ArrayOfWsContent();
    }

    /**
     * Create an instance of {@link Archive1Response }
     * 
     */
    public Archive1Response createArchive1Response() {
        return new Archive1Response();
    }

    /**
     * Create an instance of {@link Archive1N }
     * 
     */
    public Archive1N createArchive1N() {
        return new Archive1N();
    }

    /**
     * Create an instance of {@link WsContent }
     * 
     */
    public WsContent createWsContent() {
        return new WsContent();
    }

    /**
     * Create an instance of {@link Archive1NResponse }
     * 
     */
    public Archive1NResponse createArchive1NResponse() {
        return new Archive1NResponse();
    }

    /**
     * Create an instance of {@link Archive2 }
     * 
     */
    public Archive2 createArchive2() {
        return new Archive2();
    }

    /**
     * Create an instance of {@link ArrayOfFolderLevelProperties }
     * 
     */
    public ArrayOfFolderLevelProperties createArrayOfFolderLevelProperties() {
        return new ArrayOfFolderLevelProperties();
    }

    /**
     * Create an instance of {@link Archive2Response }
     * 
     */
    public Archive2Response createArchive2Response() {
        return new Archive2Response();
    }

    /**
     * Create an instance of {@link Archive2N }
     * 
     */
    public Archive2N createArchive2N() {
        return new Archive2N();
    }

    /**
     * Create an instance of {@link Archive2NResponse }
     * 
     */
    public Archive2NResponse createArchive2NResponse() {
        return new Archive2NResponse();
    }

    /**
     * Create an instance of {@link Archive3 }
     * 
     */
    public Archive3 createArchive3() {
        return new Archive3();
    }

    /**
     * Create an instance of {@link Archive3Response }
     * 
     */
    public Archive3Response createArchive3Response() {
        return new Archive3Response();
    }

    /**
     * Create an instance of {@link Archive3N }
     * 
     */
    public Archive3N createArchive3N() {
        return new Archive3N();
    }

    /**
     * Create an instance of {@link Archive3NResponse }
     * 
     */
    public Archive3NResponse createArchive3NResponse() {
        return new Archive3NResponse();
    }

    /**
     * Create an instance of {@link Archive4 }
     * 
     */
    public Archive4 createArchive4() {
        return new Archive4();
    }

    /**
     * Create an instance of {@link ArrayOfString }
     * 
     */
    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    /**
     * Create an instance of {@link Archive4Response }
     * 
     */
    public Archive4Response createArchive4Response() {
        return new Archive4Response();
    }

    /**
     * Create an instance of {@link Archive4N }
     * 
     */
    public Archive4N createArchive4N() {
        return new Archive4N();
    }

    /**
     * Create an instance of {@link Archive4NResponse }
     * 
     */
    public Archive4NResponse createArchive4NResponse() {
        return new Archive4NResponse();
    }

    /**
     * Create an instance of {@link Archive5 }
     * 
     */
    public Archive5 createArchive5() {
        return new Archive5();
    }

    /**
     * Create an instance of {@link Archive5Response }
     * 
     */
    public Archive5Response createArchive5Response() {
        return new Archive5Response();
    }

    /**
     * Create an instance of {@link Archive5N }
     * 
     */
    public Archive5N createArchive5N() {
        return new Archive5N();
    }

    /**
     * Create an instance of {@link Archive5NResponse }
     * 
     */
    public Archive5NResponse createArchive5NResponse() {
        return new Archive5NResponse();
    }

    /**
     * Create an instance of {@link Archive6 }
     * 
     */
    public Archive6 createArchive6() {
        return new Archive6();
    }

    /**
     * Create an instance of {@link Archive6Response }
     * 
     */
    public Archive6Response createArchive6Response() {
        return new Archive6Response();
    }

    /**
     * Create an instance of {@link Archive6N }
     * 
     */
    public Archive6N createArchive6N() {
        return new Archive6N();
    }

    /**
     * Create an instance of {@link Archive6NResponse }
     * 
     */
    public Archive6NResponse createArchive6NResponse() {
        return new Archive6NResponse();
    }

    /**
     * Create an instance of {@link Archive7 }
     * 
     */
    public Archive7 createArchive7() {
        return new Archive7();
    }

    /**
     * Create an instance of {@link Archive7Response }
     * 
     */
    public Archive7Response createArchive7Response() {
        return new Archive7Response();
    }

    /**
     * Create an instance of {@link Archive7N }
     * 
     */
    public Archive7N createArchive7N() {
        return new Archive7N();
    }

    /**
     * Create an instance of {@link Archive7NResponse }
     * 
     */
    public Archive7NResponse createArchive7NResponse() {
        return new Archive7NResponse();
    }

    /**
     * Create an instance of {@link GetLookupValues }
     * 
     */
    public GetLookupValues createGetLookupValues() {
        return new GetLookupValues();
    }

    /**
     * Create an instance of {@link GetLookupValuesResponse }
     * 
     */
    public GetLookupValuesResponse createGetLookupValuesResponse() {
        return new GetLookupValuesResponse();
    }

    /**
     * Create an instance of {@link LookupResult }
     * 
     */
    public LookupResult createLookupResult() {
        // The bare LookupResult bean is built here; the element-wrapping overload of the same name
        // appears below.
        return new LookupResult();
    }

    /**
     * Create an instance of {@link GetLookupValuesN }
     * 
     */
    public GetLookupValuesN createGetLookupValuesN() {
        return new GetLookupValuesN();
    }

    /**
     * Create an instance of {@link GetLookupValuesNResponse }
     * 
     */
    public GetLookupValuesNResponse createGetLookupValuesNResponse() {
        return new GetLookupValuesNResponse();
    }

    /**
     * Create an instance of {@link GetLookupValues1 }
     * 
     */
    public GetLookupValues1 createGetLookupValues1() {
        return new GetLookupValues1();
    }

    /**
     * Create an instance of {@link GetLookupValues1Response }
     * 
     */
    public GetLookupValues1Response createGetLookupValues1Response() {
        return new GetLookupValues1Response();
    }

    /**
     * Create an instance of {@link KeyValuePair }
     * 
     */
    public KeyValuePair createKeyValuePair() {
        return new KeyValuePair();
    }

    /**
     * Create an instance of {@link GetLookupValuesN1 }
     * 
     */
    public GetLookupValuesN1 createGetLookupValuesN1() {
        return new GetLookupValuesN1();
    }

    /**
     * Create an instance of {@link GetLookupValuesN1Response }
     * 
     */
    public GetLookupValuesN1Response createGetLookupValuesN1Response() {
        return new GetLookupValuesN1Response();
    }

    /**
     * Create an instance of {@link LinkDocument }
     * 
     */
    public LinkDocument createLinkDocument() {
        return new LinkDocument();
    }

    /**
     * Create an instance of {@link LinkDocumentResponse }
     * 
     */
    public LinkDocumentResponse createLinkDocumentResponse() {
        return new LinkDocumentResponse();
    }

    /**
     * Create an instance of {@link LinkDocumentN }
     * 
     */
    public LinkDocumentN createLinkDocumentN() {
        return new LinkDocumentN();
    }

    /**
     * Create an instance of {@link LinkDocumentNResponse }
     * 
     */
    public LinkDocumentNResponse createLinkDocumentNResponse() {
        return new LinkDocumentNResponse();
    }

    /**
     * Create an instance of {@link LinkDocument1 }
     * 
     */
    public LinkDocument1 createLinkDocument1() {
        return new LinkDocument1();
    }

    /**
     * Create an instance of {@link LinkDocument1Response }
     * 
     */
    public LinkDocument1Response createLinkDocument1Response() {
        return new LinkDocument1Response();
    }

    /**
     * Create an instance of {@link LinkDocument1N }
     * 
     */
    public LinkDocument1N createLinkDocument1N() {
        return new LinkDocument1N();
    }

    /**
     * Create an instance of {@link LinkDocument1NResponse }
     * 
     */
    public LinkDocument1NResponse createLinkDocument1NResponse() {
        return new LinkDocument1NResponse();
    }

    /**
     * Create an instance of {@link IsArchiveUnitInHierachy }
     * 
     */
    public IsArchiveUnitInHierachy createIsArchiveUnitInHierachy() {
        return new IsArchiveUnitInHierachy();
    }

    /**
     * Create an instance of {@link IsArchiveUnitInHierachyResponse }
     * 
     */
    public IsArchiveUnitInHierachyResponse createIsArchiveUnitInHierachyResponse() {
        return new IsArchiveUnitInHierachyResponse();
    }

    /**
     * Create an instance of {@link IsRepositoryInHierachy }
     * 
     */
    public IsRepositoryInHierachy createIsRepositoryInHierachy() {
        return new IsRepositoryInHierachy();
    }

    /**
     * Create an instance of {@link IsRepositoryInHierachyResponse }
     * 
     */
    public IsRepositoryInHierachyResponse createIsRepositoryInHierachyResponse() {
        return new IsRepositoryInHierachyResponse();
    }

    /**
     * Create an instance of {@link IsRepositoryInHierachyN }
     * 
     */
    public IsRepositoryInHierachyN createIsRepositoryInHierachyN() {
        return new IsRepositoryInHierachyN();
    }

    /**
     * Create an instance of {@link IsRepositoryInHierachyNResponse }
     * 
     */
    public IsRepositoryInHierachyNResponse createIsRepositoryInHierachyNResponse() {
        return new IsRepositoryInHierachyNResponse();
    }

    /**
     * Create an instance of {@link GetHierachies }
     * 
     */
    public GetHierachies createGetHierachies() {
        return new GetHierachies();
    }

    /**
     * Create an instance of {@link GetHierachiesResponse }
     * 
     */
    public GetHierachiesResponse createGetHierachiesResponse() {
        return new GetHierachiesResponse();
    }

    /**
     * Create an instance of {@link ArrayOfHierarchyInfo }
     * 
     */
    public ArrayOfHierarchyInfo createArrayOfHierarchyInfo() {
        // The bare ArrayOfHierarchyInfo bean is built here; the element-wrapping overload of the
        // same name appears below.
        return new ArrayOfHierarchyInfo();
    }

    /**
     * Create an instance of {@link GetHierarchLevelFullTableName }
     * 
     */
    public GetHierarchLevelFullTableName createGetHierarchLevelFullTableName() {
        return new GetHierarchLevelFullTableName();
    }

    /**
     * Create an instance of {@link GetHierarchLevelFullTableNameResponse }
     * 
     */
    public GetHierarchLevelFullTableNameResponse createGetHierarchLevelFullTableNameResponse() {
        return new GetHierarchLevelFullTableNameResponse();
    }

    /**
     * Create an instance of {@link CreateFolderItem }
     * 
     */
    public CreateFolderItem createCreateFolderItem() {
        return new CreateFolderItem();
    }

    /**
     * Create an instance of {@link CreateFolderItemResponse }
     * 
     */
    public CreateFolderItemResponse createCreateFolderItemResponse() {
        return new CreateFolderItemResponse();
    }

    /**
     * Create an instance of {@link CreateFolderItemN }
     * 
     */
    public CreateFolderItemN createCreateFolderItemN() {
        return new CreateFolderItemN();
    }

    /**
     * Create an instance of {@link CreateFolderItemNResponse }
     * 
     */
    public CreateFolderItemNResponse createCreateFolderItemNResponse() {
        return new CreateFolderItemNResponse();
    }

    /**
     * Create an instance of {@link GetFolderItem }
     * 
     */
    public GetFolderItem createGetFolderItem() {
        return new GetFolderItem();
    }

    /**
     * Create an instance of {@link GetFolderItemResponse }
     * 
     */
    public GetFolderItemResponse createGetFolderItemResponse() {
        return new GetFolderItemResponse();
    }

    /**
     * Create an instance of {@link FolderItem }
     * 
     */
    public FolderItem createFolderItem() {
        // The bare FolderItem bean is built here; the element-wrapping overload of the same name
        // appears below.
        return new FolderItem();
    }

    /**
     * Create an instance of {@link GetFolderItemN }
     * 
     */
    public GetFolderItemN createGetFolderItemN() {
        return new GetFolderItemN();
    }

    /**
     * Create an instance of {@link GetFolderItemNResponse }
     * 
     */
    public GetFolderItemNResponse createGetFolderItemNResponse() {
        return new GetFolderItemNResponse();
    }

    /**
     * Create an instance of {@link GetFolderItems }
     * 
     */
    public GetFolderItems createGetFolderItems() {
        return new GetFolderItems();
    }

    /**
     * Create an instance of {@link ArrayOfSearchParam }
     * 
     */
    public ArrayOfSearchParam createArrayOfSearchParam() {
        return new ArrayOfSearchParam();
    }

    /**
     * Create an instance of {@link GetFolderItemsResponse }
     * 
     */
    public GetFolderItemsResponse createGetFolderItemsResponse() {
        return new GetFolderItemsResponse();
    }

    /**
     * Create an instance of {@link ArrayOfFolderItem }
     * 
     */
    public ArrayOfFolderItem createArrayOfFolderItem() {
        return new ArrayOfFolderItem();
    }

    /**
     * Create an instance of {@link GetFolderItemsN }
     * 
     */
    public GetFolderItemsN createGetFolderItemsN() {
        return new GetFolderItemsN();
    }

    /**
     * Create an instance of {@link GetFolderItemsNResponse }
     * 
     */
    public GetFolderItemsNResponse createGetFolderItemsNResponse() {
        return new GetFolderItemsNResponse();
    }

    /**
     * Create an instance of {@link GetDocumentItems }
     * 
     */
    public GetDocumentItems createGetDocumentItems() {
        return new GetDocumentItems();
    }

    /**
     * Create an instance of {@link GetDocumentItemsResponse }
     * 
     */
    public GetDocumentItemsResponse createGetDocumentItemsResponse() {
        return new GetDocumentItemsResponse();
    }

    /**
     * Create an instance of {@link ArrayOfDocumentItem }
     * 
     */
    public ArrayOfDocumentItem createArrayOfDocumentItem() {
        return new ArrayOfDocumentItem();
    }

    /**
     * Create an instance of {@link GetDocumentItemsN }
     * 
     */
    public GetDocumentItemsN createGetDocumentItemsN() {
        return new GetDocumentItemsN();
    }

    /**
     * Create an instance of {@link GetDocumentItemsNResponse }
     * 
     */
    public GetDocumentItemsNResponse createGetDocumentItemsNResponse() {
        return new GetDocumentItemsNResponse();
    }

    /**
     * Create an instance of {@link DownloadChunk }
     * 
     */
    public DownloadChunk createDownloadChunk() {
        return new DownloadChunk();
    }

    /**
     * Create an instance of {@link DownloadChunkResponse }
     * 
     */
    public DownloadChunkResponse createDownloadChunkResponse() {
        return new DownloadChunkResponse();
    }

    /**
     * Create an instance of {@link GetLevelIdAbove }
     * 
     */
    public GetLevelIdAbove createGetLevelIdAbove() {
        return new GetLevelIdAbove();
    }

    /**
     * Create an instance of {@link GetLevelIdAboveResponse }
     * 
     */
    public GetLevelIdAboveResponse createGetLevelIdAboveResponse() {
        return new GetLevelIdAboveResponse();
    }

    /**
     * Create an instance of {@link GetLevelIdBelow }
     * 
     */
    public GetLevelIdBelow createGetLevelIdBelow() {
        return new GetLevelIdBelow();
    }

    /**
     * Create an instance of {@link GetLevelIdBelowResponse }
     * 
     */
    public GetLevelIdBelowResponse createGetLevelIdBelowResponse() {
        return new GetLevelIdBelowResponse();
    }

    /**
     * Create an instance of {@link ArrayOfInt }
     * 
     */
    public ArrayOfInt createArrayOfInt() {
        // The bare ArrayOfInt bean is built here; the element-wrapping overload of the same name
        // appears below.
        return new ArrayOfInt();
    }

    /**
     * Create an instance of {@link GetHierachyLevelAndIdforNames }
     * 
     */
    public GetHierachyLevelAndIdforNames createGetHierachyLevelAndIdforNames() {
        return new GetHierachyLevelAndIdforNames();
    }

    /**
     * Create an instance of {@link GetHierachyLevelAndIdforNamesResponse }
     * 
     */
    public GetHierachyLevelAndIdforNamesResponse createGetHierachyLevelAndIdforNamesResponse() {
        return new GetHierachyLevelAndIdforNamesResponse();
    }

    /**
     * Create an instance of {@link GetRepositoryIdForName }
     * 
     */
    public GetRepositoryIdForName createGetRepositoryIdForName() {
        return new GetRepositoryIdForName();
    }

    /**
     * Create an instance of {@link GetRepositoryIdForNameResponse }
     * 
     */
    public GetRepositoryIdForNameResponse createGetRepositoryIdForNameResponse() {
        return new GetRepositoryIdForNameResponse();
    }

    /**
     * Create an instance of {@link VerifyAdUser }
     * 
     */
    public VerifyAdUser createVerifyAdUser() {
        return new VerifyAdUser();
    }

    /**
     * Create an instance of {@link VerifyAdUserResponse }
     * 
     */
    public VerifyAdUserResponse createVerifyAdUserResponse() {
        return new VerifyAdUserResponse();
    }

    /**
     * Create an instance of {@link GetHierarchyTree }
     * 
     */
    public GetHierarchyTree createGetHierarchyTree() {
        return new GetHierarchyTree();
    }

    /**
     * Create an instance of {@link GetHierarchyTreeResponse }
     * 
     */
    public GetHierarchyTreeResponse createGetHierarchyTreeResponse() {
        return new GetHierarchyTreeResponse();
    }

    /**
     * Create an instance of {@link ArrayOfHierarchyLevel }
     * 
     */
    public ArrayOfHierarchyLevel createArrayOfHierarchyLevel() {
        // The bare ArrayOfHierarchyLevel bean is built here; the element-wrapping overload of the
        // same name appears below.
        return new ArrayOfHierarchyLevel();
    }

    /**
     * Create an instance of {@link GetHierarchyTreeN }
     * 
     */
    public GetHierarchyTreeN createGetHierarchyTreeN() {
        return new GetHierarchyTreeN();
    }

    /**
     * Create an instance of {@link GetHierarchyTreeNResponse }
     * 
     */
    public GetHierarchyTreeNResponse createGetHierarchyTreeNResponse() {
        return new GetHierarchyTreeNResponse();
    }

    /**
     * Create an instance of {@link GetAdLastPasswordSet }
     * 
     */
    public GetAdLastPasswordSet createGetAdLastPasswordSet() {
        return new GetAdLastPasswordSet();
    }

    /**
     * Create an instance of {@link GetAdLastPasswordSetResponse }
     * 
     */
    public GetAdLastPasswordSetResponse createGetAdLastPasswordSetResponse() {
        return new GetAdLastPasswordSetResponse();
    }

    /**
     * Create an instance of {@link ModifyItemProperties }
     * 
     */
    public ModifyItemProperties createModifyItemProperties() {
        return new ModifyItemProperties();
    }

    /**
     * Create an instance of {@link ModifyItemPropertiesResponse }
     * 
     */
    public ModifyItemPropertiesResponse createModifyItemPropertiesResponse() {
        return new ModifyItemPropertiesResponse();
    }

    /**
     * Create an instance of {@link CopyDocument }
     * 
     */
    public CopyDocument createCopyDocument() {
        return new CopyDocument();
    }

    /**
     * Create an instance of {@link CopyDocumentResponse }
     * 
     */
    public CopyDocumentResponse createCopyDocumentResponse() {
        return new CopyDocumentResponse();
    }

    /**
     * Create an instance of {@link CopyDocument1 }
     * 
     */
    public CopyDocument1 createCopyDocument1() {
        return new CopyDocument1();
    }

    /**
     * Create an instance of {@link CopyDocument1Response }
     * 
     */
    public CopyDocument1Response createCopyDocument1Response() {
        return new CopyDocument1Response();
    }

    /**
     * Create an instance of {@link FinishUserTask }
     * 
     */
    public FinishUserTask createFinishUserTask() {
        return new FinishUserTask();
    }

    /**
     * Create an instance of {@link FinishUserTaskResponse }
     * 
     */
    public FinishUserTaskResponse createFinishUserTaskResponse() {
        return new FinishUserTaskResponse();
    }

    /**
     * Create an instance of {@link UserTaskInfo }
     * 
     */
    public UserTaskInfo createUserTaskInfo() {
        return new UserTaskInfo();
    }

    /**
     * Create an instance of {@link GetDocumentItem }
     * 
     */
    public GetDocumentItem createGetDocumentItem() {
        return new GetDocumentItem();
    }

    /**
     * Create an instance of {@link GetDocumentItemResponse }
     * 
     */
    public GetDocumentItemResponse createGetDocumentItemResponse() {
        return new GetDocumentItemResponse();
    }

    /**
     * Create an instance of {@link ConvertToPdf }
     * 
     */
    public ConvertToPdf createConvertToPdf() {
        return new ConvertToPdf();
    }

    /**
     * Create an instance of {@link ArrayOfConversionFile }
     * 
     */
    public ArrayOfConversionFile createArrayOfConversionFile() {
        return new ArrayOfConversionFile();
    }

    /**
     * Create an instance of {@link ConvertToPdfResponse }
     * 
     */
    public ConvertToPdfResponse createConvertToPdfResponse() {
        return new ConvertToPdfResponse();
    }

    /**
     * Create an instance of {@link DoCombinedFTSearchEid }
     * 
     */
    public DoCombinedFTSearchEid createDoCombinedFTSearchEid() {
        return new DoCombinedFTSearchEid();
    }

    /**
     * Create an instance of {@link DoCombinedFTSearchEidResponse }
     * 
     */
    public DoCombinedFTSearchEidResponse createDoCombinedFTSearchEidResponse() {
        return new DoCombinedFTSearchEidResponse();
    }

    /**
     * Create an instance of {@link ArchiveAkt }
     * 
     */
    public ArchiveAkt createArchiveAkt() {
        return new ArchiveAkt();
    }

    /**
     * Create an instance of {@link AktDesc }
     * 
     */
    public AktDesc createAktDesc() {
        return new AktDesc();
    }

    /**
     * Create an instance of {@link ArrayOfArchiveInfo }
     * 
     */
    public ArrayOfArchiveInfo createArrayOfArchiveInfo() {
        return new ArrayOfArchiveInfo();
    }

    /**
     * Create an instance of {@link ArchiveAktResponse }
     * 
     */
    public ArchiveAktResponse createArchiveAktResponse() {
        return new ArchiveAktResponse();
    }

    /**
     * Create an instance of {@link ArrayOfArchivingError }
     * 
     */
    public ArrayOfArchivingError createArrayOfArchivingError() {
        return new ArrayOfArchivingError();
    }

    /**
     * Create an instance of {@link ArrayOfKeyValuePair }
     * 
     */
    public ArrayOfKeyValuePair createArrayOfKeyValuePair() {
        // The bare ArrayOfKeyValuePair bean is built here; the element-wrapping overload of the
        // same name appears below.
        return new ArrayOfKeyValuePair();
    }

    /**
     * Create an instance of {@link ArrayOfArrayOfAnyType }
     * 
     */
    public ArrayOfArrayOfAnyType createArrayOfArrayOfAnyType() {
        return new ArrayOfArrayOfAnyType();
    }

    /**
     * Create an instance of {@link ArrayOfAnyType }
     * 
     */
    public ArrayOfAnyType createArrayOfAnyType() {
        return new ArrayOfAnyType();
    }

    /**
     * Create an instance of {@link EID }
     * 
     */
    public EID createEID() {
        return new EID();
    }

    /**
     * Create an instance of {@link WsFile }
     * 
     */
    public WsFile createWsFile() {
        return new WsFile();
    }

    /**
     * Create an instance of {@link Md5Value }
     * 
     */
    public Md5Value createMd5Value() {
        return new Md5Value();
    }

    /**
     * Create an instance of {@link WsFileInfo }
     * 
     */
    public WsFileInfo createWsFileInfo() {
        return new WsFileInfo();
    }

    /**
     * Create an instance of {@link WsExtension }
     * 
     */
    public WsExtension createWsExtension() {
        return new WsExtension();
    }

    /**
     * Create an instance of {@link FolderLevelProperties }
     * 
     */
    public FolderLevelProperties createFolderLevelProperties() {
        return new FolderLevelProperties();
    }

    /**
     * Create an instance of {@link HierarchyInfo }
     * 
     */
    public HierarchyInfo createHierarchyInfo() {
        return new HierarchyInfo();
    }

    /**
     * Create an instance of {@link HierachyItem }
     * 
     */
    public HierachyItem createHierachyItem() {
        return new HierachyItem();
    }

    /**
     * Create an instance of {@link SearchParam }
     * 
     */
    public SearchParam createSearchParam() {
        return new SearchParam();
    }

    /**
     * Create an instance of {@link DocumentItem }
     * 
     */
    public DocumentItem createDocumentItem() {
        return new DocumentItem();
    }

    /**
     * Create an instance of {@link HierarchyLevel }
     * 
     */
    public HierarchyLevel createHierarchyLevel() {
        return new HierarchyLevel();
    }

    /**
     * Create an instance of {@link ArrayOfRepositoryField }
     * 
     */
    public ArrayOfRepositoryField createArrayOfRepositoryField() {
        return new ArrayOfRepositoryField();
    }

    /**
     * Create an instance of {@link RepositoryField }
     * 
     */
    public RepositoryField createRepositoryField() {
        return new RepositoryField();
    }

    /**
     * Create an instance of {@link ArrayOfDependentObject }
     * 
     */
    public ArrayOfDependentObject createArrayOfDependentObject() {
        return new ArrayOfDependentObject();
    }

    /**
     * Create an instance of {@link DependentObject }
     * 
     */
    public DependentObject createDependentObject() {
        return new DependentObject();
    }

    /**
     * Create an instance of {@link ArrayOfTaskAssignment }
     * 
     */
    public ArrayOfTaskAssignment createArrayOfTaskAssignment() {
        return new ArrayOfTaskAssignment();
    }

    /**
     * Create an instance of {@link TaskAssignment }
     * 
     */
    public TaskAssignment createTaskAssignment() {
        return new TaskAssignment();
    }

    /**
     * Create an instance of {@link ConversionFile }
     * 
     */
    public ConversionFile createConversionFile() {
        return new ConversionFile();
    }

    /**
     * Create an instance of {@link GeschNr }
     * 
     */
    public GeschNr createGeschNr() {
        return new GeschNr();
    }

    /**
     * Create an instance of {@link ArchiveInfo }
     * 
     */
    public ArchiveInfo createArchiveInfo() {
        return new ArchiveInfo();
    }

    /**
     * Create an instance of {@link ArchivingError }
     * 
     */
    public ArchivingError createArchivingError() {
        return new ArchivingError();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "string")
    public JAXBElement<String> createString(String value) {
        // The scope argument is null, which makes this a global element that is not tied to any
        // containing class. The declared type String.class must agree with the generic type. A
        // null value is still allowed by JAXBElement, and it is written as an element marked nil.
        return new JAXBElement<String>(_String_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "boolean")
    public JAXBElement<Boolean> createBoolean(Boolean value) {
        // The parameter is the boxed Boolean, not boolean, so that null can be passed. Passing
        // null produces a nil element rather than a value of false.
        return new JAXBElement<Boolean>(_Boolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DataBaseResult }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "DataBaseResult")
    public JAXBElement<DataBaseResult> createDataBaseResult(DataBaseResult value) {
        // This wraps an existing DataBaseResult so it can be marshalled as a top-level element
        // with the name given in _DataBaseResult_QNAME. The value passed in is the same instance
        // used inside the element.
        return new JAXBElement<DataBaseResult>(_DataBaseResult_QNAME, DataBaseResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "anyType")
    public JAXBElement<Object> createAnyType(Object value) {
        // The declared type is Object, so when marshalled the actual runtime class of the value
        // decides how it is written. That class must be known to the JAXB context, or marshalling
        // fails.
        return new JAXBElement<Object>(_AnyType_QNAME, Object.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "int")
    public JAXBElement<Integer> createInt(Integer value) {
        // The parameter is the boxed Integer, so that null can be passed. Passing null produces a
        // nil element, not the value 0.
        return new JAXBElement<Integer>(_Int_QNAME, Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChunkingCookie }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "ChunkingCookie")
    public JAXBElement<ChunkingCookie> createChunkingCookie(ChunkingCookie value) {
        // This gives a ChunkingCookie a root element name, which a bean needs when it is
        // marshalled on its own.
        return new JAXBElement<ChunkingCookie>(_ChunkingCookie_QNAME, ChunkingCookie.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LookupResult }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "LookupResult")
    public JAXBElement<LookupResult> createLookupResult(LookupResult value) {
        // This gives a LookupResult a root element name in the service namespace, so it can be
        // marshalled or unmarshalled on its own.
        return new JAXBElement<LookupResult>(_LookupResult_QNAME, LookupResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfKeyValuePair }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "ArrayOfKeyValuePair")
    public JAXBElement<ArrayOfKeyValuePair> createArrayOfKeyValuePair(ArrayOfKeyValuePair value) {
        // This wraps an ArrayOfKeyValuePair as a global element. The QName must stay aligned with
        // the name in the annotation.
        return new JAXBElement<ArrayOfKeyValuePair>(_ArrayOfKeyValuePair_QNAME, ArrayOfKeyValuePair.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfHierarchyInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "ArrayOfHierarchyInfo")
    public JAXBElement<ArrayOfHierarchyInfo> createArrayOfHierarchyInfo(ArrayOfHierarchyInfo value) {
        // This wraps an ArrayOfHierarchyInfo as a global element. The QName must stay aligned with
        // the name in the annotation.
        return new JAXBElement<ArrayOfHierarchyInfo>(_ArrayOfHierarchyInfo_QNAME, ArrayOfHierarchyInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FolderItem }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "FolderItem")
    public JAXBElement<FolderItem> createFolderItem(FolderItem value) {
        // This wraps a FolderItem as a global element. The QName must stay aligned with the name
        // in the annotation.
        return new JAXBElement<FolderItem>(_FolderItem_QNAME, FolderItem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfInt }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "ArrayOfInt")
    public JAXBElement<ArrayOfInt> createArrayOfInt(ArrayOfInt value) {
        // This wraps an ArrayOfInt as a global element. The QName must stay aligned with the name
        // in the annotation.
        return new JAXBElement<ArrayOfInt>(_ArrayOfInt_QNAME, ArrayOfInt.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfHierarchyLevel }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "ArrayOfHierarchyLevel")
    public JAXBElement<ArrayOfHierarchyLevel> createArrayOfHierarchyLevel(ArrayOfHierarchyLevel value) {
        // This wraps an ArrayOfHierarchyLevel as a global element. The QName must stay aligned
        // with the name in the annotation.
        return new JAXBElement<ArrayOfHierarchyLevel>(_ArrayOfHierarchyLevel_QNAME, ArrayOfHierarchyLevel.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WsDocument }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.hs-soft.com/webservices/PAM-STORAGE", name = "WsDocument")
    public JAXBElement<WsDocument> createWsDocument(WsDocument value) {
        // This wraps a WsDocument as a global element. As with the other wrappers, the QName, the
        // annotation name and the declared class must all describe the same element.
        return new JAXBElement<WsDocument>(_WsDocument_QNAME, WsDocument.class, null, value);
    }

}
