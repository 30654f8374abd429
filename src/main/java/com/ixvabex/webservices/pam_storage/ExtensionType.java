package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExtensionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ExtensionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AnnotationFile"/>
 *     &lt;enumeration value="Ocr"/>
 *     &lt;enumeration value="Pdf"/>
 *     &lt;enumeration value="Tiff"/>
 *     &lt;enumeration value="Thumbnail"/>
 *     &lt;enumeration value="Jpeg"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ExtensionType")
@XmlEnum
public enum ExtensionType {

    @XmlEnumValue("AnnotationFile")
    ANNOTATION_FILE("AnnotationFile"),
    @XmlEnumValue("Ocr")
    OCR("Ocr"),
    @XmlEnumValue("Pdf")
    PDF("Pdf"),
    @XmlEnumValue("Tiff")
    TIFF("Tiff"),
    @XmlEnumValue("Thumbnail")
    THUMBNAIL("Thumbnail"),
    @XmlEnumValue("Jpeg")
    JPEG("Jpeg");
    /**
     * Holds the exact schema spelling. It is matched case-sensitively by fromValue.
     */
    private final String value;

    ExtensionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the schema string exactly, for example "Pdf" gives PDF but "PDF" does not. A null or
     * unknown input throws IllegalArgumentException.
     */
    public static ExtensionType fromValue(String v) {
        for (ExtensionType c: ExtensionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message is the rejected input itself, which is null when v was null.
        throw new IllegalArgumentException(v);
    }

}
