package app.tasks

interface LifecycleTaskRunner {
    suspend fun initialize(): String

    suspend fun refresh(): String

    suspend fun release(): String
}
