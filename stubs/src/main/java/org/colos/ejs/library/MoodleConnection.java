// Plain stand-in for the EJS library's connection to a Moodle server: no server is reached.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) { }
}
