/*
 * Wraps java.lang.reflect in a chain: onClass loads a class by name, call invokes a public method,
 * and get unwraps the value. Each step returns a new Reflect holding the result and its class. Any
 * failure surfaces as an unchecked ReflectException.
 */
package com.ss.union.game.sdk.common.util.reflect;

import java.lang.reflect.Method;

public class Reflect {

    private final Object object;
    private final Class<?> type;

    private Reflect(Object object, Class<?> type) {
        this.object = object;
        this.type = type;
    }

    public static Reflect onClass(String name) {
        try {
            return new Reflect(null, Class.forName(name));
        } catch (Throwable e) {
            throw new ReflectException(e);
        }
    }

    // The public method of that name and argument count, static or on the wrapped object
    public Reflect call(String name, Object... args) {
        // Matching uses the name and argument count only, not the types. With same-arity
        // overloads, the first one getMethods yields is invoked, and that order is unspecified.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    Object result = method.invoke(object, args);
                    // A null result keeps the declared return type, so a later call can still
                    // reach static methods of that type.
                    return new Reflect(result, result == null ? method.getReturnType() : result.getClass());
                } catch (Throwable e) {
                    throw new ReflectException(e);
                }
            }
        }
        throw new ReflectException(new NoSuchMethodException(name));
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }
}
