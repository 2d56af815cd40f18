/*
 * Callback notified once a complaint has been sent.
 */
package app.complaint

interface ComplaintListener {
    fun onComplaintSent()
}
