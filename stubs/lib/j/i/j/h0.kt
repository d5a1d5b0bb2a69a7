/* Stand-in for RxHttp's request class under its obfuscated name (j.i.j.h0 = rxhttp.wrapper.param.RxHttp): q0 = get, G0 = postForm. */
package j.i.j

import rxhttp.wrapper.param.RxHttp

object h0 {
    fun q0(url: String) = RxHttp.get(url)
    fun G0(url: String) = RxHttp.postForm(url)
}
