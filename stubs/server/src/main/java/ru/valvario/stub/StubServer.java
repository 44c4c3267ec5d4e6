// Stand-in for the app's backend, written for local runs and tests: a loopback-only HTTP server that
// answers the app's API paths from a small made-up data set. Start: java -jar stub-server.jar [port]
package ru.valvario.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StubServer {
    private static final int PAGE = 20;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final List<String> TYPE_ORDER = List.of("share", "bond", "currency", "goods", "index");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store;
    private final int port;
    /** Push token → the tags it subscribed with. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Random random = new Random();

    /** One request: decoded path segments, query (or form) parameters and the base URL from Host. */
    private static final class Req {
        String method;
        String path;
        String[] seg;
        Map<String, String> q;
        String base;
        String body;

        String q(String key) {
            String v = q.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int intQ(String key, int dflt) {
            try {
                return q(key) == null ? dflt : Math.max(0, Integer.parseInt(q(key)));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    StubServer(Store store, int port) {
        this.store = store;
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = new StubServer(new Store(System.currentTimeMillis() / 1000), port);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            String trimmed = r.path.replaceAll("^/+|/+$", "");
            r.seg = trimmed.isEmpty() ? new String[0] : trimmed.split("/");
            r.q = parseForm(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port : host);
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = route(r);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("error", String.valueOf(e));
            reply = new Reply(500, "application/json; charset=utf-8", gson.toJson(err).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.body.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---- routing ----

    private Reply route(Req r) {
        long now = System.currentTimeMillis() / 1000;
        String[] s = r.seg;
        int n = s.length;
        if (n == 0) {
            return notFound();
        }
        if ("POST".equals(r.method)) {
            if (n == 2 && s[0].equals("push") && s[1].equals("tokens")) {
                return subscribe(r);
            }
            if (n == 4 && String.join("/", s).equals("v2/user/mobile/feedback")) {
                return feedback(r);
            }
            return notFound();
        }
        if (!"GET".equals(r.method)) {
            return notFound();
        }
        switch (s[0]) {
            case "news":
                return n == 2 && store.articleById.containsKey(s[1]) ? json(r, store.news(store.articleById.get(s[1]), now)) : notFound();
            case "streams":
                return n == 1 ? json(r, wrap(store.taxonomy.get("streams").deepCopy())) : notFound();
            case "forecast-ideas":
                return n == 1 ? json(r, wrap(array(store.forecasts.stream().map(f -> store.forecast(f, now))))) : notFound();
            case "news_feed":
                return n == 1 ? json(r, items(newsFeed(r))) : notFound();
            case "rubric-news":
                return n == 2 ? json(r, items(page(r, a -> s[1].equals(Store.s(a, "category_id"))))) : notFound();
            case "tag-news":
                return n == 2 ? json(r, items(page(r, a -> Store.strings(a, "tag_ids").contains(s[1])))) : notFound();
            case "indexes":
                return n == 1 ? json(r, wrap(array(tickersOfType("index").map(t -> store.index(t, now))))) : notFound();
            case "daily-tickers":
                return n == 1 ? dailyTickers(r, now) : notFound();
            case "changing-leaders":
                return n == 1 ? changingLeaders(r, now) : notFound();
            case "stat":
                return n == 2 && store.articleById.containsKey(s[1]) ? json(r, store.stat(store.articleById.get(s[1]))) : notFound();
            case "personal_news_feed":
                return n == 1 ? json(r, items(personalFeed(r))) : notFound();
            case "academy":
                return academy(r);
            case "tickers-catalog":
                return n == 2 ? catalog(r, s[1], now) : notFound();
            case "ticker":
                return n == 2 && ticker(s[1]) != null ? json(r, store.tickerInfo(ticker(s[1]), now)) : notFound();
            case "ticker-graph":
            case "ticker-range":
                return n == 3 ? graphOrRange(r, now) : notFound();
            case "checklink":
                return n == 1 ? checkLink(r) : notFound();
            case "tickers-news":
                return n == 1 ? json(r, items(tickersNews(r))) : notFound();
            case "ticker-search":
                return n == 1 ? search(r, now) : notFound();
            case "tickers-for-dividends":
                return n == 1 ? json(r, wrap(array(store.tickers.stream().filter(t -> t.has("dividends"))
                        .map(t -> store.ticker(t, now))))) : notFound();
            case "tags":
                return n == 1 ? json(r, wrap(array(Store.objects(store.taxonomy, "tags").stream().map(t -> Store.topic(t, "tag"))))) : htmlPage(r);
            case "rubrics":
                return n == 1 ? json(r, wrap(array(Store.objects(store.taxonomy, "rubrics").stream().map(t -> Store.topic(t, "rubric"))))) : htmlPage(r);
            case "interesting-tickers":
                return n == 1 ? json(r, wrap(array(ids(store.taxonomy.getAsJsonArray("interesting_tickers")).map(t -> store.ticker(t, now))))) : notFound();
            case "interesting-topics":
                return n == 1 ? json(r, wrap(array(Store.objects(store.taxonomy, "interesting_topics").stream().map(x -> "tag".equals(Store.s(x, "type"))
                        ? Store.topic(store.tagById.get(Store.s(x, "id")), "tag")
                        : Store.topic(store.rubricById.get(Store.s(x, "id")), "rubric"))))) : notFound();
            case "push":
                return n == 2 && s[1].equals("events") ? events(r) : notFound();
            case "get-updated-finance-data-of-tickers":
                return n == 1 ? json(r, array(splitIds(r.q("tickersIds")).stream().map(store.tickerById::get)
                        .filter(t -> t != null).map(t -> store.tickerShort(t, now)))) : notFound();
            case "img":
                return n >= 2 ? new Reply(200, "image/png", Images.png(r.path)) : notFound();
            case "articles":
            case "videos":
            case "tickers":
                return htmlPage(r);
            default:
                return notFound();
        }
    }

    // ---- feeds ----

    private List<JsonObject> newsFeed(Req r) {
        String stream = r.q("stream");
        List<JsonObject> all = store.articles;
        int lo = 0;
        int hi = all.size();
        boolean paged = false;
        if (r.q("before") != null) {
            int i = indexOf(r.q("before"));
            if (i < 0) {
                return List.of();
            }
            lo = i + 1;
            paged = true;
        }
        if (r.q("after") != null) {
            int i = indexOf(r.q("after"));
            if (i < 0) {
                return List.of();
            }
            hi = Math.min(hi, i);
        }
        List<JsonObject> out = all.subList(lo, Math.max(lo, hi)).stream()
                .filter(a -> stream == null || stream.equals(Store.s(a, "stream")))
                .collect(Collectors.toList());
        // "after" returns every newer item; the first page and "before" pages hold PAGE items.
        return paged || r.q("after") == null ? out.subList(0, Math.min(PAGE, out.size())) : out;
    }

    private int indexOf(String articleId) {
        for (int i = 0; i < store.articles.size(); i++) {
            if (articleId.equals(Store.s(store.articles.get(i), "id"))) {
                return i;
            }
        }
        return -1;
    }

    private List<JsonObject> page(Req r, Predicate<JsonObject> filter) {
        return store.articles.stream().filter(filter).skip(r.intQ("offset", 0)).limit(r.intQ("limit", PAGE))
                .collect(Collectors.toList());
    }

    private List<JsonObject> personalFeed(Req r) {
        Set<String> tags = new HashSet<>(splitList(r.q("tags")));
        Set<String> rubrics = new HashSet<>(splitList(r.q("rubrics")));
        return store.articles.stream()
                .filter(a -> rubrics.contains(Store.s(a, "category_id"))
                        || Store.strings(a, "tag_ids").stream().anyMatch(tags::contains))
                .limit(50).collect(Collectors.toList());
    }

    private List<JsonObject> tickersNews(Req r) {
        Set<Integer> ids = new HashSet<>(splitIds(r.q("tickersIds")));
        return page(r, a -> {
            for (JsonElement t : a.getAsJsonArray("ticker_ids")) {
                if (ids.contains(t.getAsInt())) {
                    return true;
                }
            }
            return false;
        });
    }

    private JsonObject items(List<JsonObject> articles) {
        return wrap(array(articles.stream().map(store::item)));
    }

    // ---- tickers ----

    private JsonObject ticker(String id) {
        try {
            return store.tickerById.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private java.util.stream.Stream<JsonObject> tickersOfType(String type) {
        return store.tickers.stream().filter(t -> type.equals(Store.s(t, "type")));
    }

    private java.util.stream.Stream<JsonObject> ids(JsonArray ids) {
        List<JsonObject> out = new ArrayList<>();
        ids.forEach(e -> out.add(store.tickerById.get(e.getAsInt())));
        return out.stream();
    }

    private Reply dailyTickers(Req r, long now) {
        JsonObject d = store.taxonomy.getAsJsonObject("daily_tickers");
        JsonObject o = new JsonObject();
        o.add("title", d.get("title"));
        o.add("description", d.get("description"));
        o.add("items", array(ids(d.getAsJsonArray("ids")).map(t -> store.ticker(t, now))));
        return json(r, o);
    }

    private Reply changingLeaders(Req r, long now) {
        boolean fall = "fall".equals(r.q("changeType"));
        Comparator<JsonObject> byChange = Comparator.comparingDouble(o -> o.get("change").getAsDouble());
        return json(r, wrap(array(store.tickers.stream().filter(t -> !"index".equals(Store.s(t, "type")))
                .map(t -> store.ticker(t, now))
                .filter(o -> fall ? o.get("change").getAsDouble() < 0 : o.get("change").getAsDouble() > 0)
                .sorted(fall ? byChange : byChange.reversed()))));
    }

    private Reply catalog(Req r, String type, long now) {
        if (!TYPE_ORDER.contains(type)) {
            return notFound();
        }
        Collator collator = Collator.getInstance(new Locale("ru"));
        Comparator<JsonObject> order = "alphabet".equals(r.q("sort"))
                ? Comparator.comparing(o -> Store.s(o, "name"), collator)
                : Comparator.comparingDouble((JsonObject o) -> o.get("change").getAsDouble()).reversed();
        return json(r, wrap(array(tickersOfType(type).map(t -> store.ticker(t, now)).sorted(order))));
    }

    private Reply graphOrRange(Req r, long now) {
        JsonObject t = ticker(r.seg[1]);
        long span = Prices.span(r.seg[2]);
        if (t == null || span < 0) {
            return notFound();
        }
        List<double[]> points = Prices.points(t, now - span, now, Prices.step(r.seg[2]));
        if (r.seg[0].equals("ticker-graph")) {
            return json(r, Store.graph(points));
        }
        JsonObject o = new JsonObject();
        o.addProperty("lowvalue", points.stream().mapToDouble(p -> p[1]).min().orElse(0));
        o.addProperty("highvalue", points.stream().mapToDouble(p -> p[1]).max().orElse(0));
        return json(r, o);
    }

    private Reply search(Req r, long now) {
        String needle = r.q("search") == null ? null : r.q("search").trim().toLowerCase(Locale.ROOT);
        JsonArray groups = new JsonArray();
        if (needle != null && !needle.isEmpty()) {
            for (String type : TYPE_ORDER) {
                JsonArray found = array(tickersOfType(type)
                        .filter(t -> Store.s(t, "name").toLowerCase(Locale.ROOT).contains(needle)
                                || Store.s(t, "short_name").toLowerCase(Locale.ROOT).contains(needle))
                        .map(t -> store.ticker(t, now)));
                if (found.size() > 0) {
                    JsonObject g = new JsonObject();
                    g.addProperty("type", type);
                    g.add("type_name", store.groupNames.get(type));
                    g.add("items", found);
                    groups.add(g);
                }
            }
        }
        return json(r, wrap(groups));
    }

    // ---- links, academy, push, feedback ----

    private Reply checkLink(Req r) {
        String url = r.q("url") == null ? "" : r.q("url");
        String path = url.replaceAll("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*", "").replaceAll("[?#].*$", "");
        JsonObject o = new JsonObject();
        for (JsonObject a : store.articles) {
            String front = Store.frontUrl(Store.s(a, "id"));
            if (url.equals(r.base + front) || path.endsWith(front)) {
                o.addProperty("find", true);
                o.addProperty("id", Store.s(a, "id"));
                o.addProperty("type", Store.s(a, "type"));
                o.addProperty("source", Store.PROJECT);
                o.addProperty("fronturl", front);
                o.addProperty("show_in_browser", false);
                return json(r, o);
            }
        }
        o.addProperty("find", false);
        o.addProperty("id", "");
        o.addProperty("type", "");
        o.addProperty("source", "");
        o.addProperty("fronturl", url);
        o.addProperty("show_in_browser", true);
        return json(r, o);
    }

    private Reply academy(Req r) {
        String[] s = r.seg;
        List<JsonObject> advices = Store.objects(store.academy, "advices");
        int mainAdvices = store.academy.get("main_advices").getAsInt();
        int mainVideos = store.academy.get("main_videos").getAsInt();
        String what = s.length >= 2 ? s[1] : "";
        if (s.length == 3 && what.equals("video")) {
            JsonObject v = store.videos.stream().filter(x -> s[2].equals(Store.s(x, "id"))).findFirst().orElse(null);
            if (v == null) {
                return notFound();
            }
            JsonObject o = Store.video(v);
            o.addProperty("fronturl", "/videos/" + s[2] + ".html");
            o.add("other_materials", array(advices.stream().limit(3).map(store::advice)));
            o.add("other_video", array(store.videos.stream().filter(x -> x != v).limit(3).map(Store::video)));
            return json(r, o);
        }
        if (s.length != 2) {
            return notFound();
        }
        switch (what) {
            case "advices":
                return json(r, wrap(array(advices.stream().limit(mainAdvices).map(store::advice))));
            case "videos":
                return json(r, wrap(array(store.videos.stream().limit(mainVideos).map(Store::video))));
            case "advices-all":
            case "videos-all": {
                boolean isVideos = what.equals("videos-all");
                List<JsonObject> all = isVideos ? store.videos : advices;
                int offset = r.intQ("offset", 0);
                int limit = r.intQ("limit", 30);
                JsonObject o = wrap(array(all.stream().skip(offset).limit(limit)
                        .map(x -> isVideos ? Store.video(x) : store.advice(x))));
                o.addProperty("moreExists", offset + limit < all.size());
                return json(r, o);
            }
            case "terms-all":
                return json(r, wrap(array(store.terms.stream().map(Store::termWithArticle))));
            case "terms-random": {
                List<JsonObject> withArticle = store.terms.stream()
                        .filter(t -> !Store.s(t, "article_id", "").isEmpty()).collect(Collectors.toList());
                return json(r, Store.termWithArticle(withArticle.get(random.nextInt(withArticle.size()))));
            }
            default:
                return notFound();
        }
    }

    private Reply events(Req r) {
        String token = r.q("token");
        if (token == null || !tokens.containsKey(token)) {
            return json(r, wrap(new JsonArray()));
        }
        // Event ids are numbers that grow with time, so before/after compare them as numbers.
        long before = number(r.q("before"), Long.MAX_VALUE);
        long after = number(r.q("after"), Long.MIN_VALUE);
        List<JsonObject> out = store.events.stream()
                .filter(e -> Long.parseLong(Store.s(e, "id")) < before && Long.parseLong(Store.s(e, "id")) > after)
                .collect(Collectors.toList());
        return json(r, wrap(array(out.stream().limit(r.intQ("limit", PAGE)).map(e -> {
            JsonObject a = store.articleById.get(Store.s(e, "article_id"));
            JsonArray tks = a.getAsJsonArray("ticker_ids");
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.s(e, "id"));
            o.addProperty("type", "news");
            o.add("timestamp", e.get("timestamp"));
            o.add("title", e.get("title"));
            o.add("body", e.get("body"));
            o.addProperty("image_url", Store.photoUrl(Store.s(a, "id")));
            o.addProperty("emitbase_id", tks.size() > 0 ? tks.get(0).getAsLong() : 0L);
            o.addProperty("news_id", Store.s(a, "id"));
            o.addProperty("show_in_browser", false);
            o.addProperty("fronturl", Store.frontUrl(Store.s(a, "id")));
            o.addProperty("project", Store.PROJECT);
            o.addProperty("section_url", "/rubrics/" + Store.s(store.rubricOf(a), "nick"));
            return o;
        }))));
    }

    private static long number(String s, long dflt) {
        try {
            return s == null ? dflt : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private Reply subscribe(Req r) {
        Map<String, String> form = parseForm(r.body);
        String token = form.get("token");
        if (token == null || token.isEmpty()) {
            return new Reply(400, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
        }
        tokens.put(token, form.getOrDefault("tags", ""));
        return new Reply(200, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
    }

    private Reply feedback(Req r) {
        JsonObject body = null;
        try {
            JsonElement e = JsonParser.parseString(r.body);
            body = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException ignored) {
            // malformed JSON is answered like an invalid form
        }
        String email = body == null ? null : Store.s(body, "email");
        String text = body == null ? null : Store.s(body, "body");
        boolean ok = email != null && EMAIL.matcher(email.trim()).matches() && text != null && !text.trim().isEmpty();
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "ok" : "error");
        o.addProperty("code", ok ? 200 : 400);
        if (body != null) {
            o.add("data", body);
        }
        return new Reply(ok ? 200 : 400, "application/json; charset=utf-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** Small HTML pages behind the fronturl of articles, videos, tickers, rubrics and tags. */
    private Reply htmlPage(Req r) {
        if (r.seg.length != 2) {
            return notFound();
        }
        String key = r.seg[1].replaceAll("\\.html$", "");
        JsonObject found = null;
        switch (r.seg[0]) {
            case "articles":
                found = store.articleById.get(key);
                break;
            case "videos":
                found = store.videos.stream().filter(x -> key.equals(Store.s(x, "id"))).findFirst().orElse(null);
                break;
            case "tickers":
                found = ticker(key);
                break;
            default:
                found = Store.objects(store.taxonomy, r.seg[0]).stream().filter(x -> key.equals(Store.s(x, "nick")))
                        .findFirst().orElse(null);
        }
        if (found == null) {
            return notFound();
        }
        String title = Store.s(found, "title", Store.s(found, "name", ""));
        String text = Store.s(found, "anons", Store.s(found, "description", ""));
        String html = "<!doctype html><html lang=\"ru\"><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers ----

    private static List<String> splitList(String s) {
        return s == null ? List.of() : Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty())
                .collect(Collectors.toList());
    }

    private static List<Integer> splitIds(String s) {
        List<Integer> out = new ArrayList<>();
        for (String x : splitList(s)) {
            try {
                out.add(Integer.parseInt(x));
            } catch (NumberFormatException ignored) {
                // not a ticker id
            }
        }
        return out;
    }

    private static JsonArray array(java.util.stream.Stream<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonObject wrap(JsonElement items) {
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private Reply json(Req r, JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8",
                gson.toJson(absolute(body, r.base)).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return new Reply(404, "application/json; charset=utf-8",
                "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
    }

    /** Copy of the tree with server paths ("/img/...", href="/...") turned into absolute URLs. */
    static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolute(x.getValue(), base)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x, base)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/") && !s.startsWith("//")) {
                return new JsonPrimitive(base + s);
            }
            if (s.contains("=\"/")) {
                return new JsonPrimitive(s.replace("href=\"/", "href=\"" + base + "/").replace("src=\"/", "src=\"" + base + "/"));
            }
        }
        return e;
    }
}
