package com.example.lib_base.aspect

/**
 * Marks a method whose call plays the click sound (see VoiceAspect).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class VoiceClick
