package app.inject;

import javax.inject.Provider;

// provider type that DoubleCheckedProvider.of accepts for wrapping
public interface ScopedProvider<T> extends Provider<T> {

}
