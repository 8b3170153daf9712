package com.ixtavio.mobad.template.config;

import android.content.Context;

/**
 * Supplies the configuration that the configurable template builders take.
 */
public interface ConfigProvider {
    Object getConfig(Context context);
}
