/*
 * Stand-in for the program's decoder of its hidden strings, which is not part of these sources and
 * is not written here: the text is handed on unchanged.
 */
package app.security;

public final class StringCipher {
  private StringCipher() {
  }

  public static String decrypt(String text) {
    return text;
  }
}
