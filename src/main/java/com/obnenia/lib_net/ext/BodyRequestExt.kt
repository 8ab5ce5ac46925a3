/*
 * Copies every sorted-map entry into the request's parameters, in key order.
 */
package com.obnenia.lib_net.ext

import com.drake.net.request.BodyRequest
import java.util.SortedMap

fun BodyRequest.params(params: SortedMap<String, String>){
    for ((k,v) in params) {
        param(k,v)
    }
}
