package melsafen.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import melsafen.simontox.simontok.Consts;
import melsafen.simontox.simontok.FragmentManager;
import melsafen.simontox.simontok.MainActivity;
import melsafen.simontox.simontok.R;

/**
 * Thank-you page shown between the steps.
 */

public class ThankFragment extends BaseFragment implements View.OnClickListener{

    /**
     * The step number decides which page follows. The callers pass 0 to 4.
     */
    public static ThankFragment getInstance(int current) {

        ThankFragment fragment = new ThankFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the step survives recreation. The key must match the one read
        // in onClick.
        args.putInt(Consts.Keys.CURRENT, current);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_thank, container, false);
        view.findViewById(R.id.frg_thank_btn_continue).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    @Override
    public void onClick(View view) {

        /* We find the fragment that we will open. Pass the arguments by passing the "_current" which identifies the next fragment. */
        ((MainActivity) getActivity()).setFragment(FragmentManager.getFragment(getArguments().getInt(Consts.Keys.CURRENT)));
    }

}
