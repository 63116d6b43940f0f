package com.dralatec.traceback.ads;

import java.math.BigDecimal;

/**
 * Base class for all the comparison operators, implementing the evaluation of the numeric
 * and object comparison logic.
 */
public abstract class CompareExpr extends InfixExpression {

	public CompareExpr( Expression left, Expression right, SourcePosition token ) {
		super( left, right, token );
	}

	@Override
    public final JsonValue evaluate( Scope scope, AdsConnectorListener listener ) {
		Object a = getLeft().resolve( scope, listener ).getValue();
		Object b = getRight().resolve( scope, listener ).getValue();
		try {
			int compare = new BigDecimal( a.toString() ).compareTo( new BigDecimal( b.toString() ) );
			return new JsonValue( acceptsOrder( compare ) );
		} catch( Exception e ) {
			return new JsonValue( compareObjects( a, b ) );
		}
	}

	abstract boolean acceptsOrder( int order );

	abstract boolean compareObjects( Object a, Object b );
}
