package ru.valvario.feedLib.news.presentation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ru.valvario.feedLib.PersonBlock;
import ru.valvario.feedLib.R;
import ru.valvario.feedLib.news.model.bodypart.PersonBodyPart;
import ru.valvario.feedLib.viewcontrol.CircleTransform;

/**
 * Shows an optional round photo, a title and a subtitle for a person.
 */
public class PersonHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    TextView titleView;
    TextView bodyView;

    public PersonHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.person_image);
        titleView = (TextView) itemView.findViewById(R.id.person_title);
        bodyView = (TextView) itemView.findViewById(R.id.person_body);

    }

    public void bind(PersonBlock item) {

        // The cast assumes a PersonBodyPart; any other type throws ClassCastException.
        PersonBodyPart companyBodyPart = (PersonBodyPart) item.getBodyPart();

        // Null and empty URLs both hide the image.
        if (companyBodyPart.getPhoto() != null && companyBodyPart.getPhoto().getUrl() != null && !companyBodyPart.getPhoto().getUrl().equals("")) {
            Picasso.get()
                    .load(companyBodyPart.getPhoto().getUrl())
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.placeholder_round)
                    .noFade()
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set in both branches because recycled holders keep the previous state.
            imageView.setVisibility(View.GONE);
        }

        if (companyBodyPart.getDisplay_meta_title() != null && !companyBodyPart.getDisplay_meta_title().equals("")) {
            titleView.setText(companyBodyPart.getDisplay_meta_title());
            titleView.setVisibility(View.VISIBLE);

        } else {
            titleView.setVisibility(View.GONE);
        }

        if (companyBodyPart.getSubtitle() != null && !companyBodyPart.getSubtitle().equals("")) {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(companyBodyPart.getSubtitle());
        } else {
            bodyView.setVisibility(View.GONE);
        }
    }
}
