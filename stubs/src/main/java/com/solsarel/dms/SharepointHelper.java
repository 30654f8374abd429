// Stand-in of the BPM platform: whether documents live in SharePoint Online, and their download from there.
package com.solsarel.dms;

import com.solsarel.dms.beans.SharepointOnlineManager;
import com.solsarel.identity.beans.IdentityManager;

import java.util.Map;

import stubs.Host;

public final class SharepointHelper {

  private SharepointHelper() {
  }

  /** The setting "sharepoint.documents" = "true" keeps documents in SharePoint Online; by default the DMS holds them. */
  public static boolean checkIfSharepoint(IdentityManager identityManager) {
    return Boolean.parseBoolean(System.getProperty("sharepoint.documents"));
  }

  /** The file as the SharePoint Online stand-in keeps it in the folder "<definition>/<instance>". */
  public static byte[] downloadDocument(String documentName, String folderPath) {
    Map<String, byte[]> files = Host.bean(SharepointOnlineManager.class).getFiles().get(folderPath);
    if (files == null || !files.containsKey(documentName)) {
      throw new IllegalArgumentException("no SharePoint file " + folderPath + "/" + documentName);
    }
    return files.get(documentName);
  }
}
