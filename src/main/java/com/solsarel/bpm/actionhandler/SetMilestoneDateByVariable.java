package com.solsarel.bpm.actionhandler;

import com.solsarel.base.beans.GenericEntityManager;
import com.solsarel.bpm.beans.NodeManager;
import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.bpm.entities.NodeInstance;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.jpdl.exe.MilestoneInstance;

/**
 * Sets the date of the milestones with the given name from a variable and recalculates the CPM of
 * the process instance if a milestone was changed.
 */

public class SetMilestoneDateByVariable implements ActionHandler
{

  private static final long serialVersionUID = -2952602435800673430L;
  /**
   * These fields hold the configured templates; execute resolves them into locals, so a second
   * run on the same instance resolves them again.
   */
  private String mileStoneName = "";
  private String mileStoneDate = "";
  private String mileStoneDateFormat = "";

  @Override
  public void execute (ExecutionContext executionContext) throws Exception
  {

    javax.naming.Context jndiContext = JNDIHelper.getJNDIContext (executionContext);
    ProcessInstanceManager processInstanceManager = JNDIHelper
        .getJNDIObject (ProcessInstanceManager.class, jndiContext);
    NodeManager nodeManager = JNDIHelper.getJNDIObject (NodeManager.class, jndiContext);
    GenericEntityManager genManager = JNDIHelper.getJNDIObject (GenericEntityManager.class,
        jndiContext);

    List<NodeInstance> nodeList = nodeManager.findNodeInstancesByProcessInstanceID (
        executionContext.getProcessInstance ().getId ());

    Map<String, String> variablesMap = VariablesHelper.fillVariablesMap (executionContext);

    // All three values are resolved from process variables before parsing, so the date and format
    // may come from variables; the configured fields keep their placeholders for the next run.
    String mileStoneDate = VariablesHelper.replaceVariablesFromProperties (this.mileStoneDate, variablesMap, executionContext);
    String mileStoneName = VariablesHelper.replaceVariablesFromProperties (this.mileStoneName, variablesMap, executionContext);
    String mileStoneDateFormat = VariablesHelper.replaceVariablesFromProperties (this.mileStoneDateFormat, variablesMap,
        executionContext);
    boolean changed = false;

    // The format must match the resolved date string; a mismatch makes parse throw a
    // ParseException and no milestone is changed.
    SimpleDateFormat sdf = new SimpleDateFormat (mileStoneDateFormat);
    Date date = sdf.parse (mileStoneDate);
    Calendar cal = Calendar.getInstance ();
    cal.setTime (date);

    for (NodeInstance inst : nodeList)
    {
      // Every milestone with exactly this name is updated, not only the first one; node instances
      // of other types are skipped.
      if (inst instanceof MilestoneInstance && inst.getName ().equals (mileStoneName))
      {
        changed = true;
        ((MilestoneInstance) inst).setMilestoneDate (cal);
        genManager.merge (inst);
      }
    }

    // The CPM is recalculated only if at least one milestone was changed, and only once after all
    // merges.
    if (changed)
    {
      processInstanceManager.calculateCPM (executionContext.getProcessInstance ().getId ());
    }
  }
}
