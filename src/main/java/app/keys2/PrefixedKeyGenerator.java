/*
 * Builds keys by checking that the object's text form contains only Unicode letters and digits,
 * then placing the stored prefix before it.
 */
package app.keys2;


import app.flight.adapter.ParserUtils;

import java.util.regex.Pattern;

/**
 * A {@link KeyGenerator} that prefixes keys with a given string and an underscore.
 */
public final class PrefixedKeyGenerator implements KeyGenerator {

  public static final Pattern VALID_KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");

  public final String prefix;

  public PrefixedKeyGenerator(String prefix) {
    this.prefix = ParserUtils.concatStrings(prefix, "_");
  }

  @Override
  public final String keyFor(Object object) {
    String string = object.toString();
    // Empty text, spaces, underscores and punctuation all fail, so "42" passes while "a-b" throws,
    // and a null object throws NullPointerException at toString.
    if (!VALID_KEY_PATTERN.matcher(string).matches()) {
      throw new IllegalArgumentException("Invalid key: " + string);
    }
    return prefix + object;
  }

}
