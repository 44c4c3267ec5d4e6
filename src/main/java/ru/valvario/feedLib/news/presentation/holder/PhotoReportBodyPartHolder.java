/*
 * Binds a photo report block into a list item: an optional title, an optional uppercased tag and a
 * one-row grid of photo previews. bind pulls the PhotoreportBodyPart out of the block, shows or
 * hides the text views, works out how many columns fit the screen width, and hands exactly that
 * many photos to a new NestedPhotoreportAdapter together with the count left over. The base layout
 * and the grid then both get the inherited material click listener for the same body part.
 */
package ru.valvario.feedLib.news.presentation.holder;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.valvario.feedLib.PhotoreportPreviewBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.PhotoreportBodyPart;
import ru.valvario.feedLib.news.model.bodypart.element.Photo;
import ru.valvario.feedLib.news.presentation.NestedPhotoreportAdapter;
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter;

public class PhotoReportBodyPartHolder extends ClickableMaterialViewHolder {

    private LinearLayout nestedPhotoreportLl;
    private TextView titlePhotoreport;
    private GridView nestedGridView;
    private NestedPhotoreportAdapter nestedPhotoreportAdapter;
    private PhotoreportBodyPart photoreportBodyPart;
    private TextView tagPhotoreport;
    private LinearLayout photoreportLayout;

    public PhotoReportBodyPartHolder(final View itemView, NewsBlockAdapter.OpenNewsListener openNewsListener) {
        super(itemView, openNewsListener);

        nestedPhotoreportLl = itemView.findViewById(R.id.nested_photoreport_linear_layout);
        titlePhotoreport = itemView.findViewById(R.id.title_photoreport);
        nestedGridView = itemView.findViewById(R.id.grid_view);
        tagPhotoreport = itemView.findViewById(R.id.tag_photoreport);
        photoreportLayout = itemView.findViewById(R.id.photoeport_base_layout);
    }

    public void bind(PhotoreportPreviewBlock photoreportPreviewBlock) {

        // The block must carry a PhotoreportBodyPart as its material, or this cast throws a
        // ClassCastException.
        photoreportBodyPart = (PhotoreportBodyPart) photoreportPreviewBlock.getBodyPart().getMaterial();

        List<Photo> photos = photoreportBodyPart.getItems();

        nestedPhotoreportLl.setVisibility(View.VISIBLE);

        // A null or empty title hides the view, and the explicit GONE branch keeps a title from an
        // earlier bind from staying visible.
        if (photoreportBodyPart.getTitle() != null && !photoreportBodyPart.getTitle().equals("")) {
            titlePhotoreport.setText(photoreportBodyPart.getTitle());
            titlePhotoreport.setVisibility(View.VISIBLE);
        } else
            titlePhotoreport.setVisibility(View.GONE);

        if (photoreportBodyPart.getType_name() != null && !photoreportBodyPart.getType_name().equals("")) {
            // toUpperCase() without an argument uses the device's default locale.
            tagPhotoreport.setText(photoreportBodyPart.getType_name().toUpperCase());
            tagPhotoreport.setVisibility(View.VISIBLE);
        } else
            tagPhotoreport.setVisibility(View.GONE);

        // getDimension returns pixels as a float, and the int cast truncates them.
        int maxGridItemWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.photoreport_body_part_max_photo_width);

        int paddingLeft = (int) itemView.getContext().getResources().getDimension(R.dimen.extended_news_layout_padding_left);
        int paddingRight = (int) itemView.getContext().getResources().getDimension(R.dimen.extended_news_layout_padding_right);
        int horizontalSpacing = nestedGridView.getHorizontalSpacing();

        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Worked example: a 1080 screen, paddings of 48 and 48, a max photo width of 300 and
        // spacing of 12 give (1080-96)/312 = 3 columns after integer division, while a 1440 screen
        // gives 1344/312 = 4.
        int columnsCount = (screenWidth - paddingLeft - paddingRight) / (maxGridItemWidth + horizontalSpacing);

        // At least three columns are used, even when they then come out narrower than the max
        // photo width.
        if (columnsCount < 3) {
            columnsCount = 3;
        }
        // The count is then capped at the number of photos so that subList stays in range, so two
        // photos give two columns.
        if (columnsCount > photos.size()) {
            columnsCount = photos.size();
        }

        // не надо ранжировать количество фоток. Вычисляем сколько влезает и пихаем в гридвью. Все остальные делаем скрытыми.
        nestedPhotoreportAdapter = new NestedPhotoreportAdapter(itemView.getContext(),
                0, photos.subList(0, columnsCount),
                photos.size() - columnsCount);
        nestedGridView.setAdapter(nestedPhotoreportAdapter);
        nestedGridView.setNumColumns(columnsCount);

        setMaterialClickListener(photoreportBodyPart, photoreportLayout);
        setMaterialClickListener(photoreportBodyPart, nestedGridView);

    }
}
