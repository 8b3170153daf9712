// Stand-in for the cloud config's annotation naming the config a service reads.
package com.heytap.nearx.tangramconfig.anotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String configCode();
}
