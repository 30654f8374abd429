// Stand-in of the BPM engine (a customized jBPM 3): creates a handler and sets its fields from the
// jBPM-3 field configuration "<field>value</field>..." (String, boolean/Boolean, int/Integer, long/Long).
package org.jbpm.instantiation;

import java.io.StringReader;
import java.lang.reflect.Field;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jbpm.graph.def.ProcessDefinition;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Delegation {

  private String className;
  private String configuration;
  private ProcessDefinition processDefinition;
  private Object instance;

  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getConfiguration() {
    return configuration;
  }

  public void setConfiguration(String configuration) {
    this.configuration = configuration;
  }

  public void setProcessDefinition(ProcessDefinition processDefinition) {
    this.processDefinition = processDefinition;
  }

  /** The configured instance, made on first use; null when the class cannot be loaded. */
  public Object getInstance() throws Exception {
    if (instance == null) {
      instance = instantiate();
    }
    return instance;
  }

  /** A new instance of the class with the configured fields set. */
  public Object instantiate() throws Exception {
    Class<?> type;
    try {
      type = Class.forName(className);
    } catch (ClassNotFoundException e) {
      return null;
    }
    Object created = type.getDeclaredConstructor().newInstance();
    // Every configuration is read in the field style, and only boolean, int and long (with their
    // wrappers) are converted, so other fields get the raw text. jBPM 3 also offers bean,
    // constructor and configuration-property styles and converts more types, such as double, lists
    // and maps.
    if (configuration != null && !configuration.isBlank()) {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(new InputSource(new StringReader("<configuration>" + configuration + "</configuration>")))
          .getDocumentElement();
      NodeList children = root.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
        if (children.item(i) instanceof Element element) {
          Field field = findField(type, element.getTagName());
          if (field != null) {
            field.setAccessible(true);
            field.set(created, convert(element.getTextContent(), field.getType()));
          }
        }
      }
    }
    instance = created;
    return created;
  }

  private static Field findField(Class<?> type, String name) {
    for (Class<?> current = type; current != null; current = current.getSuperclass()) {
      try {
        return current.getDeclaredField(name);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      }
    }
    return null;
  }

  private static Object convert(String text, Class<?> type) {
    if (type == boolean.class || type == Boolean.class) {
      return Boolean.valueOf(text.trim());
    }
    if (type == int.class || type == Integer.class) {
      return Integer.valueOf(text.trim());
    }
    if (type == long.class || type == Long.class) {
      return Long.valueOf(text.trim());
    }
    return text;
  }
}
