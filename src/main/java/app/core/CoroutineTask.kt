package app.core

import app.ui.callbacks.ActionLambda

interface CoroutineTask {
    suspend fun execute(
        task: suspend () -> Unit,
        onError: ActionLambda?,
        finish: suspend () -> Unit,
    )
}
