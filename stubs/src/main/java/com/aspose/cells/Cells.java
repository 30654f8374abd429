// Stand-in of the spreadsheet library's cell area of a sheet, backed by Apache POI.
package com.aspose.cells;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Sheet;

public class Cells {

  private final Sheet sheet;
  private final DataFormatter formatter = new DataFormatter();
  private final FormulaEvaluator evaluator;

  Cells(org.apache.poi.ss.usermodel.Workbook workbook, Sheet sheet) {
    this.sheet = sheet;
    this.evaluator = workbook.getCreationHelper().createFormulaEvaluator();
  }

  public RowCollection getRows() {
    return new RowCollection(this);
  }

  /** The row; an absent row is an empty one. */
  public Row getRow(int row) {
    return new Row(this, row);
  }

  /** The cell, created when missing. */
  public Cell get(int row, int column) {
    org.apache.poi.ss.usermodel.Row poiRow = sheet.getRow(row) == null ? sheet.createRow(row) : sheet.getRow(row);
    return new Cell(this, poiRow.getCell(column) == null ? poiRow.createCell(column) : poiRow.getCell(column));
  }

  Sheet sheet() {
    return sheet;
  }

  String format(org.apache.poi.ss.usermodel.Cell cell) {
    return formatter.formatCellValue(cell, evaluator);
  }
}
