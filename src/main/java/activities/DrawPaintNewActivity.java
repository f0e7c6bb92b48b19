/*
 * Lets the user paint over the image named by the "imagePath" extra and returns the result as PNG
 * bytes in the "image" extra. onCreate decodes a downsampled bitmap into the drawing view, builds
 * a color palette and a stamp palette with rowAdapter, and wires the tool, size, undo, redo, close
 * and confirm buttons. selectPen keeps tool highlights, palette visibility and brush settings in
 * step, and reapplies brushColor, the color shared with the color palette. Painting starts at size
 * index 1 with the plain pen.
 */
package activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.drawpaint.R;

import java.io.ByteArrayOutputStream;
import java.util.function.BiConsumer;

import photoeditor.BrushDrawingView;

public class DrawPaintNewActivity extends AppCompatActivity {

    /**
     * Palette colors; a row's adapter position indexes this array, so its length is the color
     * palette's item count.
     */
    public static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, 0xFF9C27B0, 0xFFE91E63, 0xFF795548, Color.GRAY};
    /**
     * One row per stamp palette entry: element 0 is the icon shown in the palette and the rest are
     * the stamps drawn. Row 0 holds only an icon and stands for the plain pen. For example, the
     * heart row has five entries, so four stamps are passed on.
     */
    public static final int[][] MAGIC_BRUSHES = {{R.drawable.none},
            {R.drawable.heart, R.drawable.h1, R.drawable.h2, R.drawable.h3, R.drawable.h4},
            {R.drawable.star, R.drawable.st_1, R.drawable.st_2, R.drawable.st_3, R.drawable.st_4},
            {R.drawable.flower, R.drawable.fl_1, R.drawable.fl_2, R.drawable.fl_3, R.drawable.fl_4, R.drawable.fl_5},
            {R.drawable.rose, R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4},
            {R.drawable.butterfly, R.drawable.bt_1, R.drawable.bt_2, R.drawable.bt_3, R.drawable.bt_4},
            {R.drawable.bubble, R.drawable.bb_1, R.drawable.bb_2, R.drawable.bb_3, R.drawable.bb_4},
            {R.drawable.emoji, R.drawable.em_1, R.drawable.em_2, R.drawable.em_3, R.drawable.em_4}};
    /**
     * Brush sizes, indexed the same way as the four buttons in sizes.
     */
    public static final float[] SIZES = {10f, 25f, 40f, 60f};

    public BrushDrawingView brushDrawingView;
    public ImageView pen, pen2, eraser;
    public ImageView[] sizes;
    public RecyclerView rvColorBush, rvMagicBush;
    /**
     * Last picked color, kept here so that switching to the eraser and back restores it through
     * selectPen.
     */
    public int brushColor = Color.BLACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        brushDrawingView = findViewById(R.id.photoEditorView);
        pen = findViewById(R.id.pen_);
        pen2 = findViewById(R.id.pen2_);
        eraser = findViewById(R.id.eraser_);
        rvColorBush = findViewById(R.id.rvColorBush);
        rvMagicBush = findViewById(R.id.rvMagicBush);
        sizes = new ImageView[]{findViewById(R.id.size1_), findViewById(R.id.size2_), findViewById(R.id.size3_), findViewById(R.id.size4_)};

        String imagePath = getIntent().getStringExtra("imagePath");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // The sample size is the longest side divided by 500, with a floor of 1. A 4000 x 3000
        // image gives 8, which decodes to about 500 x 375. A 400 px image gives 0, which the floor
        // raises to 1, so it loads at full size.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 500);
        options.inJustDecodeBounds = false;
        brushDrawingView.setSourceBitmap(BitmapFactory.decodeFile(imagePath, options));

        rvColorBush.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColorBush.setAdapter(rowAdapter(R.layout.color_item, COLORS.length, (row, position) -> {
            row.findViewById(R.id.color).setBackgroundColor(COLORS[position]);
            row.setOnClickListener(v -> {
                brushColor = COLORS[position];
                // Re-selecting the active pen applies the new color at once; if the eraser was
                // active, this switches back to the plain pen.
                selectPen(pen2.isSelected() ? pen2 : pen);
            });
        }));
        rvMagicBush.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMagicBush.setAdapter(rowAdapter(R.layout.magic_brush_item, MAGIC_BRUSHES.length, (row, position) -> {
            ((ImageView) row.findViewById(R.id.wrapper_font_item)).setImageResource(MAGIC_BRUSHES[position][0]);
            row.setOnClickListener(v -> {
                // The first entry turns stamp mode off by returning to the plain pen.
                if (position == 0) {
                    selectPen(pen);
                    return;
                }
                // Copies every entry after the icon into the stamp array.
                Drawable[] stamps = new Drawable[MAGIC_BRUSHES[position].length - 1];
                for (int i = 0; i < stamps.length; i++)
                    stamps[i] = getResources().getDrawable(MAGIC_BRUSHES[position][i + 1], getTheme());
                brushDrawingView.setMagicBrush(stamps);
            });
        }));

        pen.setOnClickListener(v -> selectPen(pen));
        pen2.setOnClickListener(v -> selectPen(pen2));
        eraser.setOnClickListener(v -> selectPen(eraser));
        // Null means stamp mode: no tool is highlighted, the stamp palette replaces the color
        // palette, and brush settings are left as they are.
        findViewById(R.id.magicBrush).setOnClickListener(v -> selectPen(null));
        for (int i = 0; i < sizes.length; i++) {
            // The lambda needs an effectively final copy of the loop index.
            int index = i;
            sizes[i].setOnClickListener(v -> selectSize(index));
        }
        findViewById(R.id.undo_btn).setOnClickListener(v -> brushDrawingView.undo());
        findViewById(R.id.redo_btn).setOnClickListener(v -> brushDrawingView.redo());
        // Finishes without setting a result, so the caller gets RESULT_CANCELED.
        findViewById(R.id.close_btn).setOnClickListener(v -> finish());
        findViewById(R.id.tick_btn).setOnClickListener(v -> {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Encodes the whole view bitmap; PNG is lossless, so the quality argument of 100 has
            // no effect.
            brushDrawingView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
            setResult(RESULT_OK, new Intent().putExtra("image", stream.toByteArray()));
            finish();
        });
        selectSize(1);
        selectPen(pen);
    }

    public void selectPen(ImageView tool) {
        pen.setSelected(tool == pen);
        pen2.setSelected(tool == pen2);
        eraser.setSelected(tool == eraser);
        pen.setImageResource(tool == pen ? R.drawable.ic_pen_selected : R.drawable.ic_pen_unselected);
        pen2.setImageResource(tool == pen2 ? R.drawable.ic_pen2_selected : R.drawable.ic_pen2_unselected);
        eraser.setImageResource(tool == eraser ? R.drawable.ic_eraser_selected : R.drawable.ic_eraser_unselected);
        // The color palette shows for pen, pen2 and eraser, and the stamp palette shows only for
        // null.
        rvColorBush.setVisibility(tool == null ? View.GONE : View.VISIBLE);
        rvMagicBush.setVisibility(tool == null ? View.VISIBLE : View.GONE);
        if (tool == eraser) {
            brushDrawingView.brushEraser();
        } else if (tool != null) {
            brushDrawingView.setBrushColor(brushColor);
            brushDrawingView.setOpacity(tool == pen2 ? 128 : 255);
        }
    }

    public void selectSize(int index) {
        for (int i = 0; i < sizes.length; i++)
            sizes[i].setColorFilter(getResources().getColor(i == index ? R.color.updated_selection_color : R.color.updated_editor_unselect_color, getTheme()));
        brushDrawingView.setBrushSize(SIZES[index]);
    }

    /**
     * Builds a fixed-size adapter whose rows all come from layout. bind receives each recycled row
     * view and its position, and it must set every view state and listener again because rows are
     * reused.
     */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> rowAdapter(int layout, int count, BiConsumer<View, Integer> bind) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                bind.accept(holder.itemView, position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }
}
