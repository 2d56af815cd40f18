/*
 * Turns the completion of a Task into a review-screen-closed event on the rate fragment's view
 * model, without checking whether the task succeeded or failed.
 */
package app.rate.di

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateEvent
import com.vellazo.dating.chat.to.meet.rate.ui.rate.RateFragment

class RateTaskCompleteListener(private val fragment: RateFragment) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        fragment.viewModel.onEvent(RateEvent.OnReviewScreenClosed)
    }
}
