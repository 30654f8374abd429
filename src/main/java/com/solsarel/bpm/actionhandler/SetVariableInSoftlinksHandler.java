package com.solsarel.bpm.actionhandler;

import com.solsarel.bpm.beans.ProcessInstanceManager;
import com.solsarel.util.JNDIHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

/**
 * Adapter based on 
 * {@link ProcessVariableSetter}
 * 
 */
public class SetVariableInSoftlinksHandler implements ActionHandler
{

  private static final long serialVersionUID = -6610645041777320605L;

  private String name;
  private String value;
  private String replaceTokensInValue = "true";

  private String proceedSuper = "false";

  /**
   * Sets variables in all processinstances which have a softlink to the current one
   */
  @Override
  public void execute (ExecutionContext executionContext) throws Exception
  {
    javax.naming.Context jndiContext = JNDIHelper.getJNDIContext (executionContext);
    ProcessInstanceManager pim = JNDIHelper.getJNDIObject (ProcessInstanceManager.class, jndiContext);

    // set up a ProcessVariableSetter
    ProcessVariableSetter pvs = ProcessVariableSetter.class.newInstance ();

    // copy fields into setter
    for (Field field : ProcessVariableSetter.class.getDeclaredFields ())
    {

      int modifiers = field.getModifiers ();
      // Static and final fields are skipped because they cannot be copied onto another instance.
      if (Modifier.isStatic (modifiers) || Modifier.isFinal (modifiers))
      {
        continue;
      } else
      {
        // Each non-static, non-final field of ProcessVariableSetter must exist under the same name
        // here, or getDeclaredField throws NoSuchFieldException.
        Object val = getClass ().getDeclaredField (field.getName ())
            .get (this);
        field.setAccessible (true);
        field.set (pvs, val);
      }
    }

    // One setter instance is reused for all softlinks, and each softlink gets its own context
    // built on its root token.
    for (ProcessInstance sl : pim.getSoftLinkedSubprocesses (executionContext.getProcessInstance ()
        .getId ()))
    {
      ExecutionContext ctx = new ExecutionContext (sl.getRootToken (), executionContext.getJbpmContext ());
      pvs.execute (ctx);
    }

  }

  public String getName ()
  {
    return name;
  }

  public void setName (String name)
  {
    this.name = name;
  }

  public String getValue ()
  {
    return value;
  }

  public void setValue (String value)
  {
    this.value = value;
  }

  /**
   * If true, the successor tries to replace tokens contained in the value of this parameter. If this
   * process variable setter is inside a jpdl, this is default.
   * 
   * @return the replaceTokensInValue
   */
  public String getReplaceTokensInValue ()
  {
    return replaceTokensInValue;
  }

  /**
   * Set this to false if you do not want to replace tokens.
   * 
   * @param replaceTokensInValue the replaceTokens to set
   */
  public void setReplaceTokensInValue (String replaceTokensInValue)
  {
    this.replaceTokensInValue = replaceTokensInValue;
  }

  public String getProceedSuper ()
  {
    return proceedSuper;
  }

  public void setProceedSuper (String proceedSuper)
  {
    this.proceedSuper = proceedSuper;
  }

}
