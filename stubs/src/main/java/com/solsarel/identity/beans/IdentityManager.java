// Stand-in of the BPM platform's identity bean: the users, groups and clients given to the runner.
package com.solsarel.identity.beans;

import com.solsarel.identity.entities.Client;
import com.solsarel.identity.entities.Group;
import com.solsarel.identity.entities.Identity;
import com.solsarel.identity.entities.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.Host;

public class IdentityManager {

  private final Map<String, User> users = new LinkedHashMap<>();
  private final Map<String, Group> groups = new LinkedHashMap<>();
  private final Map<String, Client> clients = new LinkedHashMap<>();

  /** Adds the user; users and groups are numbered from 1 in the order they are added. */
  public void addUser(User user) {
    user.setId(users.size() + groups.size() + 1);
    users.put(user.getName(), user);
  }

  /** The user of that name, or null. */
  public User getUserByName(String name) {
    return users.get(name);
  }

  /** The group of that name, made on first use. */
  public Group getGroup(String name) {
    return groups.computeIfAbsent(name, key -> {
      Group group = new Group(key);
      group.setId(users.size() + groups.size() + 1);
      return group;
    });
  }

  public List<Identity> getAllIdentities() {
    List<Identity> identities = new ArrayList<>(users.values());
    identities.addAll(groups.values());
    return identities;
  }

  public List<User> getUsersByGroup(String groupName) {
    return groups.containsKey(groupName) ? groups.get(groupName).getMembers() : new ArrayList<>();
  }

  /** Adds and persists a client; the first one added is the current client. */
  public Client addClient(String name) {
    Client client = new Client(name);
    Host.entityManager().persist(client);
    clients.put(name, client);
    return client;
  }

  /** The client of that name, or null. */
  public Client getClientByName(String name) {
    return clients.get(name);
  }

  /** The client the execution runs for: the first one added, or "default" when none was. */
  public Client getCurrentClient() {
    return clients.isEmpty() ? addClient("default") : clients.values().iterator().next();
  }
}
