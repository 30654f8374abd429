// Stand-in of the spreadsheet library's worksheet, backed by Apache POI.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.Sheet;

public class Worksheet {

  private final Cells cells;

  Worksheet(org.apache.poi.ss.usermodel.Workbook workbook, Sheet sheet) {
    cells = new Cells(workbook, sheet);
  }

  public Cells getCells() {
    return cells;
  }
}
