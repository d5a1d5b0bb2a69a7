/* Stand-in for RxHttp's await API (rxhttp.IAwait and its extensions; the library is not served here). e() is await() under its obfuscated name. */
package rxhttp

import j.i.k.e_2
import rxhttp.wrapper.param.RxHttp

interface IAwait<T> {
    suspend fun await(): T
    suspend fun e(): T = await()
}

fun <T> RxHttp.toParser(parser: e_2<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await() = parser.parse(execute())
}

inline fun <reified T> RxHttp.toClass() = toParser(object : e_2<T>() {})

suspend fun RxHttp.awaitString() = toClass<String>().await()

suspend inline fun <T> IAwait<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> = runCatching { await() }.onSuccess(onSuccess)

fun <T> IAwait<T>.onErrorReturn(map: suspend (Throwable) -> T): IAwait<T> = object : IAwait<T> {
    override suspend fun await() = try { this@onErrorReturn.await() } catch (e: Throwable) { map(e) }
}
