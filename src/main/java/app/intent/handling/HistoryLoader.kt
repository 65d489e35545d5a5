package app.intent.handling

/**
 * Suspends in the caller's coroutine context and returns whatever getMeasurementApiStatus returns.
 */
class HistoryLoader(private val owner: IntentHandler) {
    suspend operator fun invoke() = owner.repository.getMeasurementApiStatus()
}
