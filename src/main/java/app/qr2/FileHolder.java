package app.qr2;

import app.result.DetailFragment;

/**
 * Result screen of a scan: the detail screen of the code just saved, from the "fields" and
 * "values" arguments.
 */
public class FileHolder extends DetailFragment {
}
