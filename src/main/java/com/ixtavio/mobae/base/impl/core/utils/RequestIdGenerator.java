package com.ixtavio.mobae.base.impl.core.utils;

import java.util.UUID;

/**
 * Gives each deep-link request its own id.
 */
public class RequestIdGenerator {
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
