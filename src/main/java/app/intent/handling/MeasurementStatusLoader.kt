package app.intent.handling

/**
 * Suspends in the caller's coroutine context and returns whatever getMeasurementApiStatus returns.
 */
class MeasurementStatusLoader(private val owner: MeasurementClient) {
    /**
     * Each call asks the repository again; nothing is cached here.
     */
    suspend operator fun invoke() = owner.repository.getMeasurementApiStatus()
}
