package com.vellazo.dating.chat.to.meet.entity

import java.util.Date

/**
 * A point in time from the server, in milliseconds; the JSON holds seconds (UnixTimeTypeAdapter),
 * and it is used wherever a Date is expected.
 */
class UnixTime(time: Long) : Date(time)
