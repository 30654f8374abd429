/*
 * Exercises the D3 upload handlers against a TLS stub on localhost:18443 that is trusted through a
 * test keystore. Each scenario uploads two documents, a.txt (3 bytes) and b.txt (2 bytes, in
 * folder x/y). The checks read the JSON objects the stub recorded, in the order it received them.
 */
package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class D3HandlersTest extends HandlerTest {

  /**
   * Shared connection fields spliced into each handler's fields object.
   */
  private static final String CONNECTION = "\"d3host\": \"localhost:18443\", \"d3repo\": \"R1\", \"sourceId\": \"/src\"";
  /**
   * Spliced into the scenario's top level. It supplies the trust store, registers the d3 stub, and
   * defines the single main instance with its documents.
   */
  private static final String SETUP = """
      "settings": {"javax.net.ssl.trustStore": "target/d3-localhost.p12", "javax.net.ssl.trustStorePassword": "changeit"},
      "servers": ["d3"], "instances": [{"key": "main", "documents": [{"name": "a.txt", "text": "aaa"},
        {"name": "b.txt", "folder": "x/y", "text": "bb"}]}]""";

  private static JSONArray stored(JSONObject result) {
    return result.getJSONObject("servers").getJSONArray("d3");
  }

  /**
   * selection is either attachAll or docNames. The properties value is JSON text inside a JSON
   * string, which is why its quotes are escaped twice.
   */
  private static JSONObject genericUpload(String selection) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.GenericD3UploadHandler",
         "fields": {%s, "bearerToken": "d3-token", "sourceCategory": "cat", %s,
           "properties": "[{\\"key\\": \\"title\\", \\"values\\": [\\"$DOCNAME$\\"]}]"}, %s}"""
        .formatted(CONNECTION, selection, SETUP));
  }

  /**
   * With attachAll, both documents are sent under category "cat". $DOCNAME$ in the title property
   * becomes each file's own name, and the sizes match the text lengths 3 and 2.
   */
  @Test
  void genericUploadImportsTheSelectedDocuments() {
    JSONArray all = stored(genericUpload("\"attachAll\": \"true\""));
    assertEquals(2, all.length());
    for (int i = 0; i < 2; i++) {
      JSONObject object = all.getJSONObject(i);
      assertEquals("cat", object.getString("category"));
      assertEquals(object.getString("filename"), object.getJSONObject("properties").getJSONArray("title").getString(0));
      assertEquals(object.getString("filename").equals("a.txt") ? 3 : 2, object.getInt("size"));
    }
    // Naming only b.txt uploads exactly one object.
    JSONArray named = stored(genericUpload("\"docNames\": \"b.txt\""));
    assertEquals(1, named.length());
    assertEquals("b.txt", named.getJSONObject(0).getString("filename"));
  }

  /**
   * Template for one D3UploadHandler step. It takes the connection, a bearer token and the
   * selection fields.
   */
  private static final String D3_STEP = """
      {"handler": "com.solsarel.bpm.actionhandler.D3UploadHandler",
       "fields": {%s, "bearerToken": "%s", "dossierNumber": "D-1", "subdossierNumber": "42", %s}}""";

  /**
   * The first step records the subdossier and two documents, and the second step records only the
   * update of a.txt. The total of 4 shows the subdossier is not created again.
   */
  @Test
  void uploadCreatesTheSubdossierOnceAndOverwritesExistingDocuments() {
    JSONArray stored = stored(run("{%s, \"steps\": [%s, %s]}".formatted(SETUP,
        D3_STEP.formatted(CONNECTION, "d3-token", "\"attachAll\": \"true\""),
        D3_STEP.formatted(CONNECTION, "d3-token", "\"docNames\": \"a.txt\", \"overwriteExisting\": \"true\""))));
    assertEquals(4, stored.length());
    JSONObject subdossier = stored.getJSONObject(0);
    assertEquals("subdossier", subdossier.getString("category"));
    assertEquals("D-1", subdossier.getJSONObject("properties").getJSONArray("Dossiernummer").getString(0));
    assertEquals("dokument", stored.getJSONObject(1).getString("category"));
    assertEquals("42", stored.getJSONObject(1).getJSONObject("properties").getJSONArray("Subdossiernummer")
        .getString(0));
    JSONObject overwritten = stored.getJSONObject(3);
    assertEquals("updated", overwritten.getString("action"));
    assertEquals("a.txt", overwritten.getString("filename"));
    // The update must reuse the id of the earlier a.txt object, which may have been recorded at
    // index 1 or 2.
    assertEquals(stored.getJSONObject(1).getString("filename").equals("a.txt") ? stored.getJSONObject(1).getString("id")
        : stored.getJSONObject(2).getString("id"), overwritten.getString("id"));
  }

  /**
   * With faultTolerance "0", the rejected token ends the run with an error before anything is
   * stored.
   */
  @Test
  void uploadFailsOnAWrongTokenWithoutFaultTolerance() {
    JSONObject result = run("{%s, \"steps\": [%s]}".formatted(SETUP,
        D3_STEP.formatted(CONNECTION, "wrong", "\"attachAll\": \"true\", \"faultTolerance\": \"0\"")));
    assertTrue(result.has("error"));
    assertEquals(0, stored(result).length());
  }
}
