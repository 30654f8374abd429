// Stand-in of the PAM archive SOAP service: answers Archive3N after reading the envelope with the JDK's XML parser,
// checking each file's MD5 against its bytes and storing the files with their folder and document properties.
// Settings: pam.port (18094, as in wsdl.xml), pam.user, pam.password (Basic credentials it accepts).
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PamServer extends StandInServer {

  private static final String NS = "http://www.hs-soft.com/webservices/PAM-STORAGE";
  private int archived;

  @Override
  protected String portSetting() {
    return "pam.port";
  }

  @Override
  protected int defaultPort() {
    return 18094;
  }

  @Override
  protected void handle(HttpExchange exchange) throws Exception {
    if (!basicAuthorized(exchange, System.getProperty("pam.user", "EXAMPLECORP_DE\\archiver"),
        System.getProperty("pam.password", "secret"))) {
      exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"PAM\"");
      respond(exchange, 401, "text/plain", "");
      return;
    }
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Element envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
    Element body = child(envelope, "Body");
    Element request = body == null ? null : firstElement(body);
    // Only Archive3N gets a real answer. This stub replies to any other operation of the PAM
    // service with a SOAP fault instead of the reply that service would give.
    if (request == null || !"Archive3N".equals(request.getLocalName())) {
      fault(exchange, "operation not supported by the stand-in: "
          + (request == null ? "none" : request.getLocalName()));
      return;
    }
    JSONObject entry = new JSONObject().put("hierachyName", text(child(request, "hierachyName")));
    for (Node level = firstElement(child(request, "folderProperties")); level != null; level = next(level)) {
      JSONObject properties = new JSONObject();
      for (Node pair = firstElement(child((Element) level, "Properties")); pair != null; pair = next(pair)) {
        properties.put(text(child((Element) pair, "Name")), text(child((Element) pair, "Value")));
      }
      entry.append("folderLevels", new JSONObject().put("level", text(child((Element) level,
          "HierachyLevelIdentifier"))).put("properties", properties));
    }
    JSONObject documentProperties = new JSONObject();
    for (Node node = firstElement(request); node != null; node = next(node)) {
      if ("DocumentProperties".equals(node.getLocalName())) {
        documentProperties.put(text(child((Element) node, "Name")), text(child((Element) node, "Value")));
      } else if ("Contents".equals(node.getLocalName())) {
        Element file = child((Element) node, "ContentFile");
        byte[] bytes = Base64.getMimeDecoder().decode(text(child(file, "InlineBytes")));
        String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        String expected = text(child(child(file, "CheckSum"), "HexMd5"));
        String name = text(child(file, "FileName")) + text(child(file, "FileExtension"));
        if (!md5.equals(expected)) {
          fault(exchange, "checksum mismatch for " + name);
          return;
        }
        entry.append("files", new JSONObject().put("name", name).put("size", bytes.length).put("md5", md5)
            .put("action", text(child(file, "Action"))));
      }
    }
    String eid;
    synchronized (this) {
      eid = "EID-" + (++archived);
    }
    record(entry.put("documentProperties", documentProperties).put("link", text(child(request, "link")))
        .put("documentEID", eid));
    respond(exchange, 200, "text/xml; charset=utf-8", "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">"
        + "<S:Body><Archive3NResponse xmlns=\"" + NS + "\"><DocumentEID>" + eid
        + "</DocumentEID></Archive3NResponse></S:Body></S:Envelope>");
  }

  private static void fault(HttpExchange exchange, String message) throws java.io.IOException {
    respond(exchange, 500, "text/xml; charset=utf-8", "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">"
        + "<S:Body><S:Fault><faultcode>S:Client</faultcode><faultstring>" + message.replace("&", "&amp;")
        .replace("<", "&lt;") + "</faultstring></S:Fault></S:Body></S:Envelope>");
  }

  private static Element firstElement(Node parent) {
    Node node = parent == null ? null : parent.getFirstChild();
    while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
      node = node.getNextSibling();
    }
    return (Element) node;
  }

  private static Element next(Node node) {
    Node sibling = node.getNextSibling();
    while (sibling != null && sibling.getNodeType() != Node.ELEMENT_NODE) {
      sibling = sibling.getNextSibling();
    }
    return (Element) sibling;
  }

  private static Element child(Element parent, String localName) {
    for (Element node = firstElement(parent); node != null; node = next(node)) {
      if (localName.equals(node.getLocalName())) {
        return node;
      }
    }
    return null;
  }

  private static String text(Element element) {
    return element == null ? null : element.getTextContent();
  }
}
