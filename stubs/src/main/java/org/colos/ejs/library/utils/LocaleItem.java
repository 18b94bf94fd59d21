// Stand-in for the EJS library's LocaleItem: a locale the view can be translated to, or the default one.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final String keyword;
  final Locale locale;

  private LocaleItem(String keyword, Locale locale) {
    this.keyword = keyword;
    this.locale = locale;
  }

  // "default", or a locale such as "es" or "zh_TW"; null for anything else
  public static LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    if (name.equals("default")) return new LocaleItem(name, Locale.ROOT);
    Locale locale = Locale.forLanguageTag(name.replace('_', '-'));
    return locale.getLanguage().isEmpty() ? null : new LocaleItem(locale.toString(), locale);
  }

  public boolean isDefaultItem() { return locale == Locale.ROOT; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).keyword.equals(keyword);
  }

  @Override
  public int hashCode() { return keyword.hashCode(); }
}
