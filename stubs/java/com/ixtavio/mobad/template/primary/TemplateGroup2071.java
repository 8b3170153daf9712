// Stand-in for the ad template renderer of TemplateGroup2071: its templates draw nothing and record what they were built with.
package com.ixtavio.mobad.template.primary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;
import com.ixtavio.mobad.template.AdTemplate;

public final class TemplateGroup2071 {
    public static AdTemplate create2071(Context context, int templateId, AdListener adListener) {
        return new StandInTemplate(templateId, null, null, adListener);
    }
}
