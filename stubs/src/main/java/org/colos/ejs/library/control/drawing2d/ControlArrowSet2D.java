// Stand-in for the EJS library's ControlArrowSet2D: a set of arrows on the drawing panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.Set;

public class ControlArrowSet2D extends ControlElement2D {
  public ControlArrowSet2D() { super(new Set(ElementArrow::new)); }
}
