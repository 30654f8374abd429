// Stand-in of the BPM platform: a folder of a client's resource tree.
package com.solsarel.resource.entities;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceFolder {

  private final Map<String, ResourceFolder> folders = new LinkedHashMap<>();
  private final Map<String, Resource> resources = new LinkedHashMap<>();

  public Map<String, ResourceFolder> getFolders() {
    return folders;
  }

  public Map<String, Resource> getResources() {
    return resources;
  }

  /** Stores the content under a path such as "templates/order.json", making the folders on the way. */
  public void put(String path, byte[] content) {
    ResourceFolder folder = this;
    String[] segments = path.split("/");
    for (int i = 0; i < segments.length - 1; i++) {
      folder = folder.folders.computeIfAbsent(segments[i], name -> new ResourceFolder());
    }
    folder.resources.put(segments[segments.length - 1], new Resource(content));
  }
}
