// Stand-in of the BPM platform: a user.
package com.solsarel.identity.entities;

public class User extends Identity {

  private String namefirst;
  private String namelast;
  private String email;
  private final UserProfile userProfile = new UserProfile();

  public User(String name) {
    super(name);
  }

  public String getNamefirst() {
    return namefirst;
  }

  public void setNamefirst(String namefirst) {
    this.namefirst = namefirst;
  }

  public String getNamelast() {
    return namelast;
  }

  public void setNamelast(String namelast) {
    this.namelast = namelast;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public UserProfile getUserProfile() {
    return userProfile;
  }

  /** How notifications name the user: first and last name, else the user name. */
  public String getNotificationLabel() {
    return namefirst == null && namelast == null ? getName()
        : ((namefirst == null ? "" : namefirst) + " " + (namelast == null ? "" : namelast)).trim();
  }
}
