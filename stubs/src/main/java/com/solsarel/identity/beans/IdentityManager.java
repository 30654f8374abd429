// Stand-in of the BPM platform's identity bean: the users given to the runner.
package com.solsarel.identity.beans;

import com.solsarel.identity.entities.User;

import java.util.LinkedHashMap;
import java.util.Map;

public class IdentityManager {

  private final Map<String, User> users = new LinkedHashMap<>();

  public void addUser(User user) {
    users.put(user.getName(), user);
  }

  /** The user of that name, or null. */
  public User getUserByName(String name) {
    return users.get(name);
  }
}
