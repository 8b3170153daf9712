package com.ixtavio.process.bridge.provider;

/**
 * The handler method was reached but failed, or returned an unusable value.
 */
public class BridgeExecuteException extends BridgeException {
    public BridgeExecuteException(String message, int code) {
        super(message, code);
    }
}
