// Stand-in for the EJS library's Value: the current value of a view variable.
package org.colos.ejs.library.control;

public interface Value {
  Object getObject();
}
