package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest

/**
 * Suspends in the caller's context and returns the result of getTopics.
 */
class SendDataCoroutine(private val owner: TopicsClient, private val item: TopicsRequest) {
    suspend operator fun invoke() = owner.client.getTopics(item)
}
