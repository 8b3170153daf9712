/*
 * Both call overloads route to dispatch, which loads the target class by name, reads its public
 * static FACTORY field to get a handler for the sent identity, and finds a public method whose
 * @BridgeMethod id matches. That method is invoked reflectively with the sent arguments, and the
 * reply bundle carries code 0 and the result, or a failure code and message. The query, insert,
 * update, delete and getType members return null or zero; the provider serves only call.
 */
package com.ixtavio.process.bridge.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.ixtavio.process.bridge.annotation.BridgeMethod;
import com.ixtavio.process.bridge.annotation.IBridgeTargetIdentify;
import com.ixtavio.process.bridge.provider.BridgeException;
import com.ixtavio.process.bridge.provider.IBridgeHandler;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Server end of the process bridge: a provider whose call() runs a @BridgeMethod of the target class's
 * handler (from its static FACTORY) and answers with the result or the failure.
 */
public class ProcessBridgeProvider extends ContentProvider {
    /**
     * These keys form the protocol shared with BaseProviderClient; both ends must use the same
     * strings.
     */
    public static final String METHOD_CALL = "bridge_call";
    public static final String KEY_TARGET_CLASS = "bridge_target_class";
    public static final String KEY_METHOD_ID = "bridge_method_id";
    public static final String KEY_IDENTIFY = "bridge_identify";
    public static final String KEY_ARGS = "bridge_args";
    public static final String KEY_DATA = "bridge_data";
    public static final String KEY_CODE = "bridge_code";
    public static final String KEY_MSG = "bridge_msg";
    public static final String KEY_RESULT = "bridge_result";

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return dispatch(extras);
    }

    @Override
    public Bundle call(String authority, String method, String arg, Bundle extras) {
        return dispatch(extras);
    }

    private Bundle dispatch(Bundle extras) {
        Bundle reply = new Bundle();
        try {
            // A missing class name or class, a missing FACTORY field, or a field of another type
            // all end in the no-target failure below.
            Class<?> targetClass = Class.forName(extras.getString(KEY_TARGET_CLASS));
            IBridgeHandler.Factory factory = (IBridgeHandler.Factory) targetClass.getField("FACTORY").get(null);
            IBridgeHandler handler = factory.getInstance(getContext(),
                    (IBridgeTargetIdentify) extras.getSerializable(KEY_IDENTIFY));
            Method target = findMethod(targetClass, extras.getInt(KEY_METHOD_ID));
            if (target == null) {
                return failure(reply, BridgeException.CODE_NO_METHOD, "no method " + extras.getInt(KEY_METHOD_ID));
            }
            Object result = target.invoke(handler, (Object[]) extras.getSerializable(KEY_ARGS));
            reply.putInt(KEY_CODE, 0);
            // The result must be Serializable: any other value throws ClassCastException here and
            // is reported as no target, while a void method gives null.
            reply.putSerializable(KEY_RESULT, (Serializable) result);
            return reply;
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps what the handler method threw; the text of that
            // cause becomes the message sent with the execute-failed code.
            return failure(reply, BridgeException.CODE_EXECUTE_FAILED, String.valueOf(e.getCause()));
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
            return failure(reply, BridgeException.CODE_NO_TARGET, String.valueOf(e));
        }
    }

    private static Method findMethod(Class<?> targetClass, int methodId) {
        // Only public methods, inherited ones included, are searched, and their order is
        // unspecified, so each id must be unique within a class.
        for (Method method : targetClass.getMethods()) {
            BridgeMethod bridgeMethod = method.getAnnotation(BridgeMethod.class);
            if (bridgeMethod != null && bridgeMethod.methodId() == methodId) {
                return method;
            }
        }
        return null;
    }

    /**
     * Fills the given reply with the failure code and message and returns it, so callers can
     * return in one step.
     */
    private static Bundle failure(Bundle reply, int code, String msg) {
        reply.putInt(KEY_CODE, code);
        reply.putString(KEY_MSG, msg);
        return reply;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
