/*
 * Tests two HTTP-calling action handlers against local fake servers. Each test builds a JSON
 * scenario naming the handler class, its field values, the fake servers to start, and the
 * instances with their variables and documents, then passes it to the inherited run. It then
 * checks two things: the requests the servers recorded under servers, and the variables written
 * back to the instance named main. The shared DOCUMENTS list and the natif helper keep the
 * document-based scenarios consistent.
 */
package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class RestHandlersTest extends HandlerTest {

  /**
   * Two documents shared by the upload and extraction scenarios. The second has a folder and a
   * two-character text, which is why later assertions expect size 2 for b.txt.
   */
  private static final String DOCUMENTS = "[{\"name\": \"a.txt\", \"text\": \"aaa\"},"
      + " {\"name\": \"b.txt\", \"folder\": \"sub\", \"text\": \"bb\"}]";

  @Test
  void uploadSendsTheRenderedJsonRequestAndExtractsTheAnswer() {
    // Every ${...} placeholder in host, query, body and headers is filled from the instance
    // variables, so the path becomes /orders/A-1 and the X-Tenant header carries north. The JSON
    // path entry then reads that header back out of the answer into tenantSeen.
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.UploadMultipartFormDokument", "action": "callOrders",
         "fields": {"hostName": "http://localhost:18091/orders/${no}", "getParameter": "q=${customer}",
           "httpBody": "{\\"no\\": \\"${no}\\"}", "user": "bpm", "pass": "pw", "method": "put",
           "additionalHeaders": "{\\"X-Tenant\\": \\"${tenant}\\"}",
           "searchByJsonPath": "[{\\"path\\": \\"headers.x-tenant\\", \\"resultVariable\\": \\"tenantSeen\\"}]"},
         "servers": ["rest"],
         "instances": [{"key": "main", "variables": {"no": "A-1", "customer": "ACME Corp", "tenant": "north"}}]}""");
    JSONObject request = result.getJSONObject("servers").getJSONArray("rest").getJSONObject(0);
    // The lowercase method field is expected to be sent upper-cased.
    assertEquals("PUT", request.getString("method"));
    assertEquals("/orders/A-1", request.getString("path"));
    // The space in the substituted customer value is percent-encoded as %20 in the query string.
    assertEquals("q=ACME%20Corp", request.getString("query"));
    // User and pass fields are expected as a Basic authorization header, and the JSON body as
    // application/json even though no field sets a content type.
    assertEquals("Basic YnBtOnB3", request.getJSONObject("headers").getString("authorization"));
    assertEquals("application/json", request.getJSONObject("headers").getString("content-type"));
    assertEquals("{\"no\": \"A-1\"}", request.getString("body"));
    JSONObject variables = variables(result, "main");
    assertEquals("north", variables.getString("tenantSeen"));
    // With an action field set, the status variable is named after the action instead of the
    // handler.
    assertEquals("success", variables.getString("SYS.callOrders_status"));
  }

  @Test
  void uploadSendsEveryDocumentAsMultipart() {
    // addAllDocuments attaches both documents next to the rendered body. Three parts are expected:
    // the two files first and the text part last, holding "case C-1".
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.UploadMultipartFormDokument",
         "fields": {"hostName": "http://localhost:18091/upload", "httpBody": "case ${case}", "addAllDocuments": "true",
           "responseVariable": "answer"},
         "servers": ["rest"], "instances": [{"key": "main", "variables": {"case": "C-1"}, "documents": %s}]}"""
        .formatted(DOCUMENTS));
    JSONArray parts = result.getJSONObject("servers").getJSONArray("rest").getJSONObject(0).getJSONArray("parts");
    assertEquals(3, parts.length());
    // File parts use the form name content; index 1 is b.txt with its 2 bytes of text.
    assertEquals("content", parts.getJSONObject(1).getString("name"));
    assertEquals("b.txt", parts.getJSONObject(1).getString("filename"));
    assertEquals(2, parts.getJSONObject(1).getInt("size"));
    assertEquals("case C-1", parts.getJSONObject(2).getString("text"));
    JSONObject variables = variables(result, "main");
    // The responseVariable receives the raw answer, which here reports the same parts the server
    // recorded.
    assertEquals(parts.toString(), new JSONObject(variables.getString("answer")).getJSONArray("parts").toString());
    // Without an action field, the status key falls back to SYS.HttpRestHandler_status.
    assertEquals("success", variables.getString("SYS.HttpRestHandler_status"));
  }

  @Test
  void uploadRecordsAnErrorWhenTheServiceCannotBeReached() {
    // No servers are started and port 18099 is not served, so the connection fails. The handler is
    // expected to set an error status and place the exception text, containing Connect, in the
    // response variable.
    JSONObject variables = variables(run("""
        {"handler": "com.solsarel.bpm.actionhandler.UploadMultipartFormDokument",
         "fields": {"hostName": "http://localhost:18099/none", "httpBody": "x", "responseVariable": "answer"}}"""),
        "main");
    assertEquals("error", variables.getString("SYS.HttpRestHandler_status"));
    assertTrue(variables.getString("answer").contains("Connect"), variables.getString("answer"));
  }

  @Test
  void uploadFailsOnAnErrorStatusWithoutTokenHeaders() {
    // Only the extraction fake server is started, and the upload posts to /none on its port. The
    // same scenario runs with authMethod spelled in two cases, and both must end with an error
    // status.
    String scenario = """
        {"handler": "com.solsarel.bpm.actionhandler.UploadMultipartFormDokument",
         "fields": {"hostName": "http://localhost:18092/none", "httpBody": "x", "authMethod": "%s"},
         "servers": ["natif"]}""";
    assertEquals("error", variables(run(scenario.formatted("basic")), "main").getString("SYS.HttpRestHandler_status"));
    assertEquals("error", variables(run(scenario.formatted("Basic")), "main").getString("SYS.HttpRestHandler_status"));
  }

  @Test
  void uploadKeepsLineBreaksOfSubstitutedValuesWithTheDefaultReplacement() {
    // The body comes from the notes.json resource instead of httpBody. The note variable holds a
    // real line break, and the default replacement inserts it unchanged rather than escaping it.
    JSONObject result = run("""
        {"handler": "com.solsarel.bpm.actionhandler.UploadMultipartFormDokument",
         "fields": {"hostName": "http://localhost:18091/notes", "templatePath": "notes.json"},
         "resources": {"notes.json": "{\\"note\\": \\"${note}\\"}"},
         "servers": ["rest"], "instances": [{"key": "main", "variables": {"note": "a\\nb"}}]}""");
    assertEquals("{\"note\": \"a\nb\"}",
        result.getJSONObject("servers").getJSONArray("rest").getJSONObject(0).getString("body"));
  }

  /**
   * Runs the extraction handler over three documents: DOCUMENTS with an empty empty.txt appended
   * by replacing its only closing bracket. attachAll is the switch under test, and properties is a
   * template filled from the lang variable.
   */
  private static JSONObject natif(String attachAll) {
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.SendNatifRequestHandler",
         "fields": {"hostname": "http://localhost:18092", "endpoint": "extract", "apikey": "natif-key",
           "responseVariable": "out", "properties": "{\\"lang\\": \\"${lang}\\"}", "attachAll": "%s"},
         "servers": ["natif"], "instances": [{"key": "main", "variables": {"lang": "de"}, "documents": %s}]}"""
        .formatted(attachAll, DOCUMENTS.replace("]", ", {\"name\": \"empty.txt\", \"text\": \"\"}]")));
  }

  @Test
  void natifPostsEachDocumentAndJoinsTheAnswers() {
    JSONObject result = natif("true");
    JSONArray stored = result.getJSONObject("servers").getJSONArray("natif");
    // One request per document, the empty one included, so three are recorded.
    assertEquals(3, stored.length());
    assertEquals("extract", stored.getJSONObject(0).getString("endpoint"));
    // The rendered properties arrive as request parameters, so lang is de.
    assertEquals("de", stored.getJSONObject(1).getJSONObject("parameters").getString("lang"));
    // The per-document answers are joined with line breaks. The expected order puts the empty
    // document at index 1 and b.txt at index 2.
    String[] answers = variables(result, "main").getString("out").split("\n");
    assertEquals(3, answers.length);
    assertEquals("b.txt", new JSONObject(answers[2]).getString("fileName"));
    assertEquals(2, new JSONObject(answers[2]).getInt("size"));
    assertEquals(0, new JSONObject(answers[1]).getInt("size"));
    // Against an unreachable port with faultTolerance 1, the connection error text is still
    // expected in the output variable.
    JSONObject unreachable = run("""
        {"handler": "com.solsarel.bpm.actionhandler.SendNatifRequestHandler",
         "fields": {"hostname": "http://localhost:18099", "endpoint": "extract", "apikey": "natif-key",
           "responseVariable": "out", "attachAll": "true", "faultTolerance": "1"},
         "instances": [{"key": "main", "documents": %s}]}""".formatted(DOCUMENTS));
    assertTrue(variables(unreachable, "main").getString("out").contains("Connect"));
    // With attachAll false, no request is sent and no error is recorded.
    JSONObject withoutAttach = natif("false");
    assertEquals(0, withoutAttach.getJSONObject("servers").getJSONArray("natif").length());
    assertFalse(withoutAttach.has("error"));
  }
}
