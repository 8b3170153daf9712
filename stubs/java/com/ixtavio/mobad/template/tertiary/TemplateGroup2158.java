// Stand-in for the ad template renderer of TemplateGroup2158: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.tertiary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup2158 {
    public static AdTemplate create2158(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2159(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }
}
