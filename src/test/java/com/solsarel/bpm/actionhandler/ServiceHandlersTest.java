/*
 * Tests handlers that call a role and rights repository, a field-and-document transfer endpoint,
 * and a document store configured through a properties file, each against local fake servers.
 * Helper methods build the scenario for one handler and vary only the inputs a test cares about.
 * Some helpers first write a repository or settings file into a JUnit temporary directory and pass
 * its path in as a setting. Assertions read the requests the fake servers kept and the variables
 * or error text the run returns.
 */
package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServiceHandlersTest extends HandlerTest {

  /**
   * Template for an authorization object; its slots take the id, the display name, the
   * internally-assigned flag (Ja or Nein) and the application system, in that order.
   */
  private static final String RIGHT = "{id: %s, name: '%s', className: C_SOL_AUTHORIZATION, attributes: {"
      + "A_SOL_PARTIAL_APPLICATION: part, A_SOL_ASSIGNED_INTERNALLY: %s, A_SOL_APPLICATION_SYSTEM: %s}}";
  /**
   * Template for a published, orderable role; its slots take the id, the name and the list of
   * rights the role links to.
   */
  private static final String ROLE = "{id: %s, name: %s, className: C_ROLE, attributes: {RC_SOL_AUTHORIZATION: %s,"
      + " A_OBJECT_STATE: Veröffentlicht, A_SOL_ORDERABLE: '1', A_SOL_RELEVANT_FOR_AUTHORIZATION: '1'}}";

  /**
   * Shorthand for the two users u1 and u2 with no rights removed.
   */
  private static JSONObject permissions(Path dir, String password, String rolesAdd) throws Exception {
    return permissions(dir, password, rolesAdd, "u1,u2", "");
  }

  /**
   * Builds a repository of three users, two roles and three rights. u1 holds r1 (right a1), u2
   * holds nothing, and u3 holds r2 (rights a2 and a3, where only a3 is not assigned internally).
   * The scenario always removes r1 and adds the given roles for the listed users. Backslashes in
   * the file path become slashes so the path stays a valid JSON string.
   */
  private static JSONObject permissions(Path dir, String password, String rolesAdd, String users, String rightsRemove)
      throws Exception {
    Path data = dir.resolve("repository.json");
    Files.writeString(data, new JSONObject().put("objects", new JSONArray()
        .put(new JSONObject("{id: u1, name: jdoe, attributes: {HAS_ROLE_WE: [r1]}}"))
        .put(new JSONObject("{id: u2, name: asmith, attributes: {HAS_ROLE_WE: []}}"))
        .put(new JSONObject("{id: u3, name: mmuster, attributes: {HAS_ROLE_WE: [r2]}}"))
        .put(new JSONObject(ROLE.formatted("r1", "Trader", "[a1]")))
        .put(new JSONObject(ROLE.formatted("r2", "Controller", "[a2, a3]")))
        .put(new JSONObject(RIGHT.formatted("a1", "Read|All", "Ja", "AMI")))
        .put(new JSONObject(RIGHT.formatted("a2", "Limits", "Ja", "Risk Suite")))
        .put(new JSONObject(RIGHT.formatted("a3", "Desk", "Nein", "MUREX")))).toString());
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.BerechtigungsVergabeHandler",
         "fields": {"adoUrl": "http://localhost:18093", "adoRepoId": "repo", "user": "ado", "pass": "%s",
           "users": "%s", "rolesAdd": "%s", "rolesRemove": "r1", "rightsAdd": "", "rightsRemove": "%s",
           "roleNamesAdd": "", "roleNamesRemove": "", "errorVar": "err"},
         "settings": {"ado.data": "%s"}, "servers": ["ado"],
         "instances": [{"key": "main", "variables": {"murex_freigabe_lizenzart": "full"}}]}"""
        .formatted(password, users, rolesAdd, rightsRemove, data.toString().replace("\\", "/")));
  }

  @Test
  void permissionRequestComputesRoleChangesAndRights(@TempDir Path dir) throws Exception {
    // Users u1 and u2 lose r1 and gain r2.
    JSONObject variables = variables(permissions(dir, "ado-secret", "r2"), "main");
    // bpa_ma holds the number of users; the per-user arrays are indexed by each user's position in
    // the users field.
    assertEquals("2", variables.getString("bpa_ma"));
    assertEquals("r1", variables.getString("adonis_role_to_remove_for_ma[0][0]"));
    // The second user holds no role, so nothing is to be removed for it.
    assertEquals("0", variables.getString("adonis_role_to_remove_count[1]"));
    assertEquals("r2", variables.getString("adonis_role_to_add_for_ma[1][0]"));
    assertEquals("2", variables.getString("applikationsmanager_rep"));
    // Right a1 leaves together with r1, and the pipe in its name is stored as a tilde.
    assertEquals("Read~All", variables.getString("berechtigungs_name_app[0]"));
    assertEquals("entfernen", variables.getString("berechtigungs_aktion_app[0]"));
    // Right a2 is gained by both users, whose names are joined with semicolons.
    assertEquals("jdoe;asmith", variables.getString("berechtigungs_relevant_for_app[1]"));
    // Only a3, marked Nein for internal assignment, goes into the external list. It carries the
    // licence type taken from the instance variable murex_freigabe_lizenzart.
    JSONArray external = new JSONArray(variables.getString("berechtigungen"));
    assertEquals("a3", external.getJSONObject(0).getString("berechtigungsId"));
    assertEquals("full", external.getJSONObject(0).getString("lizenzart"));
    assertEquals("Ja", variables.getString("antraege_murex"));
    // err is expected to be no after a successful run.
    assertEquals("no", variables.getString("err"));
  }

  @Test
  void permissionRequestListsAddingAndRemovingUsersOfOneRightApart(@TempDir Path dir) throws Exception {
    // With u1 and u3, a2 arrives through r2 for u1 but is removed for u3, who already holds it.
    // The right is therefore listed once to add and once to remove, each with its own user. Naming
    // a2 twice in rightsRemove still gives three entries in total.
    JSONObject variables = variables(permissions(dir, "ado-secret", "r2", "u1,u3", "a2,a2"), "main");
    assertEquals("3", variables.getString("applikationsmanager_rep"));
    assertEquals("hinzufügen", variables.getString("berechtigungs_aktion_app[1]"));
    assertEquals("jdoe", variables.getString("berechtigungs_relevant_for_app[1]"));
    assertEquals("entfernen", variables.getString("berechtigungs_aktion_app[2]"));
    assertEquals("mmuster", variables.getString("berechtigungs_relevant_for_app[2]"));
  }

  @Test
  void permissionRequestWithoutExternalRightsStoresAnEmptyList(@TempDir Path dir) throws Exception {
    // No role is added, so no external right is found and isExtern is Nein.
    JSONObject variables = variables(permissions(dir, "ado-secret", ""), "main");
    assertEquals("[]", variables.getString("berechtigungen"));
    assertEquals("Nein", variables.getString("isExtern"));
    // The same scenario with a wrong password must surface the server's HTTP 401 in the error
    // text.
    assertTrue(permissions(dir, "wrong", "r2").getString("error").contains("HTTP 401"));
  }

  /**
   * Port 18095 is where the transfer fake server is expected; passing another port tests
   * connection failure.
   */
  private static JSONObject sap(String password, boolean convert) {
    return sap(password, convert, 18095);
  }

  /**
   * Sends a .docx, a .csv and a .png document. convertFilesToPdf is the switch under test, and
   * templateJson renders ORDER from the no variable.
   */
  private static JSONObject sap(String password, boolean convert, int port) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.TransferVariablesAndDocumentsToSAP",
         "fields": {"userName": "sapuser", "userPassword": "%s", "addFiles": "true", "convertFilesToPdf": "%s",
           "templateJson": "{\\"ORDER\\": \\"${no}\\"}", "urlEndpoint": "http://localhost:%s/sap/change"},
         "servers": ["sap"], "instances": [{"key": "main", "variables": {"no": "A-1"},
           "documents": [{"name": "notice.docx", "paragraphs": ["Notice"]}, {"name": "list.csv", "text": "a;b"},
             {"name": "image.png", "text": "x"}]}]}""".formatted(password, convert, port));
  }

  @Test
  void sapTransferSendsFieldsAndConvertedDocuments() {
    // The rendered template arrives as a field ORDER with value A-1, and no content type is kept
    // on the stored request.
    JSONObject stored = sap("sap-secret", true).getJSONObject("servers").getJSONArray("sap").getJSONObject(0);
    assertEquals("A-1", stored.getJSONObject("fields").getString("ORDER"));
    assertFalse(stored.has("contentType"));
    JSONArray files = stored.getJSONArray("files");
    // With conversion on, two of the three documents are sent, and the first is converted and
    // renamed to end in .pdf.
    assertEquals(2, files.length());
    assertTrue(files.getJSONObject(0).getBoolean("pdf"));
    assertTrue(files.getJSONObject(0).getString("name").endsWith(".pdf"));
    JSONObject unconverted = sap("sap-secret", false).getJSONObject("servers").getJSONArray("sap").getJSONObject(0);
    // With conversion off, no files are sent at all.
    assertFalse(unconverted.has("files"));
    // A rejected login gives an error text and leaves no recorded request; a closed port gives a
    // Connect error.
    JSONObject refused = sap("wrong", true);
    assertTrue(refused.getString("error").contains("Fehler beim SAP"));
    assertEquals(0, refused.getJSONObject("servers").getJSONArray("sap").length());
    assertTrue(sap("sap-secret", true, 18099).getString("error").contains("Connect"));
  }

  /**
   * Shorthand using a text document named c.txt.
   */
  private static JSONObject kvdb(Path dir, String endpoint) throws Exception {
    return kvdb(dir, endpoint, "c.txt");
  }

  /**
   * Writes a properties file. Its first line is the client endpoint entry under test, followed by
   * a session user pattern with ${clientName} and the OAuth token URL and client credentials. The
   * scenario points bpm.configuration at this file and defines one client.
   */
  private static JSONObject kvdb(Path dir, String endpoint, String document) throws Exception {
    Path settings = dir.resolve("bpm.properties");
    Files.writeString(settings, endpoint + "\next.kvdbsessionuname=S_${clientName}\n"
        + "ext.kvdboauthtokenurl=http://localhost:18096/oauth/token\next.kvdboauthclientid=kvdb-client\n"
        + "ext.kvdboauthclientsecret=kvdb-secret\n");
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.TransferDocumentToKVDB",
         "fields": {"documentId": "${doc}", "contract_nr": "4711", "document_type": "contract", "document_info": "${i}"},
         "settings": {"bpm.configuration": "%s"}, "clients": [{"name": "ACME"}], "servers": ["kvdb"],
         "instances": [{"key": "main", "variables": {"doc": "1", "i": "signed"},
           "documents": [{"name": "%s", "text": "contract"}]}]}""".formatted(settings.toString().replace("\\", "/"),
        document));
  }

  @Test
  void kvdbTransferPostsThePdfAndKeepsTheNewId(@TempDir Path dir) throws Exception {
    JSONObject result = kvdb(dir, "ext.kvdbendpoint.ACME=http://localhost:18096");
    JSONObject stored = result.getJSONObject("servers").getJSONArray("kvdb").getJSONObject(0);
    // The contract number 4711 is left-padded with zeros to ten digits.
    assertEquals("0000004711", stored.getString("contract_nr"));
    // ${clientName} in the session pattern is replaced by the client's name.
    assertEquals("S_ACME", stored.getString("session_uname"));
    assertEquals("signed", stored.getString("document_info"));
    assertEquals("c.txt", stored.getString("doc_file_name"));
    // The text document is sent converted to PDF but keeps c.txt as doc_file_name.
    assertTrue(stored.getBoolean("pdf"));
    // The id the store returns is written to kvdbDocId.
    assertEquals(stored.getString("CSBDocId"), variables(result, "main").getString("kvdbDocId"));
    // An empty first line leaves the client without an endpoint, which must produce an error.
    assertTrue(kvdb(dir, "").has("error"));
    // A PNG document is skipped without error, and nothing is posted.
    JSONObject image = kvdb(dir, "ext.kvdbendpoint.ACME=http://localhost:18096", "scan.png");
    assertFalse(image.has("error"), image.optString("error"));
    assertEquals(0, image.getJSONObject("servers").getJSONArray("kvdb").length());
  }
}
