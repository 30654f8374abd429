// Stand-in of the BPM platform: a user.
package com.solsarel.identity.entities;

public class User extends Identity {

  public User(String name) {
    super(name);
  }
}
