/*
 * Carries out what RewardedSkipFragment does when one of its view model's Boolean values changes,
 * with kind choosing the reaction. Only a true value acts. Kind 0 runs the fragment's skipCallback
 * if it is set, then launches SetDismissRequestedCoroutine in the view model's scope on the main
 * dispatcher. Kind 1 retitles the skip button. Every other kind closes the fragment.
 */
package app.ads.ui;

import androidx.lifecycle.ViewModelKt;

import app.purchase.SetDismissRequestedCoroutine;

import com.beautifulessentials.qrscan.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import tasks.TaskLauncher;

/* RewardedSkipFragment's reactions to its view model: kind 0 skip done, 1 loading done, 2 dismiss requested. */
public final class RewardedSkipHandler implements Function1 {
    public final RewardedSkipFragment fragment;
    public final int kind;

    public RewardedSkipHandler(RewardedSkipFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // A false or null value does nothing, so setting a value back to false never triggers an
        // action again.
        if (Boolean.TRUE.equals(value)) {
            switch (kind) {
                case 0:
                    // The skip is the rewarded video: the caller's callback shows it, then the screen goes.
                    if (fragment.skipCallback != null) {
                        fragment.skipCallback.invoke();
                    }
                    TaskLauncher.launch(ViewModelKt.getViewModelScope(fragment.viewModel()), Dispatchers.getMain(),
                            new SetDismissRequestedCoroutine(fragment.viewModel(), null), 2);
                    break;
                case 1:
                    // The button is only retitled for a rewarded skip; otherwise it keeps its
                    // layout text.
                    if (fragment.rewarded) {
                        fragment.binding.skipButton.setText(R.string.rewarded_skip_button);
                    }
                    break;
                // This covers kind 2 and any unknown kind alike.
                default:
                    fragment.close();
            }
        }
        return Unit.INSTANCE;
    }
}
