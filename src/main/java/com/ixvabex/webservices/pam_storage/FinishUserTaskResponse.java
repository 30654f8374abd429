package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="FinishUserTaskResult" type="UserTaskInfo" minOccurs="0"/>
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
    "finishUserTaskResult"
})
@XmlRootElement(name = "FinishUserTaskResponse")
public class FinishUserTaskResponse {

    // Optional capitalised element. The field is null when the response omits it.
    @XmlElement(name = "FinishUserTaskResult")
    protected UserTaskInfo finishUserTaskResult;

    /**
     * Gets the value of the finishUserTaskResult property.
     * 
     * @return
     *     possible object is
     *     {@link UserTaskInfo }
     *     
     */
    public UserTaskInfo getFinishUserTaskResult() {
        // May return null, so check before reading task data.
        return finishUserTaskResult;
    }

    /**
     * Sets the value of the finishUserTaskResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserTaskInfo }
     *     
     */
    public void setFinishUserTaskResult(UserTaskInfo value) {
        this.finishUserTaskResult = value;
    }

}
