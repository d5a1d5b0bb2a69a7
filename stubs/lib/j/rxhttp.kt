/*
 * Stand-in for RxHttp's extensions under their obfuscated names (package j = rxhttp): f0 = toParser, g = awaitResult;
 * e_2.f0(request, parser) and c_2.g(await, onSuccess) are their static (file-facade) forms.
 */
package j

import rxhttp.IAwait
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

fun <T> RxHttp.f0(parser: j.i.k.e_2<T>) = toParser(parser)

suspend inline fun <T> IAwait<T>.g(onSuccess: (T) -> Unit) = awaitResult(onSuccess)

object e_2 {
    fun <T> f0(request: RxHttp, parser: j.i.k.e_2<T>) = request.toParser(parser)
}

object c_2 {
    suspend inline fun <T> g(await: IAwait<T>, onSuccess: (T) -> Unit) = await.awaitResult(onSuccess)
}
