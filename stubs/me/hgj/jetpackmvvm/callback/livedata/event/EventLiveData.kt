// Stand-in for JetpackMvvm's EventLiveData (me.hgj.jetpackmvvm, on UnPeek-LiveData): a LiveData
// whose observers get only the values set after they started observing.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: LifecycleOwner, observer: Observer<in T>) = observeNew(activity, observer)

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) =
        observeNew(fragment.viewLifecycleOwner, observer)

    private fun observeNew(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        observe(owner) { if (version > start) observer.onChanged(it) }
    }
}
