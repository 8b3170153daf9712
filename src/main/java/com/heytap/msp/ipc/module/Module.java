package com.heytap.msp.ipc.module;

/**
 * A module that a ModuleFactory creates.
 */
public interface Module {
}
