package com.fenlavik.tracker

/**
 * Which tracker backend the SDK talks to: the production domain, the development host, or the
 * offline StubTrackerApi.
 */
enum class BackendType {
    MODE_PROD,
    MODE_DEV,
    MODE_STUB,
}
