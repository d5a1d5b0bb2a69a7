/*
 * Stand-in for RxHttp's SimpleParser (the library is not served here).
 * A subclass such as `class XToken : SimpleParser<Codes<X>>()` keeps its type argument in its class metadata;
 * the parser reads it back and turns a response body into that type with Gson.
 */
package rxhttp.wrapper.parse

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class SimpleParser<T> {

    /** The type argument of the subclass, e.g. `Codes<X>`. */
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    /** A String type gets the body itself, as RxHttp's converter does; any other type is read by Gson. */
    @Suppress("UNCHECKED_CAST")
    open fun parse(body: String): T = if (type == String::class.java) body as T else Gson().fromJson(body, type)
}
