/*
 * Exposes a shared AppViewModel, read from BaseApplication on first access and then reused.
 */
package com.example.lib_base

import com.example.lib_base.event.AppViewModel

val appViewModel: AppViewModel by lazy {
    BaseApplication.appViewModelInstance
}
