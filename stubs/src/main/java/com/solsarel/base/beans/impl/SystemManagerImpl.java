// Stand-in of the BPM platform: the name of the engine's own user.
package com.solsarel.base.beans.impl;

public class SystemManagerImpl {

  public static final String DEFAULT_ENGINE_USER = "bpm-engine";
}
