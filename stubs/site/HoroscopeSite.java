// Stand-in for the horoscope website: an HTTP server on 127.0.0.1 composing the pages HoroscopeService and HoroscopeApi read.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the site's paths with HTML in the shape the jspoon selectors of data/network read. The text is made
 * from the request (sign, type, period, the two signs, UniqueID) and the date; the ratings are drawn from them.
 * Start alone: {@code java -cp target/classes site.HoroscopeSite [port]} (port 8089 unless given).
 */
public final class HoroscopeSite {
    public static final int DEFAULT_PORT = 8089;

    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] ELEMENTS = {"fire", "earth", "air", "water"};
    private static final List<String> TYPES = List.of("general", "love", "money", "wellness", "career");
    private static final String[] AREAS = {"in everything you do", "in love", "with money", "in your health",
            "at work"};
    private static final String[] OPENINGS = {"the stars favour a bold step", "the planets ask for patience",
            "the Moon brings you a clear head", "Venus lends you charm", "Mars gives you drive",
            "Mercury helps you find the right words"};
    private static final String[] ADVICE = {"Say what you mean.", "Finish what you started.", "Let a friend help.",
            "Rest before you decide.", "Trust your first idea.", "Keep an eye on the details."};
    private static final String[] SUBJECTS = {"A new friend", "An old plan", "A small risk", "A kind word",
            "A letter"};
    private static final String[] OUTCOMES = {"brings good luck", "opens a door", "leads to a journey",
            "turns into a fresh start", "ends in a pleasant surprise"};
    private static final String[] ANSWERS = {"yes", "no", "not yet", "ask again tomorrow", "without a doubt"};
    private static final String[] TIMES = {"before the next full moon", "sooner than you think", "this week",
            "when you least expect it"};
    private static final Pattern HOROSCOPE =
            Pattern.compile("/us/horoscopes/([a-z]+)/horoscope-\\1-(daily-today|daily-tomorrow|weekly|monthly)\\.aspx");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US);

    private final HttpServer server;

    public HoroscopeSite(int port) throws IOException {
        // Binds only to the loopback address, so only this machine can reach it, whereas the
        // website it imitates is public.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public HoroscopeSite start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give Retrofit, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        HoroscopeSite site = new HoroscopeSite(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("Horoscope site stand-in at " + site.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = exchange.getRequestMethod().equals("POST");
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        if (post) {
            params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        Matcher horoscope = HOROSCOPE.matcher(path);
        int sign = sign(params.get("sign"));
        String main = null;
        String pageClass = "grid grid-right-sidebar game-container primis-rr";
        if (!post && horoscope.matches() && TYPES.contains(horoscope.group(1)) && sign >= 0) {
            main = horoscope(horoscope.group(1), horoscope.group(2), sign);
            pageClass = "grid grid-right-sidebar primis-rr";
        } else if (!post && path.equals("/us/games/compatibility/game-love-compatibility.aspx")) {
            int first = sign(params.get("ZodiacSignSelector_alphastring"));
            int second = sign(params.get("PartnerZodiacSignSelector_alphastring"));
            if (first >= 0 && second >= 0) main = compatibility(first, second);
        } else if (post && path.equals("/us/games/divination/game-fortune-cookie.aspx")
                && params.containsKey("UniqueID")) {
            Random random = seeded(params.get("UniqueID"));
            main = "<form method=\"post\"><div><p>" + pick(random, SUBJECTS) + " " + pick(random, OUTCOMES) + " "
                    + pick(random, TIMES) + ".</p></div></form>";
        } else if (post && path.equals("/us/games/divination/game-shell-oracle.aspx")
                && params.containsKey("UniqueID")) {
            Random random = seeded(params.get("UniqueID"));
            main = "<div><form method=\"post\"><div><div><p>The shell says " + pick(random, ANSWERS) + ", "
                    + pick(random, TIMES) + ".</p></div></div></form></div>";
        }
        byte[] page = (main == null ? "<!DOCTYPE html><html><body><h1>Not found</h1></body></html>"
                : "<!DOCTYPE html><html><head><title>Horoscope</title></head><body><div class=\"" + pageClass
                + "\"><main>" + main + "</main></div></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(main == null ? 404 : 200, page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    /** The horoscope page: dated text for the sign, type and period, then the four star ratings. */
    private static String horoscope(String type, String period, int sign) {
        LocalDate today = LocalDate.now();
        String when;
        String date;
        switch (period) {
            case "daily-today":
                when = "today";
                date = DAY.format(today);
                break;
            case "daily-tomorrow":
                when = "tomorrow";
                date = DAY.format(today.plusDays(1));
                break;
            case "weekly":
                LocalDate monday = today.with(DayOfWeek.MONDAY);
                when = "this week";
                date = DAY.format(monday) + " - " + DAY.format(monday.plusDays(6));
                break;
            default:
                when = "this month";
                date = MONTH.format(today);
        }
        // The text is picked from fixed phrase lists by a Random seeded with sign, type, period
        // and date, so a request gives the same page until that date string changes, whereas the
        // website publishes written horoscopes.
        Random random = new Random((sign + "|" + type + "|" + period + "|" + date).hashCode());
        StringBuilder html = new StringBuilder("<div class=\"main-horoscope\"><p><strong>").append(date)
                .append("</strong> - ").append(SIGNS[sign]).append(", ").append(pick(random, OPENINGS)).append(' ')
                .append(AREAS[TYPES.indexOf(type)]).append(' ').append(when).append(".<br>")
                .append(pick(random, ADVICE)).append("</p></div>")
                .append("<div class=\"grid grid-2\"><div class=\"module-skin module-star-ratings\"><div>");
        for (String rating : new String[] {"sex", "hustle", "vibe", "success"}) {
            int stars = random.nextInt(6);
            html.append("<a href=\"#").append(rating).append("\">");
            for (int i = 0; i < 5; i++) html.append(i < stars ? "<i class=\"highlight\"></i>" : "<i></i>");
            html.append("</a>");
        }
        return html.append("</div></div></div>").toString();
    }

    /** The compatibility page: the text is the third element of the div, after the two headings. */
    private static String compatibility(int first, int second) {
        String one = SIGNS[first] + " (" + ELEMENTS[first % 4] + ")";
        String other = SIGNS[second] + " (" + ELEMENTS[second % 4] + ")";
        String match = first % 4 == second % 4 ? "share one element and understand each other without words"
                : first % 2 == second % 2 ? "feed each other's elements and make a lively pair"
                : "meet from opposite elements and have to learn each other's ways";
        Random random = seeded(first + "|" + second);
        return "<div><h1>" + SIGNS[first] + " and " + SIGNS[second] + "</h1><h2>Love compatibility</h2><p>" + one
                + " and " + other + " " + match + ".<br>" + pick(random, ADVICE) + " <a href=\"#more\">More</a></p></div>";
    }

    private static Random seeded(String request) {
        return new Random((request + "|" + LocalDate.now()).hashCode());
    }

    private static String pick(Random random, String[] words) {
        return words[random.nextInt(words.length)];
    }

    /** The sign index 0..11 of a sign id 1..12, or -1. */
    private static int sign(String id) {
        try {
            int value = Integer.parseInt(id);
            return value >= 1 && value <= 12 ? value - 1 : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
