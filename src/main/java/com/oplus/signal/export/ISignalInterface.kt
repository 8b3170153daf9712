/*
 * Binder plumbing for the signal service interface. Proxy turns each call into one blocking
 * transaction that carries an interface token and the arguments and then reads back an exception
 * header and the result, and Stub reverses this on the receiving side, dispatching by transaction
 * code. The five codes run consecutively from FIRST_CALL_TRANSACTION, and the range check in
 * onTransact depends on that. A ResponseWrap result travels as a presence int followed, when it is
 * 1, by its contents.
 */
package com.oplus.signal.export

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * com.oplus.games 信号服务的 AIDL 接口
 */
interface ISignalInterface : IInterface {

    /**
     * Has its own transaction code, so each read of this property through a Proxy is a remote
     * call.
     */
    val serverVersionCode: Int

    fun registerAssistantCallback(callback: IAssistantCallback?): ResponseWrap?

    fun unregisterAssistantCallback(callback: IAssistantCallback?): ResponseWrap?

    fun isSupport(): Boolean

    /**
     * Both strings may be null; they always travel in the order package, then JSON.
     */
    fun sentGameInfor(gamePkg: String?, json: String?)

    abstract class Stub : Binder(), ISignalInterface {

        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // Handled before enforceInterface because this query carries no interface token.
            if (code == INTERFACE_TRANSACTION) {
                reply?.writeString(DESCRIPTOR)
                return true
            }
            // Depends on consecutive codes: FIRST_CALL_TRANSACTION + 5, for example, falls outside
            // and goes to Binder's default handling.
            if (code !in TRANSACTION_getServerVersionCode..TRANSACTION_sentGameInfor) {
                return super.onTransact(code, data, reply, flags)
            }
            // Every code in range must begin with the matching token, or enforceInterface throws
            // SecurityException before any argument is read.
            data.enforceInterface(DESCRIPTOR)
            when (code) {
                TRANSACTION_getServerVersionCode -> {
                    val result = serverVersionCode
                    // The no-exception header comes before the result, matching Proxy, which calls
                    // readException before reading the value.
                    reply?.writeNoException()
                    reply?.writeInt(result)
                }
                TRANSACTION_registerAssistantCallback, TRANSACTION_unregisterAssistantCallback -> {
                    // Both codes carry a single binder that is turned back into a callback; a null
                    // binder gives a null callback.
                    val callback = IAssistantCallback.Stub.asInterface(data.readStrongBinder())
                    val result = if (code == TRANSACTION_registerAssistantCallback) {
                        registerAssistantCallback(callback)
                    } else {
                        unregisterAssistantCallback(callback)
                    }
                    reply?.writeNoException()
                    // A leading 1 marks a present result and 0 a null one; readWrap reads the same
                    // flag.
                    if (result != null) {
                        reply?.writeInt(1)
                        // PARCELABLE_WRITE_RETURN_VALUE marks the object as a return value written
                        // into a reply.
                        reply?.let { result.writeToParcel(it, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE) }
                    } else {
                        reply?.writeInt(0)
                    }
                }
                TRANSACTION_isSupport -> {
                    val result = isSupport()
                    reply?.writeNoException()
                    reply?.writeInt(if (result) 1 else 0)
                }
                TRANSACTION_sentGameInfor -> {
                    // Read in the order Proxy writes them; reading them the other way would swap
                    // package and JSON.
                    sentGameInfor(data.readString(), data.readString())
                    reply?.writeNoException()
                }
            }
            // Reached only for the five in-range codes, each of which has a branch above.
            return true
        }

        private class Proxy(private val remote: IBinder) : ISignalInterface {
            override fun asBinder(): IBinder = remote

            /**
             * Shared by every Proxy method: token, arguments, a blocking transact with flags 0,
             * the exception check, then decoding; both parcels are recycled in finally even when
             * transact or readException throws.
             */
            private fun <T> call(code: Int, write: (Parcel) -> Unit, read: (Parcel) -> T): T {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(DESCRIPTOR)
                    write(data)
                    remote.transact(code, data, reply, 0)
                    // Rethrows an exception that the service wrote into the reply, before any
                    // result is read.
                    reply.readException()
                    return read(reply)
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

            /**
             * Mirrors the Stub: reads the presence int and builds a ResponseWrap from the
             * following data only when it is nonzero.
             */
            private fun readWrap(reply: Parcel): ResponseWrap? =
                if (reply.readInt() != 0) ResponseWrap.createFromParcel(reply) else null

            /**
             * Each read sends a transaction with no arguments and returns the int from the reply.
             */
            override val serverVersionCode: Int
                get() = call(TRANSACTION_getServerVersionCode, {}) { it.readInt() }

            /**
             * A null callback is sent as a null binder, which the Stub turns back into a null
             * callback.
             */
            override fun registerAssistantCallback(callback: IAssistantCallback?): ResponseWrap? =
                call(TRANSACTION_registerAssistantCallback, { it.writeStrongBinder(callback?.asBinder()) }, ::readWrap)

            override fun unregisterAssistantCallback(callback: IAssistantCallback?): ResponseWrap? =
                call(TRANSACTION_unregisterAssistantCallback, { it.writeStrongBinder(callback?.asBinder()) }, ::readWrap)

            override fun isSupport(): Boolean = call(TRANSACTION_isSupport, {}) { it.readInt() != 0 }

            /**
             * The read lambda returns nothing, but call still checks the reply for an exception
             * the service reported.
             */
            override fun sentGameInfor(gamePkg: String?, json: String?) =
                call(TRANSACTION_sentGameInfor, {
                    it.writeString(gamePkg)
                    it.writeString(json)
                }) {}
        }

        companion object {
            private const val DESCRIPTOR = "com.oplus.signal.export.ISignalInterface"
            /**
             * The codes must stay consecutive and in this order; inserting one in the middle would
             * shift the later codes and break both the range check and a peer built with the old
             * numbering.
             */
            const val TRANSACTION_getServerVersionCode = FIRST_CALL_TRANSACTION
            const val TRANSACTION_registerAssistantCallback = FIRST_CALL_TRANSACTION + 1
            const val TRANSACTION_unregisterAssistantCallback = FIRST_CALL_TRANSACTION + 2
            const val TRANSACTION_isSupport = FIRST_CALL_TRANSACTION + 3
            const val TRANSACTION_sentGameInfor = FIRST_CALL_TRANSACTION + 4

            @JvmStatic
            fun asInterface(obj: IBinder?): ISignalInterface? {
                if (obj == null) return null
                val iin = obj.queryLocalInterface(DESCRIPTOR)
                // In the same process the local Stub is returned as is; in another process the
                // binder is wrapped in a Proxy.
                return iin as? ISignalInterface ?: Proxy(obj)
            }
        }
    }
}
