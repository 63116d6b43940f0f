/*
 * A leaf expression that holds one fixed value and hands it back, wrapped in a new JsonValue on
 * each evaluate, with equality and hashing by that value.
 */
package com.dralatec.traceback.ads;

public class ConstantExpression<T> extends Expression {
    private T value;

    public ConstantExpression(T value, SourcePosition token) {
        super(token);
        this.value = value;
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener rootScope) {
        return new JsonValue(this.value);
    }

    @Override
    public String toString() {
        // A null value prints as "null".
        return new StringBuilder().append(this.value).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check keeps a subclass instance from equaling a base instance holding
        // the same value.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConstantExpression that = (ConstantExpression) o;
        if (this.value != null) {
            return this.value.equals(that.value);
        }
        return that.value == null;
    }

    @Override
    public int hashCode() {
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }
}
