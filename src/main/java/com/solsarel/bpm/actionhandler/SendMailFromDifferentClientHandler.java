package com.solsarel.bpm.actionhandler;

import com.solsarel.identity.beans.IdentityManager;
import com.solsarel.mail.entities.DelayedMail;
import com.solsarel.util.JNDIHelper;
import com.solsarel.util.VariablesHelper;
import com.solsarel.util.annotations.ActionHandlerDocumentation;
import com.solsarel.util.annotations.ActionHandlerField;
import com.solsarel.util.annotations.enums.ActionHandlerFieldType;

import jakarta.persistence.EntityManager;

import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.context.exe.ContextInstance;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;
import org.jbpm.graph.exe.ProcessInstance;

/**
 * The {@link ActionHandler} to save a {@link DelayedMail} entity to the {@link EntityManager} to send it by an agent.
 *
 * @see DelayedMail
 * 
 */
@ActionHandlerDocumentation(
  type = "product",
  showAllFields = false
)
public class SendMailFromDifferentClientHandler implements ActionHandler
{
  private static final long serialVersionUID = -5305136179219343333L;
  private static final Log logger = LogFactory.getLog (SendMailFromDifferentClientHandler.class);
  
  @ActionHandlerField(
    mandatory = true
  )
  /** The name of the {@link Client}, that is the sender of the mail */
  public String client;
  
  @ActionHandlerField(
    mandatory = true
  )
  /** The text of the mail */
  public String content; 

  @ActionHandlerField(
      mandatory = true
    )
  /** The subject of the mail */
  public String subject;

  @ActionHandlerField(
    renderAs = ActionHandlerFieldType.RADIO_GROUP
  )
  /** boolean value for wether it is html or not */
  public boolean isHtml = false;

  @ActionHandlerField(
    renderAs = ActionHandlerFieldType.RADIO_GROUP
  )
  /** The content-type of the mail as {@link String} */
  public String contentType = "";

  @ActionHandlerField
  /** The encoding as {@link String} */
  public String encoding = "UTF-8";

  @ActionHandlerField(
    mandatory = true
  )
  /** The {@link EmailAddress} of the receiver */
  public String to;

  @ActionHandlerField
  /** The {@link EmailAddress} of the CC-receiver */
  public String cc = "";

  @ActionHandlerField
  /** The {@link EmailAddress} of the BCC-receiver */
  public String bcc = "";

  @ActionHandlerField
  /** The {@link EmailAddress} for a reply if noreply is not wanted */
  public String replyTo = "";

  @ActionHandlerField
  /**
   * The message ID of the message for reply to put it in a thread (marked in InReply-To Header)
   */
  public String replyToMsgId = "";
  
  /**
   * Saves a {@link DelayedMail} {@link Entity} based on the given properties to send it by an agent.
   * 
   * @param executionContext
   * @throws Exception
   */
  @Override
  public void execute (ExecutionContext executionContext) throws Exception
  {
    javax.naming.Context jndiContext = JNDIHelper.getJNDIContext (executionContext);    
    EntityManager entityManager = JNDIHelper.getEntityManager ();
    IdentityManager identityManager = JNDIHelper.getJNDIObject (IdentityManager.class, jndiContext);
    ProcessInstance processInstance = executionContext.getProcessInstance ();
    ContextInstance context = processInstance.getContextInstance ();
    Map<String, String> varMap = VariablesHelper.fillVariablesMap (executionContext.getNodeInstance ());
    DelayedMail dm = new DelayedMail ();
    // Content and subject are passed as non-optional, so they are set even when blank after
    // variable replacement; only the optional fields keep their defaults or nulls on the
    // DelayedMail when blank.
    setVarIfFilled (content, dm::setContent, false, context, varMap);
    // The subject is truncated to at most 255 characters, e.g. a 300-character subject keeps
    // characters 0 to 254; a shorter one is stored unchanged.
    setVarIfFilled (subject, (str) -> dm.setSubject (str.length () > 255 ? str.substring (0, 255) : str),
        false, context, varMap);
    // isHtml is set directly without variable replacement, because it is a boolean and not a
    // template string.
    dm.setInHtml (isHtml);
    setVarIfFilled (contentType, dm::setContentType, true, context, varMap);
    setVarIfFilled (encoding, dm::setEncoding, true, context, varMap);
    setVarIfFilled (to, dm::setMailTo, false, context, varMap);
    setVarIfFilled (cc, dm::setMailCc, true, context, varMap);
    setVarIfFilled (bcc, dm::setMailBcc, true, context, varMap);
    setVarIfFilled (replyTo, dm::setReplyTo, true, context, varMap);   
    setVarIfFilled (replyToMsgId, dm::setReplyToMsgId, true, context, varMap);     
    // The client name goes through variable replacement before lookup; the result of
    // getClientByName is stored as returned, so a name without a matching client is not rejected
    // here.
    dm.setClient (identityManager.getClientByName (
        VariablesHelper.replaceVariablesFromProperties (client, context, varMap)));
    
    try
    {
      // Persisting only stores the mail; sending is left to the agent that later reads DelayedMail
      // entities.
      entityManager.persist (dm);
    } catch (Exception e)
    {
      // On failure every field is logged so the mail can be reconstructed, and the exception is
      // rethrown so the process action still fails.
      logger.error ("Error saving Mail");
      logger.error ("Message info:");
      logger.error ("Client: " + dm.getClient ());
      logger.error ("Subject: " + dm.getSubject ());
      logger.error ("Content: " + dm.getContent ());
      logger.error ("isHtml: " + dm.isInHtml ());
      logger.error ("ContentType: " + dm.getContentType ());
      logger.error ("Encoding: " + dm.getEncoding ());
      logger.error ("To: " + dm.getMailTo ());
      logger.error ("CC: " + dm.getMailCc ());
      logger.error ("BCC: " + dm.getMailBcc ());
      logger.error ("ReplyTo: " + dm.getReplyTo ());
      logger.error ("ReplyToMessage: " + dm.getReplyToMsgId ());
      throw e;
    }
  }

  /**
   * Helper-method to set the values if filled.
   * 
   * @param var
   * @param setterFunc
   * @param optional
   * @param context
   * @param varMap
   */
  private void setVarIfFilled (String var, Consumer<String> setterFunc, boolean optional,
      ContextInstance context, Map<String, String> varMap)
  {
    // Placeholders are replaced from the process context and the node variable map before the
    // blank check, so a field holding only an unresolved-to-empty placeholder counts as blank.
    var replacedVar = VariablesHelper.replaceVariablesFromProperties (var, context, varMap);
    // Mandatory values are always passed on; optional ones only when they contain non-whitespace,
    // so empty CC, BCC or reply fields never overwrite the entity's values.
    if (!optional || !replacedVar.isBlank ())
    {
      setterFunc.accept (replacedVar);
    }
  }
}
