// Stand-in for the ad template renderer of TemplateGroup84: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.secondary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup84 {
    public static AdTemplate create84(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2094(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2124(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2128(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2133(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2143(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }
}
