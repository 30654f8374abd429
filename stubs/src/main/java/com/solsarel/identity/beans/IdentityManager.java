// Stand-in of the BPM platform's identity bean: the users and groups given to the runner.
package com.solsarel.identity.beans;

import com.solsarel.identity.entities.Group;
import com.solsarel.identity.entities.User;

import java.util.LinkedHashMap;
import java.util.Map;

public class IdentityManager {

  private final Map<String, User> users = new LinkedHashMap<>();
  private final Map<String, Group> groups = new LinkedHashMap<>();

  public void addUser(User user) {
    users.put(user.getName(), user);
  }

  /** The user of that name, or null. */
  public User getUserByName(String name) {
    return users.get(name);
  }

  /** The group of that name, made on first use. */
  public Group getGroup(String name) {
    return groups.computeIfAbsent(name, Group::new);
  }
}
