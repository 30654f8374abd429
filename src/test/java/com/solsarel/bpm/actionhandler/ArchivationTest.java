/*
 * Checks the archiving handler against a PAM server stub. The archive helper writes a settings
 * file naming the service namespace and local part, and sets handler fields and process variables.
 * It then returns the runner's JSON result, which holds the stored uploads and the instance
 * variables.
 */
package com.solsarel.bpm.actionhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchivationTest extends HandlerTest {

  /**
   * The path is passed with forward slashes so it can sit inside the JSON text. notToArchive
   * becomes the "skip" variable that documentsVariable points to.
   */
  private static JSONObject archive(Path dir, String password, String notToArchive) throws Exception {
    Path settings = dir.resolve("bpm.properties");
    Files.writeString(settings, "secureex_qnamespace_uri=http://www.hs-soft.com/webservices/PAM-STORAGE\n"
        + "secureex_qlocalpart=Pam4ProjectWSA\n");
    return run("""
        {"handler": "com.solsarel.bpm.actionhandler.ArchivationWebserviceActionHandlerV2",
         "fields": {"username": "archiver", "password": "%s", "companyCodeValue": "1000", "documentsVariable": "skip"},
         "settings": {"bpm.configuration": "%s"}, "servers": ["pam"],
         "instances": [{"key": "main", "variables": {"nr": "CN-1", "change_type": "datasheet", "skip": "%s",
             "zartikelnr_neu": "123456701", "bet_mat_sap_neu[0]": "987654302"},
           "documents": [{"name": "a.txt", "text": "abc"}, {"name": "b.pdf", "text": "b"}, {"name": "c.txt", "text": "c"}]}]}"""
        .formatted(password, settings.toString().replace("\\", "/"), notToArchive));
  }

  /**
   * Skip "3" excludes the third document, c.txt. That leaves a.txt and b.pdf, stored once for each
   * of the two material numbers, so the stub records two uploads.
   */
  @Test
  void archivesTheUnselectedDocumentsOncePerMaterial(@TempDir Path dir) throws Exception {
    JSONObject result = archive(dir, "secret", "3");
    assertEquals("true", variables(result, "main").getString("archivation_succeed"));
    JSONArray stored = result.getJSONObject("servers").getJSONArray("pam");
    assertEquals(2, stored.length());
    JSONObject second = stored.getJSONObject(1);
    // The second upload belongs to the material from bet_mat_sap_neu[0], so its folder level
    // carries 987654302.
    assertEquals("987654302", second.getJSONArray("folderLevels").getJSONObject(1).getJSONObject("properties")
        .getString("PRODUKT_SAP_NR_SHORT"));
    assertEquals("CN-1", second.getJSONObject("documentProperties").getString("ZEICH_BESCHR"));
    assertEquals("1", second.getJSONObject("documentProperties").getString("ZEICH_NR"));
    JSONArray files = second.getJSONArray("files");
    assertEquals(2, files.length());
    assertEquals("a.txt", files.getJSONObject(0).getString("name"));
    // This is the well-known MD5 of the text "abc", the content of a.txt.
    assertEquals("900150983cd24fb0d6963f7d28e17f72", files.getJSONObject(0).getString("md5"));
    assertEquals("b.pdf", files.getJSONObject(1).getString("name"));
  }

  /**
   * Both the unparsable list "three" and the password rejected by the stub must leave
   * archivation_succeed as "false" and nothing stored.
   */
  @Test
  void failsWithoutArchivingOnABadDocumentListOrWrongCredentials(@TempDir Path dir) throws Exception {
    JSONObject badList = archive(dir, "secret", "three");
    assertEquals("false", variables(badList, "main").getString("archivation_succeed"));
    assertEquals(0, badList.getJSONObject("servers").getJSONArray("pam").length());
    JSONObject refused = archive(dir, "wrong", "3");
    assertEquals("false", variables(refused, "main").getString("archivation_succeed"));
    assertEquals(0, refused.getJSONObject("servers").getJSONArray("pam").length());
  }
}
