/*
 * Binder plumbing for a one-method callback interface. Stub is the receiving side and decodes
 * incoming transactions into onLogStateChange, Proxy is the sending side and encodes the call into
 * a Parcel, and asInterface chooses between them for a given binder.
 */
package com.oplus.signal.export

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * 游戏助手回调（AIDL 接口）
 */
interface IAssistantCallback : IInterface {

    /**
     * Both flags travel as ints, 1 for true and 0 for false, in this order.
     */
    fun onLogStateChange(isQELogOn: Boolean, isQELogOnMTK: Boolean)

    abstract class Stub : Binder(), IAssistantCallback {

        init {
            // Registers this object under DESCRIPTOR, so asInterface in the same process returns
            // it directly instead of wrapping it in a Proxy.
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            return when (code) {
                INTERFACE_TRANSACTION -> {
                    // Answers the interface query with DESCRIPTOR so the other side can confirm
                    // which interface it reached.
                    reply?.writeString(DESCRIPTOR)
                    true
                }
                TRANSACTION_onLogStateChange -> {
                    // enforceInterface throws SecurityException when the token does not match; the
                    // two ints must then be read in the order Proxy writes them.
                    data.enforceInterface(DESCRIPTOR)
                    // Any nonzero int reads as true.
                    onLogStateChange(data.readInt() != 0, data.readInt() != 0)
                    true
                }
                else -> super.onTransact(code, data, reply, flags)
            }
        }

        private class Proxy(private val remote: IBinder) : IAssistantCallback {
            override fun asBinder(): IBinder = remote

            override fun onLogStateChange(isQELogOn: Boolean, isQELogOnMTK: Boolean) {
                val data = Parcel.obtain()
                try {
                    data.writeInterfaceToken(DESCRIPTOR)
                    data.writeInt(if (isQELogOn) 1 else 0)
                    data.writeInt(if (isQELogOnMTK) 1 else 0)
                    // FLAG_ONEWAY with a null reply returns without waiting for the receiver, so
                    // exceptions thrown by the receiver never reach this caller.
                    remote.transact(TRANSACTION_onLogStateChange, data, null, FLAG_ONEWAY)
                } finally {
                    // Recycled in finally so the pooled Parcel is returned even if transact
                    // throws.
                    data.recycle()
                }
            }
        }

        companion object {
            private const val DESCRIPTOR = "com.oplus.signal.export.IAssistantCallback"
            /**
             * Both sides must use the same code; this is the first code reserved for user calls.
             */
            const val TRANSACTION_onLogStateChange = FIRST_CALL_TRANSACTION

            @JvmStatic
            fun asInterface(obj: IBinder?): IAssistantCallback? {
                if (obj == null) return null
                val iin = obj.queryLocalInterface(DESCRIPTOR)
                // In the same process the local Stub is returned as is; in another process the
                // binder is wrapped in a Proxy.
                return iin as? IAssistantCallback ?: Proxy(obj)
            }
        }
    }
}
