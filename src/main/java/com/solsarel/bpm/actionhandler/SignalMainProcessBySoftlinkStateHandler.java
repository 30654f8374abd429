package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.bpm.entities.NodeInstance;
import com.solsarel.util.JNDIHelper;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

/**
 * The {@link ActionHandler} for signal the MainProcess by the current subprocess having the
 * requested softlink state.
 *
 */
public class SignalMainProcessBySoftlinkStateHandler implements ActionHandler
{

  private static final long serialVersionUID = -2026811246644628421L;
  private Log logger = LogFactory.getLog (getClass ());

  /** The state of the subprocess to check for */
  private String softLinkState;
  /**
   * An empty activityName makes the main process leave through its default transition; otherwise
   * the named activity is signaled.
   */
  private String activityName = "";

  /**
   * Counts the softlinked subprocesses of the main process that have ended, are the current one or
   * have an active node whose name starts with the softLinkState. If all of them are counted, the
   * main process is signaled.
   *
   * @param executionContext
   * @throws Exception
   */
  @Override
  public void execute (ExecutionContext executionContext) throws Exception
  {
    Map<String, Object> vm = executionContext.getProcessInstance ().getContextInstance ()
        .getVariables ();
    if (vm.containsKey ("INTERNAL_SOFT_LINK"))
    {
      ProcessInstanceManager pim = JNDIHelper.getJNDIObject (ProcessInstanceManager.class,
          JNDIHelper.getJNDIContext (executionContext));

      // look up main process instance
      Long mainProcessInstanceId = Long.valueOf ((String) vm.get ("INTERNAL_SOFT_LINK"));
      ProcessInstance mainProcessInstance = pim.findProcessInstanceByID (mainProcessInstanceId);

      // check all softlinks if their currently active nodes contain the softLinkState
      List<ProcessInstance> slL = pim.getSoftLinkedSubprocesses (mainProcessInstanceId);
      int count = 0;
      for (ProcessInstance sl : slL)
      {
        // Ended subprocesses and the calling one always count as done; the others count only if
        // softLinkState is set.
        if (sl.hasEnded ())
        {
          count++;
          continue;
        } else if (sl.getId () == executionContext.getProcessInstance ().getId ())
        {
          count++;
          continue;
        } else if (softLinkState != null)
        {
          for (NodeInstance nodeInstance : sl.getNodeInstances ())
          {
            // A node counts only if it has started, is neither completed nor archived, and its
            // name starts with softLinkState. Each subprocess adds at most one to the count
            // because of the break.
            if (nodeInstance.getRealStart () != null && !nodeInstance.isCompleted ()
                && !nodeInstance.isArchive ()
                && nodeInstance.getName ().startsWith (softLinkState))
            {
              count++;
              break;
            }
          }
        }
      }

      logger.info ("Found: " + slL.size () + " Softlinks for ProcessInstance: " + mainProcessInstance.getName () + " ID: "
          + mainProcessInstance.getId ());
      logger.info (count + " of " + slL.size () + " Softlinks done");

      // if all softlinks are in the same s-node, signal the main-process
      if (count == slL.size () && activityName.isEmpty ())
      {
        // The root token's node instance must have a default leaving transition, otherwise getName
        // throws NullPointerException.
        String transName = mainProcessInstance
            .getRootToken ().getNodeInstance ().getDefaultLeavingTransition ().getName ();
        mainProcessInstance.signal (transName, null);
        logger.info ("Signaled ProcessInstance: " + mainProcessInstance.getName () + " ID: "
            + mainProcessInstance.getId ());
      } else if (count == slL.size ())
      {
        pim.simplySignalProcessInstance (mainProcessInstance, activityName, null);
        logger.info ("Simplay Signaled ProcessInstance: " + mainProcessInstance.getName () + " ID: "
            + mainProcessInstance.getId () + " Activity: " + activityName);
      }
    }
  }
}
