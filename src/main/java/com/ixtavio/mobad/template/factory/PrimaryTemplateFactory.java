/*
 * Turns a numeric template id into an AdTemplate. create builds the raw template through one of
 * the TemplateGroup classes, then passes it to wrapWithDecorator, which for a subset of ids puts
 * it inside a DecoratedTemplate with a TemplateDecorator from DecoratorFactory. Ids that match no
 * case, or whose builder yields null, come back as null and skip the decorator step. The listener
 * is attached to whatever object is returned, so callers find it on the outer container when one
 * is made. The ConfigProvider is only asked for a config by the cases whose builder takes one.
 */
package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.primary.DecoratorFactory;
import com.ixtavio.mobad.template.primary.TemplateDecorator;
import com.ixtavio.mobad.template.primary.TemplateGroup12;
import com.ixtavio.mobad.template.primary.TemplateGroup13;
import com.ixtavio.mobad.template.primary.TemplateGroup2007;
import com.ixtavio.mobad.template.primary.TemplateGroup2009;
import com.ixtavio.mobad.template.primary.TemplateGroup2071;
import com.ixtavio.mobad.template.primary.TemplateGroup2154;
import com.ixtavio.mobad.template.primary.TemplateGroup5;
import com.ixtavio.mobad.template.tertiary.TemplateGroup2028;
import com.ixtavio.mobad.template.tertiary.TemplateGroup2114;
import com.ixtavio.mobad.template.tertiary.TemplateGroup2158;
import com.ixtavio.mobad.template.tertiary.TemplateGroup27;

/**
 * Primary template factory; wraps created templates in a decorator for the ids that have one.
 */
public class PrimaryTemplateFactory implements TemplateFactory {

    /**
     * Selects DecoratorFactory.create arguments by id, and the argument shapes differ per group,
     * so cases reach different overloads. Ids that create can build but that have no case here
     * keep decorator null and are returned unwrapped: 27, 28, 2028 to 2031, 2082, 2084 to 2087,
     * 2102, 2114, 2115, 2158 and 2159.
     */
    private AdTemplate wrapWithDecorator(Context context, int templateId, AdTemplate.Listener listener,
                                       AdTemplate inner, com.ixtavio.mobad.event.AdListener adListener) {
        // Stays null for the default branch, and that null is what selects the undecorated path
        // below.
        TemplateDecorator decorator = null;
        switch (templateId) {
            case 7:
                // Decorators receive the application context rather than the caller's context; 7
                // and 5 use identical arguments but are written as separate cases.
                decorator = DecoratorFactory.create(context.getApplicationContext(), 0, false, adListener, true);
                break;
            case 5:
                decorator = DecoratorFactory.create(context.getApplicationContext(), 0, false, adListener, true);
                break;
            case 9:
            // 8 and 9 pass the id itself in place of the trailing boolean, so the decorator
            // receives which of the two ids it serves.
            case 8:
                decorator = DecoratorFactory.create(context.getApplicationContext(), 0, false, adListener, templateId);
                break;
            case 13:
            case 15:
                decorator = DecoratorFactory.create(context.getApplicationContext(), 1, true, adListener, true);
                break;
            case 12:
                // 12 and 14 use the same arguments and differ only in the id passed last.
                decorator = DecoratorFactory.create(context.getApplicationContext(), 0, true, adListener, true, 12);
                break;
            case 14:
                decorator = DecoratorFactory.create(context.getApplicationContext(), 0, true, adListener, true, 14);
                break;
            case 48:
            case 50:
                decorator = DecoratorFactory.create(context.getApplicationContext(), 1, false, adListener, true);
                break;
            case 51:
            case 52:
                decorator = DecoratorFactory.create(context.getApplicationContext(), 1, false, adListener, templateId);
                break;
            // These four ids get a decorator built from the context alone, with no ad listener.
            case 2154:
            case 2155:
            case 2010:
            case 2009:
                decorator = DecoratorFactory.create(context.getApplicationContext());
                break;
            case 2071:
                // 2071, 2007 and 2008 pass an int as the third argument (3 or 2) where the other
                // cases pass a boolean.
                decorator = DecoratorFactory.create(context.getApplicationContext(), 0, 3, adListener, true);
                break;
            case 2007:
                decorator = DecoratorFactory.create(context.getApplicationContext(), 0, 2, adListener, true);
                break;
            case 2008:
                decorator = DecoratorFactory.create(context.getApplicationContext(), 1, 2, adListener, true);
                break;
            default:
                break;
        }
        // Without a decorator the raw template itself takes the listener; the null check covers a
        // null inner, although create only calls this method with a non-null one.
        if (decorator == null) {
            if (inner != null) {
                inner.setListener(listener);
            }
            return inner;
        } else {
            // The listener is set on the container only; inner is not given it here.
            DecoratedTemplate container = new DecoratedTemplate(inner, decorator);
            container.setListener(listener);
            return container;
        }
    }

