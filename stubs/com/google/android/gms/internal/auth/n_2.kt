// Stands in for an obfuscated library class: the emoji font-load callback.
package com.google.android.gms.internal.auth

class n_2 {
    @JvmField @Volatile var font: Any? = null
    @JvmField @Volatile var failure: Throwable? = null

    fun l(loaded: Any?) {
        font = loaded
    }

    fun k(t: Throwable) {
        failure = t
    }
}
