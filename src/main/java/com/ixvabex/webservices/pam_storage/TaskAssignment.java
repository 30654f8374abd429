package com.ixvabex.webservices.pam_storage;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskAssignment complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskAssignment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UserID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IsParent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="TaskID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskAssignment", propOrder = {
    "userID",
    "username",
    "isParent",
    "taskID"
})
public class TaskAssignment {

    // UserID and TaskID are primitive ints: when not set they read as 0 and they are always
    // marshalled, so 0 cannot be told apart from absent.
    @XmlElement(name = "UserID")
    protected int userID;
    // Username is the only optional element here and stays null when missing.
    @XmlElement(name = "Username")
    protected String username;
    // Element order on the wire follows propOrder: UserID, Username, IsParent, TaskID.
    @XmlElement(name = "IsParent")
    protected boolean isParent;
    @XmlElement(name = "TaskID")
    protected int taskID;

    /**
     * Gets the value of the userID property.
     * 
     */
    public int getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     * 
     */
    public void setUserID(int value) {
        this.userID = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the isParent property.
     * 
     */
    public boolean isIsParent() {
        // The getter name isIsParent comes from the property being named isParent with an is
        // prefix added for booleans.
        return isParent;
    }

    /**
     * Sets the value of the isParent property.
     * 
     */
    public void setIsParent(boolean value) {
        this.isParent = value;
    }

    /**
     * Gets the value of the taskID property.
     * 
     */
    public int getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     * 
     */
    public void setTaskID(int value) {
        this.taskID = value;
    }

}
