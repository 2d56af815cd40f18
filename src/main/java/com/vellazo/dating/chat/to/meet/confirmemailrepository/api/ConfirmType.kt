package com.vellazo.dating.chat.to.meet.confirmemailrepository.api

/**
 * Where the confirm-email prompt is asked for; ConfirmEmailManagerImpl enables it per type from the remote
 * config (enableAndroidEmailConfirm / enableAndroidShopEmailConfirm), never for WEB_SETTINGS.
 */
enum class ConfirmType {
    ANDROID_SETTINGS,
    WEB_SETTINGS,
    ANDROID_SHOP,
}
