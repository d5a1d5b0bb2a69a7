/*
 * Stand-in for RxHttp's generated request class rxhttp.wrapper.param.RxHttp (the library is not served here):
 * get() sends its params in the query, postForm() as a form body (multipart once a part is added), over OkHttp.
 */
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

class RxHttp private constructor(private val url: String, private val form: Boolean) {
    private val params = ArrayList<Pair<String, String>>()
    private val parts = ArrayList<MultipartBody.Part>()

    fun add(key: String, value: Any?) = apply { params += key to (value?.toString() ?: "") }

    fun addPart(context: Context, key: String, uri: Uri) = apply {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        parts += MultipartBody.Part.createFormData(key, uri.lastPathSegment, bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull()))
    }

    /** Sends the request on Dispatchers.IO and returns the response body. */
    suspend fun execute(): String = withContext(Dispatchers.IO) {
        val builder = Request.Builder()
        when {
            !form -> builder.url(url.toHttpUrl().newBuilder().apply { params.forEach { addQueryParameter(it.first, it.second) } }.build())
            parts.isEmpty() -> builder.url(url).post(FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build())
            else -> builder.url(url).post(MultipartBody.Builder().setType(MultipartBody.FORM)
                .apply { params.forEach { addFormDataPart(it.first, it.second) }; parts.forEach { addPart(it) } }.build())
        }
        client.newCall(builder.build()).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
            it.body!!.string()
        }
    }

    companion object {
        private val client = OkHttpClient()
        fun get(url: String) = RxHttp(url, false)
        fun postForm(url: String) = RxHttp(url, true)
    }
}

/** RxHttp's generated upload extension; the upload itself happens when the result is awaited. */
@Suppress("UNUSED_PARAMETER")
fun RxHttp.upload(scope: CoroutineScope, progress: suspend (Any) -> Unit) = this
