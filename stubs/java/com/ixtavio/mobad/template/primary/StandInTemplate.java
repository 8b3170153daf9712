// Stand-in for a rendered ad template: draws nothing, records its id, animation type, config and listeners.
package com.ixtavio.mobad.template.primary;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.splash.AnimationType;

public final class StandInTemplate implements AdTemplate {
    public final int templateId;
    public final AnimationType animationType;
    public final Object config;
    public final AdListener adListener;
    private Listener listener;

    public StandInTemplate(int templateId, AnimationType animationType, Object config, AdListener adListener) {
        this.templateId = templateId;
        this.animationType = animationType;
        this.config = config;
        this.adListener = adListener;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }
}
