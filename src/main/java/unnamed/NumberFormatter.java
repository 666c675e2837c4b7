/*
 * Formats a number for display. Values above a trillion, billion or million are divided and
 * suffixed with that word, values above 1000 get thousands grouping, and the rest get exactly two
 * decimals. The sign is removed first and put back in front, and null gives an empty string.
 */
package unnamed;

import java.text.DecimalFormat;

public class NumberFormatter {
  private static DecimalFormat wholeFormat = new DecimalFormat("#,###.##");
  private static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");

  public static String format(Double value) {
    if (value == null) return "";

    String sign = (value < 0) ? "-" : "";
    Double absolute = Math.abs(value);

    String readable = formatScaled(absolute, "trillion", 12);
    if (readable != null) return sign + readable;

    readable = formatScaled(absolute, "billion", 9);
    if (readable != null) return sign + readable;

    readable = formatScaled(absolute, "million", 6);
    if (readable != null) return sign + readable;

    readable = formatLarge(absolute);
    if (readable != null) return sign + readable;

    readable = formatTwoDecimals(absolute);

    return sign + readable;
  }

  private static String formatTwoDecimals(Double value) {
    return twoDecimalFormat.format(value);
  }

  private static String formatLarge(Double value) {
    if (value > 1 * 1000) {
      return formatWhole(value);
    }

    return null;
  }

  private static String formatScaled(Double value, String term, int exponent) {
    double divider = Math.pow(10, exponent);

    // The test is strictly greater: exactly 1e9 is not a billion and comes out as "1,000 million",
    // while 2.5e9 gives "2.5 billion".
    if (value > divider) {
      return formatWhole(value / divider) + " " + term;
    }

    return null;
  }

  private static String formatWhole(Double value) {
    return wholeFormat.format(value);
  }
}
