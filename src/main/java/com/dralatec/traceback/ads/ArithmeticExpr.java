package com.dralatec.traceback.ads;

/**
 * Base class for the arithmetic operators, implementing the generic evaluation logic.
 */
public abstract class ArithmeticExpr extends InfixExpression {

	public ArithmeticExpr( Expression left, Expression right, SourcePosition token ) {
		super( left, right, token );
	}

	@Override
    public final JsonValue evaluate( Scope scope, AdsConnectorListener listener ) {
		Number a = getLeft().resolve( scope, listener ).asNumber();
		Number b = getRight().resolve( scope, listener ).asNumber();
		return new JsonValue( compute( a, b ) );
	}

	/**
	 * Computes the result of applying the operator to <tt>a</tt> and <tt>b</tt>.
	 *
	 * @return the result.
	 */
	public abstract Number compute( Number a, Number b );
}
