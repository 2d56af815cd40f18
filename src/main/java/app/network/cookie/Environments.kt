package app.network.cookie

object Environments {
    /**
     * Urls end with a slash, as Retrofit requires of base urls.
     */
    val environments: List<Environment> = listOf(
        Environment(
            id = "prod",
            defaultRestUrl = "https://m.service.example/",
            registerRestUrl = "https://service.example/"
        ),
        Environment(
            id = "dev",
            defaultRestUrl = "https://dev.m.service.example/",
            registerRestUrl = "https://dev.service.example/"
        ),
    )

    fun getDefaultEnvironment(): Environment {
        // Falls back to the first entry when no "prod" id exists.
        return environments.firstOrNull { env -> env.id == "prod" }
            ?: environments.first()
    }
}
