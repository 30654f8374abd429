// Starts the stand-in servers: all of them, standing alone (printing what they store), or those a scenario names.
package stubs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class Servers {

  private static final Map<String, Supplier<StandInServer>> KINDS = new LinkedHashMap<>();

  static {
    KINDS.put("rest", RestEchoServer::new);
    KINDS.put("natif", NatifServer::new);
    KINDS.put("ado", RepositorySearchServer::new);
    KINDS.put("pam", PamServer::new);
    KINDS.put("sap", SapServer::new);
    KINDS.put("kvdb", KvdbServer::new);
    KINDS.put("d3", D3Server::new);
  }

  private Servers() {
  }

  /** A new, started server of that kind. */
  public static StandInServer start(String kind, boolean printing) throws java.io.IOException {
    Supplier<StandInServer> supplier = KINDS.get(kind);
    if (supplier == null) {
      throw new IllegalArgumentException("no stand-in server " + kind + "; known: " + KINDS.keySet());
    }
    return supplier.get().start(printing);
  }

  public static void main(String[] args) throws Exception {
    for (String kind : KINDS.keySet()) {
      StandInServer server = start(kind, true);
      System.out.println(kind + " stand-in listening on 127.0.0.1:" + server.port());
    }
  }
}
