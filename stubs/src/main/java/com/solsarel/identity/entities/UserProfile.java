// Stand-in of the BPM platform: the profile of a user.
package com.solsarel.identity.entities;

public class UserProfile {

  private String phoneNumber;

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }
}
