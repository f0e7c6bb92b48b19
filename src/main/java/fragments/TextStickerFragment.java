/*
 * Fragment with a text field and an Add button that turns typed text into a red TextSticker on a
 * StickerView supplied by the caller. The sticker view, two panels and activity come through the
 * constructor and stay in public fields, and the layout is built in code against that activity.
 */
package fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class TextStickerFragment extends Fragment {

    public StickerView mStickerView;
    public ViewGroup properties_background, properties_color;
    public FragmentActivity fragmentActivity;

    public TextStickerFragment(StickerView mStickerView, ViewGroup properties_background, ViewGroup properties_color, FragmentActivity fragmentActivity) {
        this.mStickerView = mStickerView;
        this.properties_background = properties_background;
        this.properties_color = properties_color;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Widgets are created with the stored activity, not the inflater's context.
        LinearLayout layout = new LinearLayout(fragmentActivity);
        EditText editText = new EditText(fragmentActivity);
        editText.setHint("Type text");
        Button addButton = new Button(fragmentActivity);
        addButton.setText("Add");
        addButton.setOnClickListener(view -> {
            // Empty input adds nothing.
            if (editText.getText().length() == 0) return;
            // Position 1 sets none of the bits addSticker reads, so the sticker is centered at
            // half the view's fitting size.
            mStickerView.addSticker(new TextSticker(fragmentActivity).setText(editText.getText().toString()).setTextColor(Color.RED), 1, "Free");
            // After adding, the field is emptied and the color panel hidden.
            editText.setText("");
            properties_color.setVisibility(View.GONE);
        });
        // Width 0 with weight 1 gives the field whatever room the button leaves.
        layout.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(addButton);
        return layout;
    }
}
