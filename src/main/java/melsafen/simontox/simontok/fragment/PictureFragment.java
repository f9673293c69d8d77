/*
 * Shows the picture page that Flow's table places between the Age and Email steps. Its continue
 * button asks MainActivity for a Thank page with step 3, and each start asks MainActivity to show
 * an interstitial ad.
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
 * Page that shows a picture.
 */

public class PictureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Builds a new page on each call without an arguments bundle, so the fragment manager can
     * recreate it with nothing to restore.
     */
    public static PictureFragment getInstance() {

        return new PictureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_picture, container, false);
        view.findViewById(R.id.frg_picture_btn_continue).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    /**
     * Continue goes to the Thank page with step 3, which leads on to the Email page.
     */
    @Override
    public void onClick(View v) {

        ((MainActivity) getActivity()).setFragment(ThankFragment.getInstance(3));
    }
}
