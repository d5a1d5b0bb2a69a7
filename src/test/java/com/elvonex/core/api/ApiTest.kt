package com.elvonex.core.api

import backend.Backend
import com.elvonex.core.callback.ResultListener
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.adapters.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Test base (the API layer's Application): the backend stand-in with api.json, user 10001 logged in, and waits that run the main looper. */
@RunWith(RobolectricTestRunner::class)
abstract class ApiTest {
    @Before
    fun up() {
        Backend.start(File("src/test/resources/api.json").readText())
        MMKVConsts.uid = "10001"
        MMKVConsts.sub = "1"
    }

    /** What the request hands its callback (it may be a suspend call or one that answers on the main looper). */
    fun <T> got(start: suspend ((T) -> Unit) -> Unit): T {
        val box = ArrayList<T>()
        runBlocking { start { box += it } }
        until { box.isNotEmpty() }
        return box.firstOrNull() ?: throw AssertionError("no answer")
    }

    /** The toast a failing request shows; its callback must not run. */
    fun <T> fails(start: suspend ((T) -> Unit) -> Unit): String {
        ShadowToast.reset()
        var called = false
        runBlocking { start { called = true } }
        until { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(called)
        return ShadowToast.getTextOfLatestToast()
    }

    /** What a ResultListener receives: the name of the call and its arguments. */
    fun listen(start: (ResultListener) -> Unit): List<Any?> = got { cb ->
        start(object : ResultListener {
            override fun success() = cb(listOf("success"))
            override fun success(bean: Any) = cb(listOf("success", bean))
            override fun success(beans: Any, p: Int, max: Int) = cb(listOf("success", beans, p, max))
            override fun success(beans: Any, p: Int, max: Int, message: String) = cb(listOf("success", beans, p, max, message))
            override fun success(bean: Any, message: String) = cb(listOf("success", bean, message))
            override fun error(error: String) = cb(listOf("error", error))
            override fun error() = cb(listOf("error"))
        })
    }

    fun size(list: Any?) = (list as List<*>).size
}
