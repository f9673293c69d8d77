package melsafen.simontox.simontok.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import melsafen.simontox.simontok.Consts;
import melsafen.simontox.simontok.MainActivity;
import melsafen.simontox.simontok.R;
import melsafen.simontox.simontok.entity.Category;

/**
 * Page where you display the GIFs of the categories.
 */

public class GifFragment extends BaseFragment implements View.OnClickListener {

    private ImageView mGif;

    private ImageView mNext;
    private ImageView mPrev;

    private Category mCategory;

    /**
     * Index into the category URLs. It starts at 0 and survives recreation through "_position".
     */
    private int mPos = 0;

    public static GifFragment getInstance(Category category) {

        GifFragment fragment = new GifFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onActivityCreated.
        args.putParcelable(Consts.Keys.CATEGORY, category);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frg_gif, container, false);

        mGif = view.findViewById(R.id.frg_gif_img_gif);
        mNext = view.findViewById(R.id.frg_gif_btn_next);
        mPrev = view.findViewById(R.id.frg_gif_btn_prev);

        mNext.setOnClickListener(this);
        mPrev.setOnClickListener(this);
        view.findViewById(R.id.frg_gif_btn_share).setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The saved state is null on first creation, so the position stays 0.
        if (savedInstanceState != null) {

            mPos = savedInstanceState.getInt(Consts.Keys.POSITION);
        }

        // The category must be read before setGif and the arrow checks, which all use it. An empty
        // URL list makes get(0) throw.
        mCategory = getArguments().getParcelable(Consts.Keys.CATEGORY);
        setGif();

        /* Match the arrows to the restored position. */
        mPrev.setVisibility(mPos > 0 ? View.VISIBLE : View.GONE);
        // With 3 URLs the last index is 2, so next is hidden once mPos reaches 2. With a single
        // URL it is hidden from the start.
        if (mPos >= mCategory.getUrls().size() - 1) {
            mNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.frg_gif_btn_next:
                onClickNext();
                break;

            case R.id.frg_gif_btn_prev:
                onClickPrev();
                break;

            case R.id.frg_gif_btn_share:
                onClickShare();
                break;
        }
    }

    /**
     * Only reachable while the next arrow is visible, which keeps mPos within the list.
     */
    public void onClickNext() {

        /* Move to the next position. */
        mPos++;

        /* If the current position is equal to or greater than the total items minus 1, hide this option. */
        if (mPos >= mCategory.getUrls().size() - 1) {

            mNext.setVisibility(View.GONE);
        }

        /* There are previous GIFs now, so the back arrow must be visible. */
        if (mPos > 0) {
            mPrev.setVisibility(View.VISIBLE);
        }

        /* Show the GIF at the new position and display a rewarded video. */
        setGif();

        ((MainActivity) getActivity()).showRewardedVideo();
    }

    /**
     * Only reachable while the back arrow is visible, so mPos is at least 1 before the decrement.
     */
    public void onClickPrev() {

        /* Move to the previous position. */
        mPos--;

        /* If the first item is reached, hide the back arrow. */
        if (mPos == 0) {

            mPrev.setVisibility(View.GONE);
        }

        /* If there are further items, the next arrow must be visible. */
        if (mPos < mCategory.getUrls().size() - 1) {
            mNext.setVisibility(View.VISIBLE);
        }

        /* Show the GIF at the new position. */
        setGif();

        /* Finally, we display a rewarded video or an interstitial ad. */

        if (mPos == mCategory.getUrls().size() - 1) {
            ((MainActivity) getActivity()).showRewardedVideo();
        } else {
            ((MainActivity) getActivity()).showInterstitialAd();
        }
    }

    public void onClickShare() {

        /* Share the URL of the current GIF through the system chooser. */
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Shares the URL of the GIF currently shown, as plain text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, mCategory.getUrls().get(mPos));
        shareIntent.setType("text/plain");

        // Wrapping in a chooser asks the user to pick an app each time.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Must use the same "_position" key read in onActivityCreated.
        super.onSaveInstanceState(outState);

        /* Keep the current position when the fragment is recreated. */

        outState.putInt(Consts.Keys.POSITION, mPos);
    }

    /**
     * Uses mPos as it stands, so callers must update the position before calling this.
     */
    public void setGif() {

        /* Load the GIF at the current position of the category into the image view with Glide. */

         Glide.with(getActivity())
                 .load(mCategory.getUrls().get(mPos))
                 .into(mGif);
    }
}
