/*
 * Routes SDK logging through Timber: initLog plants a SignalTree for the process, and each level
 * method tags the message before logging it; nothing is printed until a tree is planted, and each
 * initLog call plants another tree.
 */
package com.oplus.log

import timber.log.Timber

/**
 * SDK 日志入口，经 Timber 输出（SignalTree 负责前缀与开关）
 */
object SignalLog {

    fun initLog(processName: String) {
        Timber.plant(SignalTree(processName))
    }

    fun i(tag: String, msg: String) {
        Timber.tag(tag).i(msg)
    }

    fun d(tag: String, msg: String) {
        Timber.tag(tag).d(msg)
    }

    fun w(tag: String, msg: String) {
        Timber.tag(tag).w(msg)
    }

    fun e(tag: String, msg: String, t: Throwable? = null) {
        Timber.tag(tag).e(t, msg)
    }
}
