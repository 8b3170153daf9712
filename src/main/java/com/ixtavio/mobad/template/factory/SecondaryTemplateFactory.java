/*
 * Maps a template id to an AdTemplate built by one of the secondary TemplateGroup classes. Each
 * builder gets the context, a TemplateEnvironment derived from that context, the id and the ad
 * listener, plus a config for some ids. Several groups build more than one id; for example
 * TemplateGroup84 serves 84, 2094, 2124, 2128, 2133 and 2143. No decorator is applied here: the
 * built template is returned after the listener is set on it, and an unknown id returns null at
 * once.
 */
package com.ixtavio.mobad.template.factory;

import android.content.Context;

import com.ixtavio.mobad.template.AdTemplate;
import com.ixtavio.mobad.template.secondary.TemplateEnvironment;
import com.ixtavio.mobad.template.secondary.TemplateGroup102;
import com.ixtavio.mobad.template.secondary.TemplateGroup105;
import com.ixtavio.mobad.template.secondary.TemplateGroup109;
import com.ixtavio.mobad.template.secondary.TemplateGroup113;
import com.ixtavio.mobad.template.secondary.TemplateGroup115;
import com.ixtavio.mobad.template.secondary.TemplateGroup120;
import com.ixtavio.mobad.template.secondary.TemplateGroup123;
import com.ixtavio.mobad.template.secondary.TemplateGroup2049;
import com.ixtavio.mobad.template.secondary.TemplateGroup2079;
import com.ixtavio.mobad.template.secondary.TemplateGroup2091;
import com.ixtavio.mobad.template.secondary.TemplateGroup2097;
import com.ixtavio.mobad.template.secondary.TemplateGroup2129;
import com.ixtavio.mobad.template.secondary.TemplateGroup2135;
import com.ixtavio.mobad.template.secondary.TemplateGroup2141;
import com.ixtavio.mobad.template.secondary.TemplateGroup2147;
import com.ixtavio.mobad.template.secondary.TemplateGroup2152;
import com.ixtavio.mobad.template.secondary.TemplateGroup84;
import com.ixtavio.mobad.template.secondary.TemplateGroup94;
import com.ixtavio.mobad.template.secondary.TemplateGroup97;
import com.ixtavio.mobad.template.secondary.TemplateGroup99;

/**
 * Secondary template factory.
 */
public class SecondaryTemplateFactory implements TemplateFactory {

