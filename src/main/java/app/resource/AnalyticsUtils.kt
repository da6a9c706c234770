/*
 * Static entry points for Java. The lazy variants build a Kotlin Lazy, the bundle variants build a
 * Bundle from key-value pairs, and intentWithExtras puts such a bundle on an explicit Intent.
 * emojis is a shared mutable field and is null until assigned.
 */
package app.resource

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.File

/**
 * The shrinker's outlined Kotlin helpers (lazy delegates, bundleOf, intents) that the Java callers name under one
 * class; each hands the call on to the Kotlin / AndroidX function it stands for.
 */
object AnalyticsUtils {
    /** The emoji table App fills at start (the same keys as AppUtils.emojis). */
    @JvmField var emojis: HashMap<String, String>? = null

    /**
     * lazy, createLazy, lazyValue, lazyDependency and A are synchronized, so the initializer runs
     * only once even when first accessed from several threads at the same time.
     */
    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    /**
     * These three use NONE, which means no locking. Their first access must stay on one thread, or
     * the initializer may run more than once.
     */
    @JvmStatic fun <T> createLazyHolder(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
    @JvmStatic fun <T> lazyHolder(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
    @JvmStatic fun <T> lazyUnsynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
    @JvmStatic fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> lazyDependency(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> A(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /**
     * bundleOf throws IllegalArgumentException for any value type a Bundle cannot hold.
     */
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    /**
     * The pairs are turned into one Bundle and added to the Intent as extras, alongside the
     * explicit component.
     */
    @JvmStatic fun intentWithExtras(context: Context, cls: Class<*>, pairs: Array<Pair<String, Any?>>): Intent =
        Intent(context, cls).putExtras(androidx.core.os.bundleOf(*pairs))

    /** Makes the folder (and its parents) when it is not there yet. */
    @JvmStatic fun ensureDirectory(dir: File) {
        // When the path already exists, even as a file, nothing is created; the result of mkdirs
        // is not checked.
        if (!dir.exists()) dir.mkdirs()
    }
}
