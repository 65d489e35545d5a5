/*
 * Suspends while the owner's repository registers a source from the stored URI and input event.
 */
package app.intent.handling

import android.net.Uri
import android.view.InputEvent

class UriEventHandler(private val owner: MeasurementClient, private val uri: Uri, private val event: InputEvent) {
    suspend operator fun invoke() {
        owner.repository.registerSource(uri, event)
    }
}
