package com.ixtavio.process.bridge.provider;

/**
 * The call did not reach a handler method.
 */
public class BridgeDispatchException extends BridgeException {
    public BridgeDispatchException(String message, int code) {
        super(message, code);
    }
}
