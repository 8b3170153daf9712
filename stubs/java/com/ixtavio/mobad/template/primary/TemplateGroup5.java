// Stand-in for the ad template renderer of TemplateGroup5: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.primary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;

public final class TemplateGroup5 {
    public static AdTemplate create5(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create7(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create8(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create9(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create48(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create50(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create51(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create52(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }
}
