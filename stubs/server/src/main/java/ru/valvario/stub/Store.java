// Stand-in for the app's backend, written for local runs and tests: loads the made-up data set from
// /data/*.json and builds the JSON shapes of the app's Gson models. URLs are kept as paths here;
// the server makes them absolute from the request's Host header.
package ru.valvario.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the whole data set once in the constructor, reading each JSON file from the classpath.
 * Article and event offsets become epoch timestamps counted back from the start second, and both
 * lists are sorted newest first. The builder methods then look articles, rubrics, tags, tickers
 * and terms up in these maps and assemble fresh response objects. Prices come from Prices at the
 * caller's 'now', while dates such as coupons, dividends, forecast expiry and today() are fixed
 * from 'start'.
 */
final class Store {
    static final String PROJECT = "investments";
    /** Dates go out as ISO-8601 with an offset, which Gson's default Date adapter parses. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final Map<String, String> TYPE_NAMES = Map.of(
            "article", "Статья", "short_news", "Новость", "forecast_idea", "Инвестидея", "online", "Онлайн",
            "photoreport", "Фоторепортаж", "interview", "Интервью", "opinion", "Мнение", "video", "Видео",
            "infographics", "Инфографика");

    final long start;
    final List<JsonObject> articles = new ArrayList<>();
    final Map<String, JsonObject> articleById = new HashMap<>();
    final JsonObject taxonomy;
    final Map<String, JsonObject> rubricById = new HashMap<>();
    final Map<String, JsonObject> tagById = new HashMap<>();
    final List<JsonObject> tickers;
    final Map<Integer, JsonObject> tickerById = new HashMap<>();
    final JsonObject groupNames;
    final JsonObject academy;
    final List<JsonObject> terms;
    final List<JsonObject> videos;
    final List<JsonObject> forecasts;
    final String reliabilityUrl;
    final List<JsonObject> events = new ArrayList<>();

    Store(long start) {
        this.start = start;
        taxonomy = read("taxonomy.json");
        objects(taxonomy, "rubrics").forEach(r -> rubricById.put(s(r, "id"), r));
        objects(taxonomy, "tags").forEach(t -> tagById.put(s(t, "id"), t));

        List<JsonObject> raw = objects(read("articles.json"), "items");
        long dayStart = Instant.ofEpochSecond(start).atZone(ZoneId.systemDefault()).toLocalDate()
                .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long maxToday = 1;
        for (JsonObject a : raw) {
            if (bool(a, "today")) {
                maxToday = Math.max(maxToday, a.get("offset_sec").getAsLong());
            }
        }
        // "today" offsets are squeezed so that they stay after local midnight whenever the server starts.
        double squeeze = Math.min(1.0, Math.max(0, start - dayStart - 60) / (double) maxToday);
        for (JsonObject a0 : raw) {
            JsonObject a = expand(a0).getAsJsonObject();
            double f = bool(a, "today") ? squeeze : 1.0;
            a.addProperty("timestamp", start - (long) (a.get("offset_sec").getAsLong() * f));
            if (a.has("items") && "online".equals(s(a, "type"))) {
                for (JsonElement it : a.getAsJsonArray("items")) {
                    JsonObject o = it.getAsJsonObject();
                    o.addProperty("publish_date_t", start - (long) (o.remove("offset_sec").getAsLong() * f));
                }
            }
            articles.add(a);
            articleById.put(s(a, "id"), a);
        }
        articles.sort(Comparator.comparingLong((JsonObject a) -> a.get("timestamp").getAsLong()).reversed());

        JsonObject tk = read("tickers.json");
        groupNames = tk.getAsJsonObject("type_names");
        tickers = objects(tk, "items");
        tickers.forEach(t -> tickerById.put(t.get("id").getAsInt(), t));

        academy = read("academy.json");
        terms = objects(academy, "terms");
        videos = objects(academy, "videos");
        JsonObject fc = read("forecasts.json");
        forecasts = objects(fc, "items");
        reliabilityUrl = s(fc, "reliability_describe_url");
        for (JsonObject e : objects(read("events.json"), "items")) {
            JsonObject a = articleById.get(s(e, "article_id"));
            e.addProperty("timestamp", Math.min(start, ts(a) + e.get("delay_sec").getAsLong()));
            events.add(e);
        }
        events.sort(Comparator.comparingLong((JsonObject e) -> e.get("timestamp").getAsLong()).reversed());
    }

    // ---- small JSON helpers ----

    static JsonObject read(String name) {
        InputStream in = Store.class.getResourceAsStream("/data/" + name);
        if (in == null) {
            throw new IllegalStateException("missing data file " + name);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String s(JsonObject o, String key, String dflt) {
        String v = s(o, key);
        return v == null ? dflt : v;
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static long ts(JsonObject a) {
        return a.get("timestamp").getAsLong();
    }

    static String date(long epochSecond) {
        return Instant.ofEpochSecond(epochSecond).atOffset(Prices.MSK).format(DATE);
    }

    /** Copies the tree, turning every {"img": path, ...} into a full photo object. */
    static JsonElement expand(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(expand(x)));
            return out;
        }
        if (!e.isJsonObject()) {
            return e.deepCopy();
        }
        JsonObject in = e.getAsJsonObject();
        JsonObject out = in.has("img") ? photo(s(in, "img")) : new JsonObject();
        in.entrySet().stream().filter(x -> !x.getKey().equals("img"))
                .forEach(x -> out.add(x.getKey(), expand(x.getValue())));
        return out;
    }

    static JsonObject photo(String path) {
        JsonObject p = new JsonObject();
        p.addProperty("url", path);
        for (String size : new String[]{"1180xH", "1770xH", "590xH", "300x225_crop", "100x75_crop", "240x120_crop"}) {
            p.addProperty("url_" + size, path + "?s=" + size);
        }
        p.addProperty("url_240", path + "?s=240");
        p.addProperty("width", 1180);
        p.addProperty("aspect_ratio", 1.5);
        return p;
    }

    // ---- news ----

    static String frontUrl(String articleId) {
        return "/articles/" + articleId + ".html";
    }

    static String photoUrl(String articleId) {
        return "/img/news/" + articleId + ".png";
    }

    JsonObject rubricOf(JsonObject a) {
        return rubricById.get(s(a, "category_id"));
    }

    /** A tag or rubric as RubricOrTagResponseData; tags in articles use the same object (Tag ignores description). */
    static JsonObject topic(JsonObject t, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(t, "id"));
        o.addProperty("fronturl", ("rubric".equals(type) ? "/rubrics/" : "/tags/") + s(t, "nick"));
        o.addProperty("title", s(t, "title"));
        o.addProperty("nick", s(t, "nick"));
        o.addProperty("type", type);
        o.addProperty("description", s(t, "description"));
        return o;
    }

    JsonArray tagsOf(JsonObject a) {
        JsonArray out = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("tag_ids")) {
            out.add(topic(tagById.get(id.getAsString()), "tag"));
        }
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** Item of a feed. */
    JsonObject item(JsonObject a) {
        String id = s(a, "id");
        JsonObject r = rubricOf(a);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("project", PROJECT);
        o.addProperty("fronturl", frontUrl(id));
        o.addProperty("show_in_browser", bool(a, "show_in_browser"));
        o.addProperty("timestamp", ts(a));
        o.addProperty("title", s(a, "title"));
        o.addProperty("anons", s(a, "anons", ""));
        o.addProperty("title_highlight", bool(a, "title_highlight"));
        o.addProperty("category", s(r, "title"));
        o.addProperty("category_url", "/rubrics/" + s(r, "nick"));
        o.addProperty("has_video", bool(a, "has_video"));
        o.addProperty("has_photo", true);
        o.addProperty("photo_url", photoUrl(id));
        o.addProperty("stat_url", "/stat/" + id);
        o.addProperty("type", s(a, "type"));
        o.add("tags", tagsOf(a));
        return o;
    }

    /** Full article as NewsModel. */
    JsonObject news(JsonObject a, long now) {
        String id = s(a, "id");
        JsonObject r = rubricOf(a);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("fronturl", frontUrl(id));
        o.addProperty("has_photo", true);
        o.addProperty("has_video", bool(a, "has_video"));
        o.addProperty("type", s(a, "type"));
        o.addProperty("timestamp", ts(a));
        o.addProperty("modified", Math.min(start, ts(a) + 600));
        o.addProperty("title", s(a, "title"));
        o.addProperty("subtitle", s(a, "subtitle", ""));
        o.addProperty("anons", s(a, "anons", ""));
        o.addProperty("body", s(a, "body", "<p>" + s(a, "anons", "") + "</p>"));
        o.addProperty("category", s(r, "title"));
        o.addProperty("category_url", "/rubrics/" + s(r, "nick"));
        o.addProperty("category_id", s(r, "id"));
        o.addProperty("category_nick", s(r, "nick"));
        o.addProperty("photo_url", photoUrl(id));
        JsonObject image = photo(photoUrl(id));
        if (a.has("image")) {
            a.getAsJsonObject("image").entrySet().forEach(x -> image.add(x.getKey(), x.getValue().deepCopy()));
        }
        o.add("image", image);
        JsonArray parts = new JsonArray();
        if (a.has("body_parts")) {
            for (JsonElement p : a.getAsJsonArray("body_parts")) {
                JsonObject part = p.getAsJsonObject();
                parts.add(part.has("ref") ? material(articleById.get(s(part, "ref"))) : part.deepCopy());
            }
        }
        o.add("body_parts", parts);
        for (String key : new String[]{"authors_array", "author_involved_array", "video", "markers", "items",
                "opinion_authors", "guest_name"}) {
            if (a.has(key)) {
                o.add(key, a.get(key).deepCopy());
            }
        }
        JsonArray related = new JsonArray();
        for (String rid : strings(a, "related_ids")) {
            JsonObject ra = articleById.get(rid);
            JsonObject x = new JsonObject();
            x.addProperty("id", rid);
            x.addProperty("title", s(ra, "title"));
            x.addProperty("fronturl", frontUrl(rid));
            x.addProperty("project", PROJECT);
            x.addProperty("show_in_browser", false);
            related.add(x);
        }
        o.add("related", related);
        o.addProperty("stat_url", "/stat/" + id);
        JsonArray feed = new JsonArray();
        articles.stream().filter(x -> ts(x) < ts(a)).limit(3).forEach(x -> {
            JsonObject f = new JsonObject();
            f.addProperty("project", PROJECT);
            f.addProperty("fronturl", frontUrl(s(x, "id")));
            f.addProperty("id", s(x, "id"));
            f.addProperty("show_in_browser", "false");
            feed.add(f);
        });
        o.add("feed", feed);
        JsonArray tks = new JsonArray();
        for (JsonElement t : a.getAsJsonArray("ticker_ids")) {
            tks.add(tickerShort(tickerById.get(t.getAsInt()), now));
        }
        o.add("tickers", tks);
        forecasts.stream().filter(f -> id.equals(s(f, "article_id"))).findFirst().ifPresent(f -> {
            JsonObject full = forecast(f, now);
            for (String k : new String[]{"id", "to_news", "reliability_describe_url", "ticker"}) {
                full.remove(k);
            }
            o.add("forecast", full);
        });
        o.add("tags", tagsOf(a));
        if (a.has("terms")) {
            JsonObject termMap = new JsonObject();
            a.getAsJsonObject("terms").entrySet().forEach(x -> {
                JsonObject t = term(x.getValue().getAsString());
                String articleId = s(t, "article_id", "");
                JsonObject out = termBody(t);
                out.addProperty("fronturl", articleId.isEmpty() ? null : frontUrl(articleId));
                termMap.add(x.getKey(), out);
            });
            o.add("terms", termMap);
        }
        return o;
    }

    /** A "material" body part filled from the article it points to. */
    JsonObject material(JsonObject a) {
        String id = s(a, "id");
        JsonObject o = new JsonObject();
        o.addProperty("type", "material");
        o.addProperty("body", "");
        o.addProperty("title", s(a, "title"));
        o.addProperty("type_name", TYPE_NAMES.getOrDefault(s(a, "type"), "Статья"));
        o.add("image", photo(photoUrl(id)));
        o.add("tags", tagsOf(a));
        o.addProperty("timestamp", ts(a));
        o.addProperty("fronturl", frontUrl(id));
        o.addProperty("project", PROJECT);
        o.addProperty("id", id);
        o.addProperty("show_in_browser", false);
        return o;
    }

    JsonObject stat(JsonObject a) {
        int h = Math.abs(s(a, "id").hashCode());
        JsonObject o = new JsonObject();
        o.addProperty("date_ts", ts(a));
        o.addProperty("locked", 0);
        o.addProperty("not_found", 0);
        o.addProperty("date", Instant.ofEpochSecond(ts(a)).atOffset(Prices.MSK).toLocalDate().toString());
        o.addProperty("ok", 1);
        o.addProperty("show", 1200 + h % 48000);
        o.addProperty("click", 300 + h % 9000);
        return o;
    }

    // ---- academy ----

    JsonObject term(String termId) {
        return terms.stream().filter(t -> termId.equals(s(t, "id"))).findFirst().orElseThrow();
    }

    static JsonObject termBody(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "synonyms", "definition", "nick"}) {
            o.add(k, t.has(k) ? t.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        return o;
    }

    static JsonObject termWithArticle(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(t, "article_id", ""));
        o.add("term", termBody(t));
        return o;
    }

    JsonObject advice(JsonObject entry) {
        JsonObject a = articleById.get(s(entry, "article_id"));
        JsonObject item = item(a);
        JsonObject r = rubricOf(a);
        JsonObject o = new JsonObject();
        o.addProperty("id", s(a, "id"));
        o.addProperty("timestamp", ts(a));
        o.addProperty("modified", Math.min(start, ts(a) + 600));
        for (String k : new String[]{"title", "type", "fronturl", "project", "title_highlight", "show_in_browser"}) {
            o.add(k, item.get(k));
        }
        o.addProperty("do_not_announce", false);
        for (String k : new String[]{"has_video", "has_photo", "category", "category_url"}) {
            o.add(k, item.get(k));
        }
        o.addProperty("category_nick", s(r, "nick"));
        o.addProperty("anons", s(a, "anons", ""));
        o.addProperty("short_url", frontUrl(s(a, "id")));
        o.addProperty("short_id", s(entry, "short_id"));
        o.add("stat_url", item.get("stat_url"));
        o.add("photo_url", item.get("photo_url"));
        return o;
    }

    static JsonObject video(JsonObject v) {
        String id = s(v, "id");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "oid", "origin", "type", "title", "anons", "description"}) {
            o.add(k, v.get(k).deepCopy());
        }
        o.addProperty("cover", "/img/video/" + id + ".png");
        o.addProperty("playlist", "/media/video/" + id + ".m3u8");
        JsonArray starring = new JsonArray();
        for (JsonObject p : objects(v, "starring")) {
            JsonObject x = new JsonObject();
            x.addProperty("full_name", s(p, "full_name"));
            x.addProperty("position", s(p, "position"));
            String img = s(p, "image");
            if (img != null) {
                JsonObject i = new JsonObject();
                i.addProperty("url", img);
                i.addProperty("type", "image");
                i.addProperty("url_1180xH", img + "?s=1180xH");
                i.addProperty("url_1770xH", img + "?s=1770xH");
                i.addProperty("caption", s(p, "full_name"));
                i.addProperty("valid", true);
                i.addProperty("title", s(p, "full_name"));
                i.addProperty("width", 160);
                i.addProperty("aspect_ratio", 1.0);
                i.addProperty("subtext", s(p, "position"));
                x.add("image", i);
            }
            starring.add(x);
        }
        o.add("starring", starring);
        o.add("duration", v.get("duration").deepCopy());
        return o;
    }

    // ---- tickers ----

    static String tickerUrl(JsonObject t) {
        return "/tickers/" + t.get("id").getAsInt();
    }

    /** The short ticker of news tickers and of get-updated-finance-data-of-tickers. */
    JsonObject tickerShort(JsonObject t, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("name", s(t, "name"));
        o.addProperty("short_name", s(t, "short_name"));
        o.addProperty("price", Prices.price(t, now));
        o.addProperty("change", Prices.change(t, now));
        o.addProperty("fronturl", tickerUrl(t));
        o.addProperty("currency", s(t, "currency"));
        o.addProperty("utc_timestamp", now);
        o.addProperty("msk_timestamp", now + 3 * 3600);
        o.addProperty("logo_link", "/img/ticker/" + t.get("id").getAsInt() + ".png");
        o.addProperty("emitbase_id", t.get("id").getAsInt());
        return o;
    }

    /** Superset of TickerResponseData and InterestingTickerRespData (lists leave out fin_indicators). */
    JsonObject ticker(JsonObject t, long now) {
        return ticker(t, now, false);
    }

    JsonObject ticker(JsonObject t, long now, boolean finIndicators) {
        JsonObject o = tickerShort(t, now);
        o.addProperty("type", s(t, "type"));
        o.addProperty("type_name", s(t, "type_name"));
        o.addProperty("timestamp", now);
        o.addProperty("openvalue", Prices.price(t, Math.min(now, Prices.session(now)[0])));
        o.addProperty("closevalue", Prices.price(t, Prices.session(now)[0] - 5 * 3600));
        o.addProperty("description", s(t, "description", ""));
        JsonObject period = new JsonObject();
        int[] ymd = {0, 0, 0};
        if (t.has("obligation")) {
            JsonObject ob = t.getAsJsonObject("obligation");
            o.add("obligation", obligation(ob));
            Period p = Period.between(today(), today().plusDays(ob.get("maturity_days").getAsLong()));
            ymd = new int[]{p.getYears(), p.getMonths(), p.getDays()};
        }
        period.addProperty("y", ymd[0]);
        period.addProperty("m", ymd[1]);
        period.addProperty("d", ymd[2]);
        o.add("obligation_period", period);
        if (t.has("stock")) {
            o.addProperty("stock", s(t, "stock"));
        }
        o.add("company", company(t, finIndicators));
        return o;
    }

    /** TickerInfoResponseData. */
    JsonObject tickerInfo(JsonObject t, long now) {
        JsonObject o = ticker(t, now, true);
        int id = t.get("id").getAsInt();
        if (t.has("dividends")) {
            JsonArray list = new JsonArray();
            for (JsonObject d : objects(t, "dividends")) {
                long days = d.get("days").getAsLong();
                JsonObject x = new JsonObject();
                x.add("amount", d.get("amount"));
                x.addProperty("paid", days < 0);
                x.addProperty("date", date(Prices.dayStart(start) + days * Prices.DAY));
                x.add("dividends_yield", d.get("dividends_yield"));
                list.add(x);
            }
            JsonObject div = new JsonObject();
            div.add("list", list);
            div.addProperty("currency", s(t, "currency"));
            o.add("dividends", div);
        }
        JsonArray fs = new JsonArray();
        forecasts.stream().filter(f -> f.get("ticker_id").getAsInt() == id).forEach(f -> fs.add(forecast(f, now)));
        o.add("forecasts_ideas", fs);
        return o;
    }

    /** IndexResponseData, with the graph of the latest session. */
    JsonObject index(JsonObject t, long now) {
        JsonObject o = ticker(t, now);
        long[] session = Prices.session(now);
        o.addProperty("session_start", session[0]);
        o.addProperty("session_stop", session[1]);
        long to = Math.max(session[0] + 600, Math.min(now, session[1]));
        o.add("daily_graph", graph(Prices.points(t, session[0], to, 600)));
        return o;
    }

    static JsonObject graph(List<double[]> points) {
        JsonArray arr = new JsonArray();
        for (double[] p : points) {
            JsonArray x = new JsonArray();
            x.add((long) p[0]);
            x.add(p[1]);
            arr.add(x);
        }
        JsonObject o = new JsonObject();
        o.add("points", arr);
        return o;
    }

    JsonObject forecast(JsonObject f, long now) {
        JsonObject t = tickerById.get(f.get("ticker_id").getAsInt());
        double target = f.get("share_price").getAsDouble();
        String articleId = s(f, "article_id", "");
        JsonObject o = new JsonObject();
        o.addProperty("expiration_date_t", start + f.get("expiration_days").getAsLong() * Prices.DAY);
        o.addProperty("fronturl", articleId.isEmpty() ? tickerUrl(t) : frontUrl(articleId));
        o.addProperty("share_price", target);
        o.addProperty("potential", Prices.round((target / Prices.price(t, now) - 1) * 100, 1));
        o.addProperty("analytic", s(f, "analytic"));
        o.add("reliability", f.get("reliability"));
        // The app opens the idea's article by this id when to_news is set.
        o.addProperty("id", articleId.isEmpty() ? s(f, "id") : articleId);
        o.addProperty("to_news", bool(f, "to_news"));
        o.addProperty("reliability_describe_url", reliabilityUrl);
        o.add("ticker", ticker(t, now));
        return o;
    }

    LocalDate today() {
        return Instant.ofEpochSecond(start).atOffset(Prices.MSK).toLocalDate();
    }

    JsonObject obligation(JsonObject ob) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"nominal", "yield_to_maturity", "accrued_interest"}) {
            o.add(k, ob.get(k));
        }
        long day0 = Prices.dayStart(start);
        o.addProperty("date_payment", date(day0 + ob.get("maturity_days").getAsLong() * Prices.DAY));
        if (ob.has("offer") && ob.get("offer").isJsonObject()) {
            JsonObject of = ob.getAsJsonObject("offer");
            JsonObject x = new JsonObject();
            x.add("price", of.get("price"));
            x.addProperty("date_start", date(day0 + of.get("days").getAsLong() * Prices.DAY));
            o.add("offer", x);
        }
        JsonObject c = ob.getAsJsonObject("coupon");
        JsonObject coupon = new JsonObject();
        coupon.add("price", c.get("price"));
        coupon.addProperty("date_payment", date(day0 + c.get("next_days").getAsLong() * Prices.DAY));
        coupon.add("frequency", c.get("frequency"));
        o.add("coupon", coupon);
        return o;
    }

    /**
     * CompanyResponseData; fin_indicators are generated per quarter from yearly base values (billions of roubles),
     * years and the quarters within each year newest first, the order the app reads them in.
     */
    JsonObject company(JsonObject t, boolean finIndicators) {
        JsonObject o = new JsonObject();
        if (!t.has("company")) {
            return o;
        }
        JsonObject c = t.getAsJsonObject("company");
        o.addProperty("country", s(c, "country"));
        o.add("info", c.get("info").deepCopy());
        if (!finIndicators) {
            return o;
        }
        JsonObject base = c.getAsJsonObject("fin");
        int id = t.get("id").getAsInt();
        LocalDate today = today();
        int lastQuarter = (today.getMonthValue() - 1) / 3;
        JsonObject fin = new JsonObject();
        int k = 0;
        for (String key : new String[]{"netgain", "capitalization", "profloss_net", "ebitda"}) {
            k++;
            JsonObject years = new JsonObject();
            for (int y = today.getYear(); y >= today.getYear() - 3; y--) {
                int quarters = y == today.getYear() ? lastQuarter : 4;
                if (quarters == 0) {
                    continue;
                }
                JsonObject qs = new JsonObject();
                for (int q = quarters; q >= 1; q--) {
                    double v = base.get(key).getAsDouble() / 4
                            * (1 + 0.12 * Math.sin(id * 0.7 + y * 1.3 + q * 0.9 + k))
                            * (1 + 0.05 * (y - today.getYear() + 3));
                    JsonObject ind = new JsonObject();
                    ind.addProperty("value", Prices.round(v, 2));
                    ind.addProperty("measure", 1_000_000_000);
                    ind.addProperty("currency", "RUB");
                    qs.add(String.valueOf(q), ind);
                }
                years.add(String.valueOf(y), qs);
            }
            fin.add(key, years);
        }
        o.add("fin_indicators", fin);
        return o;
    }
}
