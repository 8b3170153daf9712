package com.ixtavio.mobad.event;

/**
 * Receives the ad events of a template; the factories hand it to the builders.
 */
public interface AdListener {
}
