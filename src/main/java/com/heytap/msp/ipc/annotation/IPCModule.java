package com.heytap.msp.ipc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds an interface to a remote component and the module class behind it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IPCModule {
    IPCType ipcType();

    String authsOrActions();

    String targetComponentClass();

    String targetModuleClass();
}
