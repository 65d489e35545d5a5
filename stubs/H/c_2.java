// Stand-in for the data-binding runtime's factory of observers of one binding field.
package H;

public interface c_2 {
    M0.o_2 a(M0.j binding, int localFieldId);
}
