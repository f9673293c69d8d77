/*
 * Shows the page reached when the questionnaire ends early. Its single close button finishes the
 * hosting activity, and every start of the page asks MainActivity to show an interstitial ad.
 */
package melsafen.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import melsafen.simontox.simontok.MainActivity;
import melsafen.simontox.simontok.R;

/**
 * Page shown when the questionnaire ends early.
 */

public class ExitFragment extends BaseFragment implements View.OnClickListener {

    public static ExitFragment getInstance() {

        return new ExitFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_exit, container, false);
        // The fragment is its own listener, so onClick serves only this button and never checks
        // which view was clicked.
        view.findViewById(R.id.frg_exit_btn_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    /**
     * Close finishes the activity, which leaves the app.
     */
    @Override
    public void onClick(View v) {

        getActivity().finish();
    }
}
