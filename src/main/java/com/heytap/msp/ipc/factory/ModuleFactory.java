/*
 * Defines how one Module is created from a context and a list of existing modules.
 */
package com.heytap.msp.ipc.factory;

import android.content.Context;

import com.heytap.msp.ipc.module.Module;

import java.util.List;

public interface ModuleFactory {
    Module create(Context context, List<Module> modules);
}
