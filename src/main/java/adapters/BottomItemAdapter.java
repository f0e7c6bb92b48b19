/*
 * Shows CategoryItem entries as icon-plus-label tiles and tracks one selected tile. The selected
 * tile's icon and label are tinted with the selection color, and all other tiles with the
 * unselected color. Selection changes go through updateSelectedPosition, which taps call and
 * outside code may also call; it rebinds only the old and new tiles. Until the first tap, bound
 * tiles slide in from the left.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.R;

import java.util.ArrayList;

import models.CategoryItem;

public class BottomItemAdapter extends RecyclerView.Adapter<BottomItemAdapter.ViewHolder> {
    public boolean isTextlayout = false;
    public ArrayList<CategoryItem> CategoryItemList;
    public Context context;
    /**
     * -1 means nothing is selected, so no tile matches in onBindViewHolder and all are drawn
     * unselected.
     */
    public int mSelectedItem = -1;
    /**
     * Cleared by the first tap and never set back, which stops the slide-in animation for good.
     */
    public boolean firsTime = true;
    public int previousPosition = 0;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_icon, parent, false);
        return new ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryItem categoryItem = this.CategoryItemList.get(position);
        holder.ivCategoryIcon.setImageDrawable(categoryItem.getCategoryIconDrawable());
        holder.tvCategoryName.setText(categoryItem.getCategoryName());
        if (mSelectedItem == position) {
            holder.ivCategoryIcon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.updated_selection_color));
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.updated_selection_color));
        } else {
            holder.ivCategoryIcon.setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.updated_editor_unselect_color));
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.updated_editor_unselect_color));
        }

        setAnimation(holder.itemView, position);
    }

    // slides items in only until the user first taps one
    public final void setAnimation(View itemView, int position) {
        // Before any selection mSelectedItem is -1, so every position qualifies. If
        // updateSelectedPosition is called from outside before a tap, only tiles after the
        // selected one still slide in.
        if (position > mSelectedItem && firsTime) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            itemView.startAnimation(animation);
        }
    }

    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return this.CategoryItemList == null ? 0 : this.CategoryItemList.size();
    }

    public BottomItemAdapter(Context context, ArrayList<CategoryItem> arrayList) {
        this.context = context;
        this.CategoryItemList = arrayList;
    }

    public void updateSelectedPosition(int position) {
        // Negative positions, such as NO_POSITION from a tap during a layout change, leave the
        // selection as it is.
        if (position >= 0) {
            // Example: with tile 2 selected and tile 5 tapped, tile 2 is rebound in the unselected
            // color, then mSelectedItem becomes 5 and tile 5 is rebound highlighted.
            previousPosition = mSelectedItem;
            notifyItemChanged(previousPosition);
            mSelectedItem = position;
            notifyItemChanged(position);
        }
    }

    public interface RecyclerItemClickListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivCategoryIcon;
        public LinearLayout generalLayout;
        public TextView tvCategoryName;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.tvCategoryName = this.itemView.findViewById(R.id.tvCategoryName);
            this.ivCategoryIcon = this.itemView.findViewById(R.id.ivCategoryIcon);
            generalLayout = itemView.findViewById(R.id.generalLayout);
        }

        public void onClick(View view) {
            // Cleared before the selection update so the rebinds it triggers no longer animate.
            firsTime = false;
            updateSelectedPosition(getAbsoluteAdapterPosition());
        }
    }
}
