// Stand-in for the QR rendering library's colour of one part of the code.
package I2;

public interface c_2 {
}
