package app.topics

import topicsapi.TopicsRequest

/**
 * Suspends in the caller's context and returns the result of send.
 */
class SendDataCoroutine(private val owner: TopicsClient, private val item: TopicsRequest) {
    suspend operator fun invoke() = owner.client.send(item)
}
