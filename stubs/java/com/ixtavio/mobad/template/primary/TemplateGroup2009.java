// Stand-in for the ad template renderer of TemplateGroup2009: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.primary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;

public final class TemplateGroup2009 {
    public static AdTemplate create2009(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }

    public static AdTemplate create2010(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }
}
