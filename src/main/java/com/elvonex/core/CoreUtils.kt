package com.elvonex.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.elvonex.atools.util.TimeTools
import com.elvonex.core.config.ApiConfig
import com.elvonex.core.dao.RetrofitDao
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.security.MessageDigest

/** The API layer's helpers: request time, signing, messages and the Retrofit service. */
object CoreUtils {

    /** Request time in seconds; `time`, `getTime()` and `currentTime()` are the same value. */
    fun time(): Long = TimeTools.now()
    val time: Long @JvmName("timeValue") get() = time()
    fun getTime() = time()
    fun currentTime() = time()

    /** Request signature: the MD5 (hex) of what is given, which the callers build from uid, time and salt. */
    fun sign(s: String): String = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
    fun httpSign(uid: String) = sign(uid)
    fun httpSign(userName: String, password: String) = sign(userName + password)

    /** Shows a short toast on the app context. */
    fun showMessage(msg: String?) = Toast.makeText(CoreApplication.appContext(), msg, Toast.LENGTH_SHORT).show()
    fun toast(msg: String?) = showMessage(msg)
    fun showToast(msg: String?) = showMessage(msg)
    fun showMsg(msg: String?) = showMessage(msg)

    /** Retrofit over the API base, answering on the main thread as on a phone. */
    private val dao: RetrofitDao by lazy {
        val main = Handler(Looper.getMainLooper())
        Retrofit.Builder().baseUrl(ApiConfig.apiUrl()).callbackExecutor { main.post(it) }
            .addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitDao::class.java)
    }
    fun retrofitDao() = dao
    fun getRetrofitDao() = dao

    /** The first type argument of obj's generic superclass (the ViewModel class of a fragment base). */
    @Suppress("UNCHECKED_CAST")
    fun <VM> getVmClazz(obj: Any): Class<VM> = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>

    fun init(context: Context) = CoreApplication.init(context)
}
