// Stand-in for Open Source Physics' drawing2d Set: numberOfElements elements of one kind. A
// property takes a double[] or String[] element by element, or one value for all.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Set extends Element {
  private final Supplier<Element> kind;
  private final Map<String, Object> values = new LinkedHashMap<>();
  private Element[] elements = {};

  public Set(Supplier<Element> kind) { this.kind = kind; }

  @Override
  public void set(String property, Object value) {
    if (!property.equals("numberOfElements")) {
      values.put(property, value);
      give(property, value);
    } else if (((Number) value).intValue() != elements.length) {
      Element[] made = new Element[((Number) value).intValue()];
      for (int i = 0; i < made.length; i++) made[i] = kind.get();
      elements = made;
      values.forEach(this::give);
    }
  }

  private void give(String property, Object value) {
    for (int i = 0; i < elements.length; i++) {
      if (value instanceof double[]) elements[i].set(property, ((double[]) value)[i]);
      else if (value instanceof String[]) elements[i].set(property, ((String[]) value)[i]);
      else elements[i].set(property, value);
    }
  }

  @Override
  void draw(DrawingPanel2D panel, Graphics2D g) {
    for (Element element : elements) {
      if (element.visible) element.draw(panel, g);
    }
  }
}
