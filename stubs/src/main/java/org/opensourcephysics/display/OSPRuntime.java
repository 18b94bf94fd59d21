// Stand-in for Open Source Physics' OSPRuntime: the Swing look and feel, and launcher mode
// (the program runs inside a launcher, so closing a window must not end the JVM).
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class OSPRuntime {
  private static boolean launcherMode;

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }

  // the installed look and feel of that name, case ignored; decorate: frames drawn by it
  public static void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(name)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
      } catch (ReflectiveOperationException | UnsupportedLookAndFeelException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
