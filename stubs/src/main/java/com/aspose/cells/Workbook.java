// Stand-in of the spreadsheet library's workbook, backed by Apache POI (the library is not served).
package com.aspose.cells;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Workbook {

  /** The library's SaveFormat.XLSX. */
  private static final int XLSX = 6;

  private final org.apache.poi.ss.usermodel.Workbook workbook;

  /** A new workbook with one sheet. */
  public Workbook() {
    workbook = new XSSFWorkbook();
    workbook.createSheet();
  }

  /** Opens an .xlsx or .xls file. */
  public Workbook(String path) throws IOException {
    try (InputStream in = new FileInputStream(path)) {
      workbook = WorkbookFactory.create(in);
    }
  }

  public WorksheetCollection getWorksheets() {
    return new WorksheetCollection(workbook);
  }

  public void save(String path, int saveFormat) throws IOException {
    // Any format other than XLSX throws, unlike Aspose.Cells, which also saves formats such as XLS
    // or CSV.
    if (saveFormat != XLSX) {
      throw new IllegalArgumentException("only XLSX (6) is supported, not " + saveFormat);
    }
    try (OutputStream out = new FileOutputStream(path)) {
      workbook.write(out);
    }
  }
}
