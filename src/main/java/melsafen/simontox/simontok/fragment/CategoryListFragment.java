package melsafen.simontox.simontok.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import melsafen.simontox.simontok.Factory;
import melsafen.simontox.simontok.MainActivity;
import melsafen.simontox.simontok.Preference;
import melsafen.simontox.simontok.R;
import melsafen.simontox.simontok.adapter.CategoryAdapter;
import melsafen.simontox.simontok.entity.Category;

/**
 * Page where you display the categories
 */


public class CategoryListFragment extends BaseFragment implements CategoryAdapter.OnCategoryClickListener {

    private RecyclerView mCategories;

    public static CategoryListFragment getInstance() {

        return new CategoryListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_category_list, container, false);
        mCategories = view.findViewById(R.id.frg_list_rv_cat);
        mCategories.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps the categories loaded here. Unlocking changes these same objects, so
        // notifyDataSetChanged is enough to redraw them.
        mCategories.setAdapter(new CategoryAdapter(this, Factory.getCategories(getActivity())));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    @Override
    public void OnClickCategory(@NonNull Category category) {

        /* If the category is open, we open the page that lists the GIFs of the clicked category. */

        if (category.isOpen()) {

            ((MainActivity) getActivity()).setFragment(GifFragment.getInstance(category));
        }

        /* Otherwise, we check if the user has the necessary amount of coins to open the category itself. If so, we open it,
         * decrease the amount of coins available, save it in SharedPreferences and notify the adapter. */
        else if (Preference.SCORE >= category.getCost()) {

            // Order matters: mark open, take the cost off the score, save, refresh the tool bar,
            // then redraw the list. With a score of 15 and a cost of 15, the unlock is allowed and
            // leaves 0.
            category.setIsOpen(true);
            // The cost is passed as a negative amount.
            Preference.setScore(getActivity(), -1 * category.getCost());
            Preference.setCATEGORY2(getActivity());
            ((MainActivity) getActivity()).setInfo();
            mCategories.getAdapter().notifyDataSetChanged();
        }


        else {

            // Below the cost nothing changes: the category stays closed and the score is
            // untouched.
            Toast.makeText(getActivity(), getString(R.string.youDoNotHaveEnoughCoins), Toast.LENGTH_SHORT).show();
        }
    }
}
