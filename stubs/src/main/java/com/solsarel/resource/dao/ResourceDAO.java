// Stand-in of the BPM platform's resource bean: looks files up in a client's resource tree.
package com.solsarel.resource.dao;

import com.solsarel.resource.entities.Resource;
import com.solsarel.resource.entities.ResourceFolder;

public class ResourceDAO {

  /** The resource at the path below the folder, or null. */
  public Resource lookup(ResourceFolder root, String... path) {
    ResourceFolder folder = root;
    for (int i = 0; i < path.length - 1 && folder != null; i++) {
      folder = folder.getFolders().get(path[i]);
    }
    return folder == null ? null : folder.getResources().get(path[path.length - 1]);
  }
}
