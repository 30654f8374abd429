// Stand-in of the BPM platform: the profile of a user.
package com.solsarel.identity.entities;

public class UserProfile {

  private String phoneNumber;
  private String companyId;
  private String companyName;
  private String personnelNumber;
  private String department;
  private String costCenter;
  private String country;
  private User supervisor;
  private User departmentChief;
  private User defaultRepresentative;

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getCompanyId() {
    return companyId;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getPersonnelNumber() {
    return personnelNumber;
  }

  public String getDepartment() {
    return department;
  }

  public String getCostCenter() {
    return costCenter;
  }

  public String getCountry() {
    return country;
  }

  public User getSupervisor() {
    return supervisor;
  }

  public User getDepartmentChief() {
    return departmentChief;
  }

  public User getDefaultRepresentative() {
    return defaultRepresentative;
  }
}
