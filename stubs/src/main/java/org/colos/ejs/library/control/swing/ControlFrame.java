// Stand-in for the EJS library's ControlFrame: a JFrame of the view. With exit, closing it ends
// the program, or in launcher mode ends the simulation only.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        if (!OSPRuntime.isLauncherMode()) System.exit(0);
        endSimulation();
        frame.dispose();
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  public Component getComponent() { return frame.getContentPane(); }

  @Override
  protected Window getWindow() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "size": frame.setSize(pair(value)[0], pair(value)[1]); break;
      case "location":
        Point origin = screenOrigin();
        frame.setLocation(origin.x + pair(value)[0], origin.y + pair(value)[1]);
        break;
      case "exit": exit = (Boolean) value; break;
      case "background": frame.getContentPane().setBackground((Color) value); break;
      default: super.apply(property, value);
    }
  }

  // "w,h" or "x,y"
  private static int[] pair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }
}
