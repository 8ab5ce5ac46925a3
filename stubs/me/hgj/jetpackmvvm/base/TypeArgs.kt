// Part of the JetpackMvvm stand-in: finds the concrete class given as a type argument of a base class
// (the view model and the binding of BaseVmDbActivity / BaseVmDbFragment subclasses).
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(base: Class<T>): Class<T> {
    var type: Class<*>? = javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach { if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<T> }
        }
        type = type.superclass
    }
    throw IllegalStateException("${javaClass.name} names no ${base.simpleName} type argument")
}
