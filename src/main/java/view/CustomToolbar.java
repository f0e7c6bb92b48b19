/*
 * A RelativeLayout that inflates the action bar layout into itself. It exposes the title, the done
 * button, the back and ads images and the save area as public fields, and its setters pass text,
 * background, visibility and click listeners through to them. The fields are set in init, which
 * the constructor calls. In the layout editor init returns right after inflating, so every field
 * stays null there.
 */
package view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrodex.android.love.animated.photo.frame.stickergif.R;

public class CustomToolbar extends RelativeLayout
{
   public TextView titleText,DoneButton;
   public ImageView backImage,removeAds;

    public ConstraintLayout saveImage;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public final void init(Context context)
    {
        View.inflate(context, R.layout.actionbar_layout,this);
        if(isInEditMode())
            return;

      titleText=  findViewById(R.id.titleActionbar);
      // The done button is found through getDoneButton, which searches the inflated view tree on
      // each call.
      DoneButton=getDoneButton();
      backImage=findViewById(R.id.backActionbar);

      removeAds=findViewById(R.id.tattoos);
        //save
        saveImage=findViewById(R.id.constraintLayout6);
    }

    public  void setTitle(String title)
    {
        titleText.setText(title);
    }
    public  void setDoneButtonBg(Drawable res)
    {
        this.DoneButton.setBackground(res);
    }
    public  void setDoneText(String doneText)
    {
        this.DoneButton.setText(doneText);
    }
    public  void showDoneButton(boolean show)
    {
        // Hiding uses GONE rather than INVISIBLE, so the hidden button takes no space in the
        // layout.
        DoneButton.setVisibility(show?VISIBLE:GONE);
    }
    public  void setOnBackClickListener(OnClickListener clickListener)
    {
        this.backImage.setOnClickListener(clickListener);
    }
    public  void setOnDoneClickListener(OnClickListener clickListener)
    {
        this.DoneButton.setOnClickListener(clickListener);
    }

    public  void setSaveClickListner(OnClickListener clickListener) {
        saveImage.setOnClickListener(clickListener);
    }

    public  void setRemoveAdsClickListener(OnClickListener clickListener) {
        removeAds.setOnClickListener(clickListener);
    }

    public TextView getDoneButton(){
        return findViewById(R.id.doneActionButton);
    }
}
