// Stand-in for the ad template renderer of TemplateGroup2114: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.tertiary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup2114 {
    public static AdTemplate create2114(Context context, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }

    public static AdTemplate create2115(Context context, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }
}
