// Stand-in of the BPM platform: a group of users.
package com.solsarel.identity.entities;

import java.util.ArrayList;
import java.util.List;

public class Group extends Identity {

  private final List<User> members = new ArrayList<>();

  public Group(String name) {
    super(name);
  }

  public List<User> getMembers() {
    return members;
  }
}
