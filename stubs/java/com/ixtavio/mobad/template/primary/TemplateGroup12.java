// Stand-in for the ad template renderer of TemplateGroup12: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.primary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;

public final class TemplateGroup12 {
    public static AdTemplate create12(Context context, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }

    public static AdTemplate create14(Context context, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }
}
