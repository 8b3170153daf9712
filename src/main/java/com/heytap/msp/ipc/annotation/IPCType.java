package com.heytap.msp.ipc.annotation;

/**
 * The kind of component an IPC module is bound through.
 */
public enum IPCType {
    PROVIDER
}
