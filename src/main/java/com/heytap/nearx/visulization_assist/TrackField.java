package com.heytap.nearx.visulization_assist;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a {@link KvProperties} that is tracked; the value names it, the field's own
 * name serves when the value is empty.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TrackField {

  String value() default "";
}
