package org.ixribex.newpay.android.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A message bus of LiveData channels by name (the names are in EventName). A channel delivers on
 * the main thread and only while the observer's owner is started. What postStickData sends also
 * reaches observers that come later (observeStick with sticky true); what postData sends reaches
 * only the observers that are there already.
 */
object EventBus {

    private val channels = HashMap<String, BusLiveData<*>>()

    @JvmStatic
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): BusLiveData<T> =
        channels.getOrPut(key) { BusLiveData<T>() } as BusLiveData<T>
}

class BusLiveData<T> : MutableLiveData<T>() {

    /** Counts the values set; the value of number [stickyVersion] may go to later observers. */
    private var version = 0
    private var stickyVersion = -1

    private fun send(value: T, sticky: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            version++
            if (sticky) stickyVersion = version
            setValue(value)
        } else {
            android.os.Handler(Looper.getMainLooper()).post { send(value, sticky) }
        }
    }

    /** Sends to the observers there now, from any thread. */
    fun postData(value: T) = send(value, false)

    /** Sends to the observers there now and keeps it for observers that come later. */
    fun postStickData(value: T) = send(value, true)

    /**
     * Observes while the owner is started. With [sticky] true the last sticky value is delivered
     * at once; otherwise only values sent from now on.
     */
    fun observeStick(owner: LifecycleOwner, observer: Observer<T>, sticky: Boolean = true) {
        val start = if (sticky && stickyVersion == version) version - 1 else version
        super.observe(owner, VersionedObserver(observer, start))
    }

    private inner class VersionedObserver(val observer: Observer<T>, var seen: Int) : Observer<T> {
        override fun onChanged(t: T) {
            if (version > seen) {
                seen = version
                observer.onChanged(t)
            }
        }
    }
}
