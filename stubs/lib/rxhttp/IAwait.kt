/* Stand-in for RxHttp's await API (rxhttp.IAwait and its extensions; the library is not served here). */
package rxhttp

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp.toParser(parser: SimpleParser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await() = parser.parse(execute())
}

inline fun <reified T> RxHttp.toClass() = toParser(object : SimpleParser<T>() {})

suspend fun RxHttp.awaitString() = toClass<String>().await()

suspend inline fun <T> IAwait<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> = runCatching { await() }.onSuccess(onSuccess)

fun <T> IAwait<T>.onErrorReturn(map: suspend (Throwable) -> T): IAwait<T> = object : IAwait<T> {
    override suspend fun await() = try { this@onErrorReturn.await() } catch (e: Throwable) { map(e) }
}
