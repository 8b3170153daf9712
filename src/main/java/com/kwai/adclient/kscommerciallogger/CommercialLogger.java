/*
 * Forwards LogEvent objects to two listeners installed by init, through a single process-wide
 * logger. Each event goes first to the event listener as a five-element array, then to the log
 * listener as its tag and toString text. Either step is skipped while its listener is null. The
 * enabled and debug flags and the extras object are only stored by init and returned by getters;
 * log forwards events without consulting them.
 */
package com.kwai.adclient.kscommerciallogger;

import com.kwai.adclient.kscommerciallogger.listener.EventListener;
import com.kwai.adclient.kscommerciallogger.listener.LogListener;
import com.kwai.adclient.kscommerciallogger.model.LogEvent;

import org.json.JSONObject;

public final class CommercialLogger {
    public static CommercialLogger getInstance() {
        return Holder.getInstance();
    }

    private EventListener primaryListener;
    private LogListener secondaryListener;
    private JSONObject extras;
    private boolean isDebug = false;
    private boolean enabled = false;

    private CommercialLogger() {
    }

    private void logEventParams(LogEvent event) {
        if (primaryListener != null) {
            // The array holds category value, subcategory value, event name, formatted message and
            // formatted extra, in that order; a null category or subcategory becomes an empty
            // string.
            Object[] values = new Object[]{
                    event.getCategory() == null ? "" : event.getCategory().value,
                    event.getSubCategory() == null ? "" : event.getSubCategory().getValue(),
                    event.getEventName(),
                    LogFormatter.format(event.getMessage()),
                    LogFormatter.format(event.getExtra()),
            };
            primaryListener.onEvent(values);
        }
    }

    public JSONObject getExtras() {
        return extras;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Replaces all five settings at once, so a later call overwrites the listeners set earlier.
     */
    public void init(EventListener primaryListener, LogListener secondaryListener, JSONObject extras,
                     boolean isDebug, boolean enabled) {
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
        this.extras = extras;
        this.isDebug = isDebug;
        this.enabled = enabled;
    }

    public void log(LogEvent event) {
        if (event == null) {
            return;
        }
        logEventParams(event);
        LogListener listener = this.secondaryListener;
        if (listener != null) {
            listener.onLog(event.getTag(), event.toString());
        }
    }

    public boolean isDebug() {
        return isDebug;
    }

    private static final class Holder {
        private static CommercialLogger instance;

        /**
         * Lazy creation is synchronized, so concurrent first calls share one instance.
         */
        public static synchronized CommercialLogger getInstance() {
            if (instance == null) {
                instance = new CommercialLogger();
            }
            return instance;
        }
    }

}
