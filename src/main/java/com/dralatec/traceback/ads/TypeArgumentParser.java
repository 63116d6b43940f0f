/*
 * Parses one element for Builder: the argument list is evaluated to one Expression, and only a
 * StringLiteral or a NameExpr is returned as it is; anything else is logged as unsupported, with
 * the expression appended, and gives null.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class TypeArgumentParser implements Builder.ElementParser {
	static {
		initTables();
	}
	private Builder builder;

	TypeArgumentParser(final Builder builder) {
		this.builder = builder;
	}

	@Override
	public final Object call(final List funcList) {
		final Expression func = Builder.evaluateArgs(builder, funcList);
		if (func instanceof StringLiteral) {
			return func;
		} else if (func instanceof NameExpr) {
			return func;
		}
		Builder.logUnsupported(
				builder,
				decodeString("").intern()
						+ func);
		return null;
	}

	private static long salt;

	private static String decodeString(final String s) {
		final char[] data = s != null ? s.toCharArray() : null;
		final char[] tmp = CharPermuter.permute(salt, data);
		// After permuting, the first four chars act as a repeating key and are cut from the
		// result.
		for (int i = 4; i < tmp.length; i++) {
			tmp[i] = (char) (tmp[i] ^ (int) tmp[i % 4] ^ (i - 4) * salt);
		}
		return new String(tmp, 4, tmp.length - 4);
	}

	static void initTables() {
		salt = -2087517053436131810L;
	}
}
