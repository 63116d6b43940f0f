package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Try-catch.
 * <p/>
 * Evaluates the try sequence in a new scope and returns its result. If it throws, the catch sequence is
 * evaluated in a new scope holding the exception under the given name. Otherwise a result holding
 * <code>null</code> is returned.
 */
public final class TryStep extends Step {

    private BlockStep tryMatcher;
    private BlockStep catchMatcher;
    private NameExpr        nameExpr;


    /**
     * Constructor.
     *
     * @param tryMatcher   sequence to try
     * @param catchMatcher <code>null</code>, or the sequence to execute if the try fails
     * @param nameExpr     <code>null</code>, or the name the exception is bound to
     */
    public TryStep(BlockStep tryMatcher, BlockStep catchMatcher, NameExpr nameExpr) {
        this.tryMatcher = tryMatcher;
        this.catchMatcher = catchMatcher;
        this.nameExpr = nameExpr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final JsonValue run(Scope scope, AdsConnectorListener log) {
        try {
            if (tryMatcher != null) {
                return tryMatcher.run(new Scope(scope), log);
            }

        } catch (Throwable e) {
            if (catchMatcher != null) {
                Map<String,Object> args = new HashMap<String, Object>();

                if (nameExpr != null) {
                    args.put(StringPool.intern(nameExpr.getName()), e);
                }
                return catchMatcher.run(new Scope(args, scope), log);
            }
        }

        return new JsonValue(null);
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || (getClass() != obj.getClass())) {
            return false;
        }

        TryStep tryStep = (TryStep) obj;

        if (tryMatcher != null
                ? !tryMatcher.equals(tryStep.tryMatcher)
                : tryStep.tryMatcher != null) {
            return false;
        }
        if (catchMatcher != null
                ? !catchMatcher.equals(tryStep.catchMatcher)
                : tryStep.catchMatcher != null) {
            return false;
        }
        if (nameExpr != null) {
            return nameExpr.equals(tryStep.nameExpr);
        }

        return tryStep.nameExpr == null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int hashCode() {
        int result = tryMatcher != null ? tryMatcher.hashCode() : 0;
        result = 31 * result + (catchMatcher != null ? catchMatcher.hashCode() : 0);
        result = 31 * result + (nameExpr != null ? nameExpr.hashCode() : 0);
        return result;
    }
}
