package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solsarel.dms.entities.Document;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.Host;
import stubs.Runner;

class SpreadsheetHandlersTest extends HandlerTest {

  private static final String PACKAGE = "com.solsarel.bpm.actionhandler.";
  private static JSONObject settings;

  @BeforeAll
  static void settings(@TempDir Path dir) throws Exception {
    Path properties = dir.resolve("bpm.properties");
    // iotemp needs a trailing slash; backslashes are replaced so a Windows path keeps working.
    Files.writeString(properties, "iotemp=" + dir.toString().replace("\\", "/") + "/\n");
    settings = new JSONObject().put("bpm.configuration", properties.toString());
  }

  /** A row with the given cells: column, value, column, value, ... */
  private static JSONArray row(Object... cells) {
    JSONArray row = new JSONArray();
    for (int i = 0; i < cells.length; i += 2) {
      // Cells come in column/value pairs, so an odd count throws; JSONArray pads the skipped
      // columns with null.
      row.put((int) cells[i], cells[i + 1]);
    }
    return row;
  }

  private static JSONObject workbook(String name, JSONArray... rows) {
    // A workbook with a single sheet holding the rows.
    return new JSONObject().put("name", name).put("sheets", new JSONArray().put(new JSONArray(rows)));
  }

  private static JSONObject step(String handler, String fields) {
    return new JSONObject().put("handler", PACKAGE + handler).put("fields", new JSONObject(fields));
  }

  /**
   * Every run sees users anna and ben, group team containing ben, and definition Link with one
   * task, work.
   */
  private static JSONObject run(JSONObject variables, JSONArray documents, JSONObject... steps) {
    return Runner.run(new JSONObject().put("settings", settings).put("users", new JSONArray("[anna, ben]"))
        .put("groups", new JSONObject("{team: [ben]}"))
        .put("definitions", new JSONArray("[{name: Link, nodes: [{name: work, type: task}]}]"))
        .put("instances", new JSONArray().put(new JSONObject().put("key", "main").put("variables", variables)
            .put("documents", documents)))
        .put("steps", new JSONArray(steps)));
  }

  /**
   * Columns 0, 2, 9 and 14. The "****" plant does not count as a factory, which leaves three:
   * 1000, 2000, 3000.
   */
  private static final JSONObject SAP = workbook("sap.xlsx", row(0, "Material", 2, "Plant", 9, "HTN", 14, "SRC"),
      row(0, "M-1", 2, "1000", 9, "H-1", 14, "X"), row(0, "M-1", 2, "****", 9, "H-2"),
      row(0, "M-2", 2, "2000", 9, "H-3"), row(0, "M-3", 2, "3000"));

  private static JSONObject factories() {
    return step("ZollnerGetFactoriesByXLSXHandler", "{file: '${doc}', material: mat, htnMat: htn}");
  }

  private static JSONObject areaFiles() {
    // Factories 0 and 2 lie in North, factory 1 in 'not defined'.
    return step("ZollnerCreateXLSXForEachArea", "{factoryCount: '${factoryNumber}', file: '${doc}'}")
        .put("setVariables", new JSONObject("{'area[0]': North, 'pxnManager[0]': '1', 'area[1]': 'not defined',"
            + " 'area[2]': North, 'pxnManager[2]': '2'}"));
  }

  @Test
  void factoriesPublishDistinctColumnValues() {
    // SAP.XLSX must still find sap.xlsx; other.xlsx finds nothing, and then no factoryNumber is
    // published.
    JSONObject variables = variables(run(new JSONObject("{doc: SAP.XLSX, 'change_type[0]': 'Electrical parameters'}"),
        new JSONArray().put(SAP), factories()), "main");
    assertEquals("3", variables.getString("factoryNumber"));
    assertEquals("3000", variables.getString("factory[2]"));
    assertEquals("M-3", variables.getString("mat[2]"));
    assertEquals("H-2", variables.getString("htn[1]"));
    // Both flags are yes with an SRC entry and change_type 'Electrical parameters'.
    assertEquals("yes", variables.getString("src_active"));
    assertEquals("yes", variables.getString("src_active_informRDA"));
    String first = variables.getString("zartikelnr_neu");
    // zartikelnr_neu holds one of the materials, which one is not fixed; htnmatnr lists that
    // material's HTN values joined by ", ".
    assertEquals(first.equals("M-1") ? "H-1, H-2" : first.equals("M-2") ? "H-3" : "", variables.getString("htnmatnr"));
    assertFalse(variables(run(new JSONObject("{doc: other.xlsx}"), new JSONArray().put(SAP), factories()), "main")
        .has("factoryNumber"));
  }

