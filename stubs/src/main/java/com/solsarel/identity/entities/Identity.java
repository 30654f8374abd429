// Stand-in of the BPM platform: a user or group.
package com.solsarel.identity.entities;

public class Identity {

  private final String name;
  private long id;

  public Identity(String name) {
    this.name = name;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  /** "User" or "Group". */
  public String getClassName() {
    return getClass().getSimpleName();
  }
}
