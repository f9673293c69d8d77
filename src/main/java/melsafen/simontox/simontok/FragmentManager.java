/*
 * Maps a step index to the fragment for that step. Indexes 0 to 4 go name, age, picture, email,
 * finish.
 */
package melsafen.simontox.simontok;

import android.support.v4.app.Fragment;

import melsafen.simontox.simontok.fragment.AgeFragment;
import melsafen.simontox.simontok.fragment.EmailFragment;
import melsafen.simontox.simontok.fragment.FinishFragment;
import melsafen.simontox.simontok.fragment.NameFragment;
import melsafen.simontox.simontok.fragment.PictureFragment;

public class FragmentManager {

    public static Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return NameFragment.getInstance();
            case 1:
                return AgeFragment.getInstance();
            case 2:
                return PictureFragment.getInstance();
            case 3:
                return EmailFragment.getInstance();
            case 4:
                return FinishFragment.getInstance();
            // Any index outside 0 to 4, negative ones included, also ends on the finish step.
            default:
                return FinishFragment.getInstance();
        }
    }
}
