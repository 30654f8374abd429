package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.bpm.entities.NodeInstance;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;
import org.jbpm.graph.exe.Token;

/**
 * Signals all softlinked subprocesses that are waiting on a node whose name starts with the given
 * waitstateIdentifier
 * 
 */
public class SignalSoftlinksByWaitstateIdentifierHandler implements ActionHandler
{
  private static final long serialVersionUID = -6798408126667590829L;

  private String waitStateIdentifier;

  private ProcessInstanceManager processInstanceManager;
  /**
   * Both fields are filled again on every execute, so they carry no state between runs.
   */
  private ArrayList<ProcessInstance> slList;

  @Override
  public void execute (ExecutionContext executionContext)
  {
    try
    {
      javax.naming.Context jndiContext = JNDIHelper.getJNDIContext (executionContext);
      processInstanceManager = JNDIHelper.getJNDIObject (ProcessInstanceManager.class,
          jndiContext);

      ContextInstance ci = executionContext.getContextInstance ();
      Map<String, String> vm = VariablesHelper.fillVariablesMap (executionContext
          .getProcessInstance ());
      // The resolved identifier is kept apart from the template; a null identifier would make
      // startsWith throw NullPointerException.
      String waitStateIdentifier = VariablesHelper.replaceVariablesFromProperties (
          this.waitStateIdentifier, ci, vm);

      // fetch all softlink subprocesses of the current activity instance
      ProcessInstance pi = executionContext.getProcessInstance ();
      long piId = pi.getId ();

      slList = new ArrayList<ProcessInstance> ();
      // Softlinks are collected depth-first, so softlinks of softlinks are signaled too. A cycle
      // in the links would recurse without end.
      getSoftlinksRecursive (piId);

      // check softlinkd subprocesses for running activities and signal
      Map<Token, String> signalMap = new HashMap<Token, String> ();
      for (ProcessInstance sl : slList)
      {
        // since we don't know the state directly, we simply signal all of its running nodes with
        // default transition.
        if (!sl.hasEnded ())
        {
          for (NodeInstance ni : sl.getNodeInstances ())
          {
            String currNodeName = ni.getName ();
            // Only running nodes qualify, meaning started and not yet ended, whose names start
            // with the identifier.
            if (currNodeName != null && currNodeName.startsWith (waitStateIdentifier)
                && ni.getRealStart () != null && ni.getRealEnd () == null)
            {
              String transName = ni.getDefaultLeavingTransition ().getName ();
              if (ni.getToken () != null)
              {
                // only signal on the token of the currently-running node. otherwise we might signal
                // twice.
                if (ni.equals (ni.getToken ().getNodeInstance ()))
                {
                  signalMap.put (ni.getToken (), transName);
                }
              } else
              {
                // node instance without a token: signal the softlinked subprocess via its root token
                signalMap.put (sl.getRootToken (), transName);
              }
            }
          }
        }
      }

      // signal each collected token with its default leaving transition
      for (Token token : signalMap.keySet ())
      {
        token.signal (signalMap.get (token), null);
      }

    } catch (NamingException e)
    {
      e.printStackTrace ();
    }
  }

  private void getSoftlinksRecursive (long id)
  {
    List<ProcessInstance> tmpSlList = processInstanceManager.getSoftLinkedSubprocesses (id);
    for (ProcessInstance inst : tmpSlList)
    {
      slList.add (inst);
      getSoftlinksRecursive (inst.getId ());
    }
  }
}
