/*
 * A subclass names a provider class and the authorities it may sit under; callForResult packs the
 * target class, method id, target identity, arguments and this client's data bundle into extras,
 * picks the first authority that resolves to that class, and calls the provider through the
 * content resolver. The reply code decides the outcome: zero returns the result, the
 * execute-failed code throws BridgeExecuteException, and any other code, or no reply, throws
 * BridgeDispatchException. checkNullResultType lets a subclass reject a null result meant for a
 * primitive return type.
 */
package com.ixtavio.process.bridge.client;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;
import com.ixtavio.process.bridge.server.ProcessBridgeProvider;

/**
 * Client end of the process bridge: carries a call through ContentResolver.call to the provider of
 * class getTargetClass() under one of defaultAuthorities, and hands back its result.
 */
public abstract class BaseProviderClient {
    private static final String TAG = "BaseProviderClient";

    protected final Context mContext;
    protected final IBridgeTargetIdentify mTargetIdentify;
    protected String[] defaultAuthorities;
    private final Bundle mData;

    protected BaseProviderClient(Context context, IBridgeTargetIdentify targetIdentify, Bundle data) {
        mContext = context;
        mTargetIdentify = targetIdentify;
        // A null data argument becomes an empty bundle, so getData and callForResult never see
        // null.
        mData = data != null ? data : new Bundle();
    }

    /**
     * Class name of the provider that serves this client.
     */
    protected abstract String getTargetClass();

    public Bundle getData() {
        return mData;
    }

    protected void checkMainThread() {
        // Only warns: the call still runs, and ContentResolver.call blocks the calling thread
        // until the provider answers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogTool.warn(TAG, "bridge call on the main thread:", getClass().getName());
        }
    }

    protected Object callForResult(Context context, String targetClass, IBridgeTargetIdentify targetIdentify,
                                   int methodId, Object... args) throws BridgeExecuteException, BridgeDispatchException {
        Bundle extras = new Bundle();
        extras.putString(ProcessBridgeProvider.KEY_TARGET_CLASS, targetClass);
        extras.putInt(ProcessBridgeProvider.KEY_METHOD_ID, methodId);
        extras.putSerializable(ProcessBridgeProvider.KEY_IDENTIFY, targetIdentify);
        // The whole argument array travels as one Serializable, so each argument must be
        // serializable when the bundle crosses processes.
        extras.putSerializable(ProcessBridgeProvider.KEY_ARGS, args);
        extras.putBundle(ProcessBridgeProvider.KEY_DATA, mData);
        String authority = findAuthority(context);
        Bundle reply = context.getContentResolver().call(Uri.parse("content://" + authority),
                ProcessBridgeProvider.METHOD_CALL, null, extras);
        // A null reply is reported as the no-provider failure.
        if (reply == null) {
            throw new BridgeDispatchException("no reply from " + authority, BridgeException.CODE_NO_PROVIDER);
        }
        int code = reply.getInt(ProcessBridgeProvider.KEY_CODE);
        if (code == 0) {
            return reply.getSerializable(ProcessBridgeProvider.KEY_RESULT);
        }
        String msg = reply.getString(ProcessBridgeProvider.KEY_MSG);
        // Only the execute-failed code maps to BridgeExecuteException; codes such as no target or
        // no method become dispatch failures.
        if (code == BridgeException.CODE_EXECUTE_FAILED) {
            throw new BridgeExecuteException(msg, code);
        }
        throw new BridgeDispatchException(msg, code);
    }

    /**
     * A null result cannot stand for a primitive return type.
     */
    protected void checkNullResultType(Object result, Class<?> returnType) throws BridgeExecuteException {
        if (result == null && returnType.isPrimitive()) {
            throw new BridgeExecuteException("null result for " + returnType, BridgeException.CODE_NULL_RESULT);
        }
    }

    private String findAuthority(Context context) throws BridgeDispatchException {
        // Tries each authority in order and takes the first whose resolved provider has exactly
        // the target class name, so an authority held by another provider is skipped; a null array
        // or no match throws.
        if (defaultAuthorities != null) {
            for (String authority : defaultAuthorities) {
                ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
                if (info != null && getTargetClass().equals(info.name)) {
                    return authority;
                }
            }
        }
        throw new BridgeDispatchException("no provider " + getTargetClass(), BridgeException.CODE_NO_PROVIDER);
    }
}
