// Stand-in for the ad template renderer of TemplateGroup97: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.secondary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.StandInTemplate;

public final class TemplateGroup97 {
    public static AdTemplate create97(Context context, TemplateEnvironment environment, int templateId, Object config, AdListener adListener) {
        return new StandInTemplate(templateId, null, config, adListener);
    }
}
