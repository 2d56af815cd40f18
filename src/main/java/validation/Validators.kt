package validation

import app.util.LengthRange
import app.validation.EmailValidator

/**
 * The input rules of the sign-in and registration screens.
 */
object Validators {
    // 1 to 100 characters and Android's e-mail pattern.
    val email: LengthRange = EmailValidator.emailValidator

    // 6 to 100 characters (R.string.password_helper).
    val password: LengthRange = LengthRange(6, 100)
}
