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

    /**
     * The one setting that points the app at another backend: the system property app.backend.url (a root
     * url ending with a slash; runs and tests set it to the stand-in servers). Unset, the urls above hold.
     */
    const val BACKEND_URL_PROPERTY = "app.backend.url"

    val backendUrl: String?
        get() = System.getProperty(BACKEND_URL_PROPERTY)?.takeIf { it.isNotEmpty() }

    fun getDefaultEnvironment(): Environment {
        // Falls back to the first entry when no "prod" id exists.
        val environment = environments.firstOrNull { env -> env.id == "prod" }
            ?: environments.first()
        return backendUrl?.let { environment.copy(defaultRestUrl = it, registerRestUrl = it) } ?: environment
    }
}
