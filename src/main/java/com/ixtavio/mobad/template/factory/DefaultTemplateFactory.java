package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.config.ConfigProvider;

/**
 * Fallback factory: asks the primary, secondary and tertiary factories in turn and returns the first
 * template built, or null when none has the id.
 */
public class DefaultTemplateFactory implements TemplateFactory {
    private final TemplateFactory[] factories = {
            new PrimaryTemplateFactory(), new SecondaryTemplateFactory(), new TertiaryTemplateFactory()};

    @Override
    public AdTemplate create(Context context, int templateId, ConfigProvider configProvider,
                             AdTemplate.Listener listener, AdListener adListener) {
        for (TemplateFactory factory : factories) {
            AdTemplate template = factory.create(context, templateId, configProvider, listener, adListener);
            if (template != null) {
                return template;
            }
        }
        return null;
    }
}