  @Test
  void areaFilesHoldTheRowsOfTheirFactories() throws Exception {
    JSONObject main = instance(run(new JSONObject("{doc: sap.xlsx}"), new JSONArray().put(SAP), factories(),
        areaFiles()), "main");
    // Only North gets a file, because 'not defined' is left out; softlink arrays start at index 1.
    assertEquals("1", main.getJSONObject("variables").getString("areaCount"));
    assertEquals("North", main.getJSONObject("variables").getString("softlinkArea[1]"));
    assertEquals("1", main.getJSONObject("variables").getString("pxn_assignee[1]"));
    JSONObject file = main.getJSONArray("documents").getJSONObject(1);
    // documents[0] is the input workbook; the new file is named area_inputname-index.xlsx.
    assertEquals("North_sap-1.xlsx", file.getString("path"));
    Document<?> stored = Host.entityManager().find(Document.class, file.getLong("id"));
    Sheet sheet = WorkbookFactory.create(new ByteArrayInputStream(stored.getData())).getSheetAt(0);
    // Header plus the rows of plants 1000 and 3000; the "****" row is not copied.
    assertEquals(3, sheet.getPhysicalNumberOfRows());
    assertEquals("M-1", sheet.getRow(1).getCell(0).getStringCellValue());
    assertEquals("3000", sheet.getRow(2).getCell(2).getStringCellValue());
  }

  @Test
  void areaFilesFailOnAnUnreadableInputWorkbook() {
    JSONObject bad = new JSONObject("{name: sap.xlsx, text: 'no workbook'}");
    // Text that is not a workbook must make the step fail with a run error.
    assertTrue(run(new JSONObject("{doc: sap.xlsx, factoryNumber: '1', 'factory[0]': '1000'}"), new JSONArray().put(bad),
        areaFiles()).has("error"));
  }

  @Test
  void areaSoftlinksGetTheirIndexAreaAndDocument() {
    // Area 1 becomes South here, so North and South each get a file and a softlink.
    JSONArray instances = run(new JSONObject("{doc: sap.xlsx, 'pxnManager[1]': '3', 'area[1]': South}"),
        new JSONArray().put(SAP), factories(), areaFiles().put("setVariables", new JSONObject(
            "{'area[0]': North, 'pxnManager[0]': '1', 'area[1]': South, 'pxnManager[1]': '3', 'area[2]': North}")),
        step("ZollnerStartSoftlinkForEachAreaAndAddDocument",
            "{softLinkDefinition: Link, softLinkCount: '${areaCount}', swimlane: lead}")).getJSONArray("instances");
    // main plus one softlink per area.
    assertEquals(3, instances.length());
    for (int i = 1; i <= 2; i++) {
      JSONObject link = instances.getJSONObject(i);
      JSONObject variables = link.getJSONObject("variables");
      // The index matches the file suffix, starting at 1.
      assertEquals(String.valueOf(i), variables.getString("softlinkIndex"));
      String area = variables.getString("softlinkArea");
      assertEquals(area + "_sap-" + i + ".xlsx", link.getJSONArray("documents").getJSONObject(0).getString("path"));
      // Indexed parent variables are not copied into the softlink.
      assertFalse(variables.has("area[0]"));
      // The two areas' task owners come from different pxnManager values: actor anna for North,
      // pool team for South.
      assertEquals(area.equals("North") ? "work (open) actor anna" : "work (open) pool team",
          link.getJSONArray("tasks").getString(0));
    }
  }

