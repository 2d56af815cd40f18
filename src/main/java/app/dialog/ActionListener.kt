/*
 * Declares a no-argument callback that QuestionDialog fires on confirmation.
 */
package app.dialog

interface ActionListener {
    fun onAction()
}
