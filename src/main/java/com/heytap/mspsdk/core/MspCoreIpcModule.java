package com.heytap.mspsdk.core;

import com.heytap.msp.ipc.annotation.IPCModule;
import com.heytap.msp.ipc.annotation.IPCType;

/**
 * IPC binding to the MSP core provider.
 */
@IPCModule(
        ipcType = IPCType.PROVIDER,
        authsOrActions = "${applicationId}.MspCoreProvider",
        targetComponentClass = "com.heytap.msp.v2.ipcchannel.provider.MspCoreProvider",
        targetModuleClass = "com.heytap.msp.v2.ipcchannel.provider.MspCoreModule"
)
public interface MspCoreIpcModule {
}
