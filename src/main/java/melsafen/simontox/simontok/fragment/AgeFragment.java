/*
 * Age question page with two buttons: the lower choice leads to the exit page, and the higher one
 * leads to the thank-you page with step 2. It must be hosted by MainActivity, which it casts to on
 * start to show an interstitial ad and on each click to swap fragments.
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
 * Age page
 */

public class AgeFragment extends BaseFragment implements View.OnClickListener {

    public static AgeFragment getInstance() {

        return new AgeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_age, container, false);
        // Both buttons share this fragment as their listener, and onClick tells them apart by view
        // id.
        view.findViewById(R.id.frg_age_btn_more).setOnClickListener(this);
        view.findViewById(R.id.frg_age_btn_less).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.frg_age_btn_less:
                ((MainActivity) getActivity()).setFragment(ExitFragment.getInstance());
                break;

            case R.id.frg_age_btn_more:
                ((MainActivity) getActivity()).setFragment(ThankFragment.getInstance(2));
                break;
        }
    }
}