    /**
     * configProvider is dereferenced only in the branches that call getConfig (12, 13, 14, 15, 27,
     * 28 and the 2028 and 2114 families); other ids never touch it. Example: id 9 builds through
     * TemplateGroup5.create9, then wrapWithDecorator takes the shared 8/9 case and returns a
     * DecoratedTemplate carrying the listener.
     */
    @Override
    public AdTemplate create(Context context, int templateId, com.ixtavio.mobad.template.config.ConfigProvider configProvider,
                                  AdTemplate.Listener listener, com.ixtavio.mobad.event.AdListener adListener) {
        AdTemplate rawView = null;
        switch (templateId) {
            case 5:
                rawView = TemplateGroup5.create5(context, templateId, adListener);
                break;
            case 7:
                rawView = TemplateGroup5.create7(context, templateId, adListener);
                break;
            case 8:
                rawView = TemplateGroup5.create8(context, templateId, adListener);
                break;
            case 9:
                rawView = TemplateGroup5.create9(context, templateId, adListener);
                break;
            case 27:
                // 27 and 28 pass literal ids, equal to templateId in these branches.
                rawView = TemplateGroup27.create27(context, 27, configProvider.getConfig(context), adListener);
                break;
            case 28:
                rawView = TemplateGroup27.create28(context, 28, configProvider.getConfig(context), adListener);
                break;
            case 48:
                rawView = TemplateGroup5.create48(context, templateId, adListener);
                break;
            case 51:
                rawView = TemplateGroup5.create51(context, templateId, adListener);
                break;
            case 52:
                rawView = TemplateGroup5.create52(context, templateId, adListener);
                break;
            case 50:
                rawView = TemplateGroup5.create50(context, templateId, adListener);
                break;
            case 12:
                rawView = TemplateGroup12.create12(context, 12, configProvider.getConfig(context), adListener);
                break;
            case 13:
                rawView = TemplateGroup13.create13(context, 13, configProvider.getConfig(context), adListener);
                break;
            case 14:
                rawView = TemplateGroup12.create14(context, 14, configProvider.getConfig(context), adListener);
                break;
            case 15:
                rawView = TemplateGroup13.create15(context, 15, configProvider.getConfig(context), adListener);
                break;
            case 2154:
                rawView = TemplateGroup2154.create2154(context, 2154, adListener);
                break;
            case 2155:
                rawView = TemplateGroup2154.create2155(context, 2155, adListener);
                break;
            case 2010:
                rawView = TemplateGroup2009.create2010(context, 2010, adListener);
                break;
            case 2009:
                rawView = TemplateGroup2009.create2009(context, 2009, adListener);
                break;
            case 2028:
                rawView = TemplateGroup2028.create2028(context, 2028, configProvider.getConfig(context), adListener);
                break;
            case 2029:
                rawView = TemplateGroup2028.create2029(context, 2029, configProvider.getConfig(context), adListener);
                break;
            case 2030:
                rawView = TemplateGroup2028.create2030(context, 2030, configProvider.getConfig(context), adListener);
                break;
            case 2031:
                rawView = TemplateGroup2028.create2031(context, 2031, configProvider.getConfig(context), adListener);
                break;
            case 2071:
                rawView = TemplateGroup2071.create2071(context, 2071, adListener);
                break;
            case 2082:
                rawView = TemplateGroup2028.create2082(context, 2082, configProvider.getConfig(context), adListener);
                break;
            case 2007:
                rawView = TemplateGroup2007.create2007(context, 2007, adListener);
                break;
            case 2008:
                rawView = TemplateGroup2007.create2008(context, 2008, adListener);
                break;
            case 2084:
                rawView = TemplateGroup2028.create2084(context, 2084, configProvider.getConfig(context), adListener);
                break;
            case 2085:
                rawView = TemplateGroup2028.create2085(context, 2085, configProvider.getConfig(context), adListener);
                break;
            case 2086:
                rawView = TemplateGroup2028.create2086(context, 2086, configProvider.getConfig(context), adListener);
                break;
            case 2087:
                rawView = TemplateGroup2028.create2087(context, 2087, configProvider.getConfig(context), adListener);
                break;
            case 2102:
                rawView = TemplateGroup2028.create2102(context, 2102, configProvider.getConfig(context), adListener);
                break;
            case 2114:
                rawView = TemplateGroup2114.create2114(context, 2114, configProvider.getConfig(context), adListener);
                break;
            case 2115:
                rawView = TemplateGroup2114.create2115(context, 2115, configProvider.getConfig(context), adListener);
                break;
            case 2158:
                rawView = TemplateGroup2158.create2158(context, 2158, adListener);
                break;
            case 2159:
                rawView = TemplateGroup2158.create2159(context, 2159, adListener);
                break;
            default:
                break;
        }

        // A null raw template is returned directly, so no decorator is created and no listener is
        // set.
        if (rawView != null) {
            return wrapWithDecorator(context, templateId, listener, rawView, adListener);
        } else {
            return rawView;
        }
    }
}
