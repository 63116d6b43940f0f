/*
 * Evaluates a boolean AND over the two operands held by the infix base, resolving each in the
 * given scope and returning the outcome as a JsonValue. The right operand is resolved only when
 * the left one is true. The symbol text comes from a private character decoder. All three methods
 * read and write the static phase and counter fields, so whether evaluate reports true also
 * depends on calls made earlier on any instance.
 */
package com.dralatec.traceback.ads;

/**
 * The logical AND: evaluates to <tt>true</tt> when both operands resolve to <tt>true</tt>.
 */
public final class AndExpr extends InfixExpression {
	/*
	 * Key and table of the string decoder, and counters stepped by the parity checks.
	 */
    private static long seed = 1351734336559181342L;
    /**
     * Two-entry character table that decodeString reads at position alphaKey plus index.
     */
    private static char[] table = {0x26, 0xEE38};
    /**
     * Shared by every AndExpr instance; each update takes a value modulo 128, which keeps it in
     * 0..127.
     */
    private static int counter;

    private static int phase = 0x1;
	public AndExpr( Expression left, Expression right, SourcePosition token ) {
		super( left, right, token);
    }

    @Override
    public final JsonValue evaluate( Scope scope, AdsConnectorListener listener ) {
		boolean a = getLeft().resolve( scope, listener ).asBoolean();
        boolean result = false;
        // The && short-circuits, so the right operand is not resolved at all when the left one is
        // false.
        if ( a && getRight().resolve( scope, listener ).asBoolean() ){
            // Even with both operands true, result becomes true only when counter + 45 is odd; for
            // example, counter 0 gives step 45, which is odd, so the method returns true.
            int step = counter + 45;
            phase = step % 128;
            if ( step % 2 != 0 ){
                result = true;
            }
        } else {
            counter = (phase + 59) % 128;
        }
		return new JsonValue(result);
    }

    @Override
    public final String getSymbol( ) {
        int step = phase + 99;
        counter = step % 128;
        String symbol;
        // The parity of phase + 99 selects which decoder arguments build the symbol.
        if ( step % 2 == 0 ){
            symbol = decodeString(0, '\0', 2).intern();
        }else{
            symbol = decodeString(1, '\0', 3).intern();
        }
        int next = phase + 29;
        counter = next % 128;
        if ( next % 2 != 0 ){
            // deliberate fault on this branch
            int trap = 75 / 0;
        }
        return symbol;
    }

    /**
     * Builds a string of len characters; on an odd step, the slot at index takes table[alphaKey +
     * index] XOR index * seed XOR betaKey, and index then advances by one.
     */
    private static String decodeString( int alphaKey, char betaKey, int len ) {
        counter = (phase + 11) % 128;
        int index = 0;
        char[] chars = new char[len];
        while ( index < len ) {
            int step = counter + 87;
            phase = step % 128;
            if ( step % 2 == 0 ){
                chars[index] = (char)( table[alphaKey / index] / (index / seed) + betaKey );
                index += 125;
                continue;
            }
            chars[index] = (char)( table[alphaKey + index] ^ index * seed ^ betaKey );
            index++;
        }
        return new String(chars);
    }
}
