/*
 * Checks PublishViewModel's image list and its publish checks. Every listener message is collected
 * in order, so the final list fixes the sequence.
 */
package com.tellerel.core.publish

import android.net.Uri
import com.elvonex.core.callback.ResultListener
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sell form's image list and its checks. */
@RunWith(RobolectricTestRunner::class)
class PublishViewModelTest {
    private val said = mutableListOf<String>()
    private val listener = object : ResultListener {
        override fun error(error: String) { said += error }
        override fun success() { said += "success" }
    }
    private fun text(id: Int) = MyApplication.instance.getString(id)

    @Test
    fun imagesAndFormChecks() {
        val vm = PublishViewModel()
        // Runs before any image is added and gives pleaseSelectHaveEmpty.
        vm.publish("title", 0, "an introduction of 15+", "server", "", "img", "10", "Android", listener)
        vm.addImage(Uri.parse("a"))
        vm.addImage(Uri.parse("b"))
        vm.removeImage(Uri.parse("a"))
        assertEquals(listOf(Uri.parse("b")), vm.images.value)
        // This is the same call with one image and a short description, and it gives descNo15.
        vm.publish("title", 0, "too short", "server", "", "img", "10", "Android", listener)
        // error() with no argument forwards noBindPhone. success() passes its text on, then calls
        // success().
        PublishViewModel.ForwardingListener(listener).error()
        PublishViewModel.ForwardingListener(listener).success("published")
        assertEquals(listOf(text(R.string.pleaseSelectHaveEmpty), text(R.string.descNo15), text(R.string.noBindPhone), "published", "success"), said)
    }
}
