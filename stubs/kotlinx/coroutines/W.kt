// Facade of kotlinx.coroutines.Dispatchers under its minified name W: c() is Dispatchers.Main.
package kotlinx.coroutines

object W {
    @JvmStatic
    fun c(): MainCoroutineDispatcher = Dispatchers.Main
}
