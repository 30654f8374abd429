// Stand-in of the BPM server's runtime: the registry of the platform's beans and the JPA EntityManager
// (Hibernate on an in-memory H2 database) that holds what the engine and the handlers persist.
package stubs;

import com.solsarel.base.entities.Folder;
import com.solsarel.dms.entities.BlobDocument;
import com.solsarel.dms.entities.Document;
import com.solsarel.identity.entities.Client;
import com.solsarel.mail.entities.DelayedMail;

import jakarta.persistence.EntityManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.jbpm.context.exe.variableinstances.StringInstance;
import org.jbpm.graph.def.ProcessDefinition;
import org.jbpm.graph.exe.ProcessInstance;

public final class Host {

  private static final List<Class<?>> ENTITIES = List.of(ProcessDefinition.class, ProcessInstance.class,
      StringInstance.class, Folder.class, Document.class, BlobDocument.class, Client.class, DelayedMail.class);
  private static final Logger HIBERNATE_LOG = Logger.getLogger("org.hibernate");
  private static final Map<Class<?>, Object> beans = new HashMap<>();
  private static SessionFactory sessionFactory;
  private static Session session;
  private static long lastId;
  private static int databases;

  private Host() {
  }

  /** Drops all state: a new empty database, no beans, ids from 1. */
  public static synchronized void reset() {
    if (sessionFactory != null) {
      session.getTransaction().rollback();
      session.close();
      sessionFactory.close();
    }
    sessionFactory = null;
    session = null;
    beans.clear();
    lastId = 0;
  }

  public static synchronized long nextId() {
    return ++lastId;
  }

  /** The platform bean of that type, made on first use. */
  public static synchronized <T> T bean(Class<T> type) {
    return type.cast(beans.computeIfAbsent(type, key -> {
      try {
        return key.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no bean of type " + key.getName(), e);
      }
    }));
  }

  /** One EntityManager with an open transaction for the whole run. */
  public static synchronized EntityManager entityManager() {
    if (session == null) {
      HIBERNATE_LOG.setLevel(Level.SEVERE);
      Configuration configuration = new Configuration();
      ENTITIES.forEach(configuration::addAnnotatedClass);
      configuration.setProperty("hibernate.connection.url", "jdbc:h2:mem:bpm" + (++databases));
      configuration.setProperty("hibernate.connection.username", "sa");
      configuration.setProperty("hibernate.hbm2ddl.auto", "create");
      configuration.setProperty("hibernate.auto_quote_keyword", "true");
      sessionFactory = configuration.buildSessionFactory();
      session = sessionFactory.openSession();
      session.beginTransaction();
    }
    return session;
  }
}
