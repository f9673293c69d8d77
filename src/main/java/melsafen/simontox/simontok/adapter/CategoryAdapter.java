/*
 * Shows each Category as a row with its name, and a cost block for categories that are still
 * closed. One shared click listener reads the row's Category from the view tag and passes it to
 * the OnCategoryClickListener given to the constructor.
 */
package melsafen.simontox.simontok.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import melsafen.simontox.simontok.R;
import melsafen.simontox.simontok.entity.Category;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * The list passed in is stored, not copied; a change to it needs the usual RecyclerView notify
     * calls before the rows update.
     */
    private ArrayList<Category> mCategories;
    private OnCategoryClickListener mOnCategoryClickListener;
    private View.OnClickListener mInternalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set in onBindViewHolder before this listener is attached, so a recycled
            // row reports the category it shows now.
            mOnCategoryClickListener.OnClickCategory((Category) v.getTag());
        }
    };


    public CategoryAdapter(OnCategoryClickListener onCategoryClickListener, ArrayList<Category> categories) {
        mOnCategoryClickListener = onCategoryClickListener;
        mCategories = categories;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = mCategories.get(position);
        holder.bind(category);
        // The tag is reset on every bind because rows are recycled; a stale tag would send the
        // wrong category on click.
        holder.itemView.setTag(category);
        holder.itemView.setOnClickListener(mInternalClickListener);

    }

    @Override
    public int getItemCount() {
        return mCategories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        LinearLayout mContainer;
        TextView mCost;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.item_cat_name);
            mContainer = itemView.findViewById(R.id.item_cat_ll);
            mCost = itemView.findViewById(R.id.item_cat_txt_cost);
        }

        public void bind(Category category) {
            if (category.isOpen()) {
                // INVISIBLE hides the cost block but keeps its space, so open and closed rows keep
                // the same layout.
                mContainer.setVisibility(View.INVISIBLE);
            } else {
                mContainer.setVisibility(View.VISIBLE);
                // The cost is formatted as a whole number in the device locale, matching the coin
                // label.
                mCost.setText(String.format(Locale.getDefault(), "%d", category.getCost()));
            }
            mName.setText(category.getName());
        }
    }

    public interface OnCategoryClickListener {
        /**
         * The annotation promises implementers a non-null category, which holds only while each
         * bound row carries its tag.
         */
        void OnClickCategory(@NonNull Category category);
    }

}
