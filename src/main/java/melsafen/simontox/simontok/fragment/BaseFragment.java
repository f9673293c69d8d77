package melsafen.simontox.simontok.fragment;

import android.support.v4.app.Fragment;

import melsafen.simontox.simontok.MainActivity;
import melsafen.simontox.simontok.Preference;

/**
 *  Base fragment
 *  Group up some functions that all fragment should have
 */


public class BaseFragment extends Fragment {

    /**
     * Every page reloads preferences and refreshes the tool bar on each resume, so subclasses
     * overriding onResume must call super.
     */
    @Override
    public void onResume() {
        super.onResume();

        /* All fragments need to load SharedPreferences and set info into tool bar*/
        Preference.loadPrefs(getContext());
        ((MainActivity) getActivity()).setInfo();
    }


}
