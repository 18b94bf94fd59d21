// Stand-in for Open Source Physics' ResourceLoader: it records where the program's own
// resources lie. This program's only resources are the library's button images.
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }
}
