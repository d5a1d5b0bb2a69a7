package com.elvonex.core.mvvm.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the screens' ViewModels. */
open class BaseViewModel : ViewModel()
