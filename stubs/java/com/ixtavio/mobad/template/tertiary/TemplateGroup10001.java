// Stand-in for the ad template renderer of TemplateGroup10001: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.tertiary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup10001 {
    public static AdTemplate create10001(Context context, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }

    public static AdTemplate create10002(Context context, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }
}
