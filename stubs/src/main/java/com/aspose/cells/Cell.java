// Stand-in of the spreadsheet library's cell, backed by Apache POI.
package com.aspose.cells;

import java.math.BigDecimal;

import org.apache.poi.ss.usermodel.CellType;

public class Cell {

  private final Cells cells;
  private final org.apache.poi.ss.usermodel.Cell cell;

  Cell(Cells cells, org.apache.poi.ss.usermodel.Cell cell) {
    this.cells = cells;
    this.cell = cell;
  }

  /** The text as formatted; "" for a blank cell. */
  public String getStringValue() {
    return cell == null ? "" : cells.format(cell);
  }

  /** The text as displayed; "" for a blank cell. */
  public String getDisplayStringValue() {
    return getStringValue();
  }

  /** The raw value as text: "" for a blank cell, whole numbers without ".0", no grouping. */
  public String getStringValueWithoutFormat() {
    if (cell == null) {
      return "";
    }
    CellType type = cell.getCellType() == CellType.FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType();
    switch (type) {
      case NUMERIC:
        return new BigDecimal(Double.toString(cell.getNumericCellValue())).stripTrailingZeros().toPlainString();
      case STRING:
        return cell.getStringCellValue();
      case BOOLEAN:
        return Boolean.toString(cell.getBooleanCellValue()).toUpperCase();
      default:
        return "";
    }
  }

  public void setValue(Object value) {
    // Every value is stored as text, unlike Aspose.Cells, which keeps numbers and booleans typed.
    cell.setCellValue(value == null ? null : value.toString());
  }
}
