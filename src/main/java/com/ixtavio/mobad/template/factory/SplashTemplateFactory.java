/*
 * Builds splash-screen templates from TemplateGroup60 and TemplateGroup69, choosing the builder by
 * template id and an AnimationType from resolveAnimationType. Many ids share one builder and
 * differ only in the animation and id passed to it. Each matched branch sets the listener itself.
 * When no branch matched, the same request goes to a DefaultTemplateFactory and its result is
 * returned as it is.
 */
package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.splash.AnimationType;
import com.ixtavio.mobad.template.splash.TemplateGroup60;
import com.ixtavio.mobad.template.splash.TemplateGroup69;

/**
 * Splash screen template factory.
 */
public class SplashTemplateFactory implements TemplateFactory {

    @Override
    public AdTemplate create(Context context, int templateId,
                                   com.ixtavio.mobad.template.config.ConfigProvider configProvider,
                                   AdTemplate.Listener listener, com.ixtavio.mobad.event.AdListener adListener) {
        AdTemplate rawView = null;
        // Example: 2064 and 2061 both use create2061, but 2064 resolves to BREATH and 2061 to
        // NONE, so the animation is the only argument besides the id that differs.
        switch (templateId) {
            case 2073:
            case 2075:
                rawView = TemplateGroup60.create2073(context, templateId, resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 2061:
            case 2064:
                rawView = TemplateGroup60.create2061(context, templateId, resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 2058:
                rawView = TemplateGroup60.create2058(context, templateId, resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 2051:
            case 2052:
            case 2053:
                rawView = TemplateGroup60.create2051(context, templateId, resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 2120:
            case 2122:
            case 2123:
            case 2024:
            case 2026:
                rawView = TemplateGroup60.create2024(context, templateId, resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 2121:
            case 67:
            case 66:
                rawView = TemplateGroup60.create66(context, templateId, resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 60:
                rawView = TemplateGroup60.create60(context, templateId, resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 63:
            case 64:
            case 2041:
                rawView = TemplateGroup60.create63(context, templateId, resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 69:
            case 70:
                // Only the TemplateGroup69 builders take a config, so this factory itself reads
                // configProvider only for 69, 70, 72 and 2042.
                rawView = TemplateGroup69.create69(context, templateId, configProvider.getConfig(context), resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 72:
                rawView = TemplateGroup69.create72(context, templateId, configProvider.getConfig(context), resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            case 2042:
                rawView = TemplateGroup69.create2042(context, templateId, configProvider.getConfig(context), resolveAnimationType(templateId), adListener);
                rawView.setListener(listener);
                break;
            default:
                break;
        }
        // rawView is null here only for ids with no case above; the fallback receives the same
        // arguments, including the listener, so attaching it is left to that factory.
        if (rawView == null) {
            rawView = fallbackFactory.create(context, templateId, configProvider,
                    listener, adListener);
        }
        return rawView;
    }

    /**
     * Ids absent from every case, such as 60, 2058, 2061, 2073, 2024, 2041 and 2120, get NONE; for
     * example 69 gives SPLASH and 70 gives BREATH although both use create69.
     */
    private static final AnimationType resolveAnimationType(int templateId) {
        switch (templateId) {
            case 63:
            case 66:
            case 69:
            case 72:
            case 2051:
                return AnimationType.SPLASH;
            case 64:
            case 67:
            case 70:
            case 2026:
            case 2052:
            case 2064:
            case 2075:
                return AnimationType.BREATH;
            case 2042:
                return AnimationType.SLIDE_UP;
            default:
                return AnimationType.NONE;
        }
    }

    /**
     * One fallback instance per splash factory, created when the factory is constructed.
     */
    private DefaultTemplateFactory fallbackFactory = new DefaultTemplateFactory();
}
