/*
 * Builds an input form for a code type, turns its values into the matching QrResultData, saves the
 * raw values, and opens the QR screen. newInstance stores the lowercased option name and label,
 * and fieldsOf maps that type to its field titles. onViewCreated creates one EditText per title.
 * create reads the fields in that same order. Types other than url, text, email and location are
 * all handled as a vCard with eight fields.
 */
package app.create;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.qr2.QrFragment;
import app.qr2.EmailResult;
import app.qr2.LocationResult;
import app.qr2.QrResultData;
import app.qr2.TextResult;
import app.qr2.UrlResult;
import app.qr2.VCardResult;
import app.share.ShareOption;

import com.beautifulessentials.qrscan.R;

import navigation.Navigator;

import org.json.JSONArray;

import storage.StorageUtils;

import java.util.Locale;

/**
 * The input screen of the chosen code type: one field per value of the type. Create saves the
 * code to the create list (generate.json) and opens the QR screen for it.
 */
public final class CreateInputFragment extends Fragment {
    public EditText[] inputs;

    /**
     * For example, an option named URL gives the type "url". Any name outside the four known types
     * reaches the vCard branches of both fieldsOf and create.
     */
    public static CreateInputFragment newInstance(ShareOption option) {
        Bundle arguments = new Bundle();
        // The option's name is the type that the create list stores: url, location, email, text, vcard.
        arguments.putString("type", option.toString().toLowerCase(Locale.ROOT));
        arguments.putInt("label", option.labelRes);
        CreateInputFragment fragment = new CreateInputFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    // Titled as the detail screen and the create list name the values of each type.
    static String[] fieldsOf(String type) {
        // The count returned here fixes the length of inputs and values, and create indexes them
        // up to 7 for the vCard case.
        switch (type) {
            case "url":
                return new String[]{"URL"};
            case "text":
                return new String[]{"text"};
            case "email":
                return new String[]{"Address", "Subject", "Body"};
            case "location":
                return new String[]{"LAT", "LNG"};
            default:
                return new String[]{"Full name", "Organization", "Title", "Primary phone", "Email", "Address", "Contact URL", "Note"};
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_create_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String type = requireArguments().getString("type");
        ((TextView) view.findViewById(R.id.create_input_title)).setText(requireArguments().getInt("label"));
        LinearLayout fields = view.findViewById(R.id.create_input_fields);
        String[] titles = fieldsOf(type);
        // The inputs are rebuilt on each view creation; inputs[i], titles[i] and values[i] always
        // refer to the same field.
        inputs = new EditText[titles.length];
        for (int i = 0; i < titles.length; i++) {
            inputs[i] = new EditText(requireContext());
            inputs[i].setHint(titles[i]);
            // Both location fields accept signed decimals, such as "-33.86".
            if (type.equals("location")) {
                inputs[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
            fields.addView(inputs[i]);
        }
        view.findViewById(R.id.create_input_button).setOnClickListener(button -> create(type, titles));
    }

    /**
     * Returns before saving or navigating if a location value does not parse. For example, "abc"
     * in LNG fails at i = 1, which puts the error on inputs[1] and leaves the form open.
     */
    void create(String type, String[] titles) {
        String[] values = new String[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            values[i] = inputs[i].getText().toString();
        }
        QrResultData data;
        switch (type) {
            case "url":
                data = new UrlResult(values[0]);
                break;
            case "text":
                data = new TextResult(values[0]);
                break;
            case "email":
                // Blank optional fields become null, but the first value is passed on as typed,
                // even when empty.
                data = new EmailResult(values[0], orNull(values[1]), orNull(values[2]));
                break;
            case "location":
                float[] numbers = new float[2];
                for (int i = 0; i < 2; i++) {
                    try {
                        numbers[i] = Float.parseFloat(values[i]);
                    } catch (NumberFormatException e) {
                        inputs[i].setError(getString(R.string.create_input_number));
                        return;
                    }
                }
                // LocationResult takes the longitude first.
                data = new LocationResult(numbers[1], numbers[0]);
                break;
            default:
                data = new VCardResult(values[0], orNull(values[1]), orNull(values[2]), orNull(values[3]), orNull(values[4]), orNull(values[5]), orNull(values[6]), orNull(values[7]));
        }
        // Saving comes after every parse has succeeded, so a rejected location is never written to
        // generate.json.
        save(type, titles, values);
        Navigator.show(getParentFragmentManager(), QrFragment.newInstance(data), true);
    }

    /**
     * Only the empty string becomes null; a value of spaces is kept.
     */
    private static String orNull(String value) {
        return value.isEmpty() ? null : value;
    }

    // Appends the code to generate.json, in the records form of history.json: type first, then the values by title.
    private void save(String type, String[] titles, String[] values) {
        // For an email with only an address, fields becomes [type, Address, Subject, Body] and
        // entries becomes [email, x, "", ""]. The raw strings are stored, not the nulls from
        // orNull.
        JSONArray fields = new JSONArray().put("type");
        JSONArray entries = new JSONArray().put(type);
        for (int i = 0; i < titles.length; i++) {
            fields.put(titles[i]);
            entries.put(values[i]);
        }
        StorageUtils.append(requireContext(), "generate.json", fields, entries);
    }
}
