// Stands in for JetpackMvvm's `appContext` (me.hgj.jetpackmvvm.base): the running Application,
// read from the framework's current-application hook instead of the library's init provider.
package me.hgj.jetpackmvvm.base

import android.app.Application

val appContext: Application by lazy {
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
