package done

/** One-off events of the wizard's last page (DoneFragment). */
sealed class DoneUiEvent {
    /** The page is finished; the wizard closes. */
    object Done : DoneUiEvent()
}
