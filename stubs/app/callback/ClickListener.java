// Stand-in for the data-binding generated click interface: one id per bound click.
package app.callback;

public interface ClickListener {
    void onClick(int id);
}
