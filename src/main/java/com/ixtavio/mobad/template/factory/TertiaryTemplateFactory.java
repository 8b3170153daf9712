/*
 * Maps a template id to an AdTemplate built by one of the tertiary TemplateGroup classes, sets the
 * listener on it and returns it; unknown ids return null. Ids 27, 28, the 2028 family, 2114, 2115,
 * 2158 and 2159 use the same builders and arguments as the primary factory, which also returns
 * those ids undecorated. Ids 10001, 10002, 2160, 2161 and 2163 are handled here but not by the
 * primary factory.
 */
package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.tertiary.TemplateGroup10001;
import com.ixtavio.mobad.template.tertiary.TemplateGroup2028;
import com.ixtavio.mobad.template.tertiary.TemplateGroup2114;
import com.ixtavio.mobad.template.tertiary.TemplateGroup2158;
import com.ixtavio.mobad.template.tertiary.TemplateGroup2160;
import com.ixtavio.mobad.template.tertiary.TemplateGroup2163;
import com.ixtavio.mobad.template.tertiary.TemplateGroup27;

/**
 * Tertiary template factory.
 */
public class TertiaryTemplateFactory implements TemplateFactory {

  /**
   * Each branch passes its id as a literal equal to templateId; all branches except 2158 and 2159
   * call configProvider.getConfig, so those ids need a non-null provider.
   */
  @Override
  public AdTemplate create(Context context, int templateId,
                                   com.ixtavio.mobad.template.config.ConfigProvider configProvider,
                                   AdTemplate.Listener listener, com.ixtavio.mobad.event.AdListener adListener) {
    AdTemplate rawView = null;
    switch (templateId) {
      case 27:
        rawView = TemplateGroup27.create27(context, 27, configProvider.getConfig(context), adListener);
        break;
      case 28:
        rawView = TemplateGroup27.create28(context, 28, configProvider.getConfig(context), adListener);
        break;
      // TemplateGroup10001 builds both 10001 and 10002 with the same argument shape.
      case 10001:
        rawView = TemplateGroup10001.create10001(context, 10001, configProvider.getConfig(context), adListener);
        break;
      case 10002:
        rawView = TemplateGroup10001.create10002(context, 10002, configProvider.getConfig(context), adListener);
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
      case 2082:
        rawView = TemplateGroup2028.create2082(context, 2082, configProvider.getConfig(context), adListener);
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
      // The TemplateGroup2158 builders are the only ones here that take no config.
      case 2158:
        rawView = TemplateGroup2158.create2158(context, 2158, adListener);
        break;
      case 2159:
        rawView = TemplateGroup2158.create2159(context, 2159, adListener);
        break;
      // TemplateGroup2160 covers 2160 and 2161, while 2163 is built by a group of its own.
      case 2160:
        rawView = TemplateGroup2160.create2160(context, 2160, configProvider.getConfig(context), adListener);
        break;
      case 2161:
        rawView = TemplateGroup2160.create2161(context, 2161, configProvider.getConfig(context), adListener);
        break;
      case 2163:
        rawView = TemplateGroup2163.create2163(context, 2163, configProvider.getConfig(context), adListener);
        break;
      // Unknown ids return before setListener, so they yield null.
      default:
        return null;
    }

    // Reached only after a builder ran; the listener is attached without a null check.
    rawView.setListener(listener);
    return rawView;
  }

}
