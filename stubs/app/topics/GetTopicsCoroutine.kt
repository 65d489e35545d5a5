// Stands in for ad-services' futures block: runs SendDataCoroutine on the scope that TopicsClient.getTopics builds.
package app.topics

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The third argument is the completion a compiled suspend lambda is made with; async gives each run its own.
class GetTopicsCoroutine(private val owner: TopicsClient, private val request: GetTopicsRequest, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = SendDataCoroutine(owner, request)()
}
