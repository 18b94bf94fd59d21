// Plain stand-in for the EJS browser applet host: it holds the parameters it was made with.
// There is no browser page here to take a captured window in.
package org.colos.ejs.library;

import java.util.Map;

public class LauncherApplet {
  private final Map<String, String> parameters;

  public LauncherApplet(Map<String, String> parameters) { this.parameters = parameters; }

  public String getParameter(String name) { return parameters.get(name); }

  public void captureWindow(Model model, String windowName) { }
}
