/*
 * Creates a folder tree below the process instance's parent folder from a definition such as
 * "invoices#customer/orders#customer/errors". The first loop groups the entries into a map from
 * top folder to its subfolders, and the second loop creates and locks each folder through
 * DocumentManager. For the example the map is {invoices=[], customer=[orders, errors]}, and the
 * new customer folder's id is stored in the process variable "customer".
 */
package com.solsarel.bpm.actionhandler;

import com.solsarel.base.entities.Folder;
import com.solsarel.dms.beans.DocumentManager;
import com.solsarel.util.JNDIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jbpm.graph.def.ActionHandler;
import org.jbpm.graph.exe.ExecutionContext;

public class CreateDefaultFolderStructureHandler implements ActionHandler {

  private static Log logger = LogFactory.getLog(CreateDefaultFolderStructureHandler.class);

  private static final long serialVersionUID = 1L;

  /**
   * Both fields are looked up again on every execute.
   */
  Context jndiContext = null;
  DocumentManager docManager = null;
  private String folderDefinition = ""; // if wants to add more subfolder, only "/" is needed, ex:
                                        // "invoices#orders#exports#customer/orders#customer/errors".

  @Override
  public void execute(ExecutionContext executionContext) throws Exception {

    jndiContext = JNDIHelper.getJNDIContext(executionContext);
    docManager = JNDIHelper.getJNDIObject(DocumentManager.class, jndiContext);


    logger.info("CreateDefaultFolderStructureHandler - initialFolderParameter: " + folderDefinition);

    Map<String, List<String>> folderHashMap = new HashMap<>();
    String[] folderSplit = folderDefinition.split("#");

    for (String currentFolderDef : folderSplit) {

      String folder = "";
      String subfolder = "";
      // Only the first two path parts are used, so "a/b/c" yields folder a with subfolder b.
      if (currentFolderDef.contains("/")) {
        folder = currentFolderDef.split("/")[0];
        subfolder = currentFolderDef.split("/")[1];
      } else {
        folder = currentFolderDef;
      }
      // A repeated plain folder name, or a plain name for a folder already seen with subfolders,
      // changes nothing.
      if (folderHashMap.get(folder) == null && subfolder.isEmpty()) {
        folderHashMap.put(folder, new ArrayList<>());
      } else if (folderHashMap.get(folder) == null && !subfolder.isEmpty()) {
        List<String> subfolderList = new ArrayList<>();
        subfolderList.add(subfolder);
        folderHashMap.put(folder, subfolderList);
      } else if (folderHashMap.get(folder) != null && !subfolder.isEmpty()) {
        folderHashMap.get(folder).add(subfolder);
      }
    }
    logger.info("CreateDefaultFolderStructureHandler - folderHashMap: " + folderHashMap);

    // HashMap iteration order is unspecified, so top folders are created in no fixed order.
    for (Map.Entry<String, List<String>> entry : folderHashMap.entrySet()) {
      if (folderHashMap.get(entry.getKey()).size() == 0) {
        Folder folder =
            docManager.createSubFolder(executionContext.getProcessInstance().getParentFolder().getId(), entry.getKey());
        docManager.lockFolder(folder.getId(), false, false);
      } else {
        Folder parentFolder =
            docManager.createSubFolder(executionContext.getProcessInstance().getParentFolder().getId(), entry.getKey());
        docManager.lockFolder(parentFolder.getId(), false, false);
        // Only folders with subfolders get their id published, as a String under the folder's own
        // name.
        executionContext.setVariable(entry.getKey(), String.valueOf(parentFolder.getId()));

        // A subfolder listed twice is in the list twice, and createSubFolder is called for each
        // entry.
        for (String subfolder : folderHashMap.get(entry.getKey())) {
          Folder folder = docManager.createSubFolder(parentFolder.getId(), subfolder);
          docManager.lockFolder(folder.getId(), false, false);
        }
      }
    }
  }
}
