/*
 * Carries one integer result code across process boundaries as a Parcelable, written and read as a
 * single int.
 */
package com.oplus.signal.export

import android.os.Parcel
import android.os.Parcelable

/**
 * registerAssistantCallback 等接口的返回类型
 *
 * code 返回码
 */

class ResponseWrap(var code: Int = 0): Parcelable {

    /**
     * Reads code in the same order writeToParcel writes it, so both must change together.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
    }

    override fun describeContents(): Int {
        // No file descriptors are held, so no content flags are reported.
        return 0
    }

    override fun toString(): String {
        return "ResponseWrap(code: $code)"
    }

    /**
     * Android locates this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ResponseWrap> {
        override fun createFromParcel(parcel: Parcel): ResponseWrap {
            return ResponseWrap(parcel)
        }

        override fun newArray(size: Int): Array<ResponseWrap?> {
            return arrayOfNulls(size)
        }
    }

}
