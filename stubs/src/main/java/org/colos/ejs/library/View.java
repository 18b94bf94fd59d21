// Stand-in for the EJS library's View: what the simulation and the model call on a generated view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  void reset();
  void update();
  Component getComponent(String name);
}
