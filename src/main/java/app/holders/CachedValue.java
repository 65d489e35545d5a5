package app.holders;

import androidx.fragment.app.Fragment;

// Smallest compiling form of the screen that DispatchLambda kind 15 hands on as its view models' owner.
public class CachedValue extends Fragment {
}
