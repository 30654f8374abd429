package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RepositoryObjectType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="RepositoryObjectType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NotSet"/>
 *     &lt;enumeration value="Folder"/>
 *     &lt;enumeration value="FolderView"/>
 *     &lt;enumeration value="Document"/>
 *     &lt;enumeration value="DocumentView"/>
 *     &lt;enumeration value="Pool"/>
 *     &lt;enumeration value="FullText"/>
 *     &lt;enumeration value="XMLFolder"/>
 *     &lt;enumeration value="XMLSchemaMapping"/>
 *     &lt;enumeration value="LookupTable"/>
 *     &lt;enumeration value="ArchiveUnit"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RepositoryObjectType")
@XmlEnum
public enum RepositoryObjectType {

    /**
     * Each constant keeps the exact schema string; the Java name is only an upper-case form of it,
     * so the XmlEnumValue text must not change.
     */
    @XmlEnumValue("NotSet")
    NOT_SET("NotSet"),
    @XmlEnumValue("Folder")
    FOLDER("Folder"),
    @XmlEnumValue("FolderView")
    FOLDER_VIEW("FolderView"),
    @XmlEnumValue("Document")
    DOCUMENT("Document"),
    @XmlEnumValue("DocumentView")
    DOCUMENT_VIEW("DocumentView"),
    @XmlEnumValue("Pool")
    POOL("Pool"),
    @XmlEnumValue("FullText")
    FULL_TEXT("FullText"),
    @XmlEnumValue("XMLFolder")
    XML_FOLDER("XMLFolder"),
    @XmlEnumValue("XMLSchemaMapping")
    XML_SCHEMA_MAPPING("XMLSchemaMapping"),
    @XmlEnumValue("LookupTable")
    LOOKUP_TABLE("LookupTable"),
    @XmlEnumValue("ArchiveUnit")
    ARCHIVE_UNIT("ArchiveUnit");
    /**
     * Holds the wire string that value() returns and fromValue matches against.
     */
    private final String value;

    RepositoryObjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "folder" does not map to FOLDER.
     */
    public static RepositoryObjectType fromValue(String v) {
        for (RepositoryObjectType c: RepositoryObjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown string, including null, ends in IllegalArgumentException rather than a null
        // return; null never equals any stored value.
        throw new IllegalArgumentException(v);
    }

}
