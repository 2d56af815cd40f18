package com.vellazo.dating.chat.to.meet.analytics.api

// The kind of tracker an analytics event can be sent to.
enum class AnalyticsType {
    FIREBASE,
    CUSTOM,
    TIMBER,
    APPSFLYER,
    TENJIN,
}
