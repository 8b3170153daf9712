/*
 * Holds initialization settings made through Builder; the class declares no fields, so every built
 * instance prints as InitConfig{}.
 */
package com.ixtavio.mobae.base.api.params;

import androidx.annotation.NonNull;

/**
 * 初始化设置</p>
 *
 */
public class InitConfig {
    private InitConfig(@NonNull Builder builder) {

    }

    @Override
    public String toString() {
        return "InitConfig{}";
    }

    public static class Builder {
        public InitConfig build() {
            return new InitConfig(this);
        }
    }
}
