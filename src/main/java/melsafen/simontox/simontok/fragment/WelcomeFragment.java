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
 * First page that contains information about the application.
 */

public class WelcomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Creates the first page of the flow. It takes no arguments.
     */
    public static WelcomeFragment getInstance() {

        return new WelcomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_welcom, container, false);
        view.findViewById(R.id.frg_welcome_btn_continue).setOnClickListener(this);
        return view;
    }


    /**
     * Continue always goes to the Thank page with step 0. Unlike the other pages, this one does
     * not show an interstitial ad on start.
     */
    @Override
    public void onClick(View v) {

        ((MainActivity) getActivity()).setFragment(ThankFragment.getInstance(0));
    }
}
