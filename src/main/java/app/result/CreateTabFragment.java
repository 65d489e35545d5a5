package app.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.ui.BaseFragment;

import com.beautifulessentials.qrscan.R;

/** The create tab, reached from the scanner's tab bar. */
public class CreateTabFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        TextView title = (TextView) inflater.inflate(R.layout.fragment_tab_title, container, false);
        title.setText(R.string.tab_create);
        return title;
    }
}
