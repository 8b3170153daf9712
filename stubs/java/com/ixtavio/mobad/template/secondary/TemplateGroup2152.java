// Stand-in for the ad template renderer of TemplateGroup2152: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.secondary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup2152 {
    public static AdTemplate create2152(Context context, TemplateEnvironment environment, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }

    public static AdTemplate create2153(Context context, TemplateEnvironment environment, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }
}
