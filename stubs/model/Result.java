// The value a bundled library hands to a ResultSink.
package model;

public interface Result {
}
