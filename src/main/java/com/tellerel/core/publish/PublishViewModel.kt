/*
 * Holds the state of a trade-publishing screen, namely the selected Small data and a list of
 * picked image Uris, and turns a filled-in form into a TradeApi.addDeal2 request. The images
 * getter creates the list on first read, so addImage and removeImage edit a list in place and then
 * set it again. publish checks the form, maps the system name to a number and looks up the game by
 * gPosition in the stored Small. It then wraps the caller's listener in ForwardingListener.
 */
package com.tellerel.core.publish

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvonex.core.account.TradeApi
import com.elvonex.core.beans.Small
import com.elvonex.core.callback.ResultListener
import com.tellerel.core.MyApplication
import com.tellerel.core.R

class PublishViewModel : ViewModel() {

    private val smallData: MutableLiveData<Small> = MutableLiveData()
    val small: MutableLiveData<Small>
        get() {
            return smallData
        }

    fun setSmall(small: Small) {
        smallData.value = small
    }

    private val imagesData = MutableLiveData<ArrayList<Uri>>()
    private val cover = MutableLiveData<Uri>()

    /**
     * Each read sets the value again, even when unchanged, which re-notifies active observers;
     * because this uses setValue, reads must happen on the main thread.
     */
    val images: MutableLiveData<ArrayList<Uri>>
        get() {
            val value = imagesData.value
            return if (value == null) {
                imagesData.value = ArrayList()
                imagesData
            } else {
                imagesData.apply { this.value = value }
            }
        }

    /**
     * The list is changed in place and then set again so observers see the new entry.
     */
    fun addImage(image: Uri) {
        val value = images.value
        if (value != null) {
            value.add(image)
            imagesData.value = value
        }
    }

    fun removeImage(image: Uri) {
        val value = images.value
        if (!image.equals(cover)) {
            if (value != null) {
                value.remove(image)
                imagesData.value = value
            }
        }
    }

    fun publish(
        title: String,
        gPosition: Int,
        introduction: String,
        sname: String,
        twoPassword: String = "",
        images: String,
        money: String,
        system: String,
        listener: ResultListener
    ) {
        val storedImages = this.images.value
        // Any empty field, or no stored image, stops the request with one shared message; the
        // images string argument is not checked here.
        if (
            title.isEmpty() ||
            introduction.isEmpty() ||
            sname.isEmpty() ||
            money.isEmpty() ||
            system.isEmpty() ||
            storedImages == null ||
            storedImages.isEmpty()
        ) {
            listener.error(MyApplication.instance.getString(R.string.pleaseSelectHaveEmpty))
            return
        }

        // Runs only after the empty test, so an empty introduction gets the shared message rather
        // than this one.
        if (introduction.length < 15) {
            listener.error(MyApplication.instance.getString(R.string.descNo15))
            return
        }

        // Exact, case-sensitive match: "iOS" gives 2, "Android" gives 1, and anything else,
        // including "ios", gives 3.
        val systemCode: Int = if (system == "iOS") {
            2
        } else if (system == "Android") {
            1
        } else {
            3
        }
        // small.value must be set and gPosition must index its data, or this throws; a null gname
        // or gid is sent as an empty string.
        TradeApi.addDeal2(
            title,
            introduction,
            introduction,
            (small.value?.data?.get(gPosition) as Small.Data).gname ?: "",
            sname,
            (small.value?.data?.get(gPosition) as Small.Data).gid ?: "",
            twoPassword,
            images,
            small.value!!.uid,
            money,
            systemCode,
            ForwardingListener(listener)
        )
    }


    class ForwardingListener(private val listener: ResultListener) : ResultListener {
        // Passes the returned message on as text, then reports success
        override fun success(bean: Any) {
            listener.error(bean.toString())
            listener.success()
        }

        override fun error(error: String) {
            listener.error(error)
        }

        override fun error() {
            listener.error(MyApplication.instance.getString(R.string.noBindPhone))
        }
    }
}
