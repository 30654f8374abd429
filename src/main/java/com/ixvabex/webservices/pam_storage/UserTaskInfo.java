package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserTaskInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserTaskInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskAssignments" type="{http://www.hs-soft.com/webservices/PAM-STORAGE}ArrayOfTaskAssignment" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserTaskInfo", propOrder = {
    "taskAssignments"
})
public class UserTaskInfo {

    // TaskAssignments is optional, so this stays null when the element is absent rather than being
    // an empty wrapper.
    @XmlElement(name = "TaskAssignments")
    protected ArrayOfTaskAssignment taskAssignments;

    /**
     * Gets the value of the taskAssignments property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfTaskAssignment }
     *     
     */
    public ArrayOfTaskAssignment getTaskAssignments() {
        // Returns null when the server sent no TaskAssignments element.
        return taskAssignments;
    }

    /**
     * Sets the value of the taskAssignments property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfTaskAssignment }
     *     
     */
    public void setTaskAssignments(ArrayOfTaskAssignment value) {
        this.taskAssignments = value;
    }

}
