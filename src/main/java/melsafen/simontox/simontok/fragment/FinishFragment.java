/*
 * Shows the last questionnaire page. Its continue button asks MainActivity to swap in a new
 * category-list page, and each start of the page, including a return to it, asks MainActivity to
 * show an interstitial ad.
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
 * Last page of the questionnaire.
 */

public class FinishFragment extends BaseFragment implements View.OnClickListener {

    public static FinishFragment getInstance() {

        return new FinishFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_finish, container, false);
        view.findViewById(R.id.frg_finish_btn_continue).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        // onStart runs again whenever the page comes back into view, so the ad request is repeated
        // on each return rather than made once.
        super.onStart();
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    /**
     * Continue opens the page that lists the categories.
     */
    @Override
    public void onClick(View v) {

        ((MainActivity) getActivity()).setFragment(CategoryListFragment.getInstance());
    }
}
