package user

import app.component.BaseComponent
import event.EventRepository

/**
 * The user repository feature: the user's balance, paid actions and bonuses (UserRepository) and the
 * event counters poll (EventRepository), both over the same server api.
 */
interface UserRepositoryFeatureApi : BaseComponent {
    val userRepository: UserRepository
    val eventRepository: EventRepository
}
