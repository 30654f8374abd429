// Stand-in of the spreadsheet library's row list, backed by Apache POI.
package com.aspose.cells;

public class RowCollection {

  private final Cells cells;

  RowCollection(Cells cells) {
    this.cells = cells;
  }

  /** The index of the last row + 1 (0 for an empty sheet). */
  public int getCount() {
    return cells.sheet().getPhysicalNumberOfRows() == 0 ? 0 : cells.sheet().getLastRowNum() + 1;
  }

  /** The row; an absent row is an empty one. */
  public Row get(int row) {
    return new Row(cells, row);
  }
}