  @Test
  void areaSoftlinksSkipEveryAreaThatHasOneAndStartWithoutAnAreaVariable() {
    // Index 1 (South) already has a softlink and is skipped; index 2 has no area variable and
    // still starts, making four instances.
    JSONArray instances = HandlerTest.run("""
        {"handler": "com.solsarel.bpm.actionhandler.ZollnerStartSoftlinkForEachAreaAndAddDocument",
         "fields": {"softLinkDefinition": "Link", "softLinkCount": "2"},
         "definitions": [{"name": "Link", "nodes": [{"name": "work", "type": "task"}]}],
         "instances": [{"key": "main", "variables": {"softlinkArea[1]": "South"}},
           {"key": "west", "definition": "Link", "softlinkOf": "main", "variables": {"softlinkArea": "West"}},
           {"key": "south", "definition": "Link", "softlinkOf": "main", "variables": {"softlinkArea": "South"}}]}""")
        .getJSONArray("instances");
    assertEquals(4, instances.length());
    assertEquals("2", instances.getJSONObject(3).getJSONObject("variables").getString("softlinkIndex"));
  }

  /**
   * C-4 has no customer; C-1 and C-2 share customer K1 and assembly A-1.
   */
  private static final JSONObject ZPP = workbook("zpp.xlsx",
      row(0, "Component", 4, "Customer", 13, "Assembly"),
      row(0, "C-1", 1, "Resistor", 4, "K1", 5, "ACME", 6, "P-1", 11, "Bosch", 13, "A-1", 14, "Board A", 24, "S-1"),
      row(0, "C-2", 1, "Capacitor", 4, "K1", 5, "ACME", 6, "P-2", 13, "A-1", 14, "Board A"),
      row(0, "C-3", 1, "Diode", 4, "K2", 5, "Globex", 6, "P-3", 13, "A-3", 14, "Board C"),
      row(0, "C-4", 1, "Spare", 13, "A-4", 14, "Board D"));
  /**
   * C-1 has two plant rows, the second with "****"; C-2 is missing.
   */
  private static final JSONObject ZPD = workbook("zpd.xlsx", row(0, "Material", 2, "Plant"),
      row(0, "C-1", 2, "1000", 8, "MPN-old", 11, "Bosch"), row(0, "C-1", 2, "****", 8, "MPN-1", 11, "Bosch"),
      row(0, "C-3", 2, "2000", 8, "MPN-3", 11, "Vishay"));

  /** The customer index whose customer_no starts with the number. */
  private static int customer(JSONObject variables, String number) {
    // The order of the two customers is not fixed, so the index is found by prefix.
    return variables.getString("customer_no[1]").startsWith(number) ? 1 : 2;
  }

  @Test
  void customerMaterialsAreGroupedByCustomerAndAssembly() {
    JSONObject variables = variables(run(new JSONObject("{doc: zpp.xlsx}"), new JSONArray().put(ZPP),
        step("ZollnerGetCustomerMaterialsByXLSXHandler", "{file: '${doc}', assemblyNoCell: '13'}")), "main");
    // K1 ACME and K2 Globex; C-4 without a customer adds none.
    assertEquals("2", variables.getString("pxn_for_customerSoftlinkCount"));
    int acme = customer(variables, "K1 ");
    assertEquals("K1 ACME", variables.getString("customer_no[" + acme + "]"));
    assertEquals("C-1", variables.getString("componentNo[0][" + acme + "]"));
    // C-1 and C-2 share an assembly, so they fill only index 0.
    assertFalse(variables.has("componentNo[1][" + acme + "]"));
    // 3 - acme is the index of the other customer.
    assertEquals("Board C", variables.getString("assemblyDescription[0][" + (3 - acme) + "]"));
  }

  @Test
  void materialMergeJoinsComponentsWithThePlantRowOfTheirMaterial() {
    JSONObject variables = variables(run(new JSONObject("{zpp048_doc: zpp.xlsx, sapExportDocument: zpd.xlsx}"),
        new JSONArray().put(ZPP).put(ZPD), step("ZollnerGetCustomerMaterialAndMergeWithBillExplosion",
            "{sixerNumber1: '24'}")), "main");
    int acme = customer(variables, "K1 ");
    String component = variables.getString("pxn_component[0][" + acme + "]");
    // The MPN comes from C-1's "****" row, not the 1000 row; fields are written as key~$~value
    // followed by a tab.
    assertTrue(component.contains("manufacturer_part_no~$~MPN-1\t"), component);
    assertTrue(component.contains("componentNo~$~C-1\t"), component);
    assertFalse(variables.has("pxn_component[1][" + acme + "]"));
    assertEquals("true", variables.getString("pxn_compressed_components"));
  }

