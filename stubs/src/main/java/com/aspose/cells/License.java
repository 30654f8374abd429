// Stand-in of the spreadsheet library's licence (the library is not served; this package is a small replacement
// backed by Apache POI). No licence is ever applied: there is no key, and workbooks work unlicensed.
package com.aspose.cells;

import java.io.InputStream;

public class License {

  /** Applies no licence, whatever the stream holds; a missing licence file (null) is no error. */
  public void setLicense(InputStream licenseStream) {
  }
}
