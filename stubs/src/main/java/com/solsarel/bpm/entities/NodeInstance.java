// Stand-in of the BPM platform: the record of one visit of a token to a node.
package com.solsarel.bpm.entities;

import java.util.Calendar;

import org.jbpm.graph.def.Node;
import org.jbpm.graph.def.Transition;
import org.jbpm.graph.exe.Token;

public class NodeInstance {

  private final Node node;
  private final Token token;
  private final Calendar realStart = Calendar.getInstance();
  private Calendar realEnd;
  private boolean completed;

  public NodeInstance(Node node, Token token) {
    this.node = node;
    this.token = token;
  }

  public String getName() {
    return node.getName();
  }

  public Token getToken() {
    return token;
  }

  public Calendar getRealStart() {
    return realStart;
  }

  public Calendar getRealEnd() {
    return realEnd;
  }

  public boolean isCompleted() {
    return completed;
  }

  /** Node instances of this stand-in are never archived. */
  public boolean isArchive() {
    return false;
  }

  public void complete() {
    completed = true;
    realEnd = Calendar.getInstance();
  }

  public Transition getDefaultLeavingTransition() {
    return node.getDefaultLeavingTransition();
  }
}
