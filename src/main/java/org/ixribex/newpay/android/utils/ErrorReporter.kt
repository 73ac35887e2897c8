/*
 * Sends an error to Sentry as a message and to the log under "errorMsg", tagged with the caller's
 * method name; a CompositeException is split so that each inner exception is reported on its own.
 */
package org.ixribex.newpay.android.utils

import io.reactivex.exceptions.CompositeException
import io.sentry.Sentry

object ErrorReporter {
    fun extracted(error: Throwable, methodName: String) {
        if (error is CompositeException) {
            error.exceptions.forEach {
                Sentry.captureMessage("-->多类型错误：($methodName):$it")
                LogUtil.e("errorMsg", "-->多类型错误：($methodName):$it")
            }
        } else {
            Sentry.captureMessage("-->单一类型错误：($methodName):$error")
            LogUtil.e("errorMsg", "-->单一类型错误：($methodName):$error")
        }
    }
}
