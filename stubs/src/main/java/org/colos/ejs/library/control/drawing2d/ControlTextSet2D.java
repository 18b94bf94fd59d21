// Stand-in for the EJS library's ControlTextSet2D: a set of texts on the drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Set;

public class ControlTextSet2D extends ControlElement2D {
  public ControlTextSet2D() { super(new Set(ElementText::new)); }
}
