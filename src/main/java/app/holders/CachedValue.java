package app.holders;

import androidx.fragment.app.Fragment;

// A screen whose view models its own store holds (the owner DispatchLambda kind 15 hands on).
public class CachedValue extends Fragment {
}