  @Test
  void internWgComponentsAreCompressedPerCustomer() {
    JSONObject variables = variables(run(new JSONObject("{wg_intern_zpp048_doc: zpp.xlsx}"), new JSONArray().put(ZPP),
        step("ZollnerImportComponentsFromInternWG", "{}")), "main");
    int acme = customer(variables, "K1 ");
    String component = variables.getString("pxn_component[0][" + acme + "]");
    // The sixer number comes from column 24; a missing replacement is written as " - ".
    assertTrue(component.contains("sixerNumber~$~S-1\t"), component);
    assertTrue(component.contains("replacement~$~ - \t"), component);
    assertEquals("2", variables.getString("pxn_for_customerSoftlinkCount"));
    assertTrue(run(new JSONObject("{wg_intern_zpp048_doc: zpp.xlsx}"),
        new JSONArray().put(new JSONObject("{name: zpp.xlsx, text: 'no workbook'}")),
        step("ZollnerImportComponentsFromInternWG", "{}")).has("error"));
  }

  @Test
  void mergeZpd009MatchesMaterialsAndAddsSoftlinkComments() {
    JSONObject variables = variables(run(new JSONObject("{zpp: zpp.xlsx, zpd: zpd.xlsx, 'comment[0][1]': checked,"
        + " 'comment[0][2]': checked}"), new JSONArray().put(ZPP).put(ZPD),
        step("ZollnerGetCustomerMaterialsByXLSXHandler", "{file: '${zpp}', assemblyNoCell: '13'}"),
        step("ZollnerMergeSAPExportAndZPD009Handler", "{zpp048: '${zpp}', zpd009: '${zpd}'}")), "main");
    assertEquals("true", variables.getString("documentsMerged"));
    // The merged order is not fixed, so the index of C-1 is looked up.
    int c1 = variables.getString("merged_affected_part_zollner_part_no[0]").equals("C-1") ? 0 : 1;
    // Unlike the bill explosion merge, this takes the first (1000) row of C-1.
    assertEquals("MPN-old", variables.getString("merged_manufacturer_part_no[" + c1 + "]"));
    assertEquals("Bosch", variables.getString("merged_manufacturer[" + c1 + "]"));
    assertEquals("P-1", variables.getString("merged_customer_part_no[" + c1 + "]"));
    assertEquals("checked", variables.getString("merged_additional_information[" + c1 + "]"));
    // Only C-1 and C-3 appear in both sheets, so there is no third entry.
    assertFalse(variables.has("merged_zollner_part_no[2]"));
    JSONObject missing = run(new JSONObject("{zpp: zpp.xlsx, zpd: missing.xlsx}"), new JSONArray().put(ZPP),
        step("ZollnerMergeSAPExportAndZPD009Handler", "{zpp048: '${zpp}', zpd009: '${zpd}'}"));
    // A missing zpd009 document sets documentsMerged to false instead of failing the run.
    assertEquals("false", variables(missing, "main").getString("documentsMerged"));
  }

