/*
 * Activity checks that are true only while the activity is neither finishing nor destroyed;
 * checkAlive returns false for null.
 */
@file:JvmName("ActivityExtKt")

package com.example.lib_base.ext

import android.app.Activity

//Activity未结束且未销毁
fun Activity.valid(): Boolean = !isFinishing && !isDestroyed

fun Activity?.checkAlive(): Boolean = this != null && !this.isFinishing && !this.isDestroyed
