package com.dralatec.traceback.ads;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/**
 * A method call on an object: an Invoker (ad-network bridges, queries) takes it by name, any
 * other object by reflection. Type arguments, class literals or names of classes, choose the
 * overload; without them the first public method whose parameters take the arguments is used.
 * On a class, its static methods come first.
 */
public final class MethodCall extends FunctionCall {

    private Expression target;
    private List<Expression> typeArguments;

    public MethodCall(Expression target, String name, List<Expression> typeArguments, List<Expression> arguments, SourcePosition token) {
        super(name, arguments, token);
        this.target = target;
        this.typeArguments = typeArguments;
    }

    @Override
    public final JsonValue evaluate(Scope scope, AdsConnectorListener connector) {
        Object object = target.resolve(scope, connector).getValue();
        List<Object> values = evaluateArguments(scope, connector);
        if (object instanceof Invoker) {
            return new JsonValue(((Invoker) object).invoke(getName(), values, new ForwardingListener(connector), scope));
        }
        Object[] args = values.toArray();
        Method method = object instanceof Class ? findMethod((Class) object, scope, connector, args, true) : null;
        if (method == null) {
            method = findMethod(object.getClass(), scope, connector, args, false);
        }
        if (method == null) {
            throw new IllegalArgumentException(getName());
        }
        try {
            method.setAccessible(true);
            return new JsonValue(method.invoke(Modifier.isStatic(method.getModifiers()) ? null : object, args));
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private Method findMethod(Class type, Scope scope, AdsConnectorListener connector, Object[] args, boolean statics) {
        if (typeArguments != null) {
            Class[] types = new Class[typeArguments.size()];
            for (int i = 0; i < types.length; i++) {
                types[i] = (Class) typeArguments.get(i).resolve(scope, connector).getValue();
            }
            try {
                Method method = type.getMethod(getName(), types);
                return Modifier.isStatic(method.getModifiers()) == statics ? method : null;
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(getName()) && Modifier.isStatic(method.getModifiers()) == statics
                    && accepts(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class type = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return target + "." + formatCall(getArguments());
    }

    @Override
    public final boolean equals(Object o) {
        return super.equals(o) && target.equals(((MethodCall) o).target)
                && (typeArguments == null ? ((MethodCall) o).typeArguments == null : typeArguments.equals(((MethodCall) o).typeArguments));
    }

    @Override
    public final int hashCode() {
        return 31 * super.hashCode() + target.hashCode() + Arrays.hashCode(typeArguments == null ? null : typeArguments.toArray());
    }
}
