// Stand-in for the EJS library's TranslatorResourceUtil: the view's texts, read from the
// properties bundle of that name for a locale (the default locale reads the base bundle).
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private static final ResourceBundle.Control CONTROL =
      ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  // the translation of key, or null when no bundle holds it
  public String getString(LocaleItem item, String key) {
    try {
      return ResourceBundle.getBundle(bundleName, item.locale, CONTROL).getString(key);
    } catch (MissingResourceException notTranslated) {
      return null;
    }
  }
}
