// Stand-in for the data-binding runtime's binding component (none is used).
package M0;

public interface d_2 {
}