  /**
   * The ConfigProvider is read only in the branches whose builder takes a config: 2141, 2135,
   * 2145, 105, 97, 2152, 2153, 123, 2129, 2134, 115 and 2049. For every other id configProvider is
   * never dereferenced.
   */
  @Override
  public AdTemplate create(Context context, int templateId,
                                        com.ixtavio.mobad.template.config.ConfigProvider configProvider,
                                        AdTemplate.Listener listener, com.ixtavio.mobad.event.AdListener adListener) {
    // Assigned in exactly one branch; the default branch leaves the method instead, so after the
    // switch this always holds a builder result.
    AdTemplate rawView = null;
    switch (templateId) {
      case 84:
        // TemplateEnvironment.from is called inside each branch, so one environment is derived per
        // create call and none is kept between calls.
        rawView = TemplateGroup84.create84(context, TemplateEnvironment.from(context), 84, adListener);
        break;
      case 94:
        rawView = TemplateGroup94.create94(context, TemplateEnvironment.from(context), 94, adListener);
        break;
      case 2091:
        rawView = TemplateGroup2091.create2091(context, TemplateEnvironment.from(context), 2091, adListener);
        break;
      // Ids served by one group need not be adjacent: TemplateGroup2091 also builds 2127, 2136 and
      // 2132.
      case 2127 :
        rawView = TemplateGroup2091.create2127(context, TemplateEnvironment.from(context), 2127, adListener);
        break;
      case 2094 :
        rawView = TemplateGroup84.create2094(context, TemplateEnvironment.from(context), 2094, adListener);
        break;
      case 2124:
        rawView = TemplateGroup84.create2124(context, TemplateEnvironment.from(context), 2124, adListener);
        break;
      case 2128:
        rawView = TemplateGroup84.create2128(context, TemplateEnvironment.from(context), 2128, adListener);
        break;
      case 2133:
        rawView = TemplateGroup84.create2133(context, TemplateEnvironment.from(context), 2133, adListener);
        break;
      case 2136:
        rawView = TemplateGroup2091.create2136(context, TemplateEnvironment.from(context), 2136, adListener);
        break;
      case 2132:
        rawView = TemplateGroup2091.create2132(context, TemplateEnvironment.from(context), 2132, adListener);
        break;
      case 2143:
        rawView = TemplateGroup84.create2143(context, TemplateEnvironment.from(context), 2143, adListener);
        break;
      case 2097 :
        rawView = TemplateGroup2097.create2097(context, TemplateEnvironment.from(context), 2097, adListener);
        break;
      case 2130 :
        rawView = TemplateGroup2097.create2130(context, TemplateEnvironment.from(context), 2130, adListener);
        break;
      case 2138:
        rawView = TemplateGroup2097.create2138(context, TemplateEnvironment.from(context), 2138, adListener);
        break;
      case 2146:
        rawView = TemplateGroup2097.create2146(context, TemplateEnvironment.from(context), 2146, adListener);
        break;
      case 96:
        rawView = TemplateGroup94.create96(context, TemplateEnvironment.from(context), 96, adListener);
        break;
      case 2131:
        rawView = TemplateGroup94.create2131(context, TemplateEnvironment.from(context), 2131, adListener);
        break;
      case 2139 :
        rawView = TemplateGroup94.create2139(context, TemplateEnvironment.from(context), 2139, adListener);
        break;
      case 99:
        rawView = TemplateGroup99.create99(context, TemplateEnvironment.from(context), 99, adListener);
        break;
      case 100:
        rawView = TemplateGroup99.create100(context, TemplateEnvironment.from(context), 100, adListener);
        break;
      case 2142:
        rawView = TemplateGroup99.create2142(context, TemplateEnvironment.from(context), 2142, adListener);
        break;
      case 102:
        rawView = TemplateGroup102.create102(context, TemplateEnvironment.from(context), 102, adListener);
        break;
      case 103:
        rawView = TemplateGroup102.create103(context, TemplateEnvironment.from(context), 103, adListener);
        break;
      case 2141:
        // Config-taking builders receive the config after the id and before the ad listener.
        rawView = TemplateGroup2141.create2141(context, TemplateEnvironment.from(context), 2141, configProvider.getConfig(context), adListener);
        break;
      case 2135:
        rawView = TemplateGroup2135.create2135(context, TemplateEnvironment.from(context), 2135, configProvider.getConfig(context), adListener);
        break;
      case 2145:
        rawView = TemplateGroup2135.create2145(context, TemplateEnvironment.from(context), 2145, configProvider.getConfig(context), adListener);
        break;
      case 105:
        rawView = TemplateGroup105.create105(context, TemplateEnvironment.from(context), 105, configProvider.getConfig(context), adListener);
        break;
      case 97:
        rawView = TemplateGroup97.create97(context, TemplateEnvironment.from(context), 97, configProvider.getConfig(context), adListener);
        break;
      // Passes templateId, which equals 2147 in this branch; 2148, 2150 and 2151 in the same group
      // likewise receive their own id.
      case 2147:
        rawView = TemplateGroup2147.create2147(context, TemplateEnvironment.from(context),
                templateId, adListener);
        break;
      case 2148:
        rawView = TemplateGroup2147.create2148(context, TemplateEnvironment.from(context),
                templateId, adListener);
        break;
      case 2150:
        rawView = TemplateGroup2147.create2150(context, TemplateEnvironment.from(context),
                templateId, adListener);
        break;
      case 2153:
        rawView = TemplateGroup2152.create2153(context, TemplateEnvironment.from(context),
                2153, configProvider.getConfig(context), adListener);
        break;
      case 2152:
        rawView = TemplateGroup2152.create2152(context, TemplateEnvironment.from(context),
                2152, configProvider.getConfig(context), adListener);
        break;
      case 123:
        rawView = TemplateGroup123.create123(context, TemplateEnvironment.from(context), 123, configProvider.getConfig(context), adListener);
        break;
      case 2129:
        rawView = TemplateGroup2129.create2129(context, TemplateEnvironment.from(context), 2129, configProvider.getConfig(context), adListener);
        break;
      case 2134:
        rawView = TemplateGroup2129.create2134(context, TemplateEnvironment.from(context), 2134, configProvider.getConfig(context), adListener);
        break;
      case 120:
        rawView = TemplateGroup120.create120(context, TemplateEnvironment.from(context), 120, adListener);
        break;
      case 115:
        rawView = TemplateGroup115.create115(context, TemplateEnvironment.from(context), 115, configProvider.getConfig(context), adListener);
        break;
      case 113:
        rawView = TemplateGroup113.create113(context, TemplateEnvironment.from(context), 113, adListener);
        break;
      case 2144:
        rawView = TemplateGroup113.create2144(context, TemplateEnvironment.from(context), 2144, adListener);
        break;
      case 2151:
        rawView = TemplateGroup2147.create2151(context, TemplateEnvironment.from(context),
                2151, adListener);
        break;
      case 2126:
        rawView = TemplateGroup2049.create2126(context, TemplateEnvironment.from(context), 2126, adListener);
        break;
      case 2049:
        // Within TemplateGroup2049 only 2049 takes a config; 2126 above is built without one.
        rawView = TemplateGroup2049.create2049(context, TemplateEnvironment.from(context), 2049, configProvider.getConfig(context), adListener);
        break;
      case 2079:
        rawView = TemplateGroup2079.create2079(context, TemplateEnvironment.from(context), 2079, adListener);
        break;
      case 2099:
        rawView = TemplateGroup2079.create2099(context, TemplateEnvironment.from(context), 2099, adListener);
        break;
      case 109:
        rawView = TemplateGroup109.create109(context, TemplateEnvironment.from(context), 109, adListener);
        break;
      // Returning here skips setListener, so an unknown id yields null rather than reaching the
      // call below.
      default:
        return null;
    }

    // Runs for every matched id and assumes each builder returned a non-null template.
    rawView.setListener(listener);
    return rawView;
  }

}
