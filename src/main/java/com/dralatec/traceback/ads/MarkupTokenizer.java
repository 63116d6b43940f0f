/*
 * Splits a text into a list of ScriptToken values, each tagged with a token type and the number of
 * newlines seen before it. A character switch handles newlines, single-character symbols, quoted
 * strings and comparison operators. Any other non-whitespace character is tried against a fixed
 * sequence of regular expressions, and the first one that yields a non-empty match sets the
 * token's type. Quotes or characters that nothing matches are logged with the tag and sheet name,
 * then skipped one character at a time. Every pattern and keyword is built once in the static
 * initializer through decodeString.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.ads.ScriptToken.TokenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MarkupTokenizer {
	private static final Pattern identPattern;
	private static final Pattern doubleQuotedPattern;
	private static final Pattern singleQuotedPattern;
	private static final Pattern numberPattern;
	private static final Pattern operatorPattern;
	private static final Pattern symbolPattern;
	private static final Pattern escapePattern;
	private static final Pattern variablePattern;
	private static final List<String> keywords;

	static {
		// decodeString reads table and key, so this must run first; those two fields have no
		// initializers of their own, so declaring them later does not reset the values set here.
		initTables();
		identPattern = Pattern.compile(decodeString(84, (char) 0, 25).intern());
		doubleQuotedPattern = Pattern.compile(decodeString(109, (char) 8715,
				16).intern());
		singleQuotedPattern = Pattern
				.compile(decodeString(125, (char) 0, 16).intern());
		operatorPattern = Pattern.compile(decodeString(141, (char) 0, 15)
				.intern());
		numberPattern = Pattern
				.compile(decodeString(156, (char) 39864, 7).intern());
		symbolPattern = Pattern.compile(decodeString(163, (char) 42726, 33)
				.intern());
		escapePattern = Pattern.compile(decodeString(196, (char) 0, 3).intern());
		variablePattern = Pattern.compile(decodeString(199, (char) 16848, 5)
				.intern());

		final String[] arr = new String[] {
				decodeString(204, (char) 0, 2).intern(),
				decodeString(206, (char) 0, 4).intern(),
				decodeString(210, (char) 0, 4).intern(),
				decodeString(214, (char) 0, 6).intern(),
				decodeString(220, (char) 13571, 5).intern(),
				decodeString(225, (char) 43824, 3).intern(),
				decodeString(228, (char) 19682, 5).intern() };
		// The list is fixed-size and backed by arr; tokenize only calls contains on it.
		keywords = Arrays.asList(arr);
	}

	private static long key;
	private static char table[];

	public static List<ScriptToken> tokenize(final String tag,
			final String sheetName, final String text) {
		final List<ScriptToken> res = new ArrayList<ScriptToken>();
		int line = 0;
		// The loop has no increment of its own; each branch below moves col forward, either by the
		// token length or by one.
		for (int col = 0; col < text.length();) {
			// Lookahead character, or 0 past the end, so col + 1 is never read out of range.
			final char next = (col + 1 < text.length()) ? text.charAt(col + 1)
					: (char) 0;
			// -- whitespaces
			switch (text.charAt(col)) {
			case '\n':
				line++;
				col++;
				continue;
				// -- symbols
			case '{':
			case '}':
			case '%':
			case '[':
			case ']':
				res.add(new ScriptToken(TokenType.SYMBOL, String
						.valueOf(text.charAt(col)), line));
				col++;
				continue;
			case ',':
			case '/':
			case '*':
			case '+':
			case ':':
			case ';':
			case '(':
			case ')':
			case '-':
			case '.':
				res.add(new ScriptToken(TokenType.SYMBOL, String
						.valueOf(text.charAt(col)), line));
				col++;
				continue;
				// -- strings
			case '"':
			case '\'': {
				// A single quote selects singleQuotedPattern, a double quote selects
				// doubleQuotedPattern.
				final boolean single = text.charAt(col) == '\'';
				final String s = match(single ? singleQuotedPattern
						: doubleQuotedPattern, text.substring(col));
				if (s == null) {
					LogHelper.logError(
							decodeString(1, (char) 0, 6).intern() + tag,
							decodeString(7, (char) 0, 33).intern() + col
									+ decodeString(40, (char) 5657, 4)
											.intern() + sheetName,
							null);
					// Only the opening quote is skipped, so the text after it is scanned again as
					// ordinary input.
					col++;
				} else {
					final String t = s.substring(1, s.length() - 1);
					// A one-character single-quoted literal becomes its character code. For
					// example, 'a' gives NUMBER "97", and col advances by 3.
					if (single && t.length() == 1) {
						res.add(new ScriptToken(TokenType.NUMBER, String
								.valueOf((int) t.charAt(0)), line));
					} else {
						res.add(new ScriptToken(TokenType.STRING, t, line));
					}
					col += t.length() + 2;
				}
				continue;
			}
				// -- compound operators
			case '!':
			case '=':
			case '>':
			case '<':
				// When '=' follows, the two characters form a single SYMBOL token, and col skips
				// both.
				if (next == '=') {
					res.add(new ScriptToken(
							TokenType.SYMBOL,
							text.charAt(col)
									+ decodeString(0, (char) 0, 1).intern(),
							line));
					col += 2;
					continue;
				}
				res.add(new ScriptToken(TokenType.SYMBOL, String
						.valueOf(text.charAt(col)), line));
				col++;
				continue;
			}
			// -- the meat
			if (!Character.isWhitespace(text.charAt(col))) {
				String str = null;
				TokenType tt = TokenType.ANY;

				// A symbolPattern match keeps the type ANY.
				str = match(symbolPattern, text.substring(col));
				if (TextUtils.isEmpty(str)) {

					tt = TokenType.IDENTIFIER;
					str = match(identPattern, text.substring(col));

					if (!TextUtils.isEmpty(str)) {
						// Two specific identifiers become KEYWORD, other entries of keywords
						// become OPERATOR, and every remaining identifier stays IDENTIFIER.
						if (str.equals(decodeString(44, (char) 0, 4).intern())) {
							tt = TokenType.KEYWORD;
						} else if (str.equals(decodeString(48, (char) 0, 5)
								.intern())) {
							tt = TokenType.KEYWORD;
						} else if (keywords.contains(str)) {
							tt = TokenType.OPERATOR;
						}
					}
				}

				if (TextUtils.isEmpty(str)) {
					tt = TokenType.SPECIAL;
					str = match(operatorPattern, text.substring(col));
				}

				if (TextUtils.isEmpty(str)) {
					tt = TokenType.NUMBER;
					str = match(numberPattern, text.substring(col));
				}

				if (TextUtils.isEmpty(str)) {
					tt = TokenType.SYMBOL;
					str = match(variablePattern, text.substring(col));
				}

				if (TextUtils.isEmpty(str)) {
					tt = TokenType.SYMBOL;
					str = match(escapePattern, text.substring(col));
				}

				// The character is logged, then passed over by the col++ below.
				if (TextUtils.isEmpty(str)) {
					// unmatched character: report it and skip it
					LogHelper.logError(
							decodeString(1, (char) 0, 6).intern() + tag,
							decodeString(53, (char) 63813, 18).intern()
									+ (text.charAt(col))
									+ decodeString(71, (char) 51945, 13)
											.intern() + col
									+ decodeString(40, (char) 5657, 4)
											.intern() + sheetName, null);
				} else {
					res.add(new ScriptToken(tt, str, line));
					col += str.length();
					continue;
				}
			}
			col++;
		}
		return res;
	}

	/**
	 * Uses find, so the match may begin after the start of s. Returns null when nothing matches,
	 * and callers test null and empty alike through TextUtils.isEmpty.
	 */
	private static String match(final Pattern p, final String s) {
		final Matcher m = p.matcher(s);
		if (m.find()) {
			return s.substring(m.start(), m.end());
		} else {
			return null;
		}
	}

	/**
	 * Each output character is table[start + i] XORed with i * key, truncated to a char, and with
	 * magic.
	 */
	private static String decodeString(final int start, final char magic,
			final int length) {
		final char[] arr = new char[length];
		for (int i = 0; i < length; i++) {
			arr[i] = (char) (table[start + i] ^ (i * key) ^ magic);
		}
		return new String(arr);
	}

	/**
	 * Package-private. It fills the two fields that decodeString depends on.
	 */
	static void initTables() {
		table = new char[] {};
		key = 2731408692407784026l;
	}
}
