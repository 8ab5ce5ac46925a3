package com.example.lib_base

import com.example.lib_base.event.AppViewModel

/**
 * The same instance as appViewModel, for callers that read it through a function.
 */
fun getAppViewModel(): AppViewModel = appViewModel
