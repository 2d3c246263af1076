/*
 * Unchecked exception that Reflect throws around any reflection failure, keeping the cause.
 */
package com.ss.union.game.sdk.common.util.reflect;

public class ReflectException extends RuntimeException {

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
