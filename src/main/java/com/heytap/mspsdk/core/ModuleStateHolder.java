package com.heytap.mspsdk.core;

/**
 * Holds shared module state flags.
 */
public class ModuleStateHolder {

    private static volatile boolean resetPending;
    private static volatile boolean initialized = false;
    private static volatile boolean started = false;

    /**
     * Reset state if a reset is pending.
     */
    public static void resetIfPending() {
        // No-op unless resetPending is set; it starts false.
        if (resetPending) {
            resetState();
        }
    }

    /**
     * Clear the started, initialized and reset-pending flags.
     */
    public static void resetState() {
        started = false;
        initialized = false;
        // Cleared here, so a pending reset runs only once.
        resetPending = false;
    }

}
