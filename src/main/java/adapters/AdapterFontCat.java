/*
 * Shows a list of strings as one-line text rows and highlights the row whose position equals
 * mSelectedItem. A tap on a row goes first to the optional ItemClickListener with the row's
 * position. That row then becomes the new selection, and the whole list is rebound so the old row
 * loses its highlight.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.R;

import java.util.List;

public class AdapterFontCat extends RecyclerView.Adapter<AdapterFontCat.ViewHolder> {

    public List<String> mData;
    public LayoutInflater mInflater;
    public ItemClickListener mClickListener;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int mSelectedItem = 0;

    public AdapterFontCat(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String fontCategory = mData.get(position);
        holder.myTextView.setText(fontCategory);

        if (position == mSelectedItem) {
            holder.myTextView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.updated_selection_color));
        } else {
            // Every other row gets a fixed hex color; resetting it on each bind matters because a
            // recycled holder may still carry the selection color.
            holder.myTextView.setTextColor(Color.parseColor("#707070"));

        }

    }

    @Override
    public int getItemCount() {
        // mData must be non-null, since there is no null guard here.
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView myTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tvAnimalName);
            myTextView.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition());
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout update is
            // pending; then no row matches in onBindViewHolder and none is highlighted.
            mSelectedItem = getAdapterPosition();
            notifyDataSetChanged();
        }
    }


    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by the caller to respond to click events
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
