package com.ixtavio.process.bridge.provider;

/**
 * A bridged call failed; the code says where.
 */
public class BridgeException extends Exception {
    /** No provider serves the client's authorities, or none answered. */
    public static final int CODE_NO_PROVIDER = 101001;
    /** The target class or its handler could not be found. */
    public static final int CODE_NO_TARGET = 101002;
    /** The handler has no method with the requested id. */
    public static final int CODE_NO_METHOD = 101003;
    /** The handler method threw. */
    public static final int CODE_EXECUTE_FAILED = 102001;
    /** A null result for a primitive return type. */
    public static final int CODE_NULL_RESULT = 102003;

    private final int code;

    public BridgeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
