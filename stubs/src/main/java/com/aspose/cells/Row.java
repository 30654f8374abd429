// Stand-in of the spreadsheet library's row, backed by Apache POI.
package com.aspose.cells;

public class Row {

  private final Cells cells;
  private final org.apache.poi.ss.usermodel.Row row;

  Row(Cells cells, int index) {
    this.cells = cells;
    this.row = cells.sheet().getRow(index);
  }

  /** The cell in that column, or null when it does not exist. */
  public Cell getCellOrNull(int column) {
    org.apache.poi.ss.usermodel.Cell cell = row == null || column < 0 ? null : row.getCell(column);
    return cell == null ? null : new Cell(cells, cell);
  }

  /** The cell in that column (taken as a column index); a blank cell when it does not exist. */
  public Cell getCellByIndex(int column) {
    Cell cell = getCellOrNull(column);
    return cell == null ? new Cell(cells, null) : cell;
  }
}
