// Stands in for ad-services' futures block: runs SendDataCoroutine on the scope that TopicsClient.getTopics builds.
package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import kotlinx.coroutines.CoroutineScope

class GetTopicsCoroutine(private val owner: TopicsClient, private val request: GetTopicsRequest) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SendDataCoroutine(owner, request)()
}
