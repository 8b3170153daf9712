// Stand-in for the ad template renderer of TemplateGroup60: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.splash;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup60 {
    public static AdTemplate create60(Context context, int templateId, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, null, adListener);
    }

    public static AdTemplate create63(Context context, int templateId, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, null, adListener);
    }

    public static AdTemplate create66(Context context, int templateId, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, null, adListener);
    }

    public static AdTemplate create2024(Context context, int templateId, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, null, adListener);
    }

    public static AdTemplate create2051(Context context, int templateId, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, null, adListener);
    }

    public static AdTemplate create2058(Context context, int templateId, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, null, adListener);
    }

    public static AdTemplate create2061(Context context, int templateId, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, null, adListener);
    }

    public static AdTemplate create2073(Context context, int templateId, AnimationType animationType, AdListener adListener) {
        return new StandInTemplate(templateId, animationType, null, adListener);
    }
}
