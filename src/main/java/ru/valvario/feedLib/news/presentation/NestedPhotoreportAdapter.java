/*
 * Supplies cells for a nested photo report. Each position inflates its own cell and loads the
 * photo's 240x120 url through Picasso, scaled to resource sizes times a density factor. When more
 * photos exist beyond those listed, the last cell also shows an overlay and a count label. The
 * count and the item lookup come from the images list passed in, not from ArrayAdapter's own
 * storage, which the super call leaves empty.
 */
package ru.valvario.feedLib.news.presentation;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.element.Photo;

public class NestedPhotoreportAdapter extends ArrayAdapter {

    private static final String TAG = "NestedPhotoreport";

    private Context mContext;
    private LayoutInflater inflater;
    private List<Photo> images;
    /**
     * Number of photos not shown; only a value above zero adds the overlay and label to the last
     * cell.
     */
    private int moreCount;

    public NestedPhotoreportAdapter(final Context context, final int resource, final List<Photo> images, final int moreCount) {
        super(context, resource);
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.moreCount = moreCount;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // convertView is ignored, so a new cell is inflated on every call and none is reused.
        View rowView = inflater.inflate(R.layout.item_photo_report_photo_nested, parent, false);
        ImageView images = rowView.findViewById(R.id.ivReportImage);
        TextView textView = rowView.findViewById(R.id.info);

        // Only the final position qualifies; e.g. with 4 images and moreCount 7, position 3 gets
        // the overlay and a label carrying 7.
        if (position == this.images.size() - 1 && this.moreCount > 0) {
            ImageView mainImage = rowView.findViewById(R.id.foreground_photo_view);
            mainImage.setVisibility(View.VISIBLE);
            textView.setText("Еще " + this.moreCount + " фото");
            textView.setVisibility(View.VISIBLE);
        }

        // Fall back to the preview picture when the photo has no 240x120 url
        if (this.images.get(position).getUrl_240x120() == null) {
            // The fallback url is stored on the Photo itself, so later calls for this position
            // skip the check.
            this.images.get(position).setUrl_240x120(this.images.get(position).getPreviewPictureUrl());
        }


        Resources resources = mContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Integer division truncates the density factor: 480 dpi gives 3, 320 gives 2, and 240
        // gives 1.
        int dpi = (metrics.densityDpi / 160);
        int width = resources.getInteger(R.integer.photoreport_image_width) * dpi;
        int height = resources.getInteger(R.integer.photoreport_image_height) * dpi;

        // onlyScaleDown leaves images smaller than width by height at their own size; the
        // placeholder shows until the load ends.
        Picasso.get()
                .load(this.images.get(position).getUrl_240x120())
                .resize(width, height)
                .onlyScaleDown()
                .placeholder(R.drawable.placeholder)
                .into(images);


        return rowView;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }
}
