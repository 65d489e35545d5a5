/*
 * Suspends while the owner's repository registers a trigger for the stored URI.
 */
package app.intent.handling

import android.net.Uri

class UriHandler(private val owner: MeasurementClient, private val uri: Uri) {
    suspend operator fun invoke() {
        owner.repository.registerTrigger(uri)
    }
}
