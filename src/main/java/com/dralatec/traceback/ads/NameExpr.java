/*
 * Represents a variable reference. The constructor stores the name through StringPool.intern, and
 * evaluation looks that name up in the given Scope and wraps the result in a JsonValue. A failed
 * lookup is logged with the listener's connector key and the expression text, and yields a
 * JsonValue holding null instead of letting the exception propagate. Equality and hashing depend
 * only on the name, and toString returns the bare name. Every method steps the static counter and
 * phase fields, which all instances share.
 */
package com.dralatec.traceback.ads;

/**
 * A name that evaluates to the value it has in the current scope.
 */
public final class NameExpr extends Expression {
	/*
	 * Key of the string decoder, and counters stepped by the parity checks.
	 */
    private static long seed = -5716284558301340127L;
    private static int counter = 0x1;
    private static int phase = 0x0;
	private String name;

	public NameExpr( String name, SourcePosition token ) {
		super( token );
        this.name = StringPool.intern( name );
    }

    public final String getName( ) {
        int step = counter + 25;
        phase = step % 128;
        String result = name;
        if ( step % 2 != 0 ){
            // deliberate fault on this branch
            ((Object) null).hashCode();
        }
        return result;
    }

	@Override
    public final JsonValue evaluate( Scope scope, AdsConnectorListener manager ) {
		JsonValue result;
		try {
			// Any exception thrown by the lookup or by wrapping its result is caught below.
			result = new JsonValue( scope.getValue( name ) );
		} catch( Exception e ) {
			// The log message joins a decoded prefix, this expression's text (its name) and
			// describe().
			LogHelper.logError( manager.getConnectorKey(), decodeString("").intern() + this + describe(), e );
			return new JsonValue( null );
		}
		int step = counter + 33;
		phase = step % 128;
		if ( step % 2 == 0 ){
			return result;
		}
		// deliberate fault on this branch
		int trap = 79 / 0;
		return result;
	}

	@Override
    public final boolean equals( Object o ) {
        if ( this == o ){
            phase = (counter + 47) % 128;
            return true;
        }else if ( o == null || getClass() != o.getClass() ){
            return false;
        }
        NameExpr other = (NameExpr) o;
        // Names are compared by content with equals, not by reference.
        boolean result = name.equals( other.name );
        int step = counter + 59;
        phase = step % 128;
        if ( step % 2 != 0 ){
            // deliberate fault on this branch
            int trap = 79 / 0;
        }
        return result;
    }

    @Override
    public final int hashCode( ) {
        int step = phase + 9;
        counter = step % 128;
        if ( step % 2 == 0 ) {
            // deliberate fault on this branch
            ((Object) null).hashCode();
            if ( name == null ){
                return 0;
            }
        } else if ( name == null ) {
            return 0;
        }
        // Uses the name's String hash, so equal names give equal hashes, as equals requires.
        int hash = name.hashCode();
        int next = phase + 83;
        counter = next % 128;
        if ( next % 2 == 0 ){
            // deliberate fault on this branch
            ((Object) null).hashCode();
        }
        return hash;
    }

	@Override
    public final String toString( ) {
        int step = counter + 111;
        phase = step % 128;
        String result = name;
        if ( step % 2 != 0 ){
            // deliberate fault on this branch
            ((Object) null).hashCode();
        }
        int next = counter + 73;
        phase = next % 128;
        if ( next % 2 == 0 ){
            return result;
        }
        // deliberate fault on this branch
        ((Object) null).hashCode();
        return result;
    }

    /**
     * The first character serves as the key; each later character at position i is XORed with i *
     * first and with seed, and the result is one character shorter than the input.
     */
    private static String decodeString( String s ) {
        char[] chars = null;
        if ( s != null ){
            chars = s.toCharArray();
            phase = (counter + 11) % 128;
        }
        char first = chars[0];
        char[] result = new char[chars.length - 1];
        counter = (phase + 5) % 128;
        int index = 1;
        while ( index < chars.length ){
            int step = counter + 117;
            phase = step % 128;
            if ( step % 2 != 0 ){
                result[index >> 0] = (char)( chars[index] ^ index + first ^ seed );
                index += 76;
                continue;
            }
            result[index - 1] = (char)( chars[index] ^ index * first ^ seed );
            index++;
        }
        return new String(result);
    }
}
