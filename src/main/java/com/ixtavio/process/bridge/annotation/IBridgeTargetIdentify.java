package com.ixtavio.process.bridge.annotation;

import java.io.Serializable;

/**
 * Names which instance of a handler a call is meant for; carried with the call to the handler factory.
 */
public interface IBridgeTargetIdentify extends Serializable {
}
