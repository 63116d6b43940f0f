/*
 * Decides whether a given string passes a rule built from a JSON object. The constructor reads a
 * mode string and a delimited value list from the rule, maps the mode to one of the MatchMode int
 * constants and stores both. matches then applies that mode to each candidate, using
 * UrlHelper.compareVersions for the ordered modes. Field keys and the separator are rebuilt at
 * runtime by decodeString from static tables, and the static cursor and sequence counters are
 * shared by every instance and stepped on each pass.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class RuleMatcher {
  /**
   * Static counters shared by all instances and decodeString, reduced modulo 128 on each update.
   */
  private static int cursor;
  private static int sequence = 1;
  /**
   * Tables read by decodeString; encodedBytes is used whenever it is non-null, and encodedShorts
   * only otherwise.
   */
  private static byte[] encodedBytes = {};
  private static short[] encodedShorts;
  /**
   * keyA is added to symbol to form the first char, keyBase shifts table indices, and keyShift
   * turns keyIndex -58 into -1.
   */
  private static int keyA = 1885093338;
  private static int keyBase = -356233502;
  private static int keyShift = 57;

  /**
   * One of the MatchMode constants, set once by the constructor.
   */
  private int matchMode;
  /**
   * The first entry is the reference value for the two version-comparing modes.
   */
  private List<String> values;

  public RuleMatcher(JSONObject rule) {
    // optString yields an empty string for an absent field, which ends in the default mode.
    String matchModeString =
        rule.optString(
            decodeString(-1885093222, -58, (short) 0, (byte) 0, 356233502).intern());
    int modeIndex;
    // Dispatches on hashCode, then confirms with equals; a hash hit whose equals fails falls
    // through the later cases, so modeIndex ends at -1.
    switch (matchModeString.hashCode()) {
      case 92611485:
        if (matchModeString.equals(
            decodeString(-1885093241, -58, (short) 0, (byte) 0, 356233513).intern())) {
          modeIndex = 1;
          break;
        }
      case 93621297:
        if (matchModeString.equals(
            decodeString(
                    -1885093240,
                    -58,
                    (short) 0,
                    (byte) 0,
                    356233518).intern())) {
          modeIndex = 2;
          break;
        }
      case 96946943:
        if (matchModeString.equals(
            decodeString(
                    -1885093237,
                    -58,
                    (short) 0,
                    (byte) 0,
                    356233508).intern())) {
          modeIndex = 0;
          break;
        }
      default:
        modeIndex = -1;
    }

    // A missing or unrecognised mode string becomes ALL, so such a rule matches every value.
    switch (modeIndex) {
      case 0:
        this.matchMode = MatchMode.LIST;
        break;
      case 1:
        this.matchMode = MatchMode.NONE;
        break;
      case 2:
        this.matchMode = MatchMode.FIRST_ONLY;
        break;
      default:
        this.matchMode = MatchMode.ALL;
    }

    String matchValuesString = rule.optString(
            decodeString(-1885093220, -58, (short) 0, (byte) 0, 356233506).intern());
    // String.split treats the decoded separator as a regular expression. Arrays.asList gives a
    // fixed-size list, and an empty string gives an empty list, so values is never null.
    if (!TextUtils.isEmpty(matchValuesString)) {
      this.values = Arrays.asList(
              matchValuesString.split(decodeString(-1885093294, -58,
                              (short) 0, (byte) 0, 356233523).intern()));
    } else {
      this.values = new ArrayList<String>();
    }
  }

  /**
   * ALL is always true. LIST needs an exact contains hit. FIRST_ONLY is true when value compares
   * below the first entry, and NONE is true when it compares at or above it. An empty list makes
   * both ordered modes false, and an exception is logged and gives false.
   */
  public boolean matches(String value) {
    try {
      switch (this.matchMode) {
        case MatchMode.ALL:
          return true;
        case MatchMode.LIST:
          return this.values.contains(value);
        case MatchMode.FIRST_ONLY:
          // With an empty list, break leaves the switch and the size check below returns false.
          if ((this.values.size() > 0 ? 36 : 48) != 36) {
            break;
          }

          return UrlHelper.compareVersions(value, this.values.get(0)) < 0;
        case MatchMode.NONE:
          break;
        default:
          return false;
      }

      // Reached by NONE or by an empty FIRST_ONLY; without entries there is no reference value to
      // compare.
      if ((this.values.size() > 0 ? 72 : 37) == 37) {
        return false;
      }
    } catch (Exception e) {
      StackLogger.logException(decodeString(-1885093255, -58, (short) 0, (byte) 0, 356233524).intern(),
              decodeString(-1885093269, -58,
                      (short) 0, (byte) 0, 356233553).intern(), e, false);
      return false;
    }

    // Both branches return true on the same comparison, so the counter parity does not change the
    // result.
    int step = sequence + 45;
    cursor = step % 128;
    int parity = step % 2;
    try {
      if (parity != 0) {
        if (UrlHelper.compareVersions(value, this.values.get(0)) >= 0) {
          return true;
        }
      } else if (UrlHelper.compareVersions(value, this.values.get(0)) >= 0) {
        return true;
      }
    } catch (Exception e) {
      StackLogger.logException(decodeString(-1885093255, -58, (short) 0, (byte) 0, 356233524).intern(),
              decodeString(-1885093269, -58,
                      (short) 0, (byte) 0, 356233553).intern(), e, false);
      return false;
    }

    int next = sequence + 99;
    cursor = next % 128;
    if (next % 2 != 0) {
      int unreachable = 43 / 0;
      return false;
    }
    return false;
  }

  // Rebuilds a string from the encoded table, each char derived from the previous one.
  private static String decodeString(int symbol, int keyIndex, short seed, byte key, int length) {
    StringBuilder sb = new StringBuilder();
    // keyIndex -58 plus keyShift 57 gives -1, the only count that switches to reading the length
    // from the table.
    int count = keyIndex + keyShift;
    int noSkip = 0;
    int i = 1;
    int fromTable;
    if ((count == -1 ? 15 : 46) != 15) {
      fromTable = 0;
    } else {
      int step = cursor + 47;
      sequence = step % 128;
      int parity = step % 2;
      fromTable = 1;
    }

    // The length slot is keyBase + length; for example, length 356233502 gives index 0.
    if (fromTable != 0) {
      if ((encodedBytes != null ? 52 : 9) != 9) {
        count = (byte) (encodedBytes[keyBase + length] + keyShift);
      } else {
        count = (short) (encodedShorts[keyBase + length] + keyShift);
      }
    }

    // A count of zero or less returns an empty string.
    if (count > 0) {
      int step = sequence + 107;
      cursor = step % 128;
      int parity = step % 2;
      // Char steps are read from this index downward, one entry per char.
      int index = length + count - 2 + keyBase + (fromTable != 0 ? 1 : noSkip);
      char c = (char) (symbol + keyA);
      sb.append(c);
      for (; i < count; i++) {
        int nextIndex;
        if (encodedBytes != null) {
          int loopStep = cursor + 5;
          sequence = loopStep % 128;
          int loopParity = loopStep % 2;
          byte[] bytes = encodedBytes;
          nextIndex = index - 1;
          // The cast binds before ^, so the step is (entry + seed) XOR key, added to the previous
          // char and narrowed to char. In every call here seed and key are 0, so the raw entry is
          // added.
          c += (byte) (bytes[index] + seed) ^ key;
        } else {
          short[] shorts = encodedShorts;
          nextIndex = index - 1;
          c += (short) (shorts[index] + seed) ^ key;
        }
        index = nextIndex;
        sb.append(c);
      }
    }

    return sb.toString();
  }

  /**
   * Plain int constants, not an enum; matchMode holds one of them.
   */
  static final class MatchMode {
    private static int cursor = 1;
    private static int sequence;
    public static final int ALL = 1;
    public static final int FIRST_ONLY = 3;
    public static final int NONE = 2;
    public static final int LIST = 4;
    private static final int[]  $VALUES;
    private static long key;

    protected MatchMode() {
    }

    static  {
      initKey();
      decode("").intern();
      decode("").intern();
      decode("").intern();
      decode("").intern();
      // The order is ALL, NONE, FIRST_ONLY, LIST, not numeric order.
      $VALUES = new int[] {ALL, NONE, FIRST_ONLY, LIST};
      int step = sequence + 3;
      cursor = step % 128;
      int parity = step % 2;
    }

    /**
     * Returns a clone, so callers cannot alter the shared $VALUES array.
     */
    public static int[] values() {
      int step = sequence + 33;
      cursor = step % 128;
      int[] result;
      if ((step % 2 == 0 ? 7 : 33) != 7) {
        result = $VALUES.clone();
      } else {
        result = $VALUES.clone();
        ((MatchMode) null).hashCode();
      }
      return result;
    }

    /**
     * Must run before decode, which XORs every char with key; the static block calls it first.
     */
    static void initKey() {
      key = -1541534355673119030L;
    }

    // The first char of the cipher text is the per-string key.
    private static String decode(String ciphered) {
      Object source = ciphered;
      int step = sequence + 83;
      cursor = step % 128;
      int parity = step % 2;
      int i = 1;
      check: {
        if ((parity == 0 ? 0 : 1) != 0) {
          if ((ciphered != null ? 1 : 0) != 1) {
            break check;
          }
        } else {
          int length = ((Object[]) null).length;
          if (ciphered == null) {
            break check;
          }
        }
        source = ciphered.toCharArray();
        int next = sequence + 111;
        cursor = next % 128;
        int nextParity = next % 2;
      }

      // Each output char i-1 is chars[i] XOR (i times the first char) XOR key, cut to its low 16
      // bits, so the result is one char shorter than the input.
      char[] chars = (char[]) source;
      char first = chars[0];
      char[] result = new char[chars.length - 1];
      for (; i < chars.length; i++) {
        result[i - 1] = (char) (int) (chars[i] ^ i * first ^ key);
      }
      return new String(result);
    }
  }
}
