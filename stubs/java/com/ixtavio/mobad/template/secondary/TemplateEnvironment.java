// Stand-in for the renderer's per-template environment (screen metrics, resources); holds only the context.
package com.ixtavio.mobad.template.secondary;

import android.content.Context;

public final class TemplateEnvironment {
    private final Context context;

    private TemplateEnvironment(Context context) {
        this.context = context;
    }

    public static TemplateEnvironment from(Context context) {
        return new TemplateEnvironment(context);
    }
}