  @Test
  void customerSoftlinkGetsItsIndexedVariablesDocumentsAndSwimlane() {
    JSONArray documents = new JSONArray().put(ZPP).put(new JSONObject("{name: note.txt, text: n, comment: note}"))
        .put(new JSONObject("{name: plain.txt, text: p}"));
    // startSL[1] is false, so only the second step starts a softlink; values indexed [2] arrive
    // without the suffix.
    JSONObject variables = new JSONObject("{'softlinkArea[2]': customer, 'pxn_assignee[2]': '3', 'startSL[1]': 'false',"
        + " 'assemblyNo[0][2]': A-9, 'assemblyNo[0][1]': A-1, 'customer_contact[2]': c@example.org, other: kept}");
    String fields = "{startCount: '%s', softLinkDefinition: Link, swimlane: lead, excludeDocuments: 'x'}";
    JSONArray instances = run(variables, documents, step("ZollnerStartSinglePxNforCustomerAndAddDocument",
        fields.formatted("1")), step("ZollnerStartSinglePxNforCustomerAndAddDocument", fields.formatted("2")))
        .getJSONArray("instances");
    // main plus the one softlink started for index 2.
    assertEquals(2, instances.length());
    JSONObject link = instances.getJSONObject(1);
    assertEquals("A-9", link.getJSONObject("variables").getString("assemblyNo[0]"));
    assertFalse(link.getJSONObject("variables").has("assemblyNo[0][1]"));
    assertEquals("c@example.org", link.getJSONObject("variables").getString("customer_contact"));
    assertEquals("kept", link.getJSONObject("variables").getString("other"));
    assertEquals("2", link.getJSONObject("variables").getString("softlinkIndex"));
    // Only the document with a comment is attached; the workbook and plain.txt are left out.
    assertEquals("note.txt", link.getJSONArray("documents").getJSONObject(0).getString("path"));
    assertEquals(1, link.getJSONArray("documents").length());
    // pxn_assignee[2] of '3' turns swimlane lead into the pool team, as for South above.
    assertEquals("lead pool team", link.getJSONArray("swimlanes").getString(0));
  }

  /** A requirements workbook whose first milestone has six activities; blank names one without a column C cell. */
  private static JSONObject requirements(int blank) {
    JSONArray rows = new JSONArray();
    // Eleven header rows: Bench in row 2, Anna in row 5, the start date in row 8, department Eng
    // in row 4.
    for (int r = 0; r < 11; r++) {
      rows.put(row(1, r == 2 ? "Bench" : "", 5, r == 5 ? "Anna" : r == 8 ? "01.01.2020" : "", 8, r == 4 ? "Eng" : ""));
    }
    rows.put(row(2, "Design", 7, "15.01.2027"));
    for (int a = 1; a <= 6; a++) {
      // The blank activity has only '0' in column 3 and no name in column C.
      rows.put(a == blank ? row(3, "0") : row(2, "Task " + a, 3, String.valueOf(a), 5, "1", 6, "QA", 7, "", 8,
          a == 6 ? "1.500 €" : ""));
    }
    // Build has no activities; the Gesamtstundenanzahl row ends the list and the last row holds
    // the rates 95 € and 80 €.
    rows.put(row(2, "Build", 7, "01.03.2027")).put(row(2, "Gesamtstundenanzahl", 4, "21", 5, "6"))
        .put(row(4, "95 €", 5, "80 €"));
    // The first sheet is only a cover; the activities are on the second.
    JSONObject book = new JSONObject().put("name", "rm.xlsx")
        .put("sheets", new JSONArray().put(new JSONArray().put(row(0, "cover"))).put(rows));
    return variables(run(new JSONObject("{rm: rm.xlsx}"), new JSONArray().put(book),
        step("ZollnerImportRequirementsManagementExcel", "{file: '${rm}'}")), "main");
  }

  @Test
  void requirementsImportCountsEveryActivityOfAMilestone() {
    JSONObject variables = requirements(0);
    assertEquals("6", variables.getString("meilenstein[0]"));
    assertEquals("Task 6", variables.getString("rmp_activity[0][5]"));
    assertEquals("1.500", variables.getString("rmp_invest_effort[0][5]"));
    assertEquals("0", variables.getString("meilenstein[1]"));
    assertEquals("2", variables.getString("milestonesCount"));
    // The first rate, with the currency stripped.
    assertEquals("95", variables.getString("rmp_hourly_rate_geex"));
    assertEquals("01.01.2020", variables.getString("rmp_start"));
    assertEquals("Eng", variables.getString("rmp_abteilung"));
    JSONObject withBlank = requirements(3);
    // The activity without a name is not counted: 6 becomes 5.
    assertEquals("5", withBlank.getString("meilenstein[0]"));
    assertEquals("2", withBlank.getString("milestonesCount"));
    assertEquals("95", withBlank.getString("rmp_hourly_rate_geex"));
  }
}
