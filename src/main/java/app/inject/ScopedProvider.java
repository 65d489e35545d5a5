package app.inject;

import R5.a_2;

// provider type that DoubleCheckedProvider.of accepts for wrapping
public interface ScopedProvider<T> extends a_2<T> {

}
