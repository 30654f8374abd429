// Stand-in of the spreadsheet library's sheet list, backed by Apache POI.
package com.aspose.cells;

public class WorksheetCollection {

  private final org.apache.poi.ss.usermodel.Workbook workbook;

  WorksheetCollection(org.apache.poi.ss.usermodel.Workbook workbook) {
    this.workbook = workbook;
  }

  public int getCount() {
    return workbook.getNumberOfSheets();
  }

  public Worksheet get(int index) {
    return new Worksheet(workbook, workbook.getSheetAt(index));
  }
}
