/*
 * Implements ResultListener by forwarding each overload to one optional lambda, which is set
 * through the matching setter. A call whose lambda was never set is silently dropped, and calling
 * a setter again replaces the previous lambda. Overloads are not cross-routed: error(String)
 * reaches only onErrorMessage and error() reaches only onError. A caller of
 * SearchRepositoryImpl.search therefore needs setOnErrorMessage, while searchHot needs setOnError.
 */
package com.elvonex.core.callback

class ResultCallbackAdapter : ResultListener {
    private var onSuccess: (() -> Unit)? = null
    private var onError: (() -> Unit)? = null
    private var onSuccessBean: ((Any) -> Unit)? = null
    private var onErrorMessage: ((String) -> Unit)? = null
    private var onSuccessMessage: ((Any,String) -> Unit)? = null
    private var onPageSuccess: ((Any,Int,Int) -> Unit)? = null
    private var onPageSuccessMessage: ((Any,Int,Int,String) -> Unit)? = null


    fun setOnError(listener: () -> Unit) {
        this.onError = listener
    }

    fun setOnErrorMessage(listener: (String) -> Unit) {
        this.onErrorMessage = listener
    }

    fun setOnSuccess(listener: () -> Unit) {
        this.onSuccess = listener
    }

    fun setOnSuccessBean(listener: (Any) -> Unit) {
        this.onSuccessBean = listener
    }

    fun setOnSuccessMessage(listener: (Any,String) -> Unit) {
        this.onSuccessMessage = listener
    }

    fun setOnPageSuccess(listener: (Any,Int,Int) -> Unit) {
        this.onPageSuccess = listener
    }
    fun setOnPageSuccessMessage(listener: (Any,Int,Int,String) -> Unit) {
        this.onPageSuccessMessage = listener
    }

    override fun error(error: String) {
        this.onErrorMessage?.invoke(error)
    }

    override fun success() {
        this.onSuccess?.invoke()
    }

    override fun error() {
        this.onError?.invoke()
    }

    /**
     * p and max are passed through unchanged, and their meaning is decided by whichever code calls
     * this overload.
     */
    override fun success(beans: Any, p: Int, max: Int) {
        this.onPageSuccess?.invoke(beans,p,max)
    }

    override fun success(beans: Any, p: Int, max: Int, message: String) {
        this.onPageSuccessMessage?.invoke(beans,p,max,message)
    }

    override fun success(bean: Any, message: String) {
        this.onSuccessMessage?.invoke(bean,message)
    }

    override fun success(bean: Any) {
        this.onSuccessBean?.invoke(bean)
    }
}
