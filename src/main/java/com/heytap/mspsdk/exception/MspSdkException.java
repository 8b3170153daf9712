package com.heytap.mspsdk.exception;

/**
 * Failure of the MSP SDK itself, as opposed to a failure of the bridged call.
 */
public class MspSdkException extends RuntimeException {
    public MspSdkException(String message) {
        super(message);
    }

    public MspSdkException(Throwable cause) {
        super(cause);
    }
}
