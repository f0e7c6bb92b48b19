// Stand-in for MeowBottomNavigation (not the real library).
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MeowBottomNavigation extends LinearLayout {
    private final ArrayList<Model> models = new ArrayList<>();
    private Function1<Model, Unit> onClickMenuListener;

    public MeowBottomNavigation(Context context) {
        this(context, null);
    }

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(Model model) {
        models.add(model);
        ImageView item = new ImageView(getContext());
        item.setImageResource(model.getIcon());
        item.setScaleType(ImageView.ScaleType.CENTER);
        item.setAlpha(0.5f);
        item.setOnClickListener(v -> {
            show(model.getId(), true);
            if (onClickMenuListener != null) onClickMenuListener.invoke(model);
        });
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /**
     * The library animates the selection when enableAnimation is true; this stub ignores that flag
     * and only sets selected state and alpha.
     */
    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < models.size(); i++) {
            boolean selected = models.get(i).getId() == id;
            getChildAt(i).setSelected(selected);
            getChildAt(i).setAlpha(selected ? 1f : 0.5f);
        }
    }

    public void setOnClickMenuListener(Function1<Model, Unit> listener) {
        onClickMenuListener = listener;
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public int getIcon() {
            return icon;
        }
    }
}
