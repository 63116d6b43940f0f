/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): the strings of its
 * screens, in English.
 */
package im.getsocial.sdk.sharedl10n;

import im.getsocial.sdk.sharedl10n.generated.LanguageStrings;

public final class Localization {
  private final LanguageStrings strings = new LanguageStrings();

  public LanguageStrings strings() {
    return strings;
  }
}
