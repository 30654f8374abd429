// Stand-in of the BPM platform: a file of a client's resource tree (templates and the like).
package com.solsarel.resource.entities;

public class Resource {

  private final byte[] content;

  public Resource(byte[] content) {
    this.content = content;
  }

  public byte[] getContent() {
    return content;
  }
}
