// Stand-in for the EJS library's ControlElement: one element of a view. A property takes
// %target.method()% or %variable% (bound), "text" (literal), a view variable's name (bound)
// or a constant; bound values are applied again at every update of the view.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.colos.ejs.library.Simulation;

public abstract class ControlElement {
  private static final List<String> ACTIONS =
      Arrays.asList("action", "actionOn", "actionOff", "dragaction", "_ejs_SecondAction_");
  EjsControl control;
  String name;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position;
  private boolean applying;

  public abstract Object getObject();

  // what the element's property takes, once converted
  protected abstract void apply(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    bindings.remove(property);
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      set(property, value.substring(1, value.length() - 1));
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%") || control.isVariable(value)) {
      bindings.put(property, value);
      set(property, control.evaluate(value));
    } else {
      set(property, constant(property, value));
    }
    return this;
  }

  public Component getComponent() { return getObject() instanceof Component ? (Component) getObject() : null; }

  // a child names this element as its parent
  protected void add(ControlElement child) { ((Container) getComponent()).add(child.getComponent(), child.position); }

  protected void reset() { }

  void update() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) set(binding.getKey(), control.evaluate(binding.getValue()));
  }

  private void set(String property, Object value) {
    applying = true;
    try {
      switch (property) {
        case "parent": control.getElement((String) value).add(this); break;
        case "position": position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1); break;
        case "layout":
          Container container = (Container) getComponent();
          container.setLayout("HBOX".equals(value) ? new BoxLayout(container, BoxLayout.X_AXIS) : new BorderLayout());
          break;
        default: apply(property, value);
      }
    } finally {
      applying = false;
    }
  }

  // The user changed the element: its variable into the model, then the named actions and the second action.
  protected void changed(Object value, String... actionNames) {
    if (applying || !control.updateSimulation) return;
    String variable = bindings.get("variable");
    if (variable != null) control.write(variable, value);
    for (String actionName : actionNames) run(actions.get(actionName));
    run(actions.get("_ejs_SecondAction_"));
  }

  protected boolean hasAction(String actionName) { return actions.containsKey(actionName); }

  private void run(String action) { if (action != null) control.call(action); }

  // a window named as the control's name is being embedded elsewhere
  protected boolean isEmbedded() { return name.equals(control.name); }

  protected void endSimulation() { ((Simulation) control.target).getModel()._freeMemory(); }

  protected static Point screenOrigin() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    GraphicsDevice screen = screens[EjsControl.defaultScreen < screens.length ? EjsControl.defaultScreen : 0];
    return screen.getDefaultConfiguration().getBounds().getLocation();
  }

  protected static Icon icon(Object path) {
    URL url = ControlElement.class.getResource(path.toString());
    return url == null ? null : new ImageIcon(url);
  }

  private static Object constant(String property, String value) {
    if (property.endsWith("Color") || property.equals("background")) return color(value);
    if (property.equals("font")) return Font.decode(value.replace(',', '-'));
    if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException notANumber) {
      return value;
    }
  }

  // "r,g,b[,a]" or the name of a java.awt.Color constant, case and underscores ignored
  private static Color color(String value) {
    String[] parts = value.split(",");
    if (parts.length > 2) {
      int[] rgba = Arrays.stream(parts).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getName().replace("_", "").equalsIgnoreCase(value)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalArgumentException("Not a colour: " + value);
  }
}
