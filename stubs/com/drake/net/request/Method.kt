// Stands in for drake Net's request Method.
package com.drake.net.request

enum class Method {
    GET, POST
}
