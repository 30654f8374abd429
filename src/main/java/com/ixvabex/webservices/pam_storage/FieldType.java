package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FieldType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="FieldType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INTEGER"/>
 *     &lt;enumeration value="LONGINT"/>
 *     &lt;enumeration value="FLOAT"/>
 *     &lt;enumeration value="BOOLEAN"/>
 *     &lt;enumeration value="VARCHAR"/>
 *     &lt;enumeration value="LONGVARCHAR"/>
 *     &lt;enumeration value="CHAR"/>
 *     &lt;enumeration value="DATE"/>
 *     &lt;enumeration value="SMALLDATE"/>
 *     &lt;enumeration value="TEXT"/>
 *     &lt;enumeration value="SMALLINT"/>
 *     &lt;enumeration value="CURSOR"/>
 *     &lt;enumeration value="VARBINARY"/>
 *     &lt;enumeration value="INTEGER_IDENTITY"/>
 *     &lt;enumeration value="LONGINT_IDENTITY"/>
 *     &lt;enumeration value="SMALLINT_IDENTITY"/>
 *     &lt;enumeration value="NUMERIC_IDENTITY"/>
 *     &lt;enumeration value="BLOB"/>
 *     &lt;enumeration value="DECIMAL"/>
 *     &lt;enumeration value="NVARCHAR"/>
 *     &lt;enumeration value="NTEXT"/>
 *     &lt;enumeration value="NCHAR"/>
 *     &lt;enumeration value="GUID"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "FieldType")
@XmlEnum
public enum FieldType {

    INTEGER,
    LONGINT,
    FLOAT,
    BOOLEAN,
    VARCHAR,
    LONGVARCHAR,
    CHAR,
    DATE,
    SMALLDATE,
    TEXT,
    SMALLINT,
    CURSOR,
    VARBINARY,
    INTEGER_IDENTITY,
    LONGINT_IDENTITY,
    SMALLINT_IDENTITY,
    NUMERIC_IDENTITY,
    BLOB,
    DECIMAL,
    NVARCHAR,
    NTEXT,
    NCHAR,
    GUID;

    /**
     * The wire value equals the constant name, so renaming a constant changes the XML.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for unknown names and
     * NullPointerException for null.
     */
    public static FieldType fromValue(String v) {
        return valueOf(v);
    }

}
