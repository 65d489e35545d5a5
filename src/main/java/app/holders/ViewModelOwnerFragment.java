package app.holders;

import androidx.fragment.app.Fragment;

// A screen that DispatchLambda kind 15 hands on as its view models' owner.
public class ViewModelOwnerFragment extends Fragment {
}
