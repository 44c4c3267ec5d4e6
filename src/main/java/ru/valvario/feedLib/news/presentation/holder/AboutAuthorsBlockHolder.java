/*
 * Shows one author entry: the name and subtitle text, plus a photo loaded by Picasso that is
 * resized to dimension resources, center-cropped and cut into a circle. The sizes and views are
 * resolved in field initializers. These run right after super(itemView), so itemView is already
 * set when they read it.
 */
package ru.valvario.feedLib.news.presentation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.feedLib.AuthorsAboutBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.viewcontrol.CircleTransform;

public class AboutAuthorsBlockHolder extends RecyclerView.ViewHolder {
    /**
     * getDimension returns pixels as a float; the cast drops any fraction.
     */
    private int width = (int) itemView.getContext().getResources().getDimension(R.dimen.title_extended_authors_news_image_width);
    private int height = (int) itemView.getContext().getResources().getDimension(R.dimen.title_extended_authors_news_image_height);

    private TextView nameTextView = (TextView) itemView.findViewById(R.id.title_authors_name);
    private ImageView mImageView = (ImageView) itemView.findViewById(R.id.title_authors_image);
    private TextView positionTextView = (TextView) itemView.findViewById(R.id.title_authors_position);



    public AboutAuthorsBlockHolder(View itemView) {
        super(itemView);
    }

    /**
     * Expects block.getAuthor() and its photo to be non-null, since each is dereferenced directly.
     */
    public void bind(AuthorsAboutBlock block) {
        nameTextView.setText(block.getAuthor().getTitle());
        positionTextView.setText(block.getAuthor().getSubTitle());
        Picasso.get()
                .load(block.getAuthor().getPhoto().getUrl())
                .resize(width, height)
                .centerCrop()
                .placeholder(R.drawable.placeholder_round)
                .transform(new CircleTransform())
                .into(mImageView);
    }
}
