package com.welravel.skynamespace

/**
 * Marks a tag that the app both reads (GET) and writes (SET).
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class SkyDataIO(vararg val usage: Usage) {
    companion object {
        /**
         * The annotation is kept in source only and is gone at runtime, so these usages only
         * document a property.
         */
        enum class Usage { GET, SET }
    }
}
