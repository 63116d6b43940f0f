package com.dralatec.traceback.ads;

/**
 * Base class for the ordering comparison operators. Operands that cannot both be read as
 * numbers make the comparison fail with an exception.
 */
public abstract class OrderedCompareExpr extends CompareExpr {

	public OrderedCompareExpr( Expression left, Expression right, SourcePosition token ) {
		super( left, right, token );
    }

	@Override
	final boolean compareObjects( Object a, Object b ) {
		throw new RuntimeException( decodeString( "\0\0\0\0", "", '\u96dc', 1706025151, "" ).intern() + a
				+ decodeString( "\0\0\0\0", "", '\u2848', 878975431, "" ).intern() + b );
	}

	/*
	 * Keys of the string decoder, and counters stepped by the parity checks.
	 */
	private static int salt = -1665145585;
    private static char mask;
    private static long seed;
    private static int phase;
    private static int counter = 1;

    private static String decodeString( String state, String keyText, char keyXor, int stateAdd, String text ) {
        char[] data = null;
        if ( text != null ) {
            phase = (counter + 89) % 128;
            data = text.toCharArray();
        }
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keys = (char[]) keyChars.clone();
        char[] states = (char[]) stateChars.clone();
        keys[0] = (char)( keyXor ^ keys[0] );
        states[2] += (char)( stateAdd );
        int length = data.length;
        char[] result = new char[length];
        int index = 0;
        while ( index < length ) {
            KeyScheduler.step( keys, states, index );
            result[index] = (char)( data[index] ^ keys[(index + 3) % 4] ^ seed ^ salt ^ mask );
            index++;
            counter = (phase + 67) % 128;
        }
        return new String(result);
    }
}
