// Stand-in for the ad template renderer of TemplateGroup2097: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.secondary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup2097 {
    public static AdTemplate create2097(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2130(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2138(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2146(Context context, TemplateEnvironment environment, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }
}
