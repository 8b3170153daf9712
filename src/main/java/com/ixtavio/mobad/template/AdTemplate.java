package com.ixtavio.mobad.template;

/**
 * An ad template built by a template factory; the factory hands it the listener for its events.
 */
public interface AdTemplate {

    void setListener(Listener listener);

    /**
     * Receives the events of a template.
     */
    interface Listener {
    }
}
