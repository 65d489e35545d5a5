package app.qr2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beautifulessentials.qrscan.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Result screen of a scan: each field name above its value, from the "fields" and "values"
 * arguments.
 */
public class FileHolder extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return inflater.inflate(R.layout.fragment_scan_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        ArrayList<String> fields = requireArguments().getStringArrayList("fields");
        ArrayList<String> values = requireArguments().getStringArrayList("values");
        LinearLayout rows = view.findViewById(R.id.scan_result_rows);
        for (int i = 0; i < fields.size(); i++) {
            String value = values.get(i);
            // Event dates are stored as epoch milliseconds.
            if (fields.get(i).endsWith(" date") && value.matches("-?\\d+")) {
                value = DateFormat.getDateTimeInstance().format(new Date(Long.parseLong(value)));
            }
            View row = getLayoutInflater().inflate(R.layout.view_scan_field, rows, false);
            ((TextView) row.findViewById(R.id.scan_field_name)).setText(fields.get(i));
            ((TextView) row.findViewById(R.id.scan_field_value)).setText(value);
            rows.addView(row);
        }
    }
}
