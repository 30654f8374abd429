// Stand-in of the BPM platform: its unchecked wrapper exception.
package com.solsarel.base;

public class LoomException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public LoomException(Exception cause) {
    super(cause);
  }
}
