// Stand-in for the ad template renderer of TemplateGroup69: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.splash;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup69 {
    public static AdTemplate create69(Context context, int templateId, Object config, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, config, adListener);
    }

    public static AdTemplate create72(Context context, int templateId, Object config, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, config, adListener);
    }

    public static AdTemplate create2042(Context context, int templateId, Object config, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, config, adListener);
    }
}
