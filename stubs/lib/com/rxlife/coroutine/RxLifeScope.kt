/* Stand-in for RxLife-Coroutine's RxLifeScope (not served): launch runs the block on the main thread and swallows (prints) its failure as RxLife does. */
package com.rxlife.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RxLifeScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try { coroutineScope(block) } catch (e: Throwable) { e.printStackTrace() }
    }
}
