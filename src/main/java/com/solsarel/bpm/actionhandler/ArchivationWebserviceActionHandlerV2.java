/*
 * Archives the documents of a jBPM process instance's parent folder through a SOAP storage web
 * service, and writes "true" or "false" to a process variable to report the outcome. execute calls
 * four steps in a fixed order. init resolves the settings, builds the authenticated port and the
 * shared WsDocument with its metadata. gatherDocuments picks the documents, handleDocuments loads
 * each one's bytes and MD5 into that WsDocument, and archiveDocuments sends it once per
 * material-number pair read from process variables. Each step reads fields that the earlier steps
 * set, so the order cannot change.
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.DefaultConfiguration;
import com.solsarel.dms.entities.Document;
import com.solsarel.util.VariablesHelper;
import com.ixvabex.webservices.pam_storage.ActionFlag;
import com.ixvabex.webservices.pam_storage.ArrayOfFolderLevelProperties;
import com.ixvabex.webservices.pam_storage.ArrayOfNameValue;
import com.ixvabex.webservices.pam_storage.CheckOutStatus;
import com.ixvabex.webservices.pam_storage.FolderLevelProperties;
import com.ixvabex.webservices.pam_storage.Md5Value;
import com.ixvabex.webservices.pam_storage.NameValue;
import com.ixvabex.webservices.pam_storage.Pam4ProjectWSASoap;
import com.ixvabex.webservices.pam_storage.WsContent;
import com.ixvabex.webservices.pam_storage.WsDocument;
import com.ixvabex.webservices.pam_storage.WsFile;

import jakarta.xml.ws.BindingProvider;
import jakarta.xml.ws.Service;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

public class ArchivationWebserviceActionHandlerV2 implements ActionHandler {

	private static final long serialVersionUID = -4482543986934133858L;

	// wsdl
	private static final String URL = "secureex_url";
	/**
	 * These are property keys for DefaultConfiguration. They are used only when the matching
	 * configured value is null.
	 */
	private static final String Q_NAMESPACE_URI = "secureex_qnamespace_uri";
	private static final String Q_LOCAL_PART = "secureex_qlocalpart";
	private static final String DOMAIN = "secureex_domain";

	private Log logger;

	/**
	 * The prefix is joined directly to username with no separator, and the result is the login
	 * sent with each request.
	 */
	private String username_prefix = "EXAMPLECORP_DE\\";
	private String username = null;
	private String password = null;
	private String documentsVariable = null;
	private String zeichnr = null;
	private String zeichbeschr = null;
	private String zeichtyp = null;
	
	private String companyCodeValue = null;

	private String docclassname = "Änderungsmitteilung";
	private String docstate = "GÜLTIG";
	private String hierachyname = "Produktion";

	private String companyCodeLabel = "COMPANYCODE";
	private String productSapNo = "PRODUKT_SAP_NR_SHORT";

	private String zartikel = "zartikelnr_neu";
	private String zartikelrecursion = "bet_mat_sap_neu";

	private String archivationsucceed = "archivation_succeed";

	/**
	 * When true, the documents archived are those in the parent folder whose ids are not listed in
	 * the documents variable. When false, only the listed documents are archived.
	 */
	private boolean archiveUnselected = true;

	// internal
	private String url = null;
	private String qNamespaceUri = null;
	private String qLocalPart = null;
	private String domain = null;
	/** The configured values of the fields init resolves, kept so that every run resolves them anew. */
	private String[] configured;
	/**
	 * Holds the raw value of the process variable named by documentsVariable. It is null when the
	 * variable is unset.
	 */
	private String csvDocIds = null;

	private List<Document<?>> docList = null;

	private Service service = null;
	private Pam4ProjectWSASoap soap = null;
	/**
	 * A new WsDocument is built on every run. Every archive3N call in that run sends its same
	 * description items and content files.
	 */
	private WsDocument doc = null;
	private ExecutionContext executionContext = null;

	public ArchivationWebserviceActionHandlerV2() {
		this.logger = LogFactory.getLog(this.getClass());
	}

	/**
	 * Any exception from the four steps is caught and logged rather than rethrown, so the process
	 * continues either way. A run with no material numbers makes no archive call but still reports
	 * "true".
	 */
	public void execute(ExecutionContext executionContext) {
		try {
			this.init(executionContext);
			this.gatherDocuments();
			this.handleDocuments();
			this.archiveDocuments();
			executionContext.getContextInstance().setVariable(
					this.archivationsucceed, "true");
		} catch (Exception e) {
			// If init fails before archivationsucceed is resolved, the variable name from the
			// previous run is used. On the first run that name is the field default.
			executionContext.getContextInstance().setVariable(
					this.archivationsucceed, "false");
			this.logger.error(e.getMessage(), e);
		}
	}

	private void init(ExecutionContext executionContext)
			throws MalformedURLException {
		this.logger.info("initializing archivationhandler 0.4.23 (jakarta)");

		// parse user input; the configured values are kept so that every run resolves them anew
		if (configured == null) {
			// The snapshot is taken only on the first run, from the field values at that time.
			// Later runs overwrite the same fields, so they resolve these saved originals and not
			// the results of an earlier run.
			configured = new String[] { username_prefix, username, password, documentsVariable, docclassname, docstate,
					hierachyname, zartikel, zartikelrecursion, zeichnr, zeichbeschr, zeichtyp, archivationsucceed,
					companyCodeValue, companyCodeLabel, productSapNo, qNamespaceUri, qLocalPart, domain };
		}
		ContextInstance ci = executionContext.getContextInstance();
		Map<String, String> vm = VariablesHelper
				.fillVariablesMap(executionContext.getProcessInstance());

		this.username_prefix = VariablesHelper
				.replaceVariablesFromProperties(configured[0], ci, vm);
		this.username = VariablesHelper.replaceVariablesFromProperties(
				configured[1], ci, vm);
		this.password = VariablesHelper.replaceVariablesFromProperties(
				configured[2], ci, vm);

		this.documentsVariable = VariablesHelper
				.replaceVariablesFromProperties(configured[3], ci, vm);

		this.docclassname = VariablesHelper.replaceVariablesFromProperties(
				configured[4], ci, vm);
		this.docstate = VariablesHelper.replaceVariablesFromProperties(
				configured[5], ci, vm);
		this.hierachyname = VariablesHelper.replaceVariablesFromProperties(
				configured[6], ci, vm);
		this.zartikel = VariablesHelper.replaceVariablesFromProperties(
				configured[7], ci, vm);
		this.zartikelrecursion = VariablesHelper
				.replaceVariablesFromProperties(configured[8], ci, vm);

		this.zeichnr = VariablesHelper.replaceVariablesFromProperties(
				configured[9], ci, vm);
		this.zeichbeschr = VariablesHelper.replaceVariablesFromProperties(
				configured[10], ci, vm);
		this.zeichtyp = VariablesHelper.replaceVariablesFromProperties(
				configured[11], ci, vm);

		this.archivationsucceed = VariablesHelper
				.replaceVariablesFromProperties(configured[12], ci, vm);
		
		this.companyCodeValue = VariablesHelper.replaceVariablesFromProperties(
				configured[13], ci, vm);
		this.companyCodeLabel = VariablesHelper.replaceVariablesFromProperties(
				configured[14], ci, vm);
		this.productSapNo = VariablesHelper.replaceVariablesFromProperties(
				configured[15], ci, vm);

		// init
		this.executionContext = executionContext;

		// endpointconfiguration
		URL resource = ArchivationWebserviceActionHandlerV2.class
				.getClassLoader().getResource("wsdl.xml");
		// If wsdl.xml is not found on the classpath, url keeps its value from the previous run.
		if (resource != null) {
			this.url = resource.toString();
		}
		this.logger.info("endpointconfiguration url: " + this.url);

		// A null configured value falls back to the DefaultConfiguration property. Either value is
		// then passed through placeholder replacement.
		this.qNamespaceUri = configured[16];
		if (this.qNamespaceUri == null) {
			this.qNamespaceUri = DefaultConfiguration
					.getPropertyValue(ArchivationWebserviceActionHandlerV2.Q_NAMESPACE_URI);
		}
		this.qNamespaceUri = VariablesHelper.replaceVariablesFromProperties(
				this.qNamespaceUri, ci, vm);
		this.logger.info("endpointconfiguration qnamespaceuri: "
				+ this.qNamespaceUri);

		this.qLocalPart = configured[17];
		if (this.qLocalPart == null) {
			this.qLocalPart = DefaultConfiguration
					.getPropertyValue(ArchivationWebserviceActionHandlerV2.Q_LOCAL_PART);
		}
		this.qLocalPart = VariablesHelper.replaceVariablesFromProperties(
				this.qLocalPart, ci, vm);
		this.logger.info("endpointconfiguration qlocalpart: "
				+ this.qLocalPart);

		this.domain = configured[18];
		if (this.domain == null) {
			this.domain = DefaultConfiguration.getPropertyValue(ArchivationWebserviceActionHandlerV2.DOMAIN);
		}
		this.domain = VariablesHelper.replaceVariablesFromProperties(
				this.domain, ci, vm);
		this.logger.info("endpointconfiguration domain: " + this.domain);

		this.service = Service.create(new URL(this.url), new QName(
				this.qNamespaceUri, this.qLocalPart));
		this.logger.info("service initialized");
		this.soap = this.service.getPort(Pam4ProjectWSASoap.class);
		this.logger.info("soap initialized");
		((BindingProvider) this.soap).getRequestContext().put(
				"jakarta.xml.ws.security.auth.username", this.username_prefix
						+ this.username);
		((BindingProvider) this.soap).getRequestContext().put(
				"jakarta.xml.ws.security.auth.password", this.password);
		this.logger.info("soap authenticated");

		// init wsdoc
		this.doc = new WsDocument();

		// prepare metadata
		this.doc.setCheckOutStatus(CheckOutStatus.CHECKED_IN);
		this.logger.info("wsdoc initialized and state set to: checked_in");

		// zeichnr default fill
		if (StringUtils.isBlank(this.zeichnr)) {
			// Blank values fall back to process data: zeichnr to the process instance id,
			// zeichbeschr to variable "nr", and zeichtyp to "change_type".
			this.zeichnr = String.valueOf(executionContext.getProcessInstance()
					.getId());
		}

		// zeichbeschr default fill
		if (StringUtils.isBlank(this.zeichbeschr)) {
			this.zeichbeschr = (String) executionContext.getVariable("nr");
		}

		// zeichtyp (default fill)
		if (StringUtils.isBlank(this.zeichtyp)) {
			this.zeichtyp = (String) executionContext
					.getVariable("change_type");
		}

		// ZEICH_NR_EN and ZEICH_BESCHR_EN repeat the values of ZEICH_NR and ZEICH_BESCHR.
		ArrayList<MetaData> metaData = new ArrayList<MetaData>();
		metaData.add(new MetaData("DOCCLASSNAME", this.docclassname));
		metaData.add(new MetaData("STATUS", this.docstate));
		metaData.add(new MetaData("ZEICH_NR", this.zeichnr));
		metaData.add(new MetaData("ZEICH_NR_EN", this.zeichnr));
		metaData.add(new MetaData("ZEICH_BESCHR", this.zeichbeschr));
		metaData.add(new MetaData("ZEICH_BESCHR_EN", this.zeichbeschr));
		metaData.add(new MetaData("ZEICH_TYP", this.zeichtyp));

		for (MetaData m : metaData) {
			NameValue nameValue = new NameValue();
			nameValue.setName(m._Name);
			nameValue.setValue(m._Value);
			this.doc.getDescriptionItems().add(nameValue);
			this.logger.info("descriptionitem [" + m.toString()
					+ "] added to wsdoc");
		}

		// did we get a comma-separated-value of document ids? (default fill)
		this.csvDocIds = (String) executionContext.getContextInstance()
				.getVariable(this.documentsVariable);
		this.logger.info("docvariablename: " + this.documentsVariable
				+ " csvdocids found: " + this.csvDocIds);

		this.logger.info("archivationhandler 0.4.23 initialized");
	}

	/**
	 * Builds docList from the comma-separated ids in csvDocIds and from the archiveUnselected
	 * flag.
	 */
	private void gatherDocuments() {
		this.docList = new ArrayList<Document<?>>();

		String[] split = null;
		if (this.csvDocIds == null) {
			split = new String[] {};
		} else {
			split = this.csvDocIds.split(",");
		}

		List<Document<?>> selected = new ArrayList<Document<?>>();
		for (String strId : split) {
			// Each piece must parse as a long once trimmed, or the run fails and reports "false".
			// An empty variable value also fails, because "".split(",") yields one empty piece.
			// Ids that match no document are skipped.
			long docId = Long.parseLong(strId.trim());
			Document<?> document = this.getDocument(Long.valueOf(docId));
			if (document != null) {
				selected.add(document);
			}
		}

		// The lookup compares ids, so a document counts as selected even if it is a different
		// object from the one in the list.
		if (this.archiveUnselected) {
			List<?> allDocuments = this.executionContext.getProcessInstance()
					.getParentFolder().getDocuments();
			this.logger.info("process holds " + allDocuments.size()
					+ " documents");
			for (Object obj : allDocuments) {
				@SuppressWarnings("unchecked")
				Document<?> tmpDoc = (Document<?>) obj;
				if (!this.docIsSelected(tmpDoc, selected)) {
					this.docList.add(tmpDoc);
				}
			}
		} else {
			this.docList = selected;
		}

		this.logger.info(this.docList.size()
				+ " documents selected for archivation");
	}

	/**
	 * Appends one upload entry per document in docList to the shared WsDocument. The full content
	 * of each document is held in memory.
	 */
	private void handleDocuments() throws NoSuchAlgorithmException,
			SQLException, IOException {
		// for each document, read its content and mark it for upload
		for (Document<?> doc : this.docList) {

			WsContent content = new WsContent();
			WsFile wsFile = new WsFile();
			wsFile.setAction(ActionFlag.UPLOAD);
			// The name is split at its last dot. For "plan.v2.pdf" the file name becomes
			// "plan.v2." and the extension "pdf". A name with no dot gets a trailing "." and an
			// empty extension.
			wsFile.setFileName(FilenameUtils.getBaseName(doc.getName()) + ".");
			wsFile.setFileExtension(FilenameUtils.getExtension(doc.getName()));

			byte[] docContent = this.getDocumentContent(doc);
			// The checksum is the MD5 of exactly the bytes sent inline, written as 32 lowercase
			// hex characters by Hex.encodeHex.
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(docContent);
			byte[] resultByte = messageDigest.digest();
			String result = new String(Hex.encodeHex(resultByte));

			Md5Value md5 = new Md5Value();
			md5.setHexMd5(result);
			wsFile.setCheckSum(md5);
			wsFile.setInlineBytes(docContent);

			content.setContentFile(wsFile);

			this.doc.getContentFiles().add(content);

			this.logger.info("marked '" + wsFile.getFileName()
					+ "' for upload");
		}
	}

	/**
	 * Makes one archive3N call for each material-number pair. Every call sends two folder levels,
	 * company code and product revision.
	 */
	private void archiveDocuments() {
		for (String[] sapNos : this.getSapMaterialNosRecursive(null)) {
			ArrayOfFolderLevelProperties folderProperties = new ArrayOfFolderLevelProperties();
			folderProperties.getFolderLevelProperties().clear();
			ArrayList<LevelData> propertiesData = new ArrayList<LevelData>();
			propertiesData
					.add(new LevelData("Buchungskreis", this.companyCodeLabel,
							this.companyCodeValue));
			// The revision value joins the two parts of the pair. For "1234567XYAB" this gives
			// "1234567" + "AB" = "1234567AB".
			propertiesData
					.add(new LevelData("Produkt Revision",
							this.productSapNo, sapNos[0] + sapNos[1]));
			this.logger.info("Level: Buchungskreis | Name: "
					+ this.companyCodeLabel + " | Value: "
					+ this.companyCodeValue);
			this.logger.info("Level: Produkt Revision | Name: "
					+ this.productSapNo + " | Value: " + sapNos[0] + sapNos[1]);

			for (LevelData l : propertiesData) {

				FolderLevelProperties levelPropertiesLevel = new FolderLevelProperties();
				levelPropertiesLevel.setHierachyLevelIdentifier(l._Level);

				ArrayOfNameValue nameValue = new ArrayOfNameValue();
				NameValue value = new NameValue();
				value.setName(l._Name);
				value.setValue(l._Value);
				nameValue.getNameValue().add(value);

				levelPropertiesLevel.setProperties(nameValue);
				folderProperties.getFolderLevelProperties().add(
						levelPropertiesLevel);
			}

			// If one call throws, the pairs after it are not archived, and execute reports "false"
			// even when earlier calls succeeded.
			String eid = this.soap.archive3N(this.hierachyname,
					folderProperties, this.doc.getDescriptionItems(),
					this.doc.getContentFiles(), true);
			this.logger.info("eid: " + eid);
		}
	}

	/**
	 * Scans every document in the parent folder and compares ids with equals. It returns null when
	 * none matches.
	 */
	private Document<?> getDocument(Long id) {
		ProcessInstance pi = this.executionContext.getProcessInstance();
		this.logger.info("process id:" + pi.getId());
		List<?> documents = pi.getParentFolder().getDocuments();
		this.logger.info("docs in parent folder: " + documents.size());

		Document<?> docReturn = null;

		for (Object obj : documents) {
			@SuppressWarnings("unchecked")
			Document<?> tmpDoc = (Document<?>) obj;
			this.logger.debug("doc in parent folder: " + tmpDoc.getId());

			// The loop does not stop at the first match, so if two documents share an id the last
			// one wins.
			if (tmpDoc.getId().equals(id)) {
				docReturn = tmpDoc;
			}
		}

		if (docReturn != null) {
			this.logger.info("found document: " + docReturn.getName());
		}

		return docReturn;
	}

	/**
	 * Returns true when any entry in selected has the same id as doc. An empty list gives false.
	 */
	private boolean docIsSelected(Document<?> doc, List<Document<?>> selected) {
		boolean found = false;

		for (Document<?> tmp : selected) {
			if (doc.getId().equals(tmp.getId())) {
				found = true;
			}
		}

		return found;
	}

	private byte[] getDocumentContent(Document<?> doc) throws SQLException,
			IOException {
		// The content must be a java.sql.Blob, or the cast fails and the run reports "false". The
		// stream is closed by try-with-resources.
		Blob blob = (Blob) doc.getContent();
		try (InputStream in = blob.getBinaryStream()) {
			return IOUtils.toByteArray(in);
		}
	}

	/**
	 * A null count reads the variable named by zartikel. After that the variables
	 * zartikelrecursion[0], [1], [2] and so on are read in turn, until the first one that is null.
	 */
	private List<String[]> getSapMaterialNosRecursive(Integer count) {
		List<String[]> result = new ArrayList<String[]>();

		String varName = this.zartikel;
		if (count != null) {
			// With zartikelrecursion set to "bet_mat_sap_neu" and count 2, the variable read is
			// "bet_mat_sap_neu[2]".
			varName = this.zartikelrecursion + "[" + count + "]";
		}

		Object var = this.executionContext.getVariable(varName);
		if (var != null) {
			String sapMaterialNr = (String) var;
			this.logger.info("variable " + varName
					+ " contains sapmaterialnr: " + sapMaterialNr);
			// Each value needs at least seven characters, or substring throws and the run fails.
			// For "1234567XYAB" the pair is "1234567" and "AB". Characters between the two parts
			// are dropped.
			int length = sapMaterialNr.length();
			// parentseqid is the first seven characters,
			// searchstring the last two
			String parentSEQID = sapMaterialNr.substring(0, 7);
			this.logger.info("parentseqid: " + parentSEQID);
			String searchString = sapMaterialNr.substring(length - 2);
			this.logger.info("searchstring: " + searchString);
			// The next call passes 0 after the base variable, and count + 1 after that. A gap in
			// the indexes ends the list.
			result.add(new String[] { parentSEQID, searchString });
			// recursion
			result.addAll(this.getSapMaterialNosRecursive(Integer
					.valueOf(count != null ? ++count : 0)));
		} else {
			this.logger.warn("variable: '" + varName
					+ "' is null -> no sap material nos to process!");
		}

		return result;
	}

	/**
	 * This is a name/value pair that init turns into a NameValue description item.
	 */
	private final class MetaData {
		public String _Name = null;
		public String _Value = null;

		public MetaData(String name, String value) {
			this._Name = name;
			this._Value = value;
		}

		@Override
		public String toString() {
			return "name: " + this._Name + " value: " + this._Value;
		}
	}

	/**
	 * This is one folder level and its single property, used by archiveDocuments to build
	 * FolderLevelProperties.
	 */
	private final class LevelData {
		public String _Level = null;
		public String _Name = null;
		public String _Value = null;

		public LevelData(String level, String name, String value) {
			this._Level = level;
			this._Name = name;
			this._Value = value;
		}

		@Override
		public String toString() {
			return "level: " + this._Level + " name: " + this._Name
					+ " value: " + this._Value;
		}
	}
}
