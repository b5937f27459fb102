// Stand-in for the HyprMX SDK (not served): the web traffic offer header with its close and next buttons.
package com.hyprmx.android.sdk.header;

import android.view.View;

import androidx.fragment.app.Fragment;

public class WebTrafficHeaderFragment extends Fragment {
    /** Close button: ends the offer's activity. */
    public static void b(WebTrafficHeaderFragment header, View view) {
        if (header.getActivity() != null) header.getActivity().finish();
    }

    /** Next button; the offer pages it steps through are not here. */
    public static void c(WebTrafficHeaderFragment header, View view) {
    }
}
