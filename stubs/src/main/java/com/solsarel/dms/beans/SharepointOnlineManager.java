// Stand-in of the BPM platform's SharePoint Online bean: keeps the folders and files it is given, in memory.
package com.solsarel.dms.beans;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.jbpm.graph.exe.ProcessInstance;
import org.json.JSONObject;

public class SharepointOnlineManager {

  /** Folder path → its unique id. */
  private final Map<String, String> folders = new LinkedHashMap<>();
  /** Folder path → file name → content. */
  private final Map<String, Map<String, byte[]>> files = new LinkedHashMap<>();

  /** Creates the folder below parent (null: the library root), or finds it; answers as the REST API does. */
  public String createFolder(String parent, String name, Object listItem, boolean unique, ProcessInstance processInstance) {
    String path = parent == null ? name : parent + "/" + name;
    String uniqueId = folders.computeIfAbsent(path, key -> UUID.randomUUID().toString());
    return new JSONObject().put("response", new JSONObject().put("d", new JSONObject().put("UniqueId", uniqueId)
        .put("Name", name).put("ServerRelativeUrl", "/" + path))).toString();
  }

  /** Stores the file in the folder of that unique id. */
  public void uploadDocument(long processInstanceId, Object document, byte[] content, String tmpFilePath,
      String folderUniqueId, String fileName, String title, String comment, boolean overwrite, boolean checkIn,
      boolean addToFolder, Object metadata) {
    String path = folders.entrySet().stream().filter(entry -> entry.getValue().equals(folderUniqueId))
        .map(Map.Entry::getKey).findFirst()
        .orElseThrow(() -> new IllegalArgumentException("no SharePoint folder " + folderUniqueId));
    files.computeIfAbsent(path, key -> new LinkedHashMap<>()).put(fileName, content.clone());
  }

  public Map<String, String> getFolders() {
    return folders;
  }

  public Map<String, Map<String, byte[]>> getFiles() {
    return files;
  }
}
