/*
 * Wraps one inner expression, as for a parenthesised group. Evaluation delegates to that
 * expression, and equals and hashCode depend only on it, so two groups with equal inner
 * expressions are equal. toString surrounds the inner text with two strings built by a private
 * table decoder. Every method steps the static rotor and phase fields, which all instances share.
 */
package com.dralatec.traceback.ads;

import java.nio.charset.StandardCharsets;

/**
 * Wraps a single sub-expression and evaluates to its value.
 */
public final class GroupExpr extends Expression {
	/*
	 * Counters stepped by the parity checks, and the table used by the string decoder.
	 */
    private static int rotor = 1;
    private static int phase = 0;
    /**
     * Subtracted from each table entry that the decoder picks.
     */
    private static int key = 0x10B;
    private static char[] table = { 0x133, 0x134 };
    /**
     * These flags are never reassigned in this class, and enabledB is tested first, so
     * decodeString takes the byte-text branch on every call.
     */
    private static boolean enabledA = true;
    private static boolean enabledB = true;

	/**
	 * The wrapped expression.
	 */
	private Expression inner;

	public GroupExpr( Expression inner, SourcePosition token ) {
		super( token );
        this.inner = inner;
    }

    @Override
    public final JsonValue evaluate( Scope scope, AdsConnectorListener listener ) {
        rotor = (phase + 119) % 128;
        // The inner expression is resolved with the same scope and listener, and its value is
        // passed through unchanged.
        JsonValue value = this.inner.resolve( scope, listener );
        int step = phase + 73;
        rotor = step % 128;
        if ( step % 2 != 0 ) {
            return value;
        }
        // deliberate fault on this branch
        int length = ((Object[]) null).length;
        return value;
    }

    @Override
    public final String toString() {
        // The string concatenation calls the inner expression's toString between the decoded
        // prefix and suffix.
        String text = decodeString( null, null, 127, "" ).intern() + this.inner + decodeString( null, null, 127, "" ).intern();
        int step = phase + 111;
        rotor = step % 128;
        if ( step % 2 != 0 ) {
            return text;
        }
        // deliberate fault on this branch
        ((Object) null).hashCode();
        return text;
    }

    @Override
    public final boolean equals( Object o ) {
        rotor = (phase + 121) % 128;
		if ( this == o ) {
            rotor = (phase + 99) % 128;
            return true;
        }
		// Requires the exact same runtime class, as in the other expression nodes.
		if ( o == null || getClass() != o.getClass() )return false;
		GroupExpr other = (GroupExpr)o;
		// Null-aware comparison, so two groups whose inner expressions are both null are equal.
		if( this.inner != null ){
            return this.inner . equals( other.inner );
        }
		if( other.inner == null ){
            rotor = (phase + 107) % 128;
            return true;
        }
		return false;
	}

    @Override
    public final int hashCode() {
        rotor = (phase + 89) % 128;
        // A null inner expression hashes to 0, in line with equals treating two nulls as equal.
        if (this.inner == null){
            rotor = (phase + 81) % 128;
            return 0;
        }
        return this.inner.hashCode();
    }

    /**
     * Each output character is table[code + offset] - key, with the codes read from the end of the
     * input backwards.
     */
    private static String decodeString( int[] codes, String chars, int offset, String text ) {
        byte[] textBytes = null;
        if ( text != null ) {
            rotor = (phase + 79) % 128;
            // ISO-8859-1 maps each character to one byte, so the byte count equals the string
            // length.
            textBytes = text.getBytes( StandardCharsets.ISO_8859_1 );
        }
        char[] charArray = null;
        if ( chars != null ) {
            rotor = (phase + 47) % 128;
            charArray = chars.toCharArray();
            phase = (rotor + 63) % 128;
        }
        char[] lookup = table;
        int shift = key;
        int index = 0;
        if ( enabledB ) {
            phase = (rotor + 73) % 128;
            int length = textBytes.length;
            char[] result = new char[length];
            for ( ; index < length; index++ ) {
                rotor = (phase + 9) % 128;
                // Output position 0 takes the last byte, so the text comes out reversed relative
                // to its byte order.
                result[index] = (char) ( lookup[textBytes[length - 1 - index] + offset] - shift );
            }
            return new String( result );
        }
        if ( enabledA ) {
            int length = charArray.length;
            char[] result = new char[length];
            for ( ; index < length; index++ ) {
                result[index] = (char) ( lookup[charArray[length - 1 - index] - offset] - shift );
            }
            return new String( result );
        }
        int length = codes.length;
        char[] result = new char[length];
        while ( index < length ) {
            result[index] = (char) ( lookup[codes[length - 1 - index] - offset] - shift );
            index++;
            rotor = (phase + 95) % 128;
        }
        return new String( result );
    }
}
