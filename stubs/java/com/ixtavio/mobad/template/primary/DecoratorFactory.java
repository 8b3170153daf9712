// Stand-in for the renderer's decorator builders: each overload returns a decorator that draws nothing.
package com.ixtavio.mobad.template.primary;

import android.content.Context;

import com.ixtavio.mobad.event.AdListener;

public final class DecoratorFactory {
    public static TemplateDecorator create(Context context) {
        return new TemplateDecorator();
    }

    public static TemplateDecorator create(Context context, int style, boolean flag, AdListener adListener, boolean show) {
        return new TemplateDecorator();
    }

    public static TemplateDecorator create(Context context, int style, boolean flag, AdListener adListener, int templateId) {
        return new TemplateDecorator();
    }

    public static TemplateDecorator create(Context context, int style, boolean flag, AdListener adListener, boolean show, int templateId) {
        return new TemplateDecorator();
    }

    public static TemplateDecorator create(Context context, int style, int mode, AdListener adListener, boolean show) {
        return new TemplateDecorator();
    }
}
