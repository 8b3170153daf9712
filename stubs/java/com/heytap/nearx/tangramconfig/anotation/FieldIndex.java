// Stand-in for the cloud config's annotation giving the column of an entity field.
package com.heytap.nearx.tangramconfig.anotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldIndex {
    int index();
}
