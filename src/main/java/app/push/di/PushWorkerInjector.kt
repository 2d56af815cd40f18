/*
 * Component contract on top of BaseComponent that injects fields into a PushWorker and hands out
 * the push manager, push scheduler and push permission manager.
 */
package app.push.di

import com.vellazo.dating.chat.to.meet.push.internal.PushWorker
import app.component.BaseComponent
import app.notify.PushScheduler
import push.PushManager
import push.PushPermissionManager

interface PushWorkerInjector : BaseComponent {
    fun inject(worker: PushWorker)

    fun getPushManager(): PushManager

    fun getPushScheduler(): PushScheduler

    fun getPushPermissionManager(): PushPermissionManager

    companion object {
        const val FLAG_NONE = 0
    }
}
