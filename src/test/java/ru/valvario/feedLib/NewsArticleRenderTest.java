package ru.valvario.feedLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.valvario.feedLib.common.BodyPartDeserializer;
import ru.valvario.feedLib.factory.NewsViewHolderFactory;
import ru.valvario.feedLib.news.model.bodypart.BodyPart;
import ru.valvario.feedLib.news.model.bodypart.BodyPartTypes;
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter;

/** The article library on its own: a news JSON through its Gson set-up, then its blocks on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsArticleRenderTest {
    private static final String JSON = "{\"id\":\"42\",\"fronturl\":\"/news/42\",\"has_photo\":false,\"has_video\":false,"
            + "\"type\":\"article\",\"timestamp\":1700000000,\"modified\":1700000000,\"title\":\"Рынок растёт\","
            + "\"subtitle\":\"\",\"anons\":\"Индексы в плюсе\",\"body\":\"\",\"category\":\"Рынки\","
            + "\"category_url\":\"/rubric/markets\",\"category_nick\":\"markets\",\"stat_url\":\"/stat/42\","
            + "\"body_parts\":[{\"type\":\"common_html\",\"body\":\"<p>Индекс вырос на 2%</p>\"},"
            + "{\"type\":\"blockquote\",\"body\":\"Слова аналитика\"},{\"type\":\"note\"},"
            + "{\"type\":\"no_such_type\",\"body\":\"x\"},{\"type\":\"source\",\"url\":\"/page\"}]}";

    private static NewsModel parse() {
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<BodyPart>>() {}.getType(), new BodyPartDeserializer())
                .create()
                .fromJson(JSON, NewsModel.class);
    }

    @Test
    public void bodyPartsKeepKnownTypesWithBodyOrSource() {
        List<BodyPartTypes> types = new ArrayList<>();
        for (BodyPart part : parse().getBodyParts()) types.add(part.getType());
        assertEquals(Arrays.asList(BodyPartTypes.COMMON_HTML, BodyPartTypes.BLOCKQUOTE, BodyPartTypes.SOURCE), types);
    }

    @Test
    public void articleBlocksShowTheirText() {
        NewsModel news = parse();
        try (ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            AppCompatActivity activity = controller.get();
            NewsViewHolderFactory factory = new NewsViewHolderFactory(
                    header -> Unit.INSTANCE,
                    newsLink -> { },
                    (url, trackDeeplink) -> Unit.INSTANCE,
                    new NewsBlockAdapter.OnSpanClickListener() {
                        @Override public void onLinkClick(String url) { }
                        @Override public void onTermClick(String termKey) { }
                    },
                    (rubricId, isSubscribed) -> { },
                    (id, title, nick, frontUrl, type) -> { },
                    companyId -> Unit.INSTANCE,
                    new RecyclerView.RecycledViewPool(),
                    activity.getLifecycle(),
                    exception -> Unit.INSTANCE);
            NewsBlockAdapter adapter = new NewsBlockAdapter(factory, () -> Unit.INSTANCE, false);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            activity.setContentView(list);
            List<BodyPart> parts = news.getBodyParts();
            adapter.setData(Arrays.asList(
                    new TitleWithTickersBlock(news.getId(), news.getTitle(), news.getSubtitle(), news.getAnons(), news.getTickers()),
                    new CommonHtmlBlock(news.getId(), parts.get(0)),
                    new BlockquoteBlock(news.getId(), parts.get(1))));
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);

            List<String> texts = new ArrayList<>();
            collectTexts(list, texts);
            for (String expected : Arrays.asList("Рынок растёт", "Индексы в плюсе", "Индекс вырос на 2%", "Слова аналитика")) {
                assertTrue(expected + " not in " + texts, texts.stream().anyMatch(t -> t.contains(expected)));
            }
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
