package com.ixtavio.mobad.template.factory;

import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.TemplateDecorator;

/**
 * Container that puts a decorator around a built template; the listener is held by the container.
 */
public class DecoratedTemplate implements AdTemplate {
    private final AdTemplate inner;
    private final TemplateDecorator decorator;
    private Listener listener;

    public DecoratedTemplate(AdTemplate inner, TemplateDecorator decorator) {
        this.inner = inner;
        this.decorator = decorator;
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public AdTemplate getInner() {
        return inner;
    }

    public Listener getListener() {
        return listener;
    }
}
