/*
 * Reacts to values observed from a QrFragment's view model, with the constructor's caseIndex
 * choosing which of nine actions runs. Eight of them treat the value as a one-shot Boolean flag:
 * on true they first set the matching view-model state back to false, then act. The actions open
 * or copy the last input, show a detail screen for the scanned result, go back, refresh, show a
 * rewarded-skip screen, start a save, or share a rendered bitmap.
 */
package app.qr2

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.lifecycleScope
import ads.RewardCallback
import app.ads.ui.RewardedSkipFragment
import com.beautifulessentials.qrscan.QrMainActivity
import com.beautifulessentials.qrscan.R
import com.google.android.material.snackbar.Snackbar
import app.result.DetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.Navigator as FragmentNavigation
import util.UrlOpener
import java.lang.ref.WeakReference

// caseIndex selects which observed event this instance handles
class ResultObserver(
    private val fragment: QrFragment,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Any caseIndex outside 0 to 7 falls into the else branch, so it shares the image. For
        // every case except 5, value must be a non-null Boolean, or the cast throws.
        when (caseIndex) {
            0 -> {
                if ((value as Boolean) == true) {
                    (fragment.requireActivity() as QrMainActivity).adsViewModel.showAdEvent.value = false
                    // Runs only after the activity's showAdEvent has been set to false.
                    fragment.viewModel().setShowWatermark(false)
                }
            }
            1 -> {
                if ((value as Boolean) == true) {
                    // Setting the flag to false fires this observer again with false, which the
                    // check skips, so the URL opens once per true.
                    fragment.viewModel().openUrlState.value = false
                    UrlOpener.open(
                        fragment.requireContext(),
                        fragment.viewModel().lastInput
                    )
                }
            }
            2 -> {
                if ((value as Boolean) == true) {
                    fragment.viewModel().copyTextState.value = false
                    try {
                        val clipboard =
                            fragment.requireContext().getSystemService("clipboard") as? ClipboardManager
                        // If the service is not a ClipboardManager, the cast gives null and
                        // nothing is copied, with no snackbar shown.
                        clipboard?.setPrimaryClip(ClipData.newPlainText("copied url", fragment.viewModel().lastInput))
                    } catch (ex: Exception) {
                        // binding!! throws if the fragment's binding is null, for example after
                        // its view is gone.
                        Snackbar.make(
                            fragment.binding!!.mRoot,
                            "Failed copying URL to clipboard",
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                        base.LogTree.error(arrayOf())
                    }
                }
            }
            3 -> {
                if ((value as Boolean) == true) {
                    fragment.viewModel().detailsState.value = false
                    // Titles and content are built as parallel lists, so each index pairs a label
                    // with its value. For example, EmailResult gives three of each, in the order
                    // address, subject, body. Both lists must keep the same order and length for
                    // each result type.
                    val titles = when (fragment.data) {
                        is UrlResult -> listOf("URL")
                        is TextResult -> listOf("text")
                        is EmailResult -> listOf(
                            "Address",
                            "Subject",
                            "Body"
                        )
                        is LocationResult -> listOf(
                            "LAT",
                            "LNG"
                        )
                        is VCardResult -> listOf(
                            "Full name",
                            "Organization",
                            "Title",
                            "Primary phone",
                            "Email",
                            "Address",
                            "Contact URL",
                            "Note"
                        )
                    }
                    // LocationResult values are turned into strings, so a latitude of 48.5 shows
                    // as "48.5".
                    val content = when (val data = fragment.data) {
                        is UrlResult -> listOf(data.url)
                        is TextResult -> listOf(data.text)
                        is EmailResult -> listOf(
                            data.email,
                            data.subject,
                            data.body
                        )
                        is LocationResult -> listOf(
                            data.latitude.toString(),
                            (fragment.data as LocationResult).longitude.toString()
                        )
                        is VCardResult -> listOf(
                            data.name,
                            data.company,
                            data.title,
                            data.phone,
                            data.email,
                            data.address,
                            data.website,
                            data.note
                        )
                    }
                    val detailFragment = DetailFragment.newInstance(titles, content)
                    FragmentNavigation.show(
                        fragment.parentFragmentManager,
                        detailFragment,
                        true,
                    )
                }
            }
            4 -> {
                if ((value as Boolean) == true) {
                    fragment.viewModel().backState.value = false
                    // Sends the back press through the activity's dispatcher, so any registered
                    // back callbacks run first.
                    fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            5 -> {
                // The cast only checks the type. Every emitted state triggers refresh, whatever it
                // contains.
                value as CreatedQrUiState
                fragment.refresh()
            }
            6 -> {
                if ((value as Boolean) == true) {
                    fragment.viewModel().removeWatermarkState.value = false
                    // The callback holds the fragment only weakly, so a pending reward does not
                    // keep a destroyed fragment alive.
                    val result = RewardedSkipFragment.newInstance(
                        true, RewardCallback(WeakReference(fragment), 2)
                    )
                    // commit only schedules the transaction, so the activity's onRewardedSkipShown
                    // call after this block may run before the new fragment is attached.
                    fragment.parentFragmentManager.beginTransaction().apply {
                        // Enter slides up and exit fades out. The pop animations are 0, which
                        // means none.
                        setCustomAnimations(
                            R.anim.slide_in_up,
                            R.anim.fade_out,
                            0,
                            0,
                        )
                        // The fragment is added on top of the container's current content, not
                        // swapped in for it. It is tagged with its simple class name so it can be
                        // found by that tag.
                        add(
                            R.id.main_container,
                            result,
                            RewardedSkipFragment::class.java.simpleName
                        )
                        commit()
                    }
                    (fragment.requireActivity() as QrMainActivity).onRewardedSkipShown()
                }
            }
            7 -> {
                if ((value as Boolean) == true) {
                    fragment.viewModel().saveRequestState.value = false
                    // Passes "qr_code.png" as the input for the save launcher.
                    fragment.saveLauncher.launch("qr_code.png")
                }
            }
            else -> {
                if ((value as Boolean) == true) {
                    fragment.viewModel().shareState.value = false
                    // Render the bitmap off the main thread, then hand it back on the main thread
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // The work runs in lifecycleScope, so it is cancelled if the fragment's
                        // lifecycle is destroyed before the share starts.
                        val bitmap = fragment.qrBitmap()
                        withContext(Dispatchers.Main) {
                            ShareQrImageCoroutine(fragment, bitmap, null).invoke(this, null)
                        }
                    }
                }
            }
        }
    }
}
