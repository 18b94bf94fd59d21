// Stand-in for the EJS library's EjsControl: the view's table of variables, its elements, and the
// calls by name ("target.method()") that bind element properties and actions to the model.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class EjsControl {
  static int defaultScreen;
  final Object target;
  final String name;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private URL userCodebase;
  boolean updateSimulation = true;

  // target: what "method()" is called on; name: the window that stays hidden because it is embedded
  public EjsControl(Object target, String name, Frame frame) {
    this.target = target;
    this.name = name;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) {
    Object value = variables.get(name);
    return () -> value;
  }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public void initialize() { propagateValues(); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
      Component component = element.getComponent();
      if (component != null) component.repaint();
    }
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  // The elements of this stand-in have no menus.
  public void addElementsMenuEntries() { }

  public void addListener(String variable) { listeners.add(variable); }

  // The generated view supplies these three.
  public void read(String variable) { }

  public void propagateValues() { }

  public void blockVariable(String variable) { }

  boolean isVariable(String name) { return variables.containsKey(name); }

  // a variable's name, "%variable%" or "%target.method()%"
  Object evaluate(String expression) {
    if (!expression.startsWith("%")) return variables.get(expression);
    String body = expression.substring(1, expression.length() - 1);
    return body.endsWith("()") ? call(body) : variables.get(body);
  }

  // "target.method()", or "method()" on the target this control was made with
  Object call(String call) {
    int dot = call.indexOf('.');
    Object on = dot < 0 ? target : targets.get(call.substring(0, dot));
    try {
      return on.getClass().getMethod(call.substring(dot + 1, call.length() - 2)).invoke(on);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(call, e);
    }
  }

  // a value the user gave a variable: into the table and, for a listened variable, into the model
  void write(String variable, Object value) {
    if (variables.get(variable) instanceof Integer) value = (int) Math.round(((Number) value).doubleValue());
    variables.put(variable, value);
    if (listeners.contains(variable)) {
      blockVariable(variable);
      read(variable);
    }
  }
}
