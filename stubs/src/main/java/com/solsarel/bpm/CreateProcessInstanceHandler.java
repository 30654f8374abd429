// Stand-in of the BPM platform: the hook its timer calls to start process instances.
package com.solsarel.bpm;

import com.solsarel.bpm.beans.ProcessInstanceManager;

public interface CreateProcessInstanceHandler {

  void create(ProcessInstanceManager processInstanceManager, String parameters) throws Exception;
}
