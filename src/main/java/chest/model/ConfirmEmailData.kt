/*
 * Value that holds whether email confirmation is enabled, its ConfirmEmailStyle and an optional
 * address. With no arguments it is disabled, DEFAULT-style and has no email.
 */
package chest.model

import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle

class ConfirmEmailData(
    val isEnabled: Boolean = false,
    val style: ConfirmEmailStyle = ConfirmEmailStyle.DEFAULT,
    val email: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmEmailData) return false
        if (isEnabled != other.isEnabled) return false
        if (style != other.style) return false
        if (email != other.email) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + style.hashCode()
        // A null email hashes as 0, which matches equals treating two null emails as equal.
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfirmEmailData(" +
                "isEnabled=$isEnabled, " +
                "style=$style, " +
                "email=$email)"
    }
}
