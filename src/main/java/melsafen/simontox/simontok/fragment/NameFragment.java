/*
 * Name page where Continue leads to the thank-you page with step 1 when the field is not empty;
 * otherwise it marks the field with an error. The host must be MainActivity, which is cast to on
 * start to show an interstitial ad and on a valid click to switch pages.
 */
package melsafen.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import melsafen.simontox.simontok.MainActivity;
import melsafen.simontox.simontok.R;

/**
 * Page where the user enters a name.
 */

public class NameFragment extends BaseFragment implements View.OnClickListener {

    private EditText mName;

    public static NameFragment getInstance() {

        return new NameFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_name, container, false);
        view.findViewById(R.id.frg_name_btn_continue).setOnClickListener(this);
        // Kept as a field so onClick, which can only run after this view exists, can read the text
        // and set the error.
        mName = view.findViewById(R.id.frg_name_et_name);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    @Override
    public void onClick(View view) {

        if (!TextUtils.isEmpty(mName.getText())) {

            ((MainActivity) getActivity()).setFragment(ThankFragment.getInstance(1));
        }
        else {

            mName.setError(getString(R.string.fillTheField));
        }

    }
}
