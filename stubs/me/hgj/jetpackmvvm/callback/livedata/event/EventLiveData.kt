// Stands in for JetpackMvvm's EventLiveData: a MutableLiveData whose observers added through
// observeInActivity / observeInFragment get only the values set after they started observing
// (no stale value is replayed to a new observer).
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

class EventLiveData<T> : MutableLiveData<T>() {

    private val version = AtomicInteger()

    override fun setValue(value: T?) {
        version.incrementAndGet()
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) = observeFresh(activity, observer)

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) = observeFresh(fragment.viewLifecycleOwner, observer)

    private fun observeFresh(owner: LifecycleOwner, observer: Observer<in T>) {
        val seen = version.get()
        super.observe(owner) { if (version.get() > seen) observer.onChanged(it) }
    }
}
