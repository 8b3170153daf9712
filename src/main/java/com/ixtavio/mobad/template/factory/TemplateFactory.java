package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.config.ConfigProvider;

/**
 * Builds the template for an id; null when the factory has no template for it.
 */
public interface TemplateFactory {
    AdTemplate create(Context context, int templateId, ConfigProvider configProvider,
                      AdTemplate.Listener listener, AdListener adListener);
}
