package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="buttonName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="fields" type="ArrayOfNameValue" minOccurs="0"/>
 *         &lt;element name="newDocuments" type="ArrayOfString" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "taskId",
    "buttonName",
    "fields",
    "newDocuments"
})
@XmlRootElement(name = "FinishUserTask")
public class FinishUserTask {

    // Required primitive. It serialises as 0 when never set.
    protected int taskId;
    // Optional. Null means no buttonName element is sent.
    protected String buttonName;
    // Null omits the fields element entirely. It is not sent as an empty ArrayOfNameValue.
    protected ArrayOfNameValue fields;
    // Null omits newDocuments. Element order follows propOrder: taskId, buttonName, fields,
    // newDocuments.
    protected ArrayOfString newDocuments;

    /**
     * Gets the value of the taskId property.
     * 
     */
    public int getTaskId() {
        // Returns 0 when the request carried no taskId.
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     * 
     */
    public void setTaskId(int value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the buttonName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getButtonName() {
        return buttonName;
    }

    /**
     * Sets the value of the buttonName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setButtonName(String value) {
        this.buttonName = value;
    }

    /**
     * Gets the value of the fields property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfNameValue }
     *     
     */
    public ArrayOfNameValue getFields() {
        return fields;
    }

    /**
     * Sets the value of the fields property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfNameValue }
     *     
     */
    public void setFields(ArrayOfNameValue value) {
        this.fields = value;
    }

    /**
     * Gets the value of the newDocuments property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getNewDocuments() {
        return newDocuments;
    }

    /**
     * Sets the value of the newDocuments property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfString }
     *     
     */
    public void setNewDocuments(ArrayOfString value) {
        this.newDocuments = value;
    }

}
