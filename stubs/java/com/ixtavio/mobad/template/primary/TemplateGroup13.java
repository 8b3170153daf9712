// Stand-in for the ad template renderer of TemplateGroup13: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.primary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;

public final class TemplateGroup13 {
    public static AdTemplate create13(Context context, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }

    public static AdTemplate create15(Context context, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }
}
