// Stand-in for the ad template renderer of TemplateGroup2147: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.secondary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup2147 {
    public static AdTemplate create2147(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2148(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2150(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2151(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }
}
